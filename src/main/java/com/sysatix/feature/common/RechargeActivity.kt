/*
 * Hosts a RechargeFragment in fl_container with no toolbar and a title resource of 0, opened
 * through startActivity with no extras.
 */
package com.sysatix.feature.common

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.sysatix.R
import com.sysatix.core.base.BaseActivity
import com.sysatix.feature.home.RechargeFragment

class RechargeActivity : BaseActivity() {

    companion object {
        fun startActivity(context: Context) {
            val intent = Intent(
                context, RechargeActivity::class.java
            )
            context.startActivity(intent)
        }
    }

    /**
     * Kept so onResume can reach the same fragment instance that initWidget added; it is null
     * until initWidget runs, which the safe call allows for.
     */
    private var rechargeFragment: RechargeFragment? = null

    override fun onResume() {
        super.onResume()
        // Calls the fragment's onResume directly on every activity resume, on top of the
        // fragment's own lifecycle callbacks.
        rechargeFragment?.onResume()
    }

    override fun initWidget(mainContent: View) {
        super.initWidget(mainContent)
        rechargeFragment = RechargeFragment.getInstance(true)
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_container, rechargeFragment!!)
            .commit()
    }

    override fun getBaseTitle(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_fragment_contianer
    }

    override fun needToolbar(viewToolbar: Toolbar): Boolean {
        return false
    }

}
