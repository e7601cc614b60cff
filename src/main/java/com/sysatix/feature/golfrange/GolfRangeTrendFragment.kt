/*
 * Shows a golf range's trend feed as a paged list, with likes, comments, replies, follows, reports
 * and management actions on each item. getInstance stores the range id in the arguments,
 * initArguments reads it back, and loadData uses it to fetch pages of 10 that are anchored to the
 * time of the last first-page load. Each adapter callback checks login first, then whether the
 * user is sociable, before it opens a dialog or sends a request. Results of those requests go to
 * separate closure classes, which receive this fragment and its item positions.
 */
package com.sysatix.feature.golfrange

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

class GolfRangeTrendFragment : BaseListFragment<TrendBean, SpaceTrendAdapter>() {

    companion object {

        /**
         * Instances must come from here: initArguments unwraps the id with !!, so a fragment built
         * without this argument crashes when it starts.
         */
        fun getInstance(id: String): GolfRangeTrendFragment {
            return GolfRangeTrendFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_ID, id)
                }
            }
        }

        private const val EXTRA_ID = "id"
    }

    /**
     * Set from the arguments in initArguments and sent as the id of every feed request.
     */
    private lateinit var mid: String
    /**
     * Unix time in seconds, captured when offset 0 loads and reused for later pages, so all pages
     * of one refresh share the same anchor.
     */
    private var mLastTime: Long = 0L
    /**
     * Both login events reload the first page, so the feed is refetched whenever the login state
     * changes.
     */
    override fun initUI() {
        super.initUI()
        observerEvent("event_login_out") {
            refresh()
        }
        observerEvent("event_login_success") {
            refresh()
        }
        // setHeaderView must run before this for the outer header to appear; it is added before
        // the trend header, so it sits above it.
        headerView?.let {
            mAdapter.addHeaderView(it)
        }
        // trendHeaderView is only assigned here, and loadData's success callback reads it, so
        // loading must not finish before initUI has run.
        trendHeaderView = layoutInflater.inflate(R.layout.header_golf_range_trend,
            null, false)
        mAdapter.addHeaderView(trendHeaderView)

    }

    override fun initArguments() {
        super.initArguments()
        mid = requireArguments().getString(EXTRA_ID)!!
    }

    /**
     * offset is the start index of the page to fetch, with 10 items requested per call.
     */
    override fun loadData(offset: Int) {
        if (offset == 0) {
            // For example, a refresh at 12_345_678 ms stores 12_345 and sends it with offsets 0,
            // 10, 20 and so on until the next refresh.
            mLastTime = System.currentTimeMillis() / 1000
        }
        val observable = api.golfRangeTrend(mid, mLastTime, offset, 10)
        sendHttpRequest(observable, object : AbstractRequestCallback<TrendIndexRes>() {
            override fun onSuccess(res: TrendIndexRes?, msg: String?) {
                super.onSuccess(res, msg)
                // Assumes a non-null body on success. Each item's current follow state is copied
                // into originFollowed as it arrives.
                res!!.listData.forEach {
                    it.originFollowed = it.isFollow
                }
                // The second argument replaces the list on the first page and appends on later
                // ones; moreData is parsed into the has-more flag.
                setResultData(res.listData, offset == 0,
                    StringConversionUtils.parseBoolean(res.moreData))

                // An empty first page hides the trend header; nothing in this method shows it
                // again.
                if (offset == 0 && ListUtils.isEmpty(res.listData)){
                    trendHeaderView.gone()
                }
            }
        })
    }

    override fun getAdapter(): SpaceTrendAdapter {
        return SpaceTrendAdapter(object : DynamicOperationCallback {
            // Likes are gated first by login, which sends a logged-out user to the login screen,
            // and then by checkIsSocalabale.
            override fun onUpvote(data: TrendBean, position: Int) {
                if (!checkLogin()) {
                    login()
                    return
                }
                if (!checkIsSocalabale()) return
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
                if (!checkIsSocalabale()) return
                // The reply dialog's result is handled by a closure that carries the fragment, the
                // trend and its list position.
                XPopup.Builder(context).asCustom(
                    ReplyDialog(
                        requireContext(), "评论",
                        GolfRangeTrendFragmentGetAdapterOnCommentPostClosure(this@GolfRangeTrendFragment, data, position)
                    )
                ).show()
            }

            override fun onCommentItemClick(
                data: CommentBean,
                commentPosition: Int,
                position: Int
            ) {
                // 点击评论
                if (userViewModel.userId == data.from_mid) {
                    XPopup.Builder(context).asCustom(
                        DynamicPersonalCommentDeleteDialog(
                            requireContext(),
                            GolfRangeTrendFragmentGetAdapterOnCommentItemClickDeleteClosure(
                                this@GolfRangeTrendFragment,
                                data,
                                position,
                                commentPosition
                            )
                        )
                    ).show()
                } else {
                    if (!checkLogin()) {
                        login()
                        return
                    }
                    if (!checkIsSocalabale()) return
                    // The reply prompt puts the commenter's fromMember name after its fixed
                    // prefix.
                    XPopup.Builder(context).asCustom(
                        ReplyDialog(
                            requireContext(), "回复${data.fromMember}：",
                            GolfRangeTrendFragmentGetAdapterOnCommentItemClickReplyClosure(this@GolfRangeTrendFragment, position, data)
                        )
                    ).show()
                }

            }


            override fun onAvatarClick(data: TrendBean, position: Int) {
                // The profile opens only when the trend's author mid differs from this fragment's
                // mid.
                if (mid != data.mid) {
                    PersonalHomePageActivity.startActivity(requireContext(), data.mid)
                }

            }

            // Dragging is turned off for the full comment list; the closure receives only the item
            // position.
            override fun onMoreCommentClick(data: TrendBean, position: Int) {
                XPopup.Builder(requireContext()).enableDrag(false).asCustom(
                    TrendCommentDialog(
                        requireActivity(),
                        data,
                        GolfRangeTrendFragmentGetAdapterOnMoreCommentClickChangeClosure(this@GolfRangeTrendFragment, position)
                    )
                ).show()

            }

            override fun onOptionClick(data: TrendBean, position: Int) {
                if (!checkLogin()) {
                    login()
                    return
                }
                // Checks run in order: manager options first, then the author's own delete option,
                // then follow and report for everyone else.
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
                // Delete is offered only to a logged-in user who wrote the comment, wrote the
                // trend, or is a manager.
                val showDelOption = checkLogin() && (commentBean.from_mid == userViewModel.userId
                        || data.mid == userViewModel.userId || userViewModel.isOmManager)
                showCommentOptionDialog(
                    showDelOption, view,
                    GolfRangeTrendFragmentGetAdapterOnCommentItemLongClickOptionClosure(
                        this@GolfRangeTrendFragment,
                        commentBean,
                        position,
                        commentPosition
                    )
                )
            }

            // There is no login check here; subscribe still applies the sociable check.
            override fun onFollow(data: TrendBean, position: Int) {
                subscribe(data.mid, if (data.isFollow) "remove" else "subscribe")

            }
        })
    }

    /**
     * The sheet has a single entry, so any selection opens the delete confirmation.
     */
    private fun showTrendSelfOptionDialog(data: TrendBean, itemPosition: Int) {
        DialogUtil.showBottomListSheetDialog(requireContext(), arrayListOf("删除"))
        { _, _, _ ->
            showTrendDeleteConfirmDialog(data.id, itemPosition)

        }
    }

    private fun showTrendOptionDialog(data: TrendBean) {
        XPopup.Builder(requireContext()).asCustom(TrendOptionDialog(requireContext(), data,
            object : TrendOptionDialog.OnTrendOptionCallback {
                override fun onFollowOrUnfollow() {
                    subscribe(data.mid, if (data.isFollow) "remove" else "subscribe")
                }

                override fun onReport() {
                    showReportDialog(data.id)
                }
            })).show()


    }

    /**
     * Each manager action maps to its own request helper or dialog; only delete asks for
     * confirmation first.
     */
    private fun showManagerOptionDialog(data: TrendBean, position: Int) {
        XPopup.Builder(requireContext()).asCustom(
            DynamicManagerOptionDialog(requireContext(),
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


                })
        ).show()
    }

    /**
     * The mid parameter shadows the field and is the id of the member being followed or
     * unfollowed; operation is "remove" or "subscribe".
     */
    private fun subscribe(mid: String, operation: String) {
        if (!checkIsSocalabale()) return
        val observable = api.memberSubscribe(mid, operation)
        sendHttpRequest(observable, GolfRangeTrendFragmentSubscribeClosure(this, mid, operation))
    }

    private fun trendAddBlackList(id: String) {
        val observable = api.trendAddBlackList(id)
        sendHttpRequest(observable, GolfRangeTrendFragmentTrendAddBlackListClosure(this))
    }

    private fun setTrendSelfView(id: String) {
        val observable = api.trendSetSelfView(id)
        sendHttpRequest(observable, GolfRangeTrendFragmentSetTrendSelfViewClosure(this))

    }

    private fun setTrendTop(id: String) {
        val observable = api.trendPublicity(id, "set")
        sendHttpRequest(observable, GolfRangeTrendFragmentSetTrendTopClosure(this))

    }

    /**
     * Returns false and prompts the user to complete their profile when the user is not sociable;
     * callers just return on false.
     */
    private fun checkIsSocalabale(): Boolean {
        val result = GolfApplication.userViewModel.isSociable()
        if (!result) {
            showCompletePersonalInfoDialog()
        }
        return result
    }

    private fun showCompletePersonalInfoDialog() {
        XPopup.Builder(requireContext()).asCustom(PersonInfoCompleteDialog(requireActivity())).show()

    }

    /**
     * Internal, so it can be called from elsewhere in the module; position and commentPosition go
     * to the result closure.
     */
    internal fun delComment(id: String, position: Int, commentPosition: Int) {
        val observable = api.trendDelComment(id)
        sendHttpRequest(observable, GolfRangeTrendFragmentDelCommentClosure(this, position, commentPosition))

    }

    internal fun copyComment(content: String) {
        ClipboardUtils.copyText(content, "已粘贴到剪切板")
    }

    /**
     * Spaces items with a transparent divider whose height comes from divider_10.
     */
    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        return HorizontalDividerItemDecoration.Builder(requireContext())
            .sizeResId(R.dimen.divider_10)
            .colorResId(R.color.transparent)
            .build()
    }

    /**
     * Returning null means no empty-state view is supplied for this list.
     */
    override fun getEmptyView(): View? {
        return null
    }

    internal fun showDeleteConfirmDialog(onConfirm: () -> Unit) {
        XPopup.Builder(requireContext()).asCustom(
            ConfirmDialog(
                requireContext(),
                "是否删除这条评论?",
                onConfirm = onConfirm)
        ).show()
    }


    /**
     * The popup is anchored above atView, centered horizontally and has no shadow behind it; the
     * popup callback also receives atView.
     */
    private fun showCommentOptionDialog(
        deleteEnable: Boolean,
        atView: View,
        callback: CommentOptionDialog.Callback
    ) {
        XPopup.Builder(requireContext())
            .setPopupCallback(GolfRangeTrendFragmentShowCommentOptionDialogClosure(atView, this)).atView(atView)
            .isCenterHorizontal(true)
            .popupPosition(PopupPosition.Top)
            .hasShadowBg(false)
            .asCustom(
                CommentOptionDialog(
                    requireContext(),
                    deleteEnable, callback
                )
            ).show()
    }

    /**
     * The delete request is sent only after confirmation; the closure receives the position of the
     * deleted item.
     */
    private fun showTrendDeleteConfirmDialog(id: String, position: Int) {
        XPopup.Builder(requireContext()).asCustom(
            ConfirmDialog(
                requireContext(),
                "是否删除这条动态",
                onConfirm = {
                    val observable = api.trendDelete(id)
                    sendHttpRequest(observable, GolfRangeTrendFragmentShowTrendDeleteConfirmDialogDeletedClosure(this, position))
                })
        ).show()
    }

    private fun showReportDialog(id: String) {
        // The label the user picks is itself sent as the report reason, indexed by the selected
        // row i.
        val list = mutableListOf("举报-广告推销", "举报-色情暴力", "举报-政治敏感", "举报-低俗其他")
        DialogUtil.showBottomListSheetDialog(requireContext(), list)
        { _, _, i ->
            val observable = api.trendReport(id, list[i])
            sendHttpRequest(observable, GolfRangeTrendFragmentShowReportDialogReportedClosure(this))
        }

    }

    private fun upvote(data: TrendBean, position: Int) {
        // The action flips the current state: an is_upvoted value that parses as true sends
        // "remove", any other value sends "add".
        val type = if (StringConversionUtils.parseBoolean(data.is_upvoted)) "remove" else "add"
        val observable = api.trendUpvote(data.id, type)
        sendHttpRequest(observable, GolfRangeTrendFragmentUpvoteClosure(this, position))
    }

    private fun login() {
        LoginMainActivity.startActivity(requireContext(), false)
    }

    /**
     * Runs the base refresh handling, then reloads from offset 0, which resets mLastTime.
     */
    override fun onPageRefresh() {
        super.onPageRefresh()
        loadData(0)
    }

    /**
     * Public entry for reloading the first page; it skips the base onPageRefresh logic.
     */
    fun refresh() {
        loadData(0)
    }

    /**
     * Optional extra header supplied from outside; it is only read once, in initUI.
     */
    private var headerView: View? = null
    fun setHeaderView(header: View) {
        this.headerView = header
    }

    lateinit var trendHeaderView: View

}
