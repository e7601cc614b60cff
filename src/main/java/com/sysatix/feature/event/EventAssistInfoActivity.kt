/*
 * Shows a group's assist details for one order: an optional notice, the user's own label and
 * member names, and a collapsible list of other entries. The order id arrives through the intent
 * and the data is fetched once in initData. Tapping the header fades the list in or out and
 * rotates an arrow icon to match. When the response has no other entries, both the header and the
 * list are hidden, so there is nothing to toggle.
 */
package com.sysatix.feature.event

import android.annotation.SuppressLint
import android.app.Activity
import android.animation.ObjectAnimator
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation

import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.BaseActivity
import com.sysatix.entity.resbody.GetAssistInfoResBody
import com.sysatix.feature.common.dialog.LoadingControl
import com.sysatix.feature.event.adapter.AssistAdapter
import com.sysatix.utils.ListUtils

import kotlinx.android.synthetic.main.activity_schedule_assist_info.*

class EventAssistInfoActivity : BaseActivity() {

    private var mOrderId: String? = null
    // The two rotations chain: in turns 0 to 180 degrees and out turns 180 to 360, so the arrow
    // keeps turning one way, and fillAfter holds each end angle.
    private var mAnimIn: RotateAnimation? = null
    private var mAnimOut: RotateAnimation? = null

    override fun getBaseTitle(): Int {
        return R.string.text_event_group_detail
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_schedule_assist_info
    }

    override fun initIntentData(intent: Intent) {
        super.initIntentData(intent)
        mOrderId = intent.getStringExtra(EXTRA_ORDER_ID)
    }

    override fun initWidget(mainContent: View) {
        super.initWidget(mainContent)
        rl_header.setOnClickListener(DotOnclickListener.getDotOnclickListener(
                View.OnClickListener {
                    // The list's current visibility decides the direction. If it is visible, the
                    // list fades out and the arrow plays the out rotation; otherwise it fades in
                    // with the in rotation.
                    val shouldClose = lv_assist.visibility == View.VISIBLE
                    alphaShowAndGoneAnimator(lv_assist, !shouldClose)
                    iv_moreImage.startAnimation(if (shouldClose) mAnimOut else mAnimIn)
                }
        ))
    }

    override fun initData() {
        super.initData()
        getAssistInfo()
        initAnimation()
    }

    private fun initAnimation() {
        // Both pivots sit at half the icon's own width and height, so the arrow spins in place.
        mAnimIn = RotateAnimation(0f, 180f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        mAnimOut = RotateAnimation(180f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        mAnimIn!!.duration = 500
        mAnimIn!!.fillAfter = true
        mAnimOut!!.duration = 500
        mAnimOut!!.fillAfter = true
    }

    private fun getAssistInfo() {
        val call = api.getAssistInfo(mOrderId)
        sendHttpRequest(call, object : AbstractRequestCallback<GetAssistInfoResBody>() {
            @SuppressLint("SetTextI18n")
            override fun onSuccess(res: GetAssistInfoResBody?, msg: String?) {
                tv_show_name_notice.text = res!!.show_name_notice
                // An empty notice is hidden, so no blank row is left above the label.
                tv_show_name_notice.visibility = if (TextUtils.isEmpty(res.show_name_notice)) View.GONE else View.VISIBLE
                tv_assist_label.text = res.mine.label
                // The member names are joined into one line with the 、 separator.
                tv_group_member.text = ListUtils.listToString(res.mine.names, "、")
                lv_assist.adapter = AssistAdapter(mContext, res.other)

                // With no other entries the toggle header would expand nothing, so it is hidden
                // along with the list.
                if (ListUtils.isEmpty(res.other)) {
                    rl_header.visibility = View.GONE
                    lv_assist.visibility = View.GONE
                }
            }

            override fun getLoadingView(): LoadingControl {
                return this@EventAssistInfoActivity
            }
        })
    }

    // Fades the view from 0 to 1 to show it, or from 1 to 0 to hide it, over 500 ms. The listener
    // sets visibility on each frame and turns it GONE only when alpha is exactly 0. As a result, a
    // fade-out ends GONE and a fade-in turns VISIBLE once alpha rises above 0. The header click
    // reads this visibility on the next tap.
    private fun alphaShowAndGoneAnimator(view: View, show: Boolean) {
        val animator = ObjectAnimator.ofFloat(view, "alpha", if (show) 0f else 1f, if (show) 1f else 0f)
        animator.addUpdateListener {
            val alphaFloat = it.animatedValue as Float
            view.alpha = alphaFloat
            view.visibility = if (alphaFloat == 0f) View.GONE else View.VISIBLE
        }
        animator.duration = 500
        animator.start()
    }

    companion object {
        private const val EXTRA_ORDER_ID = "orderId"
        /**
         * The order id may be null; it is passed unchanged to the assist-info request.
         */
        fun startActivity(fromActivity: Activity, orderId: String?) {
            val intent = Intent(fromActivity, EventAssistInfoActivity::class.java)
            intent.putExtra(EXTRA_ORDER_ID, orderId)
            fromActivity.startActivity(intent)
        }
    }
}
