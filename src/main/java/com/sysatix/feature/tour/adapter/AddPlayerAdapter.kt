/*
 * Binds a list of players to item_add_player, showing each name, a tag on the member's own entry
 * and a checkbox taken from is_selected. A long press on any entry whose is_member is not true
 * opens a confirmation dialog. Confirming removes that row and then notifies the optional
 * RemoveListener with the removed bean. Member entries get no dialog.
 */
package com.sysatix.feature.tour.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.sysatix.R
import com.sysatix.entity.GuestNameBean
import com.sysatix.feature.common.adapter.BaseAdapter
import com.sysatix.utils.DialogUtil
import com.sysatix.utils.StringConversionUtils
import com.sysatix.widget.TMCheckBox

class AddPlayerAdapter(private val removeListener: RemoveListener? = null) : BaseAdapter<GuestNameBean>(R.layout.item_add_player){

    init {
        // Long press asks to delete a player, except the member's own entry
        setOnItemLongClickListener { adapter, view, position ->
            val bean = data[position]
            if (!StringConversionUtils.parseBoolean(bean.is_member)) {
                DialogUtil.showCommitDialog(mContext, "确定删除该打球人吗？", "取消", "确定", object : DialogUtil.DialogListener {
                    override fun onSubmitClick() {
                        remove(position)
                        removeListener?.onRemove(bean)
                    }

                    override fun onCancelClick() {

                    }
                })
            }

            // Returns false, so the long press is not reported as handled.
            false
        }
    }

    override fun convert(helper: BaseViewHolder, item: GuestNameBean?) {
        helper.setText(R.id.textName, item!!.name)
        // tv_self is shown only when is_member parses as true and is hidden otherwise.
        helper.setGone(R.id.tv_self, StringConversionUtils.parseBoolean(item.is_member))
        // The checkbox state is reset on every bind because row views are recycled.
        helper.getView<TMCheckBox>(R.id.checkName).isChecked = StringConversionUtils.parseBoolean(item.is_selected)
    }

    interface RemoveListener{
        fun onRemove(remove : GuestNameBean)
    }
}
