/*
 * Shows one message's HTML text and its date, both taken from the starting Intent. When a positive
 * id is supplied, it marks that message in NewsDAO with state 1. It closes at once if the text is
 * empty, and also on the back button.
 */
package com.sysatix.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.sysatix.R;
import com.sysatix.db.NewsDAO;
import com.sysatix.utils.Log;
import com.sysatix.utils.Tools;

public class MessageDetailActivity extends Activity implements View.OnClickListener{
	private TextView mtvMessage;
	private TextView mtvCreateDate;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.d("MessageDetailActivity onCreate");

		bindViews();
		bindListeners();
		
	}
	
	private void bindViews() {
		setContentView(R.layout.msg_detail);
		mtvMessage = (TextView) findViewById(R.id.tvMessage);
		mtvCreateDate = (TextView) findViewById(R.id.tvCreateDate);
		Intent intent = getIntent();
		String dateTime = intent.getStringExtra(Intent.EXTRA_TEMPLATE);
		String message = intent.getStringExtra(Intent.EXTRA_TEXT);
		// Defaults to -1 when the extra is absent, which the check below treats as no record to
		// update.
		int newId = intent.getIntExtra(Intent.EXTRA_UID, -1);
		if(Tools.isEmpty(message)){
			Log.d("MessageDetailActivity finish");
			finish();
		}else{
			mtvMessage.setText(Html.fromHtml(message));
			if(!Tools.isEmpty(dateTime)){
				mtvCreateDate.setText(dateTime);
			}
			
			if(newId > 0){
				new NewsDAO(getApplicationContext()).updateStateById(newId,1);
			}
		}
		
	}
	
	private void bindListeners() {
		findViewById(R.id.tvBack).setOnClickListener(this);
		
	}
	
	@Override
	public void onClick(View v) {
		try {
			// The view is disabled while the click is handled so repeated taps are ignored;
			// finally re-enables it.
			v.setEnabled(false);
			int id = v.getId();
			switch (id) {
			case R.id.tvBack:
				finish();
				break;
			
			}
		} finally{
			v.setEnabled(true);
		}
	}
}
