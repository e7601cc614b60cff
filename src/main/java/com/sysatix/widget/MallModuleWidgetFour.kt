/*
 * Shows a mall home-page block with a banner image, a side image and a horizontal goods list that
 * scrolls itself. setModuleData wires the click targets and passes the goods to addGoodsData,
 * which builds the adapter. With three or more goods, addGoodsData turns on auto-scroll, and
 * SwitchTask then reposts itself on the view's message queue to nudge the list until the last item
 * shows. Auto-scroll is driven by the shared flags needTurning and turning: startTurning and
 * stopTurning are hooked to lifecycle events once setLifeCycleOwn is called, and touches pause and
 * resume it.
 */
package com.sysatix.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.imageview.ShapeableImageView
import com.sysatix.R
import com.sysatix.core.extension.loadBannerImage
import com.sysatix.core.extension.loadImage
import com.sysatix.entity.MallGoodsEntity
import com.sysatix.entity.resbody.MallMainModule
import com.sysatix.feature.mall.MallGoodsDetailActivity
import com.sysatix.feature.mall.MallGoodsListActivity
import com.sysatix.feature.mall.adapter.MallPromoAdapter
import com.sysatix.utils.ListUtils
import com.sysatix.utils.StringConversionUtils
import com.sysatix.utils.umtrack.UMTrackEventUtils

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

/**
 * 商城首页 商城专卖区
 */
class MallModuleWidgetFour @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), LifecycleObserver {
    private var mTouchSlop = 0
    private lateinit var ivClearanceSaleGoods: ShapeableImageView
    private lateinit var ivGoods: ShapeableImageView
    private lateinit var mViewPage: RecyclerView
    private lateinit var ll_action: LinearLayout
    private lateinit var mAdapter: MallPromoAdapter

    /**
     * Where the current gesture went down in the list; the item-tap check in onInterceptTouchEvent
     * compares the release point against it.
     */
    private var mStartX = 0f
    private var mStartY = 0f
    /**
     * The last move position seen in the list; it is not reset on ACTION_DOWN, so it keeps its
     * value from earlier gestures until a new move arrives.
     */
    private var mMoveStartX = 0f
    private var mMoveStartY = 0f
    private var isOnScrolled = false
    private var mTimeUpdateDisposable: Disposable? = null
    /**
     * addGoodsData can run again when new module data arrives, and this flag keeps the touch
     * listener from being attached more than once to the same RecyclerView.
     */
    private var isItemTouchListenerAdded = false

    /**
     * The layout is inflated with this view as its parent, so its children attach to this
     * FrameLayout, and initWidget fills the lateinit views before any other method can use them.
     */
    init {
        val contentView = LayoutInflater.from(context).inflate(R.layout.widget_mall_module_four, this)
        initWidget(contentView)
    }

    private fun initWidget(contentView: View) {
        mTouchSlop = ViewConfiguration.get(context).scaledTouchSlop
        mViewPage = contentView.findViewById(R.id.rvGoodsList)
        ivClearanceSaleGoods = contentView.findViewById(R.id.iv_goodss)
        ivGoods = contentView.findViewById(R.id.iv_goods)
        ll_action = contentView.findViewById(R.id.ll_action)
        // The single SwitchTask instance is needed by startTurning and stopTurning so that
        // removeCallbacks can match and cancel the queued run.
        mSwitchTask = SwitchTask(this)
    }

    /**
     * Call this once the views exist; the banner and side-image listeners capture this module, so
     * a later call replaces them with listeners for the new data.
     */
    fun setModuleData(module: MallMainModule) {
        if (!TextUtils.isEmpty(module.top_img)) {
            ivClearanceSaleGoods.loadBannerImage(module.top_img)
            ivClearanceSaleGoods.setOnClickListener {
                // A promote id is passed only for promote type 3 with a non-zero id; for example,
                // type 3 with top_promote_id 12 sends "12", while type 2 sends "".
                val promoteId = if (module.promote_type == 3 && module.top_promote_id != 0) module.top_promote_id.toString() else ""
                MallGoodsListActivity.startActivity(
                    this@MallModuleWidgetFour.context,
                    keyword = module.top_keyword,
                    statisticsName = module.top_keyword,
                    promoteId = promoteId
                )
                UMTrackEventUtils.collectEvent(this.context, "shop_home_product_click")
            }
        } else {
            // With no banner URL the banner is hidden and given no click listener.
            ivClearanceSaleGoods.visibility = View.GONE
        }
        // This listener is set even when the goods list is empty, although ll_action may then be
        // hidden.
        ivGoods.setOnClickListener {
            val promoteId = if (module.promote_type == 3 && module.promote_id != 0) module.promote_id.toString() else ""
            MallGoodsListActivity.startActivity(
                this@MallModuleWidgetFour.context,
                keyword = module.keyword,
                statisticsName = module.keyword,
                promoteId = promoteId
            )
            UMTrackEventUtils.collectEvent(this.context, "shop_home_product_click")
        }
        addGoodsData(module.bg_img, module.goods, StringConversionUtils.parseBoolean(module.is_show_original_price))
    }

    /**
     * With an empty list or a single item, the ll_action section is hidden. Two items show the
     * list without auto-scroll, and three or more also start auto-scroll.
     */
    private fun addGoodsData(image: String?, data: MutableList<MallGoodsEntity>, is_show_original_price: Boolean) {
        if (ListUtils.isEmpty(data)) {
            ll_action.visibility = View.GONE
            return
        } else {
            ll_action.visibility = View.VISIBLE
        }
        if (data.size >= 2) {
            ivGoods.loadImage(image)
            // A new adapter is built on every call, so the is_show_original_price flag always
            // matches the current module.
            mAdapter = MallPromoAdapter(is_show_original_price)
            mViewPage.adapter = mAdapter
            mAdapter.setNewData(data)
            mAdapter.loadMoreComplete()
            mAdapter.setOnItemClickListener { _, _, position ->
                MallGoodsDetailActivity.startActivity(this@MallModuleWidgetFour.context, mAdapter.getItem(position)!!.id)
                UMTrackEventUtils.collectEvent(context, "shop_home_product_click")
            }
            mViewPage.adapter = mAdapter
            if (!isItemTouchListenerAdded) {
            isItemTouchListenerAdded = true
            mViewPage.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
                override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {

                }

                // Always returns false, so the list keeps handling scroll and the adapter click
                // listener still runs; this only records coordinates and may open the detail
                // screen on a tap while the list is scrolling.
                override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                    when (e.action) {
                        MotionEvent.ACTION_UP -> {
                            // While the list is scrolling, a release at the press position without movement counts as a tap on the item
                            if (rv.scrollState != RecyclerView.SCROLL_STATE_IDLE && mMoveStartX == mStartX && mMoveStartY == mStartY){
                                // Both checks use exact float equality, so any drift between press
                                // and release means the release is not treated as an item tap.
                                if (mStartX == e.x && mStartY == e.y) {
                                    val targetView = rv.findChildViewUnder(e.x, e.y)
                                    if (targetView != null) {
                                        // The adapter position of the view under the finger picks
                                        // the item; if getItem returns null, nothing opens.
                                        val position = mViewPage.getChildAdapterPosition(targetView)
                                        val promotionProductsEntity = mAdapter.getItem(position)
                                        if (promotionProductsEntity != null) {
                                            MallGoodsDetailActivity.startActivity(context, promotionProductsEntity.id)
                                        }
                                    }
                                }
                            }
                        }
                        MotionEvent.ACTION_DOWN -> {
                            mStartX = e.x
                            mStartY = e.y
                        }
                        MotionEvent.ACTION_MOVE -> {
                            mMoveStartX = e.x
                            mMoveStartY = e.y
                        }
                    }
                    return false
                }

                override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {

                }
            })
            }
            if (data.size >= 3) {
                // needTurning must be set first, because startTurning does nothing while it is
                // false.
                this.needTurning = true
                startTurning()
            }
        } else {
            ll_action.visibility = View.GONE
        }
    }


    private fun timeUpdate(time: Long): Disposable {
        return Observable.timer(time, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    needTurning = true
                    startTurning()
                }
    }

    /**
     * Once registered, ON_RESUME calls startTurning and ON_DESTROY calls stopTurning through the
     * annotated methods.
     */
    fun setLifeCycleOwn(owner: LifecycleOwner) {
        owner.lifecycle.addObserver(this)
    }

    /**
     * While auto-scroll is enabled, pressing anywhere in the widget pauses it and releasing
     * restarts it, so the list does not move under the user's finger.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (needTurning) {
            when (ev!!.action) {
                MotionEvent.ACTION_DOWN -> stopTurning()
                MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP, 4 -> {
                    // This delay stays at 150 ms for every later startTurning call, replacing the
                    // initial 100 ms.
                    autoTurningTime = 150
                    startTurning()
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    // 是否需要轮播
    internal var needTurning = false

    // 自动轮播的时间间隔  单位:ms
    private var autoTurningTime: Long = 100

    // 是否正在自动轮播
    internal var turning = true

    internal var isProcessing = false

    private lateinit var mSwitchTask: SwitchTask

    /**
     * The runnable holds the widget only through a WeakReference, so a queued run does not keep a
     * detached widget alive, and it does nothing once the widget is collected. Each run scrolls 10
     * px and reposts after 16 ms, which is about 625 px per second.
     */
    class SwitchTask(mallSpecialSaleWidget: MallModuleWidgetFour) : Runnable {

        private val reference: WeakReference<MallModuleWidgetFour> = WeakReference(mallSpecialSaleWidget)

        override fun run() {
            val widget = reference.get()
            if (widget != null) {
                widget.mViewPage.smoothScrollBy(10, 0)
                // The cast assumes the list uses a LinearLayoutManager, which is needed for
                // findLastVisibleItemPosition.
                val layoutManager = widget.mViewPage.layoutManager as LinearLayoutManager?
                val itemCount = layoutManager!!.itemCount
                val visiblePos = layoutManager.findLastVisibleItemPosition()
                // Once the last item is visible, stop the auto-scrolling after a delay
                if (visiblePos >= itemCount - 1) {
                    // Once the end of the list is visible, all flags are cleared after 4.3 s.
                    // Because needTurning is then false, later touches and ON_RESUME will not
                    // restart scrolling until addGoodsData sets it again.
                    Observable.timer(4300, TimeUnit.MILLISECONDS)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe {
                                widget.turning = false
                                widget.needTurning = false
                                widget.isProcessing = false
                                widget.stopTurning()
                            }
                }
                // The next frame is queued only while turning is true, so stopTurning ends the
                // loop both by clearing the flag and by removing any queued run.
                if (widget.turning) {
                    widget.postDelayed(widget.mSwitchTask, 16)
                }
            }
        }
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_RESUME)
    fun startTurning() {
        if (needTurning) {
            removeCallbacks(mSwitchTask)
            turning = true
            postDelayed(mSwitchTask, autoTurningTime)
        }
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    fun stopTurning() {
        turning = false
        removeCallbacks(mSwitchTask)
    }


}
