/*
 * Watches the SMS inbox for a verification text and hands the extracted code to the caller's
 * Handler. setRequestDate sets the earliest message time to accept, and each onChange then queries
 * unread inbox messages from that time, newest first. On the first match the code is sent as the
 * message object and the observer unregisters itself, so one code is delivered per registration.
 */
package com.sysatix.sms;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.sysatix.utils.Log;

public class SMSContentObserver extends ContentObserver {
	private ContentResolver mContentResolver;
	private Handler mHandler;
	private long mRequestDate;

	public SMSContentObserver(ContentResolver cr, Handler handler) {
		super(handler);

		mContentResolver = cr;
		mHandler = handler;
	}

	public void setRequestDate(long date) {
		// Moves the cutoff one minute earlier, e.g. a request at 600000 ms accepts messages dated
		// 540000 ms or later.
		mRequestDate = date - 1 * 60 * 1000;
	}

	@Override
	public void onChange(boolean selfChange) {
		super.onChange(selfChange);

		Cursor cursor = null; // 光标
		try {
			// 读取收件箱中请求时间之后的未读短信
			Log.d("SmsObserver---------->onChange>>" + mRequestDate);

			cursor = mContentResolver.query(Uri.parse("content://sms/inbox"), null, "read=0 AND date>=" + mRequestDate,
					null, "date desc");

			if (cursor != null) {
				int count = 0;

				// 最多检查最新的5条短信
				while (cursor.moveToNext()) {
					String body = cursor.getString(cursor.getColumnIndex("body"));
					if (!TextUtils.isEmpty(body)) {
						// 如果有资料
						String date = cursor.getString(cursor.getColumnIndex("date"));
						String read = cursor.getString(cursor.getColumnIndex("read"));

						Log.d(date + "<---->" + read + "-body------->" + body);
						String prefix = "【铁马高尔夫】您的验证码为：";

						if (body.startsWith(prefix)) {
							// 需要把验证码提取出来
							int ei = body.indexOf('，');
							if (ei != -1) {
								// The code is the text between the fixed prefix and the first
								// full-width comma, e.g. the prefix followed by 123456，... gives
								// 123456.
								String num = body.substring(prefix.length(), ei);
								Log.d("num------------>" + num);

								Message msg = new Message();
								msg.obj = num;
								mHandler.sendMessage(msg);

								mContentResolver.unregisterContentObserver(this);
								break;
							}
						}
					}

					// Counts every row read, empty or not, so at most five of the newest unread
					// messages are examined.
					if (++count >= 5) {
						break;
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
	}
}
