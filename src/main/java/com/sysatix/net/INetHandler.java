/*
 * Base for HTTP handlers: subclasses implement doPost, cancelConnection and shutdown, and call
 * getResponse for each attempt. getResponse first runs setProxy to pick a route, then executes the
 * request and parses a 200 body into JSON inside a NetPacket. The route depends on Wi-Fi state, on
 * the SIM type derived once in the constructor, and on two static fields shared by all instances
 * that record whether, and through which proxy, a request last got a response. getCause turns
 * status codes, including the pseudo code HTTP_NO_RESPOND, into user messages.
 */
package com.sysatix.net;

import android.content.Context;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.sysatix.AccountInfo;
import com.sysatix.SystemConfig;
import com.sysatix.utils.Log;
import com.sysatix.utils.Tools;

import java.io.IOException;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.UnknownHostException;
import java.util.Enumeration;

import org.apache.http.HttpEntity;
import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.conn.params.ConnRoutePNames;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class INetHandler {

	public static final int BUFFER_SIZE = 8 * 1024;
	/**
	 * Negative pseudo status that getResponse sets for an empty or unparsable body and that
	 * getCause maps to NO_RESPOND_MESSAGE.
	 */
	public static final int HTTP_NO_RESPOND = -200;
	public static final int ATTEMPT_TIMES = 2;

	public static final String NO_RESPOND_MESSAGE = "请求失败，服务器返回异常数据，请稍候重试";
	public static final String MOBILE_0 = "46000";
	public static final String MOBILE_2 = "46002";
	public static final String MOBILE_7 = "46007";
	public static final String CT_3 = "46003";
	public static final String UMTS_1 = "46001";
	public static final char EQUAL = '=';
	public static final char TOKEN = '&';
	public static final int SIM_TYPE_MOBILE = 1;
	public static final int SIM_TYPE_CT = 2;
	public static final int SIM_TYPE_UMTS = 3;
	public static final int NETWORK_TYPE_MOBILE = 1;
	public static final int NETWORK_TYPE_WIFI = 2;

	/**
	 * Shared by all handlers: it is set once any HTTP response arrives and cleared on an
	 * IOException, so after one success setProxy reuses proxyConnected instead of looking up a
	 * proxy.
	 */
	public static boolean isConnected = false;
	public static HttpHost proxyConnected = null;
	protected int simType;
	protected int networkTypeForFirstTimes;
	protected Context context;
	protected boolean isCancel;
	protected boolean isResponse;
	/**
	 * Proxy held by this handler; while no request has succeeded, setProxy alternates it between a
	 * looked-up host and null.
	 */
	protected HttpHost proxy;

	public INetHandler(Context context) {
		this.context = context;
		// getSimType reads context, so context must be assigned first.
		simType = getSimType();
	}

	public boolean isCanceled() {
		return isCancel;
	}

	public boolean isResponsed() {
		return isResponse;
	}


	/**
	 * Runs one attempt and wraps the status in a NetPacket, parsing the body into JSON for a 200.
	 * On an IOException it returns null unless this is the last attempt.
	 */
	protected NetPacket getResponse(int attempt, DefaultHttpClient httpClient, HttpUriRequest httpUrlRequest)
			throws IOException, UnknownNetworkException {
		NetPacket output = null;
		try {
			Log.d("HTTPGetHandlerImpl doPost\t" + attempt);
			setProxy(httpClient, attempt);
			HttpResponse response = httpClient.execute(httpUrlRequest);
			// Any response, even a 500, counts as connected, and the proxy used is remembered for
			// later handlers; it is null when the request went direct.
			isConnected = true;
			proxyConnected = proxy;
			int responseCode = response.getStatusLine().getStatusCode();
			output = new NetPacket();
			output.setResponseCode(responseCode);
			if (200 == responseCode) {
				HttpEntity resultEntity = response.getEntity();
				if (null == resultEntity) {
					output.setAlertMessage("无法连接，请确认网络正常 （错误代码：0001）");
				} else {
					String tmpResult = Tools
							.unicodeToString(EntityUtils.toString(response.getEntity()));
					if (!Tools.isEmpty(tmpResult)) {
						// Drops any prefix before the first brace, so x{"a":1} becomes {"a":1}; a
						// body that starts with a brace or has none is kept as is.
						int index = tmpResult.indexOf('{');
						if(index != -1 && index != 0) {
							tmpResult = tmpResult.substring(index);
							Log.d(tmpResult);
						}
						output.setData(tmpResult);
						Log.d("JSONObject--------------begin");
						JSONObject json = new JSONObject(tmpResult);
						output.setResponseData(json);
						Log.d("JSONObject--------------end");
					} else {
						// An empty body is reported as HTTP_NO_RESPOND, which HttpUtils turns into
						// the no-response message.
						output.setResponseCode(HTTP_NO_RESPOND);
					}
				}
			} else if (response.getEntity() != null) {
				// Releases the connection so that the retry after a 5xx can use it.
				response.getEntity().consumeContent();
			}
		} catch (JSONException e) {
			Log.e(getClass(), e);
			output = new NetPacket();
			output.setResponseCode(HTTP_NO_RESPOND);
		} catch (UnknownNetworkException e) {
			throw new UnknownNetworkException("连网失败，请检查网络");
		} catch (IOException e) {
			Log.e(getClass(), e);
			isConnected = false;
			proxyConnected = null;
			// With ATTEMPT_TIMES 2, attempt 0 gives 1 >= 2, which is false, and returns a null
			// packet; attempt 1 gives 2 >= 2 and rethrows.
			if (attempt + 1 >= ATTEMPT_TIMES) {
				throw e;
			}
		}
		return output;
	}

	/**
	 * Walks every interface and keeps the last non-loopback address seen, or null when there is
	 * none; on an exception it returns the exception message instead.
	 */
	private String getIPAddress() {
		String ip = null;
		try {
			for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements();) {
				NetworkInterface intf = en.nextElement();
				for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements();) {
					InetAddress inetAddress = enumIpAddr.nextElement();
					if (!inetAddress.isLoopbackAddress()) {
						ip = inetAddress.getHostAddress().toString();
					}
				}
			}
		} catch (Exception ex) {
			if (ex == null) {
				ip = "Err";
			} else {
				ip = ex.getMessage();
			}
		}
		return ip;
	}

	/**
	 * Decides the route for one attempt. Wi-Fi gets no proxy, and once any request has succeeded
	 * the remembered proxy is used; otherwise the route is a looked-up proxy or a direct try.
	 */
	protected void setProxy(DefaultHttpClient httpClient, int connectTimes) throws
			UnknownNetworkException {
		if (httpClient == null) {
			return;
		}
		if (context == null) {
			return;
		}
		Cursor mCursor = null;
		boolean closeCursor = false;
		String proxyIP = null;
		try {
			String ip = getIPAddress();
			// An empty address means no usable interface; it surfaces as UnknownNetworkException,
			// which HttpUtils turns into an HttpFailedResult.
			if(Tools.isEmpty(ip)) {
				throw new UnknownNetworkException();
			}
			WifiManager wifiManager = ((WifiManager) context.getSystemService(
					Context.WIFI_SERVICE));
			if (wifiManager != null && wifiManager.isWifiEnabled()) {
				WifiInfo wi = wifiManager.getConnectionInfo();
				if (wi != null) {
					SupplicantState ss = wi.getSupplicantState();
					// A Wi-Fi link that is associating, associated or completed counts as Wi-Fi,
					// so setProxy sets no proxy.
					if (ss != null && (ss == SupplicantState.ASSOCIATED || ss == SupplicantState.ASSOCIATING
							|| ss == SupplicantState.COMPLETED)) {
						Log.v("the network(WM) is on WIFI! ");
						networkTypeForFirstTimes = NETWORK_TYPE_WIFI;
						return;
					}
				}
			}
			ConnectivityManager cm = (ConnectivityManager)
					context.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo[] infos = cm != null ? cm.getAllNetworkInfo() : null;
			if (infos == null) {
				Log.v("the networks is unavailable!");
			}
			NetworkInfo info = null;
			// Keeps the first connected or connecting network; other entries reset info, so it
			// stays null when none matches.
			for (NetworkInfo info2 : infos) {
				if (info2 != null) {
					info = info2;
					Log.d("NetworkInfo2:" + info2.getExtraInfo() + " type:" + info2.getType() + " type name:" + info2.getTypeName());
					NetworkInfo.State infoState = info2.getState();
					if(infoState == NetworkInfo.State.CONNECTED || infoState == NetworkInfo.State.CONNECTING) {
						Log.d("State---------->" + infoState);
						break;
					} else {
						info = null;
					}
				}
			}
			if (info == null) {
				Log.v("can't found an available network.");
			} else {
				String typeName = info.getTypeName();
				int type = info.getType();
				if (type == ConnectivityManager.TYPE_WIFI || (typeName != null && typeName.equalsIgnoreCase("wifi"))) {
					Log.v("the network is on WIFI!");
					networkTypeForFirstTimes = NETWORK_TYPE_WIFI;
					return;
				}
			}
			// After a success, every later handler applies proxyConnected when it is non-null.
			if (isConnected) {
				Log.d("-------------> Network default");
				if (proxyConnected != null) {
					Log.d("Default Proxy------------>" + proxyConnected.getHostName());
					httpClient.getParams().setParameter(ConnRoutePNames.DEFAULT_PROXY, proxyConnected);
				}
			} else {
				// With no prior success this acts as a toggle. A handler without a proxy looks one
				// up on port 80, from the APN table on attempt 0 and from the SIM table later,
				// while one that already holds a proxy clears the field.
				if (proxy == null) {
					if (connectTimes == 0) {
						proxyIP = getProxyIP(mCursor);
					} else {
						proxyIP = getProxyIP();
					}
					Log.d(connectTimes + "\tProxyIP:" + "------------->" + proxyIP);
					if (!Tools.isEmpty(proxyIP)) {
						proxy = new HttpHost(proxyIP, 80);
						httpClient.getParams().setParameter(ConnRoutePNames.DEFAULT_PROXY, proxy);
					}
				} else {
					proxy = null;
				}
			}
			networkTypeForFirstTimes = NETWORK_TYPE_MOBILE;
		} catch (Exception e) {
			if (e instanceof UnknownNetworkException) {
				throw (UnknownNetworkException) e;
			}
			Log.e(getClass(), e);
		} finally {
			if (closeCursor) {
				try {
					mCursor.close();
				} catch (Exception e) {
				}
			}
		}
	}

	/**
	 * Reads the first APN row. When it has both a proxy and a positive port, a SIM-based host
	 * takes precedence if known; otherwise the APN proxy is returned, possibly empty or null.
	 */
	private String getProxyIP(Cursor mCursor) {
		String proxyIP = null;
		Cursor cursor = context.getContentResolver().query(SystemConfig.APN_URI
				, null, null, null, null);
		if (cursor != null && cursor.moveToNext()) {
			proxyIP = cursor.getString(cursor.getColumnIndex("proxy"));
			int proxyPort = cursor.getInt(cursor.getColumnIndex("port"));
			Log.v("Read: the network proxy:" + proxyIP + "\tPort:" + proxyPort);
			if (!Tools.isEmpty(proxyIP) && proxyPort > 0) {
				String tmp = getProxyIP();
				if (tmp != null) {
					proxyIP = tmp;
				}
			}
		}
		return proxyIP;
	}

	/**
	 * Returns null for an unknown SIM type, including -1, so setProxy then sets no proxy.
	 */
	private String getProxyIP() {
		String proxyIp = null;
		switch (simType) {
			case SIM_TYPE_MOBILE:
				proxyIp = "10.0.0.172";
				break;
			case SIM_TYPE_UMTS:
				proxyIp = "10.0.0.172";
				break;
			case SIM_TYPE_CT:
				proxyIp = "10.0.0.200";
				break;
			default:
				break;
		}
		return proxyIp;
	}

	public abstract NetPacket doPost(NetPacket input, String url) throws
			UnknownHostException, ClientProtocolException, IOCancelledException, IOException,
			JSONException, UnknownNetworkException;

	public abstract void cancelConnection();

	public abstract void shutdown();

	/**
	 * Codes without their own case, such as 408, get the generic message with the code appended.
	 */
	public static String getCause(int statusCode) {
		String cause = null;
		switch (statusCode) {
			case 400:
				cause = "请求失败，请稍候重试（错误代码：400）";
				break;
			case 401:
				cause = "请求失败，请稍候重试（错误代码：401）";
				break;
			case 403:
				cause = "请求失败，请稍候重试（错误代码：403）";
				break;
			case 404:
				cause = "请求失败，请稍候重试（错误代码：404）";
				break;
			case 406:
				cause = "请求失败，请稍候重试（错误代码：406）";
				break;
			case 500:
				cause = "请求失败，请稍候重试（错误代码：500）";
				break;
			case 502:
				cause = "服务器正在维护中，请稍候重试（错误代码：502）";
				break;
			case 503:
				cause = "服务器正在维护中，请稍候重试（错误代码：503）";
				break;
			case INetHandler.HTTP_NO_RESPOND:
				cause = NO_RESPOND_MESSAGE;
				break;
			default:
				cause = "请求失败，请稍候重试（错误代码：" + statusCode + "）";
				break;
		}
		return cause;
	}

	/**
	 * Fills the shared AccountInfo.IMSI from the telephony service when it is empty, so later
	 * handlers skip the lookup. Returns -1 when no IMSI is available or its prefix matches none of
	 * the constants.
	 */
	public int getSimType() {
		int untype = -1;
		Log.d("getSimType1-------------------->" + AccountInfo.IMSI);
		if (Tools.isEmpty(AccountInfo.IMSI)) {
			AccountInfo.IMSI = Tools.getSIMIMSI(context
					.getSystemService(Context.TELEPHONY_SERVICE));
			Log.d("getSimType2-------------------->" + AccountInfo.IMSI);
			if (Tools.isEmpty(AccountInfo.IMSI)) {
				return untype;
			}
		}
		if (AccountInfo.IMSI.startsWith(MOBILE_0)
				|| AccountInfo.IMSI.startsWith(MOBILE_2)
				|| AccountInfo.IMSI.startsWith(MOBILE_7)) {
			untype = SIM_TYPE_MOBILE;
		} else if (AccountInfo.IMSI.startsWith(CT_3)) {
			untype = SIM_TYPE_CT;
		} else if (AccountInfo.IMSI.startsWith(UMTS_1)) {
			untype = SIM_TYPE_UMTS;
		}
		return untype;
	}
}
