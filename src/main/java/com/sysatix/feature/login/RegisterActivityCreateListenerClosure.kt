/*
 * Watches one EditText. After each edit it shows the clear icon only while the text is non-empty
 * and asks the shared ButtonObservable to re-evaluate. For the phone-number field, it also toggles
 * the get-code button unless a code request is in progress.
 */
package com.sysatix.feature.login

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText

class RegisterActivityCreateListenerClosure(private val imageView: View, private val buttonObservable: ButtonObservable, private val text: EditText, private val activity: RegisterActivity) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val length = s?.length ?: 0
        imageView.visibility = if (length > 0) View.VISIBLE else View.GONE
        buttonObservable.refresh()

        if (text.id == activity.mBinding.etPhoneNum.id) {
            if (!activity.isGettingCode) {
                // The button is enabled only from 9 characters up, so a length of 8 keeps it
                // disabled.
                activity.mBinding.tvGetCode.isEnabled = length > 8
            }
        }
    }
}
