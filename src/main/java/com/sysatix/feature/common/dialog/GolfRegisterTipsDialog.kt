/*
 * Centered popup that shows a registration notice asking the user to read and accept the service
 * agreement and privacy policy, with both titles as tappable links. onCreate binds the layout,
 * builds the styled message with SpanUtils and wires the cancel and agree buttons. Every user
 * action goes to the UsePrivacyListener passed in, and the dialog itself decides nothing about the
 * outcome.
 */
package com.sysatix.feature.common.dialog

import android.content.Context
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.lxj.xpopup.core.CenterPopupView
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.databinding.DialogRegisterTipsBinding
import com.sysatix.utils.SpanUtils

class GolfRegisterTipsDialog(context: Context, val listener: UsePrivacyListener) :
    CenterPopupView(context) {

    /**
     * Assigned in onCreate; because it is lateinit, any access before the popup is created throws.
     */
    private lateinit var mBinding: DialogRegisterTipsBinding

    override fun getImplLayoutId() = R.layout.dialog_register_tips

    override fun onCreate() {
        super.onCreate()
        mBinding = DialogRegisterTipsBinding.bind(popupImplView)


        mBinding.tvContent.apply {
            // Without LinkMovementMethod the TextView ignores taps on ClickableSpan ranges, so
            // neither link would ever reach the listener.
            movementMethod = LinkMovementMethod.getInstance()
            // A transparent highlight hides the background flash that would otherwise mark a
            // tapped link.
            highlightColor = ContextCompat.getColor(context, R.color.transparent)
            text = SpanUtils().apply {
                append("亲爱的用户，在您注册为铁马用户的过程中，您需要完成我们的注册流程并通过点击同意的形式在线签署铁马的《铁马服务协议》和《铁马隐私政策》，请您务必仔细阅读并充分理解相关条款后点击同意，尤其加粗字体。\n")
                append("【请您注意】如果您不同意上述协议或其中任何条款约定，请您停止注册。如果您按照注册流程提示填写信息、阅读并点击同意上述协议且完成全部注册流程后，即代表您已充分阅读、理解并接受协议的全部内容。")
                    .setBold()
                // The bold paragraph above ends without a newline, so this sentence continues on
                // the same line as it.
                append("如果您对以上协议内容有疑问，请联系铁马客服。\n")
                // Each setBold or setClickSpan in this chain follows the segment it styles: the
                // lead-in sentence and the joiner text are bold, and the two titles become links.
                append("点击同意即代表您已阅读并同意")
                    .setBold()
                    .append("《铁马服务协议》")
                    .setClickSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            listener.onClickService(widget)
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            // super applies the default link look first, and the colour and
                            // underline set after it override that look, so links draw in
                            // c_primary with no underline.
                            super.updateDrawState(ds)
                            ds.color = ContextCompat.getColor(context, R.color.c_primary)
                            ds.isUnderlineText = false
                        }
                    })
                    .append(context.getString(R.string.text_golf_welcome_and))
                    .setBold()
                    .append("《铁马隐私政策》")
                    .setClickSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            listener.onClickPrivacy(widget)
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.color = ContextCompat.getColor(context, R.color.c_primary)
                            ds.isUnderlineText = false
                        }
                    })

                    .append("。")
            }.create()
        }

        mBinding.btCancel.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            // The listener runs only once the popup has been dismissed, and it is the tapped
            // button passed in by the outer click lambda.
            dismissWith {
                listener.onCancel(it)
            }
        })

        mBinding.btAgree.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            dismissWith {
                listener.onAgreed(it)
            }
        })

    }


    /**
     * Because this interface is nested here, it is a distinct type from
     * GolfUsePrivacyDialog.UsePrivacyListener despite having the same methods, so one
     * implementation cannot serve both dialogs unless it implements both.
     */
    interface UsePrivacyListener {

        fun onClickService(view: View)

        fun onClickPrivacy(view: View)

        fun onAgreed(view: View)

        fun onCancel(view: View)

    }
}
