/*
 * Binds GuestNameBean rows, showing the name, a self marker, a checkbox and a player-type label. A
 * long press on a row whose is_member does not parse as true opens a confirm dialog, and
 * confirming removes that row.
 */
package com.sysatix.feature.tour.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.sysatix.R
import com.sysatix.databinding.ItemDisablePlayerBinding
import com.sysatix.entity.GuestNameBean
import com.sysatix.feature.common.adapter.BaseAdapter
import com.sysatix.utils.DialogUtil
import com.sysatix.utils.StringConversionUtils
import com.sysatix.widget.TMCheckBox

class DisablePlayerAdapter(private val playerType: Int) :
    BaseAdapter<GuestNameBean>(R.layout.item_disable_player) {

    init {
        setOnItemLongClickListener { _, _, position ->
            if(!StringConversionUtils.parseBoolean(data[position].is_member)){
                DialogUtil.showCommitDialog(mContext,"确定删除该打球人吗？","取消","确定",object :DialogUtil.DialogListener{
                    override fun onSubmitClick() {
                        // Removes by the position captured at long-press time, not by the item.
                        remove(position)
                    }

                    override fun onCancelClick() {

                    }
                } )
            }
            false
        }
    }

    override fun convert(helper: BaseViewHolder, item: GuestNameBean?) {
        helper.setText(R.id.textName, item!!.name)
        val isSelf = StringConversionUtils.parseBoolean(item.is_member)
        // The tv_self view is toggled by membership alone.
        helper.setGone(R.id.tv_self,isSelf)
        helper.getView<TMCheckBox>(R.id.checkName).isChecked = StringConversionUtils.parseBoolean(item.is_selected)
        // A playerType of 1 gives every row the non-golfer label; any other value gives the golfer
        // label.
        if (playerType == 1){
            helper.setText(R.id.player_type, "非球手")
        }else{
            helper.setText(R.id.player_type, "球手")
        }
    }

    interface RemoveListener{
        fun onRemove(remove: GuestNameBean)
    }
}
