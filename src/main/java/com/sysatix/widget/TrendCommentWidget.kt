/*
 * Shows a preview of a trend's comments and lets the user delete or copy them. setData must run
 * first: it stores the trend and a change callback, builds the row list with the top comment
 * first, and wires click and long-click handlers on the adapter. A click passes login and
 * sociability checks before offering deletion or calling the more-comments callback. A long-click
 * opens an option popup anchored at the row. delComment sends the request with this widget as its
 * LoadingControl, then rewrites the trend's comments and count and passes the same TrendBean back
 * to the caller.
 */
package com.sysatix.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.XPopup.Builder
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.interfaces.SimpleCallback
import com.sysatix.GolfApplication
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.api.HttpUtils
import com.sysatix.core.extension.getCompatColor
import com.sysatix.core.extension.show
import com.sysatix.databinding.WidgetCommentBinding
import com.sysatix.entity.CommentBean
import com.sysatix.entity.TrendBean
import com.sysatix.entity.resbody.TrendDeleteCommentRes
import com.sysatix.feature.common.UserViewModel
import com.sysatix.feature.common.dialog.ConfirmDialog
import com.sysatix.feature.common.dialog.LoadingControl
import com.sysatix.feature.common.dialog.PersonInfoCompleteDialog
import com.sysatix.feature.login.LoginMainActivity
import com.sysatix.feature.trend.adapter.TrendCommentAdapter
import com.sysatix.feature.trend.dialog.CommentOptionDialog
import com.sysatix.feature.trend.dialog.CommentOptionDialog.Callback
import com.sysatix.feature.trend.dialog.DynamicPersonalCommentDeleteDialog
import com.sysatix.utils.ClipboardUtils
import com.sysatix.utils.ListUtils

class TrendCommentWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs),
    LoadingControl {

    /**
     * Set by setData; delComment's success handler mutates this same object before handing it to
     * onChangeListener.
     */
    private lateinit var mTrendBean: TrendBean
    private lateinit var adapter: TrendCommentAdapter
    private lateinit var onChangeListener: (TrendBean) -> Unit
    /**
     * Created on first use; it ignores outside touches and auto-dismiss, so it stays up until
     * onStopLoad dismisses it.
     */
    private val loadingDialog by lazy {
        Builder(context)
            .dismissOnTouchOutside(false)
            .autoDismiss(false)
            .asLoading()
    }

    private val api = GolfApplication.apiService
    private val userViewModel: UserViewModel = GolfApplication.userViewModel
    /**
     * Inflated with attachToParent true, so the layout becomes this FrameLayout's child at
     * construction.
     */
    private val binding = WidgetCommentBinding.inflate(LayoutInflater.from(context), this, true)

    fun setData(trendBean: TrendBean, onChange: (TrendBean) -> Unit, onMoreClickListener: () -> Unit) {
        mTrendBean = trendBean
        onChangeListener = onChange
        // The more link appears only above five comments, the same 5 that is passed to the adapter
        // below.
        binding.tvMoreComment.show(trendBean.comments_count > 5)
        binding.tvMoreComment.setOnClickListener { onMoreClickListener() }

        // Example: items [A, B, C] with top comment B become [B, A, C]. Both filter steps build
        // new lists, so trendBean.comments.items itself is not modified here.
        var comments: MutableList<CommentBean> = trendBean.comments.items
        trendBean.top_comment.comment?.let { newTopComment ->
            comments = ArrayList(comments.filterNot { it.id == newTopComment.id })
            comments.add(0, newTopComment)
        }
        // Rows with null content are dropped after the top comment is placed, so a top comment
        // without content is removed as well.
        comments = ArrayList(comments.filter { it.content != null })

        // Checks run in order: login, then sociability, then authorship. A failed check stops
        // before any dialog tied to the comment.
        adapter = TrendCommentAdapter(comments, trendBean.top_comment.comment, 5) { _, item, position ->
            // 0、判断是否登录 1、判断是否可切磋用户 2、判断是否为评论的本人
            if (!isLogin()) {
                LoginMainActivity.startActivity(context, false)
                return@TrendCommentAdapter
            }
            if (!checkIsSocalabale()) {
                return@TrendCommentAdapter
            }
            // Only the comment's author gets the delete dialog. Everyone else is sent to the same
            // handler as the more link.
            if (item.from_mid == userViewModel.mUser.value?.id) {
                // 删除评论
                XPopup.Builder(context)
                    .asCustom(
                        DynamicPersonalCommentDeleteDialog(context) {
                            delComment(item.id, position)
                        },
                    )
                    .show()
            } else {
                onMoreClickListener()
            }
        }

        // 长按item
        adapter.setOnItemLongClickListener { _, view, position ->
            val comment = adapter.data[position]
            // Delete is offered when the logged-in user wrote the comment or owns the trend.
            // Example: a trend owner long-pressing someone else's comment gets deleteEnable true.
            val isLoginAndSelfComment = isLogin() && (comment.from_mid == userViewModel.mUser.value?.id || trendBean.mid == userViewModel.mUser.value?.id)
            showCommentOptionDialog(isLoginAndSelfComment, view, object : Callback {
                override fun onDelete() {
                    showDeleteConfirmDialog {
                        delComment(comment.id, position)
                    }
                }

                override fun onCopy() {
                    copyComment(comment.content)
                }
            })
            // Returning true marks the long press as consumed.
            true
        }

        binding.rvComment.adapter = adapter
        // The whole widget is hidden when the count is zero or below.
        setVisibility(if (trendBean.comments_count <= 0) View.GONE else View.VISIBLE)
    }

    /**
     * Returns the sociability flag and, when it is false, also opens the profile-completion
     * dialog.
     */
    private fun checkIsSocalabale(): Boolean {
        val isSociable = userViewModel.isSociable()
        if (!isSociable) {
            showCompletePersonalInfoDialog()
        }
        return isSociable
    }

    private fun showCompletePersonalInfoDialog() {
        // The cast requires the widget to sit in an Activity context; otherwise it throws
        // ClassCastException.
        Builder(context).asCustom(
            PersonInfoCompleteDialog(context as Activity),
        ).show()
    }

    private fun isLogin() = GolfApplication.userViewModel.isLogin()

    private fun delComment(id: String, position: Int) {
        val widget = this
        HttpUtils.request(api.trendDelComment(id), object : AbstractRequestCallback<TrendDeleteCommentRes?>(widget) {
            override fun onSuccess(res: TrendDeleteCommentRes?, msg: String?) {
                super.onSuccess(res, msg)
                // The row at the captured position is removed even if res is null. The trend bean
                // is updated only when a response body arrives.
                adapter.data.removeAt(position)
                res?.let {
                    // When rows flagged isUserNewComment remain, they are kept first and topped up
                    // from the response. Example: remaining [N1, N2] and response [N1, X, Y, Z, W]
                    // give index 2, skip N1, then add X, Y, Z, stopping at index 5.
                    if (adapter.data.any { it?.isUserNewComment == true }) {
                        var index = 0
                        val newComments = arrayListOf<CommentBean>().apply {
                            addAll(adapter.data.filter { it.isUserNewComment })
                            index = ListUtils.getSize(this)
                            // 遍历所有最新评论，跳过已有的，补足到5条为止
                            for (item in it.items) {
                                if (this.any { comment -> comment.id == item.id }) {
                                    continue
                                }
                                index++
                                this.add(item)
                                if (index == 5) {
                                    break
                                }
                            }
                        }
                        mTrendBean.comments.items = newComments
                    } else {
                        // Without such rows, the server's list replaces the local one outright.
                        mTrendBean.comments.items = res.items
                    }

                    // The count comes from the server, not from the local removal.
                    mTrendBean.comments_count = it.commentCount

                    onChangeListener.invoke(mTrendBean)
                }
            }
        })
    }

    /**
     * 删除评论提示框
     */
    private fun showDeleteConfirmDialog(onConfirm: () -> Unit) {
        // A confirmation step before deletion; onConfirm is the delComment call built in the
        // long-click handler.
        Builder(context)
            .asCustom(
                ConfirmDialog(
                    context,
                    "是否删除这条评论?",
                    onConfirm = onConfirm,
                ),
            )
            .show()
    }

    private fun showCommentOptionDialog(deleteEnable: Boolean, atView: View, callback: Callback) {
        // The anchor row is tinted while the popup shows and reset to white on dismiss, so it
        // stays highlighted only while the options are open.
        Builder(context)
            .setPopupCallback(object : SimpleCallback() {
                override fun onShow(popupView: BasePopupView?) {
                    super.onShow(popupView)
                    atView.setBackgroundColor(context.getCompatColor(R.color.c_comment_selected))
                }

                override fun onDismiss(popupView: BasePopupView?) {
                    super.onDismiss(popupView)
                    atView.setBackgroundColor(context.getCompatColor(R.color.c_white))
                }
            })
            .atView(atView)
            .isCenterHorizontal(true)
            .popupPosition(PopupPosition.Top)
            .hasShadowBg(false)
            .asCustom(
                CommentOptionDialog(context, deleteEnable, callback),
            ).show()
    }

    private fun copyComment(content: String) {
        ClipboardUtils.copyText(content, "已粘贴到剪切板")
    }

    /**
     * sizeTip is ignored; the same loading popup is shown for every request.
     */
    override fun onLoad(sizeTip: String?) {
        loadingDialog.show()
    }

    override fun onStopLoad() {
        loadingDialog.dismiss()
    }
}
