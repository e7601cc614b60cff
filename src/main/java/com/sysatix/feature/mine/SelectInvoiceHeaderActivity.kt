/*
 * Adds launch helpers to InvoiceHeaderActivity. These build an intent that carries a dialog flag
 * and reuse an existing instance.
 */
package com.sysatix.feature.mine

import android.content.Context
import android.content.Intent

import kotlin.jvm.JvmStatic

class SelectInvoiceHeaderActivity : InvoiceHeaderActivity() {

    companion object {
        const val BUNDLE_DATA = "BUNDLE_DATA"
        const val BUNDLE_IS_DIALOG = "BUNDLE_IS_DIALOG"

        @JvmStatic
        fun startActivity(context: Context, isDialog: Boolean = false) {
            val intent = getIntent(context, isDialog)
            context.startActivity(intent)
        }

        fun getIntent(context: Context, isDialog: Boolean = false): Intent {
            val intent = Intent(context, SelectInvoiceHeaderActivity::class.java)
            intent.putExtra(BUNDLE_IS_DIALOG, isDialog)
            // Assigning flags replaces any earlier flags, and CLEAR_TOP is then added. Together
            // they bring an existing instance forward and drop the activities above it.
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

            return intent
        }
    }
}
