/*
 * Copies through the application context, so any caller can use it. Null text is copied as an
 * empty string, and the toast shows tip, which defaults to 已复制.
 */
package com.sysatix.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.sysatix.GolfApplication

/** Copies text to the system clipboard and confirms with a toast. */
object ClipboardUtils {

    fun copyText(text: String?, tip: String = "已复制") {
        val cm = GolfApplication.applicationContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        cm.setPrimaryClip(ClipData.newPlainText("text", text ?: ""))
        UiTools.showToast(tip)
    }
}
