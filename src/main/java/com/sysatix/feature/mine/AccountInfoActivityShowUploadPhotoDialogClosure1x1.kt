/*
 * Wraps the activity's selectPhoto call as a no-argument function object.
 */
package com.sysatix.feature.mine

internal class AccountInfoActivityShowUploadPhotoDialogClosure1x1(private val activity: AccountInfoActivity): Function0<Unit> {
    override fun invoke() {
        activity.selectPhoto()
    }
}
