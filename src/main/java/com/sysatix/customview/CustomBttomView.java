/*
 * Builds one item of a four-tab bottom bar by inflating R.layout.bttomview into this LinearLayout
 * and keeping its icon and label views. setChecked takes a tab number from 1 to 4 and a selected
 * state, chooses the high or low icon and text color for that tab, and sets the label from titles.
 * Both constructors run initView first, so the two child views exist before setChecked writes to
 * them.
 */
package com.sysatix.customview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sysatix.R;

public class CustomBttomView extends LinearLayout{

	private TextView mTextView;
	private ImageView mImageView;
	/**
	 * Read at index flag-1, so flag 1 shows the first entry and flag 4 the last; setChecked needs
	 * flag in 1..4 because there are only four entries.
	 */
	private String[] titles = new String[]{
			"首页","旅游套餐","客服中心","我的"
	};
	public CustomBttomView(Context context) {
		super(context);
		initView(context);
	}

	public CustomBttomView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	private void initView(Context mContext){
		inflate(mContext, R.layout.bttomview, this);
		mImageView = (ImageView) findViewById(R.id.bttom_image);
		mTextView = (TextView) findViewById(R.id.textView);
	}

	/**  设置选中图片和选中颜色
	 * @param hasRuent 判断是否选中
	 * @param flag 判断属性
	 */
	public void setChecked(boolean hasRuent, int flag){

		// These defaults stay only when flag matches none of the four cases.
		int textColor = -1;
		Drawable drawable = null;
		// Every case follows one pattern: the selected state uses bttom_textcolor_high with the
		// *_high drawable, otherwise bttom_textcolor with the *_low drawable. getColor turns the
		// resource into an actual ARGB value, which setTextColor needs.
		switch (flag) {
		case 1:
			if(hasRuent){
				textColor = getResources().getColor(R.color.bttom_textcolor_high);
				drawable = getResources().getDrawable(R.drawable.first_main_high);
			}else{
				textColor = getResources().getColor(R.color.bttom_textcolor);
				drawable = getResources().getDrawable(R.drawable.first_main_low);
			}
			break;
			case 2:
				if(hasRuent){
					textColor = getResources().getColor(R.color.bttom_textcolor_high);
					drawable = getResources().getDrawable(R.drawable.tour_meal_high);
				}else{
					textColor = getResources().getColor(R.color.bttom_textcolor);
					drawable = getResources().getDrawable(R.drawable.tour_meal_low);
				}
				
				break;
			case 3:
				if(hasRuent){
					textColor = getResources().getColor(R.color.bttom_textcolor_high);
					drawable = getResources().getDrawable(R.drawable.service_center_high);
				}else{
					textColor = getResources().getColor(R.color.bttom_textcolor);
					drawable = getResources().getDrawable(R.drawable.service_center_low);
				}
				
				break;
			case 4:
				if(hasRuent){
					textColor = getResources().getColor(R.color.bttom_textcolor_high);
					drawable = getResources().getDrawable(R.drawable.mine_high);
				}else{
					textColor = getResources().getColor(R.color.bttom_textcolor);
					drawable = getResources().getDrawable(R.drawable.mine_low);
				}
				
				break;
		}
		// The icon and color are applied first, then the title is read from titles using the same
		// flag; for example, flag 2 gives tour_meal_* and the second entry.
		setTextColor(textColor,drawable);
		setViewText(titles[flag-1]);
	}
	
	/**
	 * 设置标题文字
	 * @param text
	 */
	private void setViewText(String text){
		mTextView.setText(text);
	}
	
	
	/**
	 * 设置图片和标题颜色
	 * @param textColor
	 * @param drawable
	 */
	private void setTextColor(int textColor,Drawable drawable){
		mTextView.setTextColor(textColor);
		mImageView.setImageDrawable(drawable);
	}
	
}
