/*
 * Dialog fragment that shows a loading layout the user cannot dismiss, obtained through the
 * instance getter.
 */
package com.sysatix.feature.common.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.sysatix.R
import kotlin.jvm.JvmStatic

class LoadingDialog : BaseDialogFragment() {


    companion object {
        @JvmStatic
        val instance: LoadingDialog
            get() {
                val dialog = LoadingDialog()
                dialog.isCancelable = false
                return dialog
            }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // Cancelling is blocked on the builder, on the dialog and on the fragment, so neither a
        // back press nor an outside tap closes it.
        val builder = AlertDialog.Builder(requireContext(), R.style.loading_dialog_style)
        builder.setCancelable(false)
            .setView(R.layout.view_loading_dialog)
        val dialog = builder.create()
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }
}
