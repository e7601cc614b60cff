/*
 * Lets the user fill in and submit an invoice header (title, type, taxpayer ID, address, bank,
 * phone, default flag) as either a new record or an edit of an existing one. startActivity packs
 * the edit flag and bean into the intent, initIntentData reads them back, and initWidget wires the
 * listeners and fills the fields when editing. initData fetches the two title-type options and
 * stores each label and value on a radio button's text and tag. On save, checkInput validates
 * first, then addInvoiceHeader or updateData sends those tags as the type and closes the screen on
 * success.
 */
package com.sysatix.feature.mine

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import com.google.gson.JsonObject
import com.tendcloud.dot.DotOnCheckedChangeListener
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.BaseActivity
import com.sysatix.core.extension.gone
import com.sysatix.core.extension.visible
import com.sysatix.entity.InvoiceHeaderBean
import com.sysatix.utils.SoftKeyBoardListener
import com.sysatix.utils.ToastManager
import kotlinx.android.synthetic.main.activity_add_invoice_header.*
import kotlin.jvm.JvmStatic

class AddInvoiceHeaderActivity : BaseActivity() {

    companion object {
        const val BUNDLE_DATA = "BUNDLE_DATA"
        const val BUNDLE_IS_EDIT = "BUNDLE_IS_EDIT"

        @JvmStatic
        fun startActivity(context: Context, isEdit: Boolean = false, data: InvoiceHeaderBean? = null) {
            val intent = Intent(context, AddInvoiceHeaderActivity::class.java)
            intent.putExtra(BUNDLE_IS_EDIT, isEdit)
            intent.putExtra(BUNDLE_DATA, data)
            // SINGLE_TOP combined with CLEAR_TOP means that if an instance is already in the task,
            // the activities above it are removed and that instance receives the intent through
            // onNewIntent instead of being recreated.
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP) //set activity flags
            context.startActivity(intent)
        }
    }

    /**
     * Read by the title, by the save handler and by the setData call. It must be set by
     * initIntentData before those run.
     */
    private var mIsEditMode = false
    private var mData: InvoiceHeaderBean? = null

    override fun initIntentData(intent: Intent) {
        super.initIntentData(intent)
        mIsEditMode = intent.getBooleanExtra(BUNDLE_IS_EDIT, false)
        if (mIsEditMode) {
            // The bean is read only in edit mode, so in add mode mData stays null even if the
            // caller passed one.
            mData = intent.getSerializableExtra(BUNDLE_DATA) as InvoiceHeaderBean?
        }
    }

    override fun getBaseTitle(): Int {
        if (mIsEditMode) {
            return R.string.edit_invoice
        } else {
            return R.string.add_invoice
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_add_invoice_header
    }

    override fun initWidget(mainContent: View) {
        super.initWidget(mainContent)
        // Checking company shows the taxpayer, middle and company-header rows and hides the
        // personal header; unchecking does the reverse. setData changes this checked state, so it
        // swaps the visible fields through this listener too.
        rb_company.setOnCheckedChangeListener(DotOnCheckedChangeListener.getOnCheckChangeListener { buttonView, isChecked ->
            if (!isChecked) {
                ll_mid.gone()
                rl_taxpayer_id.gone()
                rl_company_header.gone()
                rl_personal_header.visible()
            } else {
                ll_mid.visible()
                rl_taxpayer_id.visible()
                rl_company_header.visible()
                rl_personal_header.gone()
            }
        })

        btn_save.setOnClickListener(DotOnclickListener.getDotOnclickListener { view ->
            if (checkInput()) {
                if (mIsEditMode) {
                    updateData()
                } else {
                    addInvoiceHeader()
                }
            }
        })

        // Validation runs only when the field loses focus with text in it. Regaining focus always
        // hides the error, so a field left empty on blur shows no error.
        et_taxpayer_id.setOnFocusChangeListener { view, hasFocus ->
            if (!hasFocus && et_taxpayer_id.text.isNotEmpty()) {
                if (!checkTin(et_taxpayer_id.text.toString().trim())) {
                    iv_delete.visible()
                    tv_error_tin.visible()
                }else {
                    iv_delete.gone()
                    tv_error_tin.gone()
                }
            }
            if(hasFocus){
                iv_delete.gone()
                tv_error_tin.gone()
            }
        }

        // Clearing the field and refocusing it puts the user back into the state where the focus
        // listener keeps the error hidden.
        iv_delete.setOnClickListener(DotOnclickListener.getDotOnclickListener{
            et_taxpayer_id.setText("")
            et_taxpayer_id.requestFocus()
            tv_error_tin.gone()
            iv_delete.gone()
        })

        if (mIsEditMode) {
            setData()
        }

        SoftKeyBoardListener.setListener(this, object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            override fun keyBoardShow(height: Int) {
            }

            // Clearing focus from the current EditText fires its focus listener, which runs the
            // taxpayer-ID check. The address field is given focus back, with the cursor at the end
            // of its text.
            override fun keyBoardHide() {
                var isAddressFocus = false
                if (currentFocus is EditText) {
                    if ((currentFocus as EditText).id == R.id.et_address) {
                        isAddressFocus = true
                    }
                    (currentFocus as EditText).clearFocus()
                    if (isAddressFocus) {
                        et_address.requestFocus()
                        et_address.setSelection(et_address.text.length)
                    }
                }
            }

        })

    }

    override fun initData() {
        super.initData()

        var observable = api.invoiceHeaderOption
        // The response tags become the type values that addInvoiceHeader and updateData send.
        // Until this succeeds, the tags are whatever the layout set.
        sendHttpPayRequest(observable, object : AbstractRequestCallback<JsonObject>() {
            override fun onSuccess(res: JsonObject?, msg: String?) {
                try {
                    if (res == null) {
                        return
                    }
                    val data = res.getAsJsonObject("data")
                    val titleType = data.getAsJsonArray("title_type")
                    if (titleType.size() >= 0) {
                        // Calling toString on a JSON string element gives it with its quotes, e.g.
                        // "\"1\"", and the replace removes them so the tag holds 1.
                        rb_company.text = titleType.get(0).asJsonObject.get("label").toString().replace("\"", "")
                        rb_company.tag = titleType.get(0).asJsonObject.get("value").toString().replace("\"", "")
                    }
                    if (titleType.size() >= 1) {
                        rb_personal.text = titleType.get(1).asJsonObject.get("label").toString().replace("\"", "")
                        rb_personal.tag = titleType.get(1).asJsonObject.get("value").toString().replace("\"", "")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        })
    }

    /**
     * Type and title come from whichever radio button is checked. The mData!! call throws if mData
     * is null, which it is outside edit mode.
     */
    fun updateData() {
        var title = et_company_header.text.toString()
        if (!rb_company.isChecked) {
            title = et_personal_header.text.toString()
        }
        var type = rb_company.tag.toString()
        if (!rb_company.isChecked) {
            type = rb_personal.tag.toString()
        }
        // The default flag is encoded as "2" when checked and "1" when not. setData reads the same
        // encoding back from is_default.
        var isDefault = "1"
        if (cb_set_default.isChecked) {
            isDefault = "2"
        }

        val observable = api.upateInvoiceHeader(mData!!.id, type, title, et_taxpayer_id.text.toString(), et_address.text.toString(), et_bank.text.toString(), isDefault, et_phone.text.toString())
        sendHttpPayRequest(observable, object : AbstractRequestCallback<JsonObject>() {
            override fun onSuccess(res: JsonObject?, msg: String?) {
                try {
                    ToastManager.getInstance().toast("保存成功")
                    // finish only runs in onSuccess, so on a failed request the screen stays open
                    // with its input intact.
                    finish()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        })
    }

    /**
     * A title_type of "1" fills only the personal header. Any other value fills the company
     * fields, including taxpayer ID, bank, address and phone. Each setSelection puts the cursor at
     * the end of the title.
     */
    fun setData() {
        if (mData == null) {
            return
        }
        btn_save.text = "保存"
        if ("2".equals(mData!!.is_default)) {
            cb_set_default.isChecked = true
        }
        if ("1".equals(mData!!.title_type)) {
            rb_personal.isChecked = true
            et_personal_header.setText(mData!!.title)
            et_personal_header.setSelection(mData!!.title.length)
        } else {
            rb_company.isChecked = true
            et_company_header.setText(mData!!.title)
            et_company_header.setSelection(mData!!.title.length)
            et_taxpayer_id.setText(mData!!.tin)
            et_bank.setText(mData!!.bank_name)
            et_address.setText(mData!!.company_address)
            et_phone.setText(mData!!.company_tel)
        }
    }

    /**
     * The checks run in order and stop at the first failure, which shows its own toast. For a
     * company header: taxpayer ID empty, then ID length, then company title empty. For a personal
     * header only the personal title is checked.
     */
    private fun checkInput(): Boolean {
        if (rb_company.isChecked) {
            if (et_taxpayer_id.text.isEmpty()) {
                ToastManager.getInstance().toast("纳税人识别号不能为空！")
                return false
            }
            // The same error icon and text as the focus listener are shown, so the user sees the
            // failure next to the field and not only in the toast.
            if (!checkTin(et_taxpayer_id.text.toString().trim())) {
                tv_error_tin.visible()
                iv_delete.visible()
                ToastManager.getInstance().toast("纳税人识别号格式错误！")
                return false
            }
            if (et_company_header.text.isEmpty()) {
                ToastManager.getInstance().toast("发票抬头不能为空！")
                return false
            }
        } else {
            if (et_personal_header.text.isEmpty()) {
                ToastManager.getInstance().toast("发票抬头不能为空！")
                return false
            }
        }
        return true
    }

    /**
     * This matches updateData, except that the title and taxpayer ID are trimmed before sending.
     */
    private fun addInvoiceHeader() {
        var title = et_company_header.text.toString().trim()
        if (!rb_company.isChecked) {
            title = et_personal_header.text.toString().trim()
        }
        var type = rb_company.tag.toString()
        if (!rb_company.isChecked) {
            type = rb_personal.tag.toString()
        }
        var isDefault = "1"
        if (cb_set_default.isChecked) {
            isDefault = "2"
        }
        val observable = api.addInvoiceHeader(type, title, et_taxpayer_id.text.toString().trim(), et_address.text.toString(), et_bank.text.toString(), isDefault, et_phone.text.toString())
        sendHttpPayRequest(observable, object : AbstractRequestCallback<JsonObject>() {
            override fun onSuccess(res: JsonObject?, msg: String?) {
                try {
                    ToastManager.getInstance().toast("提交成功")
                    finish()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    /**
     * Only the length is checked, not the characters. For example, a 15-, 17-, 18- or 20-character
     * value passes and a 16-character one fails.
     */
    private fun checkTin(tin: String): Boolean {
        return tin.length == 15 || tin.length == 17 || tin.length == 18 || tin.length == 20
    }
}
