/*
 * Shows a paged feed of trends, either for all members or, when a mid argument is given, for a
 * single member, and routes each tap on a trend or comment to login checks, option dialogs and API
 * calls. Loading runs through loadData, which the base list class and refresh drive; every request
 * goes through sendHttpRequest with a callback object that receives the result. The mid argument,
 * the first-page timestamp and the activity-scoped PersonalHomePageViewModel are shared by
 * loading, the adapter and the follow-state collection. Write actions such as follow, upvote,
 * comment and reply need a logged-in user, and several of them also need a sociable profile.
 */
package com.sysatix.feature.trend

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.BaseListFragment
import com.sysatix.core.listener.ScrollToTopCallback
import com.sysatix.entity.CommentBean
import com.sysatix.entity.TrendBean
import com.sysatix.entity.UserInfoBean
import com.sysatix.entity.resbody.TrendIndexRes
import com.sysatix.feature.common.dialog.ConfirmDialog
import com.sysatix.feature.common.dialog.PersonInfoCompleteDialog
import com.sysatix.feature.common.dialog.ShareDialog
import com.sysatix.feature.login.LoginMainActivity
import com.sysatix.feature.mine.PersonalHomePageActivity
import com.sysatix.feature.mine.PersonalHomePageViewModel
import com.sysatix.feature.trend.adapter.TrendAdapter
import com.sysatix.feature.trend.dialog.CommentOptionDialog
import com.sysatix.feature.trend.dialog.DynamicManagerOptionDialog
import com.sysatix.feature.trend.dialog.DynamicPersonalCommentDeleteDialog
import com.sysatix.feature.trend.dialog.ReplyDialog
import com.sysatix.feature.trend.dialog.TrendCommentDialog
import com.sysatix.feature.trend.dialog.TrendOptionDialog
import com.sysatix.utils.ClipboardUtils
import com.sysatix.utils.DialogUtil
import com.sysatix.utils.StringConversionUtils
import com.sysatix.widget.SimpleEmptyView
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

/**
 * Implements ScrollToTopCallback so a host can reset the list through scrollToTop, and the
 * TrendAdapter it builds reports all item taps through one DynamicOperationCallback.
 */
class TrendFragment : BaseListFragment<TrendBean, TrendAdapter>(), ScrollToTopCallback {

    companion object {

        /**
         * Bundle key for the member id; getInstance stores null under it when no id is given,
         * which leaves mId null and the fragment in its all-members mode.
         */
        private const val EXTRA_MID = "mid"

        fun getInstance(mid: String? = null) = TrendFragment().apply {
            arguments = Bundle().apply { putString(EXTRA_MID, mid) }
        }
    }

    /**
     * Request cutoff in seconds. It is set when page 0 loads and reused for every later page, so
     * all pages of one refresh send the same value; for example, 5,999 ms since the epoch becomes
     * 5.
     */
    private var mLastTime: Long = 0

    /**
     * Null or empty means the general feed. A value turns on the follow-state collection in initUI
     * and the flag passed to TrendAdapter, and it blocks avatar navigation to that same member.
     */
    internal var mId: String? = null

    override fun initArguments() {
        super.initArguments()

        // requireArguments throws if the fragment was created without a Bundle, so instances are
        // expected to come from getInstance.
        mId = requireArguments().getString(EXTRA_MID)
    }

    /**
     * Requests 10 items from offset. Offset 0 is a fresh first page: it replaces the list in
     * setResultData and reports the user info, while any other offset appends.
     */
    override fun loadData(offset: Int) {
        if (offset == 0)
            mLastTime = System.currentTimeMillis() / 1000

        val observable = api.trendIndex(
            mId,
            mLastTime,
            offset,
            10
        )
        sendHttpRequest(observable, object : AbstractRequestCallback<TrendIndexRes>() {

            override fun onSuccess(res: TrendIndexRes?, msg: String?) {
                super.onSuccess(res, msg)
                // res is asserted non-null, so a null body throws here. originFollowed records
                // each item's follow state as the server sent it.
                res!!.listData.forEach { it.originFollowed = it.isFollow }
                // moreData arrives as text and is parsed to tell the base list whether more pages
                // exist.
                setResultData(
                    res.listData,
                    offset == 0,
                    StringConversionUtils.parseBoolean(res.moreData)
                )

                // Only the first page forwards userInfo, and only when a listener was set through
                // setOnGetUserInfoCallback.
                if (offset == 0) {
                    mOnGetUserInfoCallback?.onGetUserInfo(res.userInfo)
                }
            }
        })
    }

    override fun initUI() {
        super.initUI()
        // The follow flow of the activity-scoped view model is collected only for a member feed.
        // launchWhenStarted suspends the collection while the fragment is below STARTED.
        if (!TextUtils.isEmpty(mId)) {
            lifecycleScope.launchWhenStarted {
                mPersonalHomePageViewModel.mFollow.collect(TrendFragmentInitUIFollowStateClosure(this@TrendFragment))
            }
        }
        // Both login state events reload page 0, so the list is fetched again for the new session.
        observerEvent("event_login_out") {
            refresh()
        }
        observerEvent("event_login_success") {
            refresh()
        }
    }

    /**
     * Resolved lazily from the hosting activity's ViewModel store, so this fragment shares the
     * instance with the activity instead of owning its own.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    internal val mPersonalHomePageViewModel: PersonalHomePageViewModel by activityViewModels()
    override fun getAdapter(): TrendAdapter {
        return TrendAdapter(
            !TextUtils.isEmpty(mId),
            object : DynamicOperationCallback {

                // The checks run in a fixed order. A manager always gets the manager menu, even on
                // their own trend; otherwise the trend's author gets the self menu, and everyone
                // else gets the follow-or-report menu. If the user object has not loaded, its id
                // is null and the author branch is not taken.
                override fun onOptionClick(data: TrendBean, position: Int) {
                    if (!checkLogin()) {
                        this@TrendFragment.login()
                        return
                    }
                    if (userViewModel.isOmManager) {
                        showManagerOptionDialog(data, position)
                    } else if (userViewModel.mUser.value?.id == data.mid) {
                        showTrendSelfOptionDialog(data, position)
                    } else {
                        showTrendOptionDialog(data)
                    }
                }

                // Skips navigation when the tapped author is the member this feed already shows.
                override fun onAvatarClick(data: TrendBean, position: Int) {
                    if (mId != data.mid)
                        PersonalHomePageActivity.startActivity(requireContext(), data.mid)
                }

                override fun onFollow(data: TrendBean, position: Int) {
                    if (!checkLogin()) {
                        login()
                        return
                    }
                    // A followed author is unfollowed with remove and any other author is followed
                    // with subscribe; subscribe itself adds the sociable check.
                    subscribe(data.mid, if (data.isFollow) "remove" else "subscribe")
                }

                override fun onCommentItemClick(
                    data: CommentBean,
                    commentPosition: Int,
                    position: Int
                ) {
                    // Tapping one's own comment offers deletion without a login check. Tapping
                    // anyone else's comment opens a reply, which needs login and a sociable
                    // profile.
                    if (userViewModel.mUser.value?.id == data.from_mid) {
                        XPopup.Builder(context)
                            .asCustom(
                                DynamicPersonalCommentDeleteDialog(
                                    requireContext(),
                                    TrendFragmentGetAdapterOnCommentItemClickDeleteClosure(
                                        this@TrendFragment,
                                        data,
                                        position,
                                        commentPosition
                                    )
                                )
                            ).show()
                    } else {
                        if (!checkLogin()) {
                            this@TrendFragment.login()
                            return
                        }
                        if (!checkIsSocalabale())
                            return

                        XPopup.Builder(context)
                            .asCustom(
                                ReplyDialog(
                                    requireContext(), "回复${data.fromMember}：",
                                    TrendFragmentGetAdapterOnCommentItemClickReplyClosure(this@TrendFragment, position, data)
                                )
                            ).show()
                    }
                }

                override fun onCommentItemLongClick(
                    data: TrendBean,
                    commentBean: CommentBean,
                    commentPosition: Int,
                    position: Int,
                    view: View
                ) {
                    // Delete stays disabled for a logged-out user. Once logged in, it is enabled
                    // for the comment's author, the trend's author or a manager. The option dialog
                    // is shown in every case.
                    var deleteEnable = false
                    if (checkLogin()) {
                        deleteEnable = commentBean.from_mid == userViewModel.mUser.value?.id ||
                                data.mid == userViewModel.mUser.value?.id ||
                                userViewModel.isOmManager
                    }
                    showCommentOptionDialog(
                        deleteEnable, view,
                        TrendFragmentGetAdapterOnCommentItemLongClickOptionClosure(
                            this@TrendFragment,
                            commentBean,
                            position,
                            commentPosition
                        )
                    )
                }

                override fun onUpvote(data: TrendBean, position: Int) {
                    if (!checkLogin()) {
                        login()
                        return
                    }
                    if (!checkIsSocalabale())
                        return
                    upvote(data, position)
                }

                // Opens the full comment list without any login check, and dragging is disabled on
                // this popup.
                override fun onMoreCommentClick(data: TrendBean, position: Int) {
                    XPopup.Builder(requireContext()).enableDrag(false).asCustom(
                        TrendCommentDialog(
                            requireActivity(),
                            data,
                            TrendFragmentGetAdapterOnMoreCommentClickChangeClosure(this@TrendFragment, position)
                        )
                    ).show()
                }

                override fun onComment(data: TrendBean, position: Int) {
                    if (!checkLogin()) {
                        this@TrendFragment.login()
                        return
                    }
                    if (!checkIsSocalabale())
                        return
                    XPopup.Builder(context).asCustom(
                        ReplyDialog(
                            requireContext(), "评论",
                            TrendFragmentGetAdapterOnCommentPostClosure(this@TrendFragment, data, position)
                        )
                    )
                        .show()
                }

                override fun onShare(data: TrendBean) {
                    ShareDialog.getInstance(requireActivity(), data.shareBean).show()
                }

            })
    }

    /**
     * 订阅发布动态者
     */
    private fun subscribe(mid: String, operation: String) {
        // The sociable check sits here, so the adapter's follow button and both option menus get
        // it before any request is built.
        if (!checkIsSocalabale())
            return
        val observable = api.memberSubscribe(mid, operation)
        sendHttpRequest(observable, TrendFragmentSubscribeClosure(this, mid, operation))
    }

    /**
     * Maps each manager menu action to a request on the trend's id or author. Only delete goes
     * through a confirmation dialog first.
     */
    private fun showManagerOptionDialog(data: TrendBean, position: Int) {
        XPopup.Builder(requireContext()).asCustom(
            DynamicManagerOptionDialog(
                requireContext(),
                data,
                object : DynamicManagerOptionDialog.OnDynamicManagerOptionCallback {
                    override fun onDelete() {
                        showTrendDeleteConfirmDialog(data.id, position)
                    }

                    override fun onDeleteAndBlockBlack() {
                        trendAddBlackList(data.id)
                    }

                    override fun onStickTop() {
                        setTrendTop(data.id)
                    }

                    override fun onReport() {
                        showReportDialog(data.id)
                    }

                    override fun onOnlyPersonalVisible() {
                        setTrendSelfView(data.id)
                    }
                    /**
                     * 订阅
                     */
                    override fun onFollow() {
                        subscribe(data.mid, if (data.isFollow) "remove" else "subscribe")
                    }
                })
            ).show()
    }

    /**
     * Called by the base class on pull-to-refresh. After the base handling it reloads the first
     * page, which also resets mLastTime.
     */
    override fun onPageRefresh() {
        super.onPageRefresh()
        loadData(0)
    }

    fun refresh() {
        loadData(0)
    }

    private fun checkIsSocalabale(): Boolean {
        // takeIf yields a value only when isSociable is false. run then shows the profile dialog
        // and returns false from this function, while a sociable user falls through to true.
        userViewModel.isSociable().takeIf { !it }?.run {
            showCompletePersonalInfoDialog()
            return false
        }
        return true
    }

    /**
     * 个人信息不完善的对话框
     */
    private fun showCompletePersonalInfoDialog() {
        XPopup.Builder(requireContext()).asCustom(PersonInfoCompleteDialog(requireActivity())).show()
    }

    /**
     * 设置动态自己可见
     */
    private fun setTrendSelfView(id: String) {
        val observable = api.trendSetSelfView(id)
        sendHttpRequest(observable, TrendFragmentSetTrendSelfViewClosure(this))
    }

    /**
     * 屏蔽动态
     */
    private fun trendAddBlackList(id: String) {
        val observable = api.trendAddBlackList(id)
        sendHttpRequest(observable, TrendFragmentTrendAddBlackListClosure(this))
    }

    /**
     * 发布动态置顶[管理员]
     */
    private fun setTrendTop(id: String) {
        val observable = api.trendPublicity(id, "set")
        sendHttpRequest(observable, TrendFragmentSetTrendTopClosure(this))
    }

    private fun showReportDialog(id: String) {
        val reportMenu =
            mutableListOf("举报-广告推销", "举报-色情暴力", "举报-政治敏感", "举报-低俗其他")
        // The chosen label text itself is sent as the report reason. It is read by index from the
        // same list that fills the sheet, so the two stay aligned.
        DialogUtil.showBottomListSheetDialog(requireContext(), reportMenu) { _, _, index ->
            val observable = api.trendReport(id, reportMenu[index])
            sendHttpRequest(observable, TrendFragmentShowReportDialogReportedClosure(this))
        }
    }

    private fun login() {
        LoginMainActivity.startActivity(requireContext(), false)
    }

    private fun showTrendSelfOptionDialog(
        data: TrendBean,
        itemPosition: Int
    ) {
        // The sheet has a single entry, so the index is ignored and any pick leads to the delete
        // confirmation.
        DialogUtil.showBottomListSheetDialog(
            requireContext(),
            arrayListOf("删除")
        ) { _, _, _ ->
            showTrendDeleteConfirmDialog(data.id, itemPosition)
        }
    }

    private fun showTrendDeleteConfirmDialog(id: String, position: Int) {
        XPopup.Builder(requireContext()).asCustom(
            ConfirmDialog(
                requireContext(),
                "是否删除这条动态",
                onConfirm = {
                    val observable = api.trendDelete(id)
                    sendHttpRequest(observable, TrendFragmentShowTrendDeleteConfirmDialogDeletedClosure(this, position))
                })
        )
            .show()
    }

    private fun upvote(data: TrendBean, position: Int) {
        // is_upvoted is stored as text. When it parses true the request removes the upvote;
        // otherwise it adds one.
        val operation = if (StringConversionUtils.parseBoolean(data.is_upvoted)) {
            "remove"
        } else {
            "add"
        }
        val observable = api.trendUpvote(data.id, operation)
        sendHttpRequest(observable, TrendFragmentUpvoteClosure(this, position))
    }

    private fun showCommentOptionDialog(
        deleteEnable: Boolean,
        atView: View,
        callback: CommentOptionDialog.Callback
    ) {
        // The popup is anchored to the long-pressed view, centered horizontally above it with no
        // dimmed background, and the popup callback receives that same view.
        XPopup.Builder(requireContext())
            .setPopupCallback(TrendFragmentShowCommentOptionDialogClosure(atView, this))
            .atView(atView)
            .isCenterHorizontal(true)
            .popupPosition(PopupPosition.Top)
            .hasShadowBg(false)
            .asCustom(CommentOptionDialog(requireContext(), deleteEnable, callback))
            .show()
    }

    /**
     * Internal rather than private, so code in the same module outside this class can call it.
     * position and commentPosition are handed to the result callback together with the request.
     */
    internal fun delComment(id: String, position: Int, commentPosition: Int) {
        val observable = api.trendDelComment(id)

        sendHttpRequest(observable, TrendFragmentDelCommentClosure(this, position, commentPosition))
    }

    internal fun copyComment(content: String) {
        ClipboardUtils.copyText(content, "已复制到剪切板")
    }

    /**
     * Only confirms; the caller's onConfirm decides what is deleted and how.
     */
    internal fun showDeleteConfirmDialog(onConfirm: () -> Unit) {
        XPopup.Builder(requireContext()).asCustom(
            ConfirmDialog(
                requireContext(),
                "是否删除这条评论?",
                onConfirm = onConfirm
            )
        )
            .show()
    }

    /**
     * Reached by logged-in users who are neither a manager nor the trend's author, and it offers
     * follow toggling and reporting.
     */
    private fun showTrendOptionDialog(data: TrendBean) {
        val trendOptionDialog = TrendOptionDialog(requireContext(),
            data,
            object : TrendOptionDialog.OnTrendOptionCallback {

                override fun onFollowOrUnfollow() {
                    subscribe(data.mid, if (data.isFollow) "remove" else "subscribe")
                }

                override fun onReport() {
                    showReportDialog(data.id)
                }
            })
        XPopup.Builder(requireContext()).asCustom(trendOptionDialog).show()
    }

    /**
     * Only one listener is held, and a later setter call replaces the earlier one. While none is
     * set, loadData skips the user info.
     */
    private var mOnGetUserInfoCallback: OnGetUserInfoCallback? = null

    fun setOnGetUserInfoCallback(callback: OnGetUserInfoCallback) {
        mOnGetUserInfoCallback = callback
    }

    /**
     * A transparent divider of divider_10 height leaves an empty gap between items instead of a
     * visible line.
     */
    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        return HorizontalDividerItemDecoration.Builder(requireContext())
            .sizeResId(R.dimen.divider_10).colorResId(R.color.transparent).build()
    }

    override fun getEmptyView(): View {
        return SimpleEmptyView(
            requireContext(),
            R.mipmap.ic_message_empty,
            "还没发布动态哦~"
        )
    }

    override fun scrollToTop() {
        // view!! throws if this is called before the view exists or after it is destroyed. The
        // list is looked up by the recycler_view id in this fragment's layout.
        view!!.findViewById<RecyclerView>(R.id.recycler_view).scrollToPosition(0)
    }

    /**
     * Receives the member info from the first page of each load; see mOnGetUserInfoCallback.
     */
    interface OnGetUserInfoCallback {

        fun onGetUserInfo(userInfoBean: UserInfoBean)
    }

}
