/*
 * Shows the profile page of the member whose id arrives in the launching intent, and lets the
 * viewer share it, open their own follow and fan lists, edit their own profile, or follow and
 * unfollow someone else. The TrendFragment added into fl_container hands the loaded profile back
 * through onGetUserInfo, which fills the header, keeps the bean and wires the share and follow
 * buttons. Follow state passes through the view model's mFollow flow: updateFollow feeds it, and
 * the collector started in initUI redraws the button. On the signed-in user's own page, the user
 * flow also keeps the name and avatar current.
 */
package com.sysatix.feature.mine

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.sysatix.GolfApplication
import com.sysatix.R
import com.sysatix.core.base.BaseBindActivity
import com.sysatix.core.extension.loadCircle
import com.sysatix.core.extension.show
import com.sysatix.databinding.ActivityPersonalHomePageBinding
import com.sysatix.entity.ShareBean
import com.sysatix.entity.UserInfoBean
import com.sysatix.feature.common.CommonPhotoPreviewActivity
import com.sysatix.feature.common.dialog.ConfirmDialog
import com.sysatix.feature.common.dialog.PersonInfoCompleteDialog
import com.sysatix.feature.common.dialog.ShareDialog
import com.sysatix.feature.trend.TrendFragment
import com.sysatix.utils.Constant
import com.sysatix.utils.StringConversionUtils
import com.sysatix.widget.roundview.RoundButtonDrawable
import kotlinx.coroutines.flow.collect

class PersonalHomePageActivity : BaseBindActivity<ActivityPersonalHomePageBinding>(), TrendFragment.OnGetUserInfoCallback {

    /**
     * Stays null until onGetUserInfo runs, so the follow and fans rows and the follow button do
     * nothing before the fragment reports.
     */
    private var mUserInfoBean: UserInfoBean? = null
    internal val mPersonalHomePageViewModel: PersonalHomePageViewModel by viewModels()
    /**
     * initUI and updatePersonalInfo read this, so initIntent must assign it first; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var mid: String

    /**
     * Hold whichever name and avatar were written last, by the user flow or by onGetUserInfo; the
     * share dialog reads them when it is clicked.
     */
    internal var nickName = ""
    internal var avatar = ""

    companion object {

        private const val EXTRA_MID = "extra_mid"

        fun startActivity(context: Context, mid: String) {
            context.startActivity(Intent(context, PersonalHomePageActivity::class.java).putExtra(EXTRA_MID, mid))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_personal_home_page
    }

    override fun initIntent() {
        // The companion startActivity always puts this extra; launching without it makes the !!
        // throw.
        mid = intent.getStringExtra(EXTRA_MID)!!
    }

    override fun initUI() {
        super.initUI()
        // Each string emitted by mFollow is turned into a Boolean and redraws the follow button.
        lifecycleScope.launchWhenCreated {
            mPersonalHomePageViewModel.mFollow.collect {
                updateFollowButtonState(StringConversionUtils.parseBoolean(it))
            }
        }
        // This check uses userViewModel.userId, while updatePersonalInfo compares against
        // mUser.value?.id.
        if (mid == userViewModel.userId) {
            lifecycleScope.launchWhenCreated {
                userViewModel.mUser.collect {
                    it?.apply {
                        // A null nick_name makes the !! throw; the catch swallows it, so avatar is
                        // already updated while nickName keeps its earlier value.
                        try {
                            mBinding.tvName.text = this.nick_name
                            mBinding.ivAvatar.loadCircle(this.avatar, R.mipmap.ic_default_avatar)
                            this@PersonalHomePageActivity.avatar = this.avatar
                            this@PersonalHomePageActivity.nickName = this.nick_name!!
                        } catch (e: Exception) {
                        }
                    }
                }
            }
        }

        // Logging in changes the signed-in id, so the own-page checks are evaluated again.
        observerEvent("event_login_success") {
            updatePersonalInfo()
        }

        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .fullScreen(true)
                .fitsSystemWindows(false)
                .transparentStatusBar()
                .init()

        mBinding.ivBack.setOnClickListener {
            onBackPressed()
        }

        mBinding.tvEdit.setOnClickListener {
            AccountInfoActivity.startActivity(this)
        }

        updatePersonalInfo()
        val instance = TrendFragment.getInstance(mid)
        instance.setOnGetUserInfoCallback(this)
        supportFragmentManager.beginTransaction().add(R.id.fl_container, instance).commitAllowingStateLoss()
    }

    private fun updatePersonalInfo() {
        // Computed once per call; the click listeners below capture this value, so a later call
        // replaces them.
        val isMySelf = mid == GolfApplication.userViewModel.mUser.value?.id
        mBinding.tvEdit.show(isMySelf)
        mBinding.tvAttention.show(!isMySelf)
        mBinding.llFollow.setOnClickListener {
            if (isMySelf) {
                mUserInfoBean?.apply {
                    // Runs only on the user's own page once the bean has loaded; the follow row
                    // passes 0 and the fans row passes 1.
                    SocialContactActivity.startActivity(this@PersonalHomePageActivity, 0)
                }
            }
        }
        mBinding.llFans.setOnClickListener {
            if (isMySelf) {
                mUserInfoBean?.apply {
                    SocialContactActivity.startActivity(this@PersonalHomePageActivity, 1)
                }
            }
        }

        mBinding.tvTrendLabel.text = if (isMySelf) "我的动态" else "TA的动态"
    }

    private fun showCompletePersonalInfoDialog() {
        XPopup.Builder(this).asCustom(PersonInfoCompleteDialog(this)).show()
    }

    /**
     * Returns the sociable flag, and when it is false also shows the dialog asking to complete
     * personal info.
     */
    private fun checkIsSocalabale(): Boolean {
        val sociable: Boolean = GolfApplication.userViewModel.isSociable()
        if (!sociable) {
            showCompletePersonalInfoDialog()
        }
        return sociable
    }

    internal fun subscribe(toMid: String, type: String, completeCallback: () -> Unit) {
        // If the user is not sociable it returns without calling completeCallback.
        if (!checkIsSocalabale()) return
        sendHttpRequest(api.memberSubscribe(toMid, type), PersonalHomePageActivitySubscribeClosure(this, completeCallback))
    }

    override fun onGetUserInfo(userInfoBean: UserInfoBean) {
        mUserInfoBean = userInfoBean
        mBinding.ivAvatar.setOnClickListener {
            CommonPhotoPreviewActivity.startActivity(this, arrayListOf(userInfoBean.avatar))
        }
        mBinding.ivAvatar.loadCircle(userInfoBean.avatar, R.mipmap.ic_default_avatar)
        mBinding.tvName.text = userInfoBean.name
        nickName = userInfoBean.name
        avatar = userInfoBean.avatar
        mBinding.tvFollowAmount.text = userInfoBean.followCount.toString()
        mBinding.tvFansAmount.text = userInfoBean.fansCount.toString()
        mBinding.tvUpvoteAmount.text = userInfoBean.upvoteCount.toString()
        // A missing isFollow is sent as "F", and the mFollow collector then redraws the button.
        mPersonalHomePageViewModel.updateFollow(userInfoBean.isFollow ?: "F")

        mBinding.tvShare.setOnClickListener {
            // Built at click time, so it uses the current nickName and avatar; the link is
            // LINK_HOME_PAGE_SHARE followed directly by mid.
            ShareDialog.getInstance(this, ShareBean.ShareBeanBuilder().setTitle("这是${nickName}的个人主页").setDesc("在高尔夫的路上与你同行").setImgUrl(avatar)
                    .setLink("${Constant.LINK_HOME_PAGE_SHARE}${mid}").build()).show()
        }

        mBinding.tvAttention.setOnClickListener {
            if (!checkForLogin()) {
                return@setOnClickListener
            }

            mUserInfoBean?.apply {
                // A followed member gets a confirmation dialog before unfollowing; otherwise it
                // subscribes at once with type "subscribe".
                if (this.isFollowed()) {
                    XPopup.Builder(this@PersonalHomePageActivity)
                            .asCustom(ConfirmDialog(this@PersonalHomePageActivity
                                    , "取消关注？", onConfirm = PersonalHomePageActivityOnGetUserInfoUnfollowClosure(this@PersonalHomePageActivity, this)))
                            .show()
                } else {
                    subscribe(mid, "subscribe", PersonalHomePageActivityOnGetUserInfoFollowedClosure(this@PersonalHomePageActivity, this))
                }
            }
        }
    }

    internal fun updateFollowButtonState(isFollowed: Boolean) {
        // A new drawable is built on each call; radius bounds adjustment is switched on before the
        // colour is set.
        val bg = RoundButtonDrawable()
        bg.setIsRadiusAdjustBounds(true)
        if (isFollowed) {
            bg.setBgData(ColorStateList.valueOf(Color.parseColor("#EEEEEE")))
            mBinding.tvAttention.text = "已关注"
            mBinding.tvAttention.setTextColor(Color.parseColor("#9C9C9C"))
        } else {
            bg.setBgData(ColorStateList.valueOf(Color.parseColor("#FB446B")))
            mBinding.tvAttention.text = "+ 关注"
            mBinding.tvAttention.setTextColor(Color.WHITE)
        }
        mBinding.tvAttention.background = bg
    }
}
