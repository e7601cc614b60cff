/*
 * Builds the screen from a view binding. When the base activity calls initWidget with its content
 * container, createViewBinding inflates the layout into binding. The binding's root then replaces
 * the container's contents, filling it in both directions.
 */
package com.sysatix.core.base.vb

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

/**
 * The view-binding form of [com.sysatix.core.base.BaseActivity] that the newer screens extend: the
 * page content is the root of the binding that [createViewBinding] inflates, reachable as [binding]
 * from initWidget on.
 */
abstract class BaseActivity<VB : ViewBinding> : com.sysatix.core.base.BaseActivity() {

    lateinit var binding: VB
        private set

    abstract fun createViewBinding(inflater: LayoutInflater): VB

    override fun initWidget(mainContent: View) {
        binding = createViewBinding(layoutInflater)
        val content = mainContent as ViewGroup
        // Emptying the container first leaves the binding's root as its only child.
        content.removeAllViews()
        content.addView(binding.root, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }
}
