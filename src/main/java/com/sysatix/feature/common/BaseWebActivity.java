/*
 * Shows a web page in an X5 WebView. The URL and title come from the launching Intent. initWidget
 * builds and configures the view, appends the user's access token when the host passes
 * checkDomain, and loads the page. Page script calls back through the object registered as
 * "tmapp": sendMsg answers getLoginInfo synchronously and posts every other message to the UI
 * thread, where handlerJSMsg dispatches on the JSON "action" field. Share data from the page fills
 * mShareBean for the toolbar menu, and a successful login reloads the URL with the token and
 * clears history once the new page finishes.
 */
package com.sysatix.feature.common;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.orhanobut.logger.Logger;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.smtt.export.external.extension.interfaces.IX5WebViewExtension;
import com.tencent.smtt.export.external.interfaces.JsPromptResult;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.sysatix.GolfApplication;
import com.sysatix.R;
import com.sysatix.core.base.BaseActivity;
import com.sysatix.database.table.User;
import com.sysatix.entity.AdExtras;
import com.sysatix.entity.BaseJSMessage;
import com.sysatix.entity.ShareBean;
import com.sysatix.feature.common.dialog.ShareDialog;
import com.sysatix.feature.login.LoginMainActivity;
import com.sysatix.feature.push.strategy.MessageStrategyManager;
import com.sysatix.utils.AppUtils;
import com.sysatix.utils.AvoidOnResult;
import com.sysatix.utils.DialogUtil;
import com.sysatix.utils.NetworkUtils;
import com.sysatix.utils.Tools;
import com.sysatix.utils.UiTools;
import com.sysatix.widget.SlowlyProgressBar;
import com.sysatix.wxapi.WXUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Locale;

public class BaseWebActivity extends BaseActivity {
    /**
     * Intent extra keys written by the startActivity helpers and read back in initIntentData; both
     * sides must use the same strings.
     */
    public static String EXTRA_TITLE = "title";
    public static String EXTRA_URL = "url";
    @BindView(R.id.rlContent)
    RelativeLayout mRlContent;
    protected WebView mWebView;
    protected String mUrl;
    private String mTitle;
    private SlowlyProgressBar slowlyProgressBar;
    /**
     * Set only after a successful login reload, so onPageFinished clears the back stack once,
     * leaving the reloaded page as the first entry, and then resets it.
     */
    private boolean mNeedClearHistory;
    /**
     * Stays null until a "shareMall" message arrives; initToolbarMenu adds the share action only
     * when it is non-null.
     */
    private ShareBean mShareBean = null;
    /**
     * Written in onPageStarted and read in handlerJSMsg, which for getLoginInfo runs on the
     * JavaScript bridge thread rather than the UI thread, hence volatile.
     */
    private volatile String mPageUrl;

    @Override
    protected void initIntentData(Intent intent) {
        super.initIntentData(intent);
        mUrl = intent.getStringExtra(EXTRA_URL);
        mTitle = intent.getStringExtra(EXTRA_TITLE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.base_web_load_layout;
    }

    public static void startActivity(Context context, String url, String title) {
        Intent intent = new Intent(context, BaseWebActivity.class);
        intent.putExtra(BaseWebActivity.EXTRA_TITLE, title);
        intent.putExtra(BaseWebActivity.EXTRA_URL, url);
        context.startActivity(intent);
    }

    /**
     * Without the title extra, mTitle is null when initWidget passes it to setTitle.
     */
    public static void startActivity(Context context, String url) {
        Intent intent = new Intent(context, BaseWebActivity.class);
        intent.putExtra(BaseWebActivity.EXTRA_URL, url);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resizing the window keeps page inputs above the soft keyboard, and the keyboard starts
        // hidden when the page opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    @Override
    protected void initStubProgress(ViewStub stubProgress) {
        super.initStubProgress(stubProgress);
        // With no stub, slowlyProgressBar stays null and every progress callback below skips it.
        if(stubProgress != null){
            View inflate = stubProgress.inflate();
            if(inflate != null){
                ProgressBar spb = inflate.findViewById(R.id.web_progress);
                slowlyProgressBar = new SlowlyProgressBar(spb);
            }
        }
    }

    @Override
    protected void initWidget(View mainContent) {
        super.initWidget(mainContent);
        LinearLayout.LayoutParams layoutParams =
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        setTitle(mTitle);
        // The WebView is created in code and inserted at index 0 of rlContent, so it is drawn
        // beneath any sibling views declared in the layout.
        mWebView = new WebView(mContext);
        initWebView();
        WebSettings settings = mWebView.getSettings();
        initX5Setting(mWebView.getX5WebViewExtension());
        initSettings(settings);
        mRlContent.addView(mWebView, 0, layoutParams);
        // An empty URL leaves a blank view. Otherwise the stored mUrl keeps the appended token,
        // which is why removeUserInfo strips it again before sharing.
        if (!TextUtils.isEmpty(mUrl)) {
            mUrl = appendUserInfo(mUrl);
            Logger.d(mUrl);
            mWebView.loadUrl(mUrl);
        }
    }

    private void initWebView() {
        mWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        mWebView.addJavascriptInterface(new CommonJSInterface(), "tmapp");
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
                // Recorded before anything else, so a getLoginInfo request checks the host of the
                // page currently loading, not the launch URL.
                mPageUrl = url;
                super.onPageStarted(webView, url, bitmap);
                if (slowlyProgressBar != null) {
                    slowlyProgressBar.onProgressStart();
                }
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                super.onReceivedSslError(webView, sslErrorHandler, sslError);
                // Any certificate error abandons the load instead of proceeding.
                sslErrorHandler.cancel();
            }

            @TargetApi(Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(webView, request, error);
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                if (!TextUtils.isEmpty(s) && !webView.getUrl().contains(s)) {
                    setTitle(s);
                }
                // Clearing waits until the post-login page has finished, so the pre-login entry is
                // dropped and Back cannot return to the page without the token.
                if (mNeedClearHistory) {
                    mWebView.clearHistory();
                    mNeedClearHistory = false;
                }
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int i) {
                super.onProgressChanged(webView, i);
                if (slowlyProgressBar != null) {
                    slowlyProgressBar.onProgressChange(i);
                }
            }

            @Override
            public boolean onJsAlert(WebView webView, String s, String s1, JsResult jsResult) {
                // No dialog is ever shown: alert, prompt and confirm are all confirmed at once,
                // and returning true tells the engine the call was handled.
                jsResult.confirm();
                return true;
            }

            @Override
            public boolean onJsPrompt(WebView webView, String s, String s1, String s2, JsPromptResult jsPromptResult) {
                jsPromptResult.confirm();
                return true;
            }

            @Override
            public boolean onJsConfirm(WebView webView, String s, String s1, JsResult jsResult) {
                jsResult.confirm();
                return true;
            }

            @Override
            public void onReceivedTitle(WebView webView, String s) {
                super.onReceivedTitle(webView, s);
                // A title that is part of the current URL is ignored, so a page without its own
                // title does not put its address in the toolbar.
                if (!TextUtils.isEmpty(s) && !webView.getUrl().contains(s)) {
                    setTitle(s);
                }
            }
        });
    }

    private void initX5Setting(IX5WebViewExtension ex) {
        // A null extension means the X5 core did not load and the system engine is in use, so the
        // scrollbar settings are skipped.
        if (ex != null) {
            Log.d("golf", "-------->已成功加载X5内核...");
            ex.setScrollBarFadingEnabled(false);
            ex.setVerticalScrollBarEnabled(false);
            ex.setHorizontalScrollBarEnabled(false);
        } else {
            Log.d("golf", "-------->加载X5内核失败...");
        }
    }

    private void initSettings(WebSettings settings) {
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);// 隐藏原生的缩放控件
        settings.setDisplayZoomControls(false);// 隐藏原生的缩放控件
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setAppCacheEnabled(true);
        settings.setDatabaseEnabled(true);
        // Cached copies are served even when stale, and the network is used only on a cache miss.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        // Fixed at 100 so the system font scale does not change page layout.
        settings.setTextZoom(100);
        // The app prefix comes first, for example
        // "tmgolf_android_<version>_<model>_<release>_<network>_" followed by the engine's default
        // string.
        settings.setUserAgentString(getUserAgent() + "_" + settings.getUserAgentString());
    }

    @Override
    public void onBackPressed() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key-down event: it walks WebView history like onBackPressed, but
        // closes with finish() when there is nothing left to go back to.
        if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK)) {
            // 点击返回键时或按下返回键时，WebView返回上一页面而不是退出浏览器
            if (mWebView.canGoBack()) {
                mWebView.goBack();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getBaseTitle() {
        return 0;
    }

    @Override
    protected void initToolbarMenu(TextView tvBaseMenu) {
        super.initToolbarMenu(tvBaseMenu);
        // The share icon is set up only when mShareBean exists; tapping it opens ShareDialog with
        // the current bean.
        if(mShareBean!=null){
            UiTools.setupToolbarMenu(tvBaseMenu, 0, R.mipmap.ic_menu_share, v-> ShareDialog.Companion.getInstance(BaseWebActivity.this, mShareBean).show());
        }
    }

    @Override
    public void onDestroy() {
        // Hides the view and detaches its children before destroy(); nulling the field makes this
        // block run only once, and the progress bar is released before the base class tears down.
        if (mWebView != null) {
            mWebView.setVisibility(View.GONE);
            mWebView.removeAllViewsInLayout();
            mWebView.removeAllViews();
            mWebView.destroy();
            mWebView = null;
        }
        if (slowlyProgressBar != null) {
            slowlyProgressBar.destroy();
        }
        super.onDestroy();
    }

    /**
     * Parses the message and dispatches on "action". Only getLoginInfo returns content:
     * {"action":"getLoginInfo"} yields {"tm_token":"<token>"}, or {"tm_token":""} when logged out
     * or off-domain. Every other action returns "". A missing field throws, and the exception
     * reaches sendMsg's catch.
     */
    protected String handlerJSMsg(String jsonStr) {
        Logger.d(jsonStr);
        final JsonObject baseJsonObject = new Gson().fromJson(jsonStr, JsonObject.class);
        String action = baseJsonObject.get("action").getAsString();
        if (TextUtils.isEmpty(action))
            return "";
        switch (action) {
            case "getLoginInfo":
                User user = GolfApplication.userViewModel.getMUser().getValue();
                String tm_token = "";
                // Uses mPageUrl, so after the page navigates to a host outside the domain, the
                // token comes back empty even though the launch URL was allowed.
                if(user != null && checkDomain(mPageUrl)){
                    tm_token = user.getAccessToken();
                }
                JsonObject token = new JsonObject();
                token.addProperty("tm_token", tm_token);
                return token.toString();
            case "shareMall":
                JsonObject newDataJsonObject = new Gson().fromJson(jsonStr, JsonObject.class);
                if (newDataJsonObject.has("data")){
                    JsonElement dataJsonElement = newDataJsonObject.get("data");
                    if (dataJsonElement.isJsonObject()){
                        // "data" must be an object holding "title" and "desc" strings. "{name}" in
                        // the title is replaced by the user's share name, or removed when not
                        // logged in, e.g. "{name} invites you" becomes " invites you".
                        String title = dataJsonElement.getAsJsonObject().get("title").getAsString();
                        String des = dataJsonElement.getAsJsonObject().get("desc").getAsString();
                        User userShare = GolfApplication.userViewModel.getMUser().getValue();
                        String thumb_url = WXUtils.INSTANCE.getShareAvatar();
                        String userName = checkLogin() ? userShare.getShareName() : "";
                        mShareBean = new ShareBean();
                        mShareBean.title = title.replace("{name}", userName);
                        mShareBean.desc = des;
                        mShareBean.imgUrl = thumb_url;
                        // The shared link is the launch URL with tm_token removed, so the
                        // recipient does not receive the sender's token.
                        mShareBean.link = removeUserInfo(mUrl);
                        invalidateOptionsMenu();

                    }

                }

                break;
            case "tel":
                // Unlike shareMall, the phone number is read from the top level of the message,
                // not from "data".
                String tel = baseJsonObject.get("number").getAsString();
                showCallTelDialog(tel);
                break;
            case "login":
                login();
                break;
            case "jump":
                // The ParameterizedType from getType makes Gson build data as AdExtras rather than
                // a generic map, so the cast below holds.
                BaseJSMessage baseMessage = new Gson().fromJson(jsonStr, getType(BaseJSMessage.class, AdExtras.class));
                AdExtras model = (AdExtras) baseMessage.data;
                MessageStrategyManager.INSTANCE.handleMessage(mContext, model);
                break;
            default:
                return "";
        }
        return "";
    }

    /**
     * Appends only when logged in and the host passes checkDomain. Example: an allowed
     * "…/page?x=1" becomes "…/page?x=1&tm_token=<token>"; any other URL is returned unchanged.
     */
    private String appendUserInfo(String url) {
        if (checkLogin() && checkDomain(url)) {
            User user = GolfApplication.userViewModel.getMUser().getValue();
            Uri uri = Uri.parse(url).buildUpon().appendQueryParameter("tm_token", user.getAccessToken()).build();
            url = uri.toString();
        }
        return url;

    }

    private String removeUserInfo(String url) {
        // A null URL, or one without the substring "tm_token=", is returned as is.
        if (url == null || !url.contains("tm_token=")) return url;
        Uri uri = Uri.parse(url);
        // Rebuilds the query without tm_token, keeping every repeated value. Example:
        // "?a=1&tm_token=t&a=2" becomes "?a=1&a=2".
        Uri.Builder builder = uri.buildUpon().clearQuery();
        for (String name : uri.getQueryParameterNames()) {
            if (!"tm_token".equals(name)) {
                for (String value : uri.getQueryParameters(name)) {
                    builder.appendQueryParameter(name, value);
                }
            }
        }
        return builder.build().toString();
    }

    private void login() {
        // Only RESULT_OK reloads the page with the token; a cancelled login leaves the current
        // page and its history alone.
        new AvoidOnResult(this).startActivityForResult(LoginMainActivity.Companion.getDefaultIntent(this), (requestCode, resultCode, data) -> {
            if (RESULT_OK == resultCode) {
                mUrl = appendUserInfo(mUrl);
                mNeedClearHistory = true;
                mWebView.loadUrl(mUrl);
            }
        });

    }

    /**
     * Instance registered as "tmapp", so the page calls tmapp.sendMsg(json).
     */
    class CommonJSInterface {

        @JavascriptInterface
        public String sendMsg(final String jsonStr) {
            // The outer catch covers the synchronous path, such as malformed JSON, and returns "".
            // The inner catch covers work posted to the UI thread, where an exception would
            // otherwise crash the app. Both report to Bugly.
            try {
                // 登录信息需要同步返回给页面，其余消息在主线程处理
                if (jsonStr != null && jsonStr.contains("getLoginInfo"))
                    return handlerJSMsg(jsonStr);
                runOnUiThread(() -> {
                    try {
                        handlerJSMsg(jsonStr);
                    } catch (Exception e) {
                        e.printStackTrace();
                        CrashReport.postCatchedException(e);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                CrashReport.postCatchedException(e);
            }
            return "";
        }
    }

    private String getUserAgent() {
        // Positional arguments fill the template in order: app version name, device model, OS
        // release, then network type.
        return String.format("tmgolf_android_%1$s_%2$s_%3$s_%4$s",
                AppUtils.INSTANCE.getVerName(mContext),
                Build.MODEL,
                Build.VERSION.RELEASE,
                NetworkUtils.INSTANCE.getNetworkType(mContext));
    }

    private void showCallTelDialog(final String tel) {
        // The dialog shows the number; confirming dials it through Tools.callTel, and cancelling
        // does nothing.
        DialogUtil.showCommitDialog(mContext, tel, getString(R.string.cancel), getString(R.string.text_call_person), new DialogUtil.DialogListener() {
            @Override
            public void onSubmitClick() {
                Tools.callTel(mContext, tel);
            }

            @Override
            public void onCancelClick() {

            }
        });
    }

    // 判断链接的主机是否属于自有域名，只有这样才附带登录凭证
    private boolean checkDomain(String url) {
        boolean result = false;
        try {
            String host = Uri.parse(url).getHost();
            if (host != null) {
                host = host.toLowerCase(Locale.ROOT);
                // Lower-cased, then matched exactly or as a dot-prefixed suffix, so a host that
                // only ends in the same letters without the dot is rejected. A null host or a
                // parse failure yields false.
                result = host.equals("golfsite.example") || host.endsWith(".golfsite.example");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    // 构造带泛型参数的类型，供 Gson 解析使用
    private ParameterizedType getType(final Class raw, final Type... args) {
        // Gson reads the raw type and type arguments from this object to bind BaseJSMessage's type
        // parameter. No owner type is reported.
        return new ParameterizedType() {
            @Override
            public Type getRawType() {
                return raw;
            }

            @Override
            public Type[] getActualTypeArguments() {
                return args;
            }

            @Override
            public Type getOwnerType() {
                return null;
            }
        };
    }
}
