/*
 * Watches one input field of FindPasswordActivity; after each edit it shows the given view only
 * when the field is non-empty and re-evaluates the shared ButtonObservable. When the watched field
 * is the phone field, it also enables the get-code button for more than eight characters, unless
 * the activity reports that a code request is in progress.
 */
package com.sysatix.feature.login

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.sysatix.R

class FindPasswordActivityCreateListenerClosure(private val imageView: View,
                       private val buttonObservable: ButtonObservable, private
                       val text: EditText,
                       private val activity: FindPasswordActivity) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        val length = s?.length ?: 0
        this.imageView.visibility = if (length > 0) View.VISIBLE else View.GONE
        buttonObservable.refresh()
        // Comparing view ids lets one watcher class serve several fields and apply the get-code
        // rule only to the phone field.
        if (text.id == activity.findViewById<EditText>(R.id.et_phone_num).id) {
            if (!activity.isGettingCode) {
                activity.findViewById<TextView>(R.id.tv_get_code).isEnabled = length > 8
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
