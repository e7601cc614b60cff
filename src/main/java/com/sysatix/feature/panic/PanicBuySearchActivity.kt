/*
 * Searches panic-buy listings by keyword, shows the results in pages and keeps a local history of
 * past searches. A search can start from the intent keyword, the search button, the keyboard's
 * search action, a tap on a history item or typing; each path sets lastKeyWord and the
 * isClickSearch and isClickHistorySearch flags, then calls doRequestPanicSearch. Typing two or
 * more characters starts an RxJava timer, and each new keystroke cancels the previous timer.
 * History is stored as JSON in SearchHistoryDb rows of type "panic_search". Several members are
 * internal rather than private, so other code in the module, such as the closure objects built
 * here, can reach them.
 */
package com.sysatix.feature.panic

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.sysatix.R
import com.sysatix.core.base.vb.BaseActivity
import com.sysatix.core.extension.hasPermission
import com.sysatix.databinding.ActivityPanicBuySearchBinding
import com.sysatix.entity.PanicBuy
import com.sysatix.entity.PanicBuyListResBody
import com.sysatix.entity.SearchHistoryDb
import com.sysatix.entity.resbody.CommonSearchHistoryBean
import com.sysatix.entity.resbody.PanicAreaBean
import com.sysatix.feature.common.adapter.CommonSearchHistoryAdapter
import com.sysatix.feature.panic.adapter.PanicMainAdapter
import com.sysatix.utils.DialogUtil
import com.sysatix.utils.GlobalCityUtils
import com.sysatix.utils.KeyboardUtils
import com.sysatix.utils.TimeUtils
import com.sysatix.widget.itemdecoration.CommonSearchHistoryItemDecoration
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.litepal.crud.DataSupport

class PanicBuySearchActivity : BaseActivity<ActivityPanicBuySearchBinding>() {

	companion object {
		private const val EXTRA_KEY_WORD = "keyWord"
		private const val EXTRA_AREA_ID = "areaId"

		/**
		 * The area id defaults to the all-areas value, but initIntentData reads back only the
		 * keyword.
		 */
		fun startActivity(
			context: Context,
			keyWord: String = "",
			areaId: Int = PanicAreaBean.AREA_ALL.area_id
		) {
			val intent = Intent(context, PanicBuySearchActivity::class.java)
				.putExtra(EXTRA_AREA_ID, areaId)
				.putExtra(EXTRA_KEY_WORD, keyWord)
			context.startActivity(intent)
		}
	}

	/**
	 * These stay empty strings unless fine location permission is granted when initWidget runs,
	 * and they are passed to panicBuyList unchanged.
	 */
	private var lng: String = ""
	private var lat: String = ""

	private var mKeyWord: String = ""
	private var mTimeUpdateDisposable: Disposable? = null

	/**
	 * isClickSearch marks an explicit search; when it is false, handleSearchResult drops results
	 * for keys of one character or less. isClickHistorySearch stops onTextChanged from starting
	 * the delayed request.
	 */
	private var isClickSearch: Boolean = false
	private var isClickHistorySearch: Boolean = false

	internal var skeletonScreen: SkeletonScreen? = null

	private lateinit var mPanicAdapter: PanicMainAdapter
	private lateinit var mCommonSearchHistoryAdapter: CommonSearchHistoryAdapter

	/**
	 * Start index of the next page: reset to 0 for each new search and raised by rows in
	 * handleSearchResult when more results exist. For example, a first page with has_more moves it
	 * to 10, and load-more then asks for offset 10.
	 */
	internal var offset = 0
	private val rows = 10
	/**
	 * Lets only one request run at a time in doRequestPanicSearch; the search button and the
	 * keyboard search action set it back to false so a new search is never blocked.
	 */
	internal var isRequesting = false

	/**
	 * Keyword used by load-more and refreshListener; onTextChanged compares against it so that
	 * unchanged text starts no new timer.
	 */
	internal var lastKeyWord = ""

	/**
	 * Each page is appended here, and the adapter is given the whole list again after every page.
	 */
	internal val mPanicBuyList = arrayListOf<PanicBuy>()

	private val simpleDateFormat by lazy { TimeUtils.getDefaultFormat() }

	/**
	 * Given to the empty-state layout; it repeats the last keyword from offset 0.
	 */
	val refreshListener = View.OnClickListener {
		doRequestPanicSearch(0, lastKeyWord)
	}

	override fun getLayoutId(): Int = R.layout.activity_panic_buy_search

	override fun initImmersionBar() {
		ImmersionBar.with(this)
			.transparentStatusBar()
			.navigationBarColor(R.color.c_white)
			.init()
	}

	override fun initIntentData(intent: Intent) {
		super.initIntentData(intent)
		// 传入的搜索关键字
		mKeyWord = intent.getStringExtra(EXTRA_KEY_WORD) ?: ""
	}

	override fun initWidget(mainContent: View) {
		super.initWidget(mainContent)

		//设置根层布局参数
		val rootView = window.decorView.findViewById<View>(android.R.id.content) as ViewGroup
		// Clears fitsSystemWindows on the content root so the layout can extend under the
		// transparent status bar set in initImmersionBar.
		rootView.getChildAt(0)?.fitsSystemWindows = false

		binding.ivBack.setOnClickListener { finish() }

		// Resets both flags so that text typed next follows the delayed auto-search path; the
		// history panel is shown again.
		binding.ivClearSearch.setOnClickListener {
			binding.etSearch.setText(null)
			binding.ivClearSearch.visibility = View.GONE
			isClickSearch = false
			isClickHistorySearch = false
			// 重置页面
			loadHistoryData()
		}

		// 右侧搜索
		binding.tvSearch.setOnClickListener {
			// If the trimmed text is empty, the keyboard is hidden and nothing else happens.
			// isRequesting is cleared so that a request still running cannot block this search.
			// The keyword is saved to history after the request is sent.
			val keyword = binding.etSearch.text.toString().trim()
			KeyboardUtils.hideKeyboard(binding.etSearch)
			if (TextUtils.isEmpty(keyword)) return@setOnClickListener
			lastKeyWord = keyword
			isRequesting = false
			offset = 0
			isClickSearch = true
			isClickHistorySearch = false
			doRequestPanicSearch(0, keyword)
			keepToHistory(keyword)
		}

		if (hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
			lng = GlobalCityUtils.getLocationLongitude()
			lat = GlobalCityUtils.getLocationLatitude()
		}

		binding.ivDeleteHistory.setOnClickListener {
			DialogUtil.showConfirmDialog(
				this, "全部删除", "确认删除全部搜索历史",
				getString(R.string.cancel), getString(R.string.confirm),
				"", "", PanicBuySearchActivityInitWidgetClearHistoryClosure(this)
			)
		}

		addTextWatcherListener()

		// Runs 200 ms later on the main looper. lastKeyWord is set before setText, so the text
		// watcher sees no change and starts no second request; this path does not save to history.
		Handler(Looper.getMainLooper()).postDelayed({
			// 关键字不为空时直接请求，否则弹出键盘
			if (mKeyWord.isNotEmpty()) {
				lastKeyWord = mKeyWord
				isClickSearch = true
				isClickHistorySearch = true
				binding.etSearch.setText(mKeyWord)
				binding.etSearch.setSelection(mKeyWord.length)
				doRequestPanicSearch(0, mKeyWord)
			} else {
				binding.etSearch.requestFocus()
				binding.etSearch.isFocusable = true
				binding.etSearch.isFocusableInTouchMode = true
				KeyboardUtils.showSoftInput(binding.etSearch)
			}
		}, 200)

		setupSearchHistoryRecyclerView()

		mPanicAdapter = PanicMainAdapter()
		// Pull-to-refresh is off; only load-more is on, and it asks for the page at the current
		// offset using lastKeyWord.
		binding.vRefresh.setEnableRefresh(false)
		binding.vRefresh.setEnableLoadMore(true)
		binding.rvPanic.adapter = mPanicAdapter
		mPanicAdapter.setRefreshStatus(true)
		binding.vRefresh.setOnLoadMoreListener {
			doRequestPanicSearch(offset, lastKeyWord)
		}
		// Opening a result saves the current keyword to history; the detail URL gets
		// "&request_type=android" appended.
		mPanicAdapter.setOnItemClickListener { _, _, position ->
			keepToHistory(lastKeyWord)
			KeyboardUtils.hideKeyboard(binding.etSearch)
			PanicDetailActivity.startActivity(
				this,
				"${mPanicAdapter.getItem(position)!!.details_url}&request_type=android",
				getString(R.string.text_spike)
			)
		}

		// A shimmering placeholder for rvPanic, shown at once; its reference is kept in
		// skeletonScreen.
		skeletonScreen = Skeleton.bind(binding.rvPanic).run {
			adapter(mPanicAdapter)
			load(R.layout.item_panic_skeleton)
			shimmer(true)
			show()
		}

		//显示搜索歷史
		if (TextUtils.isEmpty(mKeyWord)) {
			// History is shown only when there is no intent keyword; otherwise the delayed search
			// above fills the screen.
			loadHistoryData()
		}
	}

	/**
	 * The history list shows up to 10 items and has no delete mode; the delete callback does
	 * nothing.
	 */
	private fun setupSearchHistoryRecyclerView() {
		mCommonSearchHistoryAdapter = CommonSearchHistoryAdapter(this)

		binding.rlSearchHistory.addItemDecoration(CommonSearchHistoryItemDecoration())
		binding.rlSearchHistory.adapter = mCommonSearchHistoryAdapter
		mCommonSearchHistoryAdapter.setShowHistoryLimit(10)
		mCommonSearchHistoryAdapter.showLimit(false)
		mCommonSearchHistoryAdapter.showDeleteState(false)
		mCommonSearchHistoryAdapter.setSearchOperation(object :
			CommonSearchHistoryAdapter.ISearchOperation {
			override fun itemClick(bean: CommonSearchHistoryBean?, position: Int) {
				KeyboardUtils.hideKeyboard(binding.etSearch)
				// 标记从搜索历史中点的
				offset = 0
				// lastKeyWord is assigned before setText, so the watcher's keyword != lastKeyWord
				// check fails and no timer starts, even though isClickHistorySearch is set only
				// further down.
				lastKeyWord = bean?.title!!
				binding.etSearch.setText(bean.title)
				keepToHistory(bean.title)
				binding.etSearch.setSelection(bean.title.length)
				isClickSearch = true
				isClickHistorySearch = true
				doRequestPanicSearch(0, bean?.title!!)

			}

			override fun delete(title: String, position: Int) {
			}
		})
	}

	/**
	 * 加载搜索历史
	 */
	internal fun loadHistoryData() {
		// With no history, only the prompt empty state is visible. Otherwise the history panel is
		// shown, and in both cases the results list is hidden.
		val historyList = getHistoryList()
		if (historyList.isEmpty()) {
			binding.llSearchResult.visibility = View.GONE
			binding.vRefresh.visibility = View.INVISIBLE
			binding.emptySearchLayout.setSearchEmpty(
				"", "请输入关键字进行搜索",
				R.mipmap.ic_search_no_data_tips, false, refreshListener
			)
			binding.emptySearchLayout.visibility = View.VISIBLE
			return
		}

		binding.llSearchResult.visibility = View.VISIBLE
		binding.vRefresh.visibility = View.INVISIBLE
		binding.emptySearchLayout.visibility = View.GONE

		mCommonSearchHistoryAdapter.setShowHistoryLimit(10)
		mCommonSearchHistoryAdapter.setSearchHistoryList(historyList)
	}

	/**
	 * 保持搜索历史
	 */
	private fun keepToHistory(searchContent: String) {
		// The bean always has the fixed values "-2" and 0, so the same text always gives the same
		// JSON. saveOrUpdate on keyword=? therefore refreshes the existing row's timestamp instead
		// of adding a duplicate; searching "apple" twice leaves one row.
		val historyBean = CommonSearchHistoryBean("-2", 0, searchContent)
		val gson = Gson()
		val keyword = gson.toJson(historyBean)
		SearchHistoryDb(
			keyword, simpleDateFormat.format(Date()), "panic_search"
		).saveOrUpdate("keyword=?", keyword)
	}

	private fun getHistoryList(): List<CommonSearchHistoryBean> {
		val gson = Gson()
		// Reads at most 10 rows, sorted by the stored timestamp text with newest first, and turns
		// each keyword column back into a bean.
		return DataSupport.limit(10).where("type=?", "panic_search").order("timestamp DESC").find(SearchHistoryDb::class.java)
			.map { gson.fromJson(it.keyword, CommonSearchHistoryBean::class.java) }
			.toList()
	}

	private fun addTextWatcherListener() {
		// The keyboard search action cancels any pending timer so it cannot send a duplicate
		// request. Empty text only clears isClickSearch. It returns true to consume the search
		// action and false for other actions.
		binding.etSearch.setOnEditorActionListener { v, actionId, _ ->
			if (actionId == EditorInfo.IME_ACTION_SEARCH) {
				val searchText = v.text.toString().trim()
				KeyboardUtils.hideKeyboard(binding.etSearch)
				if (searchText.isNotEmpty()) {
					mTimeUpdateDisposable?.apply {
						if (!isDisposed) {
							dispose()
						}
					}
					lastKeyWord = searchText
					offset = 0
					isRequesting = false
					isClickSearch = true
					isClickHistorySearch = false
					doRequestPanicSearch(0, searchText)
					keepToHistory(searchText)
				} else if (searchText.isEmpty()) {
					isClickSearch = false
				}
				return@setOnEditorActionListener true
			}
			return@setOnEditorActionListener false
		}
		val chineseAlphanumericFilter = ChineseAlphanumericFilterWithSpecialChars()
		// The custom character filter plus a 40-character limit.
		binding.etSearch.filters = arrayOf(
			chineseAlphanumericFilter,
			InputFilter.LengthFilter(40)
		)
		binding.etSearch.addTextChangedListener(object :
			TextWatcher { //EditText的改变事件
			override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

			}

			// Cases: empty text, or a deletion (before > 0) that leaves one character, clears the
			// keywords and flags. For example, backspacing "ab" to "a" resets. Typing a first "a"
			// has before == 0 and does nothing. Typing "ab" starts the timer.
			override fun onTextChanged(ss: CharSequence?, start: Int, before: Int, count: Int) {
				val keyword = ss?.toString() ?: ""
				// 根据输入切换清除按钮和字体
				if (TextUtils.isEmpty(keyword)) {
					binding.ivClearSearch.visibility = View.GONE
					binding.etSearch.typeface = Typeface.DEFAULT
				} else {
					binding.ivClearSearch.visibility = View.VISIBLE
					binding.etSearch.typeface = Typeface.DEFAULT_BOLD
				}

				// 从搜索历史中进来，防止重复走默认搜索逻辑，退格到只剩两个字时重新搜索
				if (TextUtils.isEmpty(keyword) ||
					(!TextUtils.isEmpty(keyword) && keyword.length <= 1 && before > 0)
				) {
					lastKeyWord = ""
					mKeyWord = ""
					isClickSearch = false
					isClickHistorySearch = false
					lifecycleScope.launch(block = PanicBuySearchActivityAddTextWatcherListenerOnTextChangedReloadHistoryClosure(this@PanicBuySearchActivity))
					return
				} else if (!TextUtils.isEmpty(keyword) && keyword != lastKeyWord && keyword.length >= 2) {
					lastKeyWord = keyword
					if (!isClickHistorySearch) {
						// 延迟请求数据
						mTimeUpdateDisposable?.dispose()
						// Cancelling the previous timer means only text left unchanged for about
						// 500 ms reaches doRequestPanicSearch.
						mTimeUpdateDisposable = requestPanicSearch(501, keyword, true)
					}
				}
			}

			override fun afterTextChanged(s: Editable?) {

			}
		})
	}

	private fun requestPanicSearch(time: Long, keyword: String, auto: Boolean): Disposable {
		// Emits `time` ticks 1 ms apart, the first at once, and completes after the last one. For
		// 501 that is about 500 ms. Because of observeOn, completion runs on the main thread,
		// where offset is reset and the request is sent. Disposing before completion cancels it.
		// `auto` is not read.
		return Observable.intervalRange(0, time, 0, 1, TimeUnit.MILLISECONDS)
			.subscribeOn(Schedulers.computation())
			.observeOn(AndroidSchedulers.mainThread())
			.doOnComplete {
				Log.d("PanicBuySearch", "倒计时完成，关键词：$keyword")
				offset = 0
				doRequestPanicSearch(0, keyword)
			}
			.subscribe(PanicBuySearchActivityRequestPanicSearchTickClosure, PanicBuySearchActivityRequestPanicSearchErrorClosure)
	}

	private var oldLastKeyWord = ""

	/**
	 * Returns without doing anything while isRequesting is true. Otherwise it records the keyword
	 * for shouldRetrySearch, hides the history and empty panels, and asks for `rows` items from
	 * `offset`. The response closure is given that offset.
	 */
	internal fun doRequestPanicSearch(offset: Int, keyword: String) {
		if (isRequesting) {
			return
		}
		oldLastKeyWord = keyword
		isRequesting = true
		binding.llSearchResult.visibility = View.GONE
		binding.emptySearchLayout.visibility = View.GONE
		val httpRequestObservable = api.panicBuyList(
			GlobalCityUtils.getCurrentCityName(), "", keyword,
			lng, lat, offset, rows
		)
		sendHttpRequest(
			httpRequestObservable,
			PanicBuySearchActivityDoRequestPanicSearchClosure(offset, this)
		)
	}

	/**
	 * Example: after a request for "ab", "abc" gives true, while "ab" and "a" give false; it also
	 * gives false before any request has been made.
	 */
	internal fun shouldRetrySearch(key: String): Boolean {
		// 关键词至少两个字且与上次请求的关键词不同时才重新搜索
		return key.isNotEmpty() && key.length >= 2 && oldLastKeyWord.isNotEmpty() && oldLastKeyWord != key
	}

	internal fun showEmptyResult() {
		binding.llSearchResult.visibility = View.GONE
		binding.vRefresh.visibility = View.INVISIBLE
		binding.emptySearchLayout.setSearchEmpty(
			"没有找到匹配的结果", "建议您修改关键词重新搜索",
			R.mipmap.ic_search_no_data_tips, false, refreshListener
		)
		binding.emptySearchLayout.visibility = View.VISIBLE
		// Load-more is turned off, so an empty result cannot start more paging.
		binding.vRefresh.setEnableLoadMore(false)
	}

	/**
	 * The offset parameter is the offset of the request that was answered, and this.offset is the
	 * next page's offset. Late results for a key of one character or less from a search that was
	 * not explicit are dropped, and history is reloaded after 20 ms. Otherwise the results view is
	 * switched in only for the first page (offset 0), and the hits are appended.
	 */
	internal fun handleSearchResult(key: String, res: PanicBuyListResBody, offset: Int) {
		// 不是搜索历史、点击搜索触发的，直接不处理，重新加载搜索历史
		if (!isClickSearch && key.length <= 1) {
			this.offset = 0
			lifecycleScope.launch {
				delay(20)
				loadHistoryData()
			}
			return
		}
		mKeyWord = ""
		binding.vRefresh.setEnableLoadMore(res.meta.has_more)
		if (res.meta.has_more) {
			this.offset += rows
		}
		if (offset == 0) {
			showSearchResult()
		}
		Log.d("search", "offset:${this.offset}")
		mPanicBuyList.addAll(res.hits)
		mPanicAdapter.setNewData(mPanicBuyList)
	}

	private fun showSearchResult() {
		binding.vRefresh.visibility = View.VISIBLE
		binding.llSearchResult.visibility = View.GONE
		binding.emptySearchLayout.visibility = View.GONE
	}

	override fun onDestroy() {
		super.onDestroy()
	}

	override fun createViewBinding(inflater: LayoutInflater): ActivityPanicBuySearchBinding {
		return ActivityPanicBuySearchBinding.inflate(inflater)
	}

	/**
	 * No base title or toolbar; the layout has its own back button and search bar.
	 */
	override fun getBaseTitle(): Int = -1

	override fun needToolbar(viewToolbar: Toolbar): Boolean = false
}
