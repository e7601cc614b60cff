/*
 * Binds each shopping-cart SKU row: image, name with an optional sale icon, a price labelled by
 * membership, the spec text, a selection toggle, a quantity stepper and a swipe-to-delete action.
 * Every user action goes out through GoodsCallback, and the adapter does not change the item
 * itself. A new selection state or quantity shows up only when the item is bound again with new
 * data. Visibility and margins depend on whether the SKU is invalid, is under-stocked or has a
 * spec, and the stepper's top margin is sometimes set only after the name has been laid out.
 */
package com.sysatix.feature.mall.adapter

import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.mcxtzhang.swipemenulib.SwipeMenuLayout
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.GolfApplication
import com.sysatix.R
import com.sysatix.core.extension.loadImage
import com.sysatix.core.extension.toast
import com.sysatix.entity.resbody.SkusBean
import com.sysatix.feature.common.adapter.BaseAdapter
import com.sysatix.feature.common.dialog.EditCartQuantityDialog
import com.sysatix.utils.PriceFormatHelper
import com.sysatix.utils.SizeUtils
import com.sysatix.utils.SpanUtils
import com.sysatix.utils.StringConversionUtils
import com.sysatix.widget.AddSubView

class MallCartGoodsAdapter(
    data: MutableList<SkusBean>,
    private val mGoodsCallback: GoodsCallback
) : BaseAdapter<SkusBean>(R.layout.item_cart_goods, data) {

    /**
     * Pixel sizes are converted from dp once per adapter, not on every bind, and are reused as row
     * padding and stepper margins.
     */
    private val dp10 = SizeUtils.dp2px(10f)
    private val dp9 = SizeUtils.dp2px(9f)
    private val dp17 = SizeUtils.dp2px(17f)
    private val dp24 = SizeUtils.dp2px(24f)
    private val dp30 = SizeUtils.dp2px(30f)

    /**
     * Every listener is set again on each bind, so a recycled view only ever acts on the item it
     * currently shows, and the position is read when the click happens.
     */
    override fun convert(helper: BaseViewHolder, item: SkusBean?) {
        // A null item leaves the view as it was.
        item ?: return
        val ll_reselect_sku = helper.getView<LinearLayout>(R.id.ll_reselect_sku)
        val swipeLayout = helper.getView<SwipeMenuLayout>(R.id.swipeLayout)
        val tv_under_stock = helper.getView<TextView>(R.id.tv_under_stock)
        val tvGoodsName = helper.getView<TextView>(R.id.tv_name)
        val tvPrice = helper.getView<TextView>(R.id.tv_price)
        val tvSkuSpec = helper.getView<TextView>(R.id.tv_sku_spec)
        val tvEditQuantity = helper.getView<TextView>(R.id.tv_edit_quantity)
            val cbGoods = helper.getView<ImageView>(R.id.cb_goods)
            val addSubView = helper.getView<AddSubView>(R.id.addSubView)
            val clItem = helper.getView<ConstraintLayout>(R.id.cl_item)


        val ivGoods = helper.getView<ImageView>(R.id.iv_goods)
        ivGoods.loadImage(item.pic, R.mipmap.ic_mall_placeholder)

        val utils = SpanUtils()
        if (StringConversionUtils.parseBoolean(item.is_special_sale)) {
            utils.appendImage(R.mipmap.ic_fire_sales)
            utils.appendSpace(SizeUtils.dp2px(8f))
        }

        utils.append(item.name)
        tvGoodsName.text = utils.create()

            helper.getView<TextView>(R.id.tv_sku_spec).text = item.sku_spec
            tvPrice.text = getPriceText(item)

            // The spec text and the choose-spec control both open the same SKU picker callback.
            helper.getView<TextView>(R.id.tv_sku_spec).setOnClickListener(DotOnclickListener.getDotOnclickListener { mGoodsCallback.onSkuClick(item, helper.bindingAdapterPosition) })
            helper.getView<TextView>(R.id.tv_choose_sku).setOnClickListener(DotOnclickListener.getDotOnclickListener { mGoodsCallback.onSkuClick(item, helper.bindingAdapterPosition) })

            cbGoods.isSelected = isSelected(item)
            cbGoods.isEnabled = item.isInvalidSku().not()
            cbGoods.setOnClickListener(DotOnclickListener.getDotOnclickListener {
                if (item.isInvalidSku()) return@getDotOnclickListener
                // Sends the requested state, not the current one: a selected box sends "F" and an
                // unselected one sends "T".
                mGoodsCallback.onGoodsSelected(item, helper.bindingAdapterPosition, if (cbGoods.isSelected) "F" else "T")
            })

            addSubView.setLimit(item.available_stock)
            addSubView.setCountEditable(false)
            // The count shown always comes from item.quantity, so a stepper click only proposes a
            // new value through the callback.
            addSubView.setQuantity(item.quantity)
            // The stock is captured at bind time and used as the dialog's upper bound.
            var available_stock = item.available_stock
            addSubView.setAddClickListener {
                if (addSubView.isAddEnable()) {
                    // Reports count + 1; for example, a count of 2 sends 3. When adding is not
                    // allowed, only a toast is shown.
                    mGoodsCallback.onGoodsQualityChange(item, addSubView.getCount() + 1, helper.bindingAdapterPosition)
                } else {
                    "亲，该宝贝不能购买更多了哦".toast()
                }
            }
            addSubView.setSubClickListener {
                if (addSubView.isSubEnable()) {
                    mGoodsCallback.onGoodsQualityChange(item, addSubView.getCount() - 1, helper.bindingAdapterPosition)
                } else {
                    "宝贝数量不能再减少了".toast()
                }
            }
            addSubView.setLimit(item.available_stock)

            tvEditQuantity.setOnClickListener(DotOnclickListener.getDotOnclickListener {
                XPopup.Builder(mContext).dismissOnTouchOutside(true)
                    .asCustom(EditCartQuantityDialog(mContext, addSubView.getCount(), available_stock) { quantity ->
                        mGoodsCallback.onGoodsQualityChange(item, if (quantity < 1) 1 else quantity, helper.bindingAdapterPosition)
                    }).show()
            })

            clItem.setOnClickListener(DotOnclickListener.getDotOnclickListener { mGoodsCallback.onGoodsClick(item) })
            helper.getView<View>(R.id.tv_history_cart_delete)
                .setOnClickListener(DotOnclickListener.getDotOnclickListener {
                    // Collapses the swipe menu before the delete callback runs, so the row is not
                    // left open.
                    swipeLayout.quickClose()
                    mGoodsCallback.onGoodsDeleted(item)
                })

        // An invalid SKU hides the spec, price, stepper and stock notice, shows the reselect
        // prompt and greys out the name.
        if (item.isInvalidSku()) {
            ll_reselect_sku.visibility = View.VISIBLE
            tvSkuSpec.visibility = View.GONE
            tvPrice.visibility = View.GONE
            addSubView.visibility = View.GONE
            tv_under_stock.visibility = View.GONE
            tvGoodsName.setTextColor(ContextCompat.getColor(mContext, R.color.c_grey))
        } else {
            ll_reselect_sku.visibility = View.GONE
            tvSkuSpec.visibility = View.VISIBLE
            addSubView.visibility = View.VISIBLE
            tvPrice.visibility = View.VISIBLE
            tvGoodsName.setTextColor(ContextCompat.getColor(mContext, R.color.c_dark))
            // The stock notice shows when the request exceeds stock; for example, stock 2 and
            // quantity 3 shows it.
            tv_under_stock.visibility = if (item.available_stock < item.quantity) View.VISIBLE else View.GONE
        }

        // Every row except the last gets 24dp bottom padding. With 3 items, positions 0 and 1 get
        // 24dp and position 2 gets 0, and a single item gets 0.
        val pbBottom = if (itemCount > 1 && itemCount - 1 != helper.bindingAdapterPosition) dp24 else 0
        clItem.setPadding(clItem.paddingLeft, clItem.paddingTop, clItem.paddingRight, pbBottom)

        val params = addSubView.layoutParams as ConstraintLayout.LayoutParams

        // With no spec line, the stepper's offset depends on how many lines the name wraps to.
        if (TextUtils.isEmpty(item.sku_spec)) {
            tvSkuSpec.visibility = View.GONE

            // Position the quantity control once the name's line count is known
            tvGoodsName.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    // lineCount is only reliable after layout, which is why this runs in a
                    // pre-draw pass. Two lines give a 10dp margin and any other count gives 30dp.
                    val topMargin = if (tvGoodsName.lineCount == 2) dp10 else dp30
                    params.topMargin = topMargin
                    addSubView.layoutParams = params

                    // The listener removes itself so it runs once per bind and does not pile up on
                    // recycled views.
                    tvGoodsName.viewTreeObserver.removeOnPreDrawListener(this)
                    return true
                }
            })
        } else {
            // Keeps the spec hidden for invalid SKUs, whose branch above already hid it.
            if (!item.isInvalidSku()) {
                tvSkuSpec.visibility = View.VISIBLE
            }

            // A visible stock notice takes vertical space, so the stepper moves up to 9dp instead
            // of 17dp.
            params.topMargin = if (tv_under_stock.visibility == View.VISIBLE) dp9 else dp17
            addSubView.layoutParams = params
        }
    }

    /**
     * Valid club members see tmclub_price under the member label, and everyone else sees price
     * under the sale label. The label, the currency sign and the formatted amount are chained with
     * their own colour and size calls.
     */
    private fun getPriceText(skus: SkusBean): SpannableStringBuilder {
        var price = skus.price
        val priceName: String
        if (GolfApplication.userViewModel.isValidClubMember()) {
            price = skus.tmclub_price
            priceName = "会员价"
        } else {
            priceName = "售价"
        }
        return SpanUtils().append(priceName).setForegroundColor(ContextCompat.getColor(mContext, R.color.c_orange))
            .setFontProportion(0.78f).append(" ¥ ").setFontProportion(0.67f)
            .append(PriceFormatHelper.formatPrice(price, pre = "")).create()
    }

    /**
     * The selection flag is passed as the strings "T" and "F", the quantity is already clamped,
     * and positions are adapter positions read when the click happens.
     */
    interface GoodsCallback {
        fun onGoodsSelected(skus: SkusBean, position: Int, isSelected: String)
        fun onGoodsQualityChange(skus: SkusBean, quality: Int, position: Int)
        fun onGoodsDeleted(skus: SkusBean)
        fun onGoodsClick(skus: SkusBean)
        fun onSkuClick(skus: SkusBean, position: Int)
    }

    /**
     * Reads the item's string flag as a Boolean for the checkbox state.
     */
    fun isSelected(skus: SkusBean): Boolean {
        return StringConversionUtils.parseBoolean(skus.is_selected)
    }
}
