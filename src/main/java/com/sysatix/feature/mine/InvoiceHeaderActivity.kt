/*
 * Hosts InvoiceHeaderFragment plus an add-header button in one of two modes, picked by the
 * BUNDLE_IS_DIALOG extra that initIntentData stores in mIsDialogMode. In dialog mode the window
 * becomes a 415 dp bottom sheet with slide-in and slide-out animations and no toolbar, and tapping
 * a header returns it to the caller as the result. In normal mode the dialog top bar is hidden and
 * header taps are ignored. Every mode-dependent step reads the same flag.
 */
package com.sysatix.feature.mine

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.sysatix.R
import com.sysatix.core.base.BaseActivity
import com.sysatix.core.extension.gone
import com.sysatix.entity.InvoiceHeaderBean
import com.sysatix.utils.SizeUtils

open class InvoiceHeaderActivity : BaseActivity() {
    private var mIsDialogMode = false

    override fun initIntentData(intent: Intent) {
        super.initIntentData(intent)
        mIsDialogMode = intent.getBooleanExtra(BUNDLE_IS_DIALOG, false)
    }

    override fun getBaseTitle() = R.string.invoice_manager

    override fun getLayoutId() = R.layout.activity_invoice_header_mgmt

    override fun initWidget(mainContent: View) {
        super.initWidget(mainContent)
        supportFragmentManager.beginTransaction()
            .add(R.id.fl_container, InvoiceHeaderFragment())
            .commit()
        findViewById<Button>(R.id.btn_add_invoice_header).setOnClickListener {
            startActivity(Intent(mContext, AddInvoiceHeaderActivity::class.java))
        }

        if (mIsDialogMode) {
            // The height is in dp; setWindowHeight converts it to pixels.
            setWindowHeight(415f)
        } else {
            val rlDialogTopBar: RelativeLayout = findViewById(R.id.rl_dialog_top_bar)
            rlDialogTopBar.gone()
        }

        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            finish()
        }
    }

    override fun needToolbar(viewToolbar: Toolbar) = !mIsDialogMode

    fun onItemClick(data: InvoiceHeaderBean) {
        // Outside dialog mode a tap selects nothing and the screen stays open.
        if (!mIsDialogMode) return
        val intent = Intent()
        // The chosen header travels back under BUNDLE_DATA with RESULT_OK, and the activity
        // closes.
        intent.putExtra(BUNDLE_DATA, data)

        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    fun setWindowHeight(height: Float) {
        val wm = window
        val lp = wm.attributes
        // Full width, a pixel height converted from dp, and bottom gravity together make the
        // window a bottom sheet; reassigning attributes applies the changes.
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = SizeUtils.dp2px(height)
        lp.gravity = Gravity.BOTTOM
        wm.attributes = lp
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The slide-in animation is set only in dialog mode, just after the base onCreate has run.
        if (mIsDialogMode) overridePendingTransition(R.anim.activity_bottom_in, 0)
    }

    override fun finish() {
        // Called after super.finish() so the bottom-out animation replaces the default exit
        // animation in dialog mode.
        super.finish()
        if (mIsDialogMode) {
            overridePendingTransition(0, R.anim.activity_bottom_out)
        }
    }

    companion object {
        const val BUNDLE_IS_DIALOG = "BUNDLE_IS_DIALOG"
        const val BUNDLE_DATA = "BUNDLE_DATA"

        @JvmStatic
        fun startActivity(context: Context, isDialog: Boolean = false) {
            val intent = Intent(context, InvoiceHeaderActivity::class.java)
            intent.putExtra(BUNDLE_IS_DIALOG, isDialog)
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            context.startActivity(intent)
        }

        /**
         * Builds the same intent as startActivity without launching it, letting the caller start
         * it with its own launcher.
         */
        fun getIntent(context: Context, isDialog: Boolean = false): Intent {
            val intent = Intent(context, InvoiceHeaderActivity::class.java)
            intent.putExtra(BUNDLE_IS_DIALOG, isDialog)
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            return intent
        }
    }
}
