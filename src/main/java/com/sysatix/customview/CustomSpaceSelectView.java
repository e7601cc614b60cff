/*
 * Draws one option header of a three-way sort selector by inflating R.layout.space_title and
 * keeping its title, logo and indicator views. setChecked maps a flag from 1 to 3 to a fixed title
 * and logo. The selected state changes only the background of the indicator text view, and setBac
 * then writes all three values.
 */
package com.sysatix.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sysatix.R;

/**
 * 价格优先，距离最近，预订专享
 *
 */

public class CustomSpaceSelectView extends LinearLayout{

	private ImageView mImageLogo;
	/**
	 * 分类标题
	 */
	private TextView mTextTitle,mSelectText;
	
	public CustomSpaceSelectView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public CustomSpaceSelectView(Context context) {
		super(context);
		initView(context);
	}
	
	private void initView(Context mContext){
		inflate(mContext, R.layout.space_title, this);
		mTextTitle = (TextView) findViewById(R.id.textTitle);
		mImageLogo = (ImageView) findViewById(R.id.image_logo);
		mSelectText = (TextView) findViewById(R.id.textSelect);
	}
	
	/**
	 * @TO 设置选中状态
	 * @param checked
	 * @param flag
	 */
	public void setChecked(boolean checked,int flag){
		// These defaults reach setBac unchanged when flag is not 1 to 3.
		String titleName = null;
		int textResource = -1;
		int imageSource = 0;
		// The logo depends only on flag. checked only chooses between select_text and
		// title_bacground for the indicator background.
		switch (flag) {
		case 1:
			titleName = "价格优先";
			if(checked){
				textResource = R.color.select_text;
			}else{
				textResource = R.color.title_bacground;
			}
			imageSource = R.drawable.price_first;
			break;
		case 2:
			titleName = "距离最近";
			if(checked){
				textResource = R.color.select_text;
			}else{
				textResource = R.color.title_bacground;
			}
			imageSource = R.drawable.distance_first;
			break;
		case 3:
			titleName = "预订专享";
			if(checked){
				textResource = R.color.select_text;
			}else{
				textResource = R.color.title_bacground;
			}
			imageSource = R.drawable.vip_first;
			break;
		}
		// Passes color resource IDs, not resolved colors, because setBac applies them with
		// setBackgroundResource.
		setBac(titleName, imageSource, textResource);
	}
	
	/**
	 * @TO 设置标题、图片和背景色
	 * @param title 
	 * @param imageResource
	 * @param textResource
	 */
	private void setBac(String title,int imageResource,int textResource){
		mTextTitle.setText(title);
		mImageLogo.setImageResource(imageResource);
		// The indicator view's background changes to show selection; its text is left as it is.
		mSelectText.setBackgroundResource(textResource);
	}
	
}
