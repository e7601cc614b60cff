/*
 * Collects an event booking order (players, tee time, vouchers and contact phone), shows the
 * price, and submits it to the server. The companion startActivity packs the event, the booking
 * notice and a show name into extras, which initIntentData unpacks before initWidget builds the
 * views. Whenever the player list changes, a background count updates memberPriceNum and
 * guestPriceNum; that triggers automatic voucher selection over the network and then a refresh of
 * the bottom bar and price detail. Those two counters, together with the event prices, drive every
 * total through getTotalPrice. Submitting validates the form and builds the request parameters,
 * shows the booking notice dialog, and only sends the order from that dialog's callback.
 */
package com.sysatix.feature.event

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Pair
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView

import com.sysatix.GolfApplication
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.BaseActivity
import com.sysatix.core.extension.show
import com.sysatix.core.extension.toast
import com.sysatix.database.table.User
import com.sysatix.databinding.ActivityEventBookingBinding
import com.sysatix.databinding.ViewEventBookingPriceDetailBinding
import com.sysatix.entity.ApplyEventBean
import com.sysatix.entity.BookingNoticeBean
import com.sysatix.entity.CommonVoucherBean
import com.sysatix.entity.EventOrderDetail
import com.sysatix.entity.GuestNameBean
import com.sysatix.entity.ServiceUrlBean
import com.sysatix.entity.resbody.ClassifiedVouchersBody
import com.sysatix.feature.common.AddPlayerActivity
import com.sysatix.feature.common.dialog.EventBookingNoticeDialog
import com.sysatix.feature.common.dialog.LoadingControl
import com.sysatix.feature.payment.CommonPayActivity
import com.sysatix.utils.CustomerServiceManager
import com.sysatix.utils.ListUtils
import com.sysatix.utils.StringConversionUtils
import com.sysatix.utils.TransformerHelper
import com.sysatix.utils.UiTools
import com.sysatix.utils.VoucherUtils
import com.sysatix.widget.BottomActionBar
import com.sysatix.widget.EventPlayerGroup

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import io.reactivex.rxjava3.schedulers.Schedulers

import java.math.BigDecimal

/**
 * 活动预订下单页 — 填写打球人、时段、使用代金券。
 *
 * 支持扣次会员活动，计算价格明细，
 * 自动选择可用代金券，提交订单。
 */
class EventBookingActivity : BaseActivity() {

    override fun getBaseTitle(): Int {
        return R.string.activity_fill_order
    }

    /**
     * The shared order layout hosts the BottomActionBar; this screen's own content and price
     * detail views are inflated and added into it in initWidget.
     */
    override fun getLayoutId(): Int {
        return R.layout.base_order_bar
    }

    private lateinit var mEventBookingBinding: ActivityEventBookingBinding
    private lateinit var mPriceDetailBinding: ViewEventBookingPriceDetailBinding

    private lateinit var viewBottomBar: BottomActionBar
    /**
     * Set by the player counting methods, addMemberSelfIfNeed and the add-player result, and
     * passed to the voucher eligibility checks and the voucher chooser.
     */
    private var includeMemberSelf = false

    /**
     * Passed to AddPlayerActivity and cleared after the first successful add-player result.
     */
    private var isFirstTime = true

    /**
     * 会员打球人数/非会员打球人数
     */
    private var memberPriceNum: Int = 0
    /**
     * Players billed at guest price; the pre-voucher total is memberPriceNum × member price +
     * guestPriceNum × guest price.
     */
    private var guestPriceNum: Int = 0

    /**
     * Parsed from the event in setBasicData; refreshPlayerUi copies it into
     * decreaseTimesMemberEvent, which decides how players are counted and split at submit.
     */
    private var isDecreaseMemberTimes = false//扣次会员活动，用会员划次数
    private var decreaseTimesMemberEvent = false
    /**
     * When true, the current user is not added as a player automatically, and the player group is
     * told through setMemberJoined.
     */
    private var isMemberForbid = false

    /**
     * 扣次会员和自由会员需要，活动分组中会员打球人数限制
     */
    private var maxMemberNum: Int = 0

    /**
     * Assigned in initIntentData; event is dereferenced by the pricing, voucher and submit paths.
     */
    lateinit private var applyEvent: ApplyEventBean

    private lateinit var mBookingNoticeBean: BookingNoticeBean

    override fun initToolbarMenu(tvBaseMenu: TextView) {
        // The customer service dialog receives space parameters only when the event is present;
        // otherwise it gets null.
        tvBaseMenu.let { UiTools.setupToolBarServiceMenu(it, this) { CustomerServiceManager.showServiceDialog(this, null, null, if (applyEvent.event != null) ServiceUrlBean.buildParam("33", applyEvent.event.space_id, applyEvent.event.space_name) else null) } }

    }

    /**
     * The keys must match those written by the companion startActivity; the !! operators throw if
     * the extras or the show name are missing.
     */
    override fun initIntentData(intent: Intent) {
        super.initIntentData(intent)
        val bundle = intent.extras
        applyEvent = bundle!!.getSerializable("order_options") as ApplyEventBean
        mBookingNoticeBean = bundle.getSerializable("order_detail") as BookingNoticeBean
        mShowName = bundle.getString(EXTRA_SHOW_NAME)!!
    }


    /**
     * Views are bound and listeners attached before setBasicData, because setBasicData writes into
     * these bindings and starts the first price and voucher refresh.
     */
    override fun initWidget(mainContent: View) {
        super.initWidget(mainContent)
        viewBottomBar = mainContent.findViewById(R.id.view_bottom_bar)
        viewBottomBar.setOrderNextText(getString(R.string.text_post_order))
        mEventBookingBinding = ActivityEventBookingBinding.bind(layoutInflater.inflate(R.layout.activity_event_booking, null))
        viewBottomBar.addContentView(mEventBookingBinding.root)
        mPriceDetailBinding = ViewEventBookingPriceDetailBinding.bind(layoutInflater.inflate(R.layout.view_event_booking_price_detail, null))
        viewBottomBar.addOrderDetailView(mPriceDetailBinding.root)

        // The player group asks this listener before allowing another member-priced player, e.g.
        // with maxMemberNum 2 and memberPriceNum 2, allowCheck returns false.
        mEventBookingBinding.guestNameGroup.setMemberNumLimitListener(object : EventPlayerGroup.MemberNumLimitListener {
            override fun allowCheck(): Boolean {
                return memberPriceNum < maxMemberNum
            }

            override fun getMaxMemberPriceNum(): Int {
                return maxMemberNum
            }
        })
        // Every change to the player list is recounted by the calculator that matches the event
        // type; the divider shows only when the list is not empty.
        mEventBookingBinding.guestNameGroup.setOnNumChangedListener { dataSource ->
            if (decreaseTimesMemberEvent) {
                calculateDecreaseTimesPrice(dataSource)
            } else
                calculatePrice(dataSource)
            mEventBookingBinding.dividerPlayer.visibility = if (ListUtils.isNotEmpty(dataSource)) View.VISIBLE else View.GONE
        }
        mEventBookingBinding.rlAddPlayer.setOnClickListener {
            // The selected players come back in onActivityResult under REQUEST_CODE.
            AddPlayerActivity.startActivity(this, REQUEST_CODE, "02", isFirstTime, isMemberForbid, -1, 1)
        }
        mEventBookingBinding.tvOrderAttention.setOnClickListener {
            EventBookingNoticeDialog(mContext, mBookingNoticeBean).show()
        }
        mEventBookingBinding.voucherView.setOnClickListener {
            // The chooser gets the current vouchers, a player count capped at 4 (6 players → 4,
            // the same cap getDefaultVoucher uses) and the total before vouchers.
            EventChooseVoucherActivity.startActivity(this, REQUEST_VOUCHER_CODE, mEventBookingBinding.voucherView.getVouchers(), applyEvent.event.id, Math.min(mEventBookingBinding.guestNameGroup.dataSet.size, 4), includeMemberSelf, getTotalPrice(false), applyEvent.event.space_id)
        }
        mEventBookingBinding.vcTime.setOnClickListener {
            // The chosen group returns assist_id, tee_time and a new show name under
            // REQUEST_CODE_TIME.
            EventDivideGroupActivity.startActivityForResult(this as Activity, applyEvent.event.id, applyEvent.event.tee_time, applyEvent.event.assist_id, mShowName, REQUEST_CODE_TIME)
        }
        viewBottomBar.setCommitButtonListener(View.OnClickListener { postOrder() })

        setBasicData()
        // The phone field becomes focusable on first touch; returning false leaves the touch
        // unconsumed, so normal handling still places the cursor.
        mEventBookingBinding.etPhoneNum.setOnTouchListener { v, event ->
            v.isFocusable = true
            v.isFocusableInTouchMode = true
            false
        }
    }

    /**
     * Starts from the intent extras, is replaced by the group selection result, and is sent as
     * show_name with the order.
     */
    private lateinit var mShowName: String


    /**
     * For deduct-times events, a player counts at member price when use_member_rights is set, and
     * includeMemberSelf becomes true if any player's is_member parses true. E.g. 3 players with 1
     * using rights gives member 1 and guest 2. The subscription is registered through addRequest,
     * and the result then refreshes the vouchers.
     */
    private fun calculateDecreaseTimesPrice(playerList: List<GuestNameBean>) {
        addRequest(Observable.create(ObservableOnSubscribe<Pair<Boolean, Int>> { emitter ->
            var isIncludeMemberTimesPerson = false
            var num = 0
            for (bean in playerList) {
                if (bean.use_member_rights)
                    num++
                if (StringConversionUtils.parseBoolean(bean.is_member))
                    isIncludeMemberTimesPerson = true
            }
            emitter.onNext(Pair(isIncludeMemberTimesPerson, num))
            emitter.onComplete()
        }).compose(TransformerHelper.io_main()).subscribe({
            this.includeMemberSelf = it.first
            memberPriceNum = it.second
            guestPriceNum = playerList.size - memberPriceNum


            refreshVoucherShow()
        }, {
            it.printStackTrace()
        }))

    }

    /**
     * For ordinary events, players whose is_member parses true count at member price, e.g. 4
     * players with 1 member gives member 1 and guest 3. The count runs on the io scheduler and the
     * fields are written on the main thread before the voucher refresh.
     */
    private fun calculatePrice(dataSource: List<GuestNameBean>) {
        addRequest(Observable.create(ObservableOnSubscribe<Pair<Boolean, Int>> { emitter ->
            var isIncludeMember = false
            var num = 0
            for (bean in dataSource) {
                if (StringConversionUtils.parseBoolean(bean.is_member))
                    num++
                if (StringConversionUtils.parseBoolean(bean.is_member))
                    isIncludeMember = true
            }
            emitter.onNext(Pair(isIncludeMember, num))
            emitter.onComplete()
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
            this.includeMemberSelf = it.first
            memberPriceNum = it.second
            guestPriceNum = dataSource.size - memberPriceNum

            refreshVoucherShow()
        }, {
            it.printStackTrace()
        }))
    }


    /**
     * Back first collapses an open price detail panel and leaves the screen only when the panel is
     * hidden.
     */
    override fun onBackPressed() {
        if (viewBottomBar.isDetailShow()) viewBottomBar.hideDetailView() else super.onBackPressed()
    }

    /**
     * If event is null this returns before any flag or view is set, so maxMemberNum stays 0 and
     * the flags stay false.
     */
    private fun setBasicData() {
        val _applyEvent = applyEvent
        if (applyEvent.event == null) return
        isDecreaseMemberTimes = StringConversionUtils.parseBoolean(_applyEvent.event.decrease_times)
        isMemberForbid = StringConversionUtils.parseBoolean(_applyEvent.event.member_forbidden)
        maxMemberNum = _applyEvent.event.max_member_num


        mEventBookingBinding.tvSpaceTitle.text = _applyEvent.event.title
        mEventBookingBinding.itemEventDate.setInfo(_applyEvent.event.event_date)

        // This second assignment overwrites the title, so the header shows the space name.
        mEventBookingBinding.tvSpaceTitle.text = _applyEvent.event.space_name
        mEventBookingBinding.tvPriceNotice.setText(_applyEvent.event.price_notice)
        mEventBookingBinding.tvPriceNotice.visibility = if (!TextUtils.isEmpty(_applyEvent.event.price_notice)) View.VISIBLE else View.GONE

        // Prices are compared as integers with a default of 0, e.g. both 500 hides the member
        // price row, but the rows display the raw strings.
        val memberPrice = StringConversionUtils.parseInt(_applyEvent.event.member_price, 0)
        val guestPrice = StringConversionUtils.parseInt(_applyEvent.event.guest_price, 0)

        if (memberPrice == guestPrice) {
            mEventBookingBinding.itemMemberPrice.visibility = View.GONE
        } else {
            mEventBookingBinding.itemMemberPrice.visibility = View.VISIBLE
            mEventBookingBinding.itemMemberPrice.setInfo(mContext.getString(R.string.text_rmb_price, _applyEvent.event.member_price))
        }
        mEventBookingBinding.itemGuestPrice.setInfo(mContext.getString(R.string.text_rmb_price, _applyEvent.event.guest_price))
        // The contact phone is prefilled from the member record and validated again in postOrder.
        mEventBookingBinding.etPhoneNum.setText(_applyEvent.member.tel)
        //设置时间
        mEventBookingBinding.vcTime.setItemSubName(_applyEvent.event.tee_time)
        // refreshPlayerUi must run first, because it sets decreaseTimesMemberEvent and adds the
        // current user before the vouchers and prices are computed.
        refreshPlayerUi()
        refreshVoucherShow()
        refreshBottomPrice()
    }


    /**
     * Clears every player, then re-adds the logged-in user built from the true name, "T" and
     * decreaseTime, but only when members are allowed and the name is valid. The cast requires the
     * user value to be non-null.
     */
    private fun addMemberSelfIfNeed(decreaseTime: Boolean) {
        val user = GolfApplication.userViewModel.mUser.value as User
        mEventBookingBinding.guestNameGroup.removeAll()
        if (!isMemberForbid && UiTools.isValidName(user.trueName)) {
            includeMemberSelf = true
            mEventBookingBinding.guestNameGroup.addPlayer(GuestNameBean(user.trueName, "T", decreaseTime))
        }
    }

    /**
     * Chooses vouchers automatically: the eligible ones are sorted and then taken greedily until
     * their value covers the pre-voucher total or the count reaches min(players, 4). At most one
     * special voucher and at most one member-event voucher are kept. A voucher with qty ≤ 0, or
     * one of those two kinds, counts once. Others take up to the remaining slots. E.g. total 600,
     * 3 slots, price_2 200, qty 5: three are added (200, 400, 600) and the loop ends.
     */
    private fun getDefaultVoucher() {
        val observable = api.voucherClassified()
        sendHttpRequest(observable, object : AbstractRequestCallback<ClassifiedVouchersBody>() {
            public override fun onSuccess(res: ClassifiedVouchersBody?, msg: String?) {
                super.onSuccess(res, msg)
                // No vouchers, or none eligible further down, clears any earlier selection instead
                // of keeping stale vouchers.
                if (res == null || !ListUtils.isNotEmpty(res.vouchers)) {
                    resetVoucherData()
                    return
                }
                val enableList = ArrayList<CommonVoucherBean>()
                for (_bean in res.vouchers) {
                    if (VoucherUtils.isEventVoucherEnable(_bean, getTotalPrice(false), includeMemberSelf, applyEvent.event.space_id, applyEvent.event.id)) enableList.add(_bean)
                }
                if (!ListUtils.isNotEmpty(enableList)) {
                    resetVoucherData()
                    return
                }
                enableList.sort()
                val mSelectedVouchers = ArrayList<CommonVoucherBean>()

                var totalPrice = BigDecimal.ZERO
                var voucherNum = 0
                var hasMemberEventVouchers = false
                var hasSpecialVoucher = false
                val maxNum = Math.min(mEventBookingBinding.guestNameGroup.dataSet.size, 4)
                for (_bean in enableList) {
                    //没有剩余价格无需代金券
                    if (getTotalPrice(false) <= totalPrice || voucherNum >= maxNum) {
                        break
                    }
                    //根据代金券类型过滤
                    val isMemberEventVoucher = VoucherUtils.isEventMemberVoucher(_bean)
                    if (hasSpecialVoucher && _bean.isSpecialVoucher() || hasMemberEventVouchers && isMemberEventVoucher) {
                        continue
                    }
                    mSelectedVouchers.add(_bean)
                    var num = _bean.qty
                    //代金券无法选择数量的先默认选择
                    if (num <= 0 || _bean.isSpecialVoucher() || isMemberEventVoucher) {
                        _bean.selectedCnt = 1
                        totalPrice = totalPrice.add(_bean.price_2)
                        voucherNum++
                    } else {
                        // Caps the quantity at the remaining slots, e.g. qty 5 with 3 slots left
                        // becomes 3.
                        if (num >= maxNum - voucherNum) {
                            num = maxNum - voucherNum
                        }
                        for (i in 0 until num) {
                            if (getTotalPrice(false) <= totalPrice) {
                                break
                            }
                            totalPrice = totalPrice.add(_bean.price_2)
                            _bean.selectedCnt = _bean.selectedCnt + 1
                            voucherNum++
                        }
                    }
                    //特定券独占问题
                    if (_bean.isSpecialVoucher()) {
                        hasSpecialVoucher = true
                    }
                    if (isMemberEventVoucher) {
                        hasMemberEventVouchers = true
                    }
                }
                // False marks this as an automatic selection; vouchers picked in the chooser are
                // passed with true.
                refreshVoucherUse(mSelectedVouchers, false)
            }
        })
    }

    /**
     * Shows the deduction capped at the payable amount, then refreshes the bottom price.
     */
    private fun refreshVoucherUse(mSelectedVouchers: ArrayList<CommonVoucherBean>, isUseSelected: Boolean) {
        mEventBookingBinding.voucherView.setVouchers(mSelectedVouchers, isUseSelected)
        if (ListUtils.isNotEmpty(mSelectedVouchers)) {
            mPriceDetailBinding.itemVoucherPrice.visibility = View.VISIBLE
            mPriceDetailBinding.itemVoucherPrice.setInfo("-¥" + getVoucherActualDeductionPrice())
        } else {
            mPriceDetailBinding.itemVoucherPrice.visibility = View.GONE
        }
        refreshBottomPrice()
    }

    /**
     * refreshBottomPrice runs afterwards and sets each detail row's visibility again from the
     * current counts.
     */
    private fun resetVoucherData() {
        mEventBookingBinding.voucherView.reset()
        mPriceDetailBinding.itemGuestPrice.setVisibility(View.GONE)
        refreshBottomPrice()
    }

    /**
     * In deduct-times events, the self and guest states depend on isMemberForbid and maxMemberNum.
     * E.g. not forbidden with maxMemberNum 1 sets both to 1; forbidden with 0 sets both to 0.
     * Other events always use 0/0 and add the user without member rights.
     */
    private fun refreshPlayerUi() {
        mEventBookingBinding.guestNameGroup.setMemberJoined(isMemberForbid)
        if (isDecreaseMemberTimes) {
            decreaseTimesMemberEvent = true
            if (!isMemberForbid) {
                if (maxMemberNum > 1) {
                    mEventBookingBinding.guestNameGroup.setMemberSelfState(1)
                    mEventBookingBinding.guestNameGroup.setGuestSelfState(2)
                } else {
                    mEventBookingBinding.guestNameGroup.setMemberSelfState(1)
                    mEventBookingBinding.guestNameGroup.setGuestSelfState(1)
                }
            } else {
                if (maxMemberNum > 0) {
                    mEventBookingBinding.guestNameGroup.setMemberSelfState(0)
                    mEventBookingBinding.guestNameGroup.setGuestSelfState(2)
                } else {

                    mEventBookingBinding.guestNameGroup.setMemberSelfState(0)
                    mEventBookingBinding.guestNameGroup.setGuestSelfState(0)
                }
            }
            addMemberSelfIfNeed(true)
        } else {
            decreaseTimesMemberEvent = false
            mEventBookingBinding.guestNameGroup.setMemberSelfState(0)
            mEventBookingBinding.guestNameGroup.setGuestSelfState(0)
            addMemberSelfIfNeed(false)
        }
    }

    /**
     * Zero players skips the voucher request and clears the selection.
     */
    private fun refreshVoucherShow() {
        if (memberPriceNum + guestPriceNum == 0) {
            resetVoucherData()
        } else {
            getDefaultVoucher()
        }
    }


    /**
     * == on BigDecimal calls equals, which compares scale as well as value, while the pay button
     * check uses compareTo through >. The displayed price is after vouchers, but both checks use
     * the total before vouchers.
     */
    private fun refreshBottomPrice() {
        viewBottomBar.showNoPlayerView(getTotalPrice(false) == BigDecimal.ZERO)
        viewBottomBar.getPayButton().isEnabled = getTotalPrice(false) > BigDecimal.ZERO
        viewBottomBar.setOrderPrice("¥" + getTotalPrice(true))

        mPriceDetailBinding.itemMemberPrice.setInfo("¥" + applyEvent.event.member_price + " x " + memberPriceNum)
        mPriceDetailBinding.itemGuestPrice.setInfo("¥" + applyEvent.event.guest_price + " x " + guestPriceNum)
        mPriceDetailBinding.itemGuestPrice.show(guestPriceNum > 0)
        mPriceDetailBinding.itemMemberPrice.show(memberPriceNum > 0)

        mPriceDetailBinding.itemVoucherPrice.show(mEventBookingBinding.voucherView.getVoucherPrice() > BigDecimal.ZERO)

    }

    /**
     * 获取要支付的总价格，选择的代金券总价值可能高于应付总价，结果最低为0
     *
     * @param voucherInclude 是否需要应用代金券价格
     * @return 要支付的总价格
     */
    fun getTotalPrice(voucherInclude: Boolean): BigDecimal {
        val voucherPrice = if (voucherInclude) mEventBookingBinding.voucherView.getVoucherPrice() else BigDecimal.ZERO
        // E.g. 2 members at 300 plus 1 guest at 500 is 1100; with 1200 of vouchers, max(-100, 0)
        // returns 0.
        return getMemberTotalPrice().add(getGuestTotalPrice()).subtract(voucherPrice).max(BigDecimal.ZERO)
    }

    /**
     * 获取会员价格的总和
     */
    private fun getMemberTotalPrice(): BigDecimal {
        // Uses the BigDecimal memberPrice property, while the detail rows show the member_price
        // string.
        val memberNumBigDecimal = BigDecimal(memberPriceNum)
        val memberPriceBigDecimal = applyEvent.event.memberPrice
        return memberNumBigDecimal.multiply(memberPriceBigDecimal)

    }

    /**
     * 获取非会员价格的总和
     */
    private fun getGuestTotalPrice(): BigDecimal {
        val guestNumBigDecimal = BigDecimal(guestPriceNum)
        val guestPriceBigDecimal = applyEvent.event.guestPrice
        return guestNumBigDecimal.multiply(guestPriceBigDecimal)
    }

    /**
     * Posted so the scroll runs from the view's message queue instead of during the current click
     * handling.
     */
    private fun scrollToTop() {
        mEventBookingBinding.scrollview.post { mEventBookingBinding.scrollview.scrollTo(0, 0) }
    }

    private fun startShake(view: View) {
        val shake = AnimationUtils.loadAnimation(mContext, R.anim.slight_horizontal_shake)
        view.startAnimation(shake)
    }

    /**
     * Only RESULT_OK results are handled. The player and voucher branches assume data is non-null,
     * and the time branch requires the show name extra.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (Activity.RESULT_OK == resultCode) {
            if (requestCode == REQUEST_CODE) {
                if (data!!.extras != null) {
                    val mResultList = data.extras!!.getParcelableArrayList<GuestNameBean>("bundle_result_list")
                    includeMemberSelf = data.extras!!.getBoolean("bundle_result_include_member", false)

                    // The returned players are passed to the group together with the
                    // include-member flag; recounting happens through the group's num-changed
                    // listener.
                    mEventBookingBinding.guestNameGroup.addPlayer(mResultList, includeMemberSelf)
                    isFirstTime = false
                }
            } else if (REQUEST_CODE_TIME == requestCode && data != null) {
                val assistId = data.getStringExtra("assist_id")
                val teeTime = data.getStringExtra("tee_time")
                mShowName = data.getStringExtra(EXTRA_SHOW_NAME)!!
                // Writing back into applyEvent.event makes postOrder send the newly chosen group
                // and tee time.
                applyEvent.event.assist_id = assistId
                applyEvent.event.tee_time = teeTime
                mEventBookingBinding.vcTime.setItemSubName(teeTime)
            } else if (REQUEST_VOUCHER_CODE == requestCode) {
                val mSelectedVouchers = data!!.getSerializableExtra("selected_voucher") as ArrayList<CommonVoucherBean>
                // The chooser's selection replaces the automatic one and is marked as
                // user-selected.
                refreshVoucherUse(mSelectedVouchers, true)
            }
        }
    }


    /**
     * Validation order: an invalid phone scrolls up and shakes the contact row; an empty player
     * list shows a toast. Only then are the players split and the parameters built.
     */
    private fun postOrder() {
        if (!UiTools.validPhoneNum(mEventBookingBinding.etPhoneNum.text.toString())) {
            scrollToTop()
            startShake(mEventBookingBinding.rlContact)
            return
        }
        val guestBeanList = mEventBookingBinding.guestNameGroup.dataSet
        if (ListUtils.isEmpty(guestBeanList)) {
            "请添加打球人!".toast()
            return
        }
        var guestNum = 0
        // This local variable shadows the field and counts players for the request only.
        var memberPriceNum = 0
        val guestName = StringBuilder()
        val memberName = StringBuilder()
        var memberIncluded = "F"
        for (bean in guestBeanList) {

            // Deduct-times events split players by use_member_rights; other events split them by
            // is_member. member_included becomes "T" when a member-priced player parses as a
            // member.
            if (decreaseTimesMemberEvent) {
                if (!bean.use_member_rights) {
                    guestNum++
                    guestName.append(bean.name).append(",")
                } else {
                    memberPriceNum++
                    memberName.append(bean.name).append(",")
                    if (StringConversionUtils.parseBoolean(bean.is_member)) {
                        memberIncluded = "T"
                    }
                }
            } else {
                if (!StringConversionUtils.parseBoolean(bean.is_member)) {
                    guestNum++
                    guestName.append(bean.name).append(",")
                } else {
                    memberPriceNum++
                    memberName.append(bean.name).append(",")
                    if (StringConversionUtils.parseBoolean(bean.is_member)) {
                        memberIncluded = "T"
                    }
                }
            }
        }
        // Drops the trailing comma, e.g. "Li,Wang," becomes "Li,Wang"; an empty builder is left as
        // it is.
        if (memberName.length > 1) {
            memberName.deleteCharAt(memberName.length - 1)
        }
        if (guestName.length > 1) {
            guestName.deleteCharAt(guestName.length - 1)
        }
        val params = HashMap<String, String>(16)
        // 备注信息
        params["remark"] = mEventBookingBinding.etRemark.getText().toString()
        // 活动id
        params["eid"] = applyEvent.event.id
        // 客人姓名
        params["guest_name"] = guestName.toString()
        // 会员数量
        params["member_num"] = memberPriceNum.toString()
        // 会员姓名
        params["member_names"] = memberName.toString()
        // 会员是否包含打球人
        params["member_included"] = memberIncluded

        //总价格
        params["total_price"] = getTotalPrice(false).toString()
        params["tid"] = applyEvent.member.tid
        params["member_price"] = applyEvent.event.member_price
        // 手机号码
        params["contact_tel"] = mEventBookingBinding.etPhoneNum.getText().toString()
        // 客人数量
        params["guest_num"] = guestNum.toString()
        // 组队id
        params["assist_id"] = applyEvent.event.assist_id
        // 发球时间
        params["tee_time"] = applyEvent.event.tee_time
        params["show_name"] = mShowName

        // 服务类型
        params["source"] = "1"

        // 代金券id
        params["voucher_ids"] = mEventBookingBinding.voucherView.getVoucherIds()

        // The order is sent only from the notice dialog's confirm callback.
        EventBookingNoticeDialog(mContext, mBookingNoticeBean) { postEvent(params) }.show()

    }

    /**
     * On success, a pay-permitted order opens payment and any other opens the order detail. The
     * search, club and group pages are then closed, followed by this one. The !! on res throws if
     * the body is null.
     */
    private fun postEvent(params: HashMap<String, String>) {
        val observable = api.createEventOrder(params)
        sendHttpRequest(observable, object : AbstractRequestCallback<EventOrderDetail>() {
            override fun onSuccess(res: EventOrderDetail?, msg: String?) {
                val isPermitted = StringConversionUtils.parseBoolean(res!!.pay_permitted)
                if (isPermitted)
                //待支付订单
                    CommonPayActivity.startActivity(this@EventBookingActivity, res.order_no, true)
                else
                    EventOrderDetailActivity.startActivity(this@EventBookingActivity, res.order_no)
                sentPageFinish(EventSearchActivity::class.java)
                sentPageFinish(ClubActivity::class.java)
                sentPageFinish(EventDivideGroupActivity::class.java)
                finish()
            }

            override fun getLoadingView(): LoadingControl {
                return this@EventBookingActivity
            }
        })


    }

    /**
     * 获取实际上需要支付的代金券价格（最高不能超过实际支付的价格）
     */
    private fun getVoucherActualDeductionPrice(): BigDecimal {
        // E.g. 800 of vouchers against a total of 600 shows a deduction of 600.
        return mEventBookingBinding.voucherView.getVoucherPrice().min(getTotalPrice(false))
    }


    companion object {

        /**
         * The extras keys written here must match those read in initIntentData; the three request
         * codes are distinct so onActivityResult can route each result.
         */
        private const val EXTRA_SHOW_NAME = "show_name"
        const val REQUEST_CODE_TIME = 1112
        const val REQUEST_CODE = 1111
        const val REQUEST_VOUCHER_CODE = 1110
        fun startActivity(fromActivity: Activity, bean: ApplyEventBean, bookingNoticeBean: BookingNoticeBean, showName: String) {
            val intent = Intent(fromActivity, EventBookingActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("order_options", bean)
            bundle.putSerializable("order_detail", bookingNoticeBean)
            bundle.putString(EXTRA_SHOW_NAME, showName)
            intent.putExtras(bundle)
            fromActivity.startActivity(intent)
        }
    }


}
