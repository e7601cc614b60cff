/*
 * Wraps the activity's takePhoto call as a no-argument function object.
 */
package com.sysatix.feature.mine

internal class AccountInfoActivityShowUploadPhotoDialogClosure1x2(private val activity: AccountInfoActivity): Function0<Unit> {
    override fun invoke() {
        activity.takePhoto()
    }
}
