/*
 * Dialog fragment that shows a promotional image built from a SitePopupContent. getInstance stores
 * the content in the arguments bundle, and onCreateDialog reads it back from there. onCreateDialog
 * loads the picture with rounded corners and wires its click handlers. A tap on the image passes
 * the content's extras to the listener registered through setDispatchClickListener and then closes
 * the dialog. The cancel icon only closes it.
 */
package com.sysatix.feature.common.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.core.extension.loadRoundImage
import com.sysatix.entity.AdExtras
import com.sysatix.entity.SitePopupContent

class PromotionMessageDialog : BaseDialogFragment() {

    /**
     * Optional listener; if it is never set, tapping the image still dismisses the dialog without
     * dispatching anything.
     */
    private var downLoadClickListener: OnDispatchClickListener? = null
    /**
     * Returns this so the call can be chained onto getInstance before the dialog is shown.
     */
    fun setDispatchClickListener(listener: OnDispatchClickListener): PromotionMessageDialog {
        downLoadClickListener = listener
        return this
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity(), R.style.share_dialog_style)
        val container = View.inflate(mContext, R.layout.dialog_app_delivery, null)
        val bundle = arguments
        // With no argument stored, the layout is still shown, but it has no image and no click
        // handlers.
        if (bundle != null && bundle.containsKey(BUNDLE_UPDATE_INFO)) {
            val packageBean = bundle.getSerializable(BUNDLE_UPDATE_INFO) as SitePopupContent
            val ivRoot = container.findViewById<ImageView>(R.id.v_root)
            ivRoot.loadRoundImage(packageBean.pic, 8)
            container.findViewById<ImageView>(R.id.v_root).setOnClickListener(DotOnclickListener.getDotOnclickListener {
                downLoadClickListener?.onDispatch(packageBean.extras)
                // The state-loss variant lets the dismissal go through even after the host has
                // saved its instance state, where a plain dismiss would throw.
                dismissAllowingStateLoss()
            })
            container.findViewById<ImageView>(R.id.iv_cancel).setOnClickListener(DotOnclickListener.getDotOnclickListener {
                dismissAllowingStateLoss()
            })
        }
        dialog.setContentView(container)
        // Allows the user to close the dialog with the back button as well as through the cancel
        // icon.
        isCancelable = true
        return dialog
    }

    interface OnDispatchClickListener {
        fun onDispatch(ad: AdExtras)
    }

    companion object {
        private const val BUNDLE_UPDATE_INFO = "BUNDLE_UPDATE_INFO"
        /**
         * Only this factory puts the content under BUNDLE_UPDATE_INFO, which onCreateDialog
         * depends on.
         */
        fun getInstance(packageBean: SitePopupContent): PromotionMessageDialog {
            val dialog = PromotionMessageDialog()
            val bundle = Bundle()
            bundle.putSerializable(BUNDLE_UPDATE_INFO, packageBean)
            dialog.arguments = bundle
            return dialog
        }
    }
}
