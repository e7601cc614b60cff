/*
 * A bottom sheet that lists the comments on one information item, loads them in pages of 10, and
 * lets the user post comments, reply to them, and open a copy/delete menu on them. onCreate binds
 * the layout, wires the adapter callbacks and the input box in initUI, then fetches offset 0.
 * Scrolling to the end fetches again at the current list size. Every user action first checks
 * login and opens the login screen if needed; posting and replying also require a sociable
 * profile. The dialog updates informationDetailRes.cmt_num in place, and after a reply to a
 * top-level comment it calls onCommentChange.
 */
package com.sysatix.feature.information.dialog

import android.app.Activity
import android.content.Context
import android.view.View

import androidx.databinding.DataBindingUtil

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.enums.PopupPosition
import com.sysatix.GolfApplication
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.api.HttpUtils
import com.sysatix.databinding.DialogDynamicCommentBinding
import com.sysatix.entity.InformationCommentBean
import com.sysatix.entity.resbody.EmptyResBody
import com.sysatix.entity.resbody.InformationCommentListRes
import com.sysatix.entity.resbody.InformationDetailRes
import com.sysatix.feature.common.dialog.ConfirmDialog
import com.sysatix.feature.common.dialog.LoadingControl
import com.sysatix.feature.common.dialog.PersonInfoCompleteDialog
import com.sysatix.feature.information.adapter.InformationCommentAdapter
import com.sysatix.feature.login.LoginMainActivity
import com.sysatix.feature.trend.dialog.CommentOptionDialog
import com.sysatix.feature.trend.dialog.ReplyDialog
import com.sysatix.utils.ClipboardUtils
import com.sysatix.utils.ScreenUtils
import com.sysatix.utils.StringConversionUtils
import com.sysatix.widget.CommentLoadMoreView

class InformationCommentDialog(
        context: Context,
        internal val informationDetailRes: InformationDetailRes,
        internal val expandPosition: Int,
        internal val onCommentChange: () -> Unit) : BottomPopupView(context), LoadingControl {

    internal val api by lazy { GolfApplication.apiService }
    /**
     * Built lazily, so the popup exists only after the first onLoad or onStopLoad call.
     */
    private val loadingDialog: BasePopupView by lazy(InformationCommentDialogLoadingDialogFactoryClosure(context))
    internal lateinit var adapter: InformationCommentAdapter
    internal lateinit var binding: DialogDynamicCommentBinding
    /**
     * Captured once at construction, while isLogin and checkIsSocialable read
     * GolfApplication.userViewModel directly on each call.
     */
    private val userViewModel = GolfApplication.userViewModel

    override fun getImplLayoutId(): Int = R.layout.dialog_dynamic_comment

    override fun onCreate() {
        super.onCreate()
        // popupImplView is inflated from getImplLayoutId. The binding must be set before initUI,
        // because every listener there uses it. The !! throws if the layout has no data binding.
        binding = DataBindingUtil.bind<DialogDynamicCommentBinding>(popupImplView)!!
        initUI()
        // Offset 0 makes getCommentList replace the adapter data instead of appending to it.
        getCommentList(0)
    }

    /**
     * Caps the sheet at 70% of screen height; for example, a 2000 px screen gives 1400.
     */
    override fun getMaxHeight(): Int = (ScreenUtils.getScreenHeight(context) * 0.7).toInt()

    /**
     * The text argument is ignored; only the shared loading popup is shown.
     */
    override fun onLoad(text: String?) {
        loadingDialog.show()
    }

    override fun onStopLoad() {
        loadingDialog.dismiss()
    }

    private fun initUI() {
        binding.ivClose.setOnClickListener {
            smartDismiss()
        }

        refreshCommentCount()
        // The like count is set once here and never refreshed by this dialog.
        binding.tvLikeCount.text = "${informationDetailRes.upvote} 赞"

        // 评论列表
        adapter = InformationCommentAdapter(true, arrayListOf(), 0, callback = object : InformationCommentAdapter.CommentCallback {

            override fun onCommentClick(item: InformationCommentBean, position: Int) {
                if (!isLogin()) {
                    jumpLogin()
                    return
                }
                if (!checkIsSocialable()) return
                showCommentDialog("回复${item.name}：", item.id) {
                    // The new reply is inserted at index 0 of children so it shows first. The row
                    // is forced open so the reply is visible, and only that row is rebound. The
                    // count goes up by one locally, without refetching.
                    adapter.data[position].expand = true
                    adapter.data[position].children.add(0, it)
                    adapter.notifyItemChanged(position)
                    informationDetailRes.cmt_num += 1
                    refreshCommentCount()
                    onCommentChange()
                }
            }

            override fun onCommentLongClick(item: InformationCommentBean, position: Int, view: View) {
                if (!isLogin()) {
                    jumpLogin()
                    return
                }
                // Delete is offered to the writer of the comment or to the author of the
                // information item; isLogin is already true at this point.
                val deleteEnable = isLogin() && (item.mid == userViewModel.userId || isAuthor())
                showCommentOptionDialog(deleteEnable, view, InformationCommentDialogInitUIOnCommentLongClickOptionClosure(this@InformationCommentDialog, item, position))
            }

            override fun onReplyLongClick(item: InformationCommentBean, position: Int, replyPosition: Int, view: View) {
                if (!isLogin()) {
                    jumpLogin()
                    return
                }
                // Uses the same delete rule as for top-level comments, applied to the item passed
                // in here.
                val deleteEnable = isLogin() && (item.mid == userViewModel.userId || isAuthor())
                showCommentOptionDialog(deleteEnable, view, InformationCommentDialogInitUIOnReplyLongClickOptionClosure(this@InformationCommentDialog, item, position, replyPosition))
            }

            override fun onReplyClick(item: InformationCommentBean, position: Int, parentPosition: Int) {
                if (!isLogin()) {
                    jumpLogin()
                    return
                }
                if (!checkIsSocialable()) return
                // The reply's own id becomes pid, while parentPosition locates the top-level row
                // that holds it.
                showCommentDialog("回复${item.name}：", item.id, InformationCommentDialogInitUIOnReplyClickNewReplyClosure(this@InformationCommentDialog, parentPosition, position))
            }

            override fun onExpand(item: InformationCommentBean, position: Int) {

            }

        })
        adapter.setEnableLoadMore(true)
        // The offset equals the number of top-level items already loaded, so after two pages of 10
        // the next request asks from offset 20.
        adapter.setOnLoadMoreListener({ getCommentList(adapter.data.size) }, binding.rvComment)
        adapter.setLoadMoreView(CommentLoadMoreView())
        binding.rvComment.adapter = adapter

        // 评论输入框
        binding.tvComment.setOnClickListener {
            if (!isLogin()) {
                jumpLogin()
                return@setOnClickListener
            }
            if (!checkIsSocialable()) return@setOnClickListener
            // Opens the input with hint "评论" for a new top-level comment on the item.
            XPopup.Builder(context).asCustom(ReplyDialog(context, "评论", onReplyCallback = InformationCommentDialogInitUIPostClosure(this@InformationCommentDialog))).show()
        }
    }

    internal fun refreshCommentCount() {
        binding.tvCommentCount.text = "评论 ${informationDetailRes.cmt_num}"
    }

    internal fun copyComment(content: String) {
        ClipboardUtils.copyText(content, "已粘贴到剪切板")
    }

    private fun checkIsSocialable(): Boolean {
        val isSociable = GolfApplication.userViewModel.isSociable()
        if (!isSociable) {
            showCompletePersonalInfoDialog()
        }
        return isSociable
    }

    private fun showCompletePersonalInfoDialog() {
        // Requires the dialog's context to be an Activity; the cast throws otherwise.
        XPopup.Builder(context).asCustom(PersonInfoCompleteDialog(context as Activity)).show()
    }

    /**
     * 回复 & 评论帖子
     */
    private fun showCommentDialog(
            hint: String,
            pid: String? = null,
            onCommentSuccess: (InformationCommentBean) -> Unit) {
        // A null pid posts a top-level comment; otherwise pid is the id of the comment being
        // replied to. The server result, the success callback and the input dialog are handed to
        // one callback object.
        XPopup.Builder(context).asCustom(ReplyDialog(context, hint, onReplyCallback = { content, dialog ->
            HttpUtils.request(api.informationCreateComment(informationDetailRes.id, content, pid), InformationCommentDialogShowCommentDialogPostedClosure(onCommentSuccess, dialog))
        })).show()
    }

    private fun showCommentOptionDialog(deleteEnable: Boolean, atView: View, callback: CommentOptionDialog.Callback) {
        // Anchors the option menu above the long-pressed view, centred horizontally, with no
        // dimmed background.
        XPopup.Builder(context)
                .setPopupCallback(InformationCommentDialogShowCommentOptionDialogClosure(atView))
                .atView(atView)
                .isCenterHorizontal(true)
                .popupPosition(PopupPosition.Top)
                .hasShadowBg(false)
                .asCustom(CommentOptionDialog(context, deleteEnable, callback))
                .show()
    }

    internal fun showDeleteConfirmDialog(onConfirm: () -> Unit) {
        XPopup.Builder(context)
                .asCustom(ConfirmDialog(context, "是否删除这条评论?", onConfirm = onConfirm))
                .show()
    }

    internal fun deleteComment(id: String, onDeleteSuccess: () -> Unit) {
        // This dialog is passed to the callback as its LoadingControl. onDeleteSuccess runs only
        // after the base onSuccess handling.
        HttpUtils.request(api.informationDeleteComment(id), object : AbstractRequestCallback<EmptyResBody>(this) {

            override fun onSuccess(res: EmptyResBody?, msg: String?) {
                super.onSuccess(res, msg)
                onDeleteSuccess()
            }

        })
    }

    /**
     * 获取评论列表
     */
    private fun getCommentList(offset: Int) {
        // Requests 10 items starting at offset; unlike deleteComment, no LoadingControl is passed.
        HttpUtils.request(GolfApplication.apiService.informationCommentList(informationDetailRes.id, offset, 10), object : AbstractRequestCallback<InformationCommentListRes>() {

            override fun onSuccess(res: InformationCommentListRes?, msg: String?) {
                super.onSuccess(res, msg)
                if (offset == 0) {
                    // expandPosition indexes into the first page only and must be less than its
                    // size; a negative value expands nothing. For example, 3 opens the fourth
                    // comment of the first 10.
                    if (expandPosition >= 0) {   // 首次进入展开某条评论
                        res!!.items[expandPosition].expand = true
                    }
                    adapter.setNewData(res!!.items)
                } else {
                    adapter.addData(res!!.items)
                }
                // The server's total replaces any locally adjusted count on every page load.
                informationDetailRes.cmt_num = res.cmt_num
                refreshCommentCount()

                // moreData arrives as a string and is parsed. loadMoreComplete keeps paging
                // enabled, while loadMoreEnd stops further load-more requests.
                val hasMore = StringConversionUtils.parseBoolean(res.moreData)
                if (hasMore) {
                    adapter.loadMoreComplete()
                } else {
                    adapter.loadMoreEnd()
                }

            }

        })
    }

    /**
     * True when the logged-in user wrote the information item, which lets them delete any comment
     * on it.
     */
    private fun isAuthor(): Boolean = userViewModel.userId == informationDetailRes.author_id

    private fun jumpLogin() {
        LoginMainActivity.startActivity(context, false)
    }

    private fun isLogin(): Boolean = GolfApplication.userViewModel.isLogin()

}
