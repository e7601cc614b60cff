/*
 * Centered popup that asks the user to accept a notice before navigating. The navigate button is
 * enabled only while the agree box is checked, and tapping it runs onNavigation and closes the
 * popup. Cancel just closes it.
 */
package com.sysatix.feature.common.dialog

import android.content.Context
import android.widget.CheckBox

import com.lxj.xpopup.core.CenterPopupView
import com.sysatix.R
import com.sysatix.widget.roundview.RoundTextView

class NavigationTipsDialog(
    context: Context,
    private val onNavigation: () -> Unit,
) : CenterPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        // Until the box is toggled, the navigate button keeps whatever enabled state the layout
        // gives it.
        findViewById<CheckBox>(R.id.cb_agree).setOnCheckedChangeListener { _, isChecked ->
            findViewById<RoundTextView>(R.id.tv_navigation).isEnabled = isChecked
        }

        findViewById<RoundTextView>(R.id.tv_cancel_navigation).setOnClickListener { dismiss() }
        findViewById<RoundTextView>(R.id.tv_navigation).setOnClickListener {
            onNavigation.invoke()
            dismiss()
        }
    }


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_navigation_tips
    }
}
