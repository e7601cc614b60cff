/*
 * Opens the recommend link in a web page and intercepts its JavaScript messages. A message with
 * action "recommend" triggers a login check and then a share request, whose result fills a
 * ShareDialog. Any other action goes to the base web handling.
 */
package com.sysatix.feature.common

import android.content.Context
import android.content.Intent
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.entity.BaseJSMessage
import com.sysatix.entity.ShareBean
import com.sysatix.entity.resbody.EmptyResBody
import com.sysatix.feature.common.dialog.ShareDialog
import com.sysatix.utils.Constant

class RecommendActivity : BaseWebActivity() {

    companion object {
        fun startActivity(context: Context) {
            val intent = Intent(
                context, RecommendActivity::class.java
            ).putExtra(EXTRA_URL, Constant.LINK_RECOMMEND)
            context.startActivity(intent)
        }
    }

    override fun handlerJSMsg(msg: String?): String? {
        // When parsing yields null, for example for a null msg, neither share nor super runs and
        // an empty string is returned.
        val message: BaseJSMessage<EmptyResBody>? =
            Gson().fromJson(msg, object : TypeToken<BaseJSMessage<EmptyResBody>>() {}.type)
        if (message != null) {
            if ("recommend" != message.action) {
                return super.handlerJSMsg(msg)
            }
            share()
        }
        return ""
    }

    private fun share() {
        // Stops without sending any request when checkForLogin returns false.
        if (!checkForLogin()) {
            return
        }
        getShareData()
    }

    private fun getShareData() {
        val api = this.api
        sendHttpRequest(api.shareClub("1", (userViewModel.mUser.value)?.shareName), (object : AbstractRequestCallback<ShareBean>(this) {
            override fun onSuccess(res: ShareBean?, msg: String?) {
                // Only when checkLogin passes is the share personalised: each occurrence of the
                // fixed placeholder character in the title becomes the user's share name, and the
                // image becomes the user's share avatar. Otherwise the server's title and image
                // are shown as they came.
                if (checkLogin()) {
                    res!!.title = res.title.replace("我", userViewModel.mUser.value!!.shareName)
                    res.imgUrl = userViewModel.mUser.value!!.shareAvatar
                }
                ShareDialog.getInstance(this@RecommendActivity, res!!).show()
            }
        }))
    }

    override fun getBaseTitle(): Int {
        return R.string.text_recommend
    }


}
