/*
 * Renders one mall module as a title, a "more" link and a goods list, filled from a
 * MallMainModule. The constructor inflates the layout and wires the RecyclerView to a
 * MallNewlyAdapter with decoration argument 2. setModuleData then applies colors, a background
 * image on the inner cll_main container and an icon drawn as the link's background. It also sets
 * the link's action, loads the goods and installs an item click that opens goods detail. If the
 * module has no goods, the widget hides itself. Styling errors thrown by these calls are
 * swallowed, so the rest of setModuleData still runs.
 */
package com.sysatix.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.core.imageloader.BitmapTarget
import com.sysatix.core.imageloader.ImageLoader
import com.sysatix.entity.MallGoodsEntity
import com.sysatix.entity.resbody.MallMainModule
import com.sysatix.feature.mall.MallGoodsDetailActivity
import com.sysatix.feature.mall.MallGoodsListActivity
import com.sysatix.feature.mall.adapter.MallNewlyAdapter
import com.sysatix.utils.ListUtils
import com.sysatix.widget.itemdecoration.MallHighQualityItemDecoration
import kotlinx.android.synthetic.main.widget_mall_module2.view.*

class MallModuleWidget2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var rvGoods: RecyclerView

    private lateinit var mAdapter: MallNewlyAdapter

    init {
        // Inflating with this as root attaches the layout to the widget, so the synthetic
        // references such as cll_main resolve against it.
        val view = LayoutInflater.from(context).inflate(R.layout.widget_mall_module2, this)
        initWidget(view)
    }

    private fun initWidget(contentView: View) {
        rvGoods = contentView.findViewById(R.id.rv_goods)
        rvGoods.addItemDecoration(MallHighQualityItemDecoration(context, 2))
        mAdapter = MallNewlyAdapter()
        rvGoods.adapter = mAdapter
        // With nested scrolling turned off, the list does not take part in nested scrolling with
        // its parent.
        rvGoods.isNestedScrollingEnabled = false
    }


    @SuppressLint("CheckResult")
    fun setModuleData(module: MallMainModule) {
        // A malformed color string makes Color.parseColor throw, and the empty catch keeps the
        // title already set. A bad font_color also skips the link color, because both colors share
        // one block.
        try {
            tv_module_title.text = module.title
            tv_module_title.setTextColor(Color.parseColor(module.font_color))
            tv_more_high_quality2.setTextColor(Color.parseColor(module.more_font_color))
        } catch (e: Exception) {
        }

        // This catch covers only errors thrown while starting the downloads. If the first call
        // throws, the icon request is never made.
        try {
            ImageLoader.getInstance().downLoad(context, module.bg_img, object : BitmapTarget() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // The image goes on the inner cll_main container, not on the widget itself.
                    cll_main.background = BitmapDrawable(resources,  resource)

                }
            })
            ImageLoader.getInstance().downLoad(context, module.icon, object : BitmapTarget() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // The icon becomes the text view's background drawable, so it is drawn behind
                    // the link text.
                    tv_more_high_quality2.background = BitmapDrawable(resources,  resource)
                }
            })
        } catch (e: Exception) {
        }
        // The listener reads this module's keyword, so each setModuleData call replaces the link's
        // action with one for the latest module.
        tv_more_high_quality2.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            // The list screen takes no isDiscount/hot/categoryTag filters (the calls named them), so
            // both branches pass the keyword, "优选特惠" included, as the search keyword.
            if (module.keyword == "优选特惠") {
                MallGoodsListActivity.startActivity(context = context,categoryId = null,keyword = module.keyword)
            } else {
                MallGoodsListActivity.startActivity(context,
                    null,
                    null,
                    null, null,
                    module.keyword,
                )
            }
        })
        addGoodsData(module.goods)
        // Items are cast to MallGoodsEntity, so the adapter must hold only that type. A tap opens
        // detail by the item's id.
        val listener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            val mallGoodsEntity = adapter.getItem(position) as MallGoodsEntity
            MallGoodsDetailActivity.startActivity(context, mallGoodsEntity.id)
        }
        // This replaces any listener given earlier through setOnItemClickListener, so a custom
        // listener must be set after setModuleData to take effect.
        mAdapter.setOnItemClickListener(listener)
    }


    private fun addGoodsData(data: List<MallGoodsEntity>) {
        if (ListUtils.isEmpty(data)) {
            // isVisible is the widget's own visibility, so an empty goods list hides the title,
            // the link and the list together.
            isVisible = false
        } else {
            isVisible = true
            // setNewData replaces rather than appends, so repeated setModuleData calls do not pile
            // up goods. loadMoreComplete then ends the adapter's load-more state.
            mAdapter.setNewData(data)
            mAdapter.loadMoreComplete()
        }
    }

    /**
     * Item的点击事件
     */
    fun setOnItemClickListener(listener: BaseQuickAdapter.OnItemClickListener) {
        // This sets the same property that setModuleData sets, so whichever runs last decides what
        // an item tap does.
        mAdapter.onItemClickListener = listener
    }
}
