/*
 * Shows one mall goods item and lets the user collect it, add it to the cart, buy it now, share it
 * and browse its vouchers. A page refresh, a login event or a finished promotion countdown calls
 * getGoodsDetail, which stores the response in mGoodsDetail and hands it to setGoodsDetail.
 * setGoodsDetail fills the views, rebuilds the WebView and starts the voucher chain. That chain
 * runs setVoucher, then getVoucherCanCollect, then getVoucher, then initInstruction, groupVouchers
 * and showVoucher, which fill the three voucher lists the voucher screen later reads. Clicks do
 * nothing until mGoodsDetail is set, and they ask for login first.
 */
package com.sysatix.feature.mall

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.viewpager.widget.ViewPager

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.tencent.smtt.export.external.extension.interfaces.IX5WebViewExtension
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.tendcloud.tenddata.TalkingDataSDK
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.BaseActivity
import com.sysatix.core.extension.gone
import com.sysatix.core.extension.show
import com.sysatix.core.extension.toast
import com.sysatix.core.extension.visible
import com.sysatix.entity.CommonVoucherBean
import com.sysatix.entity.GoodsSpecBundle
import com.sysatix.entity.Poster
import com.sysatix.entity.ServiceUrlBean
import com.sysatix.entity.ShareBean
import com.sysatix.entity.resbody.AvailableBean
import com.sysatix.entity.resbody.CanCollectVouchersBody
import com.sysatix.entity.resbody.EmptyResBody
import com.sysatix.entity.resbody.ClassifiedVouchersBody
import com.sysatix.entity.resbody.GetMallCartCountResBody
import com.sysatix.entity.resbody.MallCartAddResBody
import com.sysatix.entity.resbody.MallGoodsDetailResBody
import com.sysatix.entity.resbody.MallGoodsSkuBean
import com.sysatix.entity.resbody.MallGoodsSkuResBody
import com.sysatix.entity.resbody.PromotionBean
import com.sysatix.entity.resbody.SkusBean
import com.sysatix.feature.MainActivity
import com.sysatix.feature.common.VoucherActivity
import com.sysatix.feature.common.dialog.GoodsSpecDialog
import com.sysatix.feature.common.dialog.MallNavMenuDialog
import com.sysatix.feature.common.dialog.ShareDialog
import com.sysatix.feature.login.LoginMainActivity
import com.sysatix.feature.mine.CollectActivity
import com.sysatix.feature.mine.MessageCategoryActivity
import com.sysatix.utils.AppUtils
import com.sysatix.utils.CacheUtils
import com.sysatix.utils.Constant
import com.sysatix.utils.CustomerServiceManager
import com.sysatix.utils.DialogUtil
import com.sysatix.utils.KeyboardUtils
import com.sysatix.utils.ListUtils
import com.sysatix.utils.NetworkUtils
import com.sysatix.utils.PriceFormatHelper
import com.sysatix.utils.SizeUtils
import com.sysatix.utils.SpanUtils
import com.sysatix.utils.StringConversionUtils
import com.sysatix.utils.TimeUtils
import com.sysatix.utils.UiTools
import com.sysatix.utils.VoucherUtils
import com.sysatix.widget.CountDownView
import com.sysatix.wxapi.WXUtils

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_mall_goods_detail.*

import java.math.BigDecimal
import java.util.Date

/**
 * The activity is its own click listener for the action buttons, and onClick dispatches on the
 * identity of the clicked view.
 */
class MallGoodsDetailActivity : BaseActivity(), View.OnClickListener {
    /**
     * Goods id from the launch intent; every detail, SKU, collect and share request uses it.
     */
    private var mId: String = ""
    /**
     * Guards the one-time WebView reload in the scroll listener; once true, later scrolls never
     * reload.
     */
    private var isReload = false
    /**
     * Created in setGoodsDetail; the scroll listener reads it only inside mGoodsDetail?.let, and
     * mGoodsDetail is assigned just before setGoodsDetail runs on the same thread.
     */
    private lateinit var mWebView: WebView
    /**
     * Stays null until the first successful detail response; onClick and share return early while
     * it is null.
     */
    internal var mGoodsDetail: MallGoodsDetailResBody? = null
    internal var mGoodSpecDialog: GoodsSpecDialog? = null
    /**
     * Both callbacks are built once in initWidget and handed to every new GoodsSpecDialog.
     */
    internal var mAddToCartListener: GoodsSpecDialog.ISpecCallback? = null
    internal var mBuyNowListener: GoodsSpecDialog.ISpecCallback? = null

    /**
     * Filled by groupVouchers and shown by showVoucher; onClick passes all three lists to
     * MallVoucherActivity.
     */
    private val mAvailableVoucherList = arrayListOf<CommonVoucherBean>()
    private val mUnavailableVoucherList = arrayListOf<CommonVoucherBean>()
    private val mNewToCollectVoucherList = arrayListOf<CommonVoucherBean>()

    override fun getLayoutId(): Int = R.layout.activity_mall_goods_detail

    override fun getBaseTitle(): Int = R.string.title_mall_goods_detail

    override fun initIntentData(intent: Intent) {
        super.initIntentData(intent)
        // The !! throws if the extra is absent; the companion startActivity always puts it.
        mId = intent.getStringExtra(BUNDLE_GOODS_ID)!!
    }

    override fun initWidget(mainContent: View) {
        super.initWidget(mainContent)
        // Adds the chosen SKU to the cart; the dialog is dismissed only when addToCart succeeds.
        mAddToCartListener = object : GoodsSpecDialog.ISpecCallback {
            override fun callback(skuBean: MallGoodsSkuBean, quality: Int) {
                addToCart(skuBean.id, quality)
            }
        }
        // Buy-now skips the cart and sends a single-SKU order straight to the confirm page.
        mBuyNowListener = object : GoodsSpecDialog.ISpecCallback {
            override fun callback(skuBean: MallGoodsSkuBean, quality: Int) {
                mGoodSpecDialog!!.dismiss()

                var picStr = skuBean.pic
                // Falls back to the first gallery image when the SKU has no picture; if both are
                // empty, picStr stays empty.
                if (TextUtils.isEmpty(picStr) && !ListUtils.isEmpty(mGoodsDetail!!.galleries)) {
                    picStr = mGoodsDetail!!.galleries[0].getShareImage()
                }

                // The SKU id is passed twice, and the dialog's chosen quantity goes in as the
                // quantity.
                val skusBean = SkusBean(skuBean.available_stock, mGoodsDetail!!.id, skuBean.id, "", mGoodsDetail!!.is_special_sale,
                        mGoodsDetail!!.is_voucher_available, mGoodsDetail!!.name, picStr, skuBean.price, "",
                        quality, skuBean.id, skuBean.getSkuSpecStr(), "", skuBean.tmclub_price,
                        "", mGoodsDetail!!.brand_id, mGoodsDetail!!.category_ids)
                // The order page receives one shop group holding this single SKU.
                val availables = arrayListOf(AvailableBean(mGoodsDetail!!.shop, arrayListOf(skusBean)))
                MallOrderConfirmActivity.startActivity(this@MallGoodsDetailActivity, availables)
            }
        }

        tv_collect.setOnClickListener(this)
        tv_buy_now.setOnClickListener(this)
        ll_spec.setOnClickListener(this)
        tv_add_to_cart.setOnClickListener(this)
        tv_share.setOnClickListener(this)
        tv_all_cash_coupon.setOnClickListener(this)

        tv_service.setOnClickListener(View.OnClickListener {
            // The extra service parameter is built only after the detail has loaded; before that
            // it is null.
            CustomerServiceManager.showServiceDialog(
                    this,
                    Constant.MALL_MAJOR_TEL,
                    "https://work.weixin.qq.com/kfid/YOUR_KF_ID",
                    mGoodsDetail?.let {
                        ServiceUrlBean.buildParam("24", it.id, it.name)
                    }
            )
        })
        tv_cart.setOnClickListener {
            // Opens the mall main screen with 3 only when the login check returns RESULT_OK.
            LoginMainActivity.checkForLogin(this) { _, resultCode, _ -> if (Activity.RESULT_OK == resultCode) MallMainActivity.startActivity(this, 3) }
        }
        iv_back_top.setOnClickListener {
            sv_content.smoothScrollTo(0, 0)
        }
        sv_content.setOnScrollChangeListener { _: NestedScrollView, _: Int, scrollY: Int, _: Int, _: Int ->
            // Reload the detail page once when the scroll position reaches the web content area
            mGoodsDetail?.let {
                // For example, with the web container's top at 2000 px and the scroll view's
                // bottom at 1800 px, webDeltaHeight is 200. Any scroll event with scrollY up to
                // 250 then reloads. If the container starts above the scroll view's bottom, the
                // value is not positive and no reload happens.
                var webDeltaHeight = fl_good_detail.top - sv_content.bottom
                if (webDeltaHeight > 0 && scrollY - webDeltaHeight <= 50 && !isReload) {
                    mWebView.reload()
                    isReload = true
                }
            }
            // The back-to-top button appears only after scrolling more than 500 dp.
            iv_back_top.show(scrollY > SizeUtils.dp2px(500F))
        }

        // Login changes the collect state, the club membership and the voucher visibility, so the
        // whole detail and the cart badge are fetched again.
        observerEvent("event_login_success") {
            getGoodsDetail()
            getCartCount()
        }
    }

    override fun initData() {
        super.initData()
        getCartCount()
        // Resets the cached collected-voucher entry each time the page's data is initialised.
        CacheUtils.encode("KEY_COLLECTED_VOUCHERS", "")
    }

    override fun pageRefreshEnable(): Boolean = true

    /**
     * getGoodsDetail is reached from here, from the login event and from the promotion countdown
     * finishing.
     */
    override fun onPageRefresh() {
        super.onPageRefresh()
        getGoodsDetail()
    }

    private fun getGoodsDetail() {
        // A null body is ignored; a business error with code "404" closes the page.
        sendHttpRequest(api.getMallGoodsDetails(mId), object : AbstractRequestCallback<MallGoodsDetailResBody>() {
            override fun onSuccess(res: MallGoodsDetailResBody?, msg: String?) {
                super.onSuccess(res, msg)
                res ?: return
                mGoodsDetail = res
                setGoodsDetail(res)
            }

            override fun onBizErr(errorCode: String?, errorMsg: String?) {
                super.onBizErr(errorCode, errorMsg)
                if ("404" == errorCode) {
                    finish()
                }
            }
        })
    }

    private fun getCartCount() {
        // Skipped when logged out, so the badge keeps whatever it last showed.
        if (checkLogin()) {
            sendHttpRequest(api.getMallCartCount(), object : AbstractRequestCallback<GetMallCartCountResBody>() {
                override fun onSuccess(res: GetMallCartCountResBody?, msg: String?) {
                    super.onSuccess(res, msg)
                    res ?: return
                    setCartCount(res.count)
                }
            })
        }
    }

    private fun setCartCount(count: String) {
        tv_cart_count.text = count
        // The badge shows only when the count parses above zero: "3" shows it, "0" hides it.
        tv_cart_count.visibility = if (StringConversionUtils.parseInt(count) > 0) View.VISIBLE else View.GONE
    }

    private fun setGoodsDetail(resBody: MallGoodsDetailResBody) {
        // Sends an analytics event with the goods, shop, first category and brand ids; category_id
        // is empty when the item has no categories.
        val params = HashMap<String, Any>()
        params["goods_id"] = mId
        params["shop_id"] = resBody.shop.id
        params["category_id"] = if (ListUtils.isNotEmpty(resBody.category_ids)) resBody.category_ids[0] else ""
        params["brand_id"] = resBody.brand_id
        TalkingDataSDK.onEvent(this, "商品详情", params)

        val isValidMember = userViewModel.isValidClubMember()
        // The join-club banner is shown only to users who are not valid club members.
        view_join_club.show(!isValidMember)

        // The size is captured once so the page listener can build "position+1/size"; selecting
        // page 0 of 4 shows "1/4".
        val gallerySize = ListUtils.getSize(resBody.galleries)
        banner.setData(resBody.galleries, supportFragmentManager)
        banner.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                tv_banner_indicator.text = "${position + 1}/${gallerySize}"
            }
        })
        tv_banner_indicator.text = "1/" + ListUtils.getSize(resBody.galleries)
        // The indicator is shown only for galleries of two or more images.
        tv_banner_indicator.show(ListUtils.getSize(resBody.galleries) > 1)
        tv_goods_name.text = resBody.name
        // The club and special-member prices both come from tmclub_price, and both plain prices
        // come from price. The promotion check below decides which layout is visible.
        tv_club_price.text = PriceFormatHelper.formatPrice(resBody.tmclub_price, pre = "¥ ")
        tv_special_member_price.text = PriceFormatHelper.formatPrice(resBody.tmclub_price, pre = "¥ ")
        tv_price.text = PriceFormatHelper.formatPrice(resBody.price, pre = "¥ ")
        tv_special_origin_price.text = PriceFormatHelper.formatPrice(resBody.price, pre = "¥ ")
        tv_shop_name.text = resBody.shop.name
        setCollectData(resBody.is_collected)
        setVoucher(resBody.is_voucher_available)

        // Spec labels are joined with "/", so ["Red", "XL"] shows "Red/XL"; with no labels the
        // spec row is hidden.
        if (ListUtils.isEmpty(resBody.spec_labels)) {
            ll_spec.visibility = View.GONE
        } else {
            tv_spec.text = ListUtils.listToString(resBody.spec_labels, "/")
            ll_spec.visibility = View.VISIBLE
        }

        // With zero or negative stock, the under-stock label replaces both purchase buttons.
        val isUnStock = resBody.available_stock <= 0
        tv_under_stock.show(isUnStock)
        tv_add_to_cart.show(!isUnStock)
        tv_buy_now.show(!isUnStock)

        // Each detail load builds a fresh WebView, so the old one is removed and destroyed first
        // and the container holds only one.
        if (::mWebView.isInitialized) {
            fl_good_detail.removeView(mWebView)
            mWebView.destroy()
        }
        mWebView = WebView(this@MallGoodsDetailActivity)
        initWebView()
        val webSetting = mWebView.settings
        initX5Setting(mWebView.getX5WebViewExtension())
        initSettings(webSetting)
        // Inserted at index 0 so it sits beneath the container's other children; a height of -1
        // equals MATCH_PARENT.
        fl_good_detail.addView(mWebView, 0, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, -1))
        // The page URL is the fixed detail link followed by the goods id.
        mWebView.loadUrl(Constant.LINK_GOODS_DETAIL + resBody.id)

        if (needShowPromotion(resBody.promotion)) {
            // An active promotion hides both the default and special price rows. The original
            // price is shown only when it parses above zero.
            tv_promotion_price.text = PriceFormatHelper.formatPrice(resBody.promotion!!.price, preFontProportion = 0.56f, suffixFontProportion = 0.56f)
            tv_original_price.text = PriceFormatHelper.formatOriginalPrice(resBody.original_price, pre = "原价:¥")
            cl_promotion.visibility = View.VISIBLE
            ll_default_price.gone()
            ll_special_price.gone()
            tv_original_price.show(StringConversionUtils.parseBigDecimal(resBody.original_price) > BigDecimal.ZERO)

            // Milliseconds left until the promotion ends; for example, an end time ten minutes
            // away gives 600000. When the countdown finishes, the detail is fetched again and the
            // promotion layout is re-evaluated.
            var time = TimeUtils.parseDate(resBody.promotion!!.end_time, "yyyy-MM-dd HH:mm:ss").time - System.currentTimeMillis()
            countDownView.startCount(time, CountDownView.OnCountdownFinish {
                getGoodsDetail()
            })
        } else {
            // Without a promotion, the special-sale flag picks between the special and default
            // price rows.
            if (StringConversionUtils.parseBoolean(resBody.is_special_sale)) {
                ll_special_price.visible()
                ll_default_price.gone()
            } else {
                ll_special_price.gone()
                ll_default_price.visible()
            }
            cl_promotion.gone()
        }
    }

    /**
     * Clears the collectable list, then fetches vouchers the user can still collect. A null body
     * passes null on, which later counts as none.
     */
    internal fun getVoucherCanCollect(goods: ArrayList<AvailableBean>) {
        mNewToCollectVoucherList.clear()
        sendHttpRequest(api.voucherCanCollect(), object : AbstractRequestCallback<CanCollectVouchersBody>() {
            override fun onSuccess(res: CanCollectVouchersBody?, msg: String?) {
                getVoucher(goods, res?.presents)
            }
        })
    }

    /**
     * Fetches the user's own vouchers; a null body becomes an empty list, and instruction texts
     * are built for both lists before grouping.
     */
    internal fun getVoucher(goods: ArrayList<AvailableBean>, newToCollect: ArrayList<CommonVoucherBean>?) {
        this.mAvailableVoucherList.clear()
        this.mUnavailableVoucherList.clear()
        sendHttpRequest(api.voucherClassified(), object : AbstractRequestCallback<ClassifiedVouchersBody>(empty_layout) {
            override fun onSuccess(res: ClassifiedVouchersBody?, msg: String?) {
                super.onSuccess(res, msg)
                val vouchers = res?.vouchers ?: arrayListOf()
                initInstruction(vouchers)
                newToCollect?.let { initInstruction(it) }
                groupVouchers(vouchers, goods, newToCollect)
                showVoucher()
            }
        })
    }

    /**
     * Replaces each bean's instruction list in place. The order is: rule text, validity period,
     * threshold text, then every non-empty usage description. Dates are read as yyyy-MM-dd and
     * shown as yyyy.MM.dd; a parse failure drops only the validity line.
     */
    internal fun initInstruction(vouchers: ArrayList<CommonVoucherBean>) {
        for (bean in vouchers) {
            val instruction = arrayListOf<String>()
            instruction.add(bean.getApplicableRuleText())
            if (!bean.start_date.isNullOrEmpty() && !bean.expire_date.isNullOrEmpty()) {
                try {
                    instruction.add("有效期：" +
                            TimeUtils.formatDate(TimeUtils.parseDate(bean.start_date, "yyyy-MM-dd"), "yyyy.MM.dd") +
                            "-" +
                            TimeUtils.formatDate(TimeUtils.parseDate(bean.expire_date, "yyyy-MM-dd"), "yyyy.MM.dd") +
                            "，过期作废")
                } catch (ignore: Exception) {
                }
            }
            if (bean.getConditionPriceText().isNotEmpty()) {
                instruction.add(bean.getConditionPriceText())
            }

            if (!TextUtils.isEmpty(bean.space_usage_descr)) {
                instruction.add("订场使用规则：\n" + bean.space_usage_descr)
            }
            if (!TextUtils.isEmpty(bean.event_usage_descr)) {
                instruction.add("活动排期使用规则：\n" + bean.event_usage_descr)
            }
            if (!TextUtils.isEmpty(bean.tourism_usage_descr)) {
                instruction.add("旅游使用规则：\n" + bean.tourism_usage_descr)
            }
            if (!TextUtils.isEmpty(bean.mall_usage_descr)) {
                instruction.add("商城使用规则：\n" + bean.mall_usage_descr)
            }
            if (!TextUtils.isEmpty(bean.range_usage_descr)) {
                instruction.add("练习场使用规则：\n" + bean.range_usage_descr)
            }

            bean.instruction = instruction
        }
    }

    /**
     * Collectable vouchers are kept only if they apply to the given goods. Owned vouchers go to
     * the available list when they apply. Otherwise they go to the unavailable list, unless their
     * mall-applicable flag is false, in which case they are dropped. All three lists are then
     * sorted by CommonVoucherBean's natural order.
     */
    internal fun groupVouchers(vouchers: ArrayList<CommonVoucherBean>, goods: ArrayList<AvailableBean>, newToCollect: ArrayList<CommonVoucherBean>?) {
        mAvailableVoucherList.clear()
        mUnavailableVoucherList.clear()
        mNewToCollectVoucherList.clear()

        newToCollect?.forEach {
            if (VoucherUtils.isMallVoucherAvailable(it, goods)) {
                mNewToCollectVoucherList.add(it)
            }
        }
        vouchers.forEach {
            if (VoucherUtils.isMallVoucherAvailable(it, goods)) {
                mAvailableVoucherList.add(it)
            } else {
                if (!isNotShowInUnavailable(it)) {
                    mUnavailableVoucherList.add(it)
                }
            }
        }
        mAvailableVoucherList.sort()
        mUnavailableVoucherList.sort()
        mNewToCollectVoucherList.sort()
    }

    /**
     * True when is_mall_applicable does not parse as true; those vouchers are left out of the
     * unavailable list.
     */
    private fun isNotShowInUnavailable(voucher: CommonVoucherBean) = !StringConversionUtils.parseBoolean(voucher.is_mall_applicable)

    private fun setVoucher(canUseVoucher: String?) {
        // The voucher row appears only for logged-in users and only when the item's flag is
        // exactly "T".
        if (checkLogin() && "T" == canUseVoucher) {
            rl_cash_coupon.visible()
            sendHttpRequest(api.getMallGoodsSku(mId), object : AbstractRequestCallback<MallGoodsSkuResBody>() {
                override fun onSuccess(res: MallGoodsSkuResBody?, msg: String?) {
                    // Build the goods list off the main thread before matching vouchers
                    Observable.create<Nothing> {
                        val availables = arrayListOf<AvailableBean>()
                        res?.skus?.forEach { sku ->
                            val skus = SkusBean(sku.available_stock, mGoodsDetail!!.id, sku.id, "", mGoodsDetail!!.is_special_sale,
                                    mGoodsDetail!!.is_voucher_available, mGoodsDetail!!.name, "", sku.price, "",
                                    1, sku.id, sku.getSkuSpecStr(), "", sku.tmclub_price, "", mGoodsDetail!!.brand_id, mGoodsDetail!!.category_ids)
                            availables.add(AvailableBean(mGoodsDetail!!.shop, arrayListOf(skus)))
                        }
                        getVoucherCanCollect(availables)
                    }
                            .subscribeOn(Schedulers.computation())
                            .observeOn(Schedulers.newThread())
                            .subscribe()
                }
            })
        } else {
            rl_cash_coupon.gone()
        }
    }

    internal fun showVoucher() {
        tv_cash_coupon1.visible()
        // The header reads "领券" when collectable vouchers exist and "全部代金券" otherwise.
        if (mNewToCollectVoucherList.isNotEmpty()) {
            tv_all_cash_coupon.text = "领券"
        } else {
            tv_all_cash_coupon.text = "全部代金券"
        }
        // The first line shows the top available voucher after sorting. The second line shows the
        // first voucher whose price or threshold differs. For example, with 10 off 100, 10 off 100
        // and 20 off 200, the lines read "满100减10代金券" and "满200减20代金券".
        if (mAvailableVoucherList.size > 0) {
            val firstVoucher = mAvailableVoucherList[0]
            tv_cash_coupon1.text = getVoucherText(firstVoucher)
            if (mAvailableVoucherList.size > 1) {
                for (voucher in mAvailableVoucherList) {
                    if (voucher.price != firstVoucher.price || voucher.condition_price != firstVoucher.condition_price) {
                        tv_cash_coupon2.visible()
                        tv_cash_coupon2.text = getVoucherText(voucher)
                        break
                    }
                }
            } else {
                tv_cash_coupon2.gone()
            }
        } else {
            // With no available voucher, a generic collect prompt is shown and the second line is
            // hidden.
            tv_cash_coupon1.text = "可领代金券"
            tv_cash_coupon2.gone()
        }
    }

    private fun getVoucherText(bean: CommonVoucherBean): String {
        // An empty or "0" threshold gives the flat form, so price 5 yields "立减5代金券"; a threshold
        // of 100 with price 10 yields "满100减10代金券".
        if ("" == bean.condition_price || "0" == bean.condition_price) {
            return "立减" + bean.price + "代金券"
        } else {
            return "满" + bean.condition_price + "减" + bean.price + "代金券"
        }
    }

    private fun needShowPromotion(promotionBean: PromotionBean?): Boolean {
        promotionBean ?: return false

        val startTime = TimeUtils.parseDate(promotionBean.start_time, "yyyy-MM-dd HH:mm:ss")
        val endTime = TimeUtils.parseDate(promotionBean.end_time, "yyyy-MM-dd HH:mm:ss")
        val now = Date()

        // The range is inclusive at both ends, so the promotion counts as active exactly at its
        // start and end times; a null promotion is never active.
        return now in startTime..endTime
    }

    private fun showNotLoginDialog() {
        // Confirming opens the login screen; cancelling just closes the dialog.
        DialogUtil.showCommitDialog(mContext, "您还未登录", "再逛逛", "去登录",
                object : DialogUtil.DialogListener {
                    override fun onSubmitClick() {
                        LoginMainActivity.startActivity(this@MallGoodsDetailActivity, false)
                    }

                    override fun onCancelClick() {
                    }
                })
    }

    /**
     * The operator is 1 for add-to-cart, 2 for buy-now and 3 for the spec row. It is passed to the
     * dialog, and the stock check uses the cached detail.
     */
    private fun showGoodsSpecDialog(operator: Int) {
        if (mGoodsDetail!!.available_stock <= 0) {
            "库存不足".toast()
            return
        }
        // SKUs are fetched again on every open, and a new dialog replaces the previous one; the
        // image is the first gallery picture or empty.
        sendHttpRequest(api.getMallGoodsSku(mId), object : AbstractRequestCallback<MallGoodsSkuResBody>() {
            override fun onSuccess(res: MallGoodsSkuResBody?, msg: String?) {
                super.onSuccess(res, msg)
                res ?: return
                val pic = mGoodsDetail!!.galleries.firstOrNull()?.getShareImage() ?: ""
                mGoodSpecDialog = GoodsSpecDialog(this@MallGoodsDetailActivity, GoodsSpecBundle(pic, pic, skuList = res.skus, spec_labels = res.spec_labels),
                        mAddToCartListener!!, mBuyNowListener)
                mGoodSpecDialog!!.show(res.skus, operator)
            }
        })
    }

    /**
     * Chooses "remove" when the item is already collected and "add" otherwise. The local flag and
     * icon change only after the server succeeds.
     */
    private fun collect() {
        val goodsDetail = mGoodsDetail ?: return
        var operator = "add"
        if (StringConversionUtils.parseBoolean(goodsDetail.is_collected)) {
            operator = "remove"
        }
        sendHttpRequest(api.mallGoodsCollect(mId, operator), object : AbstractRequestCallback<EmptyResBody>() {
            override fun onSuccess(res: EmptyResBody?, msg: String?) {
                super.onSuccess(res, msg)
                goodsDetail.is_collected = if ("add" == operator) "T" else "F"
                setCollectData(goodsDetail.is_collected)
            }
        })
    }

    /**
     * Switches both the top drawable and the label between the collected and uncollected states.
     */
    internal fun setCollectData(isCollected: String) {
        if (StringConversionUtils.parseBoolean(isCollected)) {
            tv_collect.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_collected, 0, 0)
            tv_collect.text = "已收藏"
        } else {
            tv_collect.text = "收藏"
            tv_collect.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_uncollected, 0, 0)
        }
    }

    private fun addToCart(skuId: String, quality: Int) {
        sendHttpRequest(api.mallCartAdd(skuId, quality), object : AbstractRequestCallback<MallCartAddResBody>() {
            override fun onSuccess(res: MallCartAddResBody?, msg: String?) {
                super.onSuccess(res, msg)
                // The cart badge takes the count returned by the add request, so no separate
                // cart-count call is needed.
                mGoodSpecDialog!!.dismiss()
                "加入购物车成功".toast()
                setCartCount(res!!.count)
            }
        })
    }

    override fun onClick(v: View?) {
        // Nothing reacts before the detail loads. After that, logged-out users get the login
        // prompt instead of any action.
        if (mGoodsDetail == null) {
            return
        }

        if (!checkLogin()) {
            showNotLoginDialog()
            return
        }

        if (v === tv_collect) {
            collect()
        } else if (v === tv_add_to_cart) {
            showGoodsSpecDialog(1)
        } else if (v === tv_buy_now) {
            showGoodsSpecDialog(2)
        } else if (v === ll_spec) {
            showGoodsSpecDialog(3)
        } else if (v === tv_share) {
            share()
        } else if (v === tv_all_cash_coupon) {
            MallVoucherActivity.startActivity(this, mAvailableVoucherList, mUnavailableVoucherList, mNewToCollectVoucherList)
        }
    }

    private fun share() {
        mGoodsDetail ?: return

        val data = ShareBean()
        // The description uses the flash-sale price, plus the original price when that is above
        // zero, while a promotion is active; otherwise it is the item's own description.
        data.title = WXUtils.getShareUserName() + "推荐" + mGoodsDetail!!.name
        data.desc =
                if (needShowPromotion(mGoodsDetail!!.promotion)) {
                    var tips = "抢购价：" + PriceFormatHelper.formatNormalPrice(mGoodsDetail!!.promotion!!.price, pre = "") + "元"
                    if (StringConversionUtils.parseBigDecimal(mGoodsDetail!!.original_price) > BigDecimal.ZERO) {
                        tips += "\n原价：" + PriceFormatHelper.formatNormalPrice(mGoodsDetail!!.original_price, pre = "") + "元"
                    }
                    tips
                } else {
                    mGoodsDetail!!.description
                }

        // Logged-in users get their user id appended to the link as rebate_mid.
        var link = Constant.LINK_GOODS_DETAIL + mGoodsDetail!!.id
        if (checkLogin()) {
            link += "&rebate_mid=${userViewModel.userId}"
        }
        data.miniAppOriginalId = "YOUR_MINI_PROGRAM_ORIGINAL_ID"
        data.path = "pages/commodity/goods/index?goodsid=${mGoodsDetail!!.id}"
        data.link = link
        // The share image is the user's avatar when logged in and a fixed logo otherwise.
        data.imgUrl = if (checkLogin()) userViewModel.mUser.value!!.shareAvatar else "https://assets.example/appimages/logo.png"
        val shareImage = mGoodsDetail!!.galleries.firstOrNull()?.getShareImage() ?: ""
        data.miniImgUrl = shareImage

        val webPageData = hashMapOf<String, String>("gd" to mId)
        // The poster tag shows the promotion price during a promotion and the club price
        // otherwise. The currency prefix is at 0.75 size and the number is bold.
        val shareTagContent =
                if (needShowPromotion(mGoodsDetail!!.promotion)) {
                    SpanUtils()
                            .append("抢购价:¥")
                            .setFontProportion(0.75f)
                            .append(PriceFormatHelper.decimalFormatPrice(mGoodsDetail!!.promotion!!.price))
                            .setBold()
                            .create()
                } else {
                    SpanUtils()
                            .append("¥")
                            .setFontProportion(0.75f)
                            .append(PriceFormatHelper.decimalFormatPrice(mGoodsDetail!!.tmclub_price))
                            .setBold()
                            .create()
                }
        data.poster = Poster(
                shareImage,
                shareTagContent,
                "价格具有时效性",
                mGoodsDetail!!.name,
                "YOUR_WX_APP_ID",
                webPageData,
                WXUtils.getWxCodeOptional("pages/commodity/goods/index"),
                "示例店铺 精品推荐"
        )

        ShareDialog.getInstance(this, data).show()
    }

    override fun initToolbarMenu(tvBaseMenu: TextView) {
        // The toolbar shows a "more" icon that opens the navigation popup anchored to it.
        UiTools.setupToolbarMenu(tvBaseMenu, 0, R.mipmap.ic_nav_more) {
            showMoreMenu(tvBaseMenu)
        }
    }

    private fun showMoreMenu(anchorView: View) {
        // Popup positions follow the order of the string array. Positions 2 to 5 act only after
        // the login check returns RESULT_OK, and the popup is dismissed after any selection.
        val menuList = resources.getStringArray(R.array.mall_goods_detail_nav_menu).toMutableList()

        XPopup.Builder(this)
                .atView(anchorView)
                .offsetX(40)
                .offsetY(-15)
                .asCustom(MallNavMenuDialog(this, menuList) { popupView: BasePopupView, position: Int ->
                    when (position) {
                        0 -> {
                            MainActivity.startActivity(this)
                        }
                        1 -> {
                            MallMainActivity.startActivity(this)
                        }
                        2 -> {
                            LoginMainActivity.checkForLogin(this) { _, resultCode, _ -> if (Activity.RESULT_OK == resultCode) MallMainActivity.startActivity(this, 4) }
                        }
                        3 -> {
                            LoginMainActivity.checkForLogin(this) { _, resultCode, _ -> if (Activity.RESULT_OK == resultCode) MessageCategoryActivity.startActivity(this) }
                        }
                        4 -> {
                            LoginMainActivity.checkForLogin(this) { _, resultCode, _ -> if (Activity.RESULT_OK == resultCode) CollectActivity.startActivity(this, 1) }
                        }
                        5 -> {
                            LoginMainActivity.checkForLogin(this) { _, resultCode, _ -> if (Activity.RESULT_OK == resultCode) VoucherActivity.startActivity(this) }
                        }
                    }
                    popupView.dismiss()
                })
                .show()
    }

    private fun initWebView() {
        // Empty subclasses, so both clients keep their default behaviour.
        mWebView.setWebViewClient(object : WebViewClient() {})
        mWebView.setWebChromeClient(object : WebChromeClient() {})
    }

    private fun initX5Setting(webViewExtension: IX5WebViewExtension?) {
        // A null extension means the X5 core did not load; in that case only a log line is written
        // and the scrollbars keep their defaults.
        if (webViewExtension != null) {
            Log.d("golf", "-------->已成功加载X5内核...")
            webViewExtension.run {
                setScrollBarFadingEnabled(false)
                setVerticalScrollBarEnabled(false)
                setHorizontalScrollBarEnabled(false)
            }
        } else {
            Log.d("golf", "-------->加载X5内核失败...")
        }
    }

    private fun initSettings(webSettings: WebSettings) {
        webSettings.run {
            setJavaScriptEnabled(true)
            setDomStorageEnabled(true)
            setAllowFileAccess(true)
            setUseWideViewPort(true)
            setLoadWithOverviewMode(true)
            setSupportZoom(false)
            setBuiltInZoomControls(false)
            setDisplayZoomControls(false)
            setDefaultTextEncodingName("UTF-8")
            setAppCacheEnabled(true)
            setDatabaseEnabled(true)

            // The app's prefix comes first and the WebView's existing user-agent string follows it
            // unchanged.
            setUserAgent(this@MallGoodsDetailActivity.userAgent + userAgentString)
        }
    }

    private val userAgent: String
        get() {
            val versionName = AppUtils.getVerName(this)
            // For example: "tmgolf_android_<version>_<model>_<release>_<network>", with each field
            // filled from the running device.
            return String.format("tmgolf_android_%1\$s_%2\$s_%3\$s_%4\$s", versionName, Build.MODEL, Build.VERSION.RELEASE,
                    NetworkUtils.getNetworkType(mContext))
        }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // On each touch-down, the keyboard is hidden when the helper judges the touch to be
        // outside the focused view. The event is always passed on.
        if (ev!!.action == MotionEvent.ACTION_DOWN) {
            val view = currentFocus
            if (KeyboardUtils.isShouldHideKeyboard(view, ev)) {
                KeyboardUtils.hideKeyboard(this)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    companion object {
        const val EVENT_COLLECT_VOUCHER = "EVENT_COLLECT_VOUCHER"
        private const val BUNDLE_GOODS_ID = "goodsId"

        /**
         * The only supported launch path; it supplies the goods id that initIntentData requires.
         */
        fun startActivity(context: Context, goodsId: String) {
            val intent = Intent(context, MallGoodsDetailActivity::class.java)
                    .putExtra(BUNDLE_GOODS_ID, goodsId)
            context.startActivity(intent)
        }
    }
}
