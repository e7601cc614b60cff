/*
 * Wraps the WeChat open SDK for sharing and customer-service chat. share(ShareBean, action) first
 * loads an image through ImageLoader, then, in the load callback, builds a WXMediaMessage whose
 * media object and scene follow the action code and hands it to the private share(message, scene),
 * which checks that WeChat is installed and sends a SendMessageToWX request. The shareImage
 * variants skip the loading and send a given bitmap. The helpers read the current user from
 * GolfApplication.userViewModel to tag shared links with staff details.
 */
package com.sysatix.wxapi

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import androidx.core.content.FileProvider
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson
import com.orhanobut.logger.Logger
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.sysatix.GolfApplication
import com.sysatix.core.extension.toast
import com.sysatix.core.imageloader.BitmapTarget
import com.sysatix.core.imageloader.ImageLoader
import com.sysatix.entity.ShareBean
import com.sysatix.entity.WxCodeOptional
import com.sysatix.utils.BitmapUtils
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

object WXUtils {

    /**
     * 分享网页到聊天
     */
    const val SHARE_WEBPAGE_TO_SESSION = 2

    /**
     * 分享图片到朋友圈
     */
    const val SHARE_IMAGE_TO_CIRCLE = 3

    /**
     * 分享图片到聊天
     */
    const val SHARE_IMAGE_TO_SESSION = 4

    /**
     * 分享小程序
     */
    const val SHARE_MINI_PROGRAM = 5

    /**
     * 分享网页到朋友圈
     */
    const val SHARE_WEBPAGE_TO_CIRCLE = 1

    /**
     * Marks parameters that take a SHARE_* code; it lists no allowed values, so it documents
     * rather than restricts.
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class ShareAction

    /**
     * Created on first use and registered once with the app id; install checks, the version check,
     * sendReq and handleIntent use this instance, while the private share builds its own.
     */
    private val mWXApi: IWXAPI by lazy {
        WXAPIFactory.createWXAPI(
            GolfApplication.applicationContext,
            WXConfigs.APP_ID,
            false
        ).apply { registerApp(WXConfigs.APP_ID) }
    }

    /**
     * Nothing is sent until the image has loaded; the message is only built inside
     * onResourceReady.
     */
    fun share(
        shareBean: ShareBean,
        @ShareAction shareAction: Int
    ) {
        // Mini-program shares take their cover from miniImageUrl, every other action from imgUrl.
        val imgUrl = if (shareAction == SHARE_MINI_PROGRAM) shareBean.miniImageUrl else shareBean.imgUrl
        ImageLoader.getInstance()
            .displayImage(GolfApplication.applicationContext, imgUrl, object : BitmapTarget() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    super.onResourceReady(resource, transition)
                    val wxMediaMessage = WXMediaMessage()
                    // Only the two circle actions go to the Timeline scene; every other code,
                    // SHARE_MINI_PROGRAM included, goes to a chat session.
                    val scene =
                        if (shareAction == SHARE_IMAGE_TO_CIRCLE || shareAction == SHARE_WEBPAGE_TO_CIRCLE)
                            SendMessageToWX.Req.WXSceneTimeline else SendMessageToWX.Req.WXSceneSession

                    // The image actions send the loaded image itself, compressed to at most 1 MB.
                    if (shareAction == SHARE_WEBPAGE_TO_CIRCLE || shareAction == SHARE_WEBPAGE_TO_SESSION) {
                        // Webpage shares link to trueLink with the sales parameters added by
                        // appendSalesInfo.
                        wxMediaMessage.mediaObject =
                            WXWebpageObject().apply { webpageUrl = appendSalesInfo(shareBean.trueLink()) }
                    } else if (shareAction == SHARE_MINI_PROGRAM) {
                        // Opens the release build at a path tagged by pathAppendStaffInfo, with a
                        // webpage link as the fallback.
                        wxMediaMessage.mediaObject = WXMiniProgramObject().apply {
                            userName = shareBean.miniAppOriginalId
                            path = pathAppendStaffInfo(shareBean.path)
                            miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE // the SDK spells its release constant so
                            // 兼容其他不支持小程序的设备
                            webpageUrl = appendSalesInfo(shareBean.trueLink())
                        }
                    } else if (shareAction == SHARE_IMAGE_TO_CIRCLE || shareAction == SHARE_IMAGE_TO_SESSION) {
                        wxMediaMessage.mediaObject = WXImageObject().apply {
                            imageData = BitmapUtils.compressBitmap(BitmapUtils.bitmap2Bytes(resource), 1024 * 1024)
                        }
                    }

                    wxMediaMessage.title = shareBean.title
                    wxMediaMessage.description = shareBean.desc
                    // The loaded bitmap doubles as the thumbnail, so the preview matches the
                    // shared image.
                    wxMediaMessage.thumbData = BitmapUtils.bitmap2Bytes(resource)
                    // 压缩图片大小
                    if (wxMediaMessage.thumbData != null && wxMediaMessage.thumbData.size > 32 * 1024) {
                        wxMediaMessage.thumbData =
                            BitmapUtils.compressBitmap(wxMediaMessage.thumbData, 32 * 1024)
                    }
                    share(wxMediaMessage, scene)
                }
            })
    }

    /**
     * 分享图片
     *
     * @param bitmap 要分享的图片的Bitmap
     * @param scene  分享到聊天或朋友圈:SendMessageToWX.Req.WXSceneSession or SendMessageToWX.Req.WXSceneTimeline
     */
    fun shareImage(bitmap: Bitmap, scene: Int) {
        // Unlike share(ShareBean, action), the thumbnail is a 200x200 scaled copy and no title or
        // description is set.
        val wxMediaMessage = WXMediaMessage()
        val wxImageObject = WXImageObject()
        wxImageObject.imageData = BitmapUtils.compressBitmap(BitmapUtils.bitmap2Bytes(bitmap), 1024 * 1024)
        wxMediaMessage.mediaObject = wxImageObject
        wxMediaMessage.thumbData = BitmapUtils.bitmap2Bytes(
            Bitmap.createScaledBitmap(
                bitmap,
                200,
                200,
                true
            )
        )
        share(wxMediaMessage, scene)
    }

    /**
     * Shares the bitmap by file rather than bytes: it is written as a full-quality PNG into the
     * cache directory, and WeChat gets that path or, on Android N and later with a new enough
     * WeChat, a content URI granted to it.
     */
    fun shareImage2(
        context: Context,
        bitmap: Bitmap,
        scene: Int
    ) {
        val dir = context.cacheDir
        if (!dir.exists()) {
            dir.mkdir()
        }
        // Millisecond names keep files distinct between calls; nothing here deletes them, so they
        // stay in the cache.
        val fileName = "${System.currentTimeMillis()}.png"
        val file = File(dir, fileName)
        try {
            file.createNewFile()
            val out = FileOutputStream(file)
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
            out.flush()
            out.close()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        val wxMediaMessage = WXMediaMessage()
        val wxImgObj = WXImageObject()
        wxImgObj.setImagePath(file.absolutePath)
        // When both checks pass, the plain path is replaced by the content URI from getFileUri,
        // which WeChat has been granted read access to.
        if (checkVersionValid() && checkAndroidNotBelowN()) {    //Android 7以上
            val uri = getFileUri(context, file)
            wxImgObj.setImagePath(uri)
        }
        wxMediaMessage.mediaObject = wxImgObj
        wxMediaMessage.thumbData = BitmapUtils.bitmap2Bytes(
            Bitmap.createScaledBitmap(
                bitmap,
                200,
                200,
                true
            )
        )

        share(wxMediaMessage, scene)
    }

    private fun checkVersionValid(): Boolean {
        // Compares WeChat's reported API level with a fixed minimum; below it shareImage2 keeps
        // the plain file path.
        val supportVersion = 0x27000D00
        return mWXApi.wxAppSupportAPI >= supportVersion
    }

    private fun checkAndroidNotBelowN(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
    }

    /**
     * Returns null if the file is missing, otherwise a FileProvider content URI string after
     * granting the WeChat package read permission; the authority must match a provider declared
     * for the app or getUriForFile throws.
     */
    private fun getFileUri(
        context: Context,
        file: File?
    ): String? {
        var uri: String? = null
        if (file != null && file.exists()) {
            val authority = "com.sysatix.fileprovider"
            val contentUri = FileProvider.getUriForFile(context, authority, file)
            val wxPackage = "com.tencent.mm"
            context.grantUriPermission(
                wxPackage,
                contentUri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION
            )
            uri = contentUri.toString()
        }
        return uri
    }

    /**
     * Builds and registers its own API object per call, stops with a toast when WeChat is missing,
     * else sends the message to the given scene.
     */
    private fun share(
        wxMediaMessage: WXMediaMessage,
        scene: Int
    ) {
        val iwxAPI = WXAPIFactory.createWXAPI(
            GolfApplication.applicationContext,
            WXConfigs.APP_ID,
            false
        ).apply { registerApp(WXConfigs.APP_ID) }
        if (!iwxAPI.isWXAppInstalled) {
            "没有安装微信客户端!".toast()
            return
        }

        val req = SendMessageToWX.Req().apply {
            this.scene = scene
            message = wxMediaMessage
            // The current time in millis gives each request a transaction tag to tell requests
            // apart.
            transaction = System.currentTimeMillis().toString()
        }
        iwxAPI.sendReq(req)
    }

    /**
     * Falls back to a fixed logo URL when no user is loaded.
     */
    fun getShareAvatar(): String {
        val user = GolfApplication.userViewModel.mUser.value
        return if (user != null) user.shareAvatar else
            "https://images.example/appimages/logo.png"
    }

    /**
     * Prefers the staff name, then a non-empty WeChat nickname, then nickName; with no user loaded
     * it returns 我.
     */
    fun getShareUserName(): String? {
        var name: String ? = "我"
        val user = GolfApplication.userViewModel.mUser.value
        if (user != null) {
            name = user.staff?.name
            if (name == null) {
                name = if (!TextUtils.isEmpty(user.wechatNickName)) user.wechatNickName!! else user.nickName
            }
        }
        return name
    }

    /**
     * Returns the JSON of a WxCodeOptional holding the page and the fixed value release.
     */
    fun getWxCodeOptional(page: String): String {
        return Gson().toJson(
            WxCodeOptional(
                page,
                "release"
            )
        )
    }

    /**
     * 为小程序添加用户身份信息
     *
     */
    internal fun pathAppendStaffInfo(path: String): String {
        // Joins with & if the path already has a query, else with ?; pages/home with user id 7,
        // staff id 3 and openid o1 gives pages/home?md=7&uid=3&opid=o1, and the uid and opid
        // parameters are added only when the user has staff.
        val sb = StringBuilder(path)
        if (sb.contains("?")) {
            sb.append("&")
        } else {
            sb.append("?")
        }
        sb.append("md=${GolfApplication.userViewModel.mUser.value?.id}")

        val user = GolfApplication.userViewModel.mUser.value
        if (user != null) {
            val staff = user.staff
            if (staff != null) {
                if (sb.contains("?")) {
                    sb.append("&")
                } else {
                    sb.append("?")
                }
                sb.append("uid=${staff.id}&opid=${staff.wechat_openid}")
            }
        }
        Logger.d(sb.toString())
        return sb.toString()
    }


    /**
     * 添加销售信息
     *
     */
    internal fun appendSalesInfo(url: String): String {
        // Returns url unchanged unless the current user has staff; then encoded query parameters
        // are appended, so a link ending ?x=1 with staff id 3 and openid o1 gains
        // &uid_sale=3&rebate_openid=o1&sale_level=1.
        var result = url
        val user = GolfApplication.userViewModel.mUser.value
        if (user != null) {
            val staff = user.staff
            if (staff != null) {
                result = Uri.parse(url).buildUpon()
                    .appendQueryParameter("uid_sale", staff.id)
                    .appendQueryParameter("rebate_openid", staff.wechat_openid)
                    .appendQueryParameter("sale_level", "1")
                    .toString()
            }
        }
        Logger.d(result)
        return result
    }

    /**
     * Opens a customer-service chat such as WXConfigs.GOLF_CUSTOMER_URL inside WeChat under
     * CORP_ID; when WeChat is missing it shows a toast and sends nothing.
     */
    fun openWxCustomerServiceChat(url: String) {
        if (!isWXAppInstalled) {
            "没有安装微信客户端!".toast()
            return
        }
        val req = WXOpenCustomerServiceChat.Req()
        req.url = url
        req.corpId = WXConfigs.CORP_ID
        sendReq(req)
    }

    /**
     * 微信是否安装
     */
    val isWXAppInstalled: Boolean
        get() = mWXApi.isWXAppInstalled

    /**
     * 向微信发起请求。未安装微信时返回false
     */
    fun sendReq(req: BaseReq): Boolean {
        if (!isWXAppInstalled) return false
        return mWXApi.sendReq(req)
    }

    /**
     * WeChat's answer, delivered to WXEntryActivity or WXPayEntryActivity: the SDK reads it from the
     * intent and hands it to handler.onResp. False when the intent is not WeChat's.
     */
    fun handleIntent(intent: Intent, handler: IWXAPIEventHandler): Boolean = mWXApi.handleIntent(intent, handler)
}
