/*
 * Shows the club rights web page and turns its "equity" JavaScript message into a purchase flow. A
 * message with that action first requires login and then requests the member details. Existing
 * club members are sent to the member center, and others are sent to join the club with the type
 * value from the message. Any other action goes to the base web activity's handler. The toolbar
 * gets a share menu that opens the recommend screen.
 */
package com.sysatix.feature.club

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.database.table.User
import com.sysatix.feature.common.BaseWebActivity
import com.sysatix.feature.common.RecommendActivity
import com.sysatix.feature.event.JoinClubActivity
import com.sysatix.utils.Constant
import com.sysatix.utils.UiTools

class ClubRightsActivity : BaseWebActivity() {

    companion object {
        /**
         * Builds the intent from the fixed club-rights link and page title.
         */
        fun startActivity(context: Context) {
            val it = Intent(context, ClubRightsActivity::class.java)
            it.putExtra(EXTRA_URL, Constant.LINK_CLUB_RIGHT)
            it.putExtra(EXTRA_TITLE, "铁马俱乐部权益")
            context.startActivity(it)
        }
    }

    override fun initWidget(mainContent: View) {
        super.initWidget(mainContent)
        // Hides the base divider under the toolbar on this page.
        mBaseDivider.visibility = View.GONE
    }

    /**
     * The message is parsed as a JSON object with "action" and "type" fields. The action is
     * matched ignoring case, so "Equity" also triggers the join flow. An empty or null message
     * returns an empty string without parsing.
     */
    override fun handlerJSMsg(msg: String?): String {
        if (!TextUtils.isEmpty(msg)) {
            val gson = GsonBuilder().create()
            val jsMessage = gson.fromJson(msg, JsonObject::class.java) as JsonObject

            when {
                "equity".equals(jsMessage.get("action").asString, ignoreCase = true) -> joinClub(jsMessage.get("type").asInt)
                else -> return super.handlerJSMsg(msg)
            }
        }

        return ""
    }

    private fun joinClub(msg: Int) {
        // Only continues once the login check returns true.
        if (checkForLogin()) {
            checkMemberInfo(msg)
        }
    }

    /**
     * currentType is forwarded untouched to the join screen when the user is not yet a member.
     */
    private fun checkMemberInfo(currentType: Int) {
        val observable = api.memberDetails();
        sendHttpRequest(observable, object : AbstractRequestCallback<User>(this) {
            override fun onSuccess(res: User?, msg: String?) {
                if (res!!.isClubMember) {
                    //我是会员，就不去购买锁卡了
                    MemberCenterActivity.startActivity(this@ClubRightsActivity)
                } else {
                    JoinClubActivity.startActivity(this@ClubRightsActivity, currentType)
                }
            }
        })
    }

    override fun initToolbarMenu(tvBaseMenu: TextView) {
        UiTools.setupToolbarMenu(tvBaseMenu, 0, R.mipmap.ic_menu_share) {
            RecommendActivity.startActivity(this)
        }
    }

}
