/*
 * Runs the optional profile step after registration. The submit button is enabled while either
 * field has text, and submitting sends both trimmed values to member_update. A successful update,
 * the skip menu action and the back press each start MainActivity.
 */
package com.sysatix.feature.login

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.GolfApplication
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.BaseActivity
import com.sysatix.core.extension.toast
import com.sysatix.entity.resbody.EmptyResBody
import com.sysatix.feature.MainActivity
import com.sysatix.utils.Tools
import com.sysatix.utils.UiTools
import java.util.HashMap
import kotlinx.android.synthetic.main.activity_person_setting.*
import okhttp3.RequestBody

class SettingPersonInfoActivity : BaseActivity() {
    private var buttonObservable: ButtonObservable? = null

    override fun initWidget(mainContent: View) {
        super.initWidget(mainContent)

        // The button starts disabled because both fields are empty until the watchers report text.
        tv_login.isEnabled = false
        // The button is enabled when at least one field is non-empty: an empty name with code "A1"
        // still enables it.
        buttonObservable = ButtonObservable { et_name.length() > 0 || et_sale_num.length() > 0 }

        buttonObservable?.addObserver { _, v ->
            if (v is Boolean) tv_login.isEnabled = v
        }

        addTextChangedListener(et_name, buttonObservable!!)
        addTextChangedListener(et_sale_num, buttonObservable!!)

        // The et_name text arrives as club and is sent as truename, and the et_sale_num text
        // arrives as name and is sent as user_code.
        tv_login.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            upLoadClubExtraInfo(et_name.text.toString().trim(), et_sale_num.text.toString().trim())
        })
    }

    @SuppressLint("CheckResult")
    private fun upLoadClubExtraInfo(club: String, name: String) {
        // An empty name passes, and only non-empty text must satisfy isValidName.
        if (!TextUtils.isEmpty(club) && !UiTools.isValidName(club)) {
            "请输入真实姓名".toast()
            return
        }

        // Without a logged-in user nothing is sent and the screen stays open.
        if (!GolfApplication.userViewModel.isLogin()) {
            return
        }

        val map = HashMap<String, RequestBody>()
        map["truename"] = Tools.toRequestBody(club)
        map["user_code"] = Tools.toRequestBody(name)

        // Navigation happens only from onSuccess, so any other outcome leaves the user on this
        // screen.
        sendHttpRequest(api.member_update(map), object : AbstractRequestCallback<EmptyResBody>() {
            override fun onSuccess(res: EmptyResBody?, msg: String?) {
                super.onSuccess(res, msg)
                jumpToMain()
            }
        })

    }

    private fun jumpToMain() {
        MainActivity.startActivity(this)
    }

    override fun getLayoutId(): Int = R.layout.activity_person_setting

    override fun getBaseTitle(): Int = R.string.tv_text_setting

    override fun initToolbarMenu(tvBaseMenu: TextView) {
        UiTools.setupToolbarMenu(tvBaseMenu, R.string.text_skip, -1) {
            jumpToMain()
        }
    }

    /**
     * The default back handling runs first, and then MainActivity is started as well.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        jumpToMain()
    }
}
