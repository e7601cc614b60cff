/*
 * Builds a service-centre dialog from its arguments, showing a phone line that places a call and a
 * second button that opens a WeChat customer-service chat by URL and then dismisses. getInstance
 * fills the arguments that onCreateDialog reads with !!, so creating the dialog any other way
 * throws. A listener assigned to mCtmServiceListener before the dialog is built replaces the chat
 * action on the second button. Every click handler is wrapped by DotOnclickListener.
 */
package com.sysatix.feature.common.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.utils.Tools
import com.sysatix.widget.roundview.RoundTextView
import com.sysatix.wxapi.WXUtils

class TmServiceDialog : BaseDialogFragment() {

    private var tel: String? = null
    private var adviceTel: String? = null

    /**
     * Must be assigned before onCreateDialog runs; it then replaces the chat handler, and that
     * button no longer dismisses the dialog unless this listener does so.
     */
    var mCtmServiceListener: View.OnClickListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Runs first so tel is filled before the hotline text below is built.
        getBundleData(arguments)
        val mWxCustomerServiceUrl = arguments!!.getString(BUNDLE_WX_CUSTOMER_SERVICE_URL)!!
        val dialog = Dialog(mContext, R.style.TM_Dialog)
        dialog.setCancelable(true)
        val contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_service_centre, null)
        val tvWorkTime = contentView.findViewById<TextView>(R.id.tv_service_time)
        val tvTel = contentView.findViewById<RoundTextView>(R.id.tv_tel)
        val tvAdvice = contentView.findViewById<RoundTextView>(R.id.tv_wx_customer_service)
        val closeBtn = contentView.findViewById<ImageView>(R.id.iv_close)
        val workTime = "客服中心工作时间\n08:00-20:00"
        tvWorkTime.text = workTime
        // A null tel is rendered by the string template as the text "null".
        tvTel.text = "铁马热线：$tel"
        tvTel.setOnClickListener(DotOnclickListener.getDotOnclickListener { goToCall(tel) })
        tvAdvice.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            WXUtils.openWxCustomerServiceChat(mWxCustomerServiceUrl)
            this.dismissAllowingStateLoss()
        })
        // A view keeps one click listener, so this registration overrides the chat handler set
        // just above.
        if (null != mCtmServiceListener) tvAdvice.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCtmServiceListener))
        closeBtn.setOnClickListener(DotOnclickListener.getDotOnclickListener{ this.dismiss() })
        dialog.setContentView(contentView)
        return dialog
    }

    private fun getBundleData(bundle: Bundle?) {
        tel = bundle!!.getString(BUNDLE_TEL)
        adviceTel = bundle.getString(BUNDLE_ADVICE_TEL)
    }

    private fun goToCall(tel: String?) {
        // The dialog is dismissed before the call is handed to Tools.callTel with the host
        // activity.
        dismiss()
        Tools.callTel(activity, tel)
    }

    companion object {
        private const val BUNDLE_TEL = "bundle_tel"
        private const val BUNDLE_ADVICE_TEL = "bundle_advice_tel"
        private const val BUNDLE_WX_CUSTOMER_SERVICE_URL = "wx_customer_service_url"

        /**
         * tel and adviceTel may be null; the chat URL must not be, since onCreateDialog unwraps it
         * with !!.
         */
        fun getInstance(tel: String?, adviceTel: String?, wxCustomerServiceUrl: String): TmServiceDialog {
            val serviceDialog = TmServiceDialog()
            val bundle = Bundle()
            bundle.putString(BUNDLE_TEL, tel)
            bundle.putString(BUNDLE_ADVICE_TEL, adviceTel)
            bundle.putString(BUNDLE_WX_CUSTOMER_SERVICE_URL, wxCustomerServiceUrl)
            serviceDialog.arguments = bundle
            return serviceDialog
        }
    }
}
