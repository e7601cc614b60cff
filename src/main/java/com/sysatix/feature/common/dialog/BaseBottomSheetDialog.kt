/*
 * Base class for bottom sheet dialogs that open fully expanded, cannot be swiped away, and fill
 * the screen below the status bar. Subclasses supply a layout through getLayoutId and set up their
 * widgets in initWidget, which onCreate calls after the content and window are configured. Network
 * calls go through sendHttpRequest, which passes each response on to an AbstractRequestCallback.
 * It also records the subscription in a container that onStop clears, so requests are cancelled
 * when the dialog stops.
 */
package com.sysatix.feature.common.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.entity.base.Response
import com.sysatix.utils.ScreenUtils
import com.sysatix.utils.TransformerHelper

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

abstract class BaseBottomSheetDialog(var mContext: Context) : BottomSheetDialog(mContext, R.style.TM_BottomSheetDialog) {

    abstract fun getLayoutId(): Int

    // The dialogs look up views of their own layout and use them as non-null (as in the platform's
    // Dialog.findViewById); a missing id still fails where the view is used.
    @Suppress("UNCHECKED_CAST")
    override fun <T : View> findViewById(id: Int): T = super.findViewById<T>(id) as T

    /**
     * Created in onCreate; before that it is null, and requests added then are not tracked.
     */
    private var httpDisposables: CompositeDisposable? = null

    override fun show() {
        // Calling show twice is ignored, so a second tap does not stack the same dialog.
        if (!isShowing)
            super.show()
    }

    override fun onStop() {
        // Requests still running when the dialog goes away are cancelled; the container stays
        // usable for requests made after the dialog is shown again.
        httpDisposables?.clear()
        super.onStop()
    }

    @SuppressLint("InflateParams")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val dialogView = layoutInflater.inflate(getLayoutId(), null)
        setContentView(dialogView)

        // Ensures the container is created only once per dialog instance; a second onCreate on the
        // same object throws IllegalArgumentException.
        require(httpDisposables == null)  { "httpDisposables already exist!!!" }
        httpDisposables = CompositeDisposable()

        // 底部弹窗直接完全展开，且不可下滑隐藏
        dialogView.post {
            val bottomSheetInternal = findViewById<View>(R.id.design_bottom_sheet)!!
            val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheetInternal)
            behavior.peekHeight = ScreenUtils.getScreenHeight(context)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.isHideable = false
        }

        try {
            if (mContext is Activity) {
                val curContext = mContext as Activity
                // Window height is screen height minus status bar, e.g. 2340 - 80 = 2260px; a
                // result of 0 falls back to MATCH_PARENT.
                val dialogWindowHeight = (ScreenUtils.getScreenHeight(curContext) - ScreenUtils.getStatusBarHeight())
                // 获得dialog的window窗口
                val window = window
                // 设置window位置、大小及背景
                if (null != window) {
                    window.decorView.setPadding(0, 0, 0, 0)
                    window.setGravity(Gravity.BOTTOM)
                    window.setLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        if (dialogWindowHeight == 0) ViewGroup.LayoutParams.MATCH_PARENT else dialogWindowHeight
                    )
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                    // Makes the sheet container transparent, so only the background of the
                    // inflated layout is visible.
                    window.findViewById<View>(R.id.design_bottom_sheet)?.setBackgroundResource(android.R.color.transparent)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Called last, so subclasses find their views already in place and the window already
        // sized.
        initWidget()
    }

    /**
     * 初始化控件.
     */
    protected open fun initWidget() {}

    /**
     * Observable的统一处理
     */
    protected fun <T> sendHttpRequest(observable: Observable<Response<T>>, requestCallback: AbstractRequestCallback<T>): Disposable {
        // Emissions arrive on the main thread through io_main. onBefore runs when the request is
        // subscribed. onAfter runs before the success, business-error or failure callback.
        // Exceptions thrown inside the response callbacks are printed, not passed to the error
        // path.
        val disposable = observable
                .compose(TransformerHelper.io_main())
                .doOnSubscribe { requestCallback.onBefore() }
                .doOnError {
                    requestCallback.onAfter()
                    requestCallback.onError(it)
                }
                .doOnComplete { requestCallback.onAfter() }
                .subscribe(
                        { response: Response<T> ->
                            try {
                                requestCallback.onAfter()
                                // A response that is not successful goes to onBizErr with its code
                                // and message; only successful responses reach onSuccess with
                                // their data.
                                if (response.isSuccess) {
                                    // 请求成功
                                    requestCallback.onSuccess(response.data, response.msg)
                                } else {
                                    requestCallback.onBizErr(response.code, response.msg, null)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }, {
                    it.printStackTrace()
                }
                )
        // Tracking the disposable lets onStop cancel it, and the returned handle lets the caller
        // cancel it sooner.
        addRequest(disposable)
        return disposable
    }

    fun addRequest(disposable: Disposable) {
        httpDisposables?.add(disposable)
    }
}
