/*
 * Text watcher for VerificationCodeActivity's code input. Clearing the input resets the six code
 * boxes, while any other text is passed whole to the activity's handlePaste.
 */
package com.sysatix.feature.login

import android.text.Editable
import android.text.TextWatcher
import android.util.Log

class VerificationCodeActivityInitWidgetClosure2x1(activity: VerificationCodeActivity) : TextWatcher {
    val verificationActivity: VerificationCodeActivity = activity

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        Log.d("[onEvent]","[onEvent] [${s}]")
        //内容为空，退格全部删除输入框
        if(s.isNullOrEmpty()) {
            // Stopping every box's blink first means only etCode1 shows a cursor afterwards;
            // hideCursor also drops any pending blink callback.
            verificationActivity.binding.etCode1.hideCursor()
            verificationActivity.binding.etCode2.hideCursor()
            verificationActivity.binding.etCode3.hideCursor()
            verificationActivity.binding.etCode4.hideCursor()
            verificationActivity.binding.etCode5.hideCursor()
            verificationActivity.binding.etCode6.hideCursor()
            verificationActivity.binding.etCode1.showCursor()
            // Clears every box in codeEditTexts. The cast throws if an entry is not a
            // VerificationCursorTextView.
            for(i in verificationActivity.codeEditTexts.indices) {
                ( verificationActivity.codeEditTexts[i] as VerificationCursorTextView).setText("")
            }

        } else {
            verificationActivity.handlePaste(s.toString())
        }

    }

}
