/*
 * Shows one information article by id, with its header, either a video or a web body, upvotes, a
 * short comment preview and a follow button. initIntent reads the extras and initUI requests the
 * detail. setInformationData then fills the screen from the response and stores it in
 * mInformationDetailRes, which later click handlers read and change in place. Like, comment and
 * follow first require a login and then a sociable account; a successful login through
 * mLoginLauncher reloads the detail. The comment id and enter type only act on the first data bind
 * and are then cleared, so later reloads do not repeat the toast or the scroll. Video playback
 * through GSYVideoManager follows the activity's pause, resume, back and destroy events.
 */
package com.sysatix.feature.information

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewStub
import android.webkit.WebSettings
import android.widget.ImageView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import com.google.android.material.appbar.AppBarLayout
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.sysatix.GolfApplication
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.BaseBindActivity
import com.sysatix.core.extension.getCompatColor
import com.sysatix.core.extension.getDp
import com.sysatix.core.extension.gone
import com.sysatix.core.extension.loadBlur
import com.sysatix.core.extension.loadCircle
import com.sysatix.core.extension.loadImage
import com.sysatix.core.extension.show
import com.sysatix.core.extension.toast
import com.sysatix.core.extension.visible
import com.sysatix.databinding.ActivityInformationDetailBinding
import com.sysatix.databinding.InformationDetailVideoContentBinding
import com.sysatix.databinding.InformationDetailWebContentBinding
import com.sysatix.entity.InformationCommentBean
import com.sysatix.entity.InformationUpvoteBean
import com.sysatix.entity.ShareBean
import com.sysatix.entity.resbody.EmptyResBody
import com.sysatix.entity.resbody.InformationDetailRes
import com.sysatix.feature.MainActivity
import com.sysatix.feature.common.dialog.ConfirmDialog
import com.sysatix.feature.common.dialog.PersonInfoCompleteDialog
import com.sysatix.feature.common.dialog.ShareDialog
import com.sysatix.feature.home.RecommendFragment
import com.sysatix.feature.information.adapter.InformationCommentAdapter
import com.sysatix.feature.information.dialog.InformationCommentDialog
import com.sysatix.feature.information.dialog.InformationDetailMoreDialog
import com.sysatix.feature.login.LoginMainActivity
import com.sysatix.feature.mine.PersonalHomePageActivity
import com.sysatix.feature.trend.dialog.CommentOptionDialog
import com.sysatix.feature.trend.dialog.ReplyDialog
import com.sysatix.utils.CacheUtils
import com.sysatix.utils.ClipboardUtils
import com.sysatix.utils.Constant
import com.sysatix.utils.ListUtils
import com.sysatix.utils.StringConversionUtils
import com.sysatix.utils.TimeUtils
import com.sysatix.widget.CustomWebView
import com.sysatix.widget.roundview.RoundButtonDrawable
import kotlin.math.roundToInt

class InformationDetailActivity : BaseBindActivity<ActivityInformationDetailBinding>() {
    private lateinit var mId: String
    /**
     * Target comment from the extras. setInformationData checks it once and passes it to the
     * adapter as the top comment, then sets it to null.
     */
    private var mCommentId: String? = null
    /**
     * Read in setInformationData: 1 scrolls to the upvote area and 2 to the comments, each after
     * 300 ms. Any other value does nothing, and it is reset to 0 after the first bind.
     */
    private var mEnterType = 0
    /**
     * When true, back opens MainActivity and finishes this screen instead of the default back
     * handling.
     */
    private var mBackHome = false
    private var mOrientationUtils: OrientationUtils? = null
    /**
     * Both bindings stay null until their ViewStub inflates. Only one stub is inflated per article
     * type, so for a video article vsWeb stays null and updatePageFontSize skips the web part.
     */
    private var vsVideo: InformationDetailVideoContentBinding? = null
    private var vsWeb: InformationDetailWebContentBinding? = null
    private val TITLE_FONT_SIZE = 19f
    /**
     * 284 dp converted to pixels once, when the activity is constructed.
     */
    internal val MAX_VIDEO_HEIGHT = 284.getDp()
    private lateinit var mLoginLauncher: ActivityResultLauncher<Intent>
    /**
     * Set only in setInformationData. Handlers that read it (follow, like, comment dialogs) need a
     * detail response to have arrived first, or the lateinit access throws.
     */
    internal lateinit var mInformationDetailRes: InformationDetailRes
    /**
     * Font level from 0 to 3, mapped to a zoom factor in updatePageFontSize. Any other value is
     * treated like 1.
     */
    internal var mFontSize = 1
    private lateinit var mRecommendFragment: RecommendFragment
    internal lateinit var mCommentAdapter: InformationCommentAdapter

    override fun initIntent() {
        // The id is mandatory: without EXTRA_ID the !! throws while the activity starts.
        mId = intent.getStringExtra(EXTRA_ID)!!
        mCommentId = intent.getStringExtra(EXTRA_COMMENT_ID)
        mEnterType = intent.getIntExtra(EXTRA_ENTER_TYPE, 0)
        mBackHome = intent.getBooleanExtra(EXTRA_BACK_HOME, false)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_information_detail
    }

    override fun initUI() {
        // The cached level defaults to 1, which is 100% zoom.
        mFontSize = CacheUtils.decodeInt("information_font_size", 1)

        mBinding.toolbar!!.ivBack!!.setOnClickListener {
            onBackPressed()
        }
        mBinding.tvLike.setOnClickListener {
            // The login check runs before the sociable check, so a logged-out user sees the login
            // screen, not the profile dialog.
            if (!checkLogin()) return@setOnClickListener
            if (!checkIsSocalabale()) return@setOnClickListener
            upvote()
        }
        mBinding.tvComment.setOnClickListener {
            if (!checkLogin()) return@setOnClickListener
            if (!checkIsSocalabale()) return@setOnClickListener
            showCommentDialog("评论", onCommentSuccess = InformationDetailActivityInitUINewCommentClosure(this))
        }
        mBinding.tvCommentCount.setOnClickListener {
            scrollToComment()
        }
        mBinding.tvMoreComment.setOnClickListener {
            showAllCommentDialog(-1)
        }
        mBinding.tvFollow.setOnClickListener {
            // Follow toggles according to the current isFollowed and only runs if the login flow
            // ends with RESULT_OK.
            LoginMainActivity.checkForLogin(this) { result, resultCode, data ->
                if (resultCode == Activity.RESULT_OK) {
                    subscribe(mInformationDetailRes.author_id, if (mInformationDetailRes.isFollowed) "remove" else "subscribe")
                }
            }
        }
        // After a successful login the detail is fetched again, so the upvote and follow state
        // reflect the now logged-in user.
        mLoginLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (Activity.RESULT_OK == result.resultCode) {
                getInformationDetail()
            }
        }
        // The detail request and the recommend fragment start together. commitAllowingStateLoss
        // avoids an exception if the state has already been saved.
        getInformationDetail()
        mRecommendFragment = RecommendFragment()
        supportFragmentManager
            .beginTransaction()
            .add(R.id.fl_recommend, mRecommendFragment)
            .commitAllowingStateLoss()
    }

    private fun subscribe(mid: String, operation: String) {
        if (!checkIsSocalabale()) return
        val observable = api.memberSubscribe(mid, operation)
        sendHttpRequest(observable, InformationDetailActivitySubscribeClosure(this, operation))
    }

    private fun scrollToUpvote() {
        // The recommendation list is reset to its top before the app bar is moved, so the nested
        // scroll starts from a known position.
        mRecommendFragment.recycleView.scrollToPosition(0)
        val params = mBinding.appBar.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = params.behavior as AppBarLayout.Behavior?
        behavior!!.setTopAndBottomOffset((-mBinding.divider.y).roundToInt())
    }

    internal fun scrollToComment() {
        mRecommendFragment.recycleView.scrollToPosition(0)
        val params = mBinding.appBar.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = params.behavior as AppBarLayout.Behavior?
        behavior!!.setTopAndBottomOffset((-mBinding.divider.y).roundToInt())
    }

    private fun scrollToTop() {
        mRecommendFragment.recycleView.scrollToPosition(0)
        val params = mBinding.appBar.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = params.behavior as AppBarLayout.Behavior?
        behavior!!.setTopAndBottomOffset(0)
    }

    /**
     * Besides returning the result, this shows the profile completion dialog whenever the user is
     * not sociable.
     */
    private fun checkIsSocalabale(): Boolean {
        val verified = GolfApplication.userViewModel.isSociable()
        if (!verified) {
            showCompletePersonalInfoDialog()
        }
        return verified
    }

    private fun showCompletePersonalInfoDialog() {
        XPopup.Builder(this)
            .asCustom(PersonInfoCompleteDialog(this))
            .show()
    }

    private fun checkLogin(): Boolean {
        return if (isLogin()) {
            true
        } else {
            jumpLogin()
            false
        }
    }

    /**
     * Example: level 2 gives zoom 1.25, so textZoom is 125 and the title becomes 19 × 1.25 = 23.75
     * sp.
     */
    internal fun updatePageFontSize() {
        // font size level -> zoom factor
        val zoom = when (mFontSize) {
            0 -> 0.75f
            2 -> 1.25f
            3 -> 1.5f
            else -> 1f
        }
        // The page scrolls to the top first because replacing the WebView changes the content
        // height.
        scrollToTop()
        vsWeb?.let {
            // The old WebView is discarded and a new one is built, then the HTML is reloaded with
            // the new text zoom.
            it.webViewContainer!!.removeAllViews()
            val webView = CustomWebView(this)
            webView.settings.textZoom = (100 * zoom).roundToInt()
            it.webViewContainer!!.addView(webView)
            webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            // A null base URL loads the HTML string directly from the response's content.
            webView.loadDataWithBaseURL(null, mInformationDetailRes.content, "text/html;charset=UTF-8", "utf-8", null)
        }
        mBinding.tvTitle.textSize = TITLE_FONT_SIZE * zoom
    }

    private fun upvote() {
        // is_upvoted is a "T"/"F" string, so "T" sends remove and anything else sends add.
        val action = if (mInformationDetailRes.is_upvoted == "T") "remove" else "add"
        val observable = GolfApplication.apiService.informationUpvote(mId, action)
        sendHttpRequest(observable, object : AbstractRequestCallback<EmptyResBody>() {
            override fun onSuccess(res: EmptyResBody, msg: String?) {
                super.onSuccess(res, msg)
                msg?.let {
                    msg.toast(gravity = Gravity.CENTER)
                }
                // Local state is changed only after the server succeeds, with no refetch. An
                // unlike also drops every list entry with the current user's id.
                if (mInformationDetailRes.is_upvoted == "T") {
                    mInformationDetailRes.is_upvoted = "F"
                    mInformationDetailRes.upvote = mInformationDetailRes.upvote - 1
                    mInformationDetailRes.upvote_list.items = mInformationDetailRes.upvote_list.items.filter {
                        it.id != userViewModel.userId
                    } as ArrayList<InformationUpvoteBean>
                } else {
                    // The new entry goes to the front with a timestamp in seconds. The !! calls
                    // throw if there is no user or no nick name.
                    val user = userViewModel.mUser.value!!
                    mInformationDetailRes.upvote_list.items.add(0,
                        InformationUpvoteBean(user.avatar, System.currentTimeMillis() / 1000, user.id, user.nick_name!!)
                    )
                    mInformationDetailRes.is_upvoted = "T"
                    mInformationDetailRes.upvote = mInformationDetailRes.upvote + 1
                }
                updateUpvote()
            }
        })
    }

    private fun updateUpvote() {
        // The like label shows the count when it is positive and falls back to the text label at
        // zero.
        mBinding.tvLike.text = if (mInformationDetailRes.upvote > 0) "${mInformationDetailRes.upvote}" else "点赞"
        mBinding.tvLike.isChecked = StringConversionUtils.parseBoolean(mInformationDetailRes.is_upvoted)
        mBinding.upvoteWidget.setData(mInformationDetailRes)
    }

    internal fun getInformationDetail() {
        val observable = api.informationDetail(mId, mCommentId)
        sendHttpRequest(observable, InformationDetailActivityGetInformationDetailClosure(this))
    }

    /**
     * The targeted comment counts as present if the first returned comment has that id or one of
     * its children does. Example: mCommentId "c9" and a first item "c1" with a child "c9" means no
     * toast.
     */
    internal fun setInformationData(res: InformationDetailRes) {
        if (!TextUtils.isEmpty(mCommentId)) {
            if (ListUtils.isEmpty(res.cmt_list.items)) {
                "该评论已删除".toast()
            } else {
                val firstItem = res.cmt_list.items[0]
                var commentExist = true
                if (firstItem.id != mCommentId) {
                    val childMatched = firstItem.children.filter {
                        it.id == mCommentId
                    }
                    commentExist = ListUtils.isNotEmpty(childMatched)
                }
                if (!commentExist) {
                    "该评论已删除".toast()
                }
            }
        }
        // Assigned before any UI below reads it, including updateFollowState and the comment
        // callbacks.
        mInformationDetailRes = res
        mBinding.ivAvatar.loadCircle(res.author_avatar, R.mipmap.ic_default_avatar)
        mBinding.tvAuthor.text = res.author
        // Listeners are set again on every bind, so they always use the latest response.
        mBinding.ivAvatar.setOnClickListener {
            PersonalHomePageActivity.startActivity(this, res.author_id)
        }
        mBinding.tvAuthor.setOnClickListener {
            mBinding.ivAvatar.performClick()
        }
        // A single share bean per response is captured by both the more menu and the share button.
        val shareBean = ShareBean.ShareBeanBuilder()
            .setTitle(res.title)
            .setDesc(res.share_desc)
            .setImgUrl(res.wechatSharePic)
            .setLink(Constant.LINK_INFORMATION_SHARE + mId)
            .setPath("pages/common/Information/index?id=$mId")
            .setMiniAppOriginalId("YOUR_MINI_APP_ORIGINAL_ID")
            .setMiniImgUrl(res.miniAppSharePic)
            .build()
        mBinding.toolbar!!.ivMore!!.setOnClickListener {
            XPopup.Builder(this)
                .asCustom(InformationDetailMoreDialog(this, InformationDetailActivitySetInformationDataMoreMenuClosure(shareBean, this)))
                .show()
        }
        mBinding.tvTitle.text = res.title
        mBinding.toolbar!!.ivShare!!.setOnClickListener {
            ShareDialog.getInstance(this, shareBean)
                .show()
        }
        mBinding.tvCreateAt.text = TimeUtils.getPublishDate(res.created_at) + " 发布"
        // The listener is registered before the inflate call below so the binding exists when
        // setup runs. A stub inflates only once, so this setup uses the first response only and
        // later reloads skip it.
        mBinding.vsVideo.setOnInflateListener { viewStub: ViewStub?, view: View? ->
            vsVideo = DataBindingUtil.bind(view!!)
            vsVideo?.let {
                mOrientationUtils = OrientationUtils(this, it.videoPlayer)
                // Sensor-driven rotation is turned off, so rotation happens only through
                // resolveByClick.
                mOrientationUtils!!.isEnable = false
                it.videoPlayer.setUp(res.video, true, null)
                // video_size holds the width at index 0 and the height at index 1. Fewer than two
                // entries throws here.
                val width = res.video_size[0].toInt()
                val height = res.video_size[1].toInt()
                it.videoPlayer.fullscreenButton.setOnClickListener { _ ->
                    if (width > height) {
                        mOrientationUtils?.resolveByClick()
                    }
                    it.videoPlayer.startWindowFullscreen(this, true, true)
                }
                it.videoPlayer.backButton.visibility = View.GONE
                val thumbImageView = ImageView(this)
                thumbImageView.scaleType = ImageView.ScaleType.FIT_XY
                thumbImageView.loadImage(res.cover)
                it.videoPlayer.setRotateViewAuto(true)
                it.videoPlayer.thumbImageView = thumbImageView
                it.videoPlayer.getVideoBlurImageView().loadBlur(res.cover)
                it.videoPlayer.viewTreeObserver.addOnGlobalLayoutListener(
                    InformationDetailActivitySetInformationDataOnGlobalLayoutListenerVideoSizeClosure(it, width, height, this)
                )
                // Playback starts automatically as soon as the video stub is inflated.
                it.videoPlayer.startPlayLogic()
            }
        }
        mBinding.vsWeb.setOnInflateListener { viewStub, view ->
            vsWeb = DataBindingUtil.bind(view)
        }
        // Type 2 means a video body. Every other type uses the web body.
        if (res.type == 2) {
            if (!mBinding.vsVideo.isInflated) {
                mBinding.vsVideo.viewStub!!.inflate()
            }
        } else {
            if (!mBinding.vsWeb.isInflated) {
                mBinding.vsWeb.viewStub!!.inflate()
            }
        }
        updateUpvote()
        // The adapter is rebuilt on every bind, with at most three comments and expansion turned
        // off in the preview.
        mCommentAdapter = InformationCommentAdapter(
            expandEnable = false,
            comments = res.cmt_list.items,
            maxSize = 3,
            topCommentId = mCommentId,
            callback = object : InformationCommentAdapter.CommentCallback {
                override fun onCommentClick(item: InformationCommentBean, position: Int) {
                    if (!checkLogin()) return
                    if (!checkIsSocalabale()) return
                    showCommentDialog(
                        "回复${item.name}：", item.id,
                        InformationDetailActivitySetInformationDataOnCommentClickNewReplyClosure(this@InformationDetailActivity, position)
                    )
                }

                override fun onCommentLongClick(item: InformationCommentBean, position: Int, view: View) {
                    // A comment can be deleted by the article's author or by the comment's own
                    // author.
                    val deletable = userViewModel.userId == mInformationDetailRes.author_id || userViewModel.userId == item.mid
                    showCommentOptionDialog(
                        deletable, view,
                        InformationDetailActivitySetInformationDataOnCommentLongClickOptionClosure(this@InformationDetailActivity, item)
                    )
                }

                // Uses the same deletable rule as a long click on a comment, applied to the reply
                // item.
                override fun onReplyLongClick(item: InformationCommentBean, position: Int, replyPosition: Int, view: View) {
                    val deletable = userViewModel.userId == mInformationDetailRes.author_id || userViewModel.userId == item.mid
                    showCommentOptionDialog(
                        deletable, view,
                        InformationDetailActivitySetInformationDataOnReplyLongClickOptionClosure(this@InformationDetailActivity, item, position, replyPosition)
                    )
                }

                // Opens the full comment dialog expanded at the parent comment.
                override fun onReplyClick(item: InformationCommentBean, position: Int, parentPosition: Int) {
                    showAllCommentDialog(parentPosition)
                }

                override fun onExpand(item: InformationCommentBean, position: Int) {
                    showAllCommentDialog(position)
                }
            }
        )
        mBinding.rvComment.adapter = mCommentAdapter
        // Runs after the stub inflation so vsWeb is already bound and the web body loads.
        updatePageFontSize()
        updateCommentNum(res)
        updateFollowState(res.isFollowed)
        // When opened for a specific comment, this scrolls straight to the comment area.
        if (!TextUtils.isEmpty(mCommentId)) {
            scrollToComment()
        }
        when (mEnterType) {
            1 -> {
                // The 300 ms delay means divider.y is read only after the layout has had time to
                // settle.
                mBinding.appBar.postDelayed({ scrollToUpvote() }, 300)
            }
            2 -> {
                mBinding.appBar.postDelayed({ scrollToComment() }, 300)
            }
        }
        // Clearing these values keeps later reloads, such as after login or a comment change, from
        // repeating the scroll and the deleted-comment toast.
        mEnterType = 0
        mCommentId = null
    }

    internal fun updateCommentNum(res: InformationDetailRes) {
        mBinding.tvCommentCountLabel.text = "全部评论 ${res.cmt_num}"
        mBinding.tvCommentCount.text = if (res.cmt_num > 0) "${res.cmt_num}" else "评论"
        // With zero comments the label, divider and list are hidden and the empty text is shown
        // instead.
        if (res.cmt_num == 0) {
            mBinding.tvCommentEmpty.visible()
            mBinding.dividerCommentLabel.gone()
            mBinding.tvCommentCountLabel.gone()
            mBinding.rvComment.gone()
        } else {
            mBinding.tvCommentEmpty.gone()
            mBinding.dividerCommentLabel.visible()
            mBinding.tvCommentCountLabel.visible()
            mBinding.rvComment.visible()
        }
        // The "more comments" button shows only when the response reports more data.
        mBinding.tvMoreComment.show(res.cmt_list.moreData)
    }

    internal fun updateFollowState(isFollowed: Boolean) {
        // A new drawable is built on every call, with a 0.5 dp stroke that is grey when followed
        // and the primary color otherwise.
        val durableDrawable = RoundButtonDrawable()
        durableDrawable.setIsRadiusAdjustBounds(true)
        durableDrawable.setStroke(
            0.5f.getDp().toInt(), getCompatColor(
                if (isFollowed) R.color.c_grey else R.color.c_primary
            )
        )
        mBinding.tvFollow.background = durableDrawable
        mBinding.tvFollow.text = if (isFollowed) "已关注" else "+ 关注"
        mBinding.tvFollow.setTextColor(
            getCompatColor(
                if (isFollowed) R.color.c_grey else R.color.c_primary
            )
        )
        // The button is hidden on the user's own articles, which needs mInformationDetailRes to be
        // set.
        mBinding.tvFollow.show(mInformationDetailRes.author_id != userViewModel.userId)
    }

    private fun showCommentOptionDialog(deleteEnable: Boolean, atView: View, callback: CommentOptionDialog.Callback) {
        val popupCallback = InformationDetailActivityShowCommentOptionDialogClosure(atView)
        XPopup.Builder(this)
            .setPopupCallback(popupCallback)
            .atView(atView)
            .isCenterHorizontal(true)
            .popupPosition(PopupPosition.Top)
            .hasShadowBg(false)
            .asCustom(CommentOptionDialog(this, deleteEnable, callback))
            .show()
    }

    /**
     * An expandPosition of -1 comes from the more-comments button. The lambda lets the dialog
     * trigger a reload of the detail.
     */
    private fun showAllCommentDialog(expandPosition: Int) {
        XPopup.Builder(this)
            .enableDrag(false)
            .asCustom(InformationCommentDialog(this, mInformationDetailRes, expandPosition, { getInformationDetail() }))
            .show()
    }

    internal fun showDeleteConfirmDialog(onConfirm: () -> Unit) {
        XPopup.Builder(this)
            .asCustom(ConfirmDialog(
                this, "是否删除这条评论?",
                onConfirm = onConfirm
            ))
            .show()
    }

    internal fun copyComment(content: String) {
        ClipboardUtils.copyText(content, "已粘贴到剪切板")
    }

    internal fun deleteComment(id: String, deleteSuccess: () -> Unit) {
        val observable = api.informationDeleteComment(id)
        sendHttpRequest(observable, InformationDetailActivityDeleteCommentClosure(this, deleteSuccess))
    }

    /**
     * pid is null for a top-level comment and the parent comment's id for a reply.
     */
    private fun showCommentDialog(hint: String, pid: String? = null, onCommentSuccess: (InformationCommentBean) -> Unit) {
        XPopup.Builder(this)
            .asCustom(ReplyDialog(this, hint) { content, dialog ->
                val observable = GolfApplication.apiService.informationCreateComment(mId, content, pid)
                // The dialog is passed along with the result, so it can be handled once the
                // request finishes.
                sendHttpRequest(observable, InformationDetailActivityShowCommentDialogPostedClosure(onCommentSuccess, dialog))
            })
            .show()
    }

    private fun jumpLogin() {
        mLoginLauncher.launch(LoginMainActivity.getDefaultIntent(this))
    }

    override fun onBackPressed() {
        // The video first returns to portrait. If a fullscreen video window was closed, the back
        // press ends there.
        mOrientationUtils?.backToProtVideo()
        if (GSYVideoManager.backFromWindowFull(this)) {
            return
        }
        // When opened with backHome, back goes to MainActivity and this screen finishes instead of
        // just popping.
        if (mBackHome) {
            MainActivity.startActivity(this)
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun onPause() {
        super.onPause()
        // Video playback pauses and resumes with the activity.
        GSYVideoManager.onPause()
    }

    override fun onResume() {
        super.onResume()
        GSYVideoManager.onResume()
    }

    override fun onDestroy() {
        // All videos and the orientation listener are released before the activity is destroyed.
        GSYVideoManager.releaseAllVideos()
        mOrientationUtils?.releaseListener()
        super.onDestroy()
    }

    companion object {
        const val EXTRA_ID = "extra_id"
        const val EXTRA_COMMENT_ID = "comment_id"
        private const val EXTRA_ENTER_TYPE = "enter_type"
        private const val EXTRA_BACK_HOME = "back_home"

        /**
         * Only the id is required. The other extras default to no target comment, enter type 0 and
         * normal back handling.
         */
        fun startActivity(context: Context, id: String, commentId: String? = null, enterType: Int = 0, backHome: Boolean = false) {
            val intent = Intent(context, InformationDetailActivity::class.java)
                .putExtra(EXTRA_ID, id)
                .putExtra(EXTRA_COMMENT_ID, commentId)
                .putExtra(EXTRA_ENTER_TYPE, enterType)
                .putExtra(EXTRA_BACK_HOME, backHome)
            context.startActivity(intent)
        }
    }
}
