/*
 * Intercepts the picture selector's permission requests: if every requested permission is already
 * held it reports success at once, otherwise it opens a ReqOpenPermissionTipDialog whose callback
 * shows an explanatory dialog and asks the system for the permissions. The outcome goes back
 * through the selector's listener, and a denial is cached per permission type so the explanatory
 * dialog is skipped for that type afterwards.
 */
package com.sysatix.feature.trend

import android.Manifest
import androidx.fragment.app.Fragment
import com.luck.picture.lib.interfaces.OnPermissionsInterceptListener
import com.luck.picture.lib.interfaces.OnRequestPermissionListener
import com.luck.picture.lib.permissions.PermissionChecker
import com.luck.picture.lib.permissions.PermissionResultCallback
import com.sysatix.feature.common.dialog.ReqOpenPermissionTipDialog
import com.sysatix.utils.CacheUtils
import com.sysatix.utils.DialogUtil

class TrendPublishActivitySelectPictureClosure internal constructor() : OnPermissionsInterceptListener {
    override fun requestPermission(fragment: Fragment?, permissionArray: Array<String>?, call: OnRequestPermissionListener?) {
        if (hasPermissions(fragment, permissionArray)) {
            // Already granted, so neither dialog nor the system prompt is shown.
            call!!.onCall(permissionArray, true)
        } else {
            // A CAMERA entry anywhere in the array switches the whole request to the camera
            // variants, request code 4 and dialog type 2; otherwise code 2 and type 1 are used.
            var isRequestCamera = false
            permissionArray?.forEach {
                if (it == Manifest.permission.CAMERA) {
                    isRequestCamera = true
                }
            }
            val requestCode = if (isRequestCamera) 4 else 2
            ReqOpenPermissionTipDialog(fragment!!.requireContext(), requestCode) {
                val dialogType = if (isRequestCamera) 2 else 1
                val requestPermissionTipDialog = DialogUtil.createRequestPermTipDialog(fragment.context, dialogType)
                // Show the tip only while the requested permission has not been denied before
                if (isRequestCamera) {
                    if (!CacheUtils.decodeBoolean("KEY_HAS_DENIED_CAMERA_PERMISSION")) {
                        requestPermissionTipDialog.show()
                    }
                } else {
                    if (!CacheUtils.decodeBoolean("KEY_HAS_DENIED_STORAGE_PERMISSION")) {
                        requestPermissionTipDialog.show()
                    }
                }
                // Each result closes the explanatory dialog if it is still visible before
                // reporting, so the dialog does not stay up after the system prompt ends.
                PermissionChecker.getInstance().requestPermissions(fragment, permissionArray, object : PermissionResultCallback {
                    override fun onGranted() {
                        if (requestPermissionTipDialog.isShowing) {
                            requestPermissionTipDialog.dismiss()
                        }
                        call!!.onCall(permissionArray, true)
                    }

                    override fun onDenied() {
                        // The denial is stored after the callback, so the tip for this permission
                        // type is skipped from then on; the tip is dismissed here while it is
                        // showing.
                        if (requestPermissionTipDialog.isShowing) {
                            requestPermissionTipDialog.dismiss()
                        }
                        call!!.onCall(permissionArray, false)
                        if (isRequestCamera) {
                            CacheUtils.encode("KEY_HAS_DENIED_CAMERA_PERMISSION", true)
                        } else {
                            CacheUtils.encode("KEY_HAS_DENIED_STORAGE_PERMISSION", true)
                        }
                    }
                })
            }.show()
        }
    }

    /**
     * Delegates to the library check using the fragment's context; a null fragment throws a
     * NullPointerException through the non-null assertion.
     */
    override fun hasPermissions(fragment: Fragment?, permissionArray: Array<String>?): Boolean {
        return PermissionChecker.isCheckSelfPermission(fragment!!.requireContext(), permissionArray)
    }
}
