/*
 * Callback contract with one method that receives a boolean open state.
 */
package com.sysatix.feature.space

interface GPSInterface {
    fun onGPGSwitchState(isOpen: Boolean)
}
