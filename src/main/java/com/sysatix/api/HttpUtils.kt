package com.sysatix.api

import com.sysatix.GolfApplication
import com.sysatix.core.liveeventbus.LiveEventBusEvent
import com.sysatix.entity.base.Response
import com.sysatix.feature.login.LoginMainActivity
import com.sysatix.utils.TransformerHelper

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

object HttpUtils {
    fun <T> request(
        observable: Observable<Response<T>>,
        requestCallback: AbstractRequestCallback<T>
    ): Disposable {
        // Subscribes on IO and delivers on the main thread, so all callbacks run on the UI thread.
        return observable.compose(TransformerHelper.io_main<Response<T>>())
            .doOnSubscribe { requestCallback.onBefore() }
            .doOnError { throwable: Throwable? ->
                requestCallback.onAfter()
                requestCallback.onError(throwable)
            }
            .doOnComplete { requestCallback.onAfter() }
            .subscribe({ it ->
                try {
                    // onAfter runs before the result callbacks, pairing with onBefore from
                    // doOnSubscribe. On error it runs in doOnError instead.
                    requestCallback.onAfter()
                    if (it.isSuccess) {
                        requestCallback.onSuccess(it.data, it.msg)
                    } else {
                        // The lambda passed to onBizErr logs out, switches home to tab index 4,
                        // and opens the login page. It only runs if the callback invokes it.
                        requestCallback.onBizErr(it.code, it.msg) {
                            GolfApplication.userViewModel.loginOut()
                            LiveEventBusEvent.postEvent<Int>(
                                "event_home_switch_tab",
                                4
                            )
                            LoginMainActivity.startActivity(
                                GolfApplication.applicationContext,
                                true
                            )
                        }
                    }
                } catch (e: Exception) {
                    // Exceptions thrown by the callbacks are printed and swallowed rather than
                    // reaching the error consumer.
                    e.printStackTrace()
                }
            }) { obj: Throwable -> obj.printStackTrace() }
    }
}
