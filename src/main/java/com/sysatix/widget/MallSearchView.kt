/*
 * Implements a search bar with two states: a read-only display, showing either the keyword label
 * or a no-keyword tip, and an editable field with the soft keyboard. Taps switch to the editable
 * state through showSearchView. A search action with non-blank text returns to the display through
 * showKeywordView, then reports the keyword to the SearchCallback given to setSearchCallback. The
 * callback may stay unset, since every call to it is null-safe.
 */
package com.sysatix.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.core.extension.show
import com.sysatix.core.extension.toast
import com.sysatix.utils.KeyboardUtils
import kotlinx.android.synthetic.main.view_mall_search.view.*

/**
 * 搜索框
 */
class MallSearchView : FrameLayout {

    private var mSearchCallback: SearchCallback? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    // Both shorter constructors chain here, so the layout is always inflated before initWidget
    // looks up its child views.
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        View.inflate(context, R.layout.view_mall_search, this)
        initWidget()
    }

    private fun initWidget() {
        ll_search_view.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            ll_keyword.performClick()
        })
        ll_keyword.setOnClickListener(DotOnclickListener.getDotOnclickListener { showSearchView() })
        iv_delete_keyword.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            et_keyword.setText("")
            showSearchView()
        })
        // Only IME_ACTION_SEARCH is handled, and a blank trimmed keyword only shows a toast;
        // returning false leaves the action unconsumed in every case.
        et_keyword.setOnEditorActionListener { _, actionId, _ ->
            val keyword = et_keyword.text.toString().trim()
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (TextUtils.isEmpty(keyword)) {
                    "请输入商品名称".toast()
                } else {
                    showKeywordView(keyword)
                    KeyboardUtils.hideKeyboard(et_keyword)
                    mSearchCallback?.onSearch(keyword)
                }
            }
            false
        }
    }

    fun showSearchView() {
        ll_keyword.visibility = View.GONE
        tv_no_key_tips.visibility = View.GONE
        et_keyword.visibility = View.VISIBLE
        // Places the cursor after any existing text, such as the keyword that showKeywordView
        // copied into the field.
        et_keyword.setSelection(et_keyword.text.toString().length)
        et_keyword.requestFocus()
        KeyboardUtils.showSoftInput(et_keyword)
        mSearchCallback?.onShowSearch()
    }

    fun showKeywordView(keyword: String) {
        KeyboardUtils.hideKeyboard(et_keyword)
        tv_keyword.text = keyword
        et_keyword.setText(keyword)
        // An empty keyword shows the no-keyword tip instead of the label, and the edit field is
        // hidden either way.
        ll_keyword.show(!TextUtils.isEmpty(keyword))
        tv_no_key_tips.show(TextUtils.isEmpty(keyword))
        et_keyword.visibility = View.GONE
    }

    fun setSearchKeywordHint(keywordHint: CharSequence) {
        et_keyword.hint = keywordHint
    }

    fun setSearchCallback(callback: SearchCallback) {
        this.mSearchCallback = callback
    }

    interface SearchCallback {

        /**
         * 点击搜索按钮的回调
         */
        fun onSearch(keyword: String)

        /**
         * 显示搜索框的回调
         */
        fun onShowSearch()
    }

}
