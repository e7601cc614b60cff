/*
 * Form screen that creates a guest or edits an existing one, chosen by an operation code passed in
 * the launch intent. initIntentData runs before initWidget: it reads the mode and, in update mode,
 * the guest to prefill. The gender picker and the prefill both write mGender, which is sent as the
 * string "1" or "0". Saving from the toolbar validates the name, then sends a create or update
 * request with this activity as the loading view. On success it returns RESULT_OK and closes, so
 * the caller can refresh from onActivityResult.
 */
package com.sysatix.feature.mine

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.gson.JsonObject
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.BaseActivity
import com.sysatix.entity.resbody.GuestIndexResBody
import com.sysatix.feature.common.dialog.LoadingControl
import com.sysatix.utils.DialogUtil
import com.sysatix.utils.UiTools
import com.sysatix.widget.ViewChoiceItem

/**
 * 嘉宾管理页面
 */
class FriendManageActivity : BaseActivity() {

    companion object {
        const val OPERATION_ADD = 0//新增
        const val OPERATION_UPDATE = 1//更新
        private const val EXTRA_OPERATION = "operation"
        private const val EXTRA_GUEST = "guest"
        /**
         * Callers pass null for guestBean when adding; for OPERATION_UPDATE a guest must be
         * supplied, because the activity casts the extra to a non-null GuestBean.
         */
        fun startActivityForResult(fromActivity: Activity, operationType: Int, guestBean: GuestIndexResBody.GuestBean?, requestCode: Int) {
            val intent = Intent(fromActivity, FriendManageActivity::class.java)
            intent.putExtra(EXTRA_OPERATION, operationType)
            intent.putExtra(EXTRA_GUEST, guestBean)
            fromActivity.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * Gender code sent to the server: 1 for 男 and 0 for 女, and it defaults to 1 when the picker is
     * never used.
     */
    private var mGender: Int = 1//性别
    private var operationType: Int = 0//操作类型
    private var guestBean: GuestIndexResBody.GuestBean ?= null

    override fun getBaseTitle(): Int = 0


    override fun initIntentData(intent: Intent) {
        super.initIntentData(intent)
        operationType = intent.getIntExtra(EXTRA_OPERATION, OPERATION_ADD)
        if (operationType == OPERATION_UPDATE) {
            // The cast is non-nullable, so update mode without a serializable guest extra throws
            // here while the activity is starting.
            guestBean = this.intent.getSerializableExtra(EXTRA_GUEST) as GuestIndexResBody.GuestBean
        }
    }

    override fun initToolbarMenu(tvBaseMenu: TextView) {
        UiTools.setupToolbarMenu(tvBaseMenu, R.string.save) {
            submit()
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_guest_manage

    @SuppressLint("SetTextI18n")
    override fun initWidget(mainContent: View) {
        super.initWidget(mainContent)

        setTitle(if (operationType == OPERATION_UPDATE) "编辑" else "添加嘉宾")
        //edit
        if (operationType == OPERATION_UPDATE) {
            guestBean?.run {
                findViewById<EditText>(R.id.et_name).setText(name)
                // Moves the cursor to the end of the prefilled name so typing appends to it.
                findViewById<EditText>(R.id.et_name).setSelection(name.length)
                findViewById<EditText>(R.id.et_phone).setText(contact_tel)
                // Only the string "1" maps to male; any other value, null included, is shown and
                // sent as female (0).
                if ("1" == guestBean?.gender) {
                    mGender = 1
                    findViewById<ViewChoiceItem>(R.id.item_gender).setItemSubName("男")
                } else {
                    mGender = 0
                    findViewById<ViewChoiceItem>(R.id.item_gender).setItemSubName("女")
                }
            }

        }

        findViewById<ViewChoiceItem>(R.id.item_gender).setOnClickListener(DotOnclickListener.getDotOnclickListener {
            showGenderDialog()
        })

    }

    private fun showGenderDialog() {
        val gender = resources.getStringArray(R.array.gender)
        // The positions follow the order of R.array.gender: position 0 is taken as 男 (code 1) and
        // position 1 as 女 (code 0). Any other position leaves the current choice unchanged.
        DialogUtil.showBottomListSheetDialog(mContext, gender.toList()) { _, _, position ->
            when (position) {
                0 -> {
                    mGender = 1//男
                    findViewById<ViewChoiceItem>(R.id.item_gender).setItemSubName("男")
                }
                1 -> {
                    mGender = 0//女
                    findViewById<ViewChoiceItem>(R.id.item_gender).setItemSubName("女")
                }
            }
        }
    }

    private fun submit() {
        // Nothing is sent unless checkSubmitInfo passes; it reports its own error toast.
        if (checkSubmitInfo()) {
            if (operationType == OPERATION_UPDATE) {
                //编辑
                updateGuest()
            } else {
                //新增
                addGuest()

            }
        }

    }

    /**
     * 新增
     */
    private fun addGuest() {
        // The trim predicate strips spaces and control characters (everything at or below ' ')
        // from both ends. For example, "  Li\t" becomes "Li".
        val name = findViewById<EditText>(R.id.et_name).text.toString().trim { it <= ' ' }
        val gender = mGender.toString()
        val phone = findViewById<EditText>(R.id.et_phone).text.toString().trim { it <= ' ' }

        sendHttpPayRequest(api.guestCreate(name, gender, phone),
                object : AbstractRequestCallback<JsonObject>() {
                    override fun onSuccess(res: JsonObject?, msg: String?) {
                        UiTools.showToast("添加成功")
                        // RESULT_OK is set before finish so the caller sees it; a business error
                        // keeps the screen open with the input intact.
                        setResult(Activity.RESULT_OK)
                        finish()
                    }

                    override fun onBizErr(errorCode: String, errorMsg: String) {
                        super.onBizErr(errorCode, errorMsg)
                        UiTools.showToast("添加失败")
                    }
                    // Returning this activity lets the request show and hide its loading indicator
                    // here.
                    override fun getLoadingView(): LoadingControl? = this@FriendManageActivity
                })
    }

    /**
     * 更新
     */
    private fun updateGuest() {
        // Reaching this point needs update mode, in which initIntentData has already set guestBean
        // from the intent.
        val guest_id = guestBean!!.id
        val name = findViewById<EditText>(R.id.et_name).text.toString().trim { it <= ' ' }
        val gender = mGender.toString()
        val phone = findViewById<EditText>(R.id.et_phone).text.toString().trim { it <= ' ' }

        sendHttpPayRequest(api.guestUpdate(guest_id,name, gender, phone),
                object : AbstractRequestCallback<JsonObject>() {
                    override fun onSuccess(res: JsonObject?, msg: String?) {
                        UiTools.showToast("编辑成功")
                        setResult(Activity.RESULT_OK)
                        finish()
                    }

                    override fun onBizErr(errorCode: String, errorMsg: String) {
                        super.onBizErr(errorCode, errorMsg)
                        UiTools.showToast("编辑失败")
                    }
                    override fun getLoadingView(): LoadingControl? = this@FriendManageActivity
                })
    }

    /**
     * 检查提交的数据
     */
    private fun checkSubmitInfo(): Boolean {
        // Only the name is validated: it must be non-empty after trimming and must pass
        // UiTools.isValidName. The phone is sent as typed, trimmed.
        val name = findViewById<EditText>(R.id.et_name).text.toString().trim { it <= ' ' }
        if (TextUtils.isEmpty(name)) {
            UiTools.showToast("请输入姓名")
            return false
        } else if (!UiTools.isValidName(name)) {
            UiTools.showToast("请输入真实姓名")
            return false
        }
        return true
    }

}
