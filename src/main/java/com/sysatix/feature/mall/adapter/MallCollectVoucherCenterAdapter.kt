/*
 * Lists vouchers, each row showing its label, conditions, expiry date, a formatted amount or
 * discount, a button set chosen by collect state, and a nested goods list. Collect, use and row
 * taps go out through IVoucherListener with the row's entity and position, so the host decides
 * what each action does. Goods taps inside the nested MallPromoAdapter open the goods detail
 * screen directly. Every bind rebuilds the nested adapter from the voucher's goods, converting
 * each item into a MallGoodsEntity.
 */
package com.sysatix.feature.mall.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sysatix.R
import com.sysatix.core.base.RVHolder
import com.sysatix.entity.MallGoodsEntity
import com.sysatix.entity.resbody.VoucherCenterEntity
import com.sysatix.feature.mall.MallGoodsDetailActivity
import com.sysatix.utils.ListUtils
import com.sysatix.utils.SpanUtils
import com.sysatix.widget.roundview.RoundTextView

class MallCollectVoucherCenterAdapter(val mContext: Context, private var mData: List<VoucherCenterEntity>, private val listener: IVoucherListener) : RecyclerView.Adapter<RVHolder>() {

    fun setVoucherUseDate(date: String){

    }

    override fun getItemCount(): Int {
        return ListUtils.getSize(mData)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RVHolder {
        return RVHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_voucher_center, parent, false))
    }


    /**
     * Callbacks from a row: collect comes from the collect button, use from the use button, and
     * see-all-goods from a tap anywhere on the row's root layout. Each one receives the bound
     * entity and its position.
     */
    interface IVoucherListener {
        fun onVoucherCollect(entity: VoucherCenterEntity, position: Int)
        fun onVoucherUse(entity: VoucherCenterEntity, position: Int)
        fun onSeeAllGoods(entity: VoucherCenterEntity, position: Int)

    }



    override fun onBindViewHolder(holder: RVHolder, position: Int) {
        val rootId = holder.itemView.findViewById(R.id.rootId) as LinearLayout
        val recyclerView = holder.itemView.findViewById(R.id.rvGoodsList) as RecyclerView
        val titleInfo = holder.itemView.findViewById(R.id.title_info) as TextView
        val tvConditionsofUse = holder.itemView.findViewById(R.id.tvConditionsofUse) as TextView
        val tvConditionsofUseDate = holder.itemView.findViewById(R.id.tvConditionsofUseDate) as TextView
        val ivUseCollect = holder.itemView.findViewById(R.id.ivUseCollect) as ImageView
        val tvVoucherUse = holder.itemView.findViewById(R.id.tvVoucherUse) as RoundTextView
        val tvVoucherCollect = holder.itemView.findViewById(R.id.tvVoucherCollect) as RoundTextView
        val tvVoucherCollectEnd = holder.itemView.findViewById(R.id.tvVoucherCollectEnd) as RoundTextView
        val tvPrice = holder.itemView.findViewById(R.id.tvPrice) as TextView

        tvVoucherCollect.setOnClickListener {
            listener.onVoucherCollect(mData[position], position)
        }
        tvVoucherUse.setOnClickListener{
            listener.onVoucherUse(mData[position], position)
        }

        rootId.setOnClickListener {
            listener.onSeeAllGoods(mData[position], position)
        }
        val adapter = MallPromoAdapter(true)

        adapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapterr: BaseQuickAdapter<*, *>, view: View, position2: Int ->
            MallGoodsDetailActivity.startActivity(mContext as FragmentActivity, adapter.getItem(position2)!!.id)
        }
        //0 未领，1已领，2已抢完，3已下架
        if (mData[position].assist.recordCollectState == 0){
            // Each state sets all four views, since a recycled row may carry the previous row's
            // visibilities. State 0 shows collect, 1 shows use with its icon, and 2 and 3 show the
            // ended badge.
            tvVoucherCollect.visibility = View.VISIBLE
            tvVoucherUse.visibility = View.GONE
            ivUseCollect.visibility = View.GONE
            tvVoucherCollectEnd.visibility = View.GONE
        } else if (mData[position].assist.recordCollectState == 1) {
            tvVoucherCollect.visibility = View.GONE
            tvVoucherCollectEnd.visibility = View.GONE
            tvVoucherUse.visibility = View.VISIBLE
            ivUseCollect.visibility = View.VISIBLE
        }else if (mData[position].assist.recordCollectState == 2 || mData[position].assist.recordCollectState == 3) {
            tvVoucherCollect.visibility = View.GONE
            tvVoucherUse.visibility = View.GONE
            ivUseCollect.visibility = View.GONE
            tvVoucherCollectEnd.visibility = View.VISIBLE
            // The same badge view serves both ended states, so its text is set again on every
            // bind.
            if (mData[position].assist.recordCollectState == 2){
                tvVoucherCollectEnd.text = "已抢完"
            }else{
                tvVoucherCollectEnd.text = "已下架"
            }
        }

        // An empty date clears the expiry text so a recycled view shows none.
        if (!TextUtils.isEmpty(mData[position].assist.recordCollectDate)){
            tvConditionsofUseDate.text = "${mData[position].assist.recordCollectDate}到期"
        } else {
            tvConditionsofUseDate.text = ""
        }

        // Type 1 formats an amount and type 2 a discount; other types leave tvPrice untouched.
        if (mData[position].assist.type == 1){
            val collect_num = mData[position].assist.quantity
            // setFontProportion shrinks only the span just appended, so the ¥ sign and the count
            // suffix are small while the number stays full size. Price "20元" with quantity 3 shows
            // ¥20*3张, and with quantity 1 just ¥20.
            if (collect_num > 1){
                tvPrice.text = SpanUtils().append("¥")
                    .setFontProportion(0.55f)
                    .append(mData[position].assist.price.toString().replace("元","")).append("*${collect_num}张").setFontProportion(0.55f)
                    .create()
            }else{
                tvPrice.text = SpanUtils().append("¥")
                    .setFontProportion(0.55f)
                    .append(mData[position].assist.price.toString().replace("元","")).create()
            }
        }else if (mData[position].assist.type == 2){
            // Strips ".0" so a discount of "8.0" reads "8 折", with only the suffix shrunk.
            tvPrice.text = SpanUtils().append(mData[position].assist.discount.replace(".0",""))
                .append(" 折").setFontProportion(0.55f).create()
        }

        tvConditionsofUse.text =  mData[position].assist.condition
        titleInfo.text =  mData[position].assist.label

        // Each goods item becomes a MallGoodsEntity: its id is turned into a string, and its name
        // and picture are copied. tmclub_price fills two slots and original_price one, with empty
        // prices kept as empty strings. The remaining fields get the constant "1" or an empty
        // string.
        val goodList = mutableListOf<MallGoodsEntity>()
        mData[position].goods.forEach{
            goodList.add(
                MallGoodsEntity(     it.id.toString(),it.name,
                "1",
                it.pic,
                if (TextUtils.isEmpty(it.tmclub_price)) "" else it.tmclub_price.toString(),
                if (TextUtils.isEmpty(it.original_price)) "" else it.original_price.toString(),
                if (TextUtils.isEmpty(it.tmclub_price)) "" else it.tmclub_price.toString(),
                    "1","1","1","1","1","1","1",  ""))
        }

        // Adding the data and then calling loadMoreComplete leaves the nested adapter holding its
        // full list, with no pending load-more, before it is attached.
        adapter.addData(goodList)
        adapter.loadMoreComplete()
        recyclerView.adapter = adapter
    }
}
