/*
 * Sends one of two form requests and shows the server's reply message in DialogUtils' commit
 * dialog. The overload is chosen by its arguments: three fields go through SecondCallBackTask to
 * the contact URL, and eight listing fields go through SecondTask to the second-hand URL. Each
 * task shows a non-cancelable progress dialog while it runs. A JSONObject result has its "data"
 * string shown; any other result goes to HttpUtils.showFailedDetail.
 */
package com.sysatix.utils;

import android.content.Context;
import android.os.AsyncTask;

import com.sysatix.SystemConfig;
import com.sysatix.customview.MyDialog;
import com.sysatix.api.HttpUtils;
import com.sysatix.net.NetPacket;

import java.util.ArrayList;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

public class SecondHandHttp {

	/**
	 * Shared by both tasks and overwritten by every loadDate call, so a later call replaces the
	 * context an earlier running task uses.
	 */
	private static Context context;

	public static void loadDate (Context mcon, String mid, String name, String source){
		context = mcon;
		NetPacket net = new NetPacket();
		ArrayList<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("mid", mid));
		params.add(new BasicNameValuePair("name", name));
		params.add(new BasicNameValuePair("source", source));
		net.setParams(params);
		SecondCallBackTask task = new SecondCallBackTask();
		task.execute(net);
	}

	/**
	 * The tell argument is sent under the key "contact_tel"; the other arguments keep their own
	 * names as keys.
	 */
	public static void loadDate(Context mcon, String tell, String contact_man, String space_name, String card_type, String wanna_be, String price, String mid, String name) {
		context = mcon;
		NetPacket net = new NetPacket();
		ArrayList<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("contact_tel", tell));
		params.add(new BasicNameValuePair("contact_man", contact_man));
		params.add(new BasicNameValuePair("space_name", space_name));
		params.add(new BasicNameValuePair("card_type", card_type));
		params.add(new BasicNameValuePair("wanna_be", wanna_be));
		params.add(new BasicNameValuePair("price", price));
		params.add(new BasicNameValuePair("mid", mid));
		params.add(new BasicNameValuePair("name", name));

		net.setParams(params);
		SecondTask task = new SecondTask();
		task.execute(net);
	}
	static class SecondCallBackTask extends AsyncTask<NetPacket, Integer, Object> {
		MyDialog dialog;
		@Override
		protected Object doInBackground(NetPacket... params) {
			Object result = HttpUtils.getResponse(1, context, params[0], SystemConfig.URL_RequestContact_TELL);
			// Prints the raw result, including null, before it is returned to onPostExecute.
			System.out.println("doInBackground"+String.valueOf(result));

			return result;
		}

		@Override
		protected void onPostExecute(Object result) {
			// Unlike EventDialog, the result is handled first and the progress dialog is dismissed
			// afterwards.
			if (result != null && result instanceof JSONObject) {
				parseSpaceMsg((JSONObject) result);
			} else {
				HttpUtils.showFailedDetail(context, result);
			}
			if (dialog != null)
				dialog.dismiss();
		}

		@Override
		protected void onPreExecute() {
			dialog = new MyDialog(context, "\u83b7\u53d6\u4e2d...");
			dialog.setProgressStyle(0);
			dialog.setCancelable(false);
			dialog.show();
		}

		public void parseSpaceMsg(JSONObject r) {
			// optString returns "" when "data" is missing, and that empty message is still shown.
			String msg=r.optString("data");
			Log.e("msg"+msg);
			DialogUtils.showCommitDialog(context,msg);
		}
	}

	static class SecondTask extends AsyncTask<NetPacket, Integer, Object> {
		MyDialog dialog;
		@Override
		protected Object doInBackground(NetPacket... params) {
			return HttpUtils.getResponse(2, context, params[0], SystemConfig.URL_SECONDHAND);
		}
		@Override
		protected void onPostExecute(Object result) {
			if (result != null && result instanceof JSONObject) {
				parseSpaceDate((JSONObject) result);
			} else {
				HttpUtils.showFailedDetail(context, result);
			}
			if (dialog != null) {
				dialog.dismiss();
			}
		}
		@Override
		protected void onPreExecute() {
			dialog = new MyDialog(context, "\u83b7\u53d6\u4e2d...");
			dialog.setProgressStyle(0);
			dialog.setCancelable(false);
			dialog.show();
		}

		/**
		 * Shows the reply's "data" string as is; a missing key shows an empty message.
		 */
		public void parseSpaceDate(JSONObject r) {
			String data=r.optString("data");
			DialogUtils.showCommitDialog(context,data);
		}

	}

}
