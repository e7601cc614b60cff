/*
 * Shows a waiting screen for a golf range order and polls the server every five seconds until the
 * order becomes payable. At that point it opens the payment screen and closes itself. The order
 * detail arrives serialized in the launching intent and is read in initIntentData. Its order_no
 * drives both the polling request and the "see details" button. initData creates the poll
 * subscription and onDestroy disposes it, so initData must have run before the activity is
 * destroyed.
 */
package com.sysatix.feature.golfrange

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout

import com.gyf.immersionbar.ImmersionBar
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.BaseActivity
import com.sysatix.entity.resbody.GolfRangeOrderDetailsResBody
import com.sysatix.feature.MainActivity
import com.sysatix.feature.payment.CommonPayActivity
import com.sysatix.utils.BarUtils
import com.sysatix.utils.StringConversionUtils
import com.sysatix.widget.roundview.RoundTextView

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

import java.util.concurrent.TimeUnit

/**
 * 订单：代确认
 */
class GolfRangeOrderAwaitingConfirmationActivity : BaseActivity() {

    companion object {
        private const val EXTRA_ORDER_DETAIL = "order_detail"

        /**
         * Callers should launch through this so the extra is present, because initIntentData casts
         * it with no null check.
         */
        fun startActivity(context: Context, detail: GolfRangeOrderDetailsResBody) {
            val intent = Intent(context, GolfRangeOrderAwaitingConfirmationActivity::class.java)
                .putExtra(EXTRA_ORDER_DETAIL, detail)
            context.startActivity(intent)
        }
    }

    private lateinit var mDetail: GolfRangeOrderDetailsResBody
    /**
     * This is lateinit and onDestroy reads it, so initData must assign it before destruction or
     * onDestroy throws.
     */
    private lateinit var disposable: Disposable

    override fun getBaseTitle() = 0

    override fun getLayoutId() = R.layout.activity_golf_range_order_awaiting_confirmation

    override fun initIntentData(intent: Intent) {
        super.initIntentData(intent)
        mDetail = intent.getSerializableExtra(EXTRA_ORDER_DETAIL) as GolfRangeOrderDetailsResBody
    }

    override fun initWidget(mainContent: View) {
        super.initWidget(mainContent)

        // Let the header draw under the status bar
        val contentView = window.decorView.findViewById<View>(android.R.id.content) as ViewGroup
        val childView = contentView.getChildAt(0)
        // The safe call covers a content view that has no child yet.
        childView?.fitsSystemWindows = false

        // Back opens MainActivity and finishes, so it does not return to whichever screen launched
        // this one.
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(DotOnclickListener.getDotOnclickListener {
            MainActivity.startActivity(this)
            finish()
        })

        BarUtils.addPaddingStatuesBarHeight(findViewById<ConstraintLayout>(R.id.cl_header))

        findViewById<RoundTextView>(R.id.tv_see_details).setOnClickListener(DotOnclickListener.getDotOnclickListener {
            GolfRangeOrderDetailActivity.startActivity(this, mDetail.order_no)
            finish()
        })
    }

    override fun initData() {
        super.initData()
        // The first tick fires after five seconds and later ticks follow every five seconds. Each
        // tick sends a new request whether or not the previous one has returned. The subscription
        // lives until onDestroy or until a payable result finishes the activity.
        disposable = Observable.interval(5, TimeUnit.SECONDS)
            .subscribe {
                getOrderDetail()
            }
    }

    private fun getOrderDetail() {
        val observable = api.golfRangeOrderDetails(mDetail.order_no)

        sendHttpRequest(observable, object : AbstractRequestCallback<GolfRangeOrderDetailsResBody>() {
            override fun onSuccess(res: GolfRangeOrderDetailsResBody?, msg: String?) {
                super.onSuccess(res, msg)
                // res is asserted non-null. If operations.pay parses as false, nothing happens and
                // the next tick polls again.
                if (StringConversionUtils.parseBoolean(res!!.operations.pay)) {
                    CommonPayActivity.startActivity(this@GolfRangeOrderAwaitingConfirmationActivity, mDetail.order_no, true)
                    finish()
                }
            }
        })
    }

    override fun onDestroy() {
        // The guard avoids disposing the subscription a second time.
        if (!disposable.isDisposed) {
            disposable.dispose()
        }
        super.onDestroy()
    }

    override fun needToolbar(viewToolbar: Toolbar) = false

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .navigationBarColor(R.color.c_white)
            .init()
    }
}
