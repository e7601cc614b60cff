/*
 * Binds a ViewBinding to a Fragment's view the first time the property is read, by reflectively
 * calling the binding class's static bind(View) on requireView(), and then serves that cached
 * binding. An observer on the view lifecycle clears the cache and the flag at ON_DESTROY. The
 * property must only be read while the fragment has a view.
 */
package com.sysatix.core.delegate

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class FragmentBindingDelegate<VB : ViewBinding>(
    private val clazz: Class<VB>
) : ReadOnlyProperty<Fragment, VB> {
    private var _binding: VB? = null
    private val binding: VB
        get() = _binding!!
    private var isInitialized = false

    override fun getValue(thisRef: Fragment, property: KProperty<*>): VB {
        if (!isInitialized) {
            // Both are reset when the view is destroyed, so the next read after the view is
            // recreated binds to the new view.
            thisRef.viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) {
                    _binding = null
                    isInitialized = false
                }
            })
            // The bind method is looked up again on every rebind, invoked with a null receiver
            // because it is static, and the result is cast without a check.
            _binding = clazz.getMethod("bind", View::class.java)
                .invoke(null, thisRef.requireView()) as VB
            isInitialized = true
        }
        return binding
    }
}
