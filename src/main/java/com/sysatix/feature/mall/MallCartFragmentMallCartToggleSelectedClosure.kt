/*
 * After a successful selection toggle, reloads the whole cart from the server instead of patching
 * local state.
 */
package com.sysatix.feature.mall

import com.sysatix.api.AbstractRequestCallback

class MallCartFragmentMallCartToggleSelectedClosure(private val fragment: MallCartFragment) :AbstractRequestCallback<List<String>>(fragment) {
    override fun onSuccess(resBody: List<String>?, msg: String?) {
        super.onSuccess(resBody, msg)
        fragment.getMallCartIndex()
    }
}
