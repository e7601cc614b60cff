/*
 * Fills in and submits a venue booking order. It reads a SpaceBook and an optional
 * BookingNoticeBean from the launching intent, then shows the venue, date, time, unit or group
 * price and contact phone, and lets the user pick players, grouping friends and vouchers. Every
 * change to the player list goes through one listener that recounts players, recomputes prices,
 * rebuilds the comma-joined name string and reloads default vouchers. Vouchers come either from
 * selectDefaultVouchers or from the voucher chooser screen, and both paths end in
 * refreshVoucherData; refreshOrderDetail then redraws the price panel and bottom bar from the
 * shared fields. Commit runs a chain of input checks and then posts the order fields to
 * createSpaceOrder.
 */
package com.sysatix.feature.space

import android.content.Intent
import android.text.Html
import android.text.TextUtils
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.lxj.xpopup.util.KeyboardUtils
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.GolfApplication
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.BaseActivity
import com.sysatix.core.extension.isTrue
import com.sysatix.core.extension.show
import com.sysatix.database.table.User
import com.sysatix.entity.BookingNoticeBean
import com.sysatix.entity.CommonVoucherBean
import com.sysatix.entity.GuestNameBean
import com.sysatix.entity.ServiceUrlBean
import com.sysatix.entity.SpaceBook
import com.sysatix.entity.SpaceVoucherBundle
import com.sysatix.entity.resbody.ClassifiedVouchersBody
import com.sysatix.feature.common.AddPlayerActivity
import com.sysatix.feature.common.dialog.DepositTipDialog
import com.sysatix.feature.common.dialog.SpaceBookingNoticeDialog
import com.sysatix.feature.tour.TourAddPlayerActivity
import com.sysatix.utils.CustomerServiceManager
import com.sysatix.utils.ListUtils
import com.sysatix.utils.PriceFormatHelper
import com.sysatix.utils.SpanUtils
import com.sysatix.utils.StringConversionUtils
import com.sysatix.utils.ToastManager
import com.sysatix.utils.UiTools
import com.sysatix.utils.VoucherUtils
import com.sysatix.widget.BottomActionBar
import com.sysatix.widget.ClearEditText
import com.sysatix.widget.CommonPlayerContainer
import com.sysatix.widget.CommonVoucherView
import com.sysatix.widget.ItemInfoView
import com.sysatix.widget.SelectGroupKindView
import java.math.BigDecimal
import kotlin.math.min

/**
 * 场地预约订单填写页
 */
class SpaceBookingActivity : BaseActivity() {


    /**
     * Content area of the bottom bar, which holds the form widgets; it is set in initWidget, so no
     * widget lookup can run before initWidget.
     */
    private lateinit var mContentView: View
    /**
     * Price breakdown panel of the bottom bar, where refreshOrderDetail and refreshVoucherData
     * write the total, online, face-to-face, voucher, deposit and player-count rows.
     */
    private lateinit var mPriceDetailView: View
    internal lateinit var viewBottomBar: BottomActionBar
    /**
     * Read with a non-null assertion when the activity is constructed, so a logged-in user must
     * already be present; the user's trueName and tel give the default player and phone.
     */
    private val user: User = GolfApplication.userViewModel.mUser.value!!
    /**
     * Set only when the intent carries a notice, so reads must first check isInitialized, as the
     * order-attention click does.
     */
    private lateinit var bookingNoticeBean: BookingNoticeBean
    private lateinit var book: SpaceBook

    /**
     * Per-player price from book.price_2; the order total is this value times guestPriceNum.
     */
    private var mUnitPrice = BigDecimal.ZERO // 玩家单价
    /**
     * Per-player part paid in person, derived in initData as unit price minus online price, e.g.
     * 100 − 30 = 70.
     */
    private var mFTFPrice: BigDecimal = BigDecimal.ZERO  // 当面支付单价
    /**
     * Per-player part paid online from book.payCost; vouchers only reduce this part, and voucher
     * loading is skipped when it is zero or less.
     */
    private var mOnLinePayPrice: BigDecimal = BigDecimal.ZERO  // 线上支付单价

    /**
     * Player names joined with commas, e.g. "A,B"; empty means no player, which blocks submission,
     * and it is sent as person_name.
     */
    private var mGName: String = ""

    /**
     * Number of players used in every price product; calculatePrice sets it from the same player
     * list that sets totalGuestNum.
     */
    private var guestPriceNum: Int = 0 // 参与人数
    /**
     * Player count that drives button states, the no-player view, the voucher-count cap and the
     * minimum-people check.
     */
    private var totalGuestNum: Int = 0
    /**
     * Passed to the add-player screen and cleared after its first successful result.
     */
    private var isFistEnter = true  // 是否第一次进入
    /**
     * Set from book.member_forbidden in initData; when true, no default player is added, and it is
     * also passed to the add-player screen.
     */
    private var isMemberForbid: Boolean = false // 禁止会员打球

    override fun initIntentData(intent: Intent) {
        // Base handling runs first, then the two extras are read.
        super.initIntentData(intent)
        (intent.getSerializableExtra(EXTRA_BOOKING_NOTICE) as? BookingNoticeBean)?.let { bookingNoticeBean = it }
        // Unchecked cast: the space extra must be present, which the companion startActivity
        // supplies.
        book = intent.getSerializableExtra(EXTRA_SPACE_DETAIL) as SpaceBook
    }

    override fun initWidget(mainContent: View) {
        super.initWidget(mainContent)
        // The layout must contain bottom_bar; the content and price-detail views come from it, so
        // every later lookup depends on this line.
        viewBottomBar = mainContent.findViewById(R.id.bottom_bar)
        mContentView = viewBottomBar.contentView
        mPriceDetailView = viewBottomBar.priceDetailView
        // Opens the player picker with the space's max person count and group size; the result
        // comes back under REQUEST_CODE.
        mContentView.findViewById<LinearLayout>(R.id.ll_add_player).setOnClickListener(DotOnclickListener.getDotOnclickListener {
            AddPlayerActivity.startActivity(this@SpaceBookingActivity,
                    REQUEST_CODE,
                    "03",
                    isFistEnter,
                    isMemberForbid,
                    book.max_person_num,
                    book.group_size)
        })
        // Central recompute path; refreshGuestName must run before getDefaultVouchers, because the
        // voucher choice checks mGName for the logged-in user's name.
        mContentView.findViewById<CommonPlayerContainer>(R.id.guestNameGroup)
                .setOnPlayersChangedListener { list ->
                    totalGuestNum = ListUtils.getSize(list)
                    // Sets guestPriceNum and redraws prices before vouchers are reloaded.
                    calculatePrice(list)
                    refreshGuestName(list)
                    getDefaultVouchers()
                    // Paying and opening the price detail need at least one player.
                    viewBottomBar.getPayButton().isEnabled = totalGuestNum > 0
                    viewBottomBar.getPriceDetailButton().show(totalGuestNum > 0)
                }

        // Checks run in order and the first failure returns without posting: group multiple,
        // player names, phone, grouping friends, minimum people.
        viewBottomBar.setCommitButtonListener {
            // The paid player count must be a whole number of groups, e.g. group_size 4 rejects 6
            // players. With group_size 0 no check applies.
            if (book.group_size != 0 && guestPriceNum % book.group_size != 0) {
                // Resource message shown when the player count is not a multiple of the group
                // size.
                UiTools.showToast(getString(R.string.error_message_player_num_invalid))
                return@setCommitButtonListener
            }
            //player name
            if (TextUtils.isEmpty(mGName)) {
                UiTools.showToast(getString(R.string.please_input_player))
                return@setCommitButtonListener
            }
            //phone num
            if (!UiTools.validPhoneNum(mContentView.findViewById<ClearEditText>(R.id.et_orderPhone).text.toString())) {
                KeyboardUtils.showSoftInput(mContentView.findViewById<ClearEditText>(R.id.et_orderPhone))
                return@setCommitButtonListener
            }

            //拼组人数
            val selectFriends = mContentView.findViewById<SelectGroupKindView>(R.id.view_select_kind).getFriendList()
            val isEmpty = ListUtils.isEmpty(selectFriends)
            // Choosing to group with friends requires at least one selected friend.
            if (mContentView.findViewById<SelectGroupKindView>(R.id.view_select_kind).selectKind == SelectGroupKindView.KIND_WITH_FRIEND && isEmpty) {
                UiTools.showToast("请选择拼组人员")
                return@setCommitButtonListener
            }

            // A minimum is enforced only when it is above 1, e.g. min_person_num 2 with one player
            // shows the shortfall toast.
            if (book.min_person_num > 1 && totalGuestNum < book.min_person_num) {
                UiTools.showToast("下单人数不足，至少" + book.min_person_num + "人起订")
                return@setCommitButtonListener
            }

            postSpaceCreate() // 下单
        }
        //触摸时让输入框可获取焦点
        mContentView.findViewById<ClearEditText>(R.id.et_orderPhone).setOnTouchListener { v: View, _: MotionEvent? ->
            v.isFocusable = true
            v.isFocusableInTouchMode = true
            false
        }


        // The voucher chooser gets the current bundle, a cap of at most four vouchers (fewer with
        // fewer players), and the vouchers already chosen; it answers under REQUEST_CODE_VOUCHER.
        mContentView.findViewById<CommonVoucherView>(R.id.voucherView).setOnClickListener(DotOnclickListener.getDotOnclickListener {
            val bundle = getVoucherBundle()
            SpaceChooseVoucherActivity.startActivityForResult(this,
                    bundle,
                    min(4, totalGuestNum),
                    mContentView.findViewById<CommonVoucherView>(R.id.voucherView).getVouchers(),
                    REQUEST_CODE_VOUCHER)
        })

        // The deposit label opens an explanatory dialog; the deposit row shows only when the book
        // says so.
        mContentView.findViewById<TextView>(R.id.tv_deposit_label).setOnClickListener(DotOnclickListener.getDotOnclickListener { showDepositTipsDialog() })
        mContentView.findViewById<LinearLayout>(R.id.ll_deposit).show(book.showDeposit())
        if (book.showDeposit()) {
            // The shown deposit is the per-player deposit_2; getDeposit multiplies it by the
            // player count for the detail panel.
            mContentView.findViewById<TextView>(R.id.tv_deposit).text = PriceFormatHelper.formatNormalPrice(book.deposit_2)
        }
    }

    override fun initData() {
        super.initData()
        // Optional gift-voucher tip from the book, shown once as a long centered toast.
        if (!TextUtils.isEmpty(book.presentVoucherTips)) {
            ToastManager.getInstance().toast(book.presentVoucherTips, Toast.LENGTH_LONG, 0, Gravity.CENTER)
        }

        // Payment-way text is handed to the bottom bar.
        viewBottomBar.mPayWay = book.pay_way_text

        // Must be set before addDefaultPlayer below, which reads it.
        isMemberForbid = StringConversionUtils.parseBoolean(book.member_forbidden)

        mContentView.findViewById<TextView>(R.id.tv_name).text = book.space_name
        mContentView.findViewById<ItemInfoView>(R.id.item_play_date).setInfo(book.date_text)
        mContentView.findViewById<ItemInfoView>(R.id.item_play_time).setInfo(book.time)
        //联系电话
        mContentView.findViewById<ClearEditText>(R.id.et_orderPhone).setText(user.tel)
        mContentView.findViewById<ClearEditText>(R.id.et_orderPhone).setSelection(mContentView.findViewById<ClearEditText>(R.id.et_orderPhone).text.toString().length)
        //单价
        mUnitPrice = book.price_2
        // With group_size above 1 the price shows per group, e.g. price_2 100 and group_size 4
        // shows 400 with label "4人组价"; otherwise the unit price and the minimum count show.
        if (book.group_size > 1) {
            mContentView.findViewById<TextView>(R.id.tv_unit_price).text = resources.getString(R.string.symbol_money, mUnitPrice.multiply(BigDecimal(book.group_size)).toString())
            mContentView.findViewById<TextView>(R.id.tv_unit_price_label).text = book.group_size.toString() + "人组价"
        } else {
            mContentView.findViewById<TextView>(R.id.tv_person_limit).text = book.min_person_num.toString() + "人起订"
            mContentView.findViewById<TextView>(R.id.tv_unit_price_label).text = "单价"
            // This branch shows book.price as stored, while the group branch multiplies price_2.
            mContentView.findViewById<TextView>(R.id.tv_unit_price).text = resources.getString(R.string.symbol_money, book.price)
        }
        // The tip icon and the click handler are added only when a notice exists.
        if (TextUtils.isEmpty(book.notice)) {
            mContentView.findViewById<TextView>(R.id.tv_unit_price_label).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        } else {
            mContentView.findViewById<TextView>(R.id.tv_unit_price_label).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_price_tip, 0)
            mContentView.findViewById<LinearLayout>(R.id.ll_unit_price).setOnClickListener(DotOnclickListener.getDotOnclickListener {
                // The dialog title follows the label text, so it is "单价说明" only in the
                // single-price case.
                val label = if ("单价" == mContentView.findViewById<TextView>(R.id.tv_unit_price_label).text) "单价说明" else "组价说明"
                val content = Html.fromHtml(book.notice).toString()
                DepositTipDialog(this@SpaceBookingActivity, label, content)
                        .show()
            })
        }

        // Opens the friend picker with the current friend list; results come back under
        // REQUEST_CODE_GROUP_WITH_FRIEND.
        mContentView.findViewById<SelectGroupKindView>(R.id.view_select_kind).setChoiceFriendListener {
            TourAddPlayerActivity.startActivity(this@SpaceBookingActivity,
                    REQUEST_CODE_GROUP_WITH_FRIEND,
                    mContentView.findViewById<SelectGroupKindView>(R.id.view_select_kind).getFriendList(),
                    ArrayList(),
                    "选择拼组人员")
        }

        mContentView.findViewById<TextView>(R.id.tv_order_attention).setOnClickListener(DotOnclickListener.getDotOnclickListener {
            if (::bookingNoticeBean.isInitialized) SpaceBookingNoticeDialog(mContext, bookingNoticeBean).show()
        })

        // The online and face-to-face prices must be set before refreshOrderDetail below, which
        // multiplies them by the player count.
        mOnLinePayPrice = book.payCost
        mFTFPrice = mUnitPrice.subtract(mOnLinePayPrice)
        addDefaultPlayer()
        refreshOrderDetail()

        // Runs last, so rebook values for time, players, friends, phone and remark replace the
        // defaults set above.
        initRebookInfo()
    }

    //初始化 重新预定的数据
    private fun initRebookInfo() {
        // A null rebook means a fresh booking and nothing is changed.
        val rebook = book.rebook
        if (rebook != null) {
            // Overwrites book.time, so a rebooked order posts the earlier tee time.
            book.time = rebook.tee_time
            //球员
            val guestNames: MutableList<GuestNameBean> = ArrayList()
            val friendList = ArrayList<GuestNameBean>()
            // Names are split on commas without trimming, e.g. "A,B" gives two players; the player
            // matching the user's trueName is flagged "T".
            if (rebook.person_name.length > 0) {
                if (rebook.person_name.contains(",")) {
                    rebook.person_name.split(",").forEach {
                        guestNames.add(GuestNameBean(it, isLoginUser(it), false))
                    }
                } else {
                    guestNames.add(GuestNameBean(rebook.person_name, isLoginUser(rebook.person_name), false))
                }

            }

            // Grouping friends are parsed the same way and set only when at least one name is
            // present.
            if (rebook.merge_group_name.length > 0) {
                if (rebook.merge_group_name.contains(",")) {
                    rebook.merge_group_name.split(",").forEach {
                        friendList.add(GuestNameBean(it, isLoginUser(it), false))
                    }
                } else {
                    friendList.add(GuestNameBean(rebook.merge_group_name, isLoginUser(rebook.merge_group_name), false))
                }
            }
            if (friendList.isNotEmpty()) {
                mContentView.findViewById<SelectGroupKindView>(R.id.view_select_kind).setFriendList(friendList)
            }
            // Players are replaced only when the rebook lists some.
            if (guestNames.isNotEmpty()) {
                mContentView.findViewById<CommonPlayerContainer>(R.id.guestNameGroup).setNewPlayer(guestNames)
            }
            //联系人电话
            mContentView.findViewById<ClearEditText>(R.id.et_orderPhone).setText(rebook.contact_tel)
            mContentView.findViewById<ClearEditText>(R.id.et_orderPhone).setSelection(mContentView.findViewById<ClearEditText>(R.id.et_orderPhone).text.toString().length)
            //预定时间
            mContentView.findViewById<ItemInfoView>(R.id.item_play_time).setInfo(rebook.tee_time)
            //备注
            mContentView.findViewById<EditText>(R.id.et_remark).setText(rebook.remark)
        }
    }

    //添加默认球员
    private fun addDefaultPlayer() {
        // The user becomes the default player only when members are not forbidden and trueName
        // passes UiTools.isValidName.
        if (!isMemberForbid && UiTools.isValidName(user.trueName)) {
            mContentView.findViewById<CommonPlayerContainer>(R.id.guestNameGroup).setNewPlayer(GuestNameBean(user.trueName, "T", false))
        }
    }

    private fun isLoginUser(name: String): String {
        // Exact match against the logged-in user's trueName gives "T", any other name "F".
        return if (name == user.trueName) "T" else "F"
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results are ignored, so the data non-null assertions below are reached only
        // when a result was returned.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE -> {
                    val bundle = data!!.extras
                    val selected = bundle!!.getParcelableArrayList<GuestNameBean>("bundle_result_list") as List<GuestNameBean>
                    // Replaces the player list with the picker's result.
                    mContentView.findViewById<CommonPlayerContainer>(R.id.guestNameGroup).setNewPlayer(selected)
                    isFistEnter = false
                }
                REQUEST_CODE_VOUCHER -> {
                    val selected = data!!.getSerializableExtra("selected_voucher") as ArrayList<CommonVoucherBean>
                    // User-chosen vouchers replace the automatic ones; true marks them as the
                    // user's own choice.
                    refreshVoucherData(selected, true)
                }
                REQUEST_CODE_GROUP_WITH_FRIEND -> {
                    val bundles = data!!.extras
                    val friendSelected = bundles!!.getParcelableArrayList<GuestNameBean>("bundle_result_list") as ArrayList<GuestNameBean>
                    // Grouping friends come back under the same bundle key as players.
                    mContentView.findViewById<SelectGroupKindView>(R.id.view_select_kind).setFriendList(friendSelected)
                }
                else -> {
                }
            }
        }
    }

    fun refreshOrderDetail() {
        // All products use guestPriceNum, e.g. unit 100, online 30, 4 players: total 400, online
        // 120, face-to-face 280, and each row shows only when its per-player amount is above zero.
        val totalPrice = mUnitPrice.multiply(BigDecimal(guestPriceNum))
        val mTotalStr = " ¥$totalPrice"
        mPriceDetailView.findViewById<ItemInfoView>(R.id.item_total_price).setInfo(mTotalStr)
        mPriceDetailView.findViewById<ItemInfoView>(R.id.item_online_price).setInfo(PriceFormatHelper.formatNormalPrice(onlinePrice))
        mPriceDetailView.findViewById<ItemInfoView>(R.id.item_ftf_price).setInfo(getString(R.string.symbol_money, "" + mFTFPrice.multiply(BigDecimal(guestPriceNum)).toString()))
        mPriceDetailView.findViewById<ItemInfoView>(R.id.item_ftf_price).show(mFTFPrice.compareTo(BigDecimal.ZERO) > 0)
        mPriceDetailView.findViewById<ItemInfoView>(R.id.item_online_price).show(mOnLinePayPrice.compareTo(BigDecimal.ZERO) > 0)
        // The voucher row shows only when the voucher view reports a discount above zero.
        mPriceDetailView.findViewById<ItemInfoView>(R.id.item_voucher_price).show(voucherPrice.compareTo(BigDecimal.ZERO) > 0)
        mPriceDetailView.findViewById<ItemInfoView>(R.id.item_deposit).setInfo(PriceFormatHelper.formatNormalPrice(getDeposit()))
        mPriceDetailView.findViewById<ItemInfoView>(R.id.item_deposit).show(book.showDeposit())

        mPriceDetailView.findViewById<ItemInfoView>(R.id.item_player_num).setInfo("${guestPriceNum}人")
        viewBottomBar.showNoPlayerView(totalGuestNum == 0)
        viewBottomBar.getPriceView().setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        // When pay_way is "3" the bottom bar shows the face-to-face total; otherwise it shows the
        // online total after vouchers.
        viewBottomBar.setOrderPrice(SpanUtils().append(resources.getString(R.string.symbol_rmb)).append(if ("3" == book.pay_way) mFTFPrice.multiply(BigDecimal(guestPriceNum)).toString() else getTotalPrice().toString()).create())
    }

    /**
     * Online amount before vouchers, sent as pay_cost, e.g. 30 × 3 = 90.
     */
    private val onlinePrice: BigDecimal
        get() = mOnLinePayPrice.multiply(BigDecimal(guestPriceNum))

    private fun getDeposit(): BigDecimal {
        // Deposit total, e.g. deposit_2 50 with 4 players gives 200.
        return book.deposit_2.multiply(BigDecimal(guestPriceNum))
    }

    private fun showDepositTipsDialog() {
        DepositTipDialog(this).show()
    }

    //总的应付 = 线上支付部分 - 抵扣金额
    private fun getTotalPrice(): BigDecimal {
        // Floored at zero, e.g. online 90 and vouchers 120 gives 0, not −30.
        val totalPay = mOnLinePayPrice.multiply(BigDecimal(guestPriceNum))
        return totalPay.subtract(voucherPrice).max(BigDecimal.ZERO)
    }

    override fun onBackPressed() {
        // The first back press closes an open price detail; only a second one leaves the screen.
        if (viewBottomBar.isDetailShow()) {
            viewBottomBar.hideDetailView()
        } else {
            super.onBackPressed()
        }
    }

    private fun calculatePrice(guestNameBeans: List<GuestNameBean>) {
        // Sets the count and redraws; an empty list gives zero players and zero totals.
        guestPriceNum = guestNameBeans.size
        refreshOrderDetail()
    }

    private fun postSpaceCreate() {
        // total_price uses the full unit price, while pay_cost is the online part before vouchers;
        // merge_group is "2" only when grouping with friends, and voucher_ids is sent only when
        // not empty.
        val params = HashMap<String, String>(32)
        params["price_id"] = book.price_id
        params["space_id"] = book.space_id
        params["date"] = book.date
        params["time"] = book.time
        params["person_num"] = guestPriceNum.toString()
        params["person_name"] = mGName
        // book.price is sent as unit_price, while totals are computed from price_2.
        params["unit_price"] = book.price
        params["total_price"] = BigDecimal(guestPriceNum).multiply(mUnitPrice).toString()
        params["pay_way"] = book.pay_way
        params["pay_cost"] = onlinePrice.toString()
        params["contact_tel"] = mContentView.findViewById<ClearEditText>(R.id.et_orderPhone).text.toString()
        params["source"] = "1"
        params["merge_group"] = if (mContentView.findViewById<SelectGroupKindView>(R.id.view_select_kind).selectKind == SelectGroupKindView.KIND_WITH_FRIEND) "2" else "1"
        if (mContentView.findViewById<SelectGroupKindView>(R.id.view_select_kind).selectKind == SelectGroupKindView.KIND_WITH_FRIEND) {
            params["merge_group_name"] = ListUtils.listToString(mContentView.findViewById<SelectGroupKindView>(R.id.view_select_kind).getFriendList(), ",")
        }
        val voucherIds = mContentView.findViewById<CommonVoucherView>(R.id.voucherView).getVoucherIds()
        if (!TextUtils.isEmpty(voucherIds)) {
            params["voucher_ids"] = voucherIds
        }
        params["remark"] = mContentView.findViewById<EditText>(R.id.et_remark).text.toString()
        val observable = api.createSpaceOrder(params)
        // The response is handled by SpaceBookingActivityPostSpaceCreateClosure, which receives
        // this activity.
        sendHttpRequest(observable, SpaceBookingActivityPostSpaceCreateClosure(this))
    }

    private fun refreshGuestName(selectBeanList: List<GuestNameBean>) {
        if (selectBeanList.isNotEmpty()) {
            val guestName = StringBuilder()
            val size = selectBeanList.size
            // Every name gets a trailing comma, so the last one is removed, e.g. "A,B," becomes
            // "A,B".
            for (i in 0 until size) {
                guestName.append(selectBeanList[i].name).append(",")
            }
            if (guestName.isNotEmpty()) {
                //去掉最后一个字符串,
                guestName.deleteCharAt(guestName.length - 1)
                mGName = guestName.toString()
            }
        } else {
            mGName = ""
        }
    }

    /**
     * 获取默认优惠券
     */
    private fun getDefaultVouchers() {
        // With no players or no online part there is nothing to discount, so the voucher view is
        // cleared and prices are redrawn without a request.
        if (totalGuestNum <= 0 || mOnLinePayPrice.compareTo(BigDecimal.ZERO) <= 0) {
            mContentView.findViewById<CommonVoucherView>(R.id.voucherView).reset()
            refreshOrderDetail()
            return
        }

        sendHttpRequest(api.voucherClassified(), object : AbstractRequestCallback<ClassifiedVouchersBody>() {
            override fun onSuccess(classifiedVouchers: ClassifiedVouchersBody?, msg: String?) {
                super.onSuccess(classifiedVouchers, msg)
                // Clears earlier vouchers before choosing again; with an empty list only this
                // reset runs.
                mContentView.findViewById<CommonVoucherView>(R.id.voucherView).reset()
                if (classifiedVouchers != null && ListUtils.isNotEmpty(classifiedVouchers.vouchers)) {
                    selectDefaultVouchers(classifiedVouchers)
                }
            }
        })
    }

    /**
     * 选择默认的优惠券
     */
    private fun selectDefaultVouchers(classifiedVouchers: ClassifiedVouchersBody) {
        // Keeps the vouchers that VoucherUtils accepts for the current bundle, then sorts them by
        // CommonVoucherBean's natural order, which decides which vouchers win.
        val allMatchedList = ArrayList<CommonVoucherBean>()
        for (voucher in classifiedVouchers.vouchers) {
            if (VoucherUtils.isSpaceVoucherEnable(voucher, getVoucherBundle())) {
                allMatchedList.add(voucher)
            }
        }
        if (ListUtils.isNotEmpty(allMatchedList)) {
            allMatchedList.sort()

            val defaultList = ArrayList<CommonVoucherBean>()
            var totalCount = 0 //总券数
            // At most four vouchers, and never more than the number of players.
            val maxVoucherCnt = min(totalGuestNum, 4)
            // Substring test on the joined name string, used by the member-only rule below.
            val hasGolfMember = mGName.contains(user.trueName) //球员中是否包含当前登录用户
            // Local running discount total; it shadows the voucherPrice property, which reads the
            // voucher view.
            var voucherPrice = BigDecimal.ZERO
            val allCostPrice = BigDecimal(guestPriceNum).multiply(mOnLinePayPrice)
            var singleMemberSelected = false //是否已经选中单次会员卡

            var specVoucherSelected = false //是否已经选中特殊优惠券
            for (voucher in allMatchedList) {
                // Stops once the cap is reached or the discount already covers the online cost.
                if (totalCount >= maxVoucherCnt || allCostPrice <= voucherPrice) {
                    break
                }

                // Below, a voucher is skipped as a second single-member card, as a second special
                // voucher, or when it is member-only and the user is not among the players.
                val isSingleMemberVoucher = VoucherUtils.isSpaceMemberVoucher(voucher)

                //只能用1张单次会员卡
                if (singleMemberSelected && isSingleMemberVoucher) {
                    continue
                }

                //1次只能用1张特殊优惠券
                if (specVoucherSelected && voucher.isSpecialVoucher()) {
                    continue
                }

                //仅限会员使用的优惠券，需要球员中包含当前登录用户
                if (voucher.space_usage_condition != null && voucher.space_usage_condition.member_only.isTrue()) {
                    if (!hasGolfMember) {
                        continue
                    }
                }


                defaultList.add(voucher)
                val qty = voucher.qty
                // Non-special, non-member vouchers with qty above 1 stack. For example, cap 3, qty
                // 5, price_2 40 and cost 90 adds 40, 80, then 120, giving selectedCnt 3.
                if (qty > 1 && !voucher.isSpecialVoucher() && !isSingleMemberVoucher) {
                    //同1种优惠券叠加使用
                    var remainSize = maxVoucherCnt - totalCount
                    // Uses the smaller of the quantity and the free slots.
                    if (qty < remainSize) {
                        remainSize = qty
                    }
                    for (j in 0 until remainSize) {
                        if (allCostPrice <= voucherPrice) {
                            break
                        }

                        // selectedCnt is incremented on the voucher object itself, and the voucher
                        // view receives these objects.
                        voucherPrice = voucherPrice.add(voucher.price_2)
                        ++voucher.selectedCnt
                        ++totalCount
                    }
                } else {
                    //同1种优惠券只能使用一次
                    voucherPrice = voucherPrice.add(voucher.price_2)
                    voucher.selectedCnt = 1
                    ++totalCount
                }

                if (voucher.isSpecialVoucher()) {
                    specVoucherSelected = true
                }

                // The flag is set from member_only, the same test as isSpaceMemberVoucher, so the
                // first single-member voucher blocks later ones.
                if (voucher.space_usage_condition != null && StringConversionUtils.parseBoolean(voucher.space_usage_condition.member_only)) {
                    singleMemberSelected = true
                }
            }

            // Sent with false, so the view treats these as automatic picks.
            refreshVoucherData(defaultList, false)
        } else {
            refreshVoucherData(ArrayList(), false)
        }
    }

    private fun refreshVoucherData(vouchers: ArrayList<CommonVoucherBean>, isUserSelected: Boolean) {
        // After setVouchers, getTotalPrice and the voucherPrice property read the new selection.
        mContentView.findViewById<CommonVoucherView>(R.id.voucherView).setVouchers(vouchers, isUserSelected)
        if (ListUtils.isNotEmpty(vouchers)) {
            // When vouchers exceed the online cost, the row shows the whole online amount, e.g.
            // online 90 with vouchers worth 120 shows "-¥90".
            if (getTotalPrice() == BigDecimal.ZERO) {
                mPriceDetailView.findViewById<ItemInfoView>(R.id.item_voucher_price).setInfo("-¥" + mOnLinePayPrice.multiply(BigDecimal(guestPriceNum)))
            } else {
                mPriceDetailView.findViewById<ItemInfoView>(R.id.item_voucher_price).setInfo("-¥" + voucherPrice)
            }
        }
        refreshOrderDetail()
    }

    /**
     * Read from the voucher view on each access, so it always reflects the latest setVouchers.
     */
    private val voucherPrice: BigDecimal
        get() = mContentView.findViewById<CommonVoucherView>(R.id.voucherView).getVoucherPrice()

    override fun initToolbarMenu(tvBaseMenu: TextView) {
        UiTools.setupToolBarServiceMenu(tvBaseMenu, this) {
            // The service dialog gets the space id, name and play date and time from the book.
            CustomerServiceManager.showServiceDialog(this, null, null, ServiceUrlBean.buildParam("5", book.space_id, book.space_name, ServiceUrlBean.buildPlayTime(book.date, book.time)))
        }
    }

    private fun getVoucherBundle(): SpaceVoucherBundle {
        // Per-voucher eligibility input: date type, whether the players include a member,
        // availability flag, ids, full total (players × unit price) and per-player online price.
        return SpaceVoucherBundle(book.date_type, mContentView.findViewById<CommonPlayerContainer>(R.id.guestNameGroup).isIncludeMember(),
                StringConversionUtils.parseBoolean(book.is_voucher_available),
                book.space_id,
                book.price_id,
                BigDecimal(guestPriceNum).multiply(mUnitPrice),
                mOnLinePayPrice)
    }


    companion object {
        /**
         * Intent keys read back in initIntentData.
         */
        private const val EXTRA_BOOKING_NOTICE = "extra_booking_notice"
        private const val EXTRA_SPACE_DETAIL = "extra_space_detail"
        /**
         * The request codes keep the three picker results apart in onActivityResult.
         */
        private const val REQUEST_CODE = 1111
        private const val REQUEST_CODE_VOUCHER = 1112
        private const val REQUEST_CODE_GROUP_WITH_FRIEND = 1113

        /**
         * The notice may be null, in which case bookingNoticeBean stays uninitialized and the
         * order-attention click does nothing.
         */
        fun startActivity(activity: FragmentActivity, space: SpaceBook, notice: BookingNoticeBean?) {
            val intent = Intent(activity, SpaceBookingActivity::class.java)
                    .putExtra(EXTRA_BOOKING_NOTICE, notice)
                    .putExtra(EXTRA_SPACE_DETAIL, space)
            activity.startActivity(intent)
        }
    }

    /**
     * This layout must contain bottom_bar, which initWidget looks up.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_space_booking
    }

    override fun getBaseTitle(): Int {
        return R.string.text_fill_order
    }
}
