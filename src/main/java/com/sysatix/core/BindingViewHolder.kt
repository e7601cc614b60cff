/*
 * Builds a BindingViewHolder for any ViewBinding type by reflectively calling its static
 * inflate(LayoutInflater, ViewGroup, Boolean) with attachToParent false.
 */
package com.sysatix.core

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

inline fun <reified T : ViewBinding> newBindingViewHolder(parent: ViewGroup): BindingViewHolder<T> {
    val method = T::class.java
        .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
    val binding =  method?.invoke(null, LayoutInflater.from(parent.context), parent, false) as T
    return BindingViewHolder(binding);
}
