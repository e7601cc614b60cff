/*
 * Dialog fragment that reports photo upload progress with a bar and a text line. onCreateDialog
 * binds the lateinit views, so setStart, setProgress and setFinish must only be called after the
 * dialog is created. They are meant to be called in order: start, repeated progress updates, then
 * finish.
 */
package com.sysatix.feature.common.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.sysatix.R
import java.text.MessageFormat

class UploadProgressDialog : BaseDialogFragment() {
    private lateinit var pbDownload: ProgressBar
    private lateinit var tvProcess: TextView
    private lateinit var icClose: ImageView

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext(), R.style.share_dialog_style)

        val view = LayoutInflater.from(context).inflate(R.layout.view_upload_progress_dialog, null, false)
        pbDownload = view.findViewById(R.id.pb_download)
        tvProcess = view.findViewById(R.id.tv_process)
        icClose = view.findViewById(R.id.ic_close)

        icClose.setOnClickListener {
            dismissAllowingStateLoss()
        }

        // Tapping outside does not close the dialog, so the close icon is the only way out.
        dialog.setCanceledOnTouchOutside(false)
        //将自定义的view放进Dialog里边即可
        dialog.setContentView(view)
        return dialog
    }

    fun setProgress(progress: Int, total: Int) {
        // Float division keeps small ratios from rounding to zero. For example, 3 of 12 gives 0.25
        // × 100 = 25.
        pbDownload.progress = (progress * 1.0f / total * 100).toInt()
        tvProcess.text = getString(R.string.down_state_upload, progress, total)
    }

    fun setStart(total: Int) {
        // MessageFormat groups large numbers, so 1000 appears as "1,000".
        tvProcess.text = MessageFormat.format("{0}张照片正在准备上传,请稍等...", total)
        pbDownload.progress = 0
    }

    fun setFinish(success: Int, fail: Int) {
        tvProcess.text = getString(R.string.down_state_finish, success, fail)
        // The bar is set to full even when fail is nonzero.
        pbDownload.progress = 100
    }

}
