/*
 * Shows a place's name and address from a NavigationBundle passed in the launch intent, and lets
 * the user phone the place or start navigation to its coordinates. startActivity stores the bundle
 * under one extra key, and initIntentData reads it back. The base class must run initIntentData
 * before initWidget, because the lateinit field is read while the views are bound. Navigation goes
 * through a tips dialog that is built once and reused, and its callback passes the name and
 * coordinates to NavigationUtil.
 */
package com.sysatix.feature.common

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.sysatix.R
import com.sysatix.core.base.BaseActivity
import com.sysatix.entity.NavigationBundle
import com.sysatix.feature.common.dialog.NavigationTipsDialog
import com.sysatix.utils.NavigationUtil
import com.sysatix.utils.Tools
import com.sysatix.widget.roundview.RoundTextView

class NavigationActivity : BaseActivity() {

    companion object {
        /**
         * startActivity and initIntentData both use this key, so they must agree on it.
         */
        private const val EXTRA_NAVIGATION_DATA = "navigationData"
        fun startActivity(context: Context, data: NavigationBundle) {
            val intent = Intent(context, NavigationActivity::class.java)
            intent.putExtra(EXTRA_NAVIGATION_DATA, data)
            context.startActivity(intent)
        }
    }

    /**
     * Set only in initIntentData; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mNavigationBundle: NavigationBundle //导航所需要使用到的Bundle

    private var mNavigationTipsDialog: BasePopupView? = null

    override fun initIntentData(intent: Intent) {
        super.initIntentData(intent)
        // This unchecked cast throws if the extra is missing or is not a NavigationBundle, so
        // launch this screen only through startActivity.
        mNavigationBundle = intent.getSerializableExtra(EXTRA_NAVIGATION_DATA) as NavigationBundle
    }

    override fun initWidget(mainContent: View) {
        super.initWidget(mainContent)
        findViewById<TextView>(R.id.tv_space_name).text = mNavigationBundle.name
        findViewById<TextView>(R.id.tv_space_address).text = mNavigationBundle.address
        findViewById<TextView>(R.id.tv_call_phone).setOnClickListener {
            Tools.callTel(this, mNavigationBundle.tel)
        }
        findViewById<RoundTextView>(R.id.tv_navigation).setOnClickListener {
            // The popup is built on the first tap and kept, so later taps show the same dialog
            // again instead of creating a new one.
            if (mNavigationTipsDialog == null) {
                mNavigationTipsDialog = XPopup.Builder(this).asCustom(NavigationTipsDialog(this) {
                    // Given to the dialog as its callback; this call passes longitude before
                    // latitude.
                    NavigationUtil.startNav(this, mNavigationBundle.name, mNavigationBundle.longitude, mNavigationBundle.latitude)
                })
            }
            mNavigationTipsDialog?.show()
        }
    }

    override fun onResume() {
        super.onResume()

    }

    override fun onPause() {
        super.onPause()

    }

    override fun onDestroy() {
        super.onDestroy()

    }

    override fun getBaseTitle(): Int {
        return R.string.navigation_title
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_navigation
    }
}
