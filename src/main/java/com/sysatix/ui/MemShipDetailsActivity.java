/*
 * Shows a membership detail page in a WebView built in code, taking the URL, title and service
 * phone number from the launching intent under EXTRA_STREAM, EXTRA_TITLE and EXTRA_PHONE_NUMBER.
 * Two buttons act on the page: one calls the service number, the other asks for a callback, which
 * needs the user id and name read from UserDAO. That user data is read again on each resume, so a
 * login completed elsewhere is seen on return. The WebView is detached and destroyed in onDestroy.
 */
package com.sysatix.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sysatix.R;
import com.sysatix.core.base.BaseActivity;
import com.sysatix.db.UserDAO;
import com.sysatix.entity.User;
import com.sysatix.utils.DialogUtils;
import com.sysatix.utils.SecondHandHttp;

/**
 * 会籍详情
 *
 */
public class MemShipDetailsActivity  extends BaseActivity implements android.view.View.OnClickListener {
	
	private WebView mwvContent;
	private ProgressBar mProgressBar;
	private RelativeLayout mllContent;
	private String mUrl;
	private int mId;
	private UserDAO dao;
	private User user;

	/**
	 * Null until readLoginInfo finds a stored user; onClick treats either one being null as not
	 * logged in.
	 */
	private String mid, name;
	private TextView mCall, mCallBack;
	private String title;
	private String service_tel;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The extras are read before setSubContentView because the title is passed to it.
		Intent intent=getIntent();
		mUrl = intent.getStringExtra(Intent.EXTRA_STREAM);
		title = intent.getStringExtra(Intent.EXTRA_TITLE);
		service_tel = intent.getStringExtra(Intent.EXTRA_PHONE_NUMBER);
		
		this.setSubContentView(
				R.layout.mem_datails_activity,title,0);
		
		mCall = (TextView) findViewById(R.id.tv_call);
		mCallBack = (TextView) findViewById(R.id.tv_callback);
		bindViews();
		bindListeners();
		readLoginInfo();
		mCall.setOnClickListener(this);
		mCallBack.setOnClickListener(this);
	}
	
	/**
	 * When no user is stored, mid and name keep whatever values they already had.
	 */
	public void readLoginInfo() {
		dao = new UserDAO(this);
		user = dao.getUidAndName();
		if (user != null) {
			mid = user.getId();
			name = user.getName();
		}
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_call:
			onCustomerServiceWithTell(service_tel);
			break;
		case R.id.tv_callback:
			// Without a stored user the login prompt is shown instead of the callback request.
			if (mid == null || name == null) {
				DialogUtils.show2Login(this);
			} else {
				SecondHandHttp.loadDate(this, mid, name, "1");
			}
			break;
		default:
			break;
		}
	}
	
	
	private void bindViews(){
		mProgressBar = (ProgressBar) findViewById(R.id.progressBar1);
		mllContent = (RelativeLayout) findViewById(R.id.rlContent);
		// Built with the application context and inserted at index 0 of rlContent, so it is drawn
		// beneath that layout's other children.
		mwvContent = new WebView(getApplicationContext());
		mwvContent.setHorizontalScrollBarEnabled(false); //表示 WebView 的水平滚动条不显示
		mwvContent.setVerticalScrollBarEnabled(false);
		// 让 WebView 获取焦点
		mwvContent.requestFocus(View.FOCUS_DOWN);
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.FILL_PARENT);
		mllContent.addView(mwvContent, 0, lp);
		WebSettings settings = mwvContent.getSettings();
		settings.setBuiltInZoomControls(false);
		settings.setDefaultTextEncodingName("utf-8");
		// No cache: every visit loads the page from the network.
		settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
		settings.setJavaScriptEnabled(true);// 支持javascrpit脚本执行使用
		settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
		settings.setJavaScriptCanOpenWindowsAutomatically(true);
		settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
		settings.setSaveFormData(false);
		settings.setSavePassword(false);
		settings.setUseWideViewPort(false);
		settings.setSupportZoom(false);
		mwvContent.setWebViewClient(new MyWebViewClient());
		mwvContent.setWebChromeClient(new WebChromeClient(){
		    @Override
		    public void onProgressChanged(WebView view, int newProgress) {
		      super.onProgressChanged(view, newProgress);
		      // The bar is hidden only at 100 and shown for any lower value, so it reappears when
		      // a new page starts loading.
		      if(newProgress == 100){
		        mProgressBar.setVisibility(View.GONE);
		      }else{
		        mProgressBar.setVisibility(View.VISIBLE);
		      }
		    }
		  });
		// Loads the URL from the intent as soon as the view is set up.
		mwvContent.loadUrl(mUrl);
	}
	
	
	private void bindListeners(){
	}

	@Override
	public void onDestroy() {
		// The WebView is removed from its parent before destroy, and the field is nulled so a
		// second pass skips this block.
		if (mwvContent != null) {
			mllContent.removeAllViews();
			mwvContent.removeAllViewsInLayout();
			mwvContent.removeAllViews();
			mwvContent.destroy();
			mwvContent = null;
		}
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		// Refreshes mid and name so a login finished on another screen enables the callback
		// button.
		readLoginInfo();
		super.onResume();
	}
	


	// WebViewClient主要帮助WebView处理各种通知、请求事件的
	final class MyWebViewClient extends WebViewClient {

		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
		}

		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			return super.shouldOverrideUrlLoading(view, url);
		}

		public void onReceivedError(WebView view, int errorCode,
				String description, String failingUrl) {
			super.onReceivedError(view, errorCode, description, failingUrl);
		}
	}

}
