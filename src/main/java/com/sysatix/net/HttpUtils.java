/*
 * Sends a request through a GET or POST handler from NetHandlerFactory and folds every outcome
 * into one Object whose runtime type tells the caller what happened. A usable reply comes back as
 * a JSONObject, a server-reported or HTTP failure as a String message, a reply without a status as
 * a FailedResult, and a caught exception as an HttpFailedResult. showFailedDetail turns those
 * failure objects into an alert.
 */
package com.sysatix.net;

import android.content.Context;

import com.sysatix.SystemConfig;
import com.sysatix.utils.Log;
import com.sysatix.utils.Tools;
import com.sysatix.utils.UiTools;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONObject;

public class HttpUtils {
	public static final int GET = 1;
	public static final int POST = 2;
	public static final String STATUS_OK = "success";
	public static final String STATUS_EMPTY = "empty";
	public static final String STATUS_FAILED = "fail";
	
	/**
	 * Passes zero timeouts, which makes the main overload use the factory's default handlers.
	 */
	public static Object getResponse(int mothed, Context context, NetPacket input, String url) {
		return getResponse(mothed, context, input, url, 0, 0);
	}
	
	public static Object getResponse(int mothed, Context context, NetPacket input, String url, int connectTimeout, int socketTimeout) {
		Object result = null;
		INetHandler nh = null;
		JSONObject tmp = null;
		NetPacket output = null;
		try {
			// Any method value other than POST sends a GET, not just the GET constant.
			if (POST == mothed) {
				// Custom timeouts are used only when both are nonzero; for example 5000 and 0
				// falls back to the defaults.
				if (connectTimeout != 0 && socketTimeout != 0) {
					nh = NetHandlerFactory.createPostToJson(context, connectTimeout, socketTimeout);
				} else {
					nh = NetHandlerFactory.createPostToJson(context);
				}
			} else {
				if (connectTimeout != 0 && socketTimeout != 0) {
					nh = NetHandlerFactory.createGetToJson(context, connectTimeout, socketTimeout);
				} else {
					nh = NetHandlerFactory.createGetToJson(context);
				}
			}
			output = nh.doPost(input, url);
			if (null == output) {
				result = INetHandler.getCause(INetHandler.HTTP_NO_RESPOND);
			} else {
				// A non-200 code becomes the generic no-response message, including
				// HTTP_NO_RESPOND, which the handler sets for an empty or unparsable body.
				if (200 ==  output.getResponseCode()) {
					tmp = output.getResponseData();
					if(null != tmp) {
						result = getResponse(tmp);
					} else {
						result = output.getResponseData();
					}
				} else {
					result = INetHandler.getCause(INetHandler.HTTP_NO_RESPOND);
				}
			}
		} catch (UnknownNetworkException e) {
			result = new HttpFailedResult(e.getMessage(), e);
		} catch (UnknownHostException e) {
			// UnknownHostException and ClientProtocolException are subclasses of IOException, so
			// they must be caught before it.
			Log.e(HttpUtils.class, e);
			result = new HttpFailedResult("无法连接，请确认网络正常（错误代码：0003）", e);
		} catch (ClientProtocolException e) {
			Log.e(HttpUtils.class, e);
			result = new HttpFailedResult(SystemConfig.CLIENT_PROTOCOL, e);
		} catch (IOCancelledException e) {
			// A cancelled request leaves result null, so callers get null rather than a failure
			// object.
			Log.e(HttpUtils.class, e);
		} catch (IOException e) {
			Log.d("HttpUtils getResponse Exception");
			Log.e(HttpUtils.class, e);
			if(e instanceof SocketTimeoutException || e instanceof ConnectTimeoutException)
				result = new HttpFailedResult("连接服务器超时，请确认网络正常（错误代码：0005）", e);
			else
				result = new HttpFailedResult("无法连接，请确认网络正常（错误代码：0004）", e);
		} catch (Exception e) {
			Log.e(HttpUtils.class, e);
			result = new HttpFailedResult("请求失败，请稍候重试", e);
		}
		return result;
	}
	
	/**
	 * Maps the res field: success and empty return the whole object, and so does fail with code
	 * tel_registered. Any other fail or an unknown status returns the msg string, and a missing
	 * res gives a FailedResult with code -1.
	 */
	public static Object getResponse(JSONObject tmp) {
		Object result = null;
		String resultStatus = tmp.optString("res");
		if (Tools.isEmpty(resultStatus)) {
			result = new FailedResult(-1, INetHandler.getCause(INetHandler.HTTP_NO_RESPOND));
		} else {
			if (STATUS_OK.equals(resultStatus) || STATUS_EMPTY.equals(resultStatus)) {
				result = tmp;
			} else if (STATUS_FAILED.equals(resultStatus)) {
				String code = tmp.optString("code");
				if("tel_registered".equals(code))
					result = tmp;
				else {
					result = tmp.optString("msg");
				}
			} else {
				result = tmp.optString("msg");
			}
		}
		return result;
	}
	
	public static String getResponseMessage(JSONObject result, int show) {
		String msg = result.optString("msg");
		if (Tools.isEmpty(msg)) {
			msg = "服务器返回异常数据，稍候重试";
		}
		return msg;
	}
	
	/**
	 * Each failure type from getResponse is shown through its toString; anything else, including a
	 * JSONObject or null, shows the fixed message.
	 */
	public static void showFailedDetail(Context context, Object obj) {
		if(obj instanceof HttpFailedResult) {
			UiTools.showAlert(context, obj.toString());
		} else if(obj instanceof FailedResult) {
			UiTools.showAlert(context, obj.toString());
		} else if(obj instanceof String) {
			UiTools.showAlert(context, obj.toString());
		} else {
			UiTools.showAlert(context, "请求失败，服务器返回异常数据，请稍候重试");
		}
	}
}
