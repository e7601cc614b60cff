/*
 * Base activity for binding-backed screens. onCreate inflates getLayoutId, styles the status bar,
 * installs any toolbar, then calls initIntent, initUI and initData in that order for subclasses to
 * override. Every lifecycle step is also forwarded to DotActivityLifeCycleManager. Requests sent
 * through sendHttpRequest are collected in a CompositeDisposable that onDestroy disposes. The
 * class also drives the loading dialog, checks login, and wraps LiveEventBus posting and
 * observing.
 */
package com.sysatix.core.base

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding

import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tendcloud.dot.DotActivityLifeCycleManager
import com.sysatix.GolfApplication
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.api.ApiService
import com.sysatix.api.HttpUtils
import com.sysatix.core.liveeventbus.LiveEventBusEvent
import com.sysatix.core.liveeventbus.PageRefreshListener
import com.sysatix.entity.base.Response
import com.sysatix.feature.common.UserViewModel
import com.sysatix.feature.common.dialog.LoadingControl
import com.sysatix.feature.common.dialog.LoadingDialog
import com.sysatix.feature.login.LoginMainActivity
import com.sysatix.utils.LanguageUtils

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

abstract class BaseBindActivity<VB : ViewBinding> : AppCompatActivity(), LoadingControl, AutoSizeImp,
    PageRefreshListener {

    /**
     * 获取UI布局资源
     */
    @LayoutRes
    abstract fun getLayoutId(): Int

    /**
     * Assigned first thing in onCreate; because it is lateinit, reading it earlier throws.
     */
    lateinit var mBinding : VB
        protected set
    /**
     * Created in onCreate, so calling sendHttpRequest before then throws.
     */
    private lateinit var requestManager: CompositeDisposable

    private val loadingDialog: LoadingDialog by lazy { LoadingDialog.instance }
    protected val api: ApiService by lazy { GolfApplication.apiService }
    protected val userViewModel: UserViewModel by lazy {
        GolfApplication.userViewModel
    }

    /**
     * DataBindingUtil's result is cast unchecked to VB, so VB must be the data binding class
     * generated for getLayoutId's layout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        //传递资源文件ID，填充页面
        mBinding = DataBindingUtil.setContentView<ViewDataBinding>(this, getLayoutId()) as VB
        super.onCreate(savedInstanceState)
        DotActivityLifeCycleManager.getInstance().dispatchActivityCreated(this, savedInstanceState)


        // Created before initUI and initData, which may send requests.
        requestManager = CompositeDisposable()
        ImmersionBar.with(this)
            .navigationBarEnable(false)
            .statusBarColor(R.color.c_white)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .init()
        // The page's toolbar is the action bar, so its options menu shows; its title text view shows the title.
        findToolbar(mBinding.root)?.let { setSupportActionBar(it); supportActionBar!!.setDisplayShowTitleEnabled(false) }
        // The subclass hooks run last, once the binding, status bar and action bar are ready.
        initIntent()
        initUI()
        initData()
    }

    protected open fun initIntent(){

    }

    protected open fun initData(){

    }

    override fun onPause() {
        super.onPause()
        DotActivityLifeCycleManager.getInstance().dispatchActivityPaused(this)
    }

    override fun onResume() {
        super.onResume()
        DotActivityLifeCycleManager.getInstance().dispatchActivityResumed(this)
    }

    override fun onStart() {
        super.onStart()
        DotActivityLifeCycleManager.getInstance().dispatchActivityStarted(this)
    }

    override fun onStop() {
        super.onStop()
        DotActivityLifeCycleManager.getInstance().dispatchActivityStopped(this)
    }

    /**
     * The toolbar is looked up on an io thread and its listener is set on the main thread. If the
     * layout has no toolbar, the !! throws inside fromCallable and the empty error consumer
     * swallows it, so no listener is set.
     */
    protected open fun initUI() {
        Observable.fromCallable<Toolbar> { findToolbar(mBinding.root)!! }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ toolbar ->
                if (toolbar != null){
                    toolbar.setNavigationOnClickListener {
                        onBackPressed()
                    }
                }
            },{})

    }

    override fun onLoad(msg: String?) {
        // msg is ignored; the dialog is shown on this activity's fragment manager.
        loadingDialog.show(supportFragmentManager)
    }

    override fun onStopLoad() {
        // isAdded skips dismissing a dialog that is not attached. Allowing state loss lets it
        // close even after onSaveInstanceState.
        if (loadingDialog.isAdded) loadingDialog.dismissAllowingStateLoss()
    }

    protected fun isLogin(): Boolean {
        return GolfApplication.userViewModel.isLogin()
    }

    /**
     * When the user is not logged in, this opens the login screen with false and returns false so
     * the caller can stop its action.
     */
    protected fun checkForLogin(): Boolean {
        if (isLogin()) {
            return true
        }
        LoginMainActivity.startActivity(this, false);
        return false
    }

    protected open fun <T> sendHttpRequest(
        observable: Observable<Response<T>>,
        requestCallback: AbstractRequestCallback<T>
    ): Disposable {
        // The disposable is tracked so that onDestroy disposes it along with the rest.
        val disposable = HttpUtils.request(observable, requestCallback)
        requestManager.add(disposable)
        return disposable
    }




    override fun onDestroy() {
        super.onDestroy()
        DotActivityLifeCycleManager.getInstance().dispatchActivityDestroyed(this)
        // Once disposed, the CompositeDisposable also immediately disposes anything added to it
        // later.
        requestManager.dispose()
    }




    open fun postEvent(event: String) {
        LiveEventBusEvent.postEvent(event)
    }


    protected fun observerEvent(event: String,observer: Observer<Any>) {
        // The observer is bound to this activity's lifecycle.
        LiveEventBus.get<Any>(event).observe(this, observer)
    }

    protected fun <T> postEvent(event: String, data: T) {
        LiveEventBusEvent.postEvent(event, data)
    }

    override fun onPageRefresh() {

    }

    override fun sentPageRefresh(tag: Class<*>) {
        LiveEventBusEvent.sentPageRefresh(tag)
    }

    /**
     * Below API 26 the base context is used as given; from 26 on, LanguageUtils wraps it with
     * "zh".
     */
    override fun attachBaseContext(newBase: Context) {
        when {
            Build.VERSION.SDK_INT < 26 -> {
                super.attachBaseContext(newBase)
            }
            else -> {
                super.attachBaseContext(LanguageUtils.initAppLanguage(newBase, "zh"))
            }
        }
    }



    /**
     * Depth-first search in child order. It returns the root itself if it is a Toolbar, otherwise
     * the first Toolbar found, or null.
     */
    fun findToolbar(rootView: View): Toolbar? {
        if (rootView is Toolbar) {
            return rootView
        } else if (rootView is ViewGroup) {
            val childCount: Int = rootView.childCount
            for (i in 0 until childCount) {
                val childAt: View = rootView.getChildAt(i)
                findToolbar(childAt)?.let { return it  }
            }
        }
        return null
    }

}
