/*
 * Hosts a flash-sale detail web page and turns the page's JavaScript messages into native actions:
 * sharing, customer-service calls and starting a purchase. A "share" message from the page stores
 * the activity id, and every later network action reads it. Buying runs through PanicBuyInfoDialog
 * and the helper closures. The steps are captcha check, then SMS code via getCode, then login,
 * then createPanicOrder, which sends the user to payment or to order detail. Two result launchers
 * feed the consignee chosen on the address screens back into the buy dialog.
 */
package com.sysatix.feature.panic

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.extension.isTrue
import com.sysatix.core.extension.toast
import com.sysatix.entity.PanicDetailMsg
import com.sysatix.entity.Poster
import com.sysatix.entity.ServiceUrlBean
import com.sysatix.entity.ShareBean
import com.sysatix.entity.reqbody.CreatePanicOrderReqBody
import com.sysatix.entity.resbody.EmptyResBody
import com.sysatix.entity.resbody.GetPanicBuyBriefInfoResBody
import com.sysatix.entity.resbody.MemberAddressDetailResBody
import com.sysatix.entity.resbody.PanicOrderDetailResBody
import com.sysatix.feature.common.BaseWebActivity
import com.sysatix.feature.common.dialog.SafetyCertificationDialog
import com.sysatix.feature.common.dialog.ShareDialog
import com.sysatix.feature.panic.dialog.PanicBuyCreateOrderFailDialog
import com.sysatix.feature.panic.dialog.PanicBuyInfoDialog
import com.sysatix.feature.payment.CommonPayActivity
import com.sysatix.utils.Constant
import com.sysatix.utils.CustomerServiceManager
import com.sysatix.utils.SpanUtils
import com.sysatix.utils.TMAlertDialog
import com.sysatix.utils.Tools
import com.sysatix.utils.UiTools
import com.sysatix.wxapi.WXUtils

/**
 * 秒杀详情
 */
class PanicDetailActivity : BaseWebActivity() {

    /**
     * Lateinit; both launcher callbacks dereference it, so it must be assigned before either
     * address screen returns, or Kotlin throws UninitializedPropertyAccessException.
     */
    internal lateinit var mPanicBuyInfoDialog: PanicBuyInfoDialog
    /**
     * Set only from the online address picker and cleared when that picker reports a deletion; the
     * offline launcher never touches it.
     */
    internal var mAddressId: String? = null
    internal lateinit var mAddressLauncher: ActivityResultLauncher<Intent>
    internal lateinit var mOfflineAddressLauncher: ActivityResultLauncher<Intent>

    /**
     * Stays empty until the page sends a "share" message. shop and showServiceDialog refuse to run
     * while it is empty, and getShareData returns silently.
     */
    private var id = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        window.setFormat(PixelFormat.TRANSLUCENT)
        super.onCreate(savedInstanceState)
        // AndroidX requires launchers to be registered before the activity reaches STARTED, which
        // is why both are created here in onCreate.
        mAddressLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (Activity.RESULT_OK == result.resultCode) {
                // With RESULT_OK the picker must return an intent that holds a serialized
                // MemberAddressDetailResBody under "extra_mall_address"; otherwise the non-null
                // assertion or the cast throws.
                val data = result.data!!
                val addressBean = data.getSerializableExtra("extra_mall_address") as MemberAddressDetailResBody
                mAddressId = addressBean.id
                mPanicBuyInfoDialog.setConsigneeInfo(
                    addressBean.contact_name,
                    addressBean.contact_tel,
                    addressBean.area,
                    addressBean.detail_address,
                    addressBean.tag,
                    addressBean.isDefault
                )
            } else if (result.resultCode == Activity.RESULT_CANCELED) {
                // A cancelled result may carry data; a plain back press with no intent leaves the
                // dialog as it is.
                val data = result.data ?: return@registerForActivityResult
                // When this flag is true, the address is treated as deleted: the stored id and the
                // dialog's consignee are both cleared.
                val isSetDefault = data.getBooleanExtra("address_is_delete", false)
                if (isSetDefault) {
                    mAddressId = null
                    mPanicBuyInfoDialog.clearAddress()
                } else {
                    (result.data!!.getSerializableExtra("address") as MemberAddressDetailResBody?)?.apply {
                        mPanicBuyInfoDialog.setConsigneeInfo(
                            contact_name,
                            contact_tel,
                            area,
                            detail_address,
                            tag,
                            isDefault
                        )
                    }
                }
            }
        }
        mOfflineAddressLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (Activity.RESULT_OK == result.resultCode) {
                // All four extras are asserted non-null, so the offline address screen must return
                // every one of them with RESULT_OK.
                val name = result.data!!.getStringExtra("name")!!
                val tel = result.data!!.getStringExtra("tel")!!
                val area = result.data!!.getStringExtra("area")!!
                val detailAddress = result.data!!.getStringExtra("data_address_detail")!!
                mPanicBuyInfoDialog.setConsigneeInfo(name, tel, area, detailAddress)
            }
        }
    }

    override fun initToolbarMenu(tvBaseMenu: TextView) {
        // Tapping the toolbar share icon opens the share dialog with its share layout visible.
        UiTools.setupToolbarMenu(tvBaseMenu, -1, R.mipmap.ic_menu_share) { getShareData(true) }
    }

    /**
     * Returns "" for every message handled here and passes unknown actions to the base class. The
     * message is parsed twice: first loosely as a JsonObject for "AppShare" and "tel", then as
     * PanicDetailMsg for "share", "shop" and "call".
     */
    override fun handlerJSMsg(msg: String?): String {
        val json = Gson().fromJson(msg, JsonObject::class.java)
        // An empty action string is ignored.
        val action = json.get("action").asString

        if (TextUtils.isEmpty(action)) {
            return ""
        }

        // 分享
        if (action == "AppShare") {
            getShareData(false)
            return ""
        }
        // 客服电话
        if (action == "tel") {
            val tel = json.get("number").asString
            showServiceDialog(tel)
            return ""
        }

        // If Gson yields null, the message is dropped with an empty reply.
        val msgBean = Gson().fromJson<PanicDetailMsg>(msg, object : TypeToken<PanicDetailMsg>() {}.type) ?: return ""

        when (msgBean.action) {
            "share" -> {
                // Example: {"action":"share","id":"88"} stores "88", and later shop, call and
                // share requests all query activity 88.
                id = msgBean.id
            }
            "shop" -> {
                shop()
            }
            "call" -> {
                // Fetches the brief info for the current id; the alert shows its service_tel, and
                // confirming dials that number.
                val observable = api.getPanicBuyBriefInfo(id)
                sendHttpRequest(observable, object : AbstractRequestCallback<GetPanicBuyBriefInfoResBody>(this) {
                    override fun onSuccess(res: GetPanicBuyBriefInfoResBody?, msg: String?) {
                        super.onSuccess(res, msg)
                        res?.run {
                            TMAlertDialog.Builder(mContext)
                                    .setConfirmText("联系客服")
                                    .setContent(service_tel)
                                    .setTitle("客服")
                                    .setOnConfirmListener { Tools.callTel(this@PanicDetailActivity,service_tel) }
                                    .create().show()
                        }
                    }

                })
            }
            else -> return super.handlerJSMsg(msg)
        }

        return ""
    }

    /**
     * The phone number comes from the page, while the brief-info request supplies the activity
     * title for the parameter passed to CustomerServiceManager.
     */
    fun showServiceDialog(tel:String){
        if (TextUtils.isEmpty(id)){
            "获取活动失败".toast()
            return
        }

        val observable = api.getPanicBuyBriefInfo(id)
        sendHttpRequest(observable, object : AbstractRequestCallback<GetPanicBuyBriefInfoResBody>() {
            override fun onSuccess(res: GetPanicBuyBriefInfoResBody?, msg: String?) {
                res?.let {
                    CustomerServiceManager.showServiceDialog(this@PanicDetailActivity,tel,null,ServiceUrlBean.buildParam("14",id,it.title))
                }

            }
        })
    }

    /**
     * Fetches the activity's brief info; PanicDetailActivityShopClosure handles the response and
     * receives this activity, so it can reach the internal dialog and launcher fields.
     */
    private fun shop() {
        if (TextUtils.isEmpty(id)) {
            UiTools.showToast("活动id不能为空")
            return
        }
        val observable = api.getPanicBuyBriefInfo(id)
        sendHttpRequest(observable, PanicDetailActivityShopClosure(this))
    }

    /**
     * 安全验证
     */
    internal fun showVerityDialog(tel: String, getCodeListener: PanicBuyInfoDialog.OnPanicBuyClickListener.GetCodeListener) {
        // The captcha from the safety-certification popup is what getCode sends with the SMS
        // request.
        XPopup.Builder(this).asCustom(SafetyCertificationDialog(this, object : SafetyCertificationDialog.OnVerifyListener {
            override fun onSuccess(captcha: String) {
                getCode(tel, getCodeListener, captcha)
            }
        })).show()
    }

    /**
     * 发送验证码
     */
    fun getCode(tel: String, getCodeListener: PanicBuyInfoDialog.OnPanicBuyClickListener.GetCodeListener, captcha: String) {
        // The "login_or_register" purpose matches the loginOrRegister call in login, which checks
        // the code sent here.
        val observable = api.getCode(tel, "login_or_register", captcha)
        sendHttpRequest(observable, object : AbstractRequestCallback<EmptyResBody>(this@PanicDetailActivity) {
            override fun onSuccess(res: EmptyResBody?, msg: String?) {
                // Passes the server message, or "" when there is none, back to the buy dialog.
                getCodeListener.onSuccess(msg ?: "")
            }
        })
    }

    /**
     * 校验手机号和验证码
     */
    fun login(dialog: BasePopupView?, reqBody: CreatePanicOrderReqBody, code: String, trueName: String) {
        // The phone number is taken from reqBody.contact_tel, so the code must have been requested
        // for that same number.
        val observable = api.loginOrRegister(reqBody.contact_tel, code, null, null, null, trueName, null)
        // The closure receives the dialog and the request body so that it can continue with the
        // order once login succeeds.
        sendHttpRequest(observable, PanicDetailActivityLoginClosure(this, dialog, reqBody))
    }

    /**
     * 创建订单
     */
    fun createPanicOrder(dialog: BasePopupView?, reqBody: CreatePanicOrderReqBody) {
        val observable = api.createPanicOrder(reqBody)
        sendHttpRequest(observable, object : AbstractRequestCallback<PanicOrderDetailResBody>(this) {
            override fun onSuccess(res: PanicOrderDetailResBody?, msg: String?) {
                super.onSuccess(res, msg)
                if (res == null) return
                // The dialog is dismissed only when a non-null order comes back.
                dialog?.dismiss()
                // State "1" opens payment, passes PanicBuyListActivity to sentPageFinish, and
                // closes this page. Any other state opens the order detail and keeps this page
                // open.
                if ("1" == res.state) {
                    CommonPayActivity.startActivity(this@PanicDetailActivity, res.order_no, true)
                    sentPageFinish(PanicBuyListActivity::class.java)
                    finish()
                } else {
                    PanicOrderDetailActivity.startActivity(this@PanicDetailActivity, res.order_no)
                }
            }

            // Business errors that carry a message show the failure popup; a null message shows
            // nothing.
            override fun onBizErr(errorCode: String?, errorMsg: String?) {
                errorMsg?.let {
                    XPopup.Builder(mContext).asCustom(PanicBuyCreateOrderFailDialog(mContext, it)).show()
                }
            }
        })
    }

    private fun getShareData(isShowShareLayout: Boolean) {
        if (TextUtils.isEmpty(id)) return
        val observable = api.getPanicBuyBriefInfo(id)
        sendHttpRequest(observable, object : AbstractRequestCallback<GetPanicBuyBriefInfoResBody>() {
            override fun onSuccess(res: GetPanicBuyBriefInfoResBody?, msg: String?) {
                res?.let {
                    val shareUserName = WXUtils.getShareUserName()
                    // Example: share user "A" and title "Phone" give the title "A" followed by the
                    // recommendation text and "Phone".
                    val title = shareUserName + "推荐您抢购：${res.title}"
                    var linkUrl = Constant.LINK_PANIC_DETAIL + this@PanicDetailActivity.id
                    if (this@PanicDetailActivity.checkLogin()) {
                        // When logged in, id "88" and user "u1" give a link of LINK_PANIC_DETAIL +
                        // "88&rebate_mid=u1&name=A"; a guest gets only LINK_PANIC_DETAIL + "88".
                        linkUrl += "&rebate_mid=${this@PanicDetailActivity.userViewModel.userId}" + "&name=${shareUserName}"
                    }
                    val path = "pages/panic/details/index?id=${this@PanicDetailActivity.id}"

                    // A deposit item shows the deposit label, otherwise the flash-sale price
                    // label. The label is drawn at 0.75 of the font size, followed by the price in
                    // bold.
                    val priceTip = if (it.is_deposit.isTrue()) "定金:¥" else "抢购价:¥"
                    val price = SpanUtils().append(priceTip).setFontProportion(0.75f).append(it.price).setBold().create()

                    val queryParams = hashMapOf("id" to this@PanicDetailActivity.id)

                    val poster = Poster(it.view_pic, price, "", it.title, "YOUR_WX_APP_ID", queryParams, WXUtils.getWxCodeOptional("pages/panic/details/index"))

                    val shareBean = ShareBean.ShareBeanBuilder().setTitle(title).setDesc(it.share_desc).setPath(path)
                            .setLink(linkUrl)
                            .setMiniAppOriginalId("YOUR_MINI_APP_ORIGINAL_ID") // 小程序原始id
                            .setMiniImgUrl(it.view_pic) // 小程序分享图片
                            .setPoster(poster)
                            .setIsShowPosterTag(true)
                            .build()

                    val shareDialog = ShareDialog.getInstance(this@PanicDetailActivity, shareBean)
                    // The toolbar passes true and the page's "AppShare" message passes false, so
                    // only the toolbar shows the share layout.
                    if (!isShowShareLayout) {
                        shareDialog.setShareLayoutVisibility(View.GONE)
                    } else {
                        shareDialog.setShareLayoutVisibility(View.VISIBLE)
                    }
                    shareDialog.show()
                }
            }
        })
    }

    companion object {
        /**
         * The page URL and title travel under the base class's EXTRA_URL and EXTRA_TITLE keys.
         */
        fun startActivity(context: Context, url: String?, title: String) {
            val intent = Intent(context, PanicDetailActivity::class.java)
                    .putExtra(EXTRA_URL, url)
                    .putExtra(EXTRA_TITLE, title)
            context.startActivity(intent)
        }
    }
}
