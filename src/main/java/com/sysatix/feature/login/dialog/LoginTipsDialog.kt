/*
 * Shows a centered popup asking the user to accept two agreements before logging in. onCreate
 * binds the layout named by getImplLayoutId and builds the body text, where the two bracketed
 * titles open web pages. It then wires the buttons: agree runs the caller's callback only after
 * the popup has finished closing, and cancel just closes it.
 */
package com.sysatix.feature.login.dialog

import android.content.Context
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.lxj.xpopup.core.CenterPopupView
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.databinding.DialogLoginTipsBinding
import com.sysatix.feature.common.BaseWebActivity
import com.sysatix.utils.Constant
import com.sysatix.utils.SpanUtils

/**
 * @describe 登录提示
 */
class LoginTipsDialog(context: Context, private val onPositiveListener: () -> Unit) : CenterPopupView(context) {

    private lateinit var binding: DialogLoginTipsBinding

    override fun onCreate() {
        super.onCreate()
        // popupImplView is already inflated from getImplLayoutId's layout at this point; bind
        // returns null if that layout is not a data-binding layout, and the !! would then throw.
        binding = DataBindingUtil.bind(popupImplView)!!

        binding.tvContent.apply {
            // Without this movement method the click spans would still be drawn, but taps would
            // never reach their onClick.
            movementMethod = LinkMovementMethod.getInstance()
            // A transparent highlight hides the background the movement method paints over a link
            // while it is pressed.
            highlightColor = ContextCompat.getColor( context,R.color.transparent)
            text = SpanUtils().append("为了更好地保障您的合法权益，请您阅读并同意以下协议")
                .append("《铁马服务协议》").setClickSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        BaseWebActivity.startActivity(context, Constant.LINK_AGREEMENT)
                    }

                    // super runs first to keep the default link styling; the colour and underline
                    // are then overridden, and both titles use the same settings.
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = ContextCompat.getColor(context, R.color.c_primary)
                        ds.isUnderlineText = false//无下划线
                    }
                })
                .append(context.getString(R.string.text_golf_welcome_and)).setBold()
                .append("《铁马隐私政策》").setClickSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        BaseWebActivity.startActivity(context, Constant.LINK_PRIVACY)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = ContextCompat.getColor(context, R.color.c_primary)
                        ds.isUnderlineText = false//无下划线
                    }
                })
                .append("。")
                .create()
        }

        binding.btAgree.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            // dismissWith runs the lambda once the dismiss finishes, so the caller's action starts
            // after the popup is gone.
            dismissWith {
                onPositiveListener.invoke()
            }
        })
        // Cancel only dismisses, so onPositiveListener is not invoked.
        binding.btCancel.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            dismiss()
        })
    }

    override fun getImplLayoutId() = R.layout.dialog_login_tips
}
