/*
 * Adds a TextWatcher that re-runs a ButtonObservable's rule after every edit, in two forms: a
 * plain function and a TextView extension. Both compile to the same JVM signature, so the
 * extension needs its own name through @JvmName.
 */
package com.sysatix.feature.login

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView

/**
 * Re-checks the observable's button rule after every edit of textView, so a button enabled by the
 * rule follows what the user types.
 */
fun addTextChangedListener(textView: TextView, observable: ButtonObservable) {
    textView.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            // Only afterTextChanged acts, so the rule always sees the finished text.
            observable.refresh()
        }
    })
}

/** The same as addTextChangedListener(this, observable). */
@JvmName("addTextChangedListenerTo")
fun TextView.addTextChangedListener(observable: ButtonObservable) = addTextChangedListener(this, observable)
