/*
 * Drives the profile tab: it shows the user's avatar, name, balances, follow and fan counts,
 * membership card and unread-message badge, and routes taps to other screens. Two lifecycle-scoped
 * collectors watch the message count and the current user. setMessageCount and refreshView redraw
 * the screen from those values. onResume, onHiddenChanged and pull-to-refresh all ask
 * userViewModel to refresh, so data is fetched again whenever the tab comes back into view. Most
 * entries first pass through LoginMainActivity.checkForLogin. The WeChat entry chains a
 * confirmation dialog, WXShare authorization and a bind or unbind request.
 */
package com.sysatix.feature.mine

import android.app.Activity
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import com.sysatix.GolfApplication
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.BaseBindingFragment
import com.sysatix.core.extension.getCompatColor
import com.sysatix.core.extension.gone
import com.sysatix.core.extension.show
import com.sysatix.core.extension.visible
import com.sysatix.core.imageloader.ImageLoader
import com.sysatix.database.table.User
import com.sysatix.databinding.FragmentMineBinding
import com.sysatix.entity.ShareBean
import com.sysatix.entity.resbody.EmptyResBody
import com.sysatix.feature.club.ClubRightsActivity
import com.sysatix.feature.club.MemberCenterActivity
import com.sysatix.feature.common.GuestListActivity
import com.sysatix.feature.common.VoucherActivity
import com.sysatix.feature.common.dialog.ShareDialog
import com.sysatix.feature.home.MainViewModel
import com.sysatix.feature.login.LoginMainActivity
import com.sysatix.feature.mall.MallRefundIndexActivity
import com.sysatix.feature.team.TeamMainActivity
import com.sysatix.utils.AppUtils
import com.sysatix.utils.BarUtils
import com.sysatix.utils.CacheUtils
import com.sysatix.utils.Config
import com.sysatix.utils.Constant
import com.sysatix.utils.DialogUtil
import com.sysatix.utils.PriceFormatHelper
import com.sysatix.utils.SpanUtils
import com.sysatix.utils.StringConversionUtils
import com.sysatix.utils.Tools
import com.sysatix.utils.UiTools
import com.sysatix.wxapi.AuthListener
import com.sysatix.wxapi.WXShare

class MineFragment : BaseBindingFragment<FragmentMineBinding>() {

    /**
     * Built lazily by createViewModelLazy from the store-producer and factory closures given here,
     * so the instance is looked up on first access rather than when the fragment is constructed.
     */
    private val mainViewModel: MainViewModel by createViewModelLazy(
        MainViewModel::class,
        MineFragmentSpecialInlinedActivityViewModelsDefaultClosure(this),
        MineFragmentSpecialInlinedActivityViewModelsDefaultFactoryClosure(this)
    )

    override fun initUI() {
        super.initUI()
        // launchWhenStarted pauses collection while the fragment is below STARTED and resumes it
        // afterwards, so badge updates are not applied to a view that is not showing.
        lifecycleScope.launchWhenStarted {
            mainViewModel.mMessageCount.collect(MineFragmentInitUIMessageCountClosure(this@MineFragment))
        }

        lifecycleScope.launchWhenStarted {
            userViewModel.mUser.collect(MineFragmentInitUIUserClosure(this@MineFragment))
        }

        // Updates only the two balance labels from cached values, without a full user refresh. It
        // uses the same formatting chain as setUserInfo so both paths show balances identically.
        observerEvent("event_update_balcance"){
            mBinding.tvAccountBalance.text = PriceFormatHelper.removePointZero(PriceFormatHelper.formatNormalPrice(CacheUtils.decodeString("cash_sdffsfess"), "0.00", pre = "").toString())
            mBinding.tvMallBalance.text = PriceFormatHelper.removePointZero(PriceFormatHelper.formatNormalPrice(CacheUtils.decodeString("mall_sfsdfee"), "0.00", pre = "").toString())
        }

        BarUtils.addPaddingStatuesBarHeight(mBinding.root)
        // The colour call comes after the phone number is appended, and the whole spanned text is
        // built once, here in initUI.
        mBinding.tvComplaint.text = SpanUtils().append("投诉建议：").append(Constant.COMPLAIN_TEL).setForegroundColor(requireContext().getCompatColor(R.color.c_primary)).create()
        mBinding.tvComplaint.setOnClickListener {
            Tools.callTel(requireContext(), Constant.COMPLAIN_TEL)
        }

        // Each action below runs only after the login check reports RESULT_OK
        mBinding.tvCollect.setOnClickListener {

            LoginMainActivity.checkForLogin(this){ _, resultCode, _ ->
                if (Activity.RESULT_OK == resultCode){
                    CollectActivity.startActivity(requireActivity())
                }
            }

        }

        mBinding.tvFootprint.setOnClickListener {
            LoginMainActivity.checkForLogin(this){ _, resultCode, _ ->
                if (Activity.RESULT_OK == resultCode){
                    BookedSpaceActivity.startActivity(requireActivity())
                }
            }
        }

        mBinding.tvGuest.setOnClickListener {
            LoginMainActivity.checkForLogin(this){ _, resultCode, _ ->
                if (Activity.RESULT_OK == resultCode){
                    GuestListActivity.startActivity(requireActivity())
                }
            }
        }

        mBinding.tvAddressManager.setOnClickListener {
            LoginMainActivity.checkForLogin(this){ _, resultCode, _ ->
                if (Activity.RESULT_OK == resultCode){
                    MemberAddressActivity.startActivity(requireActivity())
                }
            }
        }

        mBinding.itemService.setOnClickListener {
            LoginMainActivity.checkForLogin(this){ _, resultCode, _ ->
                if (Activity.RESULT_OK == resultCode){
                    bindService()
                }
            }
        }

        // Membership decides the target: club members open the member centre, everyone else opens
        // the rights page.
        mBinding.cvMemberCentre.setOnClickListener {
            LoginMainActivity.checkForLogin(this){ _, resultCode, _ ->
                if (Activity.RESULT_OK == resultCode){
                    if (userViewModel.isClubMember()){
                        MemberCenterActivity.startActivity(requireActivity())
                    }else{
                        ClubRightsActivity.startActivity(requireActivity())
                    }
                }
            }
        }

        mBinding.clNotice.setOnClickListener {
            LoginMainActivity.checkForLogin(this){ _, resultCode, _ ->
                if (Activity.RESULT_OK == resultCode){
                    MessageCategoryActivity.startActivity(requireActivity())
                }
            }
        }

        mBinding.llVoucher.setOnClickListener {
            LoginMainActivity.checkForLogin(this){ _, resultCode, _ ->
                if (Activity.RESULT_OK == resultCode){
                    VoucherActivity.startActivity(requireContext())
                }
            }
        }

        mBinding.itemTeamManager.setOnClickListener {
            LoginMainActivity.checkForLogin(this){ _, resultCode, _ ->
                if (Activity.RESULT_OK == resultCode){
                    TeamMainActivity.startActivity(requireContext())
                }
            }
        }

        mBinding.itemBindWechat.setOnClickListener {
            LoginMainActivity.checkForLogin(this){ _, resultCode, _ ->
                if (Activity.RESULT_OK == resultCode){
                    bindWeChat()
                }
            }
        }

        mBinding.itemInvoiceHeader.setOnClickListener {
            LoginMainActivity.checkForLogin(this){ _, resultCode, _ ->
                if (Activity.RESULT_OK == resultCode){
                    InvoiceHeaderActivity.startActivity(requireContext())
                }
            }
        }

        mBinding.ivSetting.setOnClickListener {
            LoginMainActivity.checkForLogin(this){ _, resultCode, _ ->
                if (Activity.RESULT_OK == resultCode){
                    SettingActivity.startActivity(requireActivity())
                }
            }
        }

        mBinding.itemRefund.setOnClickListener {
            LoginMainActivity.checkForLogin(this){ _, resultCode, _ ->
                if (Activity.RESULT_OK == resultCode){
                    MallRefundIndexActivity.startActivity(requireActivity())
                }
            }
        }

        // Unlike the other entries, this does not wait for a login result. A logged-out tap just
        // opens the login screen, and the profile page opens only on a later tap once checkLogin
        // passes.
        mBinding.llUserInfo.setOnClickListener {
            if (checkLogin()){
                PersonalHomePageActivity.startActivity(requireContext(), userViewModel.userId)
            }else{
                LoginMainActivity.startActivity(requireContext(), false)
            }
        }

        // The balances open no activity of their own; they post a tab index to the home screen (5
        // for account, 6 for mall) so the host switches tabs.
        mBinding.llAccountBalance.setOnClickListener {
            LoginMainActivity.checkForLogin(this){ _, resultCode, _ ->
                if (Activity.RESULT_OK == resultCode){
                    postEvent("event_home_switch_tab", 5)
                }
            }
        }

        mBinding.llMallBalance.setOnClickListener {
            LoginMainActivity.checkForLogin(this){ _, resultCode, _ ->
                if (Activity.RESULT_OK == resultCode){
                    postEvent("event_home_switch_tab", 6)
                }
            }
        }

        // Only pull-down refresh is used; load-more is switched off because this page has no
        // paging.
        mBinding.viewRefresh.setEnableLoadMore(false)
        mBinding.viewRefresh.setOnRefreshListener {
            userViewModel.refreshUser()
            // The spinner is closed after a fixed 1500 ms delay whether or not refreshUser has
            // finished by then.
            mBinding.viewRefresh.finishRefresh(1500)
        }

        mBinding.llFans.setOnClickListener {
            // The integer selects which list SocialContactActivity shows: 1 from the fans entry, 0
            // from the follow entry.
            SocialContactActivity.startActivity(requireContext(), 1)
        }

        mBinding.llFollow.setOnClickListener {
            SocialContactActivity.startActivity(requireContext(), 0)
        }

        mBinding.itemShare.setOnClickListener {
            // The share content is fixed text plus Constant.LINK_DOWNLOAD, so it does not depend
            // on the logged-in user.
            val shareBean = ShareBean().apply {
                title = "飞鹰高尔夫APP下载"
                desc = "专注高尔夫会籍·预订"
                imgUrl = "https://static.example/appimages/logo.png"
                link = Constant.LINK_DOWNLOAD
            }

            ShareDialog.getInstance(requireActivity(), shareBean).show()
        }

        // Hidden switch between test and production servers; logs out and restarts the app
        mBinding.itemSwitchApi.show(false)
        // The label reflects the mode in effect now. Each tap flips it, logs the user out, then
        // restarts the app after 1000 ms, posted on the tapped view.
        mBinding.itemSwitchApi.setInfo(if (Config.isDebugMode()) "测试服" else "正式服")
        mBinding.itemSwitchApi.setOnClickListener {
            Config.toggleDebug()
            GolfApplication.userViewModel.loginOut()
            it.postDelayed({
                AppUtils.restartApp(requireContext())
            }, 1000)
        }

    }

    private fun bindService() {
        // Passes the user's current bound flag so the next screen knows whether a customer service
        // is already linked. It reads mUser.value directly, so it relies on the login check having
        // run before it.
        BindCustomerServiceActivity.startActivity(requireActivity(), userViewModel.mUser.value!!.isBoundCustomerService)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_mine
    }

    override fun onResume() {
        super.onResume()
        // Fetches the user again each time the fragment resumes, so changes made on other screens
        // show up when the user returns.
        userViewModel.refreshUser()

        // When EVENT_REFRESH_USER arrives, the screen is redrawn from the user already held in
        // mUser, with no new request.
        observerEvent("EVENT_REFRESH_USER"){
            refreshView(userViewModel.mUser.value)
        }
    }

    private fun bindWeChat() {
        // The user's bound flag picks the dialog. Bound users are asked to confirm unbinding,
        // which sends the unbind request. Unbound users are offered binding, which starts WeChat
        // authorization.
        val user = userViewModel.mUser.value!!

        if (user.isBoundWechat){
            DialogUtil.showCommitDialog(requireContext(), "确定要解绑微信吗?", "取消", "确定", object : DialogUtil.DialogListener {
                override fun onSubmitClick() {
                    unbindWeChat()
                }

                override fun onCancelClick() {

                }
            })
        }else{
            DialogUtil.showCommitDialog(requireContext(), "您还没有绑定微信，立马绑定？", "取消", "绑定微信", object : DialogUtil.DialogListener {
                override fun onSubmitClick() {
                    doOauthVerify()
                }

                override fun onCancelClick() {

                }
            })
        }
    }
    
    /**
     * Examples: 0 hides the badge; 7 shows "7"; 99 shows "99"; 100 and above show "..." so the
     * text stays short.
     */
    internal fun setMessageCount(count: Int) {
        mBinding.tvMessageCount.show(count > 0)
        mBinding.tvMessageCount.text = if (count > 99) "..." else count.toString()
    }

    /**
     * onHiddenChanged fires when the host hides or shows this fragment through a transaction,
     * where onResume is not called again. Becoming visible therefore needs its own refresh.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden){
            userViewModel.refreshUser()
        }
    }

    /**
     * Pull-to-refresh is allowed only while a user is present. A null user puts every field back
     * to its logged-out default, including a zero message badge.
     */
    internal fun refreshView(user: User?) {
        mBinding.viewRefresh.setEnableRefresh(user != null)

        // Each label set in setUserInfo is reset here too, so logging out leaves no data from the
        // previous user on screen.
        if (user == null){
            mBinding.llSocialInfo.gone()
            mBinding.tvVoucherCount.text = "0"
            mBinding.itemBindWechat.setName("绑定微信")
            mBinding.itemBindWechat.setInfo("去绑定")
            mBinding.itemService.setInfo("绑定客服")
            setMessageCount(0)
            mBinding.ivAvatar.setImageResource(R.mipmap.ic_default_avatar)
            mBinding.tvUserName.text = "立即登录"
            mBinding.tvAccountBalance.text = "0"
            mBinding.tvMallBalance.text = "0"
            mBinding.tvUserInfo.gone()
            mBinding.ivMember.visibility = View.GONE
            mBinding.tvMemberDesc.text = "开通会员，立享更多会员权益"
            mBinding.tvMemberAction.text = "去开通"
        }else{
            setUserInfo(user)
        }
    }

    private fun setUserInfo(user: User) {
        mBinding.llSocialInfo.visible()
        ImageLoader.getInstance().displayImageCircle(user.avatar, mBinding.ivAvatar, R.mipmap.ic_default_avatar)
        // TextUtils.isEmpty treats null and "" alike, so the real name is shown whenever the
        // nickname is missing or blank.
        mBinding.tvUserName.text = if (!TextUtils.isEmpty(user.nickName)) user.nickName else user.trueName
        mBinding.tvVoucherCount.text = user.voucherAmount
        mBinding.ivMember.visible()
        mBinding.tvUserInfo.visible()
        mBinding.tvFollowAmount.text = user.followCount
        mBinding.tvFansAmount.text = user.fansCount
        mBinding.itemBindWechat.setName(if (StringConversionUtils.parseBoolean(user.isWechatBound)) "已绑定微信" else "绑定微信")
        mBinding.itemBindWechat.setInfo(user.wechatNickName)
        mBinding.itemService.setInfo(if (StringConversionUtils.parseBoolean(user.isUserBound)) "已绑定" else "去绑定")
        // Four cases: not a member gives the join prompt; a valid member with a renew notice shows
        // that notice and a renew action; a valid member without one gets a view action; a member
        // whose membership is not valid gets the expired prompt and a renew action.
        if (!user.isClubMember){
            mBinding.tvMemberDesc.text = "开通会员，立享更多会员权益"
            mBinding.tvMemberAction.text = "去开通"
        }else{
            if (user.isValidClubMember){
                if (!TextUtils.isEmpty(user.tmclubRenewNotice)){
                    mBinding.tvMemberDesc.text = user.tmclubRenewNotice
                    mBinding.tvMemberAction.text = "去续费"
                }else{
                    mBinding.tvMemberDesc.text = "您已开通“飞鹰俱乐部”会员"
                    mBinding.tvMemberAction.text = "去查看"
                }
            }else{
                mBinding.tvMemberDesc.text = "您的会员已过期，续费立享会员权益"
                mBinding.tvMemberAction.text = "去续费"
            }
        }
        mBinding.ivMember.setImageResource(getMemberBadge(user))

        // Balances come straight from the user here. The event handler in initUI can later
        // overwrite them from the cache.
        mBinding.tvAccountBalance.text = PriceFormatHelper.removePointZero(PriceFormatHelper.formatNormalPrice(user.accountBalance, "0.00", pre = "").toString())
        mBinding.tvMallBalance.text = PriceFormatHelper.removePointZero(PriceFormatHelper.formatNormalPrice(user.mallBalance, "0.00", pre = "").toString())
    }

    /**
     * Order matters: a staff user gets the staff badge even if also a club member, and validity is
     * tested before plain membership. A valid member therefore never gets the expired badge.
     */
    private fun getMemberBadge(user: User): Int {
        return when {
            user.isStaff -> R.mipmap.ic_staff
            user.isValidClubMember -> R.mipmap.ic_vaild_member
            user.isClubMember -> R.mipmap.ic_invaild_member
            else -> R.mipmap.ic_free_member
        }
    }

    private fun unbindWeChat() {
        // The request and the reaction to its result are both handled by
        // MineFragmentUnbindWeChatClosure, which is given this fragment.
        sendHttpRequest(api.unbindWeChat(), MineFragmentUnbindWeChatClosure(this))
    }

    /**
     * Public entry point for WeChat authorization. Only a successful result sends a bind request;
     * errors show the returned message and a cancel shows a short notice.
     */
    fun doOauthVerify() {
        WXShare.getInstance().authorize( object : AuthListener {
            override fun onComplete(map: Map<String, String>) {
                // The code entry in the result map can be absent, and a null value is passed on to
                // the bind request unchanged.
                bindWeChat(map["code"])
            }

            override fun onError(errMsg: String) {
                UiTools.showToast(errMsg)
            }

            override fun onCancel() {
                UiTools.showToast("cancel")
            }
        })
    }

    private fun bindWeChat(code: String?) {
        // Sends the authorization code with the "bind" action. On success it shows the server's
        // message and asks for a fresh user so the WeChat row can show the new binding.
        sendHttpRequest(api.bindWeChat(code, "bind"), object : AbstractRequestCallback<EmptyResBody>() {
            override fun onSuccess(res: EmptyResBody?, msg: String) {
                super.onSuccess(res, msg)
                UiTools.showToast(msg)
                userViewModel.refreshUser()
            }
        })
    }
}
