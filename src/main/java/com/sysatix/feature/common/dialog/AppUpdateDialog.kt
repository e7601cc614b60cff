/*
 * Shows the app update dialog built from a PackageBean passed in its arguments. The screen that
 * hosts it handles the download through OnDownLoadClickListener. The dialog cannot be cancelled by
 * back press or an outside touch, so only the close button dismisses it. For a forced update,
 * closing also sends the user home and ends the app's process. On a Xiaomi phone, when the package
 * asks to go to the store, the normal confirm button is replaced by a section that offers either
 * the direct download or the Xiaomi market.
 */
package com.sysatix.feature.common.dialog

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.os.Process
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.core.extension.isTrue
import com.sysatix.core.extension.show
import com.sysatix.core.extension.toast
import com.sysatix.entity.PackageBean
import com.sysatix.utils.AppUtils

/**
 * APP版本更新
 */
class AppUpdateDialog : BaseDialogFragment() {


    /**
     * Set by the host before the dialog is shown; if it is never set, the download buttons do
     * nothing.
     */
    private var downLoadClickListener: OnDownLoadClickListener? = null
    fun setOnDownLoadClick(listener: OnDownLoadClickListener) {
        this.downLoadClickListener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity(), R.style.share_dialog_style)
        val dialogView = View.inflate(mContext, R.layout.dialog_app_update, null)
        arguments?.also {
            // Without the update info the dialog still appears, but no text is filled and no
            // button has a listener.
            if (!it.containsKey(BUNDLE_UPDATE_INFO))
                return@also

            val packageBean = it.getSerializable(BUNDLE_UPDATE_INFO) as PackageBean
            dialogView.findViewById<TextView>(R.id.tv_news).text = packageBean.intro
            val confirm = dialogView.findViewById<TextView>(R.id.btn_commit)
            confirm.setOnClickListener(DotOnclickListener.getDotOnclickListener {
                downLoadClickListener?.onStartDownLoad()
            })
            dialogView.findViewById<ImageView>(R.id.iv_close).setOnClickListener(DotOnclickListener.getDotOnclickListener {
                // A forced update gives no way to keep using the old version: closing goes to the
                // home screen and kills the process.
                if (packageBean.forced.isTrue()) {
                    dismissAllowingStateLoss()
                    killApp()
                } else {
                    dismissAllowingStateLoss()
                }
            })

            // The direct confirm button and the Xiaomi section are never shown together; exactly
            // one of them is visible.
            var isXiaomiUpdate = AppUtils.isXiaoMiPhone() && packageBean.isJumpStore()

            confirm.show(!isXiaomiUpdate)

            val xiaomiUpdateView = dialogView.findViewById<View>(R.id.ll_xiaomi_update)
            xiaomiUpdateView.show(isXiaomiUpdate)

            dialogView.findViewById<View>(R.id.tv_download).setOnClickListener(DotOnclickListener.getDotOnclickListener {
                downLoadClickListener?.onStartDownLoad()
            })

            dialogView.findViewById<View>(R.id.tv_market_update).setOnClickListener(DotOnclickListener.getDotOnclickListener {
                try {
                    // getLaunchIntentForPackage returns null when the package has no launcher
                    // activity, so !! throws and the general catch shows the second toast.
                    val launchIntentForPackage = mContext.packageManager.getLaunchIntentForPackage("com.xiaomi.market")!!
                    startActivity(launchIntentForPackage)
                } catch (e: ActivityNotFoundException) {
                    "小米应用市场不存在!".toast()
                } catch (e: Exception) {
                    "无法启动小米应用市场!".toast()
                }
            })
        }
        dialog.setContentView(dialogView)
        // Turns off cancellation through back press and outside touch, so the close and download
        // buttons are the only ways out.
        isCancelable = false
        return dialog
    }

    interface OnDownLoadClickListener {
        fun onStartDownLoad()
    }

    companion object {
        private const val BUNDLE_UPDATE_INFO = "BUNDLE_UPDATE_INFO"

        /**
         * Puts the PackageBean into the fragment arguments, so the info survives when the fragment
         * is recreated.
         */
        fun getInstance(packageBean: PackageBean): AppUpdateDialog {
            val myDialog = AppUpdateDialog()
            val bundle = Bundle()
            bundle.putSerializable(BUNDLE_UPDATE_INFO, packageBean)
            myDialog.arguments = bundle
            return myDialog
        }
    }

    private fun killApp() {

        // Brings the home screen to the front before the process ends, so the user is not left on
        // a dead task.
        val home = Intent(Intent.ACTION_MAIN)
        home.addCategory(Intent.CATEGORY_HOME)
        home.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        requireActivity().startActivity(home)
        // 结束当前进程
        Process.killProcess(Process.myPid())
    }

}
