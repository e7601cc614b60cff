/*
 * Lets the user search for a customer service person by name, bind to the result, or unbind from
 * the person already bound, keeping one card, a bind button and an unbind button in step with that
 * state. When the launch extra says the user is bound, the current binding is fetched and shown;
 * otherwise the binding tips appear at once. Each search cancels the one before it. Its result
 * fills the card with a bind button unless it matches the bound id. bindServiceInfo holds the
 * bound person, and searchCustomerServiceResBody holds the last search result, which is what the
 * bind button sends.
 */
package com.sysatix.feature.mine

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.sysatix.GolfApplication
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.BaseActivity
import com.sysatix.core.extension.gone
import com.sysatix.core.extension.toast
import com.sysatix.core.extension.visible
import com.sysatix.core.imageloader.ImageLoader
import com.sysatix.entity.resbody.EmptyResBody
import com.sysatix.entity.resbody.SearchCustomerServiceResBody
import com.sysatix.feature.common.dialog.LoadingControl
import com.sysatix.utils.DialogUtil
import com.sysatix.utils.KeyboardUtils
import com.sysatix.utils.UiTools
import com.sysatix.widget.AutoSearchEditTextView
import com.sysatix.widget.roundview.RoundTextView

import io.reactivex.rxjava3.disposables.Disposable

class BindCustomerServiceActivity: BaseActivity() {

    companion object {
        const val BUNDLE_IS_USER_BOUND = "is_user_bound"

        /**
         * Opens the screen; isUserBound decides whether the current binding is fetched on start or
         * the bind tips are shown straight away.
         */
        fun startActivity(activity: Activity, isUserBound: Boolean) {
            val intent = Intent(activity, BindCustomerServiceActivity::class.java).apply {
                putExtra(BUNDLE_IS_USER_BOUND, isUserBound)
            }
            activity.startActivity(intent)
        }
    }

    /**
     * Read from the launch intent in initIntentData; it is false when the extra is absent.
     */
    private var isUserBound = false
    /**
     * The person currently bound, or null when there is none; setBoundServiceInfo sets it and
     * unbind clears it, and search results are compared against its id.
     */
    private var bindServiceInfo: SearchCustomerServiceResBody? = null
    /**
     * Handle of the search in flight, disposed before each new search so only the latest query can
     * update the card.
     */
    private var searchDisposable: Disposable? = null
    /**
     * Last successful search result; bindCustomerService sends its id and name, and returns
     * without a request while it is null.
     */
    private var searchCustomerServiceResBody: SearchCustomerServiceResBody? = null

    override fun initIntentData(intent: Intent) {
        super.initIntentData(intent)
        isUserBound = intent.getBooleanExtra(BUNDLE_IS_USER_BOUND, false)
    }

    override fun getBaseTitle(): Int = R.string.text_customer_service

    override fun getLayoutId(): Int = R.layout.activity_bind_customer_service

    override fun initWidget(mainContent: View) {
        super.initWidget(mainContent)
        // Clearing the field also fires afterTextChanged below, which hides this button and
        // redraws the bound view.
        findViewById<ImageView>(R.id.iv_delete).setOnClickListener {
            findViewById<AutoSearchEditTextView>(R.id.et_customer_service_id).apply {
                setText("")
                KeyboardUtils.showSoftInput(this)
            }
        }
        findViewById<AutoSearchEditTextView>(R.id.et_customer_service_id).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // Non-empty text shows the delete button; empty text hides it and redraws from
            // bindServiceInfo, so clearing a search brings back the bound person, or the bind tips
            // when there is none.
            override fun afterTextChanged(s: Editable?) {
                if (!s?.toString().isNullOrEmpty() == true) {
                    findViewById<ImageView>(R.id.iv_delete).visibility = View.VISIBLE
                } else {
                    findViewById<ImageView>(R.id.iv_delete).visibility = View.GONE
                    setBoundServiceInfo(bindServiceInfo)
                }
            }
        })
        // The search field calls this with the typed text; an empty string only cancels the
        // running search.
        findViewById<AutoSearchEditTextView>(R.id.et_customer_service_id).setSearchListener {
            searchCustomerService(it)
        }
        // The keyboard search action is consumed by returning true and searched here; other
        // actions return false so their default handling runs.
        findViewById<AutoSearchEditTextView>(R.id.et_customer_service_id).setOnEditorActionListener { v, actionId, event ->
            if (EditorInfo.IME_ACTION_SEARCH == actionId) {
                if (v != null) searchServicePerson(v)
                return@setOnEditorActionListener true
            }
            false
        }
        if (isUserBound) {
            getCustomerServiceInfo()
        } else {
            findViewById<LinearLayout>(R.id.ll_bind_tips).visible()
        }
        // Unbind runs only after the confirmation dialog is accepted; cancelling does nothing.
        findViewById<RoundTextView>(R.id.tv_unbind).setOnClickListener {
            DialogUtil.showCommitDialog(this, "确定要解除绑定吗？", object : DialogUtil.DialogListener {
                override fun onSubmitClick() {
                    unbind()
                }

                override fun onCancelClick() {
                }

            })
        }
        findViewById<RoundTextView>(R.id.tv_bind).setOnClickListener { bindCustomerService() }
    }

    /**
     * Unlike the listener path, an empty field here shows a toast instead of searching, and the
     * keyboard is hidden only when a search starts.
     */
    private fun searchServicePerson(it: TextView) {
        if (TextUtils.isEmpty(it.text)) {
            UiTools.showToast("请输入客服姓名~")
        } else {
            searchCustomerService(it.text.toString())
            KeyboardUtils.hideKeyboard(this@BindCustomerServiceActivity)
        }
    }

    private fun getCustomerServiceInfo() {
        val obs = api.customerServiceInfo
        // The activity itself serves as the loading view while the current binding is fetched; a
        // null result shows the unbound state.
        sendHttpRequest(obs, object : AbstractRequestCallback<SearchCustomerServiceResBody?>() {
            override fun onSuccess(res: SearchCustomerServiceResBody?, msg: String?) {
                super.onSuccess(res, msg)
                setBoundServiceInfo(res)
            }

            override fun getLoadingView(): LoadingControl?  = this@BindCustomerServiceActivity
        })
    }

    /**
     * Records t as the bound person and redraws the screen. Null shows the bind tips and hides the
     * card. A value fills the card with its avatar and name, swaps the bind button for unbind, and
     * hides the failure text.
     */
    private fun setBoundServiceInfo(t: SearchCustomerServiceResBody?) {
        bindServiceInfo = t
        if (t == null) {
            findViewById<LinearLayout>(R.id.ll_bind_tips).visible()
            findViewById<LinearLayout>(R.id.ll_update_bind_tips).gone()
            findViewById<RelativeLayout>(R.id.rl_customer_service).visibility = View.GONE
        } else {
            findViewById<RelativeLayout>(R.id.rl_customer_service).visibility = View.VISIBLE
            ImageLoader.getInstance().displayImageCircle(t.avatar, findViewById(R.id.iv_avatar))
            // Name and code are joined by four spaces; search results use the same format.
            findViewById<TextView>(R.id.tv_customer_service_name).text = "${t.name}    ${t.code}"
            findViewById<RoundTextView>(R.id.tv_unbind).visible()
            findViewById<RoundTextView>(R.id.tv_bind).gone()
            findViewById<LinearLayout>(R.id.ll_bind_tips).gone()
            findViewById<LinearLayout>(R.id.ll_update_bind_tips).visible()
            findViewById<TextView>(R.id.tv_fail_result).visibility = View.GONE
        }
    }

    /**
     * On success the binding is cleared both locally and in the shared user view model with "F".
     * The card is then hidden, the bind tips shown, and any server message toasted.
     */
    private fun unbind() {
        val obs = api.userUnbind();
        sendHttpRequest(obs, object : AbstractRequestCallback<EmptyResBody?>(this@BindCustomerServiceActivity) {
            override fun onSuccess(res: EmptyResBody?, msg: String?) {
                super.onSuccess(res, msg)
                msg?.toast()
                bindServiceInfo = null
                GolfApplication.userViewModel.setUserBound("F")
                findViewById<RelativeLayout>(R.id.rl_customer_service).gone()
                findViewById<LinearLayout>(R.id.ll_bind_tips).visible()
                findViewById<LinearLayout>(R.id.ll_update_bind_tips).gone()
            }
        })
    }

    private fun searchCustomerService(name: String) {
        // Disposing comes before the empty check, so an empty name drops a pending result without
        // starting a new request.
        searchDisposable?.dispose()
        if (TextUtils.isEmpty(name)) {
            return;
        }
        val obs = api.searchCustomerService(name)
        searchDisposable = sendHttpRequest(obs, object : AbstractRequestCallback<SearchCustomerServiceResBody?>() {

            override fun getLoadingView(): LoadingControl? = this@BindCustomerServiceActivity
            // Hides any earlier failure text before the request starts.
            override fun onBefore() {
                super.onBefore()
                findViewById<TextView?>(R.id.tv_fail_result).visibility = View.GONE
            }

            override fun onSuccess(res: SearchCustomerServiceResBody?, msg: String?) {
                super.onSuccess(res, msg)

                // A null result is stored too; it leaves the card unchanged but makes
                // bindCustomerService return early.
                searchCustomerServiceResBody = res
                res?.let {
                    // Show the bound service view when the result is the already bound service
                    if (bindServiceInfo == null || bindServiceInfo!!.id != res.id) {
                        ImageLoader.getInstance().displayImageCircle(it.avatar, findViewById<ImageView?>(R.id.iv_avatar))
                        findViewById<TextView>(R.id.tv_customer_service_name).text = "${it.name}    ${it.code}"
                        findViewById<RelativeLayout>(R.id.rl_customer_service).visibility = View.VISIBLE
                        findViewById<TextView?>(R.id.tv_fail_result).visibility = View.GONE
                        findViewById<RoundTextView>(R.id.tv_bind).visible()
                        findViewById<RoundTextView>(R.id.tv_unbind).gone()
                    } else {
                        setBoundServiceInfo(bindServiceInfo)
                    }
                }
            }

            // A business error hides the card and shows the failure text.
            override fun onBizErr(errorCode: String?, errorMsg: String?) {
                super.onBizErr(errorCode, errorMsg)
                findViewById<RelativeLayout>(R.id.rl_customer_service).visibility = View.GONE
                findViewById<TextView>(R.id.tv_fail_result).visibility = View.VISIBLE
            }
        })
    }

    private fun bindCustomerService() {
        // Without a prior successful search, tapping bind does nothing.
        val res = searchCustomerServiceResBody ?: return
        val obs = api.bindCustomerService(res.id, res.name)
        sendHttpRequest(obs, object : AbstractRequestCallback<EmptyResBody>(this@BindCustomerServiceActivity) {
            override fun onSuccess(res: EmptyResBody?, msg: String?) {
                super.onSuccess(res, msg)
                UiTools.showToast(msg);
                // "T" marks the user as bound in the shared view model, the counterpart of "F" in
                // unbind.
                GolfApplication.userViewModel.setUserBound("T")
                // Shows the searched service as bound; this also records it in bindServiceInfo, so
                // a later search for the same id shows it as bound again.
                setBoundServiceInfo(searchCustomerServiceResBody);
            }
        })
    }
}
