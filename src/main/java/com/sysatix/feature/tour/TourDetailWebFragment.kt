/*
 * Shows a tour page inside a Tencent SDK WebView. getInstance stores the URL in the arguments,
 * initArguments reads it back, and initWidget sets up the view and then loads that URL. The
 * fragment keeps its own WebView reference so that onDestroy can tear the view down. JavaScript
 * dialogs are answered automatically, and SSL errors stop the load.
 */
package com.sysatix.feature.tour

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.tencent.smtt.export.external.interfaces.JsPromptResult
import com.tencent.smtt.export.external.interfaces.JsResult
import com.tencent.smtt.export.external.interfaces.SslError
import com.tencent.smtt.export.external.interfaces.SslErrorHandler
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.sysatix.R
import com.sysatix.core.base.BaseFragment
import com.sysatix.utils.AppUtils
import com.sysatix.utils.NetworkUtils
import kotlinx.android.synthetic.main.fragment_tour_detail_web.*

class TourDetailWebFragment : BaseFragment() {
    // Empty until initArguments runs; if it stays empty, initWidget loads nothing and the view
    // stays blank.
    private var url = ""

    // Kept so the WebView can still be released in onDestroy, after the view cache is cleared.
    private var webView: WebView? = null

    override fun initArguments(bundle: Bundle) {
        super.initArguments(bundle)
        // getInstance stores the URL with putSerializable. getString still returns it because the
        // stored object is a String, and it falls back to "" when the key is absent.
        url = bundle.getString(BUNDLE_URL, "")
    }

    override fun initWidget(mainContent: View) {
        super.initWidget(mainContent)
        webView = web_view
        web_view.settings.javaScriptEnabled = true
        web_view.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        web_view.isVerticalScrollBarEnabled = false
        web_view.setVerticalScrollbarOverlay(false)
        web_view.settings.domStorageEnabled = true
        web_view.settings.useWideViewPort = true
        // Wide viewport plus overview mode zooms the page out so its layout width fits the screen.
        web_view.settings.loadWithOverviewMode = true
        web_view.isHorizontalScrollBarEnabled = false
        web_view.setHorizontalScrollbarOverlay(false)
        web_view.isLongClickable = true
        web_view.webViewClient = object : WebViewClient() {
            override fun onReceivedSslError(webView: WebView?, sslErrorHandler: SslErrorHandler, sslError: SslError?) {
                super.onReceivedSslError(webView, sslErrorHandler, sslError)
                // Any SSL error cancels the request, so a page with a certificate problem is never
                // shown.
                sslErrorHandler.cancel()
            }
        }
        // Every alert, prompt and confirm is confirmed at once and reported as handled by
        // returning true. No dialog appears, and page scripts continue as if the user accepted.
        web_view.webChromeClient = object : WebChromeClient() {
            override fun onJsAlert(webView: WebView?, s: String?, s1: String?, jsResult: JsResult?): Boolean {
                jsResult!!.confirm()
                return true
            }

            override fun onJsPrompt(webView: WebView?, s: String?, s1: String?, s2: String?, jsPromptResult: JsPromptResult?): Boolean {
                jsPromptResult!!.confirm()
                return true
            }

            override fun onJsConfirm(webView: WebView?, s: String?, s1: String?, jsResult: JsResult?): Boolean {
                jsResult!!.confirm()
                return true
            }
        }
        // Page scripts can reach this fragment object under the name MyApp.
        web_view.addJavascriptInterface(this, "MyApp")

        // prepend the app's own identification to the default user agent
        web_view.settings.setUserAgent(userAgent + web_view.settings.userAgentString)

        if (!TextUtils.isEmpty(url)) {
            web_view.loadUrl(url)
        }
    }

    override fun onDestroy() {
        // Child views are removed before destroy() is called. The field is then set to null, so a
        // repeated call does nothing; all of this runs before super.onDestroy.
        if (webView != null) {
            webView?.removeAllViewsInLayout()
            webView?.removeAllViews()
            webView?.destroy()
            webView = null
        }
        super.onDestroy()
    }

    // Recomputed on each read. It fills four underscore-separated slots after the fixed prefix:
    // app version name, device model, Android release and the network type reported by
    // NetworkUtils.
    private val userAgent: String
        get() = String.format("tmgolf_android_%1\$s_%2\$s_%3\$s_%4\$s", AppUtils.getVerName(mContext)
                , android.os.Build.MODEL
                , android.os.Build.VERSION.RELEASE, NetworkUtils.getNetworkType(mContext))

    override fun getLayoutId(): Int {
        return R.layout.fragment_tour_detail_web
    }

    companion object {

        const val BUNDLE_URL = "url"

        /**
         * Use this instead of the constructor so the URL travels in the arguments Bundle and is
         * read back by initArguments.
         */
        fun getInstance(url: String): TourDetailWebFragment {
            val fragment = TourDetailWebFragment()
            val bundle = Bundle()
            bundle.putSerializable(BUNDLE_URL, url)
            fragment.arguments = bundle
            return fragment
        }
    }
}
