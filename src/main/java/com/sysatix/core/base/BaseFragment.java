/*
 * Gives app fragments a shared base that inflates and binds the layout, runs network requests tied
 * to the view's lifetime, shows a loading dialog and gates a lazy first load. onCreate hands
 * arguments to initArguments, onCreateView inflates and binds, and onViewCreated creates the
 * request container, optionally observes page refresh events, then calls initWidget, initData and
 * lazyLoad. Visibility callbacks feed the same lazyLoad gate, so onLazyLoad runs at most once per
 * view creation. Requests report to a callback, and business errors pass this fragment as login
 * listener, whose onFailed logs out and opens login.
 */
package com.sysatix.core.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sysatix.GolfApplication;
import com.sysatix.api.AbstractRequestCallback;
import com.sysatix.api.ApiService;
import com.sysatix.api.RequestCallback;
import com.sysatix.core.liveeventbus.LiveEventBusEvent;
import com.sysatix.core.liveeventbus.PageRefreshListener;
import com.sysatix.entity.base.Response;
import com.sysatix.entity.base.SResponse;
import com.sysatix.feature.common.dialog.LoadingControl;
import com.sysatix.feature.common.dialog.LoadingDialog;
import com.sysatix.feature.login.LoginMainActivity;
import com.sysatix.utils.TransformerHelper;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

public abstract class BaseFragment extends Fragment implements LoadingControl, RequestCallback.LoginAuthListener, PageRefreshListener, AutoSizeImp {

    /**
     * Created in onViewCreated and disposed and nulled in onDestroyView, so it is non-null only
     * while a view exists; addRequest silently skips tracking outside that window.
     */
    private CompositeDisposable httpDisposables;
    private Unbinder unbinder;
    public Context mContext;

    /**
     * All three flags must be true for lazyLoad to fire; isFirstLoad is re-armed on every
     * onCreateView, while isVisible changes only through the visibility callbacks.
     */
    protected boolean isPrepared;
    protected boolean isVisible;
    public boolean isFirstLoad;

    private LoadingDialog loadingDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Substitutes an empty Bundle so initArguments never receives null.
        Bundle bundle = getArguments() != null ? getArguments() : new Bundle();
        initArguments(bundle);
    }

    protected void initArguments(Bundle bundle) {

    }

    @Override
    public void onLoad(String message) {
        // The dialog is fetched in onCreateView, so calls before that do nothing; isAdded keeps it
        // off the child fragment manager when this fragment is detached.
        if (loadingDialog != null && isAdded()) {
            loadingDialog.show(getChildFragmentManager());
        }
    }

    public void onLoad() {
        onLoad("");
    }

    @Override
    public void onStopLoad() {
        // Dismisses only when the dialog is currently added, so repeated calls are harmless.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        isPrepared = true;
        isFirstLoad = true;
        loadingDialog = LoadingDialog.getInstance();

        // A layout id of zero or less falls back to the default Fragment behaviour, skipping
        // binding and leaving unbinder null.
        if (getLayoutId() > 0) {
            View rootView;
            rootView = inflater.inflate(getLayoutId(), null);
            unbinder = ButterKnife.bind(this, rootView);
            return rootView;
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Reports a 375 dp reference size, measured on width per isBaseOnWidth.
     */
    @Override
    public float getSizeInDp() {
        return 375;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    public abstract int getLayoutId();

    /**
     * 初始化控件
     */
    protected void initWidget(View mainContent) {

    }


    protected ApiService getApi() {
        return GolfApplication.getApiService();
    }

    protected void addRequest(Disposable disposable) {
        if (httpDisposables != null) {
            httpDisposables.add(disposable);
        }
    }

    /**
     * 支付请求
     */
    protected Disposable sendHttpPayRequest(Observable<JsonObject> observable, final AbstractRequestCallback<JsonObject> requestCallback) {
        // Gson parses the raw JSON into SResponse only to decide success; onSuccess then receives
        // the whole JSON object. onBefore fires on subscribe, and onAfter fires at the start of
        // onNext and again on complete, so a successful request calls onAfter twice. Exceptions
        // from the callbacks are caught and printed.
        Disposable disposable = observable.<JsonObject>compose(TransformerHelper.<JsonObject>io_main())
                .doOnSubscribe(disposable1 -> requestCallback.onBefore()).doOnError(throwable -> {
                    requestCallback.onAfter();
                    requestCallback.onError(throwable);
                }).doOnComplete(requestCallback::onAfter).subscribe(jsonObject -> {
                    try {
                        requestCallback.onAfter();
                        SResponse sResponse = new GsonBuilder().create().fromJson(jsonObject.toString(), SResponse.class);
                        if (sResponse.isSuccess()) {
                            requestCallback.onSuccess(jsonObject, sResponse.msg);
                        } else {
                            requestCallback.onBizErr(sResponse.code, sResponse.msg, this);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, Throwable::printStackTrace);
        // Tracked so onDestroyView can cancel it; the disposable is still returned if no view
        // exists.
        addRequest(disposable);
        return disposable;
    }

    /**
     * http请求
     */
    protected <T> Disposable sendHttpRequest(Observable<Response<T>> observable, final AbstractRequestCallback<T> requestCallback) {
        // Same callback order as the pay request, but the body already arrives as Response, so its
        // data field goes straight to onSuccess.
        Disposable disposable = observable.compose(TransformerHelper.io_main())
                .doOnSubscribe(disposable1 -> requestCallback.onBefore()).doOnError(throwable -> {
                    requestCallback.onAfter();
                    requestCallback.onError(throwable);
                }).doOnComplete(requestCallback::onAfter).subscribe(response -> {
                    try {
                        requestCallback.onAfter();
                        if (response.isSuccess()) {
                            requestCallback.onSuccess(response.data, response.msg);
                        } else {
                            requestCallback.onBizErr(response.code, response.msg, this);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, Throwable::printStackTrace);
        addRequest(disposable);
        return disposable;
    }

    @Override
    public void onFailed(String error) {
        //清空用户信息
        GolfApplication.userViewModel.loginOut();
        // Passes true here, while checkForLogin passes false for the same screen.
        LoginMainActivity.Companion.startActivity(requireContext(), true);
    }

    @Override
    public void onDestroyView() {
        // Disposing cancels in-flight requests so callbacks do not reach a destroyed view; nulling
        // lets the next onViewCreated build a new container without hitting its guard.
        if (httpDisposables != null) {
            httpDisposables.dispose();
        }
        httpDisposables = null;
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }

    protected boolean checkLogin() {
        return GolfApplication.userViewModel.isLogin();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reads the hint back after super has stored it, rather than trusting the argument.
        if (getUserVisibleHint()) {
            isVisible = true;
            onVisible();
        } else {
            isVisible = false;
            onInvisible();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            isVisible = true;
            onVisible();
        } else {
            isVisible = false;
            onInvisible();
        }
    }

    protected void onVisible() {
        lazyLoad();
    }

    protected void onInvisible() {

    }

    /**
     * Example in a pager: onViewCreated runs with isVisible false, so nothing loads;
     * setUserVisibleHint(true) then loads once and clears isFirstLoad, so swiping away and back
     * does not reload. Without any visibility callback isVisible stays false and onLazyLoad never
     * runs.
     */
    private void lazyLoad() {
        if (isPrepared && isVisible && isFirstLoad) {
            isFirstLoad = false;
            onLazyLoad();
        }
    }

    protected void onLazyLoad() {

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fails if a previous view's container was not cleared, meaning onDestroyView did not run
        // between two view creations.
        if (httpDisposables != null) {
            throw new IllegalArgumentException("httpDisposables already exist!!!");
        }
        httpDisposables = new CompositeDisposable();
        if (pageRefreshEnable()) {
            observerPageRefresh((Observer<Object>) o -> onPageRefresh());
        }
        initWidget(view);
        initData();
        // Runs after initData, and loads now only if a visibility callback has already set
        // isVisible.
        lazyLoad();
    }


    /**
     * 检测是否已登录 未登录跳转到登录页
     */
    public boolean checkForLogin() {
        if (checkLogin()) {
            return true;
        } else {
            LoginMainActivity.Companion.startActivity(requireContext(), false);
            return false;
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    /**
     * 初始化数据
     */
    protected void initData() {

    }

    protected void postEvent(String key) {
        LiveEventBusEvent.INSTANCE.postEvent(key);
    }

    public <T> void postEvent(String key, T obj) {
        LiveEventBusEvent.INSTANCE.postEvent(key, obj);
    }

    protected void observerEvent(String key, Observer observer) {
        // The observer is bound to this fragment's lifecycle, not the view's, so it outlives
        // onDestroyView.
        LiveEventBus.get(key).observe(this, observer);
    }

    @Override
    public boolean pageRefreshEnable() {
        return false;
    }

    @Override
    public void onPageRefresh() {

    }

    @Override
    public void sentPageRefresh(Class<?> target) {
        LiveEventBusEvent.INSTANCE.sentPageRefresh(target);
    }

    public void observerPageRefresh(Observer observer) {
        // Keys the subscription by the concrete subclass, the same kind of Class value
        // sentPageRefresh takes as its target.
        LiveEventBusEvent.INSTANCE.observerPageRefresh(this.getClass(),this,observer);
    }
}
