/*
 * Searches orders by keyword across a set of tabbed order-list fragments and keeps a local history
 * of searched keywords. Typing schedules a 500 ms RxJava timer, while the search button and the
 * keyboard search key search at once. Both paths end in doRequestOrderSearch, which passes the
 * keyword to currentFragment and 450 ms later switches between the result container and the
 * history view. Tabs pick a code from orderTypes, and the fragment for that code is created once,
 * cached in fragmentMap and swapped in by hiding or showing. History rows are stored through
 * LitePal as Gson JSON, and lastKeyWord is state shared by the text watcher, tab switching and the
 * display toggle.
 */
package com.sysatix.feature.order

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.sysatix.R
import com.sysatix.core.base.BaseBindActivity
import com.sysatix.databinding.ActivityOrderSearchBinding
import com.sysatix.entity.SearchHistoryDb
import com.sysatix.entity.resbody.CommonSearchHistoryBean
import com.sysatix.feature.common.adapter.CommonSearchHistoryAdapter
import com.sysatix.feature.golfrange.GolfRangeOrderListFragment
import com.sysatix.feature.mall.MallOrderListFragment
import com.sysatix.feature.order.base.BaseOrderListFragment
import com.sysatix.utils.DialogUtil
import com.sysatix.utils.KeyboardUtils
import com.sysatix.utils.NoSpaceInputFilter
import com.sysatix.utils.TimeUtils
import com.sysatix.widget.itemdecoration.CommonSearchHistoryItemDecoration
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.litepal.crud.DataSupport

class OrderSearchActivity : BaseBindActivity<ActivityOrderSearchBinding>() {
    companion object {
        const val BUNDLE_KEYWORD = "keyWord"
        const val BUNDLE_SPACE_IDS = "spaceIds"

        /**
         * Passes the keyword and the space ids as string extras under BUNDLE_KEYWORD and
         * BUNDLE_SPACE_IDS.
         */
        fun start(context: Context, keyWord: String, spaceIds: String) {
            val intent = Intent(context, OrderSearchActivity::class.java)
            intent.putExtra(BUNDLE_SPACE_IDS, spaceIds)
            intent.putExtra(BUNDLE_KEYWORD, keyWord)
            context.startActivity(intent)
        }
    }

    /**
     * Holds one fragment per order-type code, so switching back to a tab reuses the same instance.
     * A code that newOrderFragment does not know is stored as null, and because getOrderFragment
     * checks for null it retries creation on each lookup.
     */
    private val fragmentMap = HashMap<String, BaseOrderListFragment<*>?>()
    private var currentFragment: BaseOrderListFragment<*>? = null
    /**
     * The index matches the tab position, so the tab order in the layout must follow this list.
     * For example, position 1 gives "03", which newOrderFragment turns into a
     * SpaceOrderListFragment.
     */
    private val orderTypes = arrayListOf("00", "03", "02", "09", "11", "15", "08")
    private lateinit var mCommonSearchHistoryAdapter: CommonSearchHistoryAdapter
    /**
     * Holds the pending debounce timer. It is disposed when a newer keyword arrives or when the
     * field is cleared, so the older search never fires.
     */
    private var mRequestDisposable: Disposable? = null
    /**
     * Created in onCreate and disposed and set to null in onDestroy. While it is null, addRequest
     * and removeRequest do nothing.
     */
    private var httpDisposables: CompositeDisposable? = null
    /**
     * Holds the last trimmed non-empty keyword seen by the text watcher, or "" after the text is
     * deleted. Tab selection reapplies it, and the delayed display toggle reads it.
     */
    private var lastKeyWord = ""

    /**
     * Created on first use by keepToHistory to stamp each history row.
     */
    private val simpleDateFormat: SimpleDateFormat by lazy {
        TimeUtils.getDefaultFormat()
    }

    override fun getLayoutId(): Int = R.layout.activity_order_search

    override fun onCreate(savedInstanceState: Bundle?) {
        fragmentMap.clear()
        super.onCreate(savedInstanceState)
        // Until this line runs, the null-safe calls in addRequest ignore any disposable passed in.
        httpDisposables = CompositeDisposable()
    }

    override fun onResume() {
        super.onResume()
        // Runs the current text again after 100 ms, so results refresh when the screen comes back
        // to the foreground.
        val keyword = mBinding.etSearch.text.toString().trim()
        if (!TextUtils.isEmpty(keyword)) {
            mRequestDisposable = doRequestSearchByKeyword(keyword, 100)
        }
    }

    override fun initUI() {
        super.initUI()
        mBinding.tlOrderType.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            // The tab position indexes orderTypes. onOrderSelected runs first, so an already added
            // fragment gets onRefresh before it receives lastKeyWord through setKeyWord below.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                onOrderSelected(orderTypes[tab!!.position])
                if (!TextUtils.isEmpty(lastKeyWord)) {
                    // setKeyWord is declared on each concrete class, so each one needs its own
                    // cast. A fragment type that is not listed falls into the else branch and gets
                    // no keyword.
                    when (currentFragment) {
                        is PanicOrderListFragment -> (currentFragment as PanicOrderListFragment).setKeyWord(lastKeyWord)
                        is SpaceOrderListFragment -> (currentFragment as SpaceOrderListFragment).setKeyWord(lastKeyWord)
                        is LatestOrderListFragment -> (currentFragment as LatestOrderListFragment).setKeyWord(lastKeyWord)
                        is EventOrderListFragment -> (currentFragment as EventOrderListFragment).setKeyWord(lastKeyWord)
                        is TourOrderListFragment -> (currentFragment as TourOrderListFragment).setKeyWord(lastKeyWord)
                        is MallOrderListFragment -> (currentFragment as MallOrderListFragment).setKeyWord(lastKeyWord)
                        is GolfRangeOrderListFragment -> (currentFragment as GolfRangeOrderListFragment).setKeyWord(lastKeyWord)
                        else -> {}
                    }
                }
            }
        })
        // Shows the first code ("00", a LatestOrderListFragment) straight away, so currentFragment
        // is set before any input can be forwarded.
        onOrderSelected(orderTypes[0])

        mBinding.ivBack.setOnClickListener {
            removeRequest(httpDisposables)
            finish()
        }

        mBinding.ivClearSearch.setOnClickListener {
            // Setting "" fires onTextChanged with empty text and before greater than 0. That
            // clears lastKeyWord, disposes the timer and already reloads the history, and the line
            // below then reloads it once more.
            mBinding.etSearch.setText("")
            removeRequest(httpDisposables)
            loadHistoryDataView()
        }

        mBinding.ivDeleteHistory.setOnClickListener {
            // The work done on confirm is in OrderSearchActivityInitUIClearHistoryClosure, which
            // receives this activity.
            DialogUtil.showConfirmDialog(
                    this,
                    "清空记录",
                    "请确认是否要删除全部的订单搜索历史记录？删除后不可恢复！",
                    getString(R.string.cancel),
                    getString(R.string.confirm),
                    "",
                    "",
                    OrderSearchActivityInitUIClearHistoryClosure(this)
            )
        }

        // Saves the keyword and searches at once with no debounce. Empty or space-only text does
        // nothing apart from hiding the keyboard.
        mBinding.tvSearch.setOnClickListener {
            val keyWord = mBinding.etSearch.text.toString().trim()
            KeyboardUtils.hideKeyboard(mBinding.etSearch)
            if (keyWord.isNotEmpty()) {
                keepToHistory(keyWord)
                doRequestOrderSearch(keyWord)
            }
        }

        initView()
        addTextWatcherListener()
        // 延迟显示键盘
        Handler(Looper.getMainLooper()).postDelayed({
            //键盘的显示，获取焦点，输入框光标显示都要通过获取焦点
            mBinding.etSearch.requestFocus()
            mBinding.etSearch.isFocusable = true
            mBinding.etSearch.isFocusableInTouchMode = true
            KeyboardUtils.showSoftInput(mBinding.etSearch)
        }, 300)
    }

    private fun initView() {
        setupSearchHistoryRecyclerView()
        loadHistoryDataView()
    }

    /**
     * Shows at most 10 entries, with the limit toggle and delete mode both off. Clicking an entry
     * goes through the text watcher: if the title differs from lastKeyWord, setting it schedules
     * the usual 500 ms search.
     */
    private fun setupSearchHistoryRecyclerView() {
        mCommonSearchHistoryAdapter = CommonSearchHistoryAdapter(this)
        val layoutManager = mBinding.rlSearchHistory
        layoutManager.addItemDecoration(CommonSearchHistoryItemDecoration())
        layoutManager.adapter = mCommonSearchHistoryAdapter
        mCommonSearchHistoryAdapter.setShowHistoryLimit(10)
        mCommonSearchHistoryAdapter.showLimit(false)
        mCommonSearchHistoryAdapter.showDeleteState(false)
        mCommonSearchHistoryAdapter.setSearchOperation(object : CommonSearchHistoryAdapter.ISearchOperation {
            override fun itemClick(item: CommonSearchHistoryBean?, position: Int) {
                KeyboardUtils.hideKeyboard(mBinding.etSearch)
                mBinding.etSearch.setText(item?.title)
                // Moves the cursor to the end of the inserted title. A null title skips this step.
                item?.title?.length?.let { mBinding.etSearch.setSelection(it) }
                // Saving the keyword again refreshes its timestamp, so it moves to the top of the
                // newest-first history list.
                item?.title?.let { keepToHistory(it) }
            }

            override fun delete(title: String, position: Int) {
                //ignore
            }
        })
    }

    /**
     * If there is no history, every result and history container is hidden and the empty layout is
     * shown, with refreshListener as its action. Otherwise the history block llSearchResult is
     * shown with up to 10 entries.
     */
    fun loadHistoryDataView() {
        val list: List<CommonSearchHistoryBean> = getHistoryList()
        if (list.isEmpty()) {
            mBinding.llSearchResult.visibility = View.GONE
            mBinding.flSearchOrderResult.visibility = View.GONE
            mBinding.flContent.visibility = View.GONE
            mBinding.emptySearchLayout.setSearchEmpty("", "请输入关键字进行搜索", R.mipmap.ic_search_no_data_tips, false, refreshListener)
            mBinding.emptySearchLayout.visibility = View.VISIBLE
        } else {
            mBinding.flSearchOrderResult.visibility = View.GONE
            mBinding.flContent.visibility = View.GONE
            mBinding.llSearchResult.visibility = View.VISIBLE
            mCommonSearchHistoryAdapter.setShowHistoryLimit(10)
            mCommonSearchHistoryAdapter.setSearchHistoryList(list)
        }
    }

    private fun addTextWatcherListener() {
        // Acts like the search button and returns true even for empty text, so the search action
        // is consumed. Any other action returns false and falls through to default handling.
        mBinding.etSearch.setOnEditorActionListener { v: TextView, actionId: Int, event: KeyEvent? ->
            //点击软键盘搜索键搜索
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val content = v.text.toString().trim()
                KeyboardUtils.hideKeyboard(mBinding.etSearch)
                if (content.isNotEmpty()) {
                    keepToHistory(content)
                    doRequestOrderSearch(content)
                }
                return@setOnEditorActionListener true
            }
            false
        }
        //设置空格禁止输入
        val noSpaceInputFilter = NoSpaceInputFilter()
        // Assigning filters replaces any filters already set on the field, such as a maxLength
        // from the layout.
        mBinding.etSearch.filters = arrayOf<InputFilter>(noSpaceInputFilter)
        mBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                //ignore
            }

            // The clear icon and the bold typeface follow whether the trimmed text is non-empty.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val keyWord = s?.toString() ?: ""
                val trimKeyWord = keyWord.trim()
                if (TextUtils.isEmpty(trimKeyWord)) {
                    mBinding.ivClearSearch.visibility = View.GONE
                    mBinding.etSearch.typeface = Typeface.DEFAULT
                } else {
                    mBinding.ivClearSearch.visibility = View.VISIBLE
                    mBinding.etSearch.typeface = Typeface.DEFAULT_BOLD
                }
                // Text equal to lastKeyWord starts no new timer. For example, clicking the history
                // entry "abc" while the field already holds "abc" schedules nothing.
                if (!TextUtils.isEmpty(trimKeyWord) && trimKeyWord != lastKeyWord) {
                    lastKeyWord = trimKeyWord
                    // Each new non-empty keyword waits 500 ms before searching. The previous
                    // pending timer is disposed first, so only the latest keyword is searched.
                    mRequestDisposable?.dispose()
                    mRequestDisposable = doRequestSearchByKeyword(trimKeyWord, 500)
                } else if (TextUtils.isEmpty(trimKeyWord) && before > 0) {
                    try {
                        lastKeyWord = ""
                        mRequestDisposable?.dispose()
                    } catch (throwable: Throwable) {
                        //ignore
                    }
                    mBinding.llSearchResult.visibility = View.GONE
                    loadHistoryDataView()
                }
            }

            override fun afterTextChanged(s: Editable?) {
                //ignore
            }
        })
    }

    private fun doRequestSearchByKeyword(keyword: String, time: Long): Disposable {
        // The timer emits once after the given delay and its result is observed on the main
        // thread, so doRequestOrderSearch and the fragment calls run there. Disposing it before it
        // fires cancels the search.
        return Observable.timer(time, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // 执行动作
                    doRequestOrderSearch(keyword)
                }
    }

    private fun keepToHistory(searchContent: String?) {
        // 构建历史记录协议实体
        val commonSearchHistory = CommonSearchHistoryBean("-3", 0, searchContent)
        // The serialized JSON itself is stored as the keyword column, and
        // saveOrUpdate("keyword=?") matches a row with identical JSON. Repeating a search
        // therefore updates that row's timestamp instead of adding a duplicate.
        val searchHistory = Gson().toJson(commonSearchHistory)
        SearchHistoryDb(searchHistory, simpleDateFormat.format(Date()), "order_search")
                .saveOrUpdate("keyword=?", searchHistory)
    }

    private fun getHistoryList(): List<CommonSearchHistoryBean> {
        val gson = Gson()
        // Reads at most 10 rows of type "order_search", newest first, and parses each keyword
        // column back into a bean with Gson.
        return DataSupport.limit(10).where("type=?", "order_search").order("timestamp DESC")
                .find(SearchHistoryDb::class.java).map { db ->
                    gson.fromJson(db.keyword, CommonSearchHistoryBean::class.java)
                }.toList()
    }

    private fun doRequestOrderSearch(keyWord: String) {
        // The request is sent only to currentFragment, so other tabs keep their earlier results
        // until they are selected again.
        when (currentFragment) {
            is PanicOrderListFragment -> (currentFragment as PanicOrderListFragment).doRequestByKeyWord(keyWord)
            is SpaceOrderListFragment -> (currentFragment as SpaceOrderListFragment).doRequestByKeyWord(keyWord)
            is LatestOrderListFragment -> (currentFragment as LatestOrderListFragment).doRequestByKeyWord(keyWord)
            is EventOrderListFragment -> (currentFragment as EventOrderListFragment).doRequestByKeyWord(keyWord)
            is TourOrderListFragment -> (currentFragment as TourOrderListFragment).doRequestByKeyWord(keyWord)
            is MallOrderListFragment -> (currentFragment as MallOrderListFragment).doRequestByKeyWord(keyWord)
            is GolfRangeOrderListFragment -> (currentFragment as GolfRangeOrderListFragment).doRequestByKeyWord(keyWord)
            else -> {}
        }
        // 延迟切换搜索结果与历史记录的显示
        lifecycleScope.launch {
                    // The display decision after the wait reads lastKeyWord, not keyWord. If the
                    // field is cleared within these 450 ms, the history view is shown even though
                    // a request was sent. lifecycleScope cancels the wait if the activity is
                    // destroyed.
                    delay(450)
                    if (TextUtils.isEmpty(lastKeyWord)) {
                        mBinding.llSearchResult.visibility = View.GONE
                        loadHistoryDataView()
                    } else {
                        mBinding.llSearchResult.visibility = View.GONE
                        mBinding.emptySearchLayout.visibility = View.GONE
                        mBinding.flSearchOrderResult.visibility = View.VISIBLE
                        mBinding.flContent.visibility = View.VISIBLE
                    }
                }

    }

    /**
     * Adds a disposable to httpDisposables so that onDestroy disposes it together with the others.
     * A null argument or a null composite is ignored.
     */
    fun addRequest(disposable: Disposable?) {
        disposable?.let {
            httpDisposables?.add(it)
        }
    }

    /**
     * CompositeDisposable.remove also disposes the item it removes, which cancels that request.
     */
    protected fun removeRequest(disposable: Disposable?) {
        disposable?.let {
            httpDisposables?.remove(it)
        }
    }

    /**
     * Used by the empty layout. It searches lastKeyWord again, which may be "".
     */
    val refreshListener = View.OnClickListener {
        doRequestOrderSearch(lastKeyWord)
    }

    private fun onOrderSelected(type: String) {
        // An unknown code returns here and leaves the current tab content unchanged. Selecting the
        // fragment that is already shown does nothing.
        val fragment = getOrderFragment(type) ?: return
        if (currentFragment != fragment) {
            val transaction = supportFragmentManager.beginTransaction()
            currentFragment?.let {
                transaction.hide(it)
            }
            // A fragment that is already added is reset through onRefresh and shown again. A new
            // fragment is added into fl_content.
            if (fragment.isAdded) {
                //刷新并重置分页
                fragment.onRefresh()
                transaction.show(fragment)
            } else {
                transaction.add(R.id.fl_content, fragment)
            }
            currentFragment = fragment
            // The commit runs asynchronously, so a newly added fragment may not be attached yet
            // when onTabSelected calls setKeyWord right after. commitAllowingStateLoss also does
            // not throw if the state has already been saved.
            transaction.commitAllowingStateLoss()
        }
    }

    private fun getOrderFragment(type: String): BaseOrderListFragment<*>? {
        // Creates the fragment for a code on the first request and returns the cached instance on
        // later requests.
        var fragment = fragmentMap[type]
        if (fragment == null) {
            fragment = newOrderFragment(type)
            fragmentMap[type] = fragment
        }
        return fragment
    }

    private fun newOrderFragment(type: String): BaseOrderListFragment<*>? {
        // Maps each known code to a fragment class, created with true. Any other code gives null.
        return when (type) {
            "00" -> LatestOrderListFragment(true)
            "02" -> EventOrderListFragment(true)
            "03" -> SpaceOrderListFragment(true)
            "08" -> GolfRangeOrderListFragment(true)
            "09" -> PanicOrderListFragment(true)
            "11" -> TourOrderListFragment(true)
            "12" -> DeliveryOrderListFragment(true)
            "15" -> MallOrderListFragment(true)
            else -> null
        }
    }

    override fun onDestroy() {
        // Disposes every registered request. Setting the composite to null makes any later
        // addRequest a no-op.
        httpDisposables?.dispose()
        httpDisposables = null
        super.onDestroy()
    }
}
