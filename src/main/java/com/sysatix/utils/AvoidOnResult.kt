/*
 * Lets callers receive an activity result through a callback instead of overriding
 * onActivityResult. Each instance finds, or adds, a headless BridgeFragment under the tag
 * "AvoidOnResult" in the activity's fragment manager and forwards requests to it, so instances
 * created for one activity reuse the same bridge.
 */
package com.sysatix.utils

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * 请求页面回调类
 */
class AvoidOnResult {
    private val TAG = "AvoidOnResult"

    private var mBridgeFragment: BridgeFragment

    constructor(activity: FragmentActivity) {
        mBridgeFragment = getBridgeFragment(activity)
    }

    /**
     * Uses the host activity; requireActivity throws when the fragment is not attached.
     */
    constructor(fragment: Fragment) : this(fragment.requireActivity())

    private fun getBridgeFragment(activity: FragmentActivity): BridgeFragment {
        var bridgeFragment = findBridgeFragment(activity)
        if (bridgeFragment == null) {
            bridgeFragment = BridgeFragment()
            val fragmentManager = activity.supportFragmentManager
            fragmentManager.beginTransaction().add(bridgeFragment, TAG).commitAllowingStateLoss()
            // Running the add at once attaches the bridge before any request is made, and a later
            // lookup finds it instead of adding a second one.
            fragmentManager.executePendingTransactions()
        }
        return bridgeFragment
    }

    private fun findBridgeFragment(activity: FragmentActivity): BridgeFragment? {
        return activity.supportFragmentManager.findFragmentByTag(TAG) as BridgeFragment?
    }

    fun startActivityForResult(intent: Intent, callback: Callback) {
        mBridgeFragment.startActivityForResult(intent, callback)
    }

    fun interface Callback {
        fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    }
}
