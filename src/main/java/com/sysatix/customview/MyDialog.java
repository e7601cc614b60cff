/*
 * Shows a progress-style dialog whose content is the custom R.layout.dialog_layout, with a message
 * label and a set width. The message is stored at construction and copied into the label in
 * onCreate. show applies the cancel flag on each call, and dismiss logs any exception from the
 * framework instead of passing it on.
 */
package com.sysatix.customview;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sysatix.R;
import com.sysatix.utils.Log;

public class MyDialog extends ProgressDialog {

	/**
	 * Defaults to true, so a dialog built with the message constructor can be cancelled with the
	 * back key.
	 */
	protected boolean isCanCancel = true; 
	private TextView tvMsg;
	private String msg;
	public MyDialog(Context context, String msg) {
		super(context);
		this.msg = msg;
	}
	
	/**
	 * This constructor leaves msg null, so the label is set to null text in onCreate until setMsg
	 * is called.
	 */
	public MyDialog(Context context,boolean isCanCancel) {
		super(context);
		this.isCanCancel = isCanCancel;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.dialog_layout, null);
		tvMsg = (TextView) layout.findViewById(R.id.tv_msg);
		tvMsg.setText(msg);
		setContentView(layout);
		android.view.WindowManager.LayoutParams params = getWindow().getAttributes();
		// The width is written to the window's attributes object taken from
		// getWindow().getAttributes().
		params.width = getContext().getResources().getDimensionPixelSize(R.dimen.loading_dialog_width);
	}
	
	/**
	 * tvMsg is assigned only in onCreate, so this works only after the dialog has been shown once.
	 */
	public void setMsg(String msg){
		this.tvMsg.setText(msg);
	}

	@Override
	public void show(){
		// Reading isCanCancel at each show lets a subclass change it before the dialog opens.
		this.setCancelable(isCanCancel); //按 isCanCancel 设置Dialog是否可以取消（是否可通过返回键取消 Dialog）
		super.show();
	}

	@Override
	public void dismiss() {
		try {
			super.dismiss();
		} catch (Exception e) {
			Log.e(getClass(),e);
		}
	}
}
