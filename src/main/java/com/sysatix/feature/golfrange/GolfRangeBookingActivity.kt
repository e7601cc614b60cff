/*
 * Shows a booking form for a driving-range slot, lets the user choose rows (mQty), positions
 * (mPosition), players, a contact phone, a remark and vouchers, and then submits an order. The
 * price detail arrives serialized in the launching Intent. initIntentData reads it, initWidget
 * wires every view and listener, and initData adds the default player, applies any rebook values
 * and fetches a default voucher. Every money figure is a getter computed on demand from mQty,
 * mPosition, mUnitPrice and the price detail, and refreshPrice repaints all price rows after any
 * quantity, position or voucher change. Submission checks the phone, the player count and the
 * promo limit, shows a tips dialog, and sends the order only from that dialog's callback.
 */
package com.sysatix.feature.golfrange

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.GolfApplication
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.BaseActivity
import com.sysatix.core.base.BaseChooseVoucherActivity
import com.sysatix.core.extension.show
import com.sysatix.core.extension.toast
import com.sysatix.core.extension.visible
import com.sysatix.core.listener.OnItemClickListener
import com.sysatix.database.table.User
import com.sysatix.entity.CommonVoucherBean
import com.sysatix.entity.GuestNameBean
import com.sysatix.entity.ServiceUrlBean
import com.sysatix.entity.resbody.ClassifiedVouchersBody
import com.sysatix.entity.resbody.GolfRangePriceApplyResBody
import com.sysatix.feature.common.dialog.GolfRangeBookingNoticeDialog
import com.sysatix.feature.common.dialog.GolfRangePriceDescDialog
import com.sysatix.feature.golfrange.dialog.GolfRangeBookingTipsDialog
import com.sysatix.feature.tour.TourAddPlayerActivity
import com.sysatix.utils.CustomerServiceManager
import com.sysatix.utils.ListUtils
import com.sysatix.utils.PriceFormatHelper
import com.sysatix.utils.SpanUtils
import com.sysatix.utils.StringConversionUtils
import com.sysatix.utils.TimeUtils
import com.sysatix.utils.VoucherUtils
import com.sysatix.utils.isValidName
import com.sysatix.utils.setupToolBarServiceMenu
import com.sysatix.utils.validPhoneNum
import com.sysatix.widget.AddSubView
import com.sysatix.widget.BottomActionBar
import com.sysatix.widget.ClearEditText
import com.sysatix.widget.CommonPlayerContainer
import com.sysatix.widget.CommonVoucherView
import com.sysatix.widget.ItemInfoView
import com.sysatix.widget.SelectGroupKindView
import com.sysatix.widget.TMDividerView
import java.math.BigDecimal

class GolfRangeBookingActivity : BaseActivity() {

    private lateinit var mBottomActionBar: BottomActionBar
    private lateinit var mPriceDetail: GolfRangePriceApplyResBody
    private lateinit var mContentView: View
    private lateinit var mPriceDetailView: View
    /**
     * True only when the price detail carries a rebook record. The position listener uses it to
     * let a rebooked order step its count down even while it is still over the promo limit.
     */
    private var mIsRebook: Boolean = false
    /**
     * Number of booking rows, starting at 1. The quantity dialog reports a zero-based index i, and
     * the row count becomes i + 1.
     */
    private var mQty = 1
    private lateinit var mUnitPrice: BigDecimal
    /**
     * Number of positions, starting at 1. mQty * mPosition is the booking quantity behind every
     * total, discount and voucher cap.
     */
    private var mPosition: Int = 1
    /**
     * Copied from the price detail in initWidget. When true, it turns off the position discount,
     * front pay and vouchers, and the full unit price is charged.
     */
    private var isPromo: Boolean = false

    /**
     * initWidget and every getter read mPriceDetail, so this must run before them. The cast throws
     * if the extra is missing or of another type.
     */
    override fun initIntentData(intent: Intent) {
        super.initIntentData(intent)
        mPriceDetail = intent.getSerializableExtra(EXTRA_PRICE_DETAIL) as GolfRangePriceApplyResBody
        if (mPriceDetail.rebook != null) {
            mIsRebook = true
        }
    }

    override fun initWidget(mainContent: View) {
        super.initWidget(mainContent)

        // Both values are read once. The unit price stays fixed for the life of the screen, so the
        // detail panel's unit-price row is also set only once.
        isPromo = mPriceDetail.isPromo
        mUnitPrice = mPriceDetail.unitPrice

        mBottomActionBar = mainContent.findViewById(R.id.bottom_bar)
        mContentView = mBottomActionBar.contentView
        mPriceDetailView = mBottomActionBar.priceDetailView

        // The commit button only validates. Nothing is sent until the user confirms the tips
        // dialog opened from checkSubmit.
        mBottomActionBar.setCommitButtonListener {
            checkSubmit()
        }

        //触摸手机号输入框时恢复其获取焦点的能力
        mContentView.findViewById<ClearEditText>(R.id.et_orderPhone).setOnTouchListener { v, event ->
            v.isFocusable = true;
            v.isFocusableInTouchMode = true;
            // Returning false leaves the touch to the EditText's normal handling, so focus, cursor
            // and keyboard still work after focusability is restored.
            false
        }

        //预订行数设置
        mContentView.findViewById<ItemInfoView>(R.id.item_qty).setOnClickListener(DotOnclickListener.getDotOnclickListener {
            // The dialog gets the current row index (mQty - 1) as its selection and maxBookingQty
            // as the largest choice it may offer.
            XPopup.Builder(this@GolfRangeBookingActivity)
                .asCustom(
                    GolfRangeBookingQualityDialog(this,
                        mQty - 1,
                        maxBookingQty,
                        mPriceDetail.price.unit_split,
                        OnItemClickListener { baseQuickAdapter, view, i ->

                            if (isPromo) {
                                // Promo bookings are limited in total uses. For example, with
                                // max_promo_qty 4 and mPosition 2, picking index 2 (3 rows) needs
                                // 6 uses, so the pick is rejected and mQty stays unchanged.
                                if ((i + 1) * mPosition > mPriceDetail.max_promo_qty) {
                                    "活动优惠限${mPriceDetail.max_promo_qty}次".toast()
                                    return@OnItemClickListener
                                }
                            }

                            mQty = i + 1
                            mContentView.findViewById<ItemInfoView>(R.id.item_qty).setInfo(quality)

                            // enableVoucherAmount depends on mQty, so the default voucher is
                            // fetched again. refreshPrice repaints at once, and the voucher
                            // callback repaints again when the response arrives.
                            getDefaultVoucher()
                            refreshPrice()
                        })
                )
                .show()
        })

        //价格标签
        if (ListUtils.isNotEmpty(mPriceDetail.price_descr)) {
            // The tips icon appears and responds only when the price has description entries to
            // show.
            mContentView.findViewById<ImageView>(R.id.iv_price_tips).visible()
            mContentView.findViewById<ImageView>(R.id.iv_price_tips).setOnClickListener(DotOnclickListener.getDotOnclickListener {
                XPopup.Builder(mContext)
                    .atView(mContentView.findViewById<LinearLayout>(R.id.ll_price))
                    .hasShadowBg(false)
                    .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                    .isCenterHorizontal(true)
                    .asCustom(GolfRangePriceDescDialog(this, mPriceDetail.price_descr)).show()
            })
        }

        mContentView.findViewById<ItemInfoView>(R.id.item_qty).setInfo(quality)

        // The date arrives as yyyy-MM-dd and is shown in a Chinese long-date form with the
        // weekday.
        val date = TimeUtils.parseDate(mPriceDetail.price.date, "yyyy-MM-dd")

        mContentView.findViewById<ItemInfoView>(R.id.item_date)
            .setInfo(TimeUtils.formatDate(date, "yyyy年MM月dd日(EE)"))

        mContentView.findViewById<ItemInfoView>(R.id.item_tee_time).setInfo(mPriceDetail.teeTime)

        mContentView.findViewById<ItemInfoView>(R.id.item_price).setInfo(unitPriceDesc)
        // Promo prices are shown in orange so they stand out from normal prices.
        mContentView.findViewById<ItemInfoView>(R.id.item_price)
            .setInfoColor(if (isPromo) R.color.c_orange else R.color.c_dark)

        mContentView.findViewById<TextView>(R.id.tv_space_name).setText(mPriceDetail.price.range_name)

        // The nullable cast and ?. give null instead of throwing when no user value is loaded.
        mContentView.findViewById<ClearEditText>(R.id.et_orderPhone).setText(
            (GolfApplication.userViewModel.mUser.value as User?)?.tel
        )


        //预订须知
        mContentView.findViewById<TextView>(R.id.tv_booking_notice)
            .setOnClickListener(DotOnclickListener.getDotOnclickListener {
                GolfRangeBookingNoticeDialog(this, mPriceDetail)
                    .show()
            })


        // Caps the position count at max_play_position_qty.
        mContentView.findViewById<AddSubView>(R.id.addSubView)
            .setLimit(mPriceDetail.max_play_position_qty)
        mContentView.findViewById<AddSubView>(R.id.addSubView)
            .setCountChangeListener {
                if (isPromo) {
                    // For example, with max_promo_qty 4 and mQty 2, raising positions to 3 needs 6
                    // uses, so the view is reset to mPosition. In a rebook, a change that does not
                    // raise the count is still accepted after the toast, so an over-limit rebook
                    // can be lowered step by step.
                    if (it * mQty > mPriceDetail.max_promo_qty) {
                        "活动优惠限${mPriceDetail.max_promo_qty}次".toast()
                        if (!mIsRebook || it > mPosition) {
                            mContentView.findViewById<AddSubView>(R.id.addSubView)
                                .setQuantity(mPosition)
                            return@setCountChangeListener
                        }
                    }
                }
                // refreshPrice repaints at once. getDefaultVoucher then asks the server again,
                // because the voucher cap changed, and repaints a second time when the response
                // arrives.
                mPosition = it

                refreshPrice()
                getDefaultVoucher()
            }

        //预订人手动添加
        val getFriendAct = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // On an OK result, the !! operators throw if the result Intent or its extras are
            // missing.
            if (Activity.RESULT_OK == it.resultCode) {
                val remarkList =
                    it.data!!.extras!!.getParcelableArrayList<GuestNameBean>("bundle_result_list") as List<GuestNameBean>
                // The returned list replaces the current players outright; it is not merged with
                // them.
                mContentView.findViewById<CommonPlayerContainer>(R.id.guestNameGroup)
                    .setNewPlayer(remarkList)
            }
        }

        mContentView.findViewById<RelativeLayout>(R.id.rl_add_player)
            .setOnClickListener(DotOnclickListener.getDotOnclickListener {
                // An empty second list is passed to the player picker along with the current
                // players.
                val tmpList: ArrayList<GuestNameBean> = arrayListOf()
                getFriendAct.launch(
                    TourAddPlayerActivity.getIntent(
                        this,
                        mContentView.findViewById<CommonPlayerContainer>(R.id.guestNameGroup).getPlayerList(),
                        tmpList,
                        "选择打球人"
                    )
                )
            })

        //客户须知
        mContentView.findViewById<TextView>(R.id.tv_notice).setText("注：${mPriceDetail.notice}")
        // The notice text is always set, but the row is visible only when the notice is non-empty.
        mContentView.findViewById<TextView>(R.id.tv_notice).show(!TextUtils.isEmpty(mPriceDetail.notice))


        mPriceDetailView.findViewById<ItemInfoView>(R.id.item_unit_price).setInfo(unitPriceDesc)

        // The first paint happens before any voucher is chosen, because voucherAmount is read back
        // from the voucher view.
        refreshPrice()

        val getVoucherResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (Activity.RESULT_OK == it.resultCode) {
                    val selectedVoucher =
                        it.data!!.getSerializableExtra("selected_voucher") as ArrayList<CommonVoucherBean>
                    // isUserSelected = true tells the voucher view this choice came from the user,
                    // not from the automatic default.
                    refreshVoucher(selectedVoucher, true)
                }
            }

        mContentView.findViewById<CommonVoucherView>(R.id.voucherView)
            .setOnClickListener(DotOnclickListener.getDotOnclickListener {
                // The picker receives the voucher cap, the vouchers already chosen, and an
                // availability flag that is always false for promo bookings.
                getVoucherResult.launch(
                    GolfRangeChooseVoucherActivity.getIntent(
                        this,
                        enableVoucherAmount,
                        mPriceDetail.price.date_type,
                        mPriceDetail.rangeId,
                        mPriceDetail.price.id,
                        mContentView.findViewById<CommonVoucherView>(R.id.voucherView).getVouchers(),
                        mPriceDetail.price.isVoucherAvailable && !isPromo,
                        isPromo
                    )
                )
            })
    }

    /**
     * Order matters here. A rebook's names replace the default player, and the voucher request
     * runs last so its cap uses the rebook's mQty and mPosition.
     */
    override fun initData() {
        super.initData()
        //添加默认预订人为自己
        addDefaultPlayer()
        //复预订
        initRebookInfo()
        //添加默认使用的优惠券
        getDefaultVoucher()
    }

    /**
     * Without time charging, this returns max_qty_each. With time charging, it divides the time
     * from teeTime to the end of timePeriod by unitQty hours, rounding down. For example, 18:00
     * within "17:00-20:30" with unitQty 1 gives 3.5 h / 1 h = 3 rows, which is then capped by
     * max_qty_each. split("-")[1] throws if timePeriod has no dash.
     */
    private val maxBookingQty: Int
        get(): Int {
            if (!mPriceDetail.price.isTimeCharge) {
                return mPriceDetail.max_qty_each
            } else {
                val endTime = mPriceDetail.timePeriod.split("-")[1].trim()
                val start = TimeUtils.parseCalendar(mPriceDetail.teeTime, "HH:mm")
                val end = TimeUtils.parseCalendar(endTime, "HH:mm")

                val max = BigDecimal((end.timeInMillis - start.timeInMillis).toString())
                    .divide(
                        mPriceDetail.price.unit_split.unitQty.multiply(BigDecimal(3600 * 1000)),
                        0,
                        BigDecimal.ROUND_DOWN
                    )
                    .toInt()

                return max.coerceAtMost(mPriceDetail.max_qty_each)
            }
        }

    /**
     * The non-null cast throws when no user is loaded. The user is added as a player only if
     * trueName passes isValidName, and gets the same "T" marker that isLoginUser produces.
     */
    private fun addDefaultPlayer() {
        val me = GolfApplication.userViewModel.mUser.value as User
        if (me.trueName.isValidName()) {
            mContentView.findViewById<CommonPlayerContainer>(R.id.guestNameGroup)
                .addPlayer(GuestNameBean(me.trueName, "T"))
        }
    }

    /**
     * Every value shown here is recomputed from the getters, so calling this after any state
     * change is enough to keep the bottom bar and the detail panel in step.
     */
    private fun refreshPrice() {
        mContentView.findViewById<ItemInfoView>(R.id.item_discount_amount)
            .setInfo("-¥${discountAmount}")
        mContentView.findViewById<ItemInfoView>(R.id.item_discount_amount)
            .show(discountAmount > BigDecimal.ZERO) //开启打位优惠才显示这一行
        mContentView.findViewById<TMDividerView>(R.id.divider_discount)
            .show(discountAmount > BigDecimal.ZERO)


        // The bottom bar shows the amount due now (payCostAmount), with the currency sign smaller
        // than the digits.
        val payPrice = SpanUtils()
            .append("¥").setFontSize(14, true)
            .append(PriceFormatHelper.decimalFormatPrice(payCostAmount, "#.##")).setFontSize(20, true)
            .create()

        mBottomActionBar.setOrderPrice(payPrice)

        // This total is the gross price, before the position discount and vouchers.
        val bookingQty = bookingQty
        val totalPrice =
            bookingQty.multiply(mUnitPrice)
        mPriceDetailView.findViewById<ItemInfoView>(R.id.item_total_price)
            .setInfo(PriceFormatHelper.formatNormalPrice(totalPrice))
        mPriceDetailView.findViewById<ItemInfoView>(R.id.item_online_price)
            .setInfo(PriceFormatHelper.formatNormalPrice(prepayAmount))
        mPriceDetailView.findViewById<ItemInfoView>(R.id.item_online_price)
            .show(prepayAmount > BigDecimal.ZERO)
        mPriceDetailView.findViewById<ItemInfoView>(R.id.item_front_pay)
            .setInfo(PriceFormatHelper.formatNormalPrice(fontPayAmount))
        mPriceDetailView.findViewById<ItemInfoView>(R.id.item_position_quality)
            .setInfo("" + mPosition)
        mPriceDetailView.findViewById<ItemInfoView>(R.id.item_quality).setInfo(quality)
        mPriceDetailView.findViewById<ItemInfoView>(R.id.item_discount)
            .setInfo(PriceFormatHelper.formatNormalPrice(discountAmount))
        mPriceDetailView.findViewById<ItemInfoView>(R.id.item_discount)
            .show(discountAmount > BigDecimal.ZERO)
        // This replaces the text set two lines above with a breakdown in the form
        // -¥{discountAmount}(¥{discount}/{unit_qty}{quantifier}/打位*{discountQty}).
        mPriceDetailView.findViewById<ItemInfoView>(R.id.item_discount)
            .setInfo("-¥${discountAmount}(¥${mPriceDetail.price.discount}/${mPriceDetail.price.unit_split.unit_qty}${mPriceDetail.price.unit_split.quantifier}/打位*${discountQty})")
        mPriceDetailView.findViewById<ItemInfoView>(R.id.item_front_pay)
            .show(fontPayAmount > BigDecimal.ZERO)


        //支付金额比抵用券小，则抵用券抵扣金额为支付金额，否则为原本抵用券金额
        val voucherAmount =
            if (voucherAmount > prepayAmount) prepayAmount else voucherAmount
        // The voucher row shows the voucher capped at the prepay amount. For example, a 100
        // voucher against a 60 prepay shows -¥60. Visibility still tests the uncapped
        // this.voucherAmount.
        mPriceDetailView.findViewById<ItemInfoView>(R.id.item_voucher)
            .setInfo("-¥${voucherAmount}")
        mPriceDetailView.findViewById<ItemInfoView>(R.id.item_voucher)
            .show(this.voucherAmount > BigDecimal.ZERO)
    }

    /**
     * This runs only when a rebook record exists. It writes rangeId and teeTime back into
     * mPriceDetail, so later getters, the voucher request and submitOrder use the rebook values.
     * toInt throws if qty or play_position_qty is not numeric.
     */
    private fun initRebookInfo() {

        mPriceDetail.rebook?.let {
            mPriceDetail.rangeId = it.range_id
            // The time period comes from the price detail's own time_period field, not from the
            // rebook record.
            mPriceDetail.timePeriod = mPriceDetail.time_period
            mPriceDetail.teeTime = it.tee_time

            //设置数量和位置
            mQty = it.qty.toInt()
            mPosition = it.play_position_qty.toInt()

            //添加人名
            val friendList = arrayListOf<GuestNameBean>()
            val playerList = arrayListOf<GuestNameBean>()

            if (it.person_name.isNotEmpty()) {
                // A comma-separated string becomes one player per name. A name without a comma is
                // added whole.
                if (it.person_name.contains(",")) { // 多个人名用逗号隔开
                    it.person_name.split(",").forEach { name ->
                        playerList.add(GuestNameBean(name, isLoginUser(name), false))
                    }
                } else {
                    playerList.add(
                        GuestNameBean(
                            it.person_name,
                            isLoginUser(it.person_name),
                            false
                        )
                    )
                }
            }

            //常用联系人
            if (friendList.isNotEmpty()) {
                mContentView.findViewById<SelectGroupKindView>(R.id.view_select_kind)
                    .setFriendList(friendList)
            }

            if (playerList.isNotEmpty()) {
                mContentView.findViewById<CommonPlayerContainer>(R.id.guestNameGroup)
                    .setNewPlayer(playerList)
            }

            mContentView.findViewById<ClearEditText>(R.id.et_orderPhone).setText(it.contact_tel)
            // Puts the cursor at the end of the restored phone number.
            mContentView.findViewById<ClearEditText>(R.id.et_orderPhone)
                .setSelection(mContentView.findViewById<ClearEditText>(R.id.et_orderPhone).text.toString().length)

            //设置开球时间
            mContentView.findViewById<ItemInfoView>(R.id.item_tee_time).setInfo(it.tee_time)

            //设置行数和位置
            mContentView.findViewById<ItemInfoView>(R.id.item_qty).setInfo(quality)

            mContentView.findViewById<AddSubView>(R.id.addSubView)
                .setQuantity(it.play_position_qty.toInt())

            //设置备注
            mContentView.findViewById<EditText>(R.id.et_remark).setText(it.remark)


            // mQty and mPosition changed above, so every price row is repainted.
            refreshPrice()
        }
    }

    /**
     * Returns "T" when the name equals the logged-in user's trueName and "F" otherwise. The
     * non-null cast throws when no user is loaded.
     */
    private fun isLoginUser(name: String) =
        if (name == (GolfApplication.userViewModel.mUser.value as User).trueName) "T" else "F"

    //最终需要支付的总价
    private fun getTotalAmount(): BigDecimal {
        val bookingQty = bookingQty
        val result = bookingQty.multiply(mUnitPrice)
        return result.subtract(discountAmount)
    }

    /**
     * Zero for promo bookings; otherwise booking quantity × price.fontPay.
     */
    private val fontPayAmount: BigDecimal
        get() {
            return if (isPromo) {
                BigDecimal.ZERO
            } else {
                bookingQty.multiply(mPriceDetail.price.fontPay)
            }

        }

    /**
     * Promo bookings prepay the full unit price per unit. Other bookings prepay price.prePay per
     * unit.
     */
    private val prepayAmount: BigDecimal
        get() {
            val bookingQty = bookingQty
            return bookingQty.multiply(if (isPromo) mUnitPrice else mPriceDetail.price.prePay)
        }

    //当前已选的优惠券额度
    private val voucherAmount: BigDecimal
        get() {
            // The voucher selection is held only in the voucher view, so every price figure reads
            // it back from there.
            return (mContentView.findViewById<CommonVoucherView>(R.id.voucherView)).getVoucherPrice()
        }

    //实际需要支付的金额 = 预付金额 - 打位优惠 - 抵用券
    private val payCostAmount: BigDecimal
        get() {
            // Promo bookings pay the full gross price with no discount or voucher. Otherwise the
            // amount is prepay minus discount minus voucher, floored at zero. For example, 160 -
            // 30 - 50 = 80, while a 200 voucher gives 0.
            if (isPromo) {
                return bookingQty.multiply(mUnitPrice)
            } else {
                // 扣除后不足零则按零计算
                val pay = prepayAmount.subtract(discountAmount).subtract(voucherAmount)

                return if (pay > BigDecimal.ZERO) {
                    prepayAmount.subtract(discountAmount)
                        .subtract(voucherAmount)
                } else {
                    BigDecimal.ZERO
                }
            }

        }

    //用于获取能够使用抵用券的使用上限
    private val enableVoucherAmount: BigDecimal
        get() {
            // This uses the same capped discount as discountAmount but does not check isPromo, and
            // it measures against prePay. For example, 4 units at prePay 40 with 3 discounted
            // units of 10 gives a cap of 160 - 30 = 130; a negative result becomes 0.
            val discountQty = (mQty * mPosition).coerceAtMost(mPriceDetail.max_discount_qty)
            val discountAmount =
                mPriceDetail.price.discount_2.multiply(BigDecimal.valueOf(discountQty.toLong()))

            val max = BigDecimal.valueOf((mQty * mPosition).toLong())
                .multiply(mPriceDetail.price.prePay)
            var enableVoucherAmount = max.subtract(discountAmount)

            if (enableVoucherAmount > BigDecimal.ZERO) {
                enableVoucherAmount = max.subtract(discountAmount)
            } else {
                enableVoucherAmount = BigDecimal.ZERO
            }
            return enableVoucherAmount
        }

    /**
     * Rows × positions, the base quantity for all totals.
     */
    private val bookingQty: BigDecimal
        get() = BigDecimal.valueOf((mQty * mPosition).toLong())

    //实际的打位优惠的数量
    private val discountQty: Int
        get() = if (!isPromo) (mQty * mPosition).coerceAtMost(mPriceDetail.max_discount_qty) else 0

    //实际的打位优惠的金额
    private val discountAmount: BigDecimal
        get() = if (isPromo) BigDecimal.ZERO else mPriceDetail.price.discount_2.multiply(
            discountQty.toBigDecimal()
        )

    /**
     * Formats the unit price with a per-unit, per-position suffix built from unit_qty and
     * quantifier.
     */
    private val unitPriceDesc: CharSequence
        get() = PriceFormatHelper.formatNormalPrice(
            mUnitPrice,
            suffix = "/${mPriceDetail.price.unit_split.unit_qty}${mPriceDetail.price.unit_split.quantifier}/打位",
            isBold = false
        )

    /**
     * Shows the booked amount of time as unit_qty × mQty followed by the quantifier. For example,
     * unit_qty "0.5" with 3 rows gives 1.5 before the quantifier.
     */
    private val quality: String
        get() {
            val qty = StringConversionUtils.parseBigDecimal(mPriceDetail.price.unit_split.unit_qty).multiply(
                BigDecimal(mQty)
            )
            return PriceFormatHelper.formatPrice(qty, pre = "")
                .append(mPriceDetail.price.unit_split.quantifier).toString()
        }


    /**
     * Skipped for promo bookings. On success, it keeps the vouchers that VoucherUtils accepts for
     * this range, price and cap, then selects one as the default. If the response is null or has
     * no vouchers, the voucher view keeps its current selection.
     */
    private fun getDefaultVoucher() {
        if (isPromo) return

        sendHttpRequest(api.voucherClassified(),
            object : AbstractRequestCallback<ClassifiedVouchersBody?>() {
                override fun onSuccess(data: ClassifiedVouchersBody?, message: String?) {
                    super.onSuccess(data, message)
                    if (data == null) return
                    if (ListUtils.isNotEmpty(data.vouchers)) {
                        val available = arrayListOf<CommonVoucherBean>()
                        data.vouchers.forEach {
                            if (VoucherUtils.isGolfRangeEnable(
                                    it,
                                    enableVoucherAmount,
                                    mPriceDetail.price.date_type,
                                    mPriceDetail.rangeId,
                                    mPriceDetail.price.id,
                                    StringConversionUtils.parseBoolean(mPriceDetail.price.is_voucher_available),
                                    isPromo
                                )
                            ) {
                                available.add(it)
                            }
                        }
                        if (ListUtils.isNotEmpty(available)) {
                            // Sorting relies on the natural ordering of CommonVoucherBean.
                            // Whatever sits at index 0 after the sort and bestMatch becomes the
                            // single default voucher, with selectedCnt set to 1.
                            available.sort()
                            BaseChooseVoucherActivity.bestMatch(enableVoucherAmount, available)
                            available[0].selectedCnt = 1
                            refreshVoucher(arrayListOf(available[0]))
                        } else {
                            // When no voucher qualifies, the view is cleared so any earlier
                            // default no longer counts.
                            refreshVoucher(arrayListOf())
                        }
                    }


                }
            })
    }

    /**
     * Automatic picks use the default isUserSelected = false. The price is repainted afterwards
     * because voucherAmount reads this view.
     */
    private fun refreshVoucher(
        voucher: ArrayList<CommonVoucherBean>,
        isUserSelected: Boolean = false
    ) {
        findViewById<CommonVoucherView>(R.id.voucherView).setVouchers(
            voucher,
            isUserSelected
        )
        refreshPrice()
    }


    /**
     * Checks run in order: phone format, then an exact match between player count and mPosition (2
     * positions need exactly 2 players), then the promo limit. Any failure stops here without a
     * dialog.
     */
    private fun checkSubmit() {
        val orderPhone =
            mContentView.findViewById<ClearEditText>(R.id.et_orderPhone).text.toString()
        val remark = mContentView.findViewById<EditText>(R.id.et_remark).text.toString()
        val playerCount =
            ListUtils.getSize(mContentView.findViewById<CommonPlayerContainer>(R.id.guestNameGroup).getPlayerList())
        val playerName =
            ListUtils.listToString(
                mContentView.findViewById<CommonPlayerContainer>(R.id.guestNameGroup).getPlayerList(),
                ","
            )

        if (!orderPhone.validPhoneNum()) return
        if (playerCount != mPosition) {
            ("请选择" + mPosition + "位打球人").toast()
            return
        }

        // The promo limit is checked again here because a rebook can leave mQty × mPosition above
        // it.
        if (isPromo) {
            if (mPosition * mQty > mPriceDetail.max_promo_qty) {
                "活动优惠限${mPriceDetail.max_promo_qty}次".toast()
                return
            }
        }

        // A promo id is sent only for promo bookings; otherwise it is null.
        val promoId: String? = if (isPromo) {
            mPriceDetail.price.promo_id
        } else {
            null
        }

        XPopup.Builder(this@GolfRangeBookingActivity)
            .asCustom(GolfRangeBookingTipsDialog(this) {
                submitOrder(playerName, orderPhone, remark, promoId)
            })
            .show()

    }

    /**
     * The amount sent is getTotalAmount, which does not subtract vouchers; the chosen voucher ids
     * are sent alongside it together with discountQty.
     */
    private fun submitOrder(
        personName: String,
        phone: String,
        remark: String,
        promoId: String?
    ) {
        sendHttpRequest(
            api.golfRangeOrderCreate(
                getTotalAmount().toString(),
                mPriceDetail.price.id,
                mPriceDetail.price.date,
                mPriceDetail.teeTime,
                mPosition,
                mQty,
                personName,
                phone,
                remark,
                mContentView.findViewById<CommonVoucherView>(R.id.voucherView).getVoucherIds(),
                promoId,
                discountQty
            ), GolfRangeBookingActivitySubmitOrderClosure(this)
        )
    }

    override fun initToolbarMenu(tvBaseMenu: TextView) {
        setupToolBarServiceMenu(tvBaseMenu, this) {
            CustomerServiceManager.showServiceDialog(
                this,
                null,
                null,
                ServiceUrlBean.buildParam("38", mPriceDetail.rangeId, mPriceDetail.price.range_name)
            )
        }
    }

    override fun getBaseTitle() = R.string.activity_fill_order

    override fun getLayoutId() = R.layout.activity_practice_booking

    companion object {
        private const val EXTRA_PRICE_DETAIL = "extra_price_detail"

        /**
         * Stores the serialized price detail under the same key that initIntentData reads.
         */
        fun startActivity(context: Context, detail: GolfRangePriceApplyResBody) {
            context.startActivity(
                Intent(
                    context,
                    GolfRangeBookingActivity::class.java
                ).putExtra(
                    EXTRA_PRICE_DETAIL, detail
                )
            )
        }
    }
}
