/*
 * Builds one block of the shop home page from a MallMainModule: it sets the title and "more" text
 * colours, loads a background and an icon bitmap asynchronously, wires the "more" row to open a
 * goods list, and shows the module's goods in a RecyclerView. setModuleData is the only entry
 * point and calls addGoodsData. When the goods list is empty, addGoodsData hides the whole view
 * and never creates the adapter, so mAdapter may still be uninitialised afterwards.
 */
package com.sysatix.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.LifecycleObserver
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sysatix.R
import com.sysatix.core.imageloader.BitmapTarget
import com.sysatix.core.imageloader.ImageLoader
import com.sysatix.entity.MallGoodsEntity
import com.sysatix.entity.resbody.MallMainModule
import com.sysatix.feature.mall.MallGoodsDetailActivity
import com.sysatix.feature.mall.MallGoodsListActivity
import com.sysatix.feature.mall.adapter.MallPromoAdapter
import com.sysatix.utils.ListUtils
import com.sysatix.utils.umtrack.UMTrackEventUtils

class MallModuleWidgetThree : FrameLayout, LifecycleObserver {
    private lateinit var mViewPage: RecyclerView
    private lateinit var tv_mall_three_title: TextView
    private lateinit var tv_mall_three_more: TextView
    private lateinit var iv_mall_three_more: ImageView
    private lateinit var mAdapter: MallPromoAdapter
    private lateinit var ll_mall_three_more: LinearLayout

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * The two shorter constructors chain into this one, so the layout is inflated exactly once.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Passing this as the root attaches the inflated layout as a child of this FrameLayout.
        val contentView = LayoutInflater.from(context).inflate(R.layout.widget_mall_module_three, this)
        initWidget(contentView)
    }

    private fun initWidget(contentView: View?) {
        mViewPage = contentView!!.findViewById(R.id.rvGoodsList)
        tv_mall_three_title = contentView.findViewById(R.id.tv_mall_three_title)
        tv_mall_three_more = contentView.findViewById(R.id.tv_mall_three_more)
        iv_mall_three_more = contentView.findViewById(R.id.iv_mall_three_more)
        ll_mall_three_more = contentView.findViewById(R.id.ll_mall_three_more)
    }

    fun setModuleData(module: MallMainModule) {
        // Title and both colours share one try, so an unparsable font_color also skips the "more"
        // colour; the title text is already set by then.
        try {
            tv_mall_three_title.text = module.title
            tv_mall_three_title.setTextColor(Color.parseColor(module.font_color))
            val moreColor: Int = Color.parseColor(module.more_font_color)
            tv_mall_three_more.setTextColor(moreColor)
        } catch (e: Exception) {
        }
        // Image loading has its own try, so a bad colour string does not stop the bitmaps from
        // loading.
        try {
            if (!TextUtils.isEmpty(module.bg_img)) {
                ImageLoader.getInstance().downLoad(this.context, module.bg_img, object : BitmapTarget() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        // The callback runs when the download finishes, which can be after
                        // setModuleData has returned.
                        background = BitmapDrawable(resources, resource)
                    }
                })
            }
            if (!TextUtils.isEmpty(module.icon)) {
                ImageLoader.getInstance().downLoad(this.context, module.icon, object : BitmapTarget() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        iv_mall_three_more.visibility = View.VISIBLE
                        iv_mall_three_more.setImageBitmap(resource)
                    }
                })
            }
        } catch (e: Exception) {
        }
        // The listener captures this module, so clicks use the data from the latest setModuleData
        // call.
        ll_mall_three_more.setOnClickListener {
            // Only this exact keyword opens the list by label; every other keyword opens it by
            // keyword plus channel.
            if (module.keyword == "优选特惠") {
                MallGoodsListActivity.startActivity(context, label = module.keyword)
            } else {
                //促销类型为3且有促销id时传促销id
                val tourId = if (module.promote_type == 3 && module.promote_id != 0) module.promote_id.toString() else ""
                // For example, promote_type 3 with promote_id 42 passes channelNo "42", while type
                // 3 with id 0, or any other type, passes an empty string.
                MallGoodsListActivity.startActivity(context, channelNo = tourId, keyword = module.keyword)
            }
            UMTrackEventUtils.collectEvent(context, "shop_home_category_click")
        }
        addGoodsData(module.goods)
        //商品为空时不会创建adapter
        if (::mAdapter.isInitialized) {
            // This replaces the listener set inside addGoodsData, adds the tracking event, and
            // reads the item through the adapter argument.
            mAdapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, _, position ->
                MallGoodsDetailActivity.startActivity(context, (adapter.getItem(position) as MallGoodsEntity).id)
                UMTrackEventUtils.collectEvent(context, "shop_home_product_click")
            }
        }
    }

    /**
     * An empty or null list makes the view GONE; otherwise it becomes VISIBLE and gets a fresh
     * adapter on each call.
     */
    private fun addGoodsData(data: MutableList<MallGoodsEntity>?) {
        if (ListUtils.isEmpty(data)) {
            visibility = GONE
            return
        }
        visibility = VISIBLE
        mAdapter = MallPromoAdapter(false)
        mViewPage.adapter = mAdapter
        mAdapter.setNewData(data)
        // This marks any load-more state as finished right after the data is set.
        mAdapter.loadMoreComplete()
        mAdapter.setOnItemClickListener { _, _, position ->
            MallGoodsDetailActivity.startActivity(context, (mAdapter.getItem(position) as MallGoodsEntity).id)
        }
    }
}
