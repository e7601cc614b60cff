/*
 * Shows one golf range refund. initIntentData reads the refund id from the launching intent,
 * initData requests the refund details with that id, and setData writes a successful response into
 * the layout's views. The id must be set before initData runs, because the request uses it. Views
 * are looked up each time setData fills them; they are not cached.
 */
package com.sysatix.feature.golfrange

import android.content.Context
import android.content.Intent
import android.widget.TextView
import com.google.android.material.imageview.ShapeableImageView
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.BaseActivity
import com.sysatix.core.extension.loadImage
import com.sysatix.entity.ServiceUrlBean
import com.sysatix.entity.resbody.GolfRangeRefundDetailsResBody
import com.sysatix.utils.CustomerServiceManager
import com.sysatix.utils.PriceFormatHelper
import com.sysatix.widget.ItemInfoView
import com.sysatix.widget.roundview.RoundFrameLayout

class GolfRangeRefundDetailsActivity : BaseActivity() {

    companion object {
        private const val EXTRA_ID = "id"

        /**
         * Builds the intent that carries the refund id; GolfRangeRefundListActivity passes a
         * refund_no here.
         */
        fun startActivity(context: Context, id: String) {
            var intent: Intent = Intent(context, GolfRangeRefundDetailsActivity::class.java)
                .putExtra(EXTRA_ID, id)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_golf_range_refund_details
    }

    override fun getBaseTitle(): Int {
        return R.string.title_refund_detail
    }

    private lateinit var mId : String

    override fun initIntentData(intent: Intent) {
        super.initIntentData(intent)
        // The !! throws if the extra is absent, so callers must go through startActivity with a
        // non-null id.
        mId = intent.getStringExtra(EXTRA_ID)!!
    }

    override fun initData() {
        super.initData()
        getRefundDetail()
    }

    private fun getRefundDetail() {
        sendHttpRequest(api.golfRangeRefundDetails(mId), object : AbstractRequestCallback<GolfRangeRefundDetailsResBody>(this) {
            override fun onSuccess(res: GolfRangeRefundDetailsResBody?, msg: String?) {
                super.onSuccess(res, msg)
                // setData runs only from this success path, and a null body here would throw.
                setData(res!!)
            }
        })
    }

    private fun setData(res: GolfRangeRefundDetailsResBody) {
        findViewById<TextView>(R.id.tv_state).text = res.state
        findViewById<TextView>(R.id.tv_update_time).text = res.updated_at
        // The same amount appears twice: formatPrice formats it for the header and
        // formatNormalPrice formats it for the info row below.
        findViewById<TextView>(R.id.tv_refund_amount).text = PriceFormatHelper.formatPrice(res.amount)

        findViewById<ItemInfoView>(R.id.item_order_no).setInfo(res.order_no)

        findViewById<ShapeableImageView>(R.id.iv_space_logo).loadImage(res.pic)
        findViewById<TextView>(R.id.tv_golf_range_name).text = res.range_name


        findViewById<ItemInfoView>(R.id.item_refund_reason).setInfo(res.reason)
        findViewById<ItemInfoView>(R.id.item_refund_amount).setInfo(PriceFormatHelper.formatNormalPrice(res.amount))

        // The position count gets a fixed suffix, while qty below is passed through unchanged.
        findViewById<ItemInfoView>(R.id.item_player_position_qty).setInfo("${res.play_position_qty}个")
        findViewById<ItemInfoView>(R.id.item_qty).setInfo(res.qty)
        findViewById<ItemInfoView>(R.id.item_refund_way).setInfo(res.way)


        // The listener is attached only after data arrives, because the service parameters need
        // the range name and order number from the response.
        findViewById<RoundFrameLayout>(R.id.fl_service).setOnClickListener(DotOnclickListener.getDotOnclickListener {
            CustomerServiceManager.showServiceDialog(this, null, null, ServiceUrlBean.buildParam("37", res.range_name, res.order_no))
        })

    }

}
