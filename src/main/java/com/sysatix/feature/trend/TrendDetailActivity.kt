/*
 * Shows one trend post, loaded by the id in the launching intent, and handles every action a
 * viewer can take on it. initIntent reads the extras, then initUI registers the login launcher and
 * requests the detail, handing the response to closure objects that receive this activity.
 * setTrendData binds a TrendBean into the views and re-attaches the listeners each time it runs.
 * Most actions pass checkLogin first, and social ones also pass checkIsSocalabale. mTrendBean is
 * the state shared by follow, upvote, share and the option dialogs, and several of them assert it
 * non-null, so they need a loaded detail.
 */
package com.sysatix.feature.trend

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.lxj.xpopup.XPopup
import com.sysatix.GolfApplication
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.BaseBindActivity
import com.sysatix.core.extension.getCompatColor
import com.sysatix.core.extension.getDp
import com.sysatix.core.extension.gone
import com.sysatix.core.extension.loadCircle
import com.sysatix.core.extension.loadImage
import com.sysatix.core.extension.show
import com.sysatix.core.extension.toast
import com.sysatix.core.extension.visible
import com.sysatix.databinding.ActivityDynamicDetailBinding
import com.sysatix.entity.TrendBean
import com.sysatix.entity.resbody.EmptyResBody
import com.sysatix.feature.common.CommonPhotoPreviewActivity
import com.sysatix.feature.common.dialog.ConfirmDialog
import com.sysatix.feature.common.dialog.PersonInfoCompleteDialog
import com.sysatix.feature.common.dialog.ShareDialog
import com.sysatix.feature.login.LoginMainActivity
import com.sysatix.feature.mine.PersonalHomePageActivity
import com.sysatix.feature.trend.adapter.TrendGridPicAdapter
import com.sysatix.feature.trend.dialog.DynamicManagerOptionDialog
import com.sysatix.feature.trend.dialog.ReplyDialog
import com.sysatix.feature.trend.dialog.TrendCommentDialog
import com.sysatix.feature.trend.dialog.TrendOptionDialog
import com.sysatix.utils.DialogUtil
import com.sysatix.utils.TimeUtils
import com.sysatix.widget.roundview.RoundButtonDrawable

class TrendDetailActivity : BaseBindActivity<ActivityDynamicDetailBinding>() {

    /**
     * Id of the post shown here. initIntent asserts the extra is present, so the screen must be
     * started with EXTRA_ID, as startActivity always does.
     */
    private lateinit var mId: String
    /**
     * Comment to focus, sent with the detail request. It is cleared at the end of the first
     * setTrendData, so later refreshes neither send it nor repeat the deleted-comment toast.
     */
    private var mCommentId : String? = null
    /**
     * Last bound detail. It is null until the first response arrives and is replaced on every
     * rebind.
     */
    internal var mTrendBean: TrendBean? = null
    /**
     * Entry mode from the intent. A value of 1 or 2 makes the first bind scroll to the bottom,
     * after which it is reset to 0.
     */
    private var mEnterType: Int = 0
    private lateinit var mLoginLauncher: ActivityResultLauncher<Intent>
    override fun getLayoutId(): Int {
        return R.layout.activity_dynamic_detail
    }

    override fun initIntent() {
        mId = intent.getStringExtra(EXTRA_ID)!!
        mCommentId = intent.getStringExtra(EXTRA_COMMENT_ID)
        mEnterType=intent.getIntExtra(EXTRA_ENTER_TYPE,0)
    }

    override fun initUI() {
        super.initUI()
        // Registered once here; checkLogin only launches it. A RESULT_OK from the login screen
        // triggers a refetch, so follow, upvote and ownership state reflect the newly logged-in
        // user.
        mLoginLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (RESULT_OK == it.resultCode) {
                getTrendDetail()//登录后刷新数据
            }
        }
        // Does nothing until a detail has loaded, because the author id comes from mTrendBean.
        mBinding.ivAuthorAvatar.setOnClickListener {
            mTrendBean?.let { it1 ->
                PersonalHomePageActivity.startActivity(this,it1.mid)
            }
        }
        mBinding.tvAuthorName.setOnClickListener { mBinding.ivAuthorAvatar.performClick() }
        // Provisional listener for the period before the first bind. setTrendData installs a new
        // one, which replaces this.
        mBinding.tvFollow.setOnClickListener {
            if (!checkLogin()) {
                return@setOnClickListener
            }
            mTrendBean?.let { memberSubscribe() }
        }
        getTrendDetail()
    }


    private fun getTrendDetail() {
        // mCommentId may be null here; it is passed as is alongside the post id.
        sendHttpRequest(api.trendDetail(mId, mCommentId), TrendDetailActivityGetTrendDetailClosure(this))
    }

    /**
     * Called for each fetched detail and again from the comment widget with an updated bean. Each
     * call reassigns every click listener, so the handlers always capture the latest data.
     */
    internal fun setTrendData(data: TrendBean) {
        mTrendBean = data
        mBinding.ivAuthorAvatar.loadCircle(data.member.avatar, R.mipmap.ic_default_avatar)
        mBinding.tvAuthorName.text = data.member.name
        mBinding.tvDynamicDate.text = TimeUtils.getPublishDate(data.created_at)
        mBinding.tvContent.setText(data.content)
        mBinding.tvContent.show(!TextUtils.isEmpty(data.content))
        mBinding.spaceRecommendWidget.setSpaceData(data.course_info)
        mBinding.tvShare.setOnClickListener { share() }
        // Type 2 takes the video branch, which hides the grid and uses the first attachment's
        // origin as the playable file. Any other type shows the image grid.
        if (data.attachment_type == 2) {// 视频动态
            mBinding.nineGridView.gone()
            // The result is read as a width and height pair that sizes the cover container just
            // below.
            val measureResult = TrendGridPicAdapter.getAdjustVideoSize(data.attachment_info.attachWidth, data.attachment_info.attachHeight)
            mBinding.ivVideoCover.setOnClickListener {
                TrendVideoPreviewActivity.startActivity(this, data.attachment[0].origin, data.attachment_info.cover_image)
            }
            val layoutParams = mBinding.rlCoverImageContainer.layoutParams
            layoutParams.width = measureResult[0]
            layoutParams.height = measureResult[1]
            mBinding.rlCoverImageContainer.visible()
            mBinding.ivVideoCover.loadImage(data.attachment_info.cover_image)
        } else {
            mBinding.rlCoverImageContainer.gone()
            mBinding.nineGridView.visible()
            // The grid displays thumbs, but a tap opens the full origins list starting at the
            // tapped index.
            mBinding.nineGridView.setData(data.thumbs, data.attachment_info) { _, _, index ->
                CommonPhotoPreviewActivity.startActivity(this, data.origins, index)
            }
        }
        mBinding.tvLike.isChecked = data.isUpvote
        // An upvote_count of 0 shows the placeholder label; a count of 12 shows "12". The comment
        // count below follows the same rule.
        mBinding.tvLike.text = if (data.upvote_count == 0) "点赞" else "${data.upvote_count}"
        mBinding.tvComment.text = if (data.comments_count == 0) "评论" else "${data.comments_count}"
        mBinding.upvoteWidget.setData(data)
        // The first callback rebinds the screen with a bean the widget hands back. The second
        // opens the full comment dialog, whose change callback goes through a closure holding this
        // activity.
        mBinding.commentWidget.setData(data, { setTrendData(it)}, {
            XPopup.Builder(this)
                .asCustom(TrendCommentDialog(this,data, TrendDetailActivitySetTrendDataChangeClosure(this)))
                .show()
        })

        mBinding.tvLike.setOnClickListener {
            if (!checkLogin()) return@setOnClickListener
            if (!checkIsSocalabale()) {
                return@setOnClickListener
            }
            upvote()
        }


        // Managers get the manager sheet. Other users get the delete sheet on their own posts and
        // the follow/report dialog on everyone else's.
        mBinding.tvOption.setOnClickListener {
            if (!checkLogin()) {
                return@setOnClickListener
            }
            if (userViewModel.isOmManager) {//是高尔夫经理
                showManagerOptionDialog(data)
            } else {//非高尔夫经理
                // Ownership is decided by comparing the logged-in user's id with the post's mid;
                // when no user is loaded, the comparison falls through to the other-user dialog.
                if (userViewModel.mUser.value?.id == data.mid) {//本人
                    showTrendSelfOptionDialog(data)
                } else {//别人
                    showTrendOptionDialog()
                }
            }
        }

        mBinding.tvComment.setOnClickListener {
            if (!checkLogin()) {
                return@setOnClickListener
            }
            if (!checkIsSocalabale()) {
                return@setOnClickListener
            }
            showCommentDialog()
        }

        // Replaces the listener set in initUI, now that mTrendBean is non-null.
        mBinding.tvFollow.setOnClickListener {
            if (!checkLogin()) {
                return@setOnClickListener
            }
            memberSubscribe()
        }
        // The follow button appears only when the viewer is not already following and is not the
        // author. For example, the author viewing their own post never sees it.
        mBinding.tvFollow.show(!data.isFollow && data.mid != userViewModel.mUser.value?.id)
        updateFollowState()
        // Modes 1 and 2 jump to the end of the scroll view, where the comments are.
        if (mEnterType==1 || mEnterType==2){
            mBinding.scrollView.fullScroll(View.FOCUS_DOWN)
        }
         // Must run before mCommentId is cleared two lines below, since it tests that id.
         toastIfCommentDelete()
        mEnterType=0
        mCommentId=null
    }

    /**
     * 作者删除自己动态的评论时，更新详情会出现评论id不存在的情况
     */
    private fun toastIfCommentDelete() {
        // The comment counts as present if it is the top comment or any item in the loaded comment
        // list. Otherwise a toast reports it as deleted.
        mTrendBean?.let {
            if (mCommentId != null) {
                var isExit  = it.top_comment?.comment?.id == mCommentId
                it.comments.items.forEach { comment ->
                    if (comment.id == mCommentId) {
                        isExit = true
                        return@forEach
                    }
                }
                if (!isExit) {
                    "该评论已删除".toast(1)
                }
            }
        }

    }


    /**
     * 自已动态的视图显示
     * 操作：删除
     */
    private fun showTrendSelfOptionDialog(data: TrendBean) {
        // The sheet has a single entry, so any selection leads straight to the delete
        // confirmation.
        DialogUtil.showBottomListSheetDialog(this, arrayListOf("删除")) { _, _, _ ->
            showTrendDeleteConfirmDialog(data.id)
        }
    }

    /**
     * 其它动态的视图显示
     * 操作：取消关注/关注
     *      举报
     */
    private fun showTrendOptionDialog() {
        // Asserts mTrendBean non-null; it is reached only from the option button after a bind.
        XPopup.Builder(this)
                .asCustom(TrendOptionDialog(this,mTrendBean!! ,object : TrendOptionDialog.OnTrendOptionCallback {
                    override fun onFollowOrUnfollow() {
                        memberSubscribe()
                    }

                    override fun onReport() {
                        showReportDialog(mTrendBean!!.id)
                    }
                })).show()
    }

    /**
     * 关注/取消关注
     */
    private fun memberSubscribe() {
        // A user without a complete profile is shown the completion dialog and no request is sent.
        if (!checkIsSocalabale()) return
        // Toggles the current state: following gives "remove", otherwise "subscribe".
        val operate = if (mTrendBean!!.isFollow) "remove" else "subscribe"
        sendHttpRequest(api.memberSubscribe(mTrendBean!!.mid, operate), object : AbstractRequestCallback<EmptyResBody>() {
            override fun onSuccess(res: EmptyResBody?, msg: String?) {
                super.onSuccess(res, msg)
                msg?.let { it.toast() }
                // Updates the local flag from the operation just sent instead of refetching.
                // "remove" stores "F", so isFollow becomes false.
                mTrendBean!!.is_follow = if (operate == "remove") "F" else "T"
                updateFollowState()
                // Kept visible after either operation, so the viewer can toggle back without
                // reloading.
                mBinding.tvFollow.visible()
            }
        })
    }

    /**
     * 更新关注状态（关注/取消关注）
     */
    private fun updateFollowState() {
        // Restyles the button from isFollow alone: a grey outline and no icon when following, a
        // primary outline with the follow icon when not.
        val isFollow = mTrendBean!!.isFollow
        val drawable = RoundButtonDrawable()
        drawable.setIsRadiusAdjustBounds(true)
        // Half a dp converted to pixels and truncated to an int for the stroke width.
        drawable.setStroke(getDp(0.5f).toInt(), getCompatColor(if (isFollow) R.color.c_grey else R.color.c_primary))
        mBinding.tvFollow.background = drawable
        mBinding.tvFollow.text = if (isFollow) "已关注" else "关注"
        mBinding.tvFollow.setCompoundDrawablesWithIntrinsicBounds(if (isFollow) 0 else R.mipmap.ic_follow, 0, 0, 0)
        mBinding.tvFollow.setTextColor(getCompatColor(if (!isFollow) R.color.c_primary else R.color.c_grey))
    }

    /**
     * 高尔夫经理视图显示
     * 操作：删除
     *      拉黑
     *      置顶/取消置顶
     *      举报
     *      仅自己可见
     */
    private fun showManagerOptionDialog(data: TrendBean) {
        XPopup.Builder(this)
                .asCustom(DynamicManagerOptionDialog(this, data, object : DynamicManagerOptionDialog.OnDynamicManagerOptionCallback {
                    override fun onDelete() {
                        showTrendDeleteConfirmDialog(data.id)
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
                        memberSubscribe()
                    }

                })).show()
    }

    /**
     * 拉黑
     */
    private fun trendAddBlackList(id: String) {
        sendHttpRequest(api.trendAddBlackList(id), TrendDetailActivityTrendAddBlackListClosure(this))
    }


    /**
     * 仅自己可见
     */
    private fun setTrendSelfView(id: String) {
        sendHttpRequest(api.trendSetSelfView(id), TrendDetailActivitySetTrendSelfViewClosure(this))
    }

    /**
     * 置顶
     */
    private fun setTrendTop(id: String) {
        // Always sends "set"; no unset request is made from this screen.
        sendHttpRequest(api.trendPublicity(id, "set"), TrendDetailActivitySetTrendTopClosure(this))
    }

    /**
     * 删除二次确认
     */
    private fun showTrendDeleteConfirmDialog(id: String) {
        // The delete request is sent only when the user confirms.
        val tipDialog = ConfirmDialog(this, "是否删除这条动态", onConfirm = {
            sendHttpRequest(api.trendDelete(id), TrendDetailActivityShowTrendDeleteConfirmDialogDeletedClosure(this))
        })
        XPopup.Builder(this).asCustom(tipDialog).show()
    }

    private fun showCommentDialog() {
        // Posts a top-level comment on mId. The third argument is null, and the dialog is handed
        // to the result closure.
        val dialog = ReplyDialog(this, "评论") { content, dialog ->
            sendHttpRequest(api.trendComment(mId, content, null), TrendDetailActivityShowCommentDialogPostedClosure(this, dialog))
        }
        XPopup.Builder(this).asCustom(dialog).show()
    }

    /**
     * Returns the sociable flag and, as a side effect, shows the profile-completion dialog when it
     * is false.
     */
    private fun checkIsSocalabale(): Boolean {
        val sociable = userViewModel.isSociable()
        if (!sociable) {
            showCompletePersonalInfoDialog()
        }
        return sociable
    }


    private fun showCompletePersonalInfoDialog() {
        XPopup.Builder(this).asCustom(PersonInfoCompleteDialog(this)).show()
    }


    private fun showReportDialog(id: String) {
        val items = mutableListOf("举报-广告推销", "举报-色情暴力", "举报-政治敏感", "举报-低俗其他")
        // The tapped position indexes the same list, so the selected label text itself is sent as
        // the report reason.
        DialogUtil.showBottomListSheetDialog(this, items) { _, _, position ->
            sendHttpRequest(api.trendReport(id, items[position]), TrendDetailActivityShowReportDialogReportedClosure(this))
        }
    }

    /**
     * When not logged in, launches the login screen and returns false, so the caller aborts. A
     * successful login then refetches via mLoginLauncher.
     */
    private fun checkLogin(): Boolean {
        return if (isLogin()) {
            true
        } else {
            mLoginLauncher.launch(LoginMainActivity.getDefaultIntent(this))
            false
        }
    }

    private fun share() {
        mTrendBean?.let {
            val dialog: ShareDialog = ShareDialog.getInstance(this, it!!.shareBean)
            dialog.show()
        }
    }

    /**
     * 点赞
     */
    private fun upvote() {
        // Flips the current state: an upvoted post sends "remove", otherwise "add".
        val operate = if (mTrendBean!!.isUpvote) "remove" else "add"
        sendHttpRequest(GolfApplication.apiService.trendUpvote(mId, operate), TrendDetailActivityUpvoteClosure(this))
    }

    companion object {
        const val EXTRA_COMMENT_ID = "comment_id"
        private const val EXTRA_ID = "extra_id"
        private const val EXTRA_ENTER_TYPE="enter_type"
        /**
         * commentId defaults to null and enterType to 0, which means no comment focus and no
         * scroll on open.
         */
        fun startActivity(context: Context, id: String, commentId: String? = null, enterType: Int=0) {
            val intent = Intent(context, TrendDetailActivity::class.java)
                    .putExtra(EXTRA_ID, id)
                    .putExtra(EXTRA_COMMENT_ID, commentId)
                    .putExtra(EXTRA_ENTER_TYPE, enterType)
            context.startActivity(intent)
        }
    }


}
