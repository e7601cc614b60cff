/*
 * Downloads an update package over HTTP GET on its own thread into path/golf_new.apk, advancing
 * the optional progress bar after each read, then dismisses the dialog. The file goes to
 * UiTools.update, together with flag and the activity, only if isSignedLikeThisApp finds the same
 * package name and signature set as the installed app; otherwise it is deleted. stopRequest,
 * called from another thread, sets a volatile flag that the copy loop checks and interrupts the
 * running thread. On any exception the trace is printed and the dialog dismissed, and the output
 * stream is closed in finally.
 */
package com.sysatix.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.view.View;
import android.widget.ProgressBar;

import com.sysatix.utils.UiTools;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.HashSet;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class UpdateThread extends Thread {
	private Context context;
	private String url;
	private String path;
	private ProgressBar mProgressBar;
	private Dialog mDialog;
	private int flag;
	private Activity currentActivity = null;
	
	public UpdateThread(Context context, String url, String path, Dialog dialog,ProgressBar progressBar,int flag,Activity currentActivity) {
		this.context = context;
		this.url = url;
		this.path = path;
		this.mProgressBar = progressBar;
		this.mDialog = dialog;
		this.flag = flag;
		this.currentActivity = currentActivity;
	}
	
	/**
	 * Written by stopRequest from another thread and read by the copy loop, hence volatile. run
	 * resets it to false when it starts.
	 */
	private volatile boolean stopRequested;
	private Thread runThread;
	
	@Override
	public void run() {
		FileOutputStream fos = null;
		try{
			stopRequested = false;
			// Stored so that stopRequest can interrupt this thread. It stays null until run
			// begins.
			runThread = currentThread();
			
			HttpClient client = new DefaultHttpClient();
			HttpGet httpGet = new HttpGet(url);
			HttpResponse response = client.execute(httpGet);
			HttpEntity entity = response.getEntity();
			long length = entity.getContentLength();
			
			if(mProgressBar != null) {
				if(mProgressBar.getVisibility() == View.VISIBLE) {
					// The maximum is derived from the content length, while the progress below
					// counts read calls of up to 1024 bytes each.
					mProgressBar.setMax((int) (length / 727) + 1);
				}
			}
			// HttpEntity reports -1 when the length is unknown. In that case the download is
			// abandoned before any file is created.
			if (length == -1) {
				if (mDialog != null) {
					if (mDialog.isShowing()) {
						mDialog.dismiss();
					}
				}
		        return;
		    }
			InputStream is = entity.getContent();
			if (is != null) {
				File file = new File(path, "golf_new.apk");
				fos = new FileOutputStream(file);
				byte[] buf = new byte[1024];
				int ch = -1;
				int count = 0;
				// The loop ends at end of stream or after stopRequest. A stop keeps the bytes
				// already written and still goes on to the flush and the signature check.
				while ((ch = is.read(buf)) != -1&&!stopRequested) {
					fos.write(buf, 0, ch);
					count ++;
					if (mProgressBar != null) {
						if (mProgressBar.getVisibility() == View.VISIBLE) {
							mProgressBar.setProgress(count);
						}
					}
				}
			}
			fos.flush();
			//关闭下载对话框
			if (mDialog != null) {
				if (mDialog.isShowing()) {
					mDialog.dismiss();
				}
			}
			//安装应用程序
			File apk = new File(path, "golf_new.apk");
			// A package that fails the check is deleted and never reaches UiTools.update.
			if (!isSignedLikeThisApp(apk)) {
				apk.delete();
				return;
			}
			UiTools.update(context, currentActivity, path,flag);
		}catch(Exception e){
			e.printStackTrace();
			if (mDialog != null) {
				if (mDialog.isShowing()) {
					mDialog.dismiss();
				}
			}
		}finally{
			if (null != fos) {
				try {
					fos.close();
				} catch (IOException e1) {
					e1.printStackTrace();
				}
			}
		}
	}
	
	/**
	 * Returns false if the archive cannot be parsed, has no signatures, or names a different
	 * package. Otherwise it compares the archive's signatures with the installed app's as sets, so
	 * order does not matter and duplicates collapse. A NameNotFoundException also gives false.
	 */
	private boolean isSignedLikeThisApp(File apk) {
		PackageManager pm = context.getPackageManager();
		PackageInfo archive = pm.getPackageArchiveInfo(apk.getAbsolutePath(), PackageManager.GET_SIGNATURES);
		if (archive == null || archive.signatures == null || archive.signatures.length == 0
				|| !context.getPackageName().equals(archive.packageName)) {
			return false;
		}
		try {
			PackageInfo installed = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
			return installed.signatures != null
					&& new HashSet<Signature>(Arrays.asList(installed.signatures))
							.equals(new HashSet<Signature>(Arrays.asList(archive.signatures)));
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}
	
	public void stopRequest(){
		stopRequested = true;
		if(runThread != null){
			runThread.interrupt();
		}
	}

}
