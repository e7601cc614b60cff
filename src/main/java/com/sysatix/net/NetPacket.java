/*
 * Only params, the response code and the parsed JSON can be read back; data and alertMessage have
 * setters alone. orderDetialsActivity fills only params and hands the packet to
 * HttpUtils.getResponse.
 */
package com.sysatix.net;

import java.util.ArrayList;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

/**
 * 连网数据包：请求时带参数，响应时带状态码、原文和解析后的JSON
 */
public class NetPacket {

	/**
	 * 请求参数
	 */
	private ArrayList<BasicNameValuePair> params;

	/**
	 * HTTP状态码，或INetHandler.HTTP_NO_RESPOND
	 */
	private int responseCode;

	/**
	 * 响应原文
	 */
	private String data;

	/**
	 * 响应解析后的JSON
	 */
	private JSONObject responseData;

	/**
	 * 提示信息
	 */
	private String alertMessage;

	public ArrayList<BasicNameValuePair> getParams() {
		return params;
	}

	public void setParams(ArrayList<BasicNameValuePair> params) {
		// The list is stored by reference, not copied, so later changes the caller makes to it
		// show in the packet.
		this.params = params;
	}

	public int getResponseCode() {
		return responseCode;
	}

	public void setResponseCode(int responseCode) {
		this.responseCode = responseCode;
	}

	public void setData(String data) {
		this.data = data;
	}

	public JSONObject getResponseData() {
		return responseData;
	}

	public void setResponseData(JSONObject responseData) {
		this.responseData = responseData;
	}

	public void setAlertMessage(String alertMessage) {
		this.alertMessage = alertMessage;
	}
}
