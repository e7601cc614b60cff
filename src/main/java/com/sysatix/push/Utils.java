/*
 * setBind writes the flag under the key bind_flag in the app's default shared preferences.
 * commit() writes it synchronously before returning.
 */
package com.sysatix.push;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * 百度推送的绑定状态和回调日志
 */
public class Utils {

	/**
	 * MyPushMessageReceiver appends each callback, with its time, to this text.
	 */
	public static String logStringCache = "";

	/**
	 * 保存是否已绑定推送
	 */
	public static void setBind(Context context, boolean flag) {
		PreferenceManager.getDefaultSharedPreferences(context).edit()
				.putBoolean("bind_flag", flag).commit();
	}
}
