/*
 * Contract for a payment channel: it pays with JSON parameters and reports success, cancel or an
 * integer error code.
 */
package com.sysatix.feature.payment

import com.google.gson.JsonObject

interface IPayable {
    fun pay(payParams: JsonObject, listener: PayListener)

    interface PayListener {
        fun onSuccess()

        fun onCancel()

        fun onError(error_code: Int)
    }
}
