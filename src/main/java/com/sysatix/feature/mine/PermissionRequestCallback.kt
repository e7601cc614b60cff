/*
 * Receives the system permission result. On grant, it dismisses the tip if still showing and
 * reports success. On denial, it reports failure and caches a denial flag, the camera key when the
 * camera was requested and the storage key otherwise. PermissionTipAction reads that flag to
 * decide whether to show its tip.
 */
package com.sysatix.feature.mine

import android.app.AlertDialog
import com.luck.picture.lib.interfaces.OnRequestPermissionListener
import com.luck.picture.lib.permissions.PermissionResultCallback
import com.sysatix.utils.CacheUtils
import java.util.concurrent.atomic.AtomicReference

class PermissionRequestCallback(
    private val permissionTip: AlertDialog,
    private val call: OnRequestPermissionListener?,
    private val permissionArray: Array<String>?,
    private val isCamera: AtomicReference<Boolean?>,
): PermissionResultCallback {
    override fun onGranted() {
        if (permissionTip.isShowing) {
            permissionTip.dismiss()
        }
        call!!.onCall(permissionArray, true)
    }

    override fun onDenied() {
        call!!.onCall(permissionArray, false)
        if (isCamera.get() == true) {
            CacheUtils.encode("KEY_HAS_DENIED_CAMERA_PERMISSION", true)
        } else {
            CacheUtils.encode("KEY_HAS_DENIED_STORAGE_PERMISSION", true)
        }
    }
}
