/*
 * Draws one of two home-page selector tabs from R.layout.custom_select. setChecked chooses the
 * title for flag 1 or 2 and sets the indicator background to select_text or select_default. Unlike
 * the order and login selectors, the title color is left as the layout sets it.
 */
package com.sysatix.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sysatix.R;

/**
 * 首页的两个自定义选择项
 *
 */

public class SelectTitleView extends LinearLayout{

	/**
	 * 分类标题
	 */
	private TextView mTitleText,mTextColor;
	
	public SelectTitleView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public SelectTitleView(Context context) {
		super(context);
		initView(context);
	}
	
	private void initView(Context mContext){
		inflate(mContext, R.layout.custom_select, this);
		mTitleText = (TextView) findViewById(R.id.select_title);
		mTextColor = (TextView) findViewById(R.id.textView);
	}
	
	/**
	 * @TO 设置选中状态
	 * @param checked
	 * @param flag
	 */
	
	public void setChecked(boolean checked,int flag){
		String titleName = null;
		int textResource = -1;
		// Only the title depends on flag; checked only switches the indicator between select_text
		// and select_default.
		switch (flag) {
		case 1:
			titleName = "特惠球场";
			if(checked){
				textResource = R.color.select_text;
			}else{
				textResource = R.color.select_default;
			}
			break;
		case 2:
			titleName = "赛事";
			if(checked){
				textResource = R.color.select_text;
			}else{
				textResource = R.color.select_default;
			}
			break;
		}
		// For other flag values the null title and -1 resource are passed on as they are.
		setTextColor(textResource);
		setViewText(titleName);
	}
	

	
	/**
	 * 设置标题文字
	 * @param text
	 */
	private void setViewText(String text){
		mTitleText.setText(text);
	}
	
	
	/**
	 * 设置背景色
	 * @param color
	 */
	private void setTextColor(int color){
		// The argument is a color resource ID, applied as a background rather than as a text
		// color.
		mTextColor.setBackgroundResource(color);
	}
}
