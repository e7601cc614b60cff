/*
 * Base fragment that inflates a data-binding layout, runs setup hooks, and tracks network requests
 * so they end with the view. The subclass gives the layout through getLayoutId and overrides the
 * initArguments, initUI and initData hooks, which run once per view creation. Each request sent
 * through sendHttpRequest or sendHttpPayRequest goes into a CompositeDisposable that is rebuilt in
 * onViewCreated and disposed in onDestroyView. Page refresh, the event bus helpers and the loading
 * dialog are routed to shared helpers, and visibility changes are reported to DotFragmentManager.
 */
package com.sysatix.core.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tendcloud.dot.DotFragmentManager
import com.sysatix.GolfApplication
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.api.ApiService
import com.sysatix.api.HttpUtils
import com.sysatix.core.liveeventbus.LiveEventBusEvent
import com.sysatix.core.liveeventbus.PageRefreshListener
import com.sysatix.entity.base.Response
import com.sysatix.entity.base.SResponse
import com.sysatix.feature.common.UserViewModel
import com.sysatix.feature.common.dialog.LoadingControl
import com.sysatix.feature.common.dialog.LoadingDialog
import com.sysatix.feature.login.LoginMainActivity
import com.sysatix.utils.TransformerHelper
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

abstract class BaseBindingFragment<T : ViewDataBinding> : Fragment(), AutoSizeImp, LoadingControl,
    PageRefreshListener {
    private var _binding: T? = null
    /**
     * Throws IllegalStateException if read before onCreateView or after onDestroyView, because
     * _binding is only non-null between them.
     */
    val mBinding: T get() = checkNotNull(_binding)
    private val mLoadingDialog: LoadingDialog by lazy { LoadingDialog.instance }
    /**
     * Not set until onViewCreated, so sending a request earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var requestManager: CompositeDisposable
    val api: ApiService by lazy { GolfApplication.apiService }

    abstract fun getLayoutId(): Int
    protected open fun initData() {}
    protected open fun initUI() {}
    protected open fun initArguments() {}

    /**
     * 页面刷新
     */
    override fun onPageRefresh() {}

    /**
     * 是否开启刷新监听
     */
    override fun pageRefreshEnable() = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        DotFragmentManager.onViewCreated(this, view, savedInstanceState)
        if (pageRefreshEnable()) {
            // The refresh observer is keyed by this concrete subclass and bound to
            // viewLifecycleOwner, so it ends with the view.
            observerPageRefresh(Observer { onPageRefresh() })
        }
        // Created before the init hooks so requests started in initData are tracked; a new
        // instance per view means a recreated view is not using the disposed one.
        requestManager = CompositeDisposable()
        initArguments()
        initUI()
        initData()
    }

    /**
     * The text argument is not used; the shared dialog is shown on the child fragment manager.
     */
    override fun onLoad(text: String?) {
        mLoadingDialog.show(childFragmentManager)
    }

    override fun onStopLoad() {
        // The isAdded check keeps a dismiss from being called when the dialog is not showing.
        if (mLoadingDialog.isAdded) {
            mLoadingDialog.dismissAllowingStateLoss()
        }
    }

    protected val userViewModel: UserViewModel by lazy { GolfApplication.userViewModel }

    protected fun checkLogin(): Boolean {
        return GolfApplication.userViewModel.isLogin()
    }

    open fun <T> sendHttpRequest(observable: Observable<Response<T>>, requestCallback: AbstractRequestCallback<T>): Disposable {
        val disposable = HttpUtils.request(observable, requestCallback)
        requestManager.add(disposable)
        return disposable
    }

    protected fun sendHttpPayRequest(
        observable: Observable<JsonObject>,
        requestCallback: AbstractRequestCallback<JsonObject>
    ): Disposable {
        // Unlike sendHttpRequest, this path parses the raw JSON itself, sends the original
        // JsonObject to onSuccess when the parsed status is a success, and otherwise calls
        // onBizErr.
        val disposable = observable
            .compose(TransformerHelper.io_main())
            .doOnSubscribe {
                requestCallback.onBefore()
            }
            .doOnError {
                requestCallback.onAfter()
                requestCallback.onError(it)
            }.doOnComplete {
                requestCallback.onAfter()
            }.subscribe({
                try {
                    requestCallback.onAfter()
                    val response = GsonBuilder().create().fromJson(it.toString(), SResponse::class.java)
                    if (response.isSuccess()) {
                        requestCallback.onSuccess(it, response.msg)
                    } else {
                        // The block passed here logs the user out, posts tab index 4 to the home
                        // screen, and opens the login screen; when it runs is up to onBizErr.
                        requestCallback.onBizErr(response.code, response.msg) {
                            GolfApplication.userViewModel.loginOut()
                            LiveEventBusEvent.postEvent("event_home_switch_tab", 4)
                            LoginMainActivity.startActivity(GolfApplication.applicationContext, true)
                        }
                    }
                } catch (e: Exception) {
                    // Exceptions thrown during parsing or by the callbacks are caught and printed,
                    // so they never reach the stream's error handler.
                    e.printStackTrace()
                }
            }, { it.printStackTrace() })
        requestManager.add(disposable)
        return disposable
    }

    open fun postEvent(event: String) {
        LiveEventBusEvent.postEvent(event)
    }

    protected fun observerEvent(event: String, observer: Observer<Any>) {
        // Bound to the fragment's own lifecycle, not the view's, so a call made in each
        // onViewCreated adds another observer.
        LiveEventBus.get<Any>(event).observe(this, observer)
    }

    protected open fun <T> postEvent(event: String?, data: T) {
        // A null event throws NullPointerException here.
        LiveEventBusEvent.postEvent(event!!, data)
    }

    private fun observerPageRefresh(observer: Observer<Any?>) {
        LiveEventBusEvent.observerPageRefresh(this.javaClass, viewLifecycleOwner, observer)
    }

    override fun sentPageRefresh(tag: Class<*>) {
        LiveEventBusEvent.sentPageRefresh(tag)
    }

    override fun onPause() {
        super.onPause()
        // Visibility is reported on pause and resume only while the user-visible hint is set.
        if (userVisibleHint) {
            DotFragmentManager.onVisibilityChangedToUser(this, false, false)
        }
    }

    override fun onResume() {
        super.onResume()
        if (userVisibleHint) {
            DotFragmentManager.onVisibilityChangedToUser(this, true, false)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels every request still in flight so callbacks cannot touch a binding that is about
        // to be cleared.
        requestManager.dispose()
        _binding?.unbind()
        _binding = null
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Hint changes are reported only while resumed; before that, onResume reports the current
        // hint.
        if (isResumed) {
            DotFragmentManager.onVisibilityChangedToUser(this, isVisibleToUser, true)
        }
    }

}
