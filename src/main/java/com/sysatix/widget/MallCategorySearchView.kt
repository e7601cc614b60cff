/*
 * Wraps a keyword EditText and a clear button into a mall search bar and reports to the
 * SearchCallback set by setSearchCallback. The clear button empties the field, focuses it and asks
 * for the search screen; the keyboard's search action validates, debounces and submits the trimmed
 * keyword.
 */
package com.sysatix.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout

import com.sysatix.core.extension.toast
import com.sysatix.databinding.ViewMallCategorySearchBinding
import com.sysatix.utils.KeyboardUtils

class MallCategorySearchView : FrameLayout {
    private val binding = ViewMallCategorySearchBinding.inflate(LayoutInflater.from(context),this)
    /**
     * Time of the last accepted search; submits arriving within 1000 ms of it are dropped.
     */
    private var lastClickTime: Long = 0

    private var mSearchCallback: SearchCallback? = null

    interface SearchCallback {
        fun onShowSearch()

        fun onSearch(keyword: String)
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int):super(context, attrs, defStyleAttr){
        initWidget()
    }


    private fun initWidget() {
        // Clearing the text also refocuses the field and shows the keyboard before onShowSearch
        // fires.
        binding.ivMallDeleteKeyword.setOnClickListener {
            binding.etMallKeyword.setText("")
            showSearchView()
        }

        binding.etMallKeyword.setOnEditorActionListener { _, actionId, _ ->
            val searchKey = binding.etMallKeyword.text.toString().trim()

            // Only IME_ACTION_SEARCH is handled; other actions fall through to false.
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    // An empty or whitespace-only keyword shows a toast and does not reach the
                    // callback.
                    if (TextUtils.isEmpty(searchKey)) {
                        "请输入商品名称".toast()
                    } else {
                        if (System.currentTimeMillis() - lastClickTime < 1000) {
                            // Returning true here consumes the repeated action, unlike the normal
                            // path, which returns false.
                            return@setOnEditorActionListener true
                        }
                        lastClickTime = System.currentTimeMillis()

                        showKeywordView(searchKey)
                        KeyboardUtils.hideKeyboard(binding.etMallKeyword)
                        mSearchCallback?.onSearch(searchKey)
                    }
                }
            }

            // Returning false leaves the action unconsumed, so default editor handling still runs.
            false
        }
    }

    private fun showSearchView() {
        binding.etMallKeyword.requestFocus()
        KeyboardUtils.showSoftInput(binding.etMallKeyword)
        mSearchCallback?.onShowSearch()
    }

    /**
     * Public so a caller can fill the field with a keyword; it also hides the keyboard.
     */
    fun showKeywordView(keyword: String?) {
        KeyboardUtils.hideKeyboard(binding.etMallKeyword)
        binding.etMallKeyword.setText(keyword)
    }

    fun setSearchKeywordHint(keywordHint: CharSequence) {
        binding.etMallKeyword.hint = keywordHint
    }

    fun setSearchCallback(callback: SearchCallback) {
        mSearchCallback = callback
    }
}
