/*
 * Contract for starting a loading indicator with optional text and then stopping it.
 */
package com.sysatix.feature.common.dialog

interface LoadingControl {

    fun onLoad(text: String?)

    fun onStopLoad()
}
