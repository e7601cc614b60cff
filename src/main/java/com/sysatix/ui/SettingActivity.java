/*
 * Shows the user's settings screen and acts on each row tapped: checking for a new version,
 * clearing the image or message cache, switching the stored "wifi" setting, opening the password
 * change screens, and logging out. initView looks up the views and registers this activity as the
 * single click listener, so onClick dispatches on the view id. Actions that remove data go through
 * showTipsDialog first and run only from its confirm button. The activity is handed to
 * UpdateVersionReceiver before each version check and taken back in onDestroy.
 */
package com.sysatix.ui;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.sysatix.R;
import com.sysatix.customview.SwitchImageView;
import com.sysatix.db.ConfigDAO;
import com.sysatix.db.NewsDAO;
import com.sysatix.db.UserDAO;
import com.sysatix.utils.Tools;
import com.sysatix.utils.UiTools;

public class SettingActivity extends BaseActivity implements View.OnClickListener {
	private ConfigDAO mConfigDAO;
	private TextView mModifyLoginText;
	private TextView mModifyPayText;
	private Bitmap backgroundBitmap;
	private TextView mtvVersion;
	private RelativeLayout mAppVersion;
	private RelativeLayout mModifyLoginPsd;
	private RelativeLayout mModifyPayPsd;
	private SwitchImageView mToggleButton;
	private Bitmap slideBtn;
	private TextView mClearImage;
	private TextView mClearMessage;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Sets this screen's layout inside the base activity's frame, with the given title text.
		setSubContentView(R.layout.setting_activity, "我的设置",0);
		
		// Must be created before initView, which reads the "wifi" key through it.
		mConfigDAO = new ConfigDAO(getApplicationContext());
		
		initView();
	}

	private void initView() {
		mModifyLoginPsd=(RelativeLayout) findViewById(R.id.modifyLoginPsd);
		mModifyPayPsd=(RelativeLayout) findViewById(R.id.modifyPayPsd);
		mModifyLoginText=(TextView) findViewById(R.id.modifyLogin);
		mModifyPayText=(TextView) findViewById(R.id.modifyPay);
		mtvVersion=(TextView)findViewById(R.id.tvVersion);
		mToggleButton = (SwitchImageView) findViewById(R.id.toggleButton);
		mAppVersion =(RelativeLayout) findViewById(R.id.appVersion);
		
		mModifyLoginPsd=(RelativeLayout) findViewById(R.id.modifyLoginPsd);
		mModifyPayPsd=(RelativeLayout) findViewById(R.id.modifyPayPsd);
		
		// Both password rows share this listener; onClick tells them apart by view id.
		mModifyLoginPsd.setOnClickListener(this);
		mModifyPayPsd.setOnClickListener(this);
		
		mClearImage = (TextView) findViewById(R.id.clearImage);
		mClearMessage = (TextView) findViewById(R.id.clearMessage);
		
		mClearImage.setOnClickListener(this);
		mClearMessage.setOnClickListener(this);
		
		findViewById(R.id.appVersion).setOnClickListener(this);
		// flip the switch unless the saved "wifi" setting is "true"
		String wifi=mConfigDAO.getValueByKey("wifi");
		// Only a missing value or exactly "false" flips the switch; any other stored string leaves
		// it in its default state.
		if(wifi==null || wifi.equals("false")){
			mToggleButton.switchState();
		}
		
		findViewById(R.id.btnLogout).setOnClickListener(this);
		mtvVersion.setText("V"+Tools.getVerName(getApplicationContext()));
		mToggleButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		
		switch (v.getId()) {
		case R.id.appVersion:
			// Hands this activity to the receiver for the version check; onDestroy sets it back to
			// null.
			UpdateVersionReceiver.getInstance().setActivity(this);
			UiTools.showAlert(getApplicationContext(), "正在检查新版本...");
			// The check runs on a plain background thread so the network call stays off the UI
			// thread.
			Thread thread=new Thread(new SearchVersion(this,true));
			thread.start();
			break;
		case R.id.clearImage:
			showTipsDialog(new OnSelectedYesListener() {
				
				@Override
				public void onSelected() {
					clearImageCache();
				}
			} , "您确定要清除图片缓存吗?");
			break;
		case R.id.clearMessage:
			showTipsDialog(new OnSelectedYesListener() {
				
				@Override
				public void onSelected() {
					clearMessageCache();
				}
			} , "您确定要清除消息缓存吗?");
			break;
			
		case R.id.toggleButton:
			// Flips the switch first, so the value written below is the state after the tap.
			mToggleButton.switchState();
			// Removes the old entry before inserting, so the key is rewritten rather than added
			// again.
			mConfigDAO.deleteValueByKey("wifi");
			mConfigDAO.insert("wifi", mToggleButton.isOpened() ? "true" : "false");
			break;
			
		case R.id.modifyLoginPsd:
			// Both password rows open the same ModifyPwdActivity; the only difference is the
			// "title" extra, taken from the row's own label text.
			String title1 = mModifyLoginText.getText().toString();
			Bundle bundle1 = new Bundle();
			bundle1.putString("title", title1);
			UiTools.forwardTargetActivity(SettingActivity.this, ModifyPwdActivity.class, bundle1, false);
			break;
		case R.id.modifyPayPsd:
			String title2 = mModifyPayText.getText().toString();
			Bundle bundle2 = new Bundle();
			bundle2.putString("title", title2);
			UiTools.forwardTargetActivity(SettingActivity.this, ModifyPwdActivity.class, bundle2, false);
			break;
		case R.id.btnLogout:
			showTipsDialog(new OnSelectedYesListener() {
				
				@Override
				public void onSelected() {
					logout();
				}
			} , "您确定退出登录吗?");
			break;
		default:
			break;
		}
	}
	
	/**
	 * Builds a one-off confirmation dialog showing tips. The close and cancel buttons only dismiss
	 * it. The confirm button runs the listener, if one was given, and then dismisses it, so the
	 * action always finishes before the dialog goes away.
	 */
	private void showTipsDialog(final OnSelectedYesListener listener , String tips) {
		final Dialog dialog = new Dialog(SettingActivity.this, R.style.share_dialog_style);
		LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);  
		// Inflated without a parent because the dialog receives the view through setContentView
		// below.
		View tmp = inflater.inflate(R.layout.tips_dialog, null);
		TextView tvTips = (TextView) tmp.findViewById(R.id.tvTips);
		tvTips.setText(tips);
		
		tmp.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				dialog.dismiss();
			}
		});
		
		tmp.findViewById(R.id.tvCancel).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				dialog.dismiss();
			}
		});
		
		tmp.findViewById(R.id.tvYes).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				if(listener != null) {
					listener.onSelected();
				}
				dialog.dismiss();
			}
		});
		
		dialog.setContentView(tmp);
		dialog.show();	
	}
	
	/**
	 * Callback run by showTipsDialog when the user confirms.
	 */
	public interface OnSelectedYesListener {
		void onSelected();
	}
	
	/**
	 * Deletes all stored user rows, then returns RESULT_OK so the calling screen can react to the
	 * logout before this one closes.
	 */
	private void logout() {
		UserDAO dao = new UserDAO(getApplicationContext());
		dao.deleteAll();
		setResult(RESULT_OK);
		finish();
	}
	
	private void clearImageCache() {
		// Clears only the image loader's disc cache.
		ImageLoader.getInstance().clearDiscCache();
		UiTools.showAlert(getApplicationContext(), "图片缓存已清除");
	}
	
	private void clearMessageCache() {
		// Deletes every stored news row.
		NewsDAO dao = new NewsDAO(getApplicationContext());
		dao.deleteAll();
		UiTools.showAlert(getApplicationContext(), "消息缓存已清除");
		
	}
	
	@Override
	public void onDestroy() {
		// Releases the activity given to the receiver in onClick, so the receiver no longer refers
		// to a destroyed screen.
		UpdateVersionReceiver.getInstance().setActivity(null);
		super.onDestroy();
	}
}
