/*
 * Binds each certificate's title, certification date and binding_ban to the three text views of
 * item_certificate.
 */
package com.sysatix.feature.estate.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.sysatix.R
import com.sysatix.entity.resbody.GetEstateDetailResBody
import com.sysatix.feature.common.adapter.BaseAdapter

class CertificateAdapter : BaseAdapter<GetEstateDetailResBody.CertificateBean>(R.layout.item_certificate) {
    override fun convert(helper: BaseViewHolder, item: GetEstateDetailResBody.CertificateBean?) {
        // Items are expected to be non-null; a null item throws here.
        helper.setText(R.id.text1, item!!.title)
        helper.setText(R.id.text2, item.certification_date)
        helper.setText(R.id.text3, item.binding_ban)
    }
}
