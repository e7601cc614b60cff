/*
 * Drives the order form for a tour package: the package detail, its notes and a voucher flag
 * arrive through the intent, initWidget wires the widgets, and initData fills the page. Changes to
 * the player and non-player lists and to the room stepper go through showRoomTipsView,
 * updateRoomTip and updateOrderPrice in that order, because each step reads state the one before
 * it writes. updateOrderPrice produces the shown total and then refreshes whichever price-detail
 * panel fits the mode. A voucher picked automatically by getDefaultVoucher, or returned by the
 * chooser in onActivityResult, changes voucherView and is folded into the total through
 * voucherActualDeductionAmount. The commit button checks the form and posts createTravelOrder; on
 * success it closes related screens and opens either the payment screen or the waiting screen.
 */
package com.sysatix.feature.tour

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.view.MotionEvent
import android.view.View
import android.view.View.OnTouchListener
import android.widget.CheckedTextView
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.luck.picture.lib.utils.ToastUtils
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.BaseActivity
import com.sysatix.core.base.BaseChooseVoucherActivity
import com.sysatix.core.extension.appendBy
import com.sysatix.core.extension.show
import com.sysatix.core.extension.toast
import com.sysatix.entity.CommonVoucherBean
import com.sysatix.entity.GuestNameBean
import com.sysatix.entity.Order
import com.sysatix.entity.ServiceUrlBean
import com.sysatix.entity.TravelOrderDetail
import com.sysatix.entity.resbody.ClassifiedVouchersBody
import com.sysatix.entity.resbody.OrderNote
import com.sysatix.feature.common.CommonChooseDateActivity
import com.sysatix.feature.common.VoucherActivity
import com.sysatix.feature.common.dialog.RoomTipDialog
import com.sysatix.feature.common.dialog.TourBookingNoticeDialog
import com.sysatix.feature.payment.CommonPayActivity
import com.sysatix.utils.AvoidOnResult
import com.sysatix.utils.CustomerServiceManager
import com.sysatix.utils.ListUtils
import com.sysatix.utils.PriceFormatHelper
import com.sysatix.utils.SpanUtils
import com.sysatix.utils.StringConversionUtils
import com.sysatix.utils.TimeUtils
import com.sysatix.utils.UiTools
import com.sysatix.utils.VoucherUtils
import com.sysatix.widget.BottomActionBar
import com.sysatix.widget.ClearEditText
import com.sysatix.widget.CommonPlayerContainer
import com.sysatix.widget.CommonVoucherView
import com.sysatix.widget.ItemInfoView
import com.sysatix.widget.NoticeTextViewGroup
import com.sysatix.widget.TMCheckBox
import com.sysatix.widget.ViewChoiceItem

import java.math.BigDecimal
import java.util.Calendar

/**
 * Most state lives in the player containers and voucherView and is read back live; the fields
 * below cache only derived pricing and room values.
 */
class TourBookingActivity : BaseActivity() {

    /**
     * Supplies the content view, both price-detail views and the pay button; every price update
     * ends by writing to it.
     */
    private lateinit var viewBottomBar: BottomActionBar
    /**
     * Root that most findViewById lookups go through; taken from the bottom bar in initWidget.
     */
    private lateinit var mContentView: View
    /**
     * Set in initIntentData and read by nearly every method, including initWidget, so the intent
     * data must be loaded before any widget wiring runs. Prices on it are parsed through
     * StringConversionUtils.
     */
    private lateinit var orderDetail: TravelOrderDetail
    /**
     * Detail panel filled by updateDetailPrice only when orderDetail.isSpellTogether is true;
     * mPriceDetailView below is used otherwise.
     */
    private lateinit var mPinTuanPriceDetailView: View
    private lateinit var mPriceDetailView: View
    /**
     * Comes from the intent and is forced to false in spell-together mode; getDefaultVoucher
     * returns at once while it is false, and the voucher chooser also receives it.
     */
    private var mCanUseVoucher = false
    /**
     * Passed unchanged to TourBookingNoticeDialog when the notice text is tapped.
     */
    private lateinit var mOrderNote: OrderNote

    /**
     * Holds the parsed reduce_price, whether or not a member is among the players, so
     * memberDiscountEnable reports whether the package offers a reduction at all. It stays ZERO
     * until updateOrderPrice first runs.
     */
    private var memberCutCount = BigDecimal.ZERO

    /**
     * Refreshed from the player container each time the player list changes; it decides whether
     * reduce_price is actually subtracted.
     */
    private var isIncludeMember = false  //是否包含会员
    /**
     * One player's price after the member reduction, e.g. 1000 − 100 = 900. It is handed to the
     * voucher chooser and to bestMatch when a default voucher is picked.
     */
    private var mPlayerPrice = BigDecimal.ZERO //减去会员折扣后的球手单价

    /**
     * Set to true by getDefaultVoucher when none of the fetched vouchers pass the tour filter.
     */
    private var isEnableVoucherEmpty//是否可用代金券为空
            = false

    /**
     * Final amount shown on the bottom bar; recomputed from scratch on every updateOrderPrice
     * call.
     */
    private var mTotalPrice = BigDecimal.ZERO

    /**
     * Counted in half-room steps of 0.5, from half the headcount up to the headcount itself; e.g.
     * 3 people allows 1.5, 2, 2.5 or 3.
     */
    private var mRoomCnt = 0f //房间数
    /**
     * Written only by updateRoomTip and read by updateOrderPrice and updateDetailPrice, so
     * updateRoomTip must run before the price is recomputed.
     */
    private var isRoomPriceDifference = false //是否有房差
    /**
     * Neither count is changed in this class; both are sent to createTravelOrder as they stand.
     */
    private var hotelDifCount = 0
    private var holidayDifCount = 0

    override fun getBaseTitle(): Int {
        return R.string.activity_fill_order
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_tour_booking
    }

    /**
     * Attaches every listener on the form. The handlers share the room, member and voucher state,
     * so they all call the same update chain after a change.
     */
    override fun initWidget(mainContent: View) {
        super.initWidget(mainContent)
        viewBottomBar = mainContent.findViewById(R.id.bottom_bar)
        mPinTuanPriceDetailView = viewBottomBar.pinTuanPriceDetailView
        mPriceDetailView = viewBottomBar.priceDetailView
        mContentView = viewBottomBar.contentView
        //分摊费用
        viewBottomBar.setIsPinTuan(orderDetail.isSpellTogether)

        // In spell-together mode the voucher view is set up for that mode and gets no click
        // handler, which matches mCanUseVoucher being forced off in that mode.
        if (orderDetail.isSpellTogether) {
            mContentView.findViewById<CommonVoucherView>(R.id.voucherView).setForSpellTogether()
        } else {
            //代金券
            mContentView.findViewById<CommonVoucherView>(R.id.voucherView)
                .setOnClickListener(DotOnclickListener.getDotOnclickListener { v: View? ->
                    if (playerNum == 0) {
                        "请先添加出行球手".toast()
                        return@getDotOnclickListener
                    }
                    // The budget passed to the chooser is one player's list price, not the order
                    // total.
                    val budget = StringConversionUtils.parseBigDecimal(orderDetail.player_price)

                    //使用普通代金券控件
                    val vouchers = findViewById<CommonVoucherView>(R.id.voucherView).getVouchers()
                    // The chosen list comes back through onActivityResult under
                    // REQUEST_CODE_VOUCHER and is applied there with isUserSelected = true.
                    TourChooseVoucherActivity.startActivityForResult(
                        this, budget, vouchers,
                        orderDetail.city_id, mCanUseVoucher, REQUEST_CODE_VOUCHER, mPlayerPrice
                    )
                })
        }

        // Opens the customer service dialog with a parameter built from the package's detail_id
        // and pack_title.
        viewBottomBar.setServiceClickListener {
            CustomerServiceManager.showServiceDialog(
                this, null, null, ServiceUrlBean.buildParam(
                    "17",
                    orderDetail.detail_id,
                    orderDetail.pack_title,
                )
            )
        }
        // Pre-fills the contact name and phone from the logged-in user; either may be null, which
        // leaves the field empty.
        mContentView.findViewById<ClearEditText>(R.id.et_contact_name)
            .setText(userViewModel.mUser.value?.trueName)
        // Moves the cursor to the end of the pre-filled name.
        mContentView.findViewById<ClearEditText>(R.id.et_contact_name)
            .setSelection(findViewById<ClearEditText>(R.id.et_contact_name).length())
        mContentView.findViewById<ClearEditText>(R.id.et_contact_tel)
            .setText(userViewModel.mUser.value?.tel)
        // Makes the remark field focusable when it is touched; the listener returns false so the
        // normal touch handling still runs.
        mContentView.findViewById<EditText>(R.id.et_remark)
            .setOnTouchListener(OnTouchListener { v: View, event: MotionEvent? ->
                v.isFocusable = true
                v.isFocusableInTouchMode = true
                false
            })
        // The checks run in a fixed order (date, players, minimum headcount, contact name, phone,
        // phone format), and the first one that fails stops the commit. E.g. with minimum = 4, two
        // players and one non-player give 3 < 4, so the minimum-headcount toast is shown.
        viewBottomBar.setCommitButtonListener {
            //确认订单
            val date = mContentView.findViewById<ViewChoiceItem>(R.id.item_choose_date).getItemSubName()
            // The `!!` throws if the date item has no sub-name at all; an empty string only
            // triggers the toast.
            if (date!!.isEmpty()) {
                "请选择出行日期".toast()
                return@setCommitButtonListener
            }
            if (playerNum == 0) {
                "请添加出行球手".toast()
                return@setCommitButtonListener
            }
            val totalCount = playerNum + nonPlayerNum
            // The minimum counts players and non-players together.
            if (totalCount < orderDetail.minimum) {
                ("本旅游套餐最少" + orderDetail.minimum + "人起订").toast()
                return@setCommitButtonListener
            }
            if (mContentView.findViewById<ClearEditText>(R.id.et_contact_name).text.isNullOrEmpty()) {
                "请填写联系人".toast()
                return@setCommitButtonListener
            }
            if (mContentView.findViewById<ClearEditText>(R.id.et_contact_tel).text.isNullOrEmpty()) {
                "请填写联系人的手机号".toast()
                return@setCommitButtonListener
            }
            // When the number is malformed the commit stops here without a toast from this method.
            if (!UiTools.validPhoneNum(
                    mContentView.findViewById<ClearEditText>(R.id.et_contact_tel).text.toString()
                )
            ) {
                return@setCommitButtonListener
            }
            createTourOrder()
        }
        val bubbleTextView = mContentView.findViewById<NoticeTextViewGroup>(R.id.notice_view)
        bubbleTextView.setNoticeGroup(orderDetail.trip_note)

        // A tap anywhere on the row toggles the checkbox; createTourOrder later reads it as the
        // "1"/"0" invoice flag.
        mContentView.findViewById<LinearLayout>(R.id.ll_buy_ticket)
            .setOnClickListener(DotOnclickListener.getDotOnclickListener { v: View? ->
                mContentView.findViewById<TMCheckBox>(R.id.check_ticket).toggle()
            })

        //球手发生变化
        mContentView.findViewById<CommonPlayerContainer>(R.id.player_container)
            .setOnPlayersChangedListener { players: List<GuestNameBean> ->
                //球员修改以后，会员优惠券可用性会发生改变
                isIncludeMember =
                    mContentView.findViewById<CommonPlayerContainer>(R.id.player_container)
                        .isIncludeMember()
                // Clearing the voucher means the next updateOrderPrice counts no voucher deduction
                // until getDefaultVoucher selects one again.
                findViewById<CommonVoucherView>(R.id.voucherView).reset()
                //拼房提示
                showRoomTipsView()
                //房差提示
                updateRoomTip()
                //会员折扣
                setMemberDiscountData()

                //更新价格
                updateOrderPrice()
                //重新拉取代金券
                if (playerNum > 0) {
                    // Fetched asynchronously; when it returns, the chosen voucher is applied and
                    // the price is recomputed once more.
                    getDefaultVoucher()
                }
            }
        //非球手发生变化
        mContentView.findViewById<CommonPlayerContainer>(R.id.unplayer_container)
            .setOnPlayersChangedListener { players: List<GuestNameBean> ->
                //拼房提示
                showRoomTipsView()
                //房差提示
                updateRoomTip()
                //更新价格
                updateOrderPrice()
            }
        // Shows the order notes received through the intent.
        mContentView.findViewById<TextView>(R.id.tv_should_know)
            .setOnClickListener(DotOnclickListener.getDotOnclickListener { v: View? ->
                val noticeDialog = TourBookingNoticeDialog(mContext, mOrderNote)
                noticeDialog.show()
            })

        //添加球手名单
        mContentView.findViewById<LinearLayout>(R.id.ll_add_player)
            .setOnClickListener(DotOnclickListener.getDotOnclickListener { v: View? ->
                //如果是拼团。还剩余的拼团名额
                var restSpellNum = -1
                if (orderDetail.isSpellTogether) {
                    //总得拼团人数 - 已报的拼团数 - 非球手数
                    restSpellNum =
                        orderDetail.pintuan_num - orderDetail.order_person_num - nonPlayerNum
                }
                val playerList =
                    mContentView.findViewById<CommonPlayerContainer>(R.id.player_container).getPlayerList()
                // Passes the current player and non-player lists; the result comes back in
                // onActivityResult under CODE_SELECT_PLAYER.
                TourAddPlayerActivity.startActivity(
                    this@TourBookingActivity,
                    CODE_SELECT_PLAYER,
                    playerList,
                    mContentView.findViewById<CommonPlayerContainer>(R.id.unplayer_container).getPlayerList(),
                    "",
                    restSpellNum
                )
            })
        //非球手名单
        mContentView.findViewById<LinearLayout>(R.id.ll_unplayer)
            .setOnClickListener(DotOnclickListener.getDotOnclickListener { v: View? ->
                //如果是拼团。还剩余的拼团名额
                var restSpellNum = -1
                if (orderDetail.isSpellTogether) {
                    //总得拼团人数 - 已报的拼团数 - 球手数
                    restSpellNum =
                        orderDetail.pintuan_num - orderDetail.order_person_num - playerNum
                }
                val unplayerList =
                    mContentView.findViewById<CommonPlayerContainer>(R.id.unplayer_container).getPlayerList()
                TourAddPlayerActivity.startActivity(
                    this@TourBookingActivity, CODE_SELECT_UNPLAYER,
                    unplayerList,
                    mContentView.findViewById<CommonPlayerContainer>(R.id.player_container)
                        .getPlayerList(), "选择非球手名单", restSpellNum
                )
            })

        findViewById<TextView>(R.id.tv_room_cnt)
            .setOnClickListener(DotOnclickListener.getDotOnclickListener { v: View? ->
                val dialog = RoomTipDialog(this)
                dialog.show()
            })
        // Minus button: lowers the room count by half a room while it stays above half the
        // headcount. E.g. 3 people at 2.0 rooms: 2.0 > 1.5, so it drops to 1.5 and shows "1.5".
        findViewById<CheckedTextView>(R.id.v_sub)
            .setOnClickListener(DotOnclickListener.getDotOnclickListener { v: View? ->

                val totalCount = playerNum + nonPlayerNum
                if (mRoomCnt > totalCount * 0.5f) {
                    //可以减
                    mRoomCnt -= 0.5f
                    // toString gives "2.0" for whole values, and removing ".0" shows "2"; half
                    // values such as "1.5" stay as they are.
                    findViewById<TextView>(R.id.tv_count).text =
                        mRoomCnt.toString().replace(".0", "")
                    // The room tip runs before the price because it sets isRoomPriceDifference,
                    // which updateOrderPrice reads.
                    updateRoomTip()
                    updateOrderPrice()
                    setAddBgHighlight()
                    // Turns the minus icon gray only if this step reached the minimum.
                    setSubBgGray()
                } else {
                    // At the minimum the toast quotes the current count as the lower bound.
                    ToastUtils.showToast(
                        this,
                        "房间数不能小于" + findViewById<TextView>(R.id.tv_count).text + "间"
                    )
                }
            })
        // Plus button: raises the count by half a room while it is below the headcount, so 3
        // people can go up to 3 rooms but no further.
        findViewById<CheckedTextView>(R.id.v_add)
            .setOnClickListener(DotOnclickListener.getDotOnclickListener { v: View? ->
                val totalCount = playerNum + nonPlayerNum
                if (mRoomCnt < totalCount.toFloat()) {
                    mRoomCnt += 0.5f
                    findViewById<TextView>(R.id.tv_count).text =
                        mRoomCnt.toString().replace(".0", "")
                    updateRoomTip()
                    updateOrderPrice()
                    setSubBgHighlight()
                    // Turns the plus icon gray only once the count reaches the headcount.
                    setAddBgGray()
                } else {
                    if (mRoomCnt >= totalCount.toFloat()) {
                        ToastUtils.showToast(
                            this,
                            "房间数不能大于" + findViewById<TextView>(R.id.tv_count).text + "间"
                        )
                    }
                }
            })
        // Hidden until showRoomTipsView finds a room difference and at least one traveller.
        findViewById<LinearLayout>(R.id.ll_room_cnt).show(false)
    }

    /**
     * 减号置灰
     */
    private fun setSubBgGray() {
        // Grays the minus icon only at the exact minimum; the 0.5 steps keep mRoomCnt on values a
        // float holds exactly, so the equality test works.
        if (findViewById<CheckedTextView>(R.id.v_sub) == null) {
            return
        }
        val totalCount = playerNum + nonPlayerNum
        if (mRoomCnt == totalCount * 0.5f) {
            val pic = BitmapFactory.decodeResource(resources, R.mipmap.ic_sub_gray)
            val bd = BitmapDrawable(resources, pic)
            findViewById<CheckedTextView>(R.id.v_sub).background = bd
        }
    }

    /**
     * 加号置灰
     */
    private fun setAddBgGray() {
        // Grays the plus icon once the count is at or above the headcount.
        if (findViewById<CheckedTextView>(R.id.v_add) == null) {
            return
        }
        val totalCount = playerNum + nonPlayerNum
        if (mRoomCnt >= totalCount) {
            val pic = BitmapFactory.decodeResource(resources, R.mipmap.ic_add_gray)
            val bd = BitmapDrawable(resources, pic)
            findViewById<CheckedTextView>(R.id.v_add).background = bd
        }
    }

    /**
     * Restores the active plus icon; called after any step down, because a lower count can always
     * go up again.
     */
    private fun setAddBgHighlight() {
        if (findViewById<CheckedTextView>(R.id.v_add) == null) {
            return
        }
        val pic = BitmapFactory.decodeResource(resources, R.mipmap.ic_add2)
        val bd = BitmapDrawable(resources, pic)
        findViewById<CheckedTextView>(R.id.v_add).background = bd
    }

    /**
     * Restores the active minus icon after a step up.
     */
    private fun setSubBgHighlight() {
        if (findViewById<CheckedTextView>(R.id.v_add) == null) {
            return
        }
        val pic = BitmapFactory.decodeResource(resources, R.mipmap.ic_sub2)
        val bd = BitmapDrawable(resources, pic)
        findViewById<CheckedTextView>(R.id.v_sub).background = bd
    }

    /**
     * 是否显示拼房和拼团提示和选择框
     */
    private fun showRoomTipsView() {
        // Whenever it runs, it discards any manual room choice and resets the count to half the
        // headcount.
        val roomDiff = orderDetail.single_room_difference
        val totalCount = playerNum + nonPlayerNum

        //如果是拼团模式或者房差大于0
        if (orderDetail.isSpellTogether || roomDiff.toDouble() > 0) {
            mRoomCnt = totalCount * 0.5f
        }
        // The stepper and tip are shown only when a room difference exists and at least one person
        // is listed. E.g. 3 people give 1.5 rooms, with the minus icon gray and the plus icon
        // active.
        if (roomDiff.toDouble() > 0 && totalCount > 0) {
            //房差大于0且已有出行人

            findViewById<LinearLayout>(R.id.ll_room_cnt).show(true)
            findViewById<TextView>(R.id.tv_room_tip).show(true)
            findViewById<TextView>(R.id.tv_count).text = mRoomCnt.toString().replace(".0", "")
            // Current total number of rooms is equal to half the number of people.
            if (findViewById<CheckedTextView>(R.id.v_sub) != null) {
                val pic = BitmapFactory.decodeResource(resources, R.mipmap.ic_sub_gray)
                val bd = BitmapDrawable(resources, pic)
                findViewById<CheckedTextView>(R.id.v_sub).background = bd
            }
            setAddBgHighlight()
        } else {
            findViewById<LinearLayout>(R.id.ll_room_cnt).show(false)
            findViewById<TextView>(R.id.tv_room_tip).show(false)
        }
    }

    /**
     * 房差提示
     */
    private fun updateRoomTip() {
        // Cleared first so a stale room-fee flag cannot survive a change of headcount or rooms.
        isRoomPriceDifference = false
        //人数除以二，相同 代表屋子无房差
        val totalCount = playerNum + nonPlayerNum
        val cnt = totalCount * 0.5f
        // When the count equals half the headcount, the tip hides for an even headcount and asks
        // one adult to share for an odd one. This method sets the tip's visibility after
        // showRoomTipsView, so its decision wins.
        if (cnt == mRoomCnt) {
            if (totalCount % 2 == 0) {
                findViewById<TextView>(R.id.tv_room_tip).text = ""
                findViewById<TextView>(R.id.tv_room_tip).show(false)
            } else {
                findViewById<TextView>(R.id.tv_room_tip).show(true)
                findViewById<TextView>(R.id.tv_room_tip).text = "1名成人需要与同性团友拼房"
            }
        } else if (cnt < mRoomCnt) {
            //房间数多于人数的一半，需支付房差
            findViewById<TextView>(R.id.tv_room_tip).show(true)
            // Each extra half room above the minimum is one person paying the single-room fee.
            // E.g. 3 people with 2.5 rooms: (2.5 − 1.5) × 2 = 2, and a fee of 300 shows 600.
            val difCount = (mRoomCnt - cnt) * 2
            isRoomPriceDifference = true
            findViewById<TextView>(R.id.tv_room_tip).text =
                SpanUtils().append("需支付房差费")
                    .setForegroundColor(
                        ContextCompat.getColor(
                            this, R.color.c_dark
                        )
                    )
                    .append(
                        PriceFormatHelper.removePointZero(
                            PriceFormatHelper.formatPrice(
                                (difCount * orderDetail.single_room_difference.toDouble()).toString()
                            ).toString()
                        )
                    )
                    .setForegroundColor(
                        ContextCompat.getColor(
                            this, R.color.c_orange
                        )
                    ).create()
        } else if (cnt > mRoomCnt) {
            //房间数少于人数的一半
            findViewById<TextView>(R.id.tv_room_tip).show(true)
            findViewById<TextView>(R.id.tv_room_tip).text = "1名成人需要与同性团友拼房"
        }
    }

    /**
     * Recomputes the total from the current headcounts, unit prices, room state, member flag and
     * voucher, then refreshes the detail panel. E.g. 2 players at 1000, 1 non-player at 500, a 300
     * room fee, a member reduction of 100 and a 200 voucher give 2000 + 500 + 300 − 100 − 200 =
     * 2500.
     */
    private fun updateOrderPrice() {
        val member = StringConversionUtils.parseBigDecimal(
            orderDetail.reduce_price
        )
        // Stored before the member check, so memberCutCount reflects what the package offers even
        // when no member is present.
        memberCutCount = member //记录 reduce_price 字段返回的会员减免费用

        //会员折扣
        var memberDiscount = member
        //如果没有包含会员
        if (!isIncludeMember) {
            memberDiscount = BigDecimal.ZERO
        }

        //球手单价
        val playerPrice = StringConversionUtils.parseBigDecimal(
            orderDetail.player_price
        )

        //非球手单价
        val unPlayerPrice = StringConversionUtils.parseBigDecimal(
            orderDetail.nonplayer_price
        )

        //计算包含优惠券以后最终支付价格

        //球手总价
        val playerCutPrice =
            BigDecimal(playerNum).multiply(playerPrice)
        //非球手总价
        val unPlayerCutPrice =
            BigDecimal(nonPlayerNum).multiply(unPlayerPrice)

        //房差费
        var roomDiffPrice = BigDecimal.ZERO
        if (isRoomPriceDifference) {
            // Same extra-person count as updateRoomTip, e.g. (2.0 − 1.5) × 2 = 1 person charged.
            val difCount = (mRoomCnt - (playerNum + nonPlayerNum) * 0.5f) * 2
            // Building the BigDecimal from the float's string ("1.0") keeps the decimal value
            // instead of the float's binary expansion.
            roomDiffPrice = StringConversionUtils.parseBigDecimal(
                orderDetail.single_room_difference
            ).multiply(BigDecimal(difCount.toString()))
        }

        // 订单金额 = 球手总价 + 非球手总价 + 房差费 - 会员减免 - 代金券抵扣
        val priceTotal = playerCutPrice.add(unPlayerCutPrice).add(roomDiffPrice)
        //订单金额
        mTotalPrice = priceTotal
            .subtract(memberDiscount).subtract(voucherActualDeductionAmount)

        // Clamped so that large reductions can never make the total negative.
        if (mTotalPrice.compareTo(BigDecimal.ZERO) < 0) {
            mTotalPrice = BigDecimal.ZERO
        }
        //实付球手费用
        mPlayerPrice = playerPrice.subtract(memberDiscount)

        //没有名单显示底部没有名单提醒
        val totalCnt = playerNum + nonPlayerNum
        // With nobody listed, the bar shows the empty-list hint and the pay button stays disabled.
        viewBottomBar.showNoPlayerView(totalCnt == 0)
        //总人数大于0才可提交
        viewBottomBar.getPayButton().isEnabled = totalCnt > 0
        // In spell-together mode the amount due is the deposit times the headcount, which replaces
        // the figure computed above; e.g. a deposit of 500 for 3 people gives 1500.
        if (orderDetail.isSpellTogether) {
            //订金
            val deposit = StringConversionUtils.parseBigDecimal(
                orderDetail.pintuan_deposit
            )
            //需要支付总金额
            mTotalPrice = deposit.multiply(BigDecimal(totalCnt))
        }
        //订单金额
        viewBottomBar.setOrderPrice(
            PriceFormatHelper.formatNormalPrice(mTotalPrice, pre = "¥")
        )
        // Refreshed last, because the detail rows read memberCutCount and isRoomPriceDifference as
        // just set.
        updateDetailPrice()
    }

    /**
     * 创建订单 分为拼团和普通套餐
     */
    private fun createTourOrder() {
        // Nothing is sent unless checkForLogin returns true.
        if (!checkForLogin()) {
            return
        }
        val userId = userViewModel.userId
        //所有球手的名字
        val userNames = mContentView.findViewById<CommonPlayerContainer>(R.id.player_container)
            .getPlayerList().appendBy()
        //非球手名字
        val unPlayerNames = mContentView.findViewById<CommonPlayerContainer>(R.id.unplayer_container)
            .getPlayerList().appendBy()
        //联系人名字
        val contactName =
            mContentView.findViewById<ClearEditText>(R.id.et_contact_name).text.toString()
        //联系人电话
        val contactTel = mContentView.findViewById<ClearEditText>(R.id.et_contact_tel).text.toString()

        //出发时间
        val startDate =
            mContentView.findViewById<ViewChoiceItem>(R.id.item_choose_date).getItemSubName()
        //购票
        val bInvoice =
            if (mContentView.findViewById<TMCheckBox>(R.id.check_ticket).isChecked) "1" else "0"
        //备注
        val remark = mContentView.findViewById<EditText>(R.id.et_remark).text.toString()
        // Only the first selected voucher's id is sent; an empty string means no voucher.
        val voucherId =
            if (ListUtils.isEmpty(findViewById<CommonVoucherView>(R.id.voucherView).getVouchers())) ""
            else findViewById<CommonVoucherView>(R.id.voucherView).getVouchers()[0].id
        // The room count uses the same text format as the stepper, e.g. "1.5" or "2".
        val observable = api.createTravelOrder(
            userId, playerNum, orderDetail.detail_id,
            nonPlayerNum, hotelDifCount, holidayDifCount,
            userNames, unPlayerNames, contactName, contactTel, startDate,
            bInvoice, remark, mRoomCnt.toString().replace(".0", ""), voucherId
        )
        // The pay button is disabled for the whole request (onBefore to onAfter), so repeated taps
        // cannot send a second order meanwhile.
        sendHttpRequest(observable, object : AbstractRequestCallback<Order>() {
            override fun onSuccess(res: Order?, msg: String?) {
                super.onSuccess(res, msg)
                // On a non-null result the related screens are signalled and this screen finishes;
                // then spell-together orders go to payment by payment_type_info.order_no, and
                // other orders go to the waiting screen by order_no.
                if (res != null) {
                    notifyOrderCreated()
                    finish()
                    if (orderDetail.isSpellTogether) {
                        //拼团
                        CommonPayActivity.startActivity(this@TourBookingActivity, res.payment_type_info.order_no)
                    } else {
                        TourAwaitActivity.startActivity(this@TourBookingActivity, res.order_no)
                    }
                }
            }

            public override fun onBefore() {
                super.onBefore()
                viewBottomBar.getPayButton().isEnabled = false
            }

            public override fun onAfter() {
                super.onAfter()
                viewBottomBar.getPayButton().isEnabled = true
            }
        })
    }

    /**
     * Closes the tour detail and tour list screens, asks the voucher screen to refresh, and posts
     * the order-list refresh event with its "11" argument.
     */
    fun notifyOrderCreated() {
        //关闭详情界面
        sentPageFinish(TourDetailActivity::class.java)
        //关闭列表界面
        sentPageFinish(TourMainActivity::class.java)
        // 刷新代金券列表
        sentPageRefresh(VoucherActivity::class.java)
        //刷新订单列表
        postEvent("event_refresh_order_list", "11")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK results are handled; any other result leaves the form unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == CODE_SELECT_PLAYER && data != null) {
                val bundle = data.extras
                if (bundle != null) {
                    // The `!!` throws if the bundle has no list under "bundle_result_list".
                    val playerList =
                        bundle.getParcelableArrayList<GuestNameBean>("bundle_result_list")
                    val playerContainer =
                        mContentView.findViewById<CommonPlayerContainer>(R.id.player_container)
                    // The returned list replaces the container's players as a whole.
                    playerContainer.setNewPlayer(playerList!!)
                }
            } else if (requestCode == CODE_SELECT_UNPLAYER && data != null) {
                val bundle = data.extras
                if (bundle != null) {
                    val unPlayerList =
                        bundle.getParcelableArrayList<GuestNameBean>("bundle_result_list")
                    val playerContainer =
                        mContentView.findViewById<CommonPlayerContainer>(R.id.unplayer_container)
                    playerContainer.setNewPlayer(unPlayerList!!)
                }
            } else if (REQUEST_CODE_VOUCHER == requestCode) {
                // The `!!` and the cast require the chooser to return an ArrayList of
                // CommonVoucherBean under "selected_voucher".
                val voucherList =
                    data!!.getSerializableExtra("selected_voucher") as ArrayList<CommonVoucherBean>
                // Marked as user-selected, unlike the automatic pick in getDefaultVoucher.
                updateVoucherData(voucherList, true)
            }
        }
    }

    /**
     * Int类型传入，转化为BigDecimal类型
     *
     * @param value
     * @return
     */
    fun intToBigDecimal(value: Int): BigDecimal {
        // Goes through a double; every Int fits in a double exactly, so e.g. 3 becomes BigDecimal
        // 3.
        return BigDecimal(value.toDouble())
    }

    /**
     * 更新明细相关数据
     */
    private fun updateDetailPrice() {
        // Spell-together panel: lists the deposit per head, the remaining balance per player and
        // per non-player, the room fee, the member reduction and the voucher; each row is hidden
        // when it does not apply.
        if (orderDetail.isSpellTogether) {
            val totalCount = playerNum + nonPlayerNum

            //订金
            val deposit = StringConversionUtils.parseBigDecimal(
                orderDetail.pintuan_deposit
            )
            // Shows e.g. deposit 500 for 3 people as the formatted 500 followed by " x 3".
            mPinTuanPriceDetailView.findViewById<ItemInfoView>(R.id.item_total_price)
                .setInfo(PriceFormatHelper.formatNormalPrice(deposit).toString() + " x " + totalCount)
            //原始球手价格
            val playerPrice = StringConversionUtils.parseBigDecimal(
                orderDetail.player_price
            )

            //球手尾款
            val playerTailPrice = playerPrice.subtract(deposit)
            //非球手尾款
            val unplayerPrice = StringConversionUtils.parseBigDecimal(
                orderDetail.nonplayer_price
            )
            val unplayerTailPrice = unplayerPrice.subtract(deposit)
            if (playerNum > 0) {
                mPinTuanPriceDetailView.findViewById<ItemInfoView>(R.id.item_ball_tail_price)
                    .setVisibility(View.VISIBLE)
                mPinTuanPriceDetailView.findViewById<ItemInfoView>(R.id.item_ball_tail_price)
                    .setInfo(PriceFormatHelper.formatNormalPrice(playerTailPrice).toString() + " x " + playerNum)
            } else {
                mPinTuanPriceDetailView.findViewById<ItemInfoView>(R.id.item_ball_tail_price)
                    .setVisibility(
                        View.GONE
                    )
            }
            if (nonPlayerNum > 0) {
                mPinTuanPriceDetailView.findViewById<ItemInfoView>(R.id.item_noplayer_tail_price)
                    .setVisibility(View.VISIBLE)
                mPinTuanPriceDetailView.findViewById<ItemInfoView>(R.id.item_noplayer_tail_price)
                    .setInfo(
                        PriceFormatHelper.formatNormalPrice(unplayerTailPrice)
                            .toString() + " x " + nonPlayerNum
                    )
            } else {
                mPinTuanPriceDetailView.findViewById<ItemInfoView>(R.id.item_noplayer_tail_price)
                    .setVisibility(
                        View.GONE
                    )
            }
            if (isRoomPriceDifference) {
                mPinTuanPriceDetailView.findViewById<ItemInfoView>(R.id.item_room_price)
                    .setVisibility(
                        View.VISIBLE
                    )
                // Number of people paying the single-room fee, computed as in updateRoomTip; ".0"
                // is removed from whole counts.
                val count = (mRoomCnt - totalCount * 0.5f) * 2
                mPinTuanPriceDetailView.findViewById<ItemInfoView>(R.id.item_room_price)
                    .setInfo(
                        PriceFormatHelper.formatNormalPrice(
                            PriceFormatHelper.removePointZero(
                                StringConversionUtils.parseBigDecimal(
                                    orderDetail.single_room_difference
                                ).toString()
                            )
                        ).toString() + " x " + count.toString().replace(".0", "")
                    )
            } else {
                mPinTuanPriceDetailView.findViewById<ItemInfoView>(R.id.item_room_price)
                    .setVisibility(
                        View.GONE
                    )
            }

            //会员减免
            if (memberDiscountEnable() && isIncludeMember) {
                mPinTuanPriceDetailView.findViewById<ItemInfoView>(R.id.item_member_cut_price)
                    .setVisibility(View.VISIBLE)
                mPinTuanPriceDetailView.findViewById<ItemInfoView>(R.id.item_member_cut_price)
                    .setInfo(PriceFormatHelper.formatNormalPrice(memberCutCount, pre = "- ¥"))
            } else {
                mPinTuanPriceDetailView.findViewById<ItemInfoView>(R.id.item_member_cut_price)
                    .setVisibility(
                        View.GONE
                    )
            }

            //优惠券减免
            if (!ListUtils.isEmpty(findViewById<CommonVoucherView>(R.id.voucherView).getVouchers())) {
                mPinTuanPriceDetailView.findViewById<ItemInfoView>(R.id.item_voucher_price)
                    .setVisibility(View.VISIBLE)
                mPinTuanPriceDetailView.findViewById<ItemInfoView>(R.id.item_voucher_price)
                    .setInfo(PriceFormatHelper.formatNormalPrice(voucherActualDeductionAmount, pre = "- ¥"))
            } else {
                mPinTuanPriceDetailView.findViewById<ItemInfoView>(R.id.item_voucher_price)
                    .setVisibility(
                        View.GONE
                    )
            }
        } else {
            // Standard panel: shows each unit price followed by " x ", the count and the person
            // suffix; a row is hidden when its count is zero.
            val playerCount = playerNum
            val unplayerCount = nonPlayerNum
            var playerPrice = orderDetail.player_price
            var unplayerPrice = orderDetail.nonplayer_price
            mPriceDetailView.findViewById<ItemInfoView>(R.id.item_player_tail_price).show(
                orderDetail.isSpellTogether && playerCount > 0
            )
            mPriceDetailView.findViewById<ItemInfoView>(R.id.item_nonplayer_tail_price).show(
                orderDetail.isSpellTogether && unplayerCount > 0
            )
            if (orderDetail.isSpellTogether) {
                playerPrice = orderDetail.pintuan_deposit
                unplayerPrice = orderDetail.pintuan_deposit
                mPriceDetailView.findViewById<ItemInfoView>(R.id.item_player_price)
                    .setItemName("球手-订金")
                mPriceDetailView.findViewById<ItemInfoView>(R.id.item_nonplayer_price)
                    .setItemName("非球手-订金")
                //订金
                val playerOriginalPrice = StringConversionUtils.parseBigDecimal(
                    orderDetail.pintuan_deposit
                )
                var playerDetailPrice = StringConversionUtils.parseBigDecimal(
                    orderDetail.player_price
                )
                playerDetailPrice = playerDetailPrice.subtract(playerOriginalPrice)
                var unplayerDetailPrice = StringConversionUtils.parseBigDecimal(
                    orderDetail.nonplayer_price
                )
                unplayerDetailPrice = unplayerDetailPrice.subtract(playerOriginalPrice)
                mPriceDetailView.findViewById<ItemInfoView>(R.id.item_player_tail_price).setInfo(
                    PriceFormatHelper.formatNormalPrice(playerDetailPrice)
                        .toString() + " x " + playerCount + "人"
                )
                mPriceDetailView.findViewById<ItemInfoView>(R.id.item_nonplayer_tail_price).setInfo(
                    PriceFormatHelper.formatNormalPrice(unplayerDetailPrice)
                        .toString() + " x " + unplayerCount + "人"
                )
            } else {
                mPriceDetailView.findViewById<ItemInfoView>(R.id.item_player_price)
                    .setItemName("球手")
                mPriceDetailView.findViewById<ItemInfoView>(R.id.item_nonplayer_price)
                    .setItemName("非球手")
            }
            mPriceDetailView.findViewById<ItemInfoView>(R.id.item_player_price)
                .setInfo(PriceFormatHelper.formatNormalPrice(playerPrice).toString() + " x " + playerCount + "人")
            mPriceDetailView.findViewById<ItemInfoView>(R.id.item_player_price)
                .show(playerCount > 0)
            mPriceDetailView.findViewById<ItemInfoView>(R.id.item_nonplayer_price).setInfo(
                PriceFormatHelper.formatNormalPrice(unplayerPrice)
                    .toString() + " x " + unplayerCount + "人"
            )
            mPriceDetailView.findViewById<ItemInfoView>(R.id.item_nonplayer_price)
                .show(unplayerCount > 0)
            //会员减免
            if (memberDiscountEnable() && isIncludeMember) {
                mPriceDetailView.findViewById<ItemInfoView>(R.id.item_member_cut_price)
                    .setVisibility(View.VISIBLE)
                mPriceDetailView.findViewById<ItemInfoView>(R.id.item_member_cut_price)
                    .setInfo(PriceFormatHelper.formatNormalPrice(memberCutCount, pre = "- ¥"))
            } else {
                mPriceDetailView.findViewById<ItemInfoView>(R.id.item_member_cut_price)
                    .setVisibility(
                        View.GONE
                    )
            }
            //优惠券减免
            if (!ListUtils.isEmpty(findViewById<CommonVoucherView>(R.id.voucherView).getVouchers())) {
                mPriceDetailView.findViewById<ItemInfoView>(R.id.item_voucher_price)
                    .setVisibility(View.VISIBLE)
                mPriceDetailView.findViewById<ItemInfoView>(R.id.item_voucher_price)
                    .setInfo(PriceFormatHelper.formatNormalPrice(voucherActualDeductionAmount, pre = "- ¥"))
            } else {
                mPriceDetailView.findViewById<ItemInfoView>(R.id.item_voucher_price)
                    .setVisibility(View.GONE)
            }
        }
    }

    override fun onBackPressed() {
        // While the price detail panel is open, the first back press only closes it.
        if (viewBottomBar.isDetailShow()) {
            viewBottomBar.hideDetailView()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * 获取可用的代金券并默认选中最合适的一张
     */
    fun getDefaultVoucher() {
        // Does nothing in spell-together mode or when the caller disallowed vouchers.
        if (!mCanUseVoucher) {
            return
        }
        val observable = api.voucherClassified()
        sendHttpRequest(observable, object : AbstractRequestCallback<ClassifiedVouchersBody?>() {
            override fun onSuccess(res: ClassifiedVouchersBody?, msg: String?) {
                super.onSuccess(res, msg)
                if (res != null && !ListUtils.isEmpty(res.vouchers)) {
                    val vouchers = ArrayList<CommonVoucherBean>()
                    //有球手选中可用代金券
                    for (voucher in res.vouchers) {
                        val budget = StringConversionUtils.parseBigDecimal(
                            orderDetail.player_price
                        )
                        if (VoucherUtils.isTourVoucherEnable(
                                voucher,
                                budget,
                                orderDetail.city_id
                            )
                        ) {
                            vouchers.add(voucher)
                        }
                    }
                    // The view is cleared again before the new pick, so a failed match leaves no
                    // voucher selected.
                    findViewById<CommonVoucherView>(R.id.voucherView).reset()
                    isEnableVoucherEmpty = ListUtils.isEmpty(vouchers)

                    // 可用券后去展示的代金券
                    val selectedVoucher = ArrayList<CommonVoucherBean>()
                    // After the sort and bestMatch, the first entry becomes the one selected
                    // voucher, with a count of 1, and is applied without marking it user-selected.
                    // If nothing qualifies, the price is not recomputed here.
                    if (ListUtils.isNotEmpty(vouchers)) {
                        vouchers.sort()
                        BaseChooseVoucherActivity.bestMatch(mPlayerPrice, vouchers)
                        vouchers[0].selectedCnt = 1
                        selectedVoucher.add(vouchers[0])
                        updateVoucherData(selectedVoucher)
                    }
                }
            }
        })
    }

    /**
     * Pushes the selection into voucherView and recomputes the price, because the deduction is
     * read back from that view.
     */
    private fun updateVoucherData(
        selectedVoucher: ArrayList<CommonVoucherBean>,
        isUserSelected: Boolean = false
    ) {
        findViewById<CommonVoucherView>(R.id.voucherView).setVouchers(selectedVoucher, isUserSelected)
        updateOrderPrice()
    }

    override fun initIntentData(intent: Intent) {
        super.initIntentData(intent)
        // Both casts throw if the extras are missing or of another type.
        orderDetail = intent.getSerializableExtra(EXTRA_ORDER_DETAIL) as TravelOrderDetail
        mOrderNote = intent.getSerializableExtra(EXTRA_ORDER_NOTE) as OrderNote
        mCanUseVoucher = intent.getBooleanExtra(EXTRA_CAN_USER_VOUCHER, false)
        // Spell-together orders never use vouchers, whatever the caller passed.
        if (orderDetail.isSpellTogether) {
            mCanUseVoucher = false
        }
    }

    override fun initData() {
        super.initData()
        // Runs the first full page fill, which includes the first price computation.
        setPageData(orderDetail)
    }

    /**
     * 界面赋值
     */
    private fun setPageData(travel: TravelOrderDetail) {
        // The minimum-headcount label is shown only when the minimum is above 1.
        mContentView.findViewById<TextView>(R.id.tv_book_from).text =
            getString(R.string.text_add_min_count_num, travel.minimum.toString())
        mContentView.findViewById<TextView>(R.id.tv_book_from).visibility =
            if (travel.minimum > 1) View.VISIBLE else View.GONE
        // The invoice row appears only when is_show_ticket equals "1".
        mContentView.findViewById<LinearLayout>(R.id.ll_buy_ticket).visibility =
            if (travel.is_show_ticket == "1") View.VISIBLE else View.GONE
        mContentView.findViewById<TextView>(R.id.tv_title).text = travel.pack_title
        mContentView.findViewById<TextView>(R.id.tv_pack_title).text = travel.detail_title
        // Runs before the first updateOrderPrice, so memberCutCount is still ZERO at this point.
        setMemberDiscountData()

        //非球手价格大于0才显示非球手名单
        mContentView.findViewById<LinearLayout>(R.id.ll_unplayer).show(
            StringConversionUtils.parseBigDecimal(travel.nonplayer_price)
                .compareTo(BigDecimal.ZERO) > 0
        )
        mContentView.findViewById<NoticeTextViewGroup>(R.id.notice_view)
            .setNoticeGroup(travel.trip_note)

        //总计
        if (!orderDetail.isSpellTogether) {
            mPriceDetailView.findViewById<ItemInfoView>(R.id.item_nonplayer_price).show(
                travel.getNonPlayerPrice().compareTo(BigDecimal.ZERO) > 0
            )
        }
        // With empty lists this shows a zero total, the empty-list hint and a disabled pay button.
        updateOrderPrice()

        //出行日期
        if (travel.isSpellTogether) {
            findViewById<ViewChoiceItem>(R.id.item_choose_date).setItemSubName(
                travel.pintuan_tourism_date)
            findViewById<ViewChoiceItem>(R.id.item_choose_date).hideRightArrow()
            viewBottomBar.getPayButton().text = "支付订金"
        } else {
            mContentView.findViewById<ViewChoiceItem>(R.id.item_choose_date)
                .setOnClickListener(DotOnclickListener.getDotOnclickListener { v: View? ->
                        val end = TimeUtils.parseDate(travel.end_date, "yyyy-MM-dd HH:mm:ss")
                        val today = TimeUtils.clearTime(Calendar.getInstance()).time
                        if (end.compareTo(today) < 0) {
                            "出游日期已过期".toast()
                            return@getDotOnclickListener
                        }
                        val avoidOnResult = AvoidOnResult(this)
                        // The picker receives the package date range and the current choice; only
                        // a RESULT_OK reply replaces the date.
                        avoidOnResult.startActivityForResult(
                            CommonChooseDateActivity.getIntent(
                                this,
                                travel.start_date, travel.end_date,
                                findViewById<ViewChoiceItem>(R.id.item_choose_date).getItemSubName()
                            )
                        ) { requestCode: Int, resultCode: Int, data: Intent? ->
                            if (RESULT_OK == resultCode) {
                                findViewById<ViewChoiceItem>(R.id.item_choose_date).setItemSubName(
                                    data?.getStringExtra("choose_date"))
                            }
                        }
                    })
        }
    }

    /**
     * The member row appears only when the package offers a reduction; its tip shows only in
     * spell-together mode, and the amount is orange when a member is listed and gray "none
     * available" otherwise.
     */
    private fun setMemberDiscountData() {
        if (memberDiscountEnable()) {
            findViewById<ConstraintLayout>(R.id.item_member_discount_price).visibility =
                View.VISIBLE
            findViewById<TextView>(R.id.tv_tip).show(orderDetail.isSpellTogether)
            if (isIncludeMember) {
                findViewById<TextView>(R.id.tv_discount).setTextColor(
                    ContextCompat.getColor(this, R.color.c_orange)
                )
                // Uses the BigDecimal's plain string, e.g. "-¥100".
                findViewById<TextView>(R.id.tv_discount).setText("-¥$memberCutCount")
            } else {
                findViewById<TextView>(R.id.tv_discount).setTextColor(
                    ContextCompat.getColor(this, R.color.c_grey)
                )
                findViewById<TextView>(R.id.tv_discount).setText("暂无可用")
            }
        } else {
            findViewById<ConstraintLayout>(R.id.item_member_discount_price).visibility = View.GONE
        }
    }

    /**
     * 是否可以享受会员折扣，如果该折扣大于0，那么可以享受。如果=0，则不可以。
     *
     * @return
     */
    private fun memberDiscountEnable(): Boolean {
        // Decides from reduce_price alone, whether or not a member is among the players.
        return memberCutCount.compareTo(BigDecimal.ZERO) > 0
    }

    /**
     * Read live from the container on every access, so each check sees the current list.
     */
    private val playerNum: Int
        private get() {
            val playerList =
                mContentView.findViewById<CommonPlayerContainer>(R.id.player_container)
            return playerList.getPlayerCount()
        }
    private val nonPlayerNum: Int
        private get() {
            val unplayerList =
                mContentView.findViewById<CommonPlayerContainer>(R.id.unplayer_container)
            return unplayerList.getPlayerCount()
        }

    /***
     * 获取代金券实际抵扣金额
     */
    private val voucherActualDeductionAmount: BigDecimal
        private get() {
            //球手费用减去会员优惠为可代金卷抵扣实际费用
            var member = StringConversionUtils.parseBigDecimal(
                orderDetail.reduce_price
            )
            //如果没有包含会员
            if (!isIncludeMember) {
                member = BigDecimal.ZERO
            }
            val realPriceAmount =
                (StringConversionUtils.parseBigDecimal(
                    orderDetail.player_price
                )
                    .subtract(member))
            return realPriceAmount.min(
                findViewById<CommonVoucherView>(R.id.voucherView).getVoucherPrice()
            )
        }

    /**
     * Extra keys and request codes shared by startActivity, initIntentData and onActivityResult.
     */
    companion object {
        private const val EXTRA_ORDER_DETAIL = "extra_order_detail"
        private const val EXTRA_ORDER_NOTE = "extra_order_note"
        private const val EXTRA_CAN_USER_VOUCHER = "can_use_voucher"
        private const val CODE_SELECT_PLAYER = 0x1000 //选择球手
        private const val CODE_SELECT_UNPLAYER = 0x1001 //选择非球手
        private const val REQUEST_CODE_VOUCHER = 0x1002 //选择代金券

        /**
         * Launches the form without waiting for a result; initIntentData reads back the two
         * objects with getSerializableExtra and the flag with getBooleanExtra.
         */
        fun startActivity(
            from: Activity,
            orderDetail: TravelOrderDetail,
            orderNote: OrderNote,
            canUserVoucher: Boolean
        ) {
            val intent = Intent(from, TourBookingActivity::class.java)
            intent.putExtra(EXTRA_ORDER_DETAIL, orderDetail)
            intent.putExtra(EXTRA_ORDER_NOTE, orderNote)
            intent.putExtra(EXTRA_CAN_USER_VOUCHER, canUserVoucher)
            from.startActivity(intent)
        }
    }
}
