/*
 * Headless fragment that starts activities for result on behalf of AvoidOnResult and pairs each
 * call with a callback under a random request code. onActivityResult removes the entry for that
 * code and invokes it once, and unknown codes are ignored. The lifecycle overrides report view
 * creation and visibility changes to DotFragmentManager.
 */
package com.sysatix.utils

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.tendcloud.dot.DotFragmentManager
import java.util.Random

/**
 * 用于接收页面回调的透明Fragment
 */
class BridgeFragment : Fragment() {
    private val mCallbacks = HashMap<Int, AvoidOnResult.Callback>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Retaining the instance across configuration changes keeps mCallbacks alive when the
        // activity is recreated, so pending callbacks can still be found.
        retainInstance = true
    }

    fun startActivityForResult(intent: Intent, callback: AvoidOnResult.Callback) {
        val requestCode = generateRequestCode()
        mCallbacks[requestCode] = callback
        startActivityForResult(intent, requestCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mCallbacks.remove(requestCode)?.let {
            it.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * 生成随机的 requestCode
     */
    private fun generateRequestCode(): Int {
        val random = Random()
        var requestCode: Int
        do {
            // Codes stay within 0 to 65535 because fragment request codes are limited to the lower
            // 16 bits, and the loop draws again while a code is still pending, so two live
            // requests never share one.
            requestCode = random.nextInt(65536)
        } while (mCallbacks.containsKey(requestCode))
        return requestCode
    }

    override fun onPause() {
        super.onPause()
        if (userVisibleHint) {
            DotFragmentManager.onVisibilityChangedToUser(this, false, false)
        }
    }

    override fun onResume() {
        super.onResume()
        if (userVisibleHint) {
            DotFragmentManager.onVisibilityChangedToUser(this, true, false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        DotFragmentManager.onViewCreated(this, view, savedInstanceState)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // onPause and onResume report only when the hint is set, and this reports only once
        // resumed, so each visibility change is sent from one place.
        if (isResumed) {
            DotFragmentManager.onVisibilityChangedToUser(this, isVisibleToUser, true)
        }
    }
}
