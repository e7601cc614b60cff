/*
 * Callback for the type popup that stores the chosen membership type, relabels the selector and
 * refetches the list.
 */
package com.sysatix.feature.membership

import android.widget.TextView

import com.sysatix.R

/**
 * Applies a membership type chosen from the popup and reloads the list only when the type actually
 * changes.
 */
class MemberShipMainActivityInitWidgetTypeChosenClosure(private val activity: MemberShipMainActivity):(Int)->Unit{
    override fun invoke(type: Int) {
        // Choosing the type already shown skips both the label update and the reload.
        if (activity.shipType != type) {
            // The type is stored before the label and the reload, so getMemberShipList runs with
            // the new shipType already set.
            activity.shipType = type
            // The label text maps 0 to all, 1 to new and 2 to second-hand memberships; any other
            // value leaves the label empty.
            activity.findViewById<TextView>(R.id.tv_ship_type).text = when (type) {
                2 -> "二手会籍"
                1 -> "新会籍"
                0 -> "全部会籍"
                else -> ""
            }
            // Passes null, the same argument the city callback uses.
            activity.getMemberShipList(null)
        }
    }
}
