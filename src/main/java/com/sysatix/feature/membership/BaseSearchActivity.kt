/*
 * Provides a reusable search screen that puts a history list and a subclass-supplied result
 * fragment in the same container and shows one at a time. A search starts from the keyboard search
 * action, from a tap on a history keyword, or, when watchSearchTextChange is true, from debounced
 * typing. Keywords are stored as SearchHistoryDb rows per search type, and SearchHistoryFragment
 * reads the newest ten for its type. initWidget must run before showContent or showHistory, since
 * both use the lateinit fragments it creates.
 */
package com.sysatix.feature.membership

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.core.base.BaseActivity
import com.sysatix.core.base.BaseFragment
import com.sysatix.core.extension.clearText
import com.sysatix.core.extension.show
import com.sysatix.core.extension.toast
import com.sysatix.entity.SearchHistoryDb
import com.sysatix.feature.common.adapter.SearchHistoryAdapter
import com.sysatix.utils.DialogUtil
import com.sysatix.utils.KeyboardUtils
import com.sysatix.utils.ListUtils
import com.sysatix.utils.TimeUtils
import com.sysatix.utils.TransformerHelper
import io.reactivex.rxjava3.core.Observable
import kotlinx.android.synthetic.main.act_base_search.*
import kotlinx.android.synthetic.main.frg_search_history.*
import org.litepal.crud.DataSupport
import java.util.Date
import java.util.concurrent.TimeUnit

abstract class BaseSearchActivity : BaseActivity() {

    /**
     * Created in initWidget with getSearchType(), so the history it shows and clears matches the
     * type used when saving.
     */
    private lateinit var mSearchHistoryFragment: SearchHistoryFragment

    /**
     * Filled from getResultListFragment() in initWidget and shown by showContent.
     */
    protected lateinit var mSearchResultFragment: Fragment

    private val simpleDateFormat by lazy {
        TimeUtils.getDefaultFormat()
    }

    override fun initWidget(mainContent: View) {
        super.initWidget(mainContent)
        iv_back.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            onBackPressed()
        })

        v_delete_content.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            et_search_text.clearText()
            showHistory()
        })
        // On an empty query the handler still returns true and only shows a toast, so the keyboard
        // stays open. Other IME actions return false and get default handling.
        et_search_text.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val s: String = v.text.toString()
                if (TextUtils.isEmpty(s)) {
                    "请输入搜索内容～".toast()
                    return@setOnEditorActionListener true
                }
                KeyboardUtils.hideKeyboard(this)
                showContent()
                onSearch(s)
                keepToHistory(s)
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        mSearchHistoryFragment = SearchHistoryFragment.getInstance(getSearchType())
        mSearchHistoryFragment.setHistoryClickListener {
            showContent()
            // When the text watcher is active, setText alone starts the search through the
            // debounced stream. That only happens if the word differs from lastKeyWord. Otherwise
            // onSearch is called directly.
            if (watchSearchTextChange()) {
                et_search_text.setText(it)
            } else {
                et_search_text.setText(it)
                onSearch(it)
            }
            // Puts the cursor after the inserted keyword.
            et_search_text.setSelection(it.length)
            keepToHistory(it)
        }

        mSearchResultFragment = getResultListFragment()
        // commitNow adds both fragments at once, so the hide and show calls that follow find them
        // already attached.
        supportFragmentManager.beginTransaction().apply {
            add(R.id.search_content, mSearchHistoryFragment)
            add(R.id.search_content, mSearchResultFragment)
        }.commitNowAllowingStateLoss()

        if (watchSearchTextChange()) {
            addTextWatcherListener()
        }
        showHistory()
        et_search_text.hint=getSearchDefaultHint()
    }

    /**
     * Last text the watcher emitted. Identical text is not re-emitted, and keepLastKeyToHistory
     * reads this value.
     */
    private var lastKeyWord = ""

    /**
     * Typing "abc" quickly emits "a", "ab" and "abc", but debounce lets only "abc" through once
     * input has been quiet for 500 ms. The filter then drops empty text, so clearing the field
     * runs no search. The subscription goes through addRequest and TransformerHelper.io_main.
     * Searches from typing are not saved to history here.
     */
    private fun addTextWatcherListener() {
        addRequest(
                Observable.create<String> { emit ->
                    et_search_text.addTextChangedListener(object : TextWatcher {
                        override fun afterTextChanged(s: Editable?) {

                        }

                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                        }

                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                            ((s?.toString() ?: "").apply {
                                if (this != lastKeyWord) {
                                    lastKeyWord = this
                                    emit.onNext(lastKeyWord)
                                }
                            })
                        }

                    })
                }.debounce(500, TimeUnit.MILLISECONDS).filter { t ->
                    (!TextUtils.isEmpty(t))
                }.compose(TransformerHelper.io_main<String>()).subscribe {
                    onSearch(it)
                    showContent()
                }
        )
    }

    /**
     * 将最后一次输入的关键字保存到搜索历史
     */
    protected fun keepLastKeyToHistory() {
        // Nothing is saved when nothing has been typed yet.
        if (!TextUtils.isEmpty(lastKeyWord)) {
            keepToHistory(lastKeyWord)
        }
    }

    private fun keepToHistory(searchContent: String) {
        // The timestamp is a formatted string, and the history query sorts on it.
        val timeStamp = simpleDateFormat.format(Date())
        // Keyed on the keyword and type, so searching the same word again updates its timestamp
        // instead of adding a duplicate row.
        SearchHistoryDb(searchContent, timeStamp, getSearchType()).saveOrUpdate("keyword=? and type=?", searchContent, getSearchType())
    }

    protected fun showContent() {
        supportFragmentManager.beginTransaction().apply {
            hideAll(this)
            show(mSearchResultFragment)
        }.commitNowAllowingStateLoss()
    }

    /**
     * Both fragments are hidden first, so after showContent or showHistory only one of them is
     * visible.
     */
    private fun hideAll(tr: FragmentTransaction) {
        tr.hide(mSearchResultFragment)
        tr.hide(mSearchHistoryFragment)
    }

    private fun showHistory() {
        supportFragmentManager.beginTransaction().apply {
            hideAll(this)
            show(mSearchHistoryFragment)
        }.commitNowAllowingStateLoss()
    }

    /**
     * Returns -1 so no title is set. Navigation uses the layout's own back button.
     */
    override fun getBaseTitle(): Int {
        return -1
    }

    override fun getLayoutId(): Int {
        return R.layout.act_base_search
    }

    abstract fun getSearchType(): String

    abstract fun getResultListFragment(): Fragment

    abstract fun onSearch(key: String)

    open fun getSearchDefaultHint(): String {
        return "请输入球会名称"
    }

    /**
     * Subclasses return false to search only on an explicit action. The text watcher is then never
     * attached.
     */
    open fun watchSearchTextChange() = true

    override fun needToolbar(viewToolbar: Toolbar): Boolean {
        return false
    }

    /**
     * Lists stored keywords for one search type and passes a tapped keyword to the listener set by
     * the host activity.
     */
    class SearchHistoryFragment : BaseFragment() {

        private val mSearchAdapter = SearchHistoryAdapter()

        private var hisClickListener: ((String) -> Unit)? = null

        private lateinit var mSearchType: String

        companion object {
            private const val BUNDLE_TYPE = "type"

            /**
             * Passes the type through fragment arguments, and initArguments reads it back. A
             * missing key gives an empty type.
             */
            fun getInstance(type: String) = SearchHistoryFragment().apply {
                val bundle = Bundle()
                bundle.putString(BUNDLE_TYPE, type)
                arguments = bundle
            }
        }

        override fun initArguments(bundle: Bundle) {
            super.initArguments(bundle)
            mSearchType = bundle.getString(BUNDLE_TYPE, "")
        }

        /**
         * Returns the fragment so calls can be chained. A tap before a listener is set does
         * nothing.
         */
        fun setHistoryClickListener(listener: (String) -> Unit): SearchHistoryFragment {
            hisClickListener = listener
            return this
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            refreshHistory()
        }

        /**
         * Reloads whenever the fragment becomes visible again, for example after showHistory, so
         * newly saved keywords appear.
         */
        override fun onVisible() {
            super.onVisible()
            if (isPrepared && isVisible) {
                refreshHistory()
            }
        }

        override fun initWidget(mainContent: View) {
            super.initWidget(mainContent)
            iv_clear_history.setOnClickListener(DotOnclickListener.getDotOnclickListener {
                DialogUtil.showCommitDialog(mContext, getString(R.string.text_sweet_warn), "您确定要清除搜索记录吗？", getString(R.string.cancel), getString(R.string.determine), object : DialogUtil.DialogListener {
                    override fun onSubmitClick() {
                        // The empty layout is shown before the rows of this type are deleted.
                        empty_layout.show(true)
                        onClearHistory()
                    }

                    override fun onCancelClick() {

                    }
                })
            })
            // A flexbox layout lets keyword chips wrap across rows.
            rv_history.layoutManager = FlexboxLayoutManager(mContext)
            rv_history.adapter = mSearchAdapter
            mSearchAdapter.setOnItemClickListener { _, _, position ->
                hisClickListener?.invoke(mSearchAdapter.data[position])
            }
            rv_history.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Only scrolls of more than 10 pixels hide the keyboard, which ignores small
                    // jitters.
                    if (Math.abs(dy) > 10)
                        KeyboardUtils.hideKeyboard(requireActivity())
                }
            })
            empty_layout.setEmpty("请输入关键字")
        }

        private fun refreshHistory() {
            addHistory(getHistoryList())
        }

        /**
         * Returns at most ten keywords of this type, newest first by the stored timestamp string.
         */
        private fun getHistoryList(): List<String> = DataSupport.limit(10).where("type=?", mSearchType).order("timestamp DESC").find(SearchHistoryDb::class.java).map {
            it.keyword
        }.toList()

        fun onClearHistory() {
            DataSupport.deleteAll(SearchHistoryDb::class.java, "type=?", mSearchType)
        }

        private fun addHistory(his: List<String>) {
            // An empty list shows the empty layout.
            empty_layout.show(ListUtils.isEmpty(his))
            mSearchAdapter.setNewData(his)
        }

        override fun getLayoutId(): Int {
            return R.layout.frg_search_history
        }
    }

}
