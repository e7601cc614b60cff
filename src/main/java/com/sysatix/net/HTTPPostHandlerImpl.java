/*
 * Sends a request as an HTTP POST with the packet's name-value pairs as a UTF-8 form body, then
 * passes it to the inherited getResponse with one retry. Client setup, the retry rules,
 * cancellation through isCancel and the shutdown in finally follow the same steps as the GET
 * handler, so httpClient is null after any doPost call.
 */
package com.sysatix.net;

import android.content.Context;

import com.sysatix.utils.Log;
import com.sysatix.utils.Tools;

import java.io.IOException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * HTTP POST请求
 * 
 * 
 */
public class HTTPPostHandlerImpl extends INetHandler {
	/**
	 * http客户端
	 */
	private DefaultHttpClient httpClient;

	/**
	 * 当前POST请求
	 */
	private HttpPost httpPost;

	/**
	 * Default timeouts are 20000 ms each for connecting and reading.
	 */
	public HTTPPostHandlerImpl(Context context) {
		super(context);
		httpClient = makeHttpClient(20000, 20000);
	}

	public HTTPPostHandlerImpl(Context context, int ct, int st) {
		super(context);
		httpClient = makeHttpClient(ct, st);
	}

	@Override
	public NetPacket doPost(NetPacket request, String url) throws UnknownHostException,
			ClientProtocolException, IOCancelledException, IOException, JSONException, UnknownNetworkException {
		try {
			NetPacket result = null;
			try {
				httpPost = new HttpPost(url);

				// 参数
				ArrayList<BasicNameValuePair> params = null;
				if (request != null) {
					params = request.getParams();
				}
				if (params == null) {
					params = new ArrayList<BasicNameValuePair>(1);
				}
				// The version code becomes the last form field "ver"; unlike the GET path, empty
				// keys or values are not filtered out and no pwd_type marker is added.
				params.add(new BasicNameValuePair("ver", "" + Tools.getVerCode(context)));
				// UTF-8 form encoding turns a pair such as name "a b" into "name=a+b" in the body.
				UrlEncodedFormEntity entity = new UrlEncodedFormEntity(params, "UTF-8");
				httpPost.setEntity(entity);

				// 重试
				int doType = 0;
				boolean retry = true;
				// Up to two attempts: a null result sets doType to 1 for the retry, and a 5xx code
				// or a JSON "res" of "21" drops the result and retries; null comes back if both
				// attempts fail.
				for (int i = 0; retry && (i < 2); i++) {
					result = getResponse(doType, httpClient, httpPost);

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
				// A SocketException after cancelConnection has set isCancel is reported as
				// IOCancelledException; other socket errors are re-thrown unchanged.
				if (isCancel) {
					throw new IOCancelledException(se);
				}
				throw se;
			}
		} finally {
			// Shuts the client down on success and on failure alike.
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
		HttpConnectionParams.setSocketBufferSize(httpParams, 8192);
		return new DefaultHttpClient(httpParams);
	}

	/**
	 * 退出 关闭其他连接
	 */
	@Override
	public void shutdown() {
		Log.d("HTTPBothHandlerImpl shutdown");
		try {
			if (httpClient != null) {
				httpClient.getConnectionManager().shutdown();
				httpClient = null;
			}
		} catch (Exception e) {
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
				Log.d("HTTPBothHandlerImpl cancelConnection");
				isCancel = true;
				// The request is aborted only if still active; idle connections are then closed
				// and the manager shut down.
				if (httpPost != null) {
					if (!httpPost.isAborted()) {
						httpPost.abort();
						httpPost = null;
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
