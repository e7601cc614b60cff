/*
 * Binds estate list rows: a rounded thumbnail, price, name, address and a wrapping row of feature
 * tags. onBindDefaultViewHolder fills the text and image views of item_estate_list, then addTag
 * rebuilds the tag row from the item's features each time a row is bound.
 */
package com.sysatix.feature.estate.adapter

import android.content.Context
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.sysatix.R
import com.sysatix.core.base.BaseRecyclerAdapter
import com.sysatix.core.base.RVHolder
import com.sysatix.core.imageloader.ImageLoader
import com.sysatix.entity.resbody.GetEstateListResBody.ListDataBean
import com.sysatix.utils.ListUtils
import com.sysatix.utils.SizeUtils
import com.sysatix.widget.AutoNewLineLayout
import com.sysatix.widget.roundview.RoundButtonDrawable

class EstateListAdapter(context: Context)
    : BaseRecyclerAdapter<ListDataBean>(context, 2) {
    override fun onCreateDefaultViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        return RVHolder(mInflater.inflate(R.layout.item_estate_list, parent, false))
    }

    override fun onBindDefaultViewHolder(h: RecyclerView.ViewHolder, position: Int, data: ListDataBean) {
        val itemView = (h as RVHolder).itemView
        ImageLoader.getInstance().displayRoundImage(
            data.img_name, itemView.findViewById(R.id.iv_logo)
            , SizeUtils.dp2px(2f))
        itemView.findViewById<TextView>(R.id.tv_price).text=data.reference_price
        itemView.findViewById<TextView>(R.id.tv_title).text=data.name
        itemView.findViewById<TextView>(R.id.tv_subtitle).text=data.address_detail
        val llTag=itemView.findViewById<AutoNewLineLayout>(R.id.ll_tag)
        addTag(llTag, data.features)
    }

    private fun addTag(llTag: AutoNewLineLayout, features: MutableList<String>?) {
        // Rows are reused, so tags from the item that was bound before are removed first.
        llTag.removeAllViews()
        if(ListUtils.isEmpty(features)){
            // A null or empty feature list hides the whole tag row.
            llTag.visibility=View.GONE
        }else{
            llTag.visibility=View.VISIBLE
            features?.forEach {
                // Blank entries are skipped; if every entry is blank, the row is visible but
                // empty.
                if(!TextUtils.isEmpty(it)){
                    val textView= TextView(mContext)
                    textView.paint.isFakeBoldText=true
                    textView.text = it
                    textView.setTextColor(ContextCompat.getColor(mContext,R.color.c_primary))
                    // Text size is 9 in dp units, while the padding below is in raw pixels.
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,9f)
                    textView.isSingleLine=true
                    // Each tag gets its own background drawable with fixed corners and the tag
                    // colour list as its fill.
                    val drawable = RoundButtonDrawable()
                    drawable.setIsRadiusAdjustBounds(false)
                    drawable.setBgData(ContextCompat.getColorStateList(mContext,R.color.c_primary_tag_bg))
                    drawable.setCornerRadius(2f)
                    textView.setPadding(4,2,4,2)
                    textView.background = drawable
                    llTag.addView(textView)
                }
            }
        }
    }

}
