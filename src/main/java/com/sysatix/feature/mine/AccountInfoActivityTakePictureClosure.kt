/*
 * Intercepts photo-picker permission requests. When hasPermissions reports them granted, it
 * reports success at once. Otherwise it notes whether the camera is among them and shows a tip
 * dialog whose action, PermissionTipAction, makes the real request. Both fragment and call are
 * dereferenced with !!, so neither may be null.
 */
package com.sysatix.feature.mine

import android.Manifest
import androidx.fragment.app.Fragment
import com.luck.picture.lib.interfaces.OnPermissionsInterceptListener
import com.luck.picture.lib.interfaces.OnRequestPermissionListener
import com.luck.picture.lib.permissions.PermissionChecker
import com.sysatix.feature.common.dialog.ReqOpenPermissionTipDialog
import java.util.concurrent.atomic.AtomicReference

class AccountInfoActivityTakePictureClosure : OnPermissionsInterceptListener {
    override fun requestPermission(
        fragment: Fragment?,
        permissionArray: Array<String>?,
        call: OnRequestPermissionListener?,
    ) {
        if(hasPermissions(fragment, permissionArray)) {
            call!!.onCall(permissionArray, true)
            return
        }

        // Shared by reference with PermissionTipAction and PermissionRequestCallback, which use it
        // to pick the cached denial key. A null array leaves it false.
        val isCamera = AtomicReference<Boolean?>(false)
        permissionArray?.forEach {
            if (it == Manifest.permission.CAMERA) {
                isCamera.set(true)
            }
        }

        ReqOpenPermissionTipDialog(
            fragment!!.requireContext(),
            3,
            PermissionTipAction(fragment, isCamera, permissionArray, call)
        ).show()
    }

    override fun hasPermissions(fragment: Fragment?, permissionArray: Array<String>?): Boolean {
        return PermissionChecker.isCheckSelfPermission(
            fragment!!.requireContext(),
            permissionArray
        )
    }
}
