/*
 * Shows one member's space as a paged feed of posts, and handles upvotes, comments, replies,
 * follows, reports and admin actions on those posts. The adapter reports user taps through a
 * callback. Most handlers check that the user is logged in and sociable, open an XPopup dialog,
 * then send a request through sendHttpRequest. Each request's result goes to a separate closure
 * object that is given this fragment and the item position. Paging is anchored to a timestamp that
 * is taken when offset 0 loads, so later pages reuse the same time value.
 */
package com.sysatix.feature.space

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.sysatix.GolfApplication
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.BaseListFragment
import com.sysatix.core.extension.gone
import com.sysatix.entity.CommentBean
import com.sysatix.entity.TrendBean
import com.sysatix.entity.resbody.TrendIndexRes
import com.sysatix.feature.common.dialog.ConfirmDialog
import com.sysatix.feature.common.dialog.PersonInfoCompleteDialog
import com.sysatix.feature.common.dialog.ShareDialog
import com.sysatix.feature.login.LoginMainActivity
import com.sysatix.feature.mine.PersonalHomePageActivity
import com.sysatix.feature.space.adapter.SpaceTrendAdapter
import com.sysatix.feature.trend.DynamicOperationCallback
import com.sysatix.feature.trend.dialog.CommentOptionDialog
import com.sysatix.feature.trend.dialog.DynamicManagerOptionDialog
import com.sysatix.feature.trend.dialog.DynamicPersonalCommentDeleteDialog
import com.sysatix.feature.trend.dialog.ReplyDialog
import com.sysatix.feature.trend.dialog.TrendCommentDialog
import com.sysatix.feature.trend.dialog.TrendOptionDialog
import com.sysatix.utils.ClipboardUtils
import com.sysatix.utils.DialogUtil
import com.sysatix.utils.ListUtils
import com.sysatix.utils.StringConversionUtils
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

class SpaceTrendFragment : BaseListFragment<TrendBean, SpaceTrendAdapter>() {

    companion object {
        private const val EXTRA_ID = "id"

        /**
         * Puts the space owner's id under EXTRA_ID. initArguments reads it back with !!, so a
         * fragment built without this factory throws a NullPointerException.
         */
        fun getInstance(id: String): SpaceTrendFragment {
            SpaceTrendFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_ID, id)
                }
            }.let { return it }
        }
    }

    /**
     * Optional outer header set through setHeaderView. It is read only in initUI, so it must be
     * set before initUI runs or it is never added.
     */
    private var headerView: View? = null
    /**
     * Id of the member whose space this is. It is sent with every feed request and compared
     * against post authors in onAvatarClick.
     */
    private lateinit var mid: String
    /**
     * Unix time in seconds, shared by every page of one load sequence. It is reset only when
     * offset is 0.
     */
    private var mLastTime = 0L

    /**
     * Both login-in and login-out events reload from offset 0, so per-user flags such as follow
     * and upvote state are fetched again.
     */
    override fun initUI() {
        super.initUI()

        observerEvent("event_login_out") {
            refresh()
        }

        observerEvent("event_login_success") {
            refresh()
        }

        // The optional outer header is added first, so it sits above the trend header in the
        // adapter.
        headerView?.let { mAdapter.addHeaderView(it) }
        trendHeaderView = layoutInflater.inflate(R.layout.header_space_trend, null, false)
        mAdapter.addHeaderView(trendHeaderView)

    }

    /**
     * Assigned in initUI and hidden by loadData when the first page is empty. A load that succeeds
     * before initUI would hit an uninitialised lateinit.
     */
    lateinit var trendHeaderView: View

    override fun initArguments() {
        super.initArguments()
        mid = requireArguments().getString(EXTRA_ID)!!
    }

    override fun loadData(offset: Int) {
        // Integer division turns milliseconds into whole seconds, so 1234567 ms becomes 1234.
        // Pages 2 and later pass this same value with their offset.
        if (offset == 0) {
            mLastTime = System.currentTimeMillis() / 1000
        }

        // Requests 10 posts per page, starting at offset, for the member mid.
        val observable =
            api.golfSpaceTrend(mid, mLastTime, offset, 10)
        sendHttpRequest(observable, object : AbstractRequestCallback<TrendIndexRes>() {
            override fun onSuccess(res: TrendIndexRes?, msg: String?) {
                super.onSuccess(res, msg)
                // Records each post's follow state as returned by the server in originFollowed,
                // before the list reaches the adapter.
                res!!.listData.forEach {
                    it.originFollowed = it.isFollow
                }
                // The second argument is true only for offset 0, which marks a fresh first page
                // rather than an appended one. The third argument is moreData parsed to a Boolean,
                // which tells the base class whether more pages can load.
                setResultData(
                    res.listData,
                    offset == 0,
                    StringConversionUtils.parseBoolean(res.moreData)
                )
                // When the first page is empty the trend header is hidden; there is no empty view
                // either, since getEmptyView returns null.
                if (offset == 0 && ListUtils.isEmpty(res.listData)) {
                    trendHeaderView.gone()
                }
            }
        })
    }

    /**
     * Builds the adapter with a callback that sends each tap on a post or comment to the handlers
     * below.
     */
    override fun getAdapter(): SpaceTrendAdapter {
        return SpaceTrendAdapter(object : DynamicOperationCallback {
            override fun onUpvote(data: TrendBean, position: Int) {
                // When the user is not logged in, this opens the login screen and drops the
                // action. checkIsSocalabale then shows the profile-completion dialog and stops if
                // the user is not sociable.
                if (!checkLogin()) {
                    login()
                    return
                }

                if (!checkIsSocalabale()) {      // 社交身份验证
                    return
                }

                upvote(data, position)
            }

            override fun onShare(data: TrendBean) {
                ShareDialog.getInstance(requireActivity(), data.shareBean).show()
            }

            override fun onComment(data: TrendBean, position: Int) {
                if (!checkLogin()) {
                    login()
                    return
                }

                if (!checkIsSocalabale()) {      // 社交身份验证
                    return
                }

                // The reply dialog hands the entered text to a closure that holds the post and its
                // list position, so the result can be applied to that row.
                XPopup.Builder(context)
                    .asCustom(
                        ReplyDialog(
                            requireContext(),
                            "评论",
                            SpaceTrendFragmentGetAdapterOnCommentPostClosure(this@SpaceTrendFragment, data, position)
                        )
                    )
                    .show()
            }

            override fun onCommentItemClick(
                data: CommentBean,
                commentPosition: Int,
                position: Int
            ) {
                // The ownership check comes before the login check. Tapping your own comment
                // offers deletion; any other comment opens a reply dialog titled with the
                // commenter's name.
                if (userViewModel.userId == data.from_mid) {
                    XPopup.Builder(context)
                        .asCustom(
                            DynamicPersonalCommentDeleteDialog(
                                requireContext(),
                                SpaceTrendFragmentGetAdapterOnCommentItemClickDeleteClosure(
                                    this@SpaceTrendFragment,
                                    data,
                                    position,
                                    commentPosition
                                )
                            )
                        )
                        .show()
                    return
                }

                if (!checkLogin()) {
                    login()
                    return
                }

                if (!checkIsSocalabale()) {      // 社交身份验证
                    return
                }

                XPopup.Builder(context)
                    .asCustom(
                        ReplyDialog(
                            requireContext(),
                            "回复" + data.fromMember + "：",
                            SpaceTrendFragmentGetAdapterOnCommentItemClickReplyClosure(
                                this@SpaceTrendFragment,
                                position,
                                data
                            )
                        )
                    )
                    .show()
            }

            override fun onAvatarClick(data: TrendBean, position: Int) {
                if (mid == data.mid) {  // 动态发布者就是当前空间的主人时不跳转
                    return
                }
                PersonalHomePageActivity.startActivity(requireContext(), data.mid)
            }

            // Drag is disabled on the full comment dialog, and changes made in it are reported
            // back through a closure that holds the post's position.
            override fun onMoreCommentClick(data: TrendBean, position: Int) {
                XPopup.Builder(requireContext()).enableDrag(false)
                    .asCustom(TrendCommentDialog(
                        requireActivity(),
                        data,
                        SpaceTrendFragmentGetAdapterOnMoreCommentClickChangeClosure(this@SpaceTrendFragment, position)
                    ))
                    .show()
            }

            override fun onOptionClick(data: TrendBean, position: Int) {
                if (!checkLogin()) {
                    login()
                    return
                }
                // Manager rights take precedence. A manager who also wrote the post gets the
                // manager menu, not the self menu.
                if (GolfApplication.userViewModel.isOmManager) {
                    showManagerOptionDialog(data, position)
                } else if (userViewModel.userId == data.mid) {
                    showTrendSelfOptionDialog(data, position)
                } else {
                    showTrendOptionDialog(data)
                }
            }

            override fun onCommentItemLongClick(
                data: TrendBean,
                commentBean: CommentBean,
                commentPosition: Int,
                position: Int,
                view: View
            ) {
                // Deletion is offered only to a logged-in user who wrote the comment, wrote the
                // post, or is a manager. For a logged-out user it is always false, but the copy
                // menu still opens.
                val deleteEnable = checkLogin() && (
                        commentBean.from_mid == userViewModel.userId   // 发表人删除
                                ||
                                data.mid == userViewModel.userId    // 被评论文字删除
                                ||
                                userViewModel.isOmManager                             // 经理删除
                        )
                showCommentOptionDialog(
                    deleteEnable,
                    view,
                    SpaceTrendFragmentGetAdapterOnCommentItemLongClickOptionClosure(
                        this@SpaceTrendFragment,
                        commentBean,
                        position,
                        commentPosition
                    )
                )
            }

            override fun onFollow(data: TrendBean, position: Int) {
                // Sends "remove" when already following and "subscribe" otherwise. The same toggle
                // appears in the option dialogs below.
                subscribe(data.mid, if (data.isFollow) "remove" else "subscribe")
            }

        })

    }

    private fun showTrendSelfOptionDialog(data: TrendBean, itemPosition: Int) {
        // The author's own menu has a single entry, so any selection goes straight to delete
        // confirmation.
        val optionArray = arrayListOf("删除")

        DialogUtil.showBottomListSheetDialog(requireContext(), optionArray) { _, _, _ ->
            showTrendDeleteConfirmDialog(data.id, itemPosition)
        }
    }

    /**
     * Menu for posts by other people: follow toggle and report.
     */
    private fun showTrendOptionDialog(data: TrendBean) {
        XPopup.Builder(requireContext())
            .asCustom(
                TrendOptionDialog(
                    requireContext(),
                    data,
                    object : TrendOptionDialog.OnTrendOptionCallback {
                        override fun onFollowOrUnfollow() {
                            subscribe(data.mid, if (data.isFollow) "remove" else "subscribe")
                        }

                        override fun onReport() {
                            showReportDialog(data.id)
                        }

                    }
                )
            )
            .show()
    }

    /**
     * Manager menu; each option maps to one request helper or dialog in this class.
     */
    private fun showManagerOptionDialog(data: TrendBean, position: Int) {
        XPopup.Builder(requireContext())
            .asCustom(DynamicManagerOptionDialog(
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

                    override fun onFollow() {
                        subscribe(data.mid, if (data.isFollow) "remove" else "subscribe")
                    }

                }
            ))
            .show()

    }

    /**
     * Shared by every follow path, so login and sociable checks always run here even if the caller
     * already ran them. The closure receives mid and operation.
     */
    private fun subscribe(mid: String, operation: String) {
        if (!checkLogin()) {
            login()
            return
        }

        if (!checkIsSocalabale()) {      // 社交身份验证
            return
        }

        val observable = api.memberSubscribe(mid, operation)
        sendHttpRequest(observable, SpaceTrendFragmentSubscribeClosure(this, mid, operation))
    }

    private fun trendAddBlackList(id: String) {
        val observable = api.trendAddBlackList(id)
        sendHttpRequest(observable, SpaceTrendFragmentTrendAddBlackListClosure(this))
    }

    private fun setTrendSelfView(id: String) {
        val observable = api.trendSetSelfView(id)
        sendHttpRequest(observable, SpaceTrendFragmentSetTrendSelfViewClosure(this))
    }


    private fun setTrendTop(id: String) {
        val observable = api.trendPublicity(id, "set")
        sendHttpRequest(observable, SpaceTrendFragmentSetTrendTopClosure(this))
    }

    /**
     * A false result has already shown the profile-completion dialog, so callers just return.
     */
    private fun checkIsSocalabale(): Boolean {
        val result = GolfApplication.userViewModel.isSociable()
        if (!result) {
            showCompletePersonalInfoDialog()
        }
        return result
    }

    private fun showCompletePersonalInfoDialog() {
        XPopup.Builder(requireContext())
            .asCustom(PersonInfoCompleteDialog(requireActivity()))
            .show()
    }

    /**
     * Deletes a comment by its id; the closure receives both the post position and the comment
     * index within that post.
     */
    internal fun delComment(id: String, position: Int, commentPosition: Int) {
        val observable = api.trendDelComment(id)
        sendHttpRequest(observable, SpaceTrendFragmentDelCommentClosure(this, position, commentPosition))
    }

    /**
     * internal means code elsewhere in the module, such as the closure classes, can call it.
     */
    internal fun copyComment(content: String) {
        ClipboardUtils.copyText(content, "已粘贴到剪切板")
    }

    /**
     * Generic comment-delete confirmation; the caller supplies what happens on confirm.
     */
    internal fun showDeleteConfirmDialog(onConfirm: () -> Unit) {
        XPopup.Builder(requireContext())
            .asCustom(
                ConfirmDialog(
                    context = requireContext(),
                    content = "是否删除这条评论?",
                    onConfirm = onConfirm
                )
            )
            .show()
    }

    private fun showCommentOptionDialog(
        deleteEnable: Boolean,
        atView: View,
        callback: CommentOptionDialog.Callback
    ) {
        // Anchors the popup above the long-pressed view, centred horizontally and without a dimmed
        // background. The popup callback also receives that view.
        XPopup.Builder(requireContext())
            .setPopupCallback(SpaceTrendFragmentShowCommentOptionDialogClosure(atView, this))
            .atView(atView).isCenterHorizontal(true).popupPosition(PopupPosition.Top).hasShadowBg(false)
            .asCustom(
                CommentOptionDialog(
                    context = requireContext(),
                    deleteEnable = deleteEnable,
                    callback = callback
                )
            )
            .show()
    }


    /**
     * The delete request is sent only after the user confirms. The closure uses position to update
     * the list.
     */
    private fun showTrendDeleteConfirmDialog(id: String, position: Int) {
        XPopup.Builder(requireContext())
            .asCustom(
                ConfirmDialog(
                    context = requireContext(),
                    content = "是否删除这条动态",
                    onConfirm = {
                        val observable = api.trendDelete(id)
                        sendHttpRequest(observable, SpaceTrendFragmentShowTrendDeleteConfirmDialogDeletedClosure(this, position))
                    }
                )
            )
            .show()
    }

    private fun showReportDialog(id: String) {
        val optionArray =
            mutableListOf("举报-广告推销", "举报-色情暴力", "举报-政治敏感", "举报-低俗其他")

        // The selected entry's text itself is sent as the report reason, indexed by the sheet's
        // position argument.
        DialogUtil.showBottomListSheetDialog(requireContext(), optionArray) { _, _, position ->
            val observable = api.trendReport(id, optionArray[position])
            sendHttpRequest(observable, SpaceTrendFragmentShowReportDialogReportedClosure(this))
        }
    }

    private fun upvote(data: TrendBean, position: Int) {
        // is_upvoted is parsed from a string, so a parsed true sends "remove" and anything else
        // sends "add".
        val operation =
            if (StringConversionUtils.parseBoolean(data.is_upvoted)) "remove" else "add"
        val observable = api.trendUpvote(data.id, operation)
        sendHttpRequest(observable, SpaceTrendFragmentUpvoteClosure(this, position))
    }

    private fun login() {
        LoginMainActivity.startActivity(requireContext(), false)
    }

    /**
     * A transparent divider of size divider_10 works only as vertical spacing between posts.
     */
    override fun getItemDecoration(): RecyclerView.ItemDecoration? {
        return HorizontalDividerItemDecoration.Builder(requireContext())
            .sizeResId(R.dimen.divider_10).colorResId(R.color.transparent)
            .build()
    }

    /**
     * Pull-to-refresh restarts at offset 0, which also resets mLastTime.
     */
    override fun onPageRefresh() {
        super.onPageRefresh()
        loadData(0)
    }

    override fun getEmptyView(): View? {
        return null
    }

    ////////////////////////////////////////////////////////////////////////
    //////////////////////////////// 公开方法 ////////////////////////////////
    ////////////////////////////////////////////////////////////////////////
    fun refresh() {
        // Public reload from the first page, also used by the login event observers.
        loadData(0)
    }

    /**
     * Has an effect only if called before initUI, which is the only place headerView is added to
     * the adapter.
     */
    fun setHeaderView(header: View) {
        headerView = header
    }

}
