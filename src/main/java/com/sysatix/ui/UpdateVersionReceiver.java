/*
 * Handles the app-update broadcast through one shared instance. When the intent carries a url, it
 * shows an upgrade dialog with the current version, new version, size and tip. The confirm button
 * then starts an UpdateThread that downloads into external storage or the cache directory.
 * setActivity stores the activity used as the dialog's context, and the receiving context is used
 * when none is set.
 */
package com.sysatix.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.sysatix.R;
import com.sysatix.utils.Log;
import com.sysatix.utils.Tools;
import com.sysatix.utils.UiTools;

/**下载更新版本对话框*/
public class UpdateVersionReceiver extends BroadcastReceiver {
	public static final String ACTION_APP_UPDATE = "com.sysatix.UpdateVersion";
	/**
	 * Created lazily by getInstance. The private constructor keeps callers to this one object,
	 * which holds updateTask and currentActivity across broadcasts.
	 */
	private static UpdateVersionReceiver instance;
	private UpdateThread updateTask;
	private Activity currentActivity = null;
	
	private UpdateVersionReceiver(){}
	
	public static UpdateVersionReceiver getInstance(){
		if(instance == null){
			instance = new UpdateVersionReceiver();
		}
		return instance;
	}
	
	/**
	 * Replaces the stored activity. Passing null makes onReceive fall back to the broadcast's own
	 * context.
	 */
	public void setActivity(Activity curActivity){
		if(currentActivity != null){
			currentActivity = null;
		}
		currentActivity = curActivity;
	}
	
	@Override
	public void onReceive(Context context, Intent intent) {
		Log.d("UpdateVersionReceiver---------------->"+intent.getAction());
		try{
			if (intent != null && intent.getAction().equals(ACTION_APP_UPDATE)){
				handleUpdate(currentActivity != null ?currentActivity : context,intent);
			}
		}catch(Exception e){
			Log.e(this.getClass(), e);
		}
	}

	private void handleUpdate(final Context context, Intent intent){
		final String url = intent.getStringExtra("url");
		String version = intent.getStringExtra("version");
		String size = intent.getStringExtra("size");
		String tip = intent.getStringExtra("tip");

		// With no url there is nothing to download. Only a manual check (doType 1) tells the user,
		// and a missing doType extra defaults to the silent case.
		if (Tools.isEmpty(url)) {
			//0自动检测1手动检测
			int type = intent.getIntExtra("doType",0);
			if(type == 1){
				UiTools.showAlert(context,"当前是最新版本");
			}
			return;
		}
		
		final Dialog dialog = new Dialog(context, R.style.share_dialog_style);
		View v = View.inflate(context, R.layout.dialog_upgrade, null);
		TextView tvCurrentVer = (TextView) v.findViewById(R.id.tvCurrentVer);
		tvCurrentVer.setText(Tools.getVerName(context));
		TextView tvNewVer = (TextView) v.findViewById(R.id.tvNewVersion);
		tvNewVer.setText(version);
		TextView tvSize = (TextView) v.findViewById(R.id.tvSize);
		tvSize.setText(size);
		TextView tvContent = (TextView) v.findViewById(R.id.tvContent);
		tvContent.setText(tip);
		final LinearLayout mllButton = (LinearLayout) v.findViewById(R.id.llButton);
		final LinearLayout mllProgressBar = (LinearLayout) v.findViewById(R.id.llProgressBar);
		// The progress bar is taken as the first child of llProgressBar in dialog_upgrade.
		final ProgressBar mpbProgress =  (ProgressBar) mllProgressBar.getChildAt(0);
		v.findViewById(R.id.login_2_commit).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mllButton.setVisibility(View.GONE);
				mllProgressBar.setVisibility(View.VISIBLE);
				String path;
				// External storage is used only when it is mounted; otherwise the app's cache
				// directory receives the file.
				if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
					path = Environment.getExternalStorageDirectory().getAbsolutePath();
				} else {
					path = context.getCacheDir().getAbsolutePath();
				}
				// updateTask holds the running download. flag 1 and currentActivity are passed
				// through to UiTools.update.
				updateTask = new UpdateThread(context, url, path, dialog,mpbProgress,1,currentActivity);
				updateTask.start();
			}
		});
		// Close and cancel both only dismiss the dialog.
		v.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		v.findViewById(R.id.login_2_cancel).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		dialog.setContentView(v);
		dialog.show();
		
	}
}
