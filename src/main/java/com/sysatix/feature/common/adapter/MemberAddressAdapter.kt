/*
 * Binds member delivery addresses into swipeable list rows. Each row shows the contact, area and
 * detail text, an optional tag, a default badge and the phone number after passing it through
 * EncryptUtils.encryptPhone. Delete, edit and row taps are forwarded to a callback set through
 * setCallback; until one is set, those taps do nothing.
 */
package com.sysatix.feature.common.adapter

import android.text.TextUtils
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseViewHolder
import com.mcxtzhang.swipemenulib.SwipeMenuLayout
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.core.extension.isTrue
import com.sysatix.core.extension.show
import com.sysatix.entity.resbody.MemberAddressDetailResBody
import com.sysatix.utils.EncryptUtils
import com.sysatix.widget.roundview.RoundTextView

class MemberAddressAdapter : BaseAdapter<MemberAddressDetailResBody>(R.layout.item_member_address) {
    private var mCallback: MallAddressAdapterCallback? = null
    /**
     * A null item leaves the row unbound.
     */
    override fun convert(helper: BaseViewHolder, item: MemberAddressDetailResBody?) {
        item?.run {
            helper.itemView.apply {
                findViewById<TextView>(R.id.tv_consignee_name).text = contact_name
                findViewById<TextView>(R.id.tv_area).text = area
                findViewById<TextView>(R.id.tv_detail).text = detail_address
                // Uses this@run because inside itemView.apply a bare tag would resolve to the
                // View's tag rather than the address's.
                findViewById<RoundTextView>(R.id.tv_tag).text = this@run.tag
                findViewById<RoundTextView>(R.id.tv_tag).show(!TextUtils.isEmpty(this@run.tag))
                findViewById<TextView>(R.id.tv_consignee_tel).text = EncryptUtils.encryptPhone(contact_tel)
                // The default badge shows only when is_default is true.
                findViewById<RoundTextView>(R.id.tv_default_address).show(is_default.isTrue())
                findViewById<TextView>(R.id.tv_delete).setOnClickListener(DotOnclickListener.getDotOnclickListener {
                    // The swipe menu is closed before the delete callback runs, so the recycled
                    // row does not stay open.
                    findViewById<SwipeMenuLayout>(R.id.swipeLayout).quickClose()
                    // The callback gets the row's current binding position, so the caller can
                    // remove that row.
                    mCallback?.onDelete(this@run, helper.bindingAdapterPosition)
                })
                findViewById<TextView>(R.id.tv_edit).setOnClickListener(DotOnclickListener.getDotOnclickListener {
                    mCallback?.onEditClick(this@run)
                })
                findViewById<ConstraintLayout>(R.id.cl_content).setOnClickListener(DotOnclickListener.getDotOnclickListener {
                    mCallback?.onItemClick(this@run)
                })
            }
        }
    }

    /**
     * Replaces any earlier callback; only one receiver is held.
     */
    fun setCallback(callback: MallAddressAdapterCallback) {
        mCallback = callback
    }

    interface MallAddressAdapterCallback {
        fun onDelete(data: MemberAddressDetailResBody, position: Int)
        fun onEditClick(data: MemberAddressDetailResBody)
        fun onItemClick(data: MemberAddressDetailResBody)
    }
}
