/*
 * Sends a request as an HTTP GET by turning the packet's name-value pairs into URL query text,
 * then passes it to the inherited getResponse with one retry. The client is built in the
 * constructor with the given timeouts and shut down in a finally block after each doPost, so
 * httpClient is null once a call has finished. cancelConnection aborts the current request and
 * sets isCancel, so the SocketException that follows surfaces from doPost as IOCancelledException.
 */
package com.sysatix.net;

import android.content.Context;

import com.sysatix.utils.Log;
import com.sysatix.utils.Tools;

import java.io.IOException;
import java.net.SocketException;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * HTTP GET请求
 * 
 * 
 */
public class HTTPGetHandlerImpl extends INetHandler {

	/**
	 * http客户端
	 */
	private DefaultHttpClient httpClient;

	/**
	 * 当前GET请求
	 */
	private HttpGet httpGet;

	/**
	 * URL参数等号
	 */
	private static final char EQUAL = '=';

	/**
	 * URL参数分隔符
	 */
	private static final char TOKEN = '&';

	/**
	 * Default timeouts are 20000 ms for both connecting and reading, that is 20 seconds each.
	 */
	public HTTPGetHandlerImpl(Context context) {
		super(context);
		httpClient = makeHttpClient(20000, 20000);
	}

	/**
	 * ct becomes the connect timeout and st the socket read timeout, both in milliseconds.
	 */
	public HTTPGetHandlerImpl(Context context, int ct, int st) {
		super(context);
		httpClient = makeHttpClient(ct, st);
	}

	@Override
	public NetPacket doPost(NetPacket request, String url) throws UnknownHostException,
			ClientProtocolException, IOCancelledException, IOException, JSONException, UnknownNetworkException {
		try {
			NetPacket result = null;
			try {

				// Each pair is appended straight after url with a leading '&'; for example key
				// "name" with value "a b" adds "&name=a+b".
				StringBuffer tmpUrl = new StringBuffer(url);

				// 参数
				ArrayList<BasicNameValuePair> params = null;
				if (request != null) {
					params = request.getParams();
				}
				if (params == null) {
					params = new ArrayList<BasicNameValuePair>(1);
				}
				int length = params.size();

				for (int i = 0; i < length; i++) {
					BasicNameValuePair pair = params.get(i);
					if (pair != null) {
						String tmpKey = pair.getName();
						String tmpStr = pair.getValue();
						// Pairs with an empty key or an empty value are skipped entirely and never
						// reach the server.
						if (!Tools.isEmpty(tmpStr) && !Tools.isEmpty(tmpKey)) {
							// 32位密码标记为md5
							if ("password".equals(tmpKey) && tmpStr.length() == 32) {
								// A 32-character value under "password" gets "&pwd_type=md5"
								// written just before it, giving "&pwd_type=md5&password=..."; a
								// password of any other length goes out without the marker.
								tmpUrl.append(TOKEN);
								tmpUrl.append("pwd_type");
								tmpUrl.append(EQUAL);
								tmpUrl.append(URLEncoder.encode("md5"));
							}
							tmpUrl.append(TOKEN);
							tmpUrl.append(tmpKey);
							tmpUrl.append(EQUAL);
							tmpUrl.append(URLEncoder.encode(tmpStr));
						}
					}
				}

				// The app version code is always appended last as "ver", even when the packet has
				// no other parameters.
				tmpUrl.append(TOKEN).append("ver").append(EQUAL).append(Tools.getVerCode(context));

				// 请求
				httpGet = new HttpGet(tmpUrl.toString());

				// 重试
				int doType = 0;
				boolean retry = true;
				// At most two attempts: a null result sets doType to 1 for the next try, while a
				// 5xx code or a JSON "res" of "21" discards the result and tries again; if the
				// second attempt also ends this way, null is returned.
				for (int i = 0; retry && (i < 2); i++) {
					result = getResponse(doType, httpClient, httpGet);

					// 结果
					if (result != null) {
						JSONObject tmp = result.getResponseData();
						if ((result.getResponseCode() >= 500) || (tmp != null && tmp.optString("res").equals("21"))) {
							// 重试
							result = null;

							continue;
						}
						retry = false;
					} else {
						doType = 1;
					}
				}
				return result;

			} catch (SocketException se) {
				Log.d("HTTPGetHandlerImpl doPost Exception");
				// A SocketException after cancelConnection has set isCancel is re-thrown as
				// IOCancelledException so callers can tell a cancel from a network error; other
				// socket errors pass through unchanged.
				if (isCancel) {
					throw new IOCancelledException(se);
				}
				throw se;
			}
		} finally {
			// Runs on success and on every exception, so the connection manager is released and
			// httpClient cleared after each call.
			shutdown();
		}
	}

	/**
	 * 获取http客户端
	 * 
	 * @param connectionTimeout
	 * @param soTimeout
	 * @return
	 */
	private DefaultHttpClient makeHttpClient(int connectionTimeout, int soTimeout) {

		BasicHttpParams httpParams = new BasicHttpParams();
		HttpConnectionParams.setConnectionTimeout(httpParams, connectionTimeout);
		HttpConnectionParams.setSoTimeout(httpParams, soTimeout);
		// Socket buffer of 8192 bytes; both timeouts are in milliseconds.
		HttpConnectionParams.setSocketBufferSize(httpParams, 8192);
		return new DefaultHttpClient(httpParams);
	}

	/**
	 * 退出 关闭其他连接
	 */
	@Override
	public void shutdown() {
		Log.d("HTTPGetHandlerImpl shutdown");
		try {
			if (httpClient != null) {
				// Nulling the field after shutting the manager down makes a later shutdown or
				// cancelConnection skip it.
				httpClient.getConnectionManager().shutdown();
				httpClient = null;
			}
		} catch (Exception e) {
			Log.d("HTTPGetHandlerImpl shutdown Exception");
			Log.e(getClass(), e);
		}
	}

	/**
	 * 取消连接
	 */
	@Override
	public void cancelConnection() {
		try {
			if (httpClient != null) {
				Log.d("HTTPGetHandlerImpl cancelConnection");
				isCancel = true;
				// abort is skipped when the request was already aborted, and httpGet is cleared
				// only after an abort here.
				if (httpGet != null) {
					if (!httpGet.isAborted()) {
						httpGet.abort();
						httpGet = null;
					}
				}
				httpClient.getConnectionManager().closeIdleConnections(0, TimeUnit.SECONDS);
				httpClient.getConnectionManager().shutdown();
				httpClient = null;
			}
		} catch (Exception e) {
			Log.e(getClass(), e);
		}
	}

}
