/*
 * Shows goods as a horizontally snapping carousel of pages that advances on its own while there is
 * more than one page. addGoodsData splits the list into pages of ROW_CHILD_COUNT items, installs
 * the adapter and starts the timer. SwitchTask then smooth-scrolls one position forward and
 * reposts itself while turning is true. Touches pause the timer until the finger lifts, and
 * setLifeCycleOwn makes the timer restart on resume and stop on destroy. Horizontal drags are kept
 * from the parent view, and other drags are released to it.
 */
package com.sysatix.widget

import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.entity.MallGoodsEntity
import com.sysatix.feature.mall.adapter.MallSpecialSaleAdapter
import com.sysatix.utils.HolidayHelper
import com.sysatix.utils.ListUtils
import com.sysatix.widget.snaphelper.GravitySnapHelper
import java.lang.ref.WeakReference
import kotlin.math.abs

/**
 * 商城特卖View
 */
class MallSpecialSaleWidget : FrameLayout, LifecycleObserver {

    /**
     * A new adapter is created on every addGoodsData call, while mViewPage and tvMoreSpecialSale
     * are bound once in initWidget during construction.
     */
    private lateinit var mAdapter: MallSpecialSaleAdapter
    private lateinit var mViewPage: RecyclerView
    private lateinit var tvMoreSpecialSale: TextView

    // 自动翻页任务
    private lateinit var mSwitchTask: SwitchTask
    // 是否在自动翻页
    private var turning = true
    // 是否需要轮播
    private var needTurning: Boolean = false
    // 每一行的子控件数量，双11的时候四个,普通的三个
    private val ROW_CHILD_COUNT = if (HolidayHelper.isDoubleEleven()) 4 else 3
    // 自动翻页时间
    private val autoTurningTime = 5000.toLong()

    // 记录在触摸事件中手指按下的位置
    private var mStartX: Float = 0.toFloat()
    private var mStartY: Float = 0.toFloat()
    // 认为是滑动的最小距离(超过了这个距离才回被认为是滑动)
    private var mTouchSlop: Int = 0

    /**
     * 初始化UI
     */
    private fun initWidget(contentView: View) {
        // 获取mTouchSlop
        mTouchSlop = ViewConfiguration.get(context).scaledTouchSlop

        mViewPage = contentView.findViewById(R.id.rv_goods)
        tvMoreSpecialSale = contentView.findViewById(R.id.tv_more_special_sale)
        val helper = GravitySnapHelper(Gravity.START)
        helper.attachToRecyclerView(mViewPage)
        // One task instance is kept so that startTurning and stopTurning can remove exactly the
        // pending post.
        mSwitchTask = SwitchTask(this@MallSpecialSaleWidget)
    }

    /**
     * 添加商品
     */
    fun addGoodsData(data: List<MallGoodsEntity>) {
        // An empty list hides the whole widget and returns before any paging.
        if (ListUtils.isEmpty(data)) {
            visibility = View.GONE
            return
        } else {
            visibility = View.VISIBLE
        }
        val dataSize = ListUtils.getSize(data)
        // Ceiling division: 7 items with ROW_CHILD_COUNT 3 give 2 full pages plus 1, so 3 pages.
        var pageCount = dataSize / ROW_CHILD_COUNT
        if (dataSize % ROW_CHILD_COUNT != 0) {
            pageCount += 1
        }

        //分页数据
        val pageData = mutableListOf<List<MallGoodsEntity>>()
        for (pageIndex in 0 until pageCount) {
            val startIndex = pageIndex * ROW_CHILD_COUNT
            var endIndex = startIndex + ROW_CHILD_COUNT
            // Clamps the last page, so in the 7-item example page 2 spans index 6 until 7.
            endIndex = if (endIndex > dataSize) dataSize else endIndex
            val temp = data.subList(startIndex, endIndex)
            pageData.add(temp)
        }

        //分页数大于1才有轮播的必要
        needTurning = ListUtils.getSize(pageData) > 1
        mAdapter = MallSpecialSaleAdapter(context, pageData)
        mViewPage.adapter = mAdapter
        if (needTurning) {
            // Starts near the middle at a multiple of the page count. With 5 pages, Int.MAX_VALUE
            // / 2 is 1073741823, its remainder is 3, and the target is 1073741820, so position
            // modulo page count is 0 and there is room to scroll both ways.
            mViewPage.scrollToPosition(Int.MAX_VALUE / 2 - Int.MAX_VALUE / 2 % ListUtils.getSize(pageData))//让数据能够循环的关键
        }

        startTurning()
    }

    /**
     * 设置生命周期观察
     */
    fun setLifeCycleOwn(owner: LifecycleOwner) {
        owner.lifecycle.addObserver(this)
    }

    /**
     * 设置入口点击监听
     */
    fun setOnEntranceClickListener(listener: OnClickListener) {
        tvMoreSpecialSale.setOnClickListener(DotOnclickListener.getDotOnclickListener(listener))
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (needTurning) {
            // Only while the carousel is active, a press pauses the timer, and a lift, cancel or
            // outside event restarts it with a full delay; the event is then dispatched normally.
            when (ev!!.action) {
                MotionEvent.ACTION_DOWN//按下
                -> stopTurning()
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_OUTSIDE -> startTurning()
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        when (event!!.action) {
            // Claims the gesture from the parent at press time, so the parent cannot take it
            // before the drag direction is known.
            MotionEvent.ACTION_DOWN -> {
                // 记录手指按下时的位置
                mStartX = event.x
                mStartY = event.y

                // 禁止Touch事件传递给父View
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                // 如果X轴位移大于Y轴位移，且移动的位移大于最小滑动距离，则认为是横向滑动，由本View处理滑动事件。
                // 否则，交给父View处理滑动事件。
                // 获取当前手指位置
                val endX = event.x
                val endY = event.y
                val distanceX = abs(endX - mStartX)
                val distanceY = abs(endY - mStartY)
                // Keeps the claim only for a horizontal drag past the touch slop. With slop 8, dx
                // 20 and dy 5 keep it, while dx 6, or dy 25 with dx 20, release the gesture to the
                // parent.
                parent.requestDisallowInterceptTouchEvent(distanceX > mTouchSlop && distanceX > distanceY)
            }
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP ->
                // 手指抬起时，重新允许Touch事件传递给父View。
                parent.requestDisallowInterceptTouchEvent(false)
        }
        return super.onInterceptTouchEvent(event)
    }

    /**
     * 开始轮播
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun startTurning() {
        // 只有一页，不自动轮播
        if (!needTurning) {
            return
        }
        // Removing first means that repeated calls from resume, data load and touch release leave
        // only one pending task.
        removeCallbacks(mSwitchTask)
        turning = true
        // The first page flip waits autoTurningTime, 5000 ms, and SwitchTask reschedules later
        // flips every 3000 ms.
        postDelayed(mSwitchTask, autoTurningTime)
    }

    /**
     * 停止轮播
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun stopTurning() {
        // Called on press and on lifecycle destroy; SwitchTask reads this flag before reposting
        // itself.
        turning = false
        removeCallbacks(mSwitchTask)
    }

    /**
     * 判断触摸点是否在View上
     */
    private fun isTouchPointInView(view: View, x: Int, y: Int): Boolean {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val left = location[0]
        val top = location[1]
        val right = left + view.measuredWidth
        val bottom = top + view.measuredHeight
        return if (y in top..bottom && x in left..right) {
            true
        } else false
    }

    class SwitchTask(mallSpecialSaleWidget: MallSpecialSaleWidget) : Runnable {

        /**
         * Holding the widget weakly means a queued task does not keep it reachable, and once the
         * widget is collected, run does nothing.
         */
        private val reference: WeakReference<MallSpecialSaleWidget> = WeakReference(mallSpecialSaleWidget)

        override fun run() {
            val view = reference.get()
            if (view != null) {
                val pager = view.mViewPage
                val manager = pager.layoutManager as LinearLayoutManager
                // Targets one position past the first visible item, so each run advances by one.
                val nextPosition = manager.findFirstVisibleItemPosition() + 1
                val linearSmoothScroller = object : LinearSmoothScroller(view.context) {
                    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                        // Returns milliseconds per pixel: at 480 dpi this gives 0.5 ms per pixel,
                        // slower than the scroller's default.
                        return 240f / displayMetrics.densityDpi
                    }
                }
                linearSmoothScroller.targetPosition = nextPosition
                manager.startSmoothScroll(linearSmoothScroller)

                //递归
                if (view.turning) {
                    view.postDelayed(view.mSwitchTask, 3000)
                }
            }
        }
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // The layout choice uses the same HolidayHelper check as ROW_CHILD_COUNT, which keeps page
        // size and layout in step.
        val contentView = if (HolidayHelper.isDoubleEleven()) {
            LayoutInflater.from(context).inflate(R.layout.widget_mall_special_sale_11, this)
        } else {
            LayoutInflater.from(context).inflate(R.layout.widget_mall_special_sale, this)
        }
        initWidget(contentView)
    }

}
