/*
 * Binds the home recommendation feed: each RecommendBean's item type selects one of the layouts
 * registered in init, and convert sends it to the matching bind method. Most bind methods load the
 * picture and fill the title and price text. The range and space list types nest a
 * RecommendRangeAdapter or RecommendSpaceAdapter, and clicks on their children are handed to
 * MessageStrategyManager. Tour items fit their tag row into half the screen width, ad items size
 * their image from pic_size, and trend items get a long-press options panel whose report action
 * leads through login, a bottom sheet and a request that uses the constructor's LoadingControl.
 */
package com.sysatix.feature.home.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Paint
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.orhanobut.logger.Logger
import com.sysatix.GolfApplication
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.api.HttpUtils
import com.sysatix.core.extension.getCompatColor
import com.sysatix.core.extension.getDp
import com.sysatix.core.extension.gone
import com.sysatix.core.extension.loadCircle
import com.sysatix.core.extension.loadImage
import com.sysatix.core.extension.toast
import com.sysatix.core.extension.visible
import com.sysatix.entity.MessageInterface
import com.sysatix.entity.RecommendBean
import com.sysatix.entity.resbody.EmptyResBody
import com.sysatix.feature.common.dialog.LoadingControl
import com.sysatix.feature.login.LoginMainActivity
import com.sysatix.feature.push.strategy.MessageStrategyManager
import com.sysatix.utils.DialogUtil
import com.sysatix.utils.ListUtils
import com.sysatix.utils.PriceFormatHelper
import com.sysatix.utils.ScreenUtils
import com.sysatix.utils.StringConversionUtils
import com.sysatix.widget.roundview.RoundButtonDrawable
import java.math.BigDecimal
import kotlin.math.roundToInt

/**
 * Feed adapter starting with an empty list; rows are supplied later through the base adapter's
 * data methods.
 */
class RecommendAdapter(
    loadingControl: LoadingControl
) : BaseMultiItemQuickAdapter<RecommendBean, BaseViewHolder>(ArrayList()) {
    /**
     * Height cap for ad images, computed once per adapter with getDp and compared directly against
     * the pic_size height.
     */
    private val PIC_MAX_HEIGHT = getDp(275)
    /**
     * Kept only so the report request callback in showReportDialog can drive the loading state.
     */
    private val loadingControl = loadingControl

    /**
     * Types 1 and 6 share the mall layout, and types 8 and 9 share the space list layout. Type 0
     * and any unlisted type end up in bindDefault through convert's else branch.
     */
    init {
        addItemType(5, R.layout.item_recommend_trend)
        addItemType(2, R.layout.item_recommend_information)
        addItemType(1, R.layout.item_recommend_mall)
        addItemType(4, R.layout.item_recommend_tour)
        addItemType(6, R.layout.item_recommend_mall)
        addItemType(8, R.layout.item_recommend_space_list)
        addItemType(9, R.layout.item_recommend_space_list)
        addItemType(10, R.layout.item_recommend_ad)
        addItemType(0, R.layout.item_recommend_default)
    }

    /**
     * A null item throws at the !! before any binding, so every row must carry a bean. For
     * example, a row of type 9 goes to bindSpaceList, and a row of type 3 falls through to
     * bindDefault.
     */
    override fun convert(helper: BaseViewHolder, item: RecommendBean?) {
        when (helper.itemViewType) {
            5 -> bindTrend(helper, item!!)
            2 -> bindInformation(helper, item!!)
            1 -> bindMall(helper, item!!)
            6 -> bindPanicBuy(helper, item!!)
            4 -> bindTour(helper, item!!)
            8 -> bindRangeList(helper, item!!)
            9 -> bindSpaceList(helper, item!!)
            10 -> bindAd(helper, item!!)
            else -> bindDefault(helper, item!!)
        }

    }

    private fun bindAd(helper: BaseViewHolder, item: RecommendBean) {
        val ivPic = helper.getView<ShapeableImageView>(R.id.iv_pic)
        // The play icon's visibility follows content_type == 2, the same rule used in
        // bindInformation and bindTrend.
        helper.setGone(R.id.iv_video_play, item.content_type == 2)
        // Sizing only runs when pic_size holds exactly a width and a height; otherwise the view
        // keeps its current layout height and scale settings.
        if (ListUtils.getSize(item.pic_size) == 2) {
            val width = item.pic_size[0]
            val height = item.pic_size[1]
            Logger.d(PIC_MAX_HEIGHT)
            // Tall images are capped at PIC_MAX_HEIGHT and cropped
            if (height > PIC_MAX_HEIGHT) {
                // Worked example: with pic_size [750, 1200] and a cap of 825, the view is fixed at
                // 825 and the picture is cropped from its centre; with [750, 600] it wraps its
                // content.
                ivPic.layoutParams.height = PIC_MAX_HEIGHT
                ivPic.scaleType = ImageView.ScaleType.CENTER_CROP
                ivPic.adjustViewBounds = false
            } else {
                ivPic.adjustViewBounds = true
                // -2 is WRAP_CONTENT, so with adjustViewBounds the view takes its height from the
                // loaded picture's aspect ratio.
                ivPic.layoutParams.height = -2
            }
        }
        ivPic.loadImage(item.pic)
    }

    private fun bindDefault(helper: BaseViewHolder, item: RecommendBean) {
        helper.getView<ShapeableImageView>(R.id.iv_pic).loadImage(item.pic)
        helper.setText(R.id.tv_title, item.title)
        // The title view is shown only when the title is non-empty.
        helper.setGone(R.id.tv_title, !TextUtils.isEmpty(item.title))
    }

    private fun bindSpace(helper: BaseViewHolder, item: RecommendBean) {
        helper.getView<ImageView>(R.id.iv_space_logo).loadImage(item.pic, R.mipmap.ic_golf_space_default)
        helper.setText(R.id.tv_space_name, item.title)
        val price = StringConversionUtils.parseBigDecimal(item.price)
        helper.setText(R.id.tv_price, if (price > BigDecimal.ZERO) PriceFormatHelper.formatPrice(item.price) else "电询")
    }

    private fun bindRangeList(helper: BaseViewHolder, item: RecommendBean) {
        val rv = helper.getView<RecyclerView>(R.id.rv_list)
        // A new child adapter is built on every bind, so a recycled row never keeps the previous
        // item's children.
        val adapter = RecommendRangeAdapter(item.items.toMutableList())
        adapter.setOnItemClickListener { baseQuickAdapter, view, i ->
            val bean = adapter.data[i].extras as MessageInterface
            MessageStrategyManager.handleMessage(mContext, bean)
        }
        rv.adapter = adapter
    }

    private fun bindSpaceList(helper: BaseViewHolder, item: RecommendBean) {
        // Same flow as bindRangeList, plus a fixed bottom background; the child adapter differs
        // only in showing no unit suffix on prices.
        helper.getView<ImageView>(R.id.iv_bottom).setImageResource(R.mipmap.bg_recommend_space_bottom)
        val rv = helper.getView<RecyclerView>(R.id.rv_list)
        val adapter = RecommendSpaceAdapter(item.items.toMutableList())
        adapter.setOnItemClickListener { baseQuickAdapter, view, i ->
            val bean = adapter.data[i].extras as MessageInterface
            MessageStrategyManager.handleMessage(mContext, bean)
        }
        rv.adapter = adapter
    }

    private fun bindRange(helper: BaseViewHolder, item: RecommendBean) {
        helper.getView<ImageView>(R.id.iv_space_logo).loadImage(item.pic, R.mipmap.ic_golf_space_default)
        helper.setText(R.id.tv_space_name, item.title)
        val price = StringConversionUtils.parseBigDecimal(item.price)
        helper.setText(R.id.tv_price, if (price > BigDecimal.ZERO) PriceFormatHelper.formatPrice(item.price, suffix = "/${item.unit}", suffixFontProportion = 1f) else "电询")
    }

    private fun bindTour(helper: BaseViewHolder, item: RecommendBean) {
        val llTag = helper.getView<LinearLayout>(R.id.ll_tag)
        // Clearing first matters because row views are recycled and would otherwise keep the
        // previous item's tags.
        llTag.removeAllViews()
        // Tags are added until the available half-screen width runs out
        var maxTagWidth: Int = (ScreenUtils.getScreenWidth(mContext) - getDp(35)) / 2 - getDp(6)
        if (ListUtils.getSize(item.feature) > 0) {
            for (tag in item.feature) {
                val paint = Paint()
                paint.textSize = getDp(12f)
                // The extra 13 dp matches the tag's 4 dp left and right padding plus its 5 dp
                // right margin, and the 12 dp text size matches the TextView set up below.
                val tagWidth = paint.measureText(tag) + getDp(13)
                // The loop stops at the first tag that does not fit, so any shorter tags that
                // follow it are dropped too.
                if (tagWidth > maxTagWidth) break
                val tv = TextView(mContext)
                tv.setTextColor(mContext.getCompatColor(R.color.c_primary))
                tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
                val drawable: RoundButtonDrawable = RoundButtonDrawable()
                drawable.setBgData(ColorStateList.valueOf(Color.parseColor("#F4FAFF")))
                drawable.setIsRadiusAdjustBounds(false)
                drawable.setCornerRadius(getDp(2f))
                tv.setPadding(getDp(4), getDp(2), getDp(4), getDp(2))
                tv.background = drawable
                tv.text = tag
                val layoutParams = LinearLayout.LayoutParams(-2, -2)
                layoutParams.rightMargin = getDp(5)
                llTag.addView(tv, layoutParams)
                // The budget shrinks by each added tag's rounded width, so the next tag is
                // measured against the space that is left.
                maxTagWidth -= tagWidth.roundToInt()
            }
            llTag.visible()
        } else {
            llTag.gone()
        }
        val ivPic = helper.getView<ImageView>(R.id.iv_pic)
        ivPic.loadImage(item.pic)
        helper.setText(R.id.tv_title, item.title)
        helper.setText(R.id.tv_price, PriceFormatHelper.formatPrice(item.price))
        helper.setText(R.id.tv_reduce_price, "会员立减" + item.reduce_price)
        // The member reduction line is shown only when reduce_price is positive.
        helper.setGone(R.id.tv_reduce_price, item.reduce_price > 0)
    }

    private fun bindPanicBuy(helper: BaseViewHolder, item: RecommendBean) {
        val ivPic = helper.getView<ImageView>(R.id.iv_pic)
        ivPic.loadImage(item.pic)
        helper.setText(R.id.tv_title, item.title)
        helper.setText(R.id.tv_price, PriceFormatHelper.formatPrice(item.price))
    }

    private fun bindMall(helper: BaseViewHolder, item: RecommendBean) {
        val ivPic = helper.getView<ImageView>(R.id.iv_pic)
        ivPic.loadImage(item.pic)
        helper.setText(R.id.tv_title, item.title)
        helper.setText(R.id.tv_price, PriceFormatHelper.formatPrice(item.price))
    }

    private fun bindInformation(helper: BaseViewHolder, item: RecommendBean) {
        val ivPic = helper.getView<ImageView>(R.id.iv_pic)
        ivPic.loadImage(item.pic)
        helper.setText(R.id.tv_title, item.title)
        helper.setText(R.id.tv_author, item.author)
        helper.setText(R.id.tv_like, item.getViewString())
        helper.setGone(R.id.tv_like,item.views > 0)
        helper.setGone(R.id.iv_video_play, item.content_type == 2)
    }

    private fun bindTrend(helper: BaseViewHolder, item: RecommendBean) {
        val clOption = helper.getView<View>(R.id.cl_option)
        // The panel is hidden on every bind so a recycled row never opens with another item's
        // options showing.
        clOption.gone()
        val ivPic = helper.getView<ImageView>(R.id.iv_pic)
        ivPic.loadImage(item.pic)
        val ivAvatar = helper.getView<ImageView>(R.id.iv_avatar)
        ivAvatar.loadCircle(item.avatar, R.mipmap.ic_default_avatar)
        helper.setText(R.id.tv_title, item.title)
        helper.setText(R.id.tv_author, item.author)
        helper.setText(R.id.tv_like, item.upvote_count.toString())
        helper.setGone(R.id.tv_like, item.upvote_count > 0)
        helper.setGone(R.id.tv_title, !TextUtils.isEmpty(item.title))
        helper.setGone(R.id.iv_video_play, item.content_type == 2)
        // Listeners are replaced on every bind, so they capture the current item's id and this
        // row's panel.
        helper.itemView.setOnLongClickListener {
            clOption.visible()
            true
        }
        helper.getView<View>(R.id.iv_close_option).setOnClickListener {
            clOption.gone()
        }
        helper.getView<View>(R.id.tv_report).setOnClickListener {
            // Guests are sent to login instead of getting the report sheet; the panel stays open
            // for them.
            if (GolfApplication.userViewModel.isLogin()) {
                clOption.gone()
                showReportDialog(item.id)
            } else {
                LoginMainActivity.startActivity(mContext, false)
            }
        }
    }

    /**
     * The chosen label text is sent unchanged as the report reason along with the trend id. On
     * success, the server message is shown as a toast when it is non-null.
     */
    private fun showReportDialog(id: String) {
        val items = mutableListOf("举报-广告推销", "举报-色情暴力", "举报-政治敏感", "举报-低俗其他")
        DialogUtil.showBottomListSheetDialog(mContext, items) { adapter, itemView, position ->
            HttpUtils.request(GolfApplication.apiService.trendReport(id, items[position]), object : AbstractRequestCallback<EmptyResBody>(loadingControl) {
                override fun onSuccess(res: EmptyResBody, msg: String?) {
                    super.onSuccess(res, msg)
                    msg?.toast()
                }
            })
        }
    }
}
