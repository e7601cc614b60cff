/*
 * Shows a club page with three detail images loaded from the server, plus two buttons that switch
 * the image category and a join button. loadImg sends the current mType as the "tag" parameter
 * through RequestTask, which shows a blocking spinner, fetches from SystemConfig.URL_CLUB_IMAGE
 * off the main thread, and passes a JSON reply to handleResult to fill the image views. The join
 * button opens ApplayTiemaActivity for a result with the current mType, and a RESULT_OK reply to
 * that request closes this screen.
 */
package com.sysatix.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;
import com.sysatix.R;
import com.sysatix.SystemConfig;
import com.sysatix.core.base.BaseActivity;
import com.sysatix.customview.MyDialog;
import com.sysatix.db.UserDAO;
import com.sysatix.api.HttpUtils;
import com.sysatix.net.NetPacket;
import com.sysatix.utils.Tools;
import com.sysatix.utils.UiTools;

import java.util.ArrayList;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

public class TiemaClubActivity extends BaseActivity implements View.OnClickListener{
	private ImageView mJoin_in;
	private ImageView[] mivDetails;
	/**
	 * Category tag sent to the server and handed to the apply screen: btnGd sets 2, btnSh sets 1,
	 * and initView starts it at 2 before the first load.
	 */
	private int mType;
	private ImageLoader imageLoader = ImageLoader.getInstance();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setSubContentView(R.layout.tm_club, "铁马俱乐部", 0);
		initView();
		// Must run after initView, because the request reads mType and handleResult writes into
		// mivDetails.
		loadImg();
	}
	
	private void initView(){
		mJoin_in = (ImageView) findViewById(R.id.join_in);
		mJoin_in.setOnClickListener(this);
		mivDetails = new ImageView[3];
		mivDetails[0] = (ImageView) findViewById(R.id.ivDetail1);
		mivDetails[1] = (ImageView) findViewById(R.id.ivDetail2);
		mivDetails[2] = (ImageView) findViewById(R.id.ivDetail3);
		findViewById(R.id.btnGd).setOnClickListener(this);
		findViewById(R.id.btnSh).setOnClickListener(this);
		mType = 2;
		
		//是否已经加入俱乐部
		UserDAO dao = new UserDAO( getApplicationContext());
		// A stored club member id means the user has already joined, so the iv_jiaru view is
		// hidden.
		if(!TextUtils.isEmpty(dao.getClubMemberId())){
			findViewById(R.id.iv_jiaru).setVisibility(View.GONE);	
		}
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
			case R.id.join_in:
				Bundle datas = new Bundle();
				// The chosen tag travels under the Intent.EXTRA_UID key, so the apply screen opens
				// on whichever category is selected now.
				datas.putInt(Intent.EXTRA_UID, mType);
				UiTools.forwardTargetActivityForResult(this, ApplayTiemaActivity.class, datas, false, 8888);
				break;
			case R.id.btnGd:
				mType = 2;
				loadImg();
				break;
			case R.id.btnSh:
				mType = 1;
				loadImg();
				break;
		}
	}
	
	private void loadImg(){
		NetPacket packet = new NetPacket();
		ArrayList<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("tag", String.valueOf(mType)));
		packet.setParams(params);
		RequestTask task = new RequestTask();
		task.execute(new NetPacket[]{packet});
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only an OK result for request 8888 closes the club page; a cancelled apply screen leaves
		// it open.
		if(resultCode== Activity.RESULT_OK && requestCode ==8888){
			finish();
		}
	}
	
	final class RequestTask extends AsyncTask<NetPacket, Integer, Object>{
		private MyDialog dialog;

		@Override
		protected void onPreExecute() {
			dialog = new MyDialog(TiemaClubActivity.this, "正在获取中...");
			dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			// The spinner cannot be cancelled by the user; it is closed only in the finally block
			// of onPostExecute, so it closes on both the failure and success branches.
			dialog.setCancelable(false);
			dialog.show();
		}

		@Override
		protected Object doInBackground(NetPacket... params) {
			// Only the first packet is sent, and the raw result object goes to onPostExecute,
			// which tells failures from success by whether it is a JSONObject.
			return HttpUtils.getResponse(1, TiemaClubActivity.this, params[0], SystemConfig.URL_CLUB_IMAGE);
		}

		@Override
		protected void onPostExecute(Object result) {
			try {
				if (!(result instanceof JSONObject)) {
					HttpUtils.showFailedDetail(TiemaClubActivity.this, result);
				} else {
					if (result instanceof JSONObject) {
						handleResult((JSONObject) result);
					}
				}
			} finally {
				if (dialog != null) {
					dialog.dismiss();
				}
			}
		}
	}
	
	private void handleResult(JSONObject result){
		try {
			JSONArray datas = result.optJSONArray("data");
			// size is 0 when "data" is missing, so nothing changes. Only indexes 0 to 2 have image
			// views: with five URLs, the first three are shown and the rest are ignored. An empty
			// entry leaves that view's current image in place.
			for (int i = 0, size = datas == null ? 0 : datas.length(); i < size; i++) {

				String tmp = datas.optString(i);
				if(!Tools.isEmpty(tmp)) {
					if(i < 3){
						imageLoader.displayImage(tmp, mivDetails[i],new ImageLoadingListener() {
							@Override
							public void onLoadingStarted(String arg0, View arg1) {

							}

							@Override
							public void onLoadingFailed(String arg0,View arg1, FailReason arg2) {

							}

							@Override
							public void onLoadingComplete(String arg0,View arg1, Bitmap arg2) {

							}

							@Override
							public void onLoadingCancelled(String arg0,View arg1) {

							}});
					}
				}

			}
		} catch (Exception e) {
		}
	}

}
