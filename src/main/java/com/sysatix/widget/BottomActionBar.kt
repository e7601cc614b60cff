/*
 * Builds a bottom bar for an order screen with a price line, a commit button, an optional service
 * entry and a pop-up price-detail panel over a dimming mask. Host code or layout attributes supply
 * the main content view and two detail views, a normal one and a group-buy one; isPinTuan picks
 * which one opens. showDetailView and hideDetailView run a slide on the chosen container, a mask
 * fade and an arrow rotation together. They share the isDetailShow and isAnimationRun flags, so
 * clicks that arrive during a transition are ignored.
 */
package com.sysatix.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.TextView

import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.core.extension.show
import kotlinx.android.synthetic.main.view_bottom_action_bar.view.*

class BottomActionBar : FrameLayout, BaseBottomAction {

    private var showMore = false
    private lateinit var mContentView: View
    private lateinit var mPriceDetailView: View
    private lateinit var mPinTuanPriceDetailView: View
    // True only after the show slide has finished, and false again once the hide slide ends.
    private var isDetailShow = false
    // Set in the start callback of a slide and cleared in its end callback; the click handler and
    // both show and hide return early while it is true.
    private var isAnimationRun = false
    // Read each time the panel opens or closes, so it must be set before showDetailView to pick
    // the right container.
    private var isPinTuan = false
    // Only read inside setOrderPrice, so assign it before that call for the pay-way label to
    // update.
    var mPayWay = ""

    val contentView: View
        get() = mContentView

    val priceDetailView: View
        get() = mPriceDetailView

    val pinTuanPriceDetailView: View
        get() = mPinTuanPriceDetailView

    // Lazy so the animations load on first use, after the layout is inflated; the same instances
    // are reused on every open and close.
    private val showAnimation by lazy {
        AnimationUtils.loadAnimation(context, R.anim.anim_bottom_in)
    }

    private val hideAnimation by lazy {
        AnimationUtils.loadAnimation(context, R.anim.anim_bottom_out)
    }

    // Opening runs arrowHideAnimation from 0 to 180 degrees and closing runs this one from 180 to
    // 360, which looks the same as 0, so the next open starts without a jump.
    private val arrowShowAnimation by lazy {
        ObjectAnimator.ofFloat(iv_arrow, "rotation", 180f, 360f).setDuration(300)
    }

    private val arrowHideAnimation by lazy {
        ObjectAnimator.ofFloat(iv_arrow, "rotation", 0f, 180f).setDuration(300)
    }

    private val maskShowAnimation by lazy {
        ObjectAnimator.ofFloat(view_mask, "alpha", 0f, 1f).setDuration(300).also {
            it.interpolator = AccelerateDecelerateInterpolator()
        }
    }

    private val maskHideAnimation by lazy {
        ObjectAnimator.ofFloat(view_mask, "alpha", 1f, 0f).setDuration(300).also {
            it.interpolator = AccelerateDecelerateInterpolator()
        }
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    // Reads attributes by index into BottomActionBarCommon, inflates the bar, then attaches any
    // content or detail layouts the attributes name.
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.BottomActionBarCommon, defStyleAttr, 0)
        showMore = typedArray.getBoolean(4, true)
        val showService = typedArray.getBoolean(5, false)
        val commitText = typedArray.getString(3) ?: "提交订单"
        val contentViewId = typedArray.getResourceId(0, 0)
        val detailViewId = typedArray.getResourceId(2, 0)
        val pinTuanDetailViewId = typedArray.getResourceId(1, 0)
        // The typed array is released before inflation, so every attribute has to be read above
        // this line.
        typedArray.recycle()

        LayoutInflater.from(context).inflate(R.layout.view_bottom_action_bar, this, true)

        // 配置视图
        ll_look_detail.visibility = if(showMore) View.VISIBLE else View.INVISIBLE
        ll_service.show(showService)
        bt_commit_order.text = commitText

        // 监听器
        ll_look_detail.setOnClickListener {
            // Ignores taps while a slide runs, so a quick double tap cannot start show and hide at
            // once.
            if(isAnimationRun) return@setOnClickListener
            if(isDetailShow){
                hideDetailView()
            } else {
                showDetailView()
            }
        }

        view_mask.setOnClickListener {
            hideDetailView()
        }

        // 添加主内容区
        if (contentViewId > 0) {
            // A resource id of 0 means the attribute was not set, so only positive ids are
            // inflated.
            val view = View.inflate(context, contentViewId, null)
            addContentView(view)
        }

        // 添加订单详情视图
        if (detailViewId > 0) {
            val view = View.inflate(context, detailViewId, null)
            addOrderDetailView(view)
        }
        // 添加订单详情拼团视图
        if (pinTuanDetailViewId > 0) {
            val view = View.inflate(context, pinTuanDetailViewId, null)
            addOrderDetailPinTuanView(view)
        }
    }

    // Replaces any earlier content view and fills the whole content area; -1 is MATCH_PARENT.
    override fun addContentView(view: View) {
        mContentView = view
        fl_content.removeAllViews()
        fl_content.addView(view, FrameLayout.LayoutParams(-1, -1))
    }

    // Adds to the container without clearing it, so repeated calls stack views while only the last
    // is kept in the field; the view is full width, wrap-content height (-2), and starts hidden.
    override fun addOrderDetailView(view: View) {
        mPriceDetailView = view
        fl_order_detail.addView(view, FrameLayout.LayoutParams(-1, -2))
        fl_order_detail.visibility = View.GONE
    }

    override fun addOrderDetailPinTuanView(view: View) {
        mPinTuanPriceDetailView = view
        fl_order_pintuan_detail.addView(view, FrameLayout.LayoutParams(-1, -2))
        fl_order_pintuan_detail.visibility = View.GONE
    }

    override fun isDetailShow(): Boolean {
        return isDetailShow
    }

    override fun hideDetailView() {
        // Does nothing if the panel is already closed or a slide is still running.
        if (!isDetailShow || isAnimationRun) return
        hideAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {}

            override fun onAnimationStart(animation: Animation?) {
                isAnimationRun = true
            }

            // The container stays visible until the out-slide ends, so the slide can be seen; then
            // both containers are hidden.
            override fun onAnimationEnd(animation: Animation?) {
                isDetailShow = false
                isAnimationRun = false
                if(isPinTuan) {
                    fl_order_detail.visibility = View.GONE
                    fl_order_pintuan_detail.visibility = View.GONE
                } else {
                    fl_order_detail.visibility = View.GONE
                    fl_order_pintuan_detail.visibility = View.GONE
                }
            }
        })
        // The animator is reused, so old listeners are removed first; otherwise each close would
        // add another end listener.
        maskHideAnimation.removeAllListeners()
        maskHideAnimation.addListener(object : AnimatorListenerAdapter(){
            override fun onAnimationEnd(animation: Animator?) {
                super.onAnimationEnd(animation)
                // The mask is only hidden after its fade to 0 alpha, so it keeps catching taps
                // until then.
                view_mask?.visibility = View.GONE
            }
        })
        arrowShowAnimation.start()
        if(isPinTuan) {
            fl_order_pintuan_detail.startAnimation(hideAnimation)
        } else {
            fl_order_detail.startAnimation(hideAnimation)
        }
        maskHideAnimation.start()
    }

    override fun showDetailView() {
        if (isDetailShow || isAnimationRun) return
        showAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {}

            override fun onAnimationStart(animation: Animation?) {
                isAnimationRun = true
            }

            override fun onAnimationEnd(animation: Animation?) {
                isDetailShow = true
                isAnimationRun = false
            }
        })
        maskShowAnimation.removeAllListeners()
        maskShowAnimation.addListener(object : AnimatorListenerAdapter(){
            override fun onAnimationStart(animation: Animator?, isReverse: Boolean) {
                super.onAnimationStart(animation, isReverse)
                view_mask.visibility = View.VISIBLE
            }
        })
        arrowHideAnimation.start()
        // The other container is hidden first, so only one detail view shows even if isPinTuan
        // changed since the last open.
        if(isPinTuan) {
            fl_order_detail.visibility = View.GONE
            fl_order_pintuan_detail.startAnimation(showAnimation)
            fl_order_pintuan_detail.visibility = View.VISIBLE
        } else {
            fl_order_pintuan_detail.visibility = View.GONE
            fl_order_detail.startAnimation(showAnimation)
            fl_order_detail.visibility = View.VISIBLE
        }
        // The mask must be visible before the fade starts, or the alpha change from 0 to 1 would
        // not be seen.
        view_mask.visibility = View.VISIBLE
        maskShowAnimation.start()
    }

    fun setServiceClickListener(onClickListener: View.OnClickListener) {
        ll_service.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            onClickListener.onClick(it)
        })
    }

    override fun setCommitButtonListener(onClickListener: View.OnClickListener) {
        // Closes an open detail panel first; hideDetailView returns at once if the panel is closed
        // or still moving.
        bt_commit_order.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            hideDetailView()
            onClickListener.onClick(it)
        })
    }

    fun setOrderNextText(text: String) {
        bt_commit_order.text = text
    }

    override fun setOrderPrice(price: CharSequence) {
        tv_order_price.text = price
        // The pay-way label is shown only when mPayWay is not empty.
        tv_pay_way.show(mPayWay.isNotEmpty())
        tv_pay_way.text = mPayWay
    }

    override fun setDepositVisible(visibility: Int) {
        tv_deposit.visibility = visibility
    }

    override fun setOrderNotice(notice: String) {

    }

    override fun getPriceDetailButton(): View {
        return ll_look_detail
    }

    override fun getPriceView(): TextView {
        return tv_order_price
    }

    override fun getPayButton(): TextView {
        return bt_commit_order
    }

    override fun showNoPlayerView(show: Boolean) {
        tv_no_player.show(show)
    }

    fun setIsPinTuan(pinTuan: Boolean) {
        isPinTuan = pinTuan
    }
}
