/*
 * A base activity that builds a shared shell layout (toolbar, divider, content frame and progress
 * stub) and then calls overridable hooks in a fixed order during onCreate: initIntentData, layout
 * inflation, initStubProgress, toolbar setup, initWidget, initData and an optional onPageRefresh.
 * Requests go through sendHttpRequest or sendHttpPayRequest, which report to a callback and add
 * their disposables to one CompositeDisposable that onDestroy disposes. Page-refresh and
 * page-finish signals arrive over the event bus, keyed by the concrete subclass. Further members
 * serve older screens: title setting through setSubContentView, customer-service number lookups on
 * an AsyncTask, and a pull-to-refresh list with paged loading. Lifecycle callbacks are also
 * forwarded to a lifecycle dispatcher.
 */
package com.sysatix.core.base

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.text.format.DateUtils
import android.view.Gravity
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.inputmethod.InputMethodManager
import android.widget.AbsListView
import android.widget.BaseAdapter
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer

import butterknife.ButterKnife
import butterknife.Unbinder

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.gyf.immersionbar.ImmersionBar
import com.handmark.pulltorefresh.library.PullToRefreshBase
import com.handmark.pulltorefresh.library.PullToRefreshListView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tendcloud.dot.DotActivityLifeCycleManager
import com.sysatix.GolfApplication
import com.sysatix.R
import com.sysatix.SystemConfig
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.api.HttpUtils
import com.sysatix.api.ApiService
import com.sysatix.api.RequestCallback
import com.sysatix.core.liveeventbus.LiveEventBusEvent
import com.sysatix.customview.MyDialog
import com.sysatix.core.liveeventbus.PageRefreshListener
import com.sysatix.entity.base.Response
import com.sysatix.entity.base.SResponse
import com.sysatix.feature.common.UserViewModel
import com.sysatix.feature.common.dialog.LoadingControl
import com.sysatix.feature.common.dialog.LoadingDialog
import com.sysatix.feature.login.LoginMainActivity
import com.sysatix.net.NetPacket
import com.sysatix.ui.AllOrderActivity
import com.sysatix.utils.DialogUtils
import com.sysatix.utils.LanguageUtils
import com.sysatix.utils.TransformerHelper
import com.sysatix.utils.UiTools

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

import java.util.concurrent.TimeUnit

import org.apache.http.message.BasicNameValuePair
import org.json.JSONObject

/**
 * Subclasses customise behaviour through the open hooks rather than onCreate; each hook has a
 * no-op or default body, so a subclass may override none of them.
 */
abstract class BaseActivity : AppCompatActivity(), LoadingControl, RequestCallback.LoginAuthListener, PageRefreshListener,AutoSizeImp {

    /**
     * Set in initBaseView; reading it before onCreate has called setContentView throws an
     * uninitialized-property exception.
     */
    protected lateinit var mBaseContent: FrameLayout
    protected lateinit var mBaseDivider: View
    protected lateinit var mBaseTitle: TextView
    /**
     * Held in a field so that onDestroy can remove the same observer instance it registered.
     */
    private lateinit var mPageFinishObserver: Observer<Any?>

    protected open fun initStubProgress(stubProgress: ViewStub?) {}
    protected open fun initIntentData(intent: Intent) {}
    protected open fun initWidget(mainContent: View) {}
    /**
     * Returning false hides the toolbar and divider and skips setSupportActionBar, so the
     * navigation listeners are not installed.
     */
    protected open fun needToolbar(viewToolbar: Toolbar): Boolean {
        return true
    }
    /**
     * Created on first access, not in onCreate.
     */
    protected val userViewModel: UserViewModel by lazy(BaseActivityUserViewModelInitializerClosure)
    protected open fun initData() {}
    protected open fun initToolbarMenu(tvBaseMenu: TextView) {}
    protected lateinit var mViewToolbar: Toolbar
    /**
     * Returning false skips initImmersionBar entirely, leaving the status bar as the theme sets
     * it.
     */
    protected open fun initStatusBar(): Boolean {
        return true
    }
    /**
     * Null until initBaseView looks it up; it is then handed to initStubProgress.
     */
    protected var stubProgress: ViewStub? = null


    // 0 for both by default: the old ui/ screens set their title and content through setSubContentView
    open fun getBaseTitle(): Int = 0
    /**
     * A positive id is inflated into mBaseContent and bound with ButterKnife; 0 leaves the frame
     * empty for setSubContentView to fill.
     */
    open fun getLayoutId(): Int = 0


    /**
     * When true, onCreate calls onPageRefresh once, after initData has run.
     */
    protected open fun autoRefresh() = true

    val api: ApiService by lazy(BaseActivityApiInitializerClosure)

    /**
     * Only assigned when getLayoutId() is positive; onDestroy unbinds it if present.
     */
    private var bind: Unbinder? = null
    /**
     * Created in onCreate and nulled in onDestroy; once it is null, addRequest drops any new
     * disposable.
     */
    private var httpDisposables: CompositeDisposable? = null
    private var mInputMethodManager: InputMethodManager? = null
    private var loadingDialog: LoadingDialog? = null
    lateinit var mContext: Context
        protected set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DotActivityLifeCycleManager.getInstance().dispatchActivityCreated(this, savedInstanceState)
        // Locks every screen built on this base to portrait.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // The shell layout must be in place before initBaseView looks up its views.
        setContentView(R.layout.activity_base)
        // The composite is created once per instance; running onCreate a second time on the same
        // object throws here.
        if (null == httpDisposables) {
            httpDisposables = CompositeDisposable()
        } else {
            throw IllegalArgumentException("httpDisposables already exist!!!")
        }
        mContext = this
        if (initStatusBar()) {
            initImmersionBar()
        }
        // Falls back to an empty Intent so initIntentData receives a non-null argument.
        val intent = if (intent != null) intent else Intent()
        initIntentData(intent)
        // onLoad and onStopLoad act on the dialog fetched here.
        loadingDialog = LoadingDialog.instance
        initBaseView()
        // Runs after the subclass layout is inflated and the toolbar is set up, so subclass views
        // are already available.
        initWidget(mBaseContent)

        initData()
        if (autoRefresh()) {
            // Runs before the event-bus observers are registered, so this first refresh does not
            // depend on an event.
            onPageRefresh()
        }

        // Finishes this activity when a page-finish event is sent for its class through
        // sentPageFinish.
        mPageFinishObserver = Observer {
            finish()
        }

        // pageRefreshEnable defaults to false, so only subclasses that override it receive refresh
        // events. The activity itself is passed along with this observer, whereas the finish
        // observer is passed alone and removed explicitly in onDestroy.
        if (pageRefreshEnable()) {
            LiveEventBusEvent.observerPageRefresh(javaClass, this, Observer<Any?> { onPageRefresh() })
        }
        LiveEventBusEvent.observerPageFinish(javaClass, mPageFinishObserver)
    }

    override fun pageRefreshEnable(): Boolean {
        return false
    }


    /**
     * The text argument is ignored. The dialog is shown only if it is not already added and the
     * activity is not finishing, so repeated calls do not stack dialogs.
     */
    override fun onLoad(text: String?) {
        if (loadingDialog != null && !loadingDialog!!.isAdded && !isFinishing) {
            loadingDialog!!.show(supportFragmentManager)
        }
    }

    /**
     * Uses dismissAllowingStateLoss so that dismissing after state has been saved (for example
     * from onDestroy) does not throw.
     */
    override fun onStopLoad() {
        if (loadingDialog != null && loadingDialog!!.isAdded) {
            loadingDialog!!.dismissAllowingStateLoss()
        }
    }

    /**
     * Schedules finish() after delayTime milliseconds, delivered on the main thread; for example,
     * 500 closes the screen half a second later.
     */
    fun finish(delayTime: Int) {
        Observable.timer(delayTime.toLong(), TimeUnit.MILLISECONDS)
                .compose(TransformerHelper.io_main<Long>())
                .subscribe { finish() }
    }

    override fun finish() {
        super.finish()
        // super.finish only schedules teardown, so the focused view still has a window token here
        // for hiding the keyboard.
        hideSoftKeyBoard()
    }

    /**
     * Looks up the input method manager once and caches it. The call does nothing when no view has
     * focus.
     */
    fun hideSoftKeyBoard() {
        val localView = currentFocus
        if (mInputMethodManager == null) {
            mInputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        }
        if (null != localView && null != mInputMethodManager) {
            mInputMethodManager!!.hideSoftInputFromWindow(localView.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    open protected fun initImmersionBar() {
        // Where dark status-bar icons are supported, the bar is white with dark icons. Otherwise
        // the white colour is applied with 0.5 alpha and the icon colour is left unchanged. In
        // both cases, fitsSystemWindows pads the content below the bar using the page background
        // colour.
        if (ImmersionBar.isSupportStatusBarDarkFont()) {
            ImmersionBar.with(this)
                    .navigationBarEnable(false)
                    .statusBarColor(R.color.c_white)
                    .statusBarDarkFont(true)
                    .fitsSystemWindows(true, R.color.c_page_bg)
                    .init()
        } else {
            ImmersionBar.with(this)
                    .navigationBarEnable(false)
                    .statusBarColor(R.color.c_white, 0.5f)
                    .fitsSystemWindows(true, R.color.c_page_bg)
                    .init()
        }
    }

    /**
     * Returns true if the user is logged in. Otherwise it opens the login screen and returns
     * false, so callers can write "if (!checkForLogin()) return".
     */
    protected fun checkForLogin(): Boolean {
        if (checkLogin()) {
            return true
        }
        LoginMainActivity.startActivity(this, false)
        return false
    }

    fun checkLogin(): Boolean {
        return GolfApplication.userViewModel.isLogin()
    }

    /**
     * Teardown order: hide the loading dialog, dispose every tracked request so that no callback
     * reaches a destroyed screen, unbind views, remove the finish observer, then call super and
     * notify the dispatcher.
     */
    override fun onDestroy() {
        onStopLoad()
        if (httpDisposables != null) {
            httpDisposables!!.dispose()
        }
        httpDisposables = null
        if (bind != null) {
            bind!!.unbind()
        }
        LiveEventBusEvent.removePageFinishObserver(javaClass, mPageFinishObserver)
        super.onDestroy()
        DotActivityLifeCycleManager.getInstance().dispatchActivityDestroyed(this)
    }

    private fun initBaseView() {
        // These ids must exist in activity_base; the lateinit fields are assigned only here.
        mBaseContent = findViewById(R.id.fl_main_content);
        mBaseDivider = findViewById(R.id.view_divider);
        mViewToolbar = findViewById(R.id.view_toolbar)
        mBaseTitle = mViewToolbar.findViewById(R.id.tv_base_title)
        stubProgress = findViewById<ViewStub>(R.id.stub_web_progress)
        if (getLayoutId() > 0) {
            // The layout is inflated without a parent, so its root layout params are dropped;
            // addView then supplies full-size params.
            val view = layoutInflater.inflate(getLayoutId(), null)
            bind = ButterKnife.bind(this, view)
            mBaseContent.addView(view, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
        }
        initStubProgress(stubProgress)
        // The toolbar is configured after initStubProgress, and the title is set last from
        // getBaseTitle.
        initToolBar(mViewToolbar)
        setupToolbarTitle()
    }




    protected fun setupToolbarTitle() {
        // A title id of 0 or less gives a blank title; a positive id is resolved with getString.
        val noTitle = getBaseTitle() <= 0
        mBaseTitle.text = if (noTitle) "" else getString(getBaseTitle())
    }

    /**
     * Writes to the custom title TextView. The action bar's own title is switched off in
     * setupToolbar.
     */
    fun setTitle(title: String?) {
        mBaseTitle.text = title
    }


    private fun initToolBar(viewToolbar: Toolbar) {
        if (needToolbar(viewToolbar)) {
            setupToolbar(viewToolbar)
            viewToolbar.visibility = View.VISIBLE
            mBaseDivider.visibility = View.VISIBLE
        } else {  //没有标题栏时
            viewToolbar.visibility = View.GONE
            mBaseDivider.visibility = View.GONE
        }

    }

    /**
     * Installs the toolbar as the action bar with an up arrow, and makes navigation clicks call
     * onBackPressed.
     */
    protected fun setupToolbar(viewToolbar: Toolbar?) {
        setSupportActionBar(viewToolbar)
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false)
            actionBar.setDisplayHomeAsUpEnabled(true)//显示返回键
            actionBar.setDisplayShowHomeEnabled(true)
        }
        // The second listener targets a nested R.id.toolbar. If it is absent, findViewById returns
        // null and the cast throws; that exception is swallowed here. A null viewToolbar is
        // swallowed the same way.
        try {
            viewToolbar!!.setNavigationOnClickListener { onBackPressed() }
            (viewToolbar.findViewById<View>(R.id.toolbar) as Toolbar).setNavigationOnClickListener { onBackPressed() }
        } catch (e: Exception) {
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // menu_common must contain an item with id menu_common whose action view is a TextView, or
        // the cast throws. Subclasses style that TextView in initToolbarMenu.
        menuInflater.inflate(R.menu.menu_common, menu)
        val menuItem = menu.findItem(R.id.menu_common)
        val tvMenu = menuItem.actionView as TextView
        initToolbarMenu(tvMenu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Null disposables are ignored, and so is anything passed after onDestroy has nulled the
     * composite.
     */
    fun addRequest(disposable: Disposable?) {
        if (httpDisposables != null && disposable != null) {
            httpDisposables!!.add(disposable)
        }
    }

    protected fun removeRequest(disposable: Disposable) {
        // In RxJava, CompositeDisposable.remove also disposes the removed item, so this cancels
        // the request as well as untracking it.
        if (httpDisposables != null) {
            httpDisposables!!.remove(disposable)
        }
    }

    /**
     * Parses the raw JsonObject into SResponse with a new Gson instance. On success, onSuccess
     * receives the whole JsonObject plus msg; otherwise, onBizErr receives the code and msg, with
     * this activity passed as the login listener. The returned disposable is already tracked.
     */
    protected fun sendHttpPayRequest(observable: Observable<JsonObject>, requestCallback: AbstractRequestCallback<JsonObject>): Disposable {
        val disposable = observable.compose(TransformerHelper.io_main<JsonObject>())
                .doOnSubscribe { requestCallback.onBefore() }
                .doOnError { e ->
                    requestCallback.onAfter()
                    // On a transport error, onAfter and then onError are called, and the
                    // subscriber's error consumer prints the stack trace.
                    requestCallback.onError(e)
                }
                .doOnComplete { requestCallback.onAfter() }
                .subscribe(Consumer { response ->
                    try {
                        // onAfter runs here when a value arrives and again in doOnComplete, so
                        // onAfter implementations see more than one call per request.
                        requestCallback.onAfter()
                        val sResponse: SResponse = GsonBuilder().create().fromJson<SResponse>(response.toString(), SResponse::class.java)
                        if (sResponse.isSuccess) {
                            requestCallback.onSuccess(response, sResponse.msg)
                        } else {
                            requestCallback.onBizErr(sResponse.code, sResponse.msg, this)
                        }
                    } catch (e: Exception) {
                        // Exceptions from parsing or from the callback are only printed; they do
                        // not reach onError.
                        e.printStackTrace()
                    }
                }, Consumer { obj -> obj.printStackTrace() })
        addRequest(disposable)
        return disposable
    }

    /**
     * Same flow as sendHttpPayRequest, but the response is already typed, so onSuccess receives
     * only response.data.
     */
    fun <T> sendHttpRequest(observable: Observable<Response<T>>, requestCallback: AbstractRequestCallback<T>): Disposable {
        val disposable = observable.compose(TransformerHelper.io_main<Response<T>>())
                .doOnSubscribe { requestCallback.onBefore() }
                .doOnError { e ->
                    requestCallback.onAfter()
                    requestCallback.onError(e)
                }
                .doOnComplete { requestCallback.onAfter() }
                .subscribe(Consumer { response ->
                    try {
                        requestCallback.onAfter()
                        if (response.isSuccess) {
                            requestCallback.onSuccess(response.data, response.msg)
                        } else {
                            requestCallback.onBizErr(response.code, response.msg, this)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }, Consumer { obj -> obj.printStackTrace() })
        addRequest(disposable)
        return disposable
    }

    /**
     * Called for a login failure: clears the session, posts the tab-switch event with 4, and opens
     * the login screen with true.
     */
    override fun onFailed(code: String) {
        GolfApplication.userViewModel.loginOut()
        postEvent("event_home_switch_tab", 4)
        LoginMainActivity.startActivity(this,true)

    }


    fun setButtonUnable(buttonEnable: TextView) {
        // Usually paired with setButtonEnable to block repeated taps until the timer re-enables
        // the button.
        buttonEnable.isEnabled = false
    }


    fun setButtonEnable(buttonEnable: TextView) {
        // Uses a default delay of 1500 ms.
        setButtonEnable(buttonEnable, 1500)
    }

    /**
     * 启动计时器
     * @param buttonEnable 需要重新设置为“enable”的“按钮”
     * @param delayTime 延迟时间(ms)
     */
    protected fun setButtonEnable(buttonEnable: TextView, delayTime: Int) {
        // The timer is tracked in httpDisposables, so destroying the screen cancels the pending
        // re-enable.
        addRequest(Observable.timer(delayTime.toLong(), TimeUnit.MILLISECONDS) //延迟时间
                .compose(TransformerHelper.io_main<Long>())
                .subscribe { buttonEnable.isEnabled = true })
    }

    protected fun postEvent(event: String) {
        LiveEventBusEvent.postEvent(event)
    }
    fun <T> postEvent(event: String, data: T) {
        // The data is passed untyped; observers must cast it back themselves.
        LiveEventBusEvent.postEvent(event, data as Any?)
    }


    /**
     * Registers with this activity as the LiveEventBus lifecycle owner, so delivery follows the
     * screen's lifecycle.
     */
    protected fun observerEvent(event: String, observer: Observer<Any>) {
        LiveEventBus
                .get<Any>(event)
                .observe(this, observer)
    }

    /**
     * Empty by default. It runs from onCreate when autoRefresh() is true, and on refresh events
     * when pageRefreshEnable() is true.
     */
    override fun onPageRefresh() {

    }


    /**
     * The tag is the target screen's class; instances of that class that registered in onCreate
     * call onPageRefresh.
     */
    override fun sentPageRefresh(tag: Class<*>) {
        LiveEventBusEvent.sentPageRefresh(tag)
    }

    /**
     * Instances of the tagged class receive this through mPageFinishObserver and finish
     * themselves.
     */
    fun sentPageFinish(tag: Class<*>) {
        LiveEventBusEvent.sentPageFinish(tag)
    }

    // The old screens (package ui) were written against the older base, which set a top bar of its
    // own; its members below serve them on this base's toolbar and content frame.

    protected lateinit var mllContent: ViewGroup
    /**
     * Created on the first showRightImageButton call and reused afterwards.
     */
    private var ibRight: ImageButton? = null

    // 设置主界面
    protected fun setSubContentView(layoutId: Int, centerId: Int, rightId: Int) {
        // A centerId of 0 or less becomes a null title, which the overload below shows as blank.
        setSubContentView(layoutId, if (centerId > 0) getString(centerId) else null, rightId)
    }

    protected fun setSubContentView(layoutId: Int, centerId: String?, rightId: Int) {
        // mllContent is simply another reference to the base content frame.
        mllContent = mBaseContent
        // A layoutId of 0 or less skips inflation, so only the title is set.
        if (layoutId > 0) {
            // Inflating with mBaseContent as root attaches the layout's views directly to the
            // frame.
            layoutInflater.inflate(layoutId, mBaseContent)
        }
        // An empty title leaves the title blank.
        mBaseTitle.text = centerId ?: ""
    }

    // 隐藏顶部栏
    protected fun hideTopbar() {
        // Has the same visual effect as needToolbar returning false, but can be applied after
        // creation.
        mViewToolbar.visibility = View.GONE
        mBaseDivider.visibility = View.GONE
    }

    // 显示右侧Image按钮
    protected fun showRightImageButton(imgResId: Int, listener: View.OnClickListener?) {
        // The button is added to the toolbar at the end side only once; later calls swap the
        // image. A null listener keeps any listener set earlier.
        if (ibRight == null) {
            ibRight = ImageButton(this)
            mViewToolbar.addView(ibRight, Toolbar.LayoutParams(Gravity.END))
        }
        ibRight!!.setImageResource(imgResId)
        ibRight!!.visibility = View.VISIBLE
        if (listener != null) {
            ibRight!!.setOnClickListener(listener)
        }
    }

    /**
     * 点击电话客服
     * @param tell 客服电话
     */
    protected fun onCustomerServiceWithTell(tell: String?) {
        // The caller already has the service number, so the task leaves mFlag null and takes the
        // final branch: it shows a dialog with this number and the fetched complaint number.
        val net = NetPacket()
        net.params = ArrayList<BasicNameValuePair>()
        CustomerServiceTask(SystemConfig.URL_SERVICE_TELL, tell).execute(net)
    }

    @JvmField
    var phoneNum: String? = null
    @JvmField
    var notice: String? = null

    /**
     * 客服中心：电话客服
     */
    @Synchronized
    protected fun onCustomerService(state: DialogUtils.OnChangeState?, url: String?, Flag: String?) {
        // The Flag value decides which branch of onPostExecute handles the result;
        // "service_centre" shows both fetched numbers in a dialog.
        val net = NetPacket()
        net.params = ArrayList<BasicNameValuePair>()
        CustomerServiceTask(state, null, url, Flag, null).execute(net)
    }

    // 二手球场号码
    interface OnChangeNotice {
        /**
         * Called on the main thread after phoneNum and notice have been updated.
         */
        fun changeNotice()
    }

    /**
     * 客服中心：获取客服电话和投诉电话任务的方法
     */
    @Synchronized
    protected fun onCustomerService(notice: OnChangeNotice?, url: String?, Flag: String?) {
        val net = NetPacket()
        net.params = ArrayList<BasicNameValuePair>()
        // Intended for the "SecondHandInfo" flag, which stores the fetched numbers and notifies
        // the caller.
        CustomerServiceTask(null, notice, url, Flag, null).execute(net)
    }

    /**
     * 客服中心：获取客服电话和投诉电话任务
     * Each caller fills only its own fields; mFlag stays null for the service-number call, which
     * sends the result to the final else branch in onPostExecute.
     */
    internal inner class CustomerServiceTask(private val mState: DialogUtils.OnChangeState?,
                                             private val mNotice: OnChangeNotice?,
                                             private val mUrl: String?,
                                             private val mFlag: String?,
                                             private val mService_tel: String?) : AsyncTask<NetPacket, Int, Any?>() {

        /**
         * Shown in onPreExecute and dismissed in the finally block of onPostExecute, so it closes
         * even if a branch throws.
         */
        private var dialog: MyDialog? = null

        /**
         * Used for the service-number call: only the URL and the known service number are set.
         */
        constructor(url: String?, service_tel: String?) : this(null, null, url, null, service_tel)

        override fun doInBackground(vararg params: NetPacket): Any? {
            // Runs on a background thread and uses only the first packet passed to execute.
            return HttpUtils.getResponse(1, this@BaseActivity, params[0], mUrl)
        }

        /**
         * A result that is not a JSONObject is shown as an alert using its toString(); a null
         * result shows the text "null".
         */
        override fun onPostExecute(result: Any?) {
            try {
                // The constant is placed first, so a null mFlag simply fails both comparisons.
                if ("service_centre" == mFlag) {
                    if (result is JSONObject) {
                        // A missing "data" object is read as empty, so both numbers come back
                        // blank.
                        val date = result.optJSONObject("data") ?: JSONObject()
                        // optString returns an empty string for a missing key, so the dialog can
                        // show blank numbers.
                        val tell = date.optString("service_tel")
                        val complaint_tel = date.optString("complaint_tel")
                        DialogUtils.showCustomServiceDialog(this@BaseActivity, mState, tell, complaint_tel)
                    } else {
                        UiTools.showAlert(this@BaseActivity, result.toString())
                    }
                } else if ("SecondHandInfo" == mFlag) {
                    if (result is JSONObject) {
                        val data = result.optJSONObject("data") ?: JSONObject()
                        // These writes go to the outer activity's fields, not to the task.
                        phoneNum = data.optString("service_tel")
                        notice = data.optString("notice")
                        mNotice?.changeNotice()
                    } else {
                        UiTools.showAlert(this@BaseActivity, result.toString())
                    }
                } else {
                    if (result is JSONObject) {
                        val data = result.optJSONObject("data") ?: JSONObject()
                        val complaint_tel = data.optString("complaint_tel")
                        DialogUtils.showCustomServiceDialog(this@BaseActivity, mService_tel, complaint_tel)
                    } else {
                        UiTools.showAlert(this@BaseActivity, result.toString())
                    }
                }
            } finally {
                dialog?.dismiss()
            }
        }

        override fun onPreExecute() {
            // The dialog cannot be cancelled, so it blocks input until the result arrives.
            dialog = MyDialog(this@BaseActivity, "获取中...")
            dialog!!.setProgressStyle(ProgressDialog.STYLE_SPINNER)
            dialog!!.setCancelable(false)
            dialog!!.show()
        }
    }

    /**
     * The list fields stay null until initPullToRefreshListView runs. onRefreshComplete
     * dereferences them with !!, so it must run after that method.
     */
    @JvmField
    protected var mPullListView: PullToRefreshListView? = null
    @JvmField
    protected var mListView: ListView? = null
    @JvmField
    protected var mvLoadMore: View? = null
    @JvmField
    protected var mvEmptyView: View? = null
    @JvmField
    protected var mtvTips: TextView? = null
    @JvmField
    protected var mpbLoadMore: ProgressBar? = null
    // the old base's mAdapter, under another name: Kotlin subclasses declare their own mAdapter
    @JvmField
    protected var mPullListAdapter: BaseAdapter? = null
    /**
     * Set by onRefreshComplete; the scroll listener loads the next page only while it is true.
     */
    @JvmField
    protected var mHasMore = false

    // 左键返回上一页
    protected fun ivback(from: Int) {
        // Replaces the navigation listener that setupToolbar installed, so the back arrow goes to
        // the order list chosen by from.
        mViewToolbar.setNavigationOnClickListener { createActvity(from) }
    }

    // 返回Activity
    protected fun createActvity(from: Int) {
        val bundle = Bundle()
        // from values 1 to 4 open AllOrderActivity with preset order extras; any other value just
        // finishes the screen.
        if (1 == from) {
            bundle.putString("Ordertype", "球场预订订单")
            bundle.putInt("index", 1)
            bundle.putInt("order_type", 1)
            UiTools.forwardTargetActivity(this, AllOrderActivity::class.java, bundle, true)
            bundle.clear()
        } else if (2 == from) {
            bundle.putString("Ordertype", "预订专享订单")
            bundle.putInt("index", 1)
            bundle.putInt("order_type", 2)
            UiTools.forwardTargetActivity(this, AllOrderActivity::class.java, bundle, true)
            bundle.clear()
        } else if (3 == from) {
            bundle.putString("Ordertype", "铁马俱乐部活动订单")
            bundle.putInt("index", 1)
            bundle.putInt("order_type", 3)
            bundle.putString("type", "1")
            UiTools.forwardTargetActivity(this, AllOrderActivity::class.java, bundle, true)
        } else if (4 == from) {
            // 赛事订单
            bundle.putString("type", "0")
            bundle.putInt("index", 2)
            bundle.putString("Ordertype", "赛事订单")
            bundle.putInt("order_type", 3)
            UiTools.forwardTargetActivity(this, AllOrderActivity::class.java, bundle, true)
        } else {
            finish()
        }
    }

    /**
     * Called with true on pull-down to reload from the start, and with false when scrolling
     * reaches the end to load the next page.
     */
    protected open fun loadListData(reset: Boolean) {}

    // 不需要布局的时候使用
    protected fun initPullToRefreshListView() {
        // The current content must contain R.id.prlvDatas and R.id.llEmptyView, because the
        // results are used without null checks.
        val pullListView = findViewById<PullToRefreshListView>(R.id.prlvDatas)
        mPullListView = pullListView
        pullListView.mode = PullToRefreshBase.Mode.PULL_DOWN_TO_REFRESH
        val listView = pullListView.refreshableView
        mListView = listView
        listView.adapter = mPullListAdapter

        // 在ListView中设置空布局内容
        mvEmptyView = findViewById(R.id.llEmptyView)

        // 加载更多
        val loadMore = layoutInflater.inflate(R.layout.footer, null)
        mvLoadMore = loadMore
        mtvTips = loadMore.findViewById(R.id.tv_load)
        mpbLoadMore = loadMore.findViewById(R.id.pbWaiting)
        // INVISIBLE keeps the footer's space while hiding it, until onRefreshComplete shows it.
        loadMore.visibility = View.INVISIBLE
        listView.addFooterView(loadMore)
        pullListView.setOnRefreshListener(object : PullToRefreshBase.OnRefreshListener2<ListView> {
            override fun onPullDownToRefresh(refreshView: PullToRefreshBase<ListView>) {
                loadListData(true)
            }

            override fun onPullUpToRefresh(refreshView: PullToRefreshBase<ListView>) {}
        })
        listView.setOnScrollListener(object : AbsListView.OnScrollListener {
            override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {
                // The count includes the footer; for example, with 15 rows plus the footer, count
                // is 16 and the next page loads when position 15 is visible.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
                        && view.lastVisiblePosition == view.count - 1) {
                    if (mHasMore) {
                        loadListData(false)
                    }
                }
            }

            override fun onScroll(view: AbsListView, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {}
        })
    }

    /**
     * Stops the pull animation and stamps the current date and time. If both values are 0 or less,
     * the empty view is shown and paging stops. Otherwise, a page under 15 rows ends paging:
     * pageSize 8 with total 30 shows the end text and hides the spinner, while pageSize 15 keeps
     * paging on.
     */
    protected fun onRefreshComplete(pageSize: Int, total: Int) {
        mPullListView!!.onRefreshComplete()
        val label = DateUtils.formatDateTime(this, System.currentTimeMillis(),
                DateUtils.FORMAT_SHOW_TIME or DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_ABBREV_ALL)
        mPullListView!!.loadingLayoutProxy.setLastUpdatedLabel(label)

        if (pageSize <= 0 && total <= 0) {
            mListView!!.emptyView = mvEmptyView
            mPullListAdapter!!.notifyDataSetInvalidated()
            mHasMore = false
        } else {
            mListView!!.emptyView = null
            mvEmptyView!!.visibility = View.GONE
            mvLoadMore!!.visibility = View.VISIBLE
            if (pageSize < 15) {
                mtvTips!!.text = "没有数据了"
                mHasMore = false
                mPullListAdapter!!.notifyDataSetChanged()
                mpbLoadMore!!.visibility = View.GONE
            } else {
                mtvTips!!.text = "正在加载..."
                mHasMore = true
                mpbLoadMore!!.visibility = View.VISIBLE
                mPullListAdapter!!.notifyDataSetChanged()
            }
        }
    }

    override fun attachBaseContext(newBase: Context) {
        // On API 26 and above, the base context is wrapped with the "zh" language; on older
        // versions it is passed through unchanged.
        if (Build.VERSION.SDK_INT < 26) {
            super.attachBaseContext(newBase)
        } else {
            super.attachBaseContext(LanguageUtils.initAppLanguage(newBase, "zh"))
        }
    }

    override fun onPause() {
        // Each lifecycle callback calls super first and then forwards the event to the same
        // dispatcher that onCreate and onDestroy notify.
        super.onPause()
        DotActivityLifeCycleManager.getInstance().dispatchActivityPaused(this);
    }

    override fun onResume() {
        super.onResume()
        DotActivityLifeCycleManager.getInstance().dispatchActivityResumed(this);
    }

    override fun onStart() {
        super.onStart()
        DotActivityLifeCycleManager.getInstance().dispatchActivityStarted(this);
    }

    override fun onStop() {
        super.onStop()
        DotActivityLifeCycleManager.getInstance().dispatchActivityStopped(this);
    }
}
