/*
 * Runs the caller's callback only after an update request succeeds, so follow-up steps wait for
 * the saved change.
 */
package com.sysatix.feature.mall

import com.sysatix.api.AbstractRequestCallback

class MallCartFragmentMallCartUpdateClosure (fragment: MallCartFragment, private val callback: () -> Unit):AbstractRequestCallback<List<String>>(fragment) {

    override fun onSuccess(resBody: List<String>?, msg: String?) {
        super.onSuccess(resBody, msg)
        callback()
    }

}
