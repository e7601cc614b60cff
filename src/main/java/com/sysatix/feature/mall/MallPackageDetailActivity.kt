/*
 * Shows one delivery package: a header with the waybill, the courier and an expandable list of
 * tracking steps, above a two-column grid of recommended mall goods. The DeliveryItemBean arrives
 * through the launch intent and is stored by initIntentData. initWidget builds the header from
 * that bean, so it needs initIntentData to have run first. loadData fetches goods pages by offset
 * and hands them to the base list class.
 */
package com.sysatix.feature.mall

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.BaseListActivity
import com.sysatix.core.extension.isTrue
import com.sysatix.core.extension.show
import com.sysatix.entity.MallGoodsEntity
import com.sysatix.entity.resbody.DeliveryItemBean
import com.sysatix.entity.resbody.MallGoodsListResBody
import com.sysatix.feature.mall.adapter.MallDeliveryProcessAdapter
import com.sysatix.feature.mall.adapter.MallGoodsAdapter
import com.sysatix.utils.ClipboardUtils
import com.sysatix.utils.ListUtils
import com.sysatix.utils.Tools
import com.sysatix.widget.itemdecoration.MallDeliveryProcessDecoration
import com.sysatix.widget.itemdecoration.MallGoodsGridItemDecoration

class MallPackageDetailActivity : BaseListActivity<MallGoodsEntity, MallGoodsAdapter>() {

    companion object {

        private const val BUNDLE_DELIVERY_DETAIL = "bundle_delivery_detail"

        /**
         * Use this to launch the screen, because initIntentData reads its bean back under the same
         * extra key.
         */
        fun startActivity(context: Context, deliveryItemBean: DeliveryItemBean) {
            val intent = Intent(context, MallPackageDetailActivity::class.java).putExtra(
                BUNDLE_DELIVERY_DETAIL, deliveryItemBean
            )
            context.startActivity(intent)
        }
    }

    private lateinit var mDeliveryDetail: DeliveryItemBean

    override fun initIntentData(intent: Intent) {
        super.initIntentData(intent)

        // The cast assumes the extra was put by startActivity; without it, mDeliveryDetail stays
        // unset and any later read fails.
        mDeliveryDetail = intent.getSerializableExtra(BUNDLE_DELIVERY_DETAIL) as DeliveryItemBean
    }

    override fun getBaseTitle() = R.string.title_package_detail

    override fun initWidget(mainContent: View) {
        super.initWidget(mainContent)

        // The header is inflated with no parent and attached later through mAdapter.addHeaderView.
        val view = layoutInflater.inflate(R.layout.mall_package_detail_header, null)
        val tvWaybill = view.findViewById<TextView>(R.id.tv_waybill)
        val tvCopy = view.findViewById<TextView>(R.id.tv_copy)
        val tvCourier = view.findViewById<TextView>(R.id.tv_courier)
        val tvDialNumber = view.findViewById<TextView>(R.id.tv_dial_number)
        val tvExpand = view.findViewById<TextView>(R.id.tv_expand)
        val rvDeliveryProcess = view.findViewById<RecyclerView>(R.id.rv_delivery_process)
        val rlExpand = view.findViewById<View>(R.id.rl_expand)
        val divider = view.findViewById<View>(R.id.divider)

        tvWaybill.text = "${mDeliveryDetail.express_name}：${mDeliveryDetail.waybill_no}"

        tvCopy.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            ClipboardUtils.copyText(mDeliveryDetail.waybill_no)
        })

        // first() needs infos to hold at least one entry; the courier row is built from that first
        // entry.
        val bean = mDeliveryDetail.infos.first()

        // A null or empty tel hides the courier name, the dial button and the divider together.
        val hasTel: Boolean
        if (TextUtils.isEmpty(bean.tel)) {
            hasTel = false
        } else {
            hasTel = true
        }
        tvCourier.show(hasTel)
        tvDialNumber.show(hasTel)
        divider.show(hasTel)

        tvCourier.text = "快递员：${bean.name}"
        tvDialNumber.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            Tools.callTel(this, bean.tel)
        })

        /**
         * 物流流转信息
         */
        val adapter = MallDeliveryProcessAdapter(mDeliveryDetail.infos)
        rvDeliveryProcess.adapter = adapter
        rvDeliveryProcess.addItemDecoration(MallDeliveryProcessDecoration(this))
        // The expand row only appears when there are two or more steps, since a single step gives
        // nothing to toggle.
        rlExpand.show(ListUtils.getSize(mDeliveryDetail.infos) > 1)
        rlExpand.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            // The label and arrow are set after the toggle, so they show the adapter's new state.
            adapter.toggle()
            if (adapter.isExpand()) {
                tvExpand.text = "收起"
                tvExpand.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_arrow_up_grey, 0)
            } else {
                tvExpand.text = "展开"
                tvExpand.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_arrow_down_grey, 0)
                // On collapse the outer list scrolls back to the top, so the shrunken header stays
                // in view.
                mRecyclerView.smoothScrollToPosition(0)
            }
        })

        // The header is added before the adapter is attached, so the first layout already includes
        // it.
        mRecyclerView.layoutManager = GridLayoutManager(this, 2)
        mAdapter.addHeaderView(view)
        mAdapter.setOnItemClickListener { _, _, position ->
            MallGoodsDetailActivity.startActivity(this, mAdapter.getItem(position)!!.id)
        }
        mRecyclerView.adapter = mAdapter
    }

    override fun loadData(offset: Int) {
        // Requests pages of 10 goods starting at offset.
        sendHttpRequest(api.getMallGoodsRecommend(offset, 10, "F"), object : AbstractRequestCallback<MallGoodsListResBody>() {
            override fun onSuccess(res: MallGoodsListResBody?, msg: String?) {
                super.onSuccess(res, msg)
                // An offset of 0 marks the first page, and moreData decides whether further pages
                // are requested.
                setResultData(res!!.listData, offset == 0, res.moreData.isTrue())
            }
        })
    }

    /**
     * The true flag is passed on for the grid's header layout.
     */
    override fun getItemDecoration() = MallGoodsGridItemDecoration(this, true)

    override fun getAdapter() = MallGoodsAdapter()
}
