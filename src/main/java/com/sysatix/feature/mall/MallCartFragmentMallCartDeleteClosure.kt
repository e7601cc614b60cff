/*
 * After a successful delete request, drops the given cart ids from the adapter. It then refreshes
 * the item-count label and the bottom bar from what remains.
 */
package com.sysatix.feature.mall

import android.widget.TextView
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback

class MallCartFragmentMallCartDeleteClosure(private val fragment: MallCartFragment, private val cartIds: String) : AbstractRequestCallback<List<String>>(fragment) {

    override fun onSuccess(resBody: List<String>?, msg: String?) {
        super.onSuccess(resBody, msg)
        fragment.mMallCartAdapter.bathDeleteCart(cartIds)
        // The count is read after bathDeleteCart, so it excludes the removed lines.
        fragment.view!!.findViewById<TextView>(R.id.tv_total_count).text = "共${fragment.mMallCartAdapter.getGoodsCount()}件宝贝"
        fragment.refreshBottomData()
    }
}
