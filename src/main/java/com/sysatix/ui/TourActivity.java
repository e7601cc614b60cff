/*
 * Shows a package detail web page from the "url" extra in a WebView, with JavaScript on and
 * caching off. A progress bar stays visible until the page reports 100 percent. The call button
 * passes the "service_tel" extra to onCustomerServiceWithTell. On destroy, the WebView is detached
 * and destroyed.
 */
package com.sysatix.ui;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.sysatix.R;
import com.sysatix.core.base.BaseActivity;

public class TourActivity extends BaseActivity{
	private WebView wb;
	private ProgressBar pg;
	private String url;
	private String service_tel;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setSubContentView(R.layout.tourism_phone_activity, "套餐详情", 0);
		initview();
	}
	
	/*
	 * 点击事件
	 */
	public void btnclick(View v){
		switch (v.getId()) {
		case R.id.tour_phone:
			//在线客服
			onCustomerServiceWithTell(service_tel);
			break;
		}
	}
	
	private void initview(){
		// The caller must supply an extras bundle. Without one, getExtras returns null and the
		// next line throws.
		Bundle bundle = getIntent().getExtras();
		url = bundle.getString("url");
		service_tel = bundle.getString("service_tel");
		wb = (WebView) findViewById(R.id.tour_wb);
		pg = (ProgressBar) findViewById(R.id.tour_pg);
		wb.setHorizontalScrollBarEnabled(false);
		wb.setVerticalScrollBarEnabled(false);
		wb.requestFocus(View.FOCUS_DOWN);
		WebSettings setting = wb.getSettings();
		setting.setBuiltInZoomControls(true);
		setting.setDefaultTextEncodingName("utf-8");// 设置字符集
		setting.setCacheMode(WebSettings.LOAD_NO_CACHE);// 不采用缓存
		setting.setJavaScriptEnabled(true);// 设置web视图支持javascript脚本
		setting.setRenderPriority(WebSettings.RenderPriority.HIGH);// 优先加载
		setting.setJavaScriptCanOpenWindowsAutomatically(true);
		setting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
		setting.setSaveFormData(false);// 不保存表单数据
		setting.setSavePassword(false);// 不保存密码
		// 设置在HTML的meta标签里的viewport为width=device-width或是width=xxx(px)无效
		setting.setUseWideViewPort(false);
		// 设置是否支持变焦
		setting.setSupportZoom(false);

		// Each MyWebViewClient override only calls the superclass, so links and errors get the
		// default WebViewClient handling.
		wb.setWebViewClient(new MyWebViewClient());

		//注意：这里调用webview的setWebChromeClient方法
		wb.setWebChromeClient(new WebChromeClient() {
			// 1 显示进度
			public void onProgressChanged(WebView view, int newProgress) {
				// At 40 the bar shows and at 100 it hides. A later navigation reporting less than
				// 100 shows it again.
				if(newProgress == 100 ) {
					pg.setVisibility(View.GONE);
				}else {
					pg.setVisibility(View.VISIBLE);
				}
			}
		});
		wb.loadUrl(url);
	}

	/**
	 * WebViewClient是辅助WebView处理各种通知、请求等事件的
	 */
	final class MyWebViewClient extends WebViewClient {
		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
		}
		
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			return super.shouldOverrideUrlLoading(view, url);
		}
		@Override
		public void onReceivedError(WebView view, int errorCode,String description, String failingUrl) {
			super.onReceivedError(view,errorCode, description, failingUrl);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		 if(wb!=null) {
		  // The container's views are removed first, so the WebView is off the window before
		  // destroy is called.
		  mllContent.removeAllViews();
		  wb.removeAllViewsInLayout();
		  wb.removeAllViews();
		  wb.destroy();
		  // Clearing the field makes the null guard skip the teardown if this code runs again.
		  wb = null;
		 }
		super.onDestroy();
	}
}
