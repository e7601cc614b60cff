/*
 * A composite view that shows a titled, horizontally listed block of newly added mall goods. The
 * init block inflates the layout and wires the list. After that, setModuleData fills in the title,
 * the colours, the background image, the icon, the "more" link and the goods, and sets a default
 * click for each item. If the module has no goods, the whole widget is hidden. The background
 * image and the icon load asynchronously and are applied only when the bitmaps arrive.
 */
package com.sysatix.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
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
import com.sysatix.feature.mall.adapter.MallNewlyAdapter
import com.sysatix.utils.ListUtils
import com.sysatix.widget.itemdecoration.MallHighQualityItemDecoration

class MallGoodsNewlyWidget@JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private lateinit var tvMoreHighQuality: TextView
    private lateinit var rvGoods: RecyclerView
    private lateinit var mAdapter: MallNewlyAdapter

    init {
        // 1. 将布局文件 View 化，并作为当前组合控件的子View
        val contentView = LayoutInflater.from(context).inflate(R.layout.widget_goods_high_quality, this)

        // 2. 初始化相关控件
        initWidget(contentView)
    }

    private fun initWidget(contentView: View) {
        tvMoreHighQuality = contentView.findViewById(R.id.tv_more_high_quality)
        rvGoods = contentView.findViewById(R.id.rv_goods)

        // Nested scrolling is turned off so that the list does not take scroll gestures away from
        // an enclosing scrolling parent.
        rvGoods.addItemDecoration(MallHighQualityItemDecoration(context))
        mAdapter = MallNewlyAdapter()
        rvGoods.adapter = mAdapter
        rvGoods.isNestedScrollingEnabled = false
    }

    fun setModuleData(module: MallMainModule) {
        // 设置标题
        try {
            // Color.parseColor throws on a malformed or missing colour string. The catch swallows
            // that error, so a bad colour leaves the default styling and the rest of the setup
            // still runs.
            findViewById<TextView>(R.id.tv_high_quality_label).text = module.title
            findViewById<TextView>(R.id.tv_high_quality_label)
                .setTextColor(Color.parseColor(module.font_color))
            tvMoreHighQuality.setTextColor(Color.parseColor(module.more_font_color))
        } catch (_: Exception) {
        }
        try {
            // Each target replaces its view's image only in onResourceReady, so a failed download
            // leaves the current background or icon unchanged.
            ImageLoader.getInstance().downLoad(context, module.bg_img, object : BitmapTarget() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    background = BitmapDrawable(resources, resource)
                }
            })
            ImageLoader.getInstance().downLoad(context, module.icon, object : BitmapTarget() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    findViewById<ImageView>(R.id.iv_more_high_quality).setImageBitmap(resource)
                }
            })
        } catch (_: Exception) {
        }
        // The listener captures this module, so calling setModuleData again rebinds the link to
        // the newer module's keyword.
        tvMoreHighQuality.setOnClickListener {
            // The keyword "优选特惠" is passed to the list screen as the search keyword (it takes no
            // tag type); any other keyword is passed as a brand id.
            if (module.keyword == "优选特惠") {
                MallGoodsListActivity.startActivity(
                    context = context, keyword = module.keyword
                )
            } else {
                MallGoodsListActivity.startActivity(
                    context = context, brandIds = module.keyword
                )
            }
        }

        // 高品质
        addGoodsData(module.goods)

        // 商品的点击事件
        val itemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, _, position ->
            val itemData = adapter.getItem(position) as MallGoodsEntity
            MallGoodsDetailActivity.startActivity(context, itemData.id)
        }
        mAdapter.setOnItemClickListener(itemClickListener)
    }

    private fun addGoodsData(data: List<MallGoodsEntity>?) {
        if (ListUtils.isEmpty(data)) {
            visibility = GONE
        } else {
            visibility = VISIBLE
            mAdapter.setNewData(data)
            // loadMoreComplete resets the adapter's load-more state after the list is replaced.
            mAdapter.loadMoreComplete()
        }
    }

    fun setOnItemClickListener(listener: BaseQuickAdapter.OnItemClickListener) {
        mAdapter.setOnItemClickListener(listener)
    }
}
