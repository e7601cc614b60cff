/*
 * Invoked as the ReqOpenPermissionTipDialog action: it builds a second tip and shows it unless the
 * matching denial flag is cached. It then sends the real permission request through
 * PermissionRequestCallback, which dismisses that tip on grant. The request is sent whether or not
 * the tip was shown.
 */
package com.sysatix.feature.mine

import androidx.fragment.app.Fragment
import com.luck.picture.lib.interfaces.OnRequestPermissionListener
import com.luck.picture.lib.permissions.PermissionChecker
import com.sysatix.utils.CacheUtils
import com.sysatix.utils.DialogUtil
import java.util.concurrent.atomic.AtomicReference

internal class PermissionTipAction(
    private val fragment: Fragment,
    private val isCamera: AtomicReference<Boolean?>,
    private val permissionArray: Array<String>?,
    private val call: OnRequestPermissionListener?,
): Function0<Unit> {
    override fun invoke() {
        val permissionTip = DialogUtil.createRequestPermTipDialog(fragment.context, 3)
        // For example, a camera request never denied before shows the tip, while a storage-only
        // request checks the storage flag instead.
        if (isCamera.get() == true && !CacheUtils.decodeBoolean("KEY_HAS_DENIED_CAMERA_PERMISSION")) {
            permissionTip.show()
        } else if (!CacheUtils.decodeBoolean("KEY_HAS_DENIED_STORAGE_PERMISSION")) {
            permissionTip.show()
        }

        PermissionChecker.getInstance().requestPermissions(
            fragment,
            permissionArray,
            PermissionRequestCallback(permissionTip, call, permissionArray, isCamera)
        )
    }
}
