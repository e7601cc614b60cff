/*
 * Binds a mixed list of recommendation cards, choosing a layout and a bind routine by each item's
 * type code. The init block registers seven type codes against six layouts, and convert dispatches
 * on the holder's view type to the matching private binder, leaving unknown types unbound. Each
 * binder fills the image, title and price views from the item and its extra fields, and shows or
 * hides the currency symbol, the struck-through original price and the member discount badge
 * according to the price strings. Most binder bodies sit in try blocks with empty catches, so a
 * failed parse or view lookup leaves the row partly bound.
 */
package com.sysatix.feature.information.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.sysatix.R
import com.sysatix.core.extension.getDp
import com.sysatix.core.extension.loadImage
import com.sysatix.core.imageloader.ImageLoader
import com.sysatix.entity.InformationRecommendBean
import com.sysatix.feature.common.dialog.LoadingControl
import com.sysatix.utils.PriceFormatHelper

@SuppressLint("SetTextI18n")
class InformationRecommendAdapter(private val context: Context, private val loadingControl: LoadingControl) : BaseMultiItemQuickAdapter<InformationRecommendBean, BaseViewHolder>(mutableListOf()) {

    private val PIC_MAX_HEIGHT = getDp(275)

    /**
     * Codes 27 and 8 share the membership layout here and also share bindMembership in convert.
     */
    init {
        addItemType(19, R.layout.item_information_recommend_mall)
        addItemType(3, R.layout.item_information_recommend_booking)
        addItemType(30, R.layout.item_information_recommend_tour)
        addItemType(24, R.layout.item_information_recommend_range)
        addItemType(11, R.layout.item_information_recommend_panic_buy)
        addItemType(27, R.layout.item_information_recommend_member_ship)
        addItemType(8, R.layout.item_information_recommend_member_ship)
    }

    /**
     * Each branch forces item non-null with !!, so a null item throws here, outside any binder's
     * try block.
     */
    override fun convert(helper: BaseViewHolder, item: InformationRecommendBean?) {
        when (helper.itemViewType) {
            19 -> bindMall(helper, item!!)
            3 -> bindBooking(helper, item!!)
            30 -> bindTour(helper, item!!)
            24 -> bindRange(helper, item!!)
            11 -> bindHotBuy(helper, item!!)
            27, 8 -> bindMembership(helper, item!!)
            else -> { }
        }
    }

    override fun getItemCount(): Int {
        return super.getItemCount()
    }

    /**
     * 商城
     */
    private fun bindMall(helper: BaseViewHolder, item: InformationRecommendBean) {
        try {
            val mIvLogo = helper.getView<ShapeableImageView>(R.id.iv_mall_logo)
            mIvLogo.loadImage(item.pic)

            helper.setText(R.id.tv_mall_title, item.title)
            // The price goes into the view exactly as received; only the original price is wrapped
            // by the symbol_money string.
            val orderPrice = item.extra.price
            helper.setText(R.id.tv_rmb_price, orderPrice)
            val mTvOriginalPrice = helper.getView<TextView>(R.id.tv_rmb_discount_price)
            // The original price shows only if it parses as a non-zero number. Text that is not a
            // number hides this view.
            if (!TextUtils.isEmpty(item.extra.original_price) && "null" != item.extra.original_price && (item.extra.original_price?.toDoubleOrNull() ?: 0.0) != 0.0) {
                mTvOriginalPrice.visibility = View.VISIBLE
                mTvOriginalPrice.text = context.getString(R.string.symbol_money, item.extra.original_price)
                // Assigning flags replaces all existing paint flags with exactly strike-through
                // plus anti-alias, rather than adding them to the current set.
                mTvOriginalPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
            } else {
                // INVISIBLE, unlike GONE, keeps the view's space in the row.
                mTvOriginalPrice.visibility = View.INVISIBLE
            }
        } catch (e: Exception) {
        }
    }

    /**
     * 球场预订
     */
    private fun bindBooking(helper: BaseViewHolder, item: InformationRecommendBean) {
        try {
            val mIvLogo = helper.getView<ShapeableImageView>(R.id.iv_space_logo)

            ImageLoader.getInstance().displayImage(item.pic, mIvLogo, R.mipmap.ic_golf_space_default, R.mipmap.ic_golf_space_default)

            helper.setText(R.id.tv_booking_title, item.title)
            val mTvRmbSymbol = helper.getView<TextView>(R.id.tv_rmb_symbol)
            // Only a price equal to 电询 hides the currency symbol; any other text, including an
            // empty string, keeps it visible in front of the price.
            if (item.extra.price != "" && item.extra.price == "电询") {
                mTvRmbSymbol.visibility = View.GONE
            } else {
                mTvRmbSymbol.visibility = View.VISIBLE
            }
            helper.setText(R.id.tv_rmb_price, item.extra.price)
            //会员立减标签
            val tvMemberDiscount = helper.getView<TextView>(R.id.tvMemberDiscount)
            // The member badge shows only when reduce_price parses to a positive number. Empty
            // and "null" text hide it.
            if (!(TextUtils.isEmpty(item.extra.reduce_price) || "null" == item.extra.reduce_price) && (item.extra.reduce_price?.toDoubleOrNull() ?: 0.0) > 0) {
                // Example: a reduce_price of "20" produces 会员立减20, while "0" or "abc" parse to 0.0
                // and hide the badge.
                tvMemberDiscount.text = "会员立减" + item.extra.reduce_price
                tvMemberDiscount.visibility = View.VISIBLE
            } else {
                tvMemberDiscount.visibility = View.GONE
            }
        } catch (e: Exception) {

        }
    }

    /**
     * 高尔夫旅游
     */
    private fun bindTour(helper: BaseViewHolder, item: InformationRecommendBean) {
        try {
            val mIvLogo = helper.getView<ShapeableImageView>(R.id.iv_tour_logo)
            mIvLogo.loadImage(item.pic)
            val mIvPintuan = helper.getView<ImageView>(R.id.icon_tour_pintuan)
            helper.setText(R.id.tv_tour_title, item.title)

            helper.setText(R.id.tv_rmb_price, PriceFormatHelper.formatPrice(item.extra.price, ""))
            helper.setText(R.id.tv_children_title, item.extra.type_set)
            // Only a pack_type of 2 shows the tour icon. Integer.parseInt throws on non-numeric
            // text, and the empty catch then skips the member badge step, so that badge keeps
            // whatever state the recycled view had.
            if (!TextUtils.isEmpty(item.extra.pack_type) && "null" != item.extra.pack_type && Integer.parseInt(item.extra.pack_type) == 2) {
                mIvPintuan.visibility = View.VISIBLE
            } else {
                mIvPintuan.visibility = View.GONE
            }
            //会员立减标签
            val tvMemberDiscount = helper.getView<TextView>(R.id.tvMemberDiscount)
            if (!(TextUtils.isEmpty(item.extra.reduce_price) || "null" == item.extra.reduce_price) && (item.extra.reduce_price?.toDoubleOrNull() ?: 0.0) > 0) {
                tvMemberDiscount.text = "会员立减" + item.extra.reduce_price
                tvMemberDiscount.visibility = View.VISIBLE
            } else {
                tvMemberDiscount.visibility = View.GONE
            }
        } catch (e: Exception) {

        }
    }

    /**
     * 练习场
     */
    private fun bindRange(helper: BaseViewHolder, item: InformationRecommendBean) {
        try {
            val mIvLogo = helper.getView<ShapeableImageView>(R.id.iv_range_logo)

            ImageLoader.getInstance().displayImage(item.pic, mIvLogo, R.mipmap.ic_golf_space_default, R.mipmap.ic_golf_space_default)
            // This is a var because, once a unit suffix is split off at the slash, the part before
            // the slash replaces it.
            var range_time = item.extra.price
            val tvRangeDiscount = helper.getView<TextView>(R.id.tvRangeDiscount)

            helper.setText(R.id.tv_range_title, item.title)
            val mTvRmbSymbol = helper.getView<TextView>(R.id.tv_rmb_symbol)
            val mTvTimes = helper.getView<TextView>(R.id.tv_times)
            if (range_time != "" && range_time == "电询") {
                //电询去掉
                mTvTimes.visibility = View.GONE
                helper.setText(R.id.tv_rmb_price, range_time)
                mTvRmbSymbol.visibility = View.GONE
                tvRangeDiscount.visibility = View.GONE
            } else {
                // An empty or "null" price hides the times, symbol and discount views and clears
                // the price text.
                if (!TextUtils.isEmpty(range_time) && "null" != range_time) {
                    //找到分割点/
                    val index = range_time.indexOf("/")
                    //将价格显示/以前的数据，后边的数据显示到次数那
                    if (index > 0) {
                        // Example: "80/hr" gives a price of "80" and times of "/hr", with the
                        // slash kept on the times text. A slash at index 0, or no slash at all,
                        // skips the split: the whole string becomes the price and tv_times is
                        // still made visible with its earlier text.
                        val price = range_time.substring(0, index)//取出价格
                        val times = range_time.substring(index, range_time.length)
                        mTvTimes.text = times
                        range_time = price
                    }
                    //会员立减标签
                    if (!(TextUtils.isEmpty(item.extra.reduce_price)) && (item.extra.reduce_price?.toDoubleOrNull() ?: 0.0) > 0) {
                        tvRangeDiscount.text = "会员立减" + item.extra.reduce_price
                        tvRangeDiscount.visibility = View.VISIBLE
                    } else {
                        tvRangeDiscount.visibility = View.GONE
                    }

                    mTvRmbSymbol.visibility = View.VISIBLE
                    mTvTimes.visibility = View.VISIBLE
                    helper.setText(R.id.tv_rmb_price, range_time)
                } else {
                    // With no usable price, the price text is cleared as well as hidden views, so
                    // a recycled row shows no stale price.
                    mTvTimes.visibility = View.GONE
                    helper.setText(R.id.tv_rmb_price, "")
                    mTvRmbSymbol.visibility = View.GONE
                    tvRangeDiscount.visibility = View.GONE
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * 限时购
     */
    private fun bindHotBuy(helper: BaseViewHolder, item: InformationRecommendBean) {
        // This binder has no try block. A non-numeric original_price hides the strike-through view.
        val mIvLogo = helper.getView<ShapeableImageView>(R.id.iv_space_logo)
        mIvLogo.loadImage(item.pic)
        helper.setText(R.id.tv_mall_title, item.title)

        val mTvOriginalPrice = helper.getView<TextView>(R.id.tv_rmb_discount_price)

        helper.setText(R.id.tv_mall_title, item.title)
        helper.setText(R.id.tv_rmb_price, item.extra.price)

        // This uses the same rule as bindMall: an original_price of "0.00" parses to 0.0 and hides
        // the view, while "199" shows it struck through.
        if (!TextUtils.isEmpty(item.extra.original_price) && "null" != item.extra.original_price && (item.extra.original_price?.toDoubleOrNull() ?: 0.0) != 0.0) {
            mTvOriginalPrice.visibility = View.VISIBLE
            mTvOriginalPrice.text = context.getString(R.string.symbol_money, item.extra.original_price)
            mTvOriginalPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        } else {
            mTvOriginalPrice.visibility = View.INVISIBLE
        }
    }

    /**
     * 会籍入会
     */
    private fun bindMembership(helper: BaseViewHolder, item: InformationRecommendBean) {
        // The image loads before the try block, so a failure there leaves convert, while failures
        // in the text and visibility steps are swallowed.
        val mIvLogo = helper.getView<ShapeableImageView>(R.id.iv_space_logo)
        mIvLogo.loadImage(item.pic)
        try {
            helper.setText(R.id.tv_membership_title, item.title)
            helper.setText(R.id.tv_rmb_price, item.extra.price)
            val mTvRmbSymbol = helper.getView<TextView>(R.id.tv_rmb_symbol)
            val tv_recommend_price = helper.getView<TextView>(R.id.tv_recommend_price)
            // Both the symbol and the recommended-price view hide only when the price equals 电询;
            // empty, "null" and numeric prices all show them.
            if (!TextUtils.isEmpty(item.extra.price) && "null" != item.extra.price && "电询" == item.extra.price) {
                mTvRmbSymbol.visibility = View.GONE
                tv_recommend_price.visibility = View.GONE
            } else {
                mTvRmbSymbol.visibility = View.VISIBLE
                tv_recommend_price.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
        }
    }

}
