/*
 * Shows delivery tracking steps, collapsed to the first step until toggle expands the full list;
 * each toggle rebinds everything. The step at position 0 is drawn in the primary color and all
 * others in grey.
 */
package com.sysatix.feature.mall.adapter

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseViewHolder
import com.sysatix.R
import com.sysatix.entity.resbody.DeliveryInfoBean
import com.sysatix.feature.common.adapter.BaseAdapter

class MallDeliveryProcessAdapter(data: ArrayList<DeliveryInfoBean>) : BaseAdapter<DeliveryInfoBean>(R.layout.item_mall_delivery_process,data) {
    private var mExpand = false

    override fun convert(helper: BaseViewHolder, item: DeliveryInfoBean) {
        // Both branches set both colors because a recycled row keeps its previous color.
        if (helper.bindingAdapterPosition == 0){
            helper.setTextColor(R.id.tv_process_info,ContextCompat.getColor(mContext,R.color.c_primary))
            helper.setTextColor(R.id.tv_upload_time,ContextCompat.getColor(mContext,R.color.c_primary))
        }else{
            helper.setTextColor(R.id.tv_process_info,ContextCompat.getColor(mContext,R.color.c_grey))
            helper.setTextColor(R.id.tv_upload_time,ContextCompat.getColor(mContext,R.color.c_grey))
        }

        helper.setText(R.id.tv_process_info,item.process_info)
        helper.setText(R.id.tv_upload_time,item.upload_time)
    }

    /**
     * When collapsed the count is 1 whatever the data size, so the list must hold at least one
     * entry.
     */
    override fun getItemCount(): Int {
        return if (mExpand){
            super.getItemCount()
        }else{
            return 1
        }
    }


    fun toggle(){
        mExpand = !mExpand
        notifyDataSetChanged()
    }

    fun isExpand():Boolean = mExpand
}
