/*
 * Centered popup with the same flow as the registration notice, but its whole message comes from
 * string resources. It shows a welcome text, then the service and privacy titles as tappable links
 * joined by a resource, then a closing text. Cancel and agree each close the popup and then call
 * the listener.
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
import com.sysatix.databinding.DialogServiceRemarkBinding
import com.sysatix.utils.SpanUtils

class GolfUsePrivacyDialog(context: Context, val listener: UsePrivacyListener) :
    CenterPopupView(context) {

    /**
     * Assigned in onCreate; it is lateinit, so it must not be read before the popup is created.
     */
    private lateinit var mBinding: DialogServiceRemarkBinding

    override fun getImplLayoutId() = R.layout.dialog_service_remark

    override fun onCreate() {
        super.onCreate()
        mBinding = DialogServiceRemarkBinding.bind(popupImplView)


        mBinding.tvContent.apply {
            // LinkMovementMethod is what lets taps on the link spans fire, and the transparent
            // highlight below suppresses the tap background.
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = ContextCompat.getColor(context, R.color.transparent)
            text = SpanUtils().apply {
                append(context.getString(R.string.text_golf_welcome))
                    .append(context.getString(R.string.text_golf_welcome_service))
                    .setClickSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            listener.onClickService(widget)
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            // The default link styling is replaced after super, giving c_primary
                            // text without an underline.
                            super.updateDrawState(ds)
                            ds.color = ContextCompat.getColor(context, R.color.c_primary)
                            ds.isUnderlineText = false
                        }
                    })


                    .append(context.getString(R.string.text_golf_welcome_and))
                    .append(context.getString(R.string.text_golf_welcome_privacy))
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
                    .append(context.getString(R.string.text_golf_welcome_1))
            }.create()
        }

        mBinding.btCancel.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            // Calling the listener through dismissWith means the caller sees the popup already
            // gone, and it still receives the tapped button.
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
     * Separate from GolfRegisterTipsDialog.UsePrivacyListener even though the methods match, so a
     * class must implement each one it wants to pass in.
     */
    interface UsePrivacyListener {

        fun onClickService(view: View)

        fun onClickPrivacy(view: View)

        fun onAgreed(view: View)

        fun onCancel(view: View)

    }
}
