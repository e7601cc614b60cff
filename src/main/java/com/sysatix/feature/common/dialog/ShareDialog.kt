/*
 * Builds a share sheet whose buttons call WXUtils with the bean and one share action. showPoster
 * switches the sheet into poster mode: it fills the poster card, requests the mini program code
 * image from the server, and rebinds the chat and moments buttons so they share a bitmap snapshot
 * of the card instead of the web page. Instances come only from getInstance, and
 * setShareLayoutVisibility works both before and after the views exist.
 */
package com.sysatix.feature.common.dialog

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.sysatix.GolfApplication
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.imageloader.ImageLoader
import com.sysatix.entity.ShareBean
import com.sysatix.entity.resbody.GetMiniAppCodeResBody
import com.sysatix.utils.BitmapUtils
import com.sysatix.utils.ImageUtils
import com.sysatix.utils.UiTools
import com.sysatix.wxapi.WXUtils

/**
 * Bottom sheet that shares shareBean to WeChat: as a web page to a chat or to the moments, as a
 * mini program (only when the bean names one) or as a poster (only when the bean has one). The
 * poster shows the bean's picture, title and price with the mini program code, and can be shared
 * as an image or saved to the gallery.
 */
class ShareDialog private constructor(context: Context, private val shareBean: ShareBean) : BaseBottomSheetDialog(context) {

    /**
     * Stored so that a visibility set before initWidget is applied once the views are created.
     */
    private var shareLayoutVisibility = View.VISIBLE

    /** Shows or hides the row of share targets; the poster stays available either way. */
    fun setShareLayoutVisibility(visibility: Int) {
        shareLayoutVisibility = visibility
        // The safe call skips the row while it does not exist yet; initWidget applies the stored
        // value later.
        findViewById<View>(R.id.rll_share)?.visibility = visibility
    }

    override fun getLayoutId(): Int = R.layout.dialog_share

    override fun initWidget() {
        super.initWidget()
        findViewById<View>(R.id.rll_share)!!.visibility = shareLayoutVisibility
        findViewById<Button>(R.id.btn_cancel)!!.setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.tv_share_to_session)!!.setOnClickListener {
            share(WXUtils.SHARE_WEBPAGE_TO_SESSION)
        }
        findViewById<TextView>(R.id.tv_weixin_circle)!!.setOnClickListener {
            share(WXUtils.SHARE_WEBPAGE_TO_CIRCLE)
        }
        val tvMiniApp = findViewById<TextView>(R.id.tv_share_minapp)!!
        // The mini program button is hidden unless the bean supports that kind of share, though
        // its listener is always set.
        tvMiniApp.visibility = if (shareBean.isSupportShareMiniApp) View.VISIBLE else View.GONE
        tvMiniApp.setOnClickListener { share(WXUtils.SHARE_MINI_PROGRAM) }

        val tvPoster = findViewById<TextView>(R.id.tv_share_poster)!!
        tvPoster.visibility = if (shareBean.isSupportSharePoster) View.VISIBLE else View.GONE
        // The poster tip shows only when the poster is supported and the bean also asks for the
        // tag.
        findViewById<View>(R.id.ll_create_poster_tips)!!.visibility =
            if (shareBean.isSupportSharePoster && shareBean.isShowPosterTag) View.VISIBLE else View.GONE
        // The poster card and the save button stay hidden until showPoster runs.
        findViewById<CardView>(R.id.cv_poster)!!.visibility = View.GONE
        findViewById<TextView>(R.id.tv_save_poster)!!.visibility = View.GONE
        tvPoster.setOnClickListener { showPoster() }
    }

    private fun share(action: Int) {
        WXUtils.share(shareBean, action)
        // The sheet closes after every share request, without waiting for any result.
        dismiss()
    }

    private fun showPoster() {
        // Without a poster in the bean, the sheet stays as it is.
        val poster = shareBean.poster ?: return
        val cvPoster = findViewById<CardView>(R.id.cv_poster)!!
        cvPoster.visibility = View.VISIBLE
        ImageLoader.getInstance().displayImage(poster.imgUrl, findViewById<ImageView>(R.id.iv_poster))
        findViewById<TextView>(R.id.tv_title)!!.text = poster.title
        findViewById<TextView>(R.id.tv_price)!!.text = poster.price
        findViewById<TextView>(R.id.tv_price_desc)!!.text = poster.priceDesc
        findViewById<TextView>(R.id.tv_desc)!!.text = shareBean.desc

        // A staff member's poster carries their name and avatar.
        val staff = GolfApplication.userViewModel.mUser.value?.staff
        findViewById<View>(R.id.cl_staff_info)!!.visibility = if (staff != null) View.VISIBLE else View.GONE
        if (staff != null) {
            findViewById<TextView>(R.id.tv_staff_name)!!.text = WXUtils.getShareUserName()
            findViewById<TextView>(R.id.tv_staff_desc)!!.text = poster.staffShareDesc
            ImageLoader.getInstance().displayImageCircle(WXUtils.getShareAvatar(), findViewById<ImageView>(R.id.iv_sale_avatar))
        }

        // The scene parameters go to the server as one query string, e.g. "id=12&type=1".
        val scene = poster.scene.entries.joinToString("&") { "${it.key}=${it.value}" }
        // The code is requested asynchronously and drawn into iv_miniapp_code when it arrives; a
        // null body leaves the image as it was.
        sendHttpRequest(GolfApplication.apiService.getMiniAppCode(poster.app_id, scene, poster.optional),
            object : AbstractRequestCallback<GetMiniAppCodeResBody>() {
                override fun onSuccess(res: GetMiniAppCodeResBody?, msg: String?) {
                    res ?: return
                    findViewById<ImageView>(R.id.iv_miniapp_code)?.setImageBitmap(BitmapUtils.base64ToBitmap(res.image_base64))
                }
            })

        // With the poster shown, the share row shares the poster image and save keeps it.
        findViewById<View>(R.id.rll_share)!!.visibility = View.VISIBLE
        // Mini program and poster buttons are hidden, so only chat, moments and save remain.
        findViewById<TextView>(R.id.tv_share_minapp)!!.visibility = View.GONE
        findViewById<TextView>(R.id.tv_share_poster)!!.visibility = View.GONE
        // These listeners replace the ones set in initWidget, so after showPoster these buttons
        // share the card as an image, not the web page.
        findViewById<TextView>(R.id.tv_share_to_session)!!.setOnClickListener {
            // The snapshot is taken at click time, so it holds whatever the card shows at that
            // moment.
            WXUtils.shareImage2(context, ImageUtils.view2Bitmap(cvPoster), SendMessageToWX.Req.WXSceneSession)
            dismiss()
        }
        findViewById<TextView>(R.id.tv_weixin_circle)!!.setOnClickListener {
            WXUtils.shareImage2(context, ImageUtils.view2Bitmap(cvPoster), SendMessageToWX.Req.WXSceneTimeline)
            dismiss()
        }
        val tvSave = findViewById<TextView>(R.id.tv_save_poster)!!
        tvSave.visibility = View.VISIBLE
        tvSave.setOnClickListener {
            // An empty name returned by saveImageToGallery counts as a failed save.
            val name = BitmapUtils.saveImageToGallery(context, ImageUtils.view2Bitmap(cvPoster))
            UiTools.showToast(if (name.isEmpty()) "保存失败" else "已保存到相册")
        }
    }

    companion object {
        /**
         * The constructor is private, so this is the only way to create the dialog.
         */
        fun getInstance(context: Context, shareBean: ShareBean): ShareDialog {
            return ShareDialog(context, shareBean)
        }
    }
}
