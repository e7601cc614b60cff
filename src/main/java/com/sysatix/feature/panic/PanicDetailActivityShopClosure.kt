/*
 * Receives the panic-buy brief info, builds a PanicBuyInfoDialog from it, stores that dialog on
 * the activity and shows it as an XPopup custom popup. The dialog's listener passes each user
 * action back to the activity. Buying either creates the order directly or logs in first, a code
 * request opens a verification dialog, and picking an address launches one of two result launchers
 * depending on login state.
 */
package com.sysatix.feature.panic

import android.text.TextUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.entity.reqbody.CreatePanicOrderReqBody
import com.sysatix.entity.resbody.GetPanicBuyBriefInfoResBody
import com.sysatix.feature.common.OfflineAddressActivity
import com.sysatix.feature.mine.MemberAddressActivity
import com.sysatix.feature.panic.dialog.PanicBuyInfoDialog

// 获取商品简要信息回调
class PanicDetailActivityShopClosure(private val activity: PanicDetailActivity):AbstractRequestCallback<GetPanicBuyBriefInfoResBody>(activity) {

    override fun onSuccess(res: GetPanicBuyBriefInfoResBody?, msg: String?) {
        super.onSuccess(res, msg)
        // A null response shows nothing and leaves mPanicBuyInfoDialog unchanged.
        if (res != null) {
            activity.mPanicBuyInfoDialog = PanicBuyInfoDialog(activity, res)
                .setOnPanicBuyClickListener(object : PanicBuyInfoDialog.OnPanicBuyClickListener {

                    override fun onPanicBuyClick(dialog: BottomPopupView, reqBody: CreatePanicOrderReqBody,
                                                 code: String, trueName: String) {
                        // 购买
                        // code为空表示不需要登录，直接下单
                        if (TextUtils.isEmpty(code))
                            activity.createPanicOrder(dialog, reqBody)
                        else
                            activity.login(dialog, reqBody, code, trueName)
                    }

                    override fun onGetCode(tel: String, getCodeListener: PanicBuyInfoDialog.OnPanicBuyClickListener.GetCodeListener) {
                        activity.showVerityDialog(tel, getCodeListener)
                    }

                    override fun onChooseAddress() {
                        // 选择地址
                        if (activity.checkLogin()) {
                            // Logged-in users choose from member addresses, with the current
                            // mAddressId passed in, while everyone else goes to the offline
                            // address screen.
                            activity.mAddressLauncher.launch(MemberAddressActivity.getIntentForResult(activity, activity.mAddressId))
                        } else {  // 未登录
                            activity.mOfflineAddressLauncher.launch(OfflineAddressActivity.getIntent(activity))
                        }
                    }
                })
            // Shows the same instance that was just stored on the activity.
            XPopup.Builder(activity).asCustom(activity.mPanicBuyInfoDialog).show()
        }
    }
}
