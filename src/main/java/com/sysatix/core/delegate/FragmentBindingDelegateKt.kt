/*
 * Builds the delegate from the reified binding type, so callers need not pass a Class.
 */
package com.sysatix.core.delegate

import androidx.viewbinding.ViewBinding

inline fun <reified VB : ViewBinding> bindView()
        = FragmentBindingDelegate(VB::class.java)
