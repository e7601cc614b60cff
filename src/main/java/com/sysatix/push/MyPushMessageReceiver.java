package com.sysatix.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.baidu.android.pushservice.PushMessageReceiver;
import com.sysatix.R;
import com.sysatix.db.NewsDAO;
import com.sysatix.db.UserDAO;
import com.sysatix.entity.User;
import com.sysatix.ui.MessageDetailActivity;
import com.sysatix.utils.Log;
import com.sysatix.utils.Tools;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives callbacks from the Baidu push SDK; every callback appends a timestamped line to
 * Utils.logStringCache through updateContent.
 */
public class MyPushMessageReceiver extends PushMessageReceiver {
	/** TAG to Log */
	public static final String TAG = MyPushMessageReceiver.class.getSimpleName();

	/**
	 * 调用PushManager.startWork后，sdk将对push
	 * server发起绑定请求，这个过程是异步的。绑定请求的结果通过onBind返回。 如果您需要用单播推送，需要把这里获取的channel
	 * id和user id上传到应用server中，再调用server接口用channel id和user id给单个手机或者用户推送。
	 * 
	 * @param context
	 *            BroadcastReceiver的执行Context
	 * @param errorCode
	 *            绑定接口返回值，0 - 成功
	 * @param appid
	 *            应用id。errorCode非0时为null
	 * @param userId
	 *            应用user id。errorCode非0时为null
	 * @param channelId
	 *            应用channel id。errorCode非0时为null
	 * @param requestId
	 *            向服务端发起的请求id。在追查问题时有用；
	 * @return none
	 */
	@Override
	public void onBind(Context context, int errorCode, String appid, String userId, String channelId, String requestId) {
		String responseString = "onBind errorCode=" + errorCode + " appid=" + appid + " userId=" + userId
				+ " channelId=" + channelId + " requestId=" + requestId;
		Log.e("responseString" + responseString);

		// Only errorCode 0 marks the device as bound; on failure the bind flag is left unchanged,
		// but the response is still logged.
		if (errorCode == 0) {
			// 绑定成功
			Utils.setBind(context, true);
			Log.e("绑定成功");
		}
		updateContent(context, responseString);
	}

	@Override
	public void onMessage(Context context, String message, String customContentString) {
		Log.e("onMessage-------------------->" + message);

		// Empty payloads are dropped here, so parseMessage always gets a non-empty string.
		if (!Tools.isEmpty(message)) {
			parseMessage(context, message);
		}
		
	}

	/**
	 * 解析消息
	 * 
	 * @param context
	 * @param message
	 */
	private void parseMessage(Context context, String message) {
		try {
			Log.e("接收到数据，开始解析");
			JSONObject json = new JSONObject(message);
			// Messages without a "data" array are silently ignored; only the array form is stored
			// and shown.
			JSONArray datas = json.optJSONArray("data");

			if (datas != null) {
				// 必须判断用户是否登录
				UserDAO userDao = new UserDAO(context);
				User bean = userDao.getUserInfo();
				// A user record with a null id counts as logged out, and the whole batch is
				// discarded rather than stored for later.
				if (bean.id != null) {
					// 已经登录
					NewsDAO dao = new NewsDAO(context);

					int size = datas.length();
					for (int i = 0; i < size; i++) {
						JSONObject data = datas.optJSONObject(i);
						if (data != null) {
							int id = data.optInt("id", -1);
							String content = data.optString("msg_content");

							// An entry needs both non-empty content and a positive id; a missing
							// id falls back to -1 and is skipped.
							if (!Tools.isEmpty(content) && id > 0) {
								String time = data.optString("create_time");

								// 首先加入到数据库
								dao.insert(id, content, time);
								// The message is written to the database before the notification,
								// so the detail screen opened from it can find the row.
								System.out.println("成功加入到数据库，并要求通知栏显示");

								// 通知用户
								notifyPush(context, id, content, time);
							}
						}
					}

					// 刷新通知列表
					Intent intent = new Intent("REFRESH_MESSAGE_LIST");
					// Sent once after the loop, even when no entry passed the checks, so listeners
					// may refresh with nothing new.
					context.sendBroadcast(intent);
				} else {
					Log.e("未登录，取消解析");
				}
			}
		} catch (Exception e) {
			// Any JSON or database error abandons the rest of the batch; entries already inserted
			// stay in the database.
			Log.e(getClass(), e);
		}
	}

	/**
	 * 通知用户
	 * 
	 * @param context
	 * @param id
	 * @param content
	 * @param time
	 */
	private void notifyPush(Context context, int id, String content, String time) {
		try {
			NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

			String appName = context.getResources().getString(R.string.app_name);
			Notification nf = new Notification(R.drawable.small_logo, appName, System.currentTimeMillis());
			nf.defaults = Notification.DEFAULT_ALL;
			nf.flags |= Notification.FLAG_AUTO_CANCEL;

			Intent di = new Intent(context, MessageDetailActivity.class);
			di.putExtra(Intent.EXTRA_UID, id);
			di.putExtra(Intent.EXTRA_TEXT, content);
			di.putExtra(Intent.EXTRA_TEMPLATE, time);

			// Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent, so its extras
			// always hold the latest message.
			PendingIntent contentIntent = PendingIntent.getActivity(context, 0, di,
					PendingIntent.FLAG_UPDATE_CURRENT);

			// setLatestEventInfo is gone from the SDK: the same title, text and intent are set directly.
			nf.contentIntent = contentIntent;
			nf.extras.putCharSequence(Notification.EXTRA_TITLE, appName);
			nf.extras.putCharSequence(Notification.EXTRA_TEXT, content);

			// A fixed notification id means each new message replaces the previous one instead of
			// stacking.
			nm.notify(999999, nf);
		} catch (Exception e) {
		}
	}

	@Override
	public void onNotificationArrived(Context context, String title, String description, String customContentString) {
	}

	/**
	 * 通知被打开 Notification Clicked 当通知被用户打开了，SDK会调用此函数。
	 * 
	 * @param context
	 *            上下文
	 * @param title
	 *            推送的通知的标题
	 * @param description
	 *            推送消息的描述
	 * @param customContentString
	 *            自定义内容，为空或者json字符串
	 */
	@Override
	public void onNotificationClicked(Context context, String title, String description, String customContentString) {
		String notifyString = "\u0368title\"" + title + "\" description=\"" + description
				+ "\" customContent=" + customContentString;
		Log.e(notifyString);

		// 点击通知是的操作
		if (!TextUtils.isEmpty(customContentString)) {
			try {
				JSONObject customJson = new JSONObject(customContentString);
				// isNull is true for both a missing key and an explicit JSON null, so getString is
				// only reached for a real value.
				if (!customJson.isNull("mykey")) {
					customJson.getString("mykey");
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}

		}

		updateContent(context, notifyString);
	}

	/**
	 * setTags() 的回调函数。
	 * 
	 * @param context
	 *            上下文
	 * @param errorCode
	 *            错误码。0表示某些tag已经设置成功；非0表示所有tag的设置均失败。
	 * @param sucessTags
	 *            设置成功的tag
	 * @param failTags
	 *            设置失败的tag
	 * @param requestId
	 *            分配给对云推送的请求的id
	 */
	@Override
	public void onSetTags(Context context, int errorCode, List<String> sucessTags, List<String> failTags,
			String requestId) {
		String responseString = "onSetTags errorCode=" + errorCode + " sucessTags=" + sucessTags + " failTags="
				+ failTags + " requestId=" + requestId;
		Log.e(responseString);

		updateContent(context, responseString);
	}

	/**
	 * delTags() 的回调函数。
	 * 
	 * @param context
	 *            上下文
	 * @param errorCode
	 *            错误码。0表示某些tag已经删除成功；非0表示所有tag均删除失败。
	 * @param sucessTags
	 *            成功删除的tag
	 * @param failTags
	 *            删除失败的tag
	 * @param requestId
	 *            分配给对云推送的请求的id
	 */
	@Override
	public void onDelTags(Context context, int errorCode, List<String> sucessTags, List<String> failTags,
			String requestId) {
		String responseString = "onDelTags errorCode=" + errorCode + " sucessTags=" + sucessTags + " failTags="
				+ failTags + " requestId=" + requestId;
		Log.e(responseString);

		updateContent(context, responseString);
	}

	/**
	 * listTags() 的回调函数。
	 * 
	 * @param context
	 *            上下文
	 * @param errorCode
	 *            错误码。0表示列举tag成功；非0表示失败。
	 * @param tags
	 *            当前应用设置的所有tag。
	 * @param requestId
	 *            分配给对云推送的请求的id
	 */
	@Override
	public void onListTags(Context context, int errorCode, List<String> tags, String requestId) {
		String responseString = "onListTags errorCode=" + errorCode + " tags=" + tags;
		Log.e(responseString);

		updateContent(context, responseString);
	}

	/**
	 * PushManager.stopWork() 的回调函数。
	 * 
	 * @param context
	 *            上下文
	 * @param errorCode
	 *            错误码。0表示从云推送解绑定成功；非0表示失败。 可通过PushManager.startWork重试，也可以通知用户启动应用时自动触发重试。
	 * @param requestId
	 *            分配给对云推送的请求的id
	 */
	@Override
	public void onUnbind(Context context, int errorCode, String requestId) {
		String responseString = "onUnbind errorCode=" + errorCode + " requestId = " + requestId;
		Log.e(responseString);

		if (errorCode == 0) {
			// 解绑定成功
			Utils.setBind(context, false);
		}
		updateContent(context, responseString);
	}

	/**
	 * 将带时间戳的内容追加到日志缓存
	 * 
	 * @param context
	 * @param content
	 */
	private void updateContent(Context context, String content) {
		Log.e("updateContent");
		// Prefixing "" turns a null cache into the text "null" instead of throwing.
		String logText = "" + Utils.logStringCache;

		// A newline separates entries only when the cache already holds text.
		if (!logText.equals("")) {
			logText += "\n";
		}

		// Only the time of day is kept, with hyphens, e.g. "14-05-09: onBind errorCode=0 ...".
		SimpleDateFormat sDateFormat = new SimpleDateFormat("HH-mm-ss");
		logText += sDateFormat.format(new Date()) + ": ";
		logText += content;

		Utils.logStringCache = logText;
	}

}
