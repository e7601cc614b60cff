/*
 * Inflates its own layout and keeps the three child views, wiring them in init so that callers
 * only set a hint, a back listener and a query listener. Every edit updates the clear button and
 * passes the full text to onQueryTextChange. The keyboard's search action hides the keyboard and
 * passes the trimmed text to onQueryTextSubmit.
 */
package com.sysatix.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import com.sysatix.R

/**
 * Search bar of view_tm_search: a back arrow, the keyword box and a clear button that shows while
 * there is text. The keyboard's search action submits the keyword.
 */
class TmSearchView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val etKeyword: EditText
    private val vClear: View
    private val ivBack: View
    private var queryTextListener: OnQueryTextListener? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_tm_search, this, true)
        // The !! makes a layout that lacks one of these ids fail during construction.
        etKeyword = findViewById<EditText>(R.id.et_keyword)!!
        vClear = findViewById<View>(R.id.v_clear)!!
        ivBack = findViewById<View>(R.id.iv_back)!!
        // Hidden at the start to match the empty box; from then on afterTextChanged keeps it in
        // step with the text.
        vClear.visibility = View.GONE
        // Clearing goes through the text watcher, so it also hides the button and reports an empty
        // query.
        vClear.setOnClickListener { etKeyword.setText("") }
        etKeyword.imeOptions = EditorInfo.IME_ACTION_SEARCH
        etKeyword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                vClear.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
                // The changed text is passed untrimmed, unlike the submitted text.
                queryTextListener?.onQueryTextChange(s?.toString() ?: "")
            }
        })
        etKeyword.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .hideSoftInputFromWindow(v.windowToken, 0)
                // The keyboard is hidden even when there is no listener; with none, the action is
                // reported as not handled.
                queryTextListener?.onQueryTextSubmit(etKeyword.text.toString().trim()) ?: false
            } else false
        }
    }

    fun setHint(hint: CharSequence) {
        etKeyword.hint = hint
    }

    fun setOnBackListener(listener: OnClickListener) {
        ivBack.setOnClickListener(listener)
    }

    /**
     * Passing null stops both callbacks, while the watcher and the action listener stay attached
     * to the box.
     */
    fun setOnQueryTextListener(listener: OnQueryTextListener?) {
        queryTextListener = listener
    }

    interface OnQueryTextListener {
        fun onQueryTextSubmit(query: String): Boolean

        fun onQueryTextChange(newText: String): Boolean
    }
}
