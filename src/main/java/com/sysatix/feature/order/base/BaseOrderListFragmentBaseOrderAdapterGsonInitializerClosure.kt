/*
 * Singleton function object that the base order adapter can call to get a Gson; the object itself
 * holds no state.
 */
package com.sysatix.feature.order.base

import com.google.gson.Gson
import com.google.gson.GsonBuilder

internal object BaseOrderListFragmentBaseOrderAdapterGsonInitializerClosure : () -> Gson {

    override fun invoke(): Gson {
        // Each call builds a new Gson with default settings; instances are never shared.
        return GsonBuilder().create()
    }

}
