/*
 * Recomputes an enable condition from the given lambda and pushes the Boolean to observers,
 * calling setChanged first so every refresh notifies.
 */
package com.sysatix.feature.login

import java.util.Observable

class ButtonObservable(private val limitListener: () -> Boolean) : Observable() {
    fun refresh() {
        if (limitListener()) {
            setChanged()
            notifyObservers(true)
        } else {
            setChanged()
            notifyObservers(false)
        }
    }
}
