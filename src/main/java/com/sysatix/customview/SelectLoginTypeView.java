/*
 * Shows one tab of a two-way login-method selector using R.layout.order_title_select. setChecked
 * picks the title for flag 1 or 2 and the indicator background for the selected state. The title
 * text color is always apptext_color, set through the textColor field that setViewText reads.
 */
package com.sysatix.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sysatix.R;

/**
 * 登录方式选择项
 *
 */

public class SelectLoginTypeView extends LinearLayout{

	/**
	 * 分类标题
	 */
	private TextView mTitleText,mTextColor;
	
	public SelectLoginTypeView(Context context) {
		super(context);
		initView(context);
	}

	public SelectLoginTypeView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}
	
	private void initView(Context mContext){
		inflate(mContext, R.layout.order_title_select, this);
		mTitleText = (TextView) findViewById(R.id.select_title);
		mTextColor = (TextView) findViewById(R.id.textView);
	}
	
	/**
	 * Holds a color resource ID, not a color. It is set in setChecked before setViewText resolves
	 * it with getColor.
	 */
	int textColor = -1;
	
	/**
	 * @TO 设置选中状态
	 * @param checked
	 * @param flag
	 */
	public void setChecked(boolean checked, int flag) {
		String titleName = null;
		int textResource = -1;
		// Set before setViewText runs, because setViewText resolves this field; while it still
		// held -1, getColor would have no valid resource.
		textColor = R.color.apptext_color;
		// Any flag other than 1 or 2 leaves titleName null and textResource -1, and both are still
		// passed on below.
		if (flag == 1) {
			titleName = "普通登录";
			if (checked) {
				textResource = R.color.select_text;
			} else {
				textResource = R.color.title_bacground;
			}
		} else if (flag == 2) {
			titleName = "手机获取验证码登录";
			if (checked) {
				textResource = R.color.select_text;
			} else {
				textResource = R.color.title_bacground;
			}
		}
		// The indicator background is set first, then the title text and its fixed color.
		setTextColor(textResource);
		setViewText(titleName);
	}
	
	/**
	 * 设置标题文字
	 * @param text
	 */
	private void setViewText(String text){
		mTitleText.setText(text);
		mTitleText.setTextColor(getResources().getColor(textColor));
	}

	
	/**
	 * 设置背景色
	 * @param color
	 */
	private void setTextColor(int color){
		mTextColor.setBackgroundResource(color);
	}
}
