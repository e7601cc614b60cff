/*
 * Shows one tab of a five-way order-status filter using the same R.layout.order_title_select
 * layout as the login selector. setChecked maps flag 1 to 5 to a status title and sets the
 * indicator background from the selected state. The title color is always apptext_color, passed
 * through the textColor field.
 */
package com.sysatix.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sysatix.R;

/**
 * 订单状态选择项
 *
 */

public class SelectOrderStateView extends LinearLayout{

	/**
	 * 分类标题
	 */
	private TextView mTitleText,mTextColor;
	
	public SelectOrderStateView(Context context) {
		super(context);
		initView(context);
	}

	public SelectOrderStateView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}
	
	private void initView(Context mContext){
		inflate(mContext, R.layout.order_title_select, this);
		mTitleText = (TextView) findViewById(R.id.select_title);
		mTextColor = (TextView) findViewById(R.id.textView);
	}
	
	/**
	 * Holds a color resource ID that setViewText resolves. setChecked assigns it on every call
	 * before it is read.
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
		textColor = R.color.apptext_color;
		// Each case sets only the title. The background rule is the same in all five: select_text
		// when checked, otherwise title_bacground. For example, flag 3 with checked false gives
		// the third status title on a title_bacground indicator.
		switch(flag){
		case 1:
			titleName = "全部";
			if (checked) {
				textResource = R.color.select_text;
			} else {
				textResource = R.color.title_bacground;
			}
			break;
		case 2:
			titleName = "待确认";
			if (checked) {
				textResource = R.color.select_text;
			} else {
				textResource = R.color.title_bacground;
			}
			break;
		case 3:
			titleName = "待付款";
			if (checked) {
				textResource = R.color.select_text;
			} else {
				textResource = R.color.title_bacground;
			}
			break;
		case 4:
			titleName = "待打球";
			if (checked) {
				textResource = R.color.select_text;
			} else {
				textResource = R.color.title_bacground;
			}
			break;
		case 5:
			titleName = "已打球";
			if (checked) {
				textResource = R.color.select_text;
			} else {
				textResource = R.color.title_bacground;
			}
			break;
		}
		// If flag is outside 1..5, the defaults null and -1 are passed on unchanged.
		setTextColor(textResource);
		setViewText(titleName);
	}
	
	/**
	 * 设置标题文字
	 * @param text
	 */
	private void setViewText(String text){
		mTitleText.setText(text);
		// getColor turns the resource ID into a color; the text color does not depend on the
		// selected state.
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
