/*
 * Shows one trade record. The id from the launch intent is fetched through api.getTRDetail while a
 * skeleton placeholder covers the content. The success callback fills the amount, type,
 * description, time and balance views and then hides the skeleton. The id is read in initIntent
 * and the skeleton is built in initUI; both must happen before initData sends the request, because
 * the callback uses them.
 */
package com.sysatix.feature.common

import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.ethanhua.skeleton.ViewSkeletonScreen
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.BaseBindActivity
import com.sysatix.databinding.ActivityTradeDetailBinding
import com.sysatix.entity.resbody.TradeDetail

class TradeDetailActivity : BaseBindActivity<ActivityTradeDetailBinding>() {
    private var tradeId: String? = null

    private lateinit var mSkeletonScreen: ViewSkeletonScreen

    override fun getLayoutId(): Int = R.layout.activity_trade_detail

    override fun initIntent() {
        super.initIntent()
        tradeId = intent.getStringExtra(BUNDLE_TRADE_ID)
    }

    override fun initUI() {
        super.initUI()
        mSkeletonScreen = ViewSkeletonScreen.Builder(mBinding.llContent)
                .shimmer(false)
                .load(R.layout.skeleton_trade_detail)
            .show()
    }

    override fun initData() {
        super.initData()
        getTradeDetail()
    }

    private fun getTradeDetail() {
        val make = api.getTRDetail(tradeId)
        sendHttpRequest(make, object : AbstractRequestCallback<TradeDetail>() {
            override fun onSuccess(res: TradeDetail?, msg: String?) {
                // Records of type "2" show the amount in orange, and others keep the layout's
                // colour; res is force-unwrapped, so a null body throws here.
                if ("2" == res!!.record.type) {
                    mBinding.tvItemPrice.setTextColor(ContextCompat.getColor(this@TradeDetailActivity, R.color.c_orange))
                }
                mBinding.tvItemPrice.text = res.record.amount
                mBinding.itemKind.text = res.record.type_text
                mBinding.tvItemWhere.text = res.record.body
                mBinding.tvItemWhen.text = res.record.trade_time
                mBinding.tvItemRemain.text = res.record.balance
                mSkeletonScreen.hide()
            }
        })
    }

    companion object {
        const val BUNDLE_TRADE_ID = "bundle_trade_id"

        /**
         * id may be null; it is stored as the extra that initIntent reads back.
         */
        fun startActivity(activity: FragmentActivity, id: String?) {
            val intent = Intent(activity, TradeDetailActivity::class.java)
            intent.putExtra(BUNDLE_TRADE_ID, id)
            activity.startActivity(intent)
        }
    }
}
