/*
 * Shows mall goods as a horizontal strip of pages, three goods per page, that scrolls forward on
 * its own every few seconds. addGoodsData splits the list into groups, hands them to
 * HomeMallBannerAdapter and, when there is more than one group, jumps to a far start position and
 * starts the timer. SwitchTask is posted on the view's message queue, scrolls one item forward on
 * each run and reposts itself while turning is true. Registering with a LifecycleOwner makes
 * ON_RESUME restart that loop and ON_DESTROY stop it.
 */
package com.sysatix.widget

import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

import com.sysatix.R
import com.sysatix.entity.MallGoodsEntity
import com.sysatix.feature.mall.adapter.HomeMallBannerAdapter
import com.sysatix.utils.ListUtils
import com.sysatix.widget.snaphelper.GravitySnapHelper

import java.lang.ref.WeakReference

class HomeMallBannerWidget : FrameLayout, LifecycleObserver {

    /**
     * Goods per page; both the group count and the subList bounds in addGoodsData are derived from
     * it.
     */
    private val ROW_CHILD_COUNT = 3
    /**
     * Delay before the first automatic scroll only; after that SwitchTask reposts itself every
     * 4000 ms.
     */
    private val autoTurningTime = 5000L
    private lateinit var mViewPage: RecyclerView
    private lateinit var tvMoreSpecialSale: ConstraintLayout
    private var mTouchSlop = 0
    private var mStartX = 0f
    private var mStartY = 0f

    /**
     * Read by SwitchTask before reposting itself; stopTurning clears it so the chain ends.
     */
    private var turning = true
    /**
     * Stays false until data with more than one group arrives, so an ON_RESUME call to
     * startTurning before any data posts nothing.
     */
    private var needTurning = false
    private lateinit var mAdapter: HomeMallBannerAdapter
    private lateinit var mSwitchTask: SwitchTask


    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val contentView = LayoutInflater.from(context).inflate(R.layout.widget_home_mall_banner, this)
        initWidget(contentView)
    }

    private fun initWidget(contentView: View) {
        mTouchSlop = ViewConfiguration.get(context).scaledTouchSlop
        mViewPage = contentView.findViewById(R.id.rv_goods)
        tvMoreSpecialSale = contentView.findViewById(R.id.cl_header)


        val helper = GravitySnapHelper(Gravity.START)
        helper.attachToRecyclerView(mViewPage)

        // Created once here, so removeCallbacks in startTurning and stopTurning always targets the
        // same Runnable that was posted.
        mSwitchTask = SwitchTask(this)
    }

    fun addGoodsData(data: List<MallGoodsEntity>) {

        // Empty data hides the whole widget and returns before the adapter or the timer is
        // touched.
        if (ListUtils.isEmpty(data)) {
            visibility = View.GONE
            return
        } else {
            visibility = View.VISIBLE
        }

        // Ceiling division: 7 goods give 7 / 3 = 2 with remainder 1, so 3 groups.
        val dataSize = ListUtils.getSize(data)
        var size = dataSize / ROW_CHILD_COUNT
        if (dataSize % ROW_CHILD_COUNT != 0) {
            size ++
        }

        // For 7 goods the groups cover indices 0–2, 3–5 and 6, the last end index clamped to
        // dataSize; each group is a subList over data.
        val rowGroup = 0.until(size).map {
            var startIndex = it * ROW_CHILD_COUNT
            var endIndex = startIndex + ROW_CHILD_COUNT
            if (endIndex > dataSize) {
                endIndex = dataSize
            }
            data.subList(startIndex, endIndex)
        }

        needTurning = ListUtils.getSize(rowGroup) > 1
        mAdapter = HomeMallBannerAdapter(context, rowGroup)
        mViewPage.adapter = mAdapter

        if (needTurning) {
            // Subtracting the remainder makes the start position a multiple of the group count;
            // with 4 groups, 1073741823 % 4 = 3, giving 1073741820.
            mViewPage.scrollToPosition(1073741823 - (1073741823 % ListUtils.getSize(rowGroup)))
        }

        startTurning()
    }

    fun setLifeCycleOwn(owner: LifecycleOwner) {
        owner.lifecycle.addObserver(this)
    }

    fun setOnEntranceClickListener(listener: OnClickListener) {
        tvMoreSpecialSale.setOnClickListener(listener)
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_RESUME)
    fun startTurning() {
        if (!needTurning) return
        removeCallbacks(mSwitchTask)
        turning = true
        postDelayed(mSwitchTask, autoTurningTime)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun stopTurning() {
        turning = false
        removeCallbacks(mSwitchTask)
    }

    private fun isTouchPointInView(view: View, x: Int, y: Int): Boolean {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val left = location[0]
        val top = location[1]
        val right = left + view.measuredWidth
        val bottom = top + view.measuredHeight
        return y in top..bottom && x in left..right
    }

    /**
     * Holds the widget only through a WeakReference, so a queued post does not keep it reachable;
     * run returns without scrolling once the reference is cleared.
     */
    class SwitchTask(mallSpecialSaleWidget: HomeMallBannerWidget) : Runnable {

        private val reference: WeakReference<HomeMallBannerWidget> = WeakReference(mallSpecialSaleWidget)

        override fun run() {

            val mallSpecialSaleWidget = reference.get() ?: return
            val rvGoods = mallSpecialSaleWidget.mViewPage

            val linearLayoutManager = rvGoods.layoutManager as LinearLayoutManager
            // Targets the item after the first visible one, so each run advances the strip by
            // exactly one position.
            val position = linearLayoutManager.findFirstVisibleItemPosition() + 1

            val smoothScroller = object : LinearSmoothScroller(mallSpecialSaleWidget.context) {

                // A fixed 500 ms deceleration and 240 / densityDpi ms per pixel set the scroll
                // pace; on a 480 dpi screen that is 0.5 ms per pixel.
                override fun calculateTimeForDeceleration(dx: Int): Int {
                    return 500
                }

                override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                    return 240f / displayMetrics.densityDpi
                }
            }

            smoothScroller.targetPosition = position
            linearLayoutManager.startSmoothScroll(smoothScroller)
            // The task reposts only while turning is true, so stopTurning ends the chain even if
            // it was called while this run was executing.
            if (mallSpecialSaleWidget.turning) {
                mallSpecialSaleWidget.postDelayed(mallSpecialSaleWidget.mSwitchTask, 4000)
            }
        }
    }

}
