/*
 * Sets up a Tencent X5 WebView for app pages. It exposes a JavaScript bridge named "tmapp":
 * sendMsg forwards text to messageCallback, and resize sets the view height. Alert, confirm and
 * prompt dialogs are confirmed at once without showing anything. The view is hidden while a page
 * loads and shown when it finishes. JavaScript, DOM storage, app cache and a single-column layout
 * are enabled, and app details are prefixed to the user agent.
 */
package com.sysatix.widget

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.webkit.JavascriptInterface
import com.orhanobut.logger.Logger
import com.tencent.smtt.export.external.interfaces.JsPromptResult
import com.tencent.smtt.export.external.interfaces.JsResult
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.sysatix.utils.AppUtils
import com.sysatix.utils.NetworkUtils

class CustomWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr) {

    var messageCallback: OnMessageCallback? = null

    init {
        init()
    }

    private fun init() {
        // Page scripts reach the bridge under this name, for example tmapp.sendMsg("...").
        addJavascriptInterface(CommonJSInterface(), "tmapp")
        initWebClient()
        initWebSetting()
        initWebExtension()

        // This client only toggles visibility around page loads.
        webViewClient = object : WebViewClient() {
            override fun onPageFinished(webView: WebView, url: String) {
                // A page that never reports finished stays hidden.
                visibility = View.VISIBLE  // 页面加载完成才可见
                super.onPageFinished(webView, url)
            }

            override fun onPageStarted(webView: WebView?, url: String, favicon: Bitmap?) {
                visibility = View.GONE
                super.onPageStarted(webView, url, favicon)
            }

        }
    }

    private fun initWebClient() {
        webChromeClient = object : WebChromeClient() {
            override fun onJsAlert(webView: WebView, url: String, message: String, jsResult: JsResult): Boolean {
                // Returning true marks the dialog as handled. confirm() resolves it without any
                // UI, so page script continues as if the user accepted.
                jsResult.confirm()
                return true
            }

            override fun onJsPrompt(webView: WebView, url: String, message: String, defaultValue: String, jsPromptResult: JsPromptResult): Boolean {
                jsPromptResult.confirm()
                return true
            }

            override fun onJsConfirm(webView: WebView, url: String, message: String, jsResult: JsResult): Boolean {
                jsResult.confirm()
                return true
            }
        }
    }

    private fun initWebExtension() {
        // The extension may be null, and in that case the scrollbar settings are skipped.
        val extension = getX5WebViewExtension()
        if (extension != null) {
            // 滚动条
            extension.setScrollBarFadingEnabled(false)
            extension.setVerticalScrollBarEnabled(false)
            extension.setHorizontalScrollBarEnabled(false)
        }
    }

    private fun initWebSetting() {
        val settings = settings
        // 是否允许JS执行
        settings.javaScriptEnabled = true
        // DOM对象缓存开关
        settings.domStorageEnabled = true
        settings.allowFileAccess = true
        // 页面适应屏幕
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        // 是否支持缩放
        settings.setSupportZoom(false)
        // 是否支持缩放按钮
        settings.builtInZoomControls = false
        // 是否显示缩放按钮
        settings.displayZoomControls = false

        // 编码添加
        settings.defaultTextEncodingName = "UTF-8"

        // 离线缓存
        settings.setAppCacheEnabled(true)
        settings.databaseEnabled = true
        // 1024 * 1024 * 50 = 52,428,800 bytes, or 50 MiB.
        settings.setAppCacheMaxSize(1024 * 1024 * 50L)

        // 在UserAgent前添加应用信息
        settings.userAgentString = getUserAgent() + settings.userAgentString

        // 强制使用单列显示
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
    }

    private fun getUserAgent(): String {
        // Builds tmgolf_android_ followed by the version name, device model, OS release and
        // network type, joined by underscores.
        return String.format("tmgolf_android_%1\$s_%2\$s_%3\$s_%4\$s",
                AppUtils.getVerName(context), Build.MODEL, Build.VERSION.RELEASE, NetworkUtils.getNetworkType(context))
    }

    inner class CommonJSInterface {
        @JavascriptInterface
        fun sendMsg(msg: String) {
            try {
                // Bridge calls do not arrive on the UI thread, so the callback is posted to it.
                post {
                    messageCallback?.handlerMessage(msg)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JavascriptInterface
        fun resize(height: Float) {
            Logger.d("resize:" + height)
            post {
                val layoutParams = layoutParams
                // The page height is scaled by screen density. For example, 300 at density 3 gives
                // 900 px.
                layoutParams.height = (height * resources.displayMetrics.density).toInt()
                setLayoutParams(layoutParams)
            }
        }
    }

    fun setOnMessageCallback(callback: OnMessageCallback) {
        this.messageCallback = callback
    }

    /**
     * Declared as a fun interface so a lambda can be passed to setOnMessageCallback.
     */
    fun interface OnMessageCallback {
        fun handlerMessage(message: String)
    }

}
