/*
 * Shows a post's comments in a bottom sheet, pages them from the API 20 at a time, and lets the
 * user comment, reply and delete comments. onCreate binds the layout, wires the adapter and click
 * handlers in initUI, seeds the count from the TrendBean, then fetches the first page at offset 0.
 * Later pages are requested at the adapter's current item count when the list scrolls to its end.
 * A tap on the user's own comment opens a delete dialog and a tap on anyone else's opens a reply
 * box. Replying first needs a login and then a sociable profile, while a long press opens an
 * anchored option popup.
 */
package com.sysatix.feature.trend.dialog

import android.annotation.SuppressLint
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.enums.PopupPosition
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.GolfApplication
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.api.ApiService
import com.sysatix.api.HttpUtils
import com.sysatix.databinding.DialogDynamicCommentBinding
import com.sysatix.entity.TrendBean
import com.sysatix.entity.resbody.TrendAllCommentRes
import com.sysatix.entity.resbody.TrendDeleteCommentRes
import com.sysatix.feature.common.dialog.ConfirmDialog
import com.sysatix.feature.common.dialog.LoadingControl
import com.sysatix.feature.common.dialog.PersonInfoCompleteDialog
import com.sysatix.feature.login.LoginMainActivity
import com.sysatix.feature.trend.adapter.TrendCommentAdapter
import com.sysatix.utils.ScreenUtils
import com.sysatix.utils.StringConversionUtils
import com.sysatix.widget.CommentLoadMoreView

@SuppressLint("ViewConstructor")
class TrendCommentDialog(
    private val activity: FragmentActivity,
    val trendBean: TrendBean,
    val changeListener: (TrendBean) -> Unit
) :
    BottomPopupView(activity), LoadingControl {

    private val api: ApiService by lazy { GolfApplication.apiService }

    internal lateinit var binding: DialogDynamicCommentBinding

    internal lateinit var commentAdapter: TrendCommentAdapter

    /**
     * Touching outside does not close it and it is not auto-dismissed, so it stays up until
     * onStopLoad dismisses it.
     */
    private val loadingDialog: BasePopupView by lazy {
        XPopup.Builder(context).dismissOnTouchOutside(false).autoDismiss(false)
            .asLoading()
    }

    private val userViewModel = GolfApplication.userViewModel

    /**
     * Starts from trendBean.comments_count and is overwritten by the server's total after every
     * successful page load.
     */
    internal var mCommentCount = 0

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_dynamic_comment
    }

    override fun onCreate() {
        super.onCreate()
        // Must run before initUI, which reads binding; the non-null assertion throws if the layout
        // cannot be bound.
        binding = DataBindingUtil.bind(popupImplView)!!
        initUI()
        mCommentCount = trendBean.comments_count
        // Offset 0 makes the response replace the list instead of appending to it.
        getComment(0)
    }

    private fun initUI() {
        binding.ivClose.setOnClickListener(DotOnclickListener.getDotOnclickListener { smartDismiss() })
        binding.tvCommentCount.text = "评论 ${trendBean.comments_count}"
        binding.tvLikeCount.text = "${trendBean.upvote_count} 赞"

        commentAdapter = TrendCommentAdapter(arrayListOf()) { view, item, position ->
            if (!isLogin()) {
                jumpLogin()
                return@TrendCommentAdapter
            }
            // If no user is loaded, the current id is null, so a comment with a non-null from_mid
            // goes to the reply branch.
            if (item.from_mid == userViewModel.mUser.value?.id) {
                showPersonalCommentDeleteDialog(
                    item.id,
                    PersonalCommentDeleteListener(this, position)
                )
            } else {
                if (!checkIsSocalabale())
                    return@TrendCommentAdapter
                showCommentDialog("回复${item.fromMember}", item.id)
            }
        }

        commentAdapter.setEnableLoadMore(true)
        // The offset is the number of comments already shown, so after two full pages of 20 the
        // next request uses offset 40.
        commentAdapter.setOnLoadMoreListener({
            getComment(commentAdapter.data.size)
        }, binding.rvComment)

        commentAdapter.setOnItemLongClickListener { adapter, view, position ->
            val commentBean = commentAdapter.data[position]
            // Deleting is offered to the post's author and to the comment's own author.
            val deleteEnable =
                (userViewModel.mUser.value?.id == trendBean.mid || userViewModel.mUser.value?.id == commentBean.from_mid)
            showCommentOptionDialog(deleteEnable, view,
                CommentOptionCallback(this, commentBean, position))
            // Returning true consumes the long press.
            true
        }

        commentAdapter.setLoadMoreView(CommentLoadMoreView())
        binding.rvComment.addItemDecoration(
            CommentItemDecoration()
        )
        binding.rvComment.adapter = commentAdapter

        binding.tvComment.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            if (!isLogin()) {
                jumpLogin()
                return@getDotOnclickListener
            }
            if (!checkIsSocalabale())
                return@getDotOnclickListener
            showCommentDialog("评论")
        })
    }

    fun getComment(offset: Int) {
        // Every request asks for 20 comments starting at offset.
        val observable = api.trendAllComments(trendBean.id, offset, 20)
        HttpUtils.request(
            observable,
            object : AbstractRequestCallback<TrendAllCommentRes>(this@TrendCommentDialog) {
                override fun onSuccess(res: TrendAllCommentRes?, msg: String?) {
                    super.onSuccess(res, msg)
                    // A null response leaves the count label and the list unchanged.
                    res?.let {
                        mCommentCount = res.commentCount
                        binding.tvCommentCount.text = "评论 $mCommentCount"
                        if (offset == 0) {
                            commentAdapter.setNewData(res.items)
                        } else {
                            commentAdapter.addData(res.items)
                        }
                        // When moreData parses as true, load-more stays armed; otherwise the
                        // adapter marks the end and stops asking for pages.
                        if (StringConversionUtils.parseBoolean(res.moreData)) {
                            commentAdapter.loadMoreComplete()
                        } else {
                            commentAdapter.loadMoreEnd()
                        }
                    }
                }
            })
    }

    fun showDeleteConfirmDialog(onConfirm: () -> Unit) {
        // Shows a confirmation popup and hands onConfirm to ConfirmDialog.
        XPopup.Builder(context).asCustom(ConfirmDialog(context, "是否删除这条评论?", onConfirm = onConfirm))
            .show()
    }

    /**
     * 评论点击对话框
     */
    private fun showCommentOptionDialog(
        deleteEnable: Boolean,
        atView: View,
        callback: CommentOptionDialog.Callback
    ) {
        // Anchors the popup above the pressed view, centred horizontally and without a shadow
        // backdrop.
        XPopup.Builder(context)
            .atView(atView).setPopupCallback(CommentPopupCallback(atView, this))
            .isCenterHorizontal(true).popupPosition(PopupPosition.Top).hasShadowBg(false).asCustom(
                CommentOptionDialog(context, deleteEnable, callback)
            ).show()
    }

    /**
     * 删除个人评论
     */
    private fun showPersonalCommentDeleteDialog(
        id: String,
        deleteListener: (TrendDeleteCommentRes) -> Unit
    ) {
        // The delete request is sent only from the dialog's callback, not when the dialog opens.
        XPopup.Builder(context).asCustom(TrendPersonalCommentDeleteDialog(context) {
            deleteComment(id, deleteListener)
        }).show()
    }

    fun deleteComment(id: String, deleteListener: (TrendDeleteCommentRes) -> Unit) {
        val observable = api.trendDelComment(id)
        HttpUtils.request(
            observable,
            object : AbstractRequestCallback<TrendDeleteCommentRes>(this@TrendCommentDialog) {
                override fun onSuccess(res: TrendDeleteCommentRes?, msg: String?) {
                    super.onSuccess(res, msg)
                    // The non-null assertion throws if a successful response has no body.
                    deleteListener.invoke(res!!)
                }
            })
    }


    /**
     * With cid null the text is posted as a top-level comment; with a comment id it is posted as a
     * reply to that comment.
     */
    private fun showCommentDialog(hitText: String, cid: String? = null) {
        XPopup.Builder(context)
            .asCustom(ReplyDialog(context, hitText, onReplyCallback = { content, baseDialog ->
                val observable = api.trendComment(trendBean.id, content, cid)
                HttpUtils.request(
                    observable,
                    ReplyRequestCallback(
                        this@TrendCommentDialog,
                        baseDialog
                    )
                )
            })).show()
    }

    /**
     * 指定高度
     */
    override fun getMaxHeight(): Int {
        // Caps the sheet at 70% of screen height, for example 1400 px on a 2000 px screen.
        return (ScreenUtils.getScreenHeight(context) * 0.70).toInt()
    }

    // 跳转到登录界面
    private fun jumpLogin() {
        // Asserts that context is non-null before starting the login screen.
        LoginMainActivity.startActivity(context!!, false)
    }

    // 判断是否登录
    private fun isLogin(): Boolean {
        return GolfApplication.userViewModel.isLogin()
    }

    override fun onLoad(text: String?) {
        loadingDialog.show()
    }

    override fun onStopLoad() {
        loadingDialog.dismiss()
    }

    private fun checkIsSocalabale(): Boolean {
        // Returns the sociable flag unchanged and, when it is false, also opens the
        // profile-completion prompt so the caller can simply return.
        return userViewModel.isSociable().also {
            if (!it)
                showCompletePersonalInfoDialog()
        }
    }

    private fun showCompletePersonalInfoDialog() {
        XPopup.Builder(context).asCustom(
            PersonInfoCompleteDialog(activity)
        ).show()
    }

}
