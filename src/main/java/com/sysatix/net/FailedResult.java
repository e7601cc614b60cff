/*
 * Carries a failed request's response code, message and optional JSON body; the message-only
 * constructor leaves the code at 0 and the JSON null.
 */
package com.sysatix.net;

import org.json.JSONObject;

public class FailedResult {

	public int responseCode;

	public String detail;

	public JSONObject json;

	public FailedResult(int rc, String detail) {
		this.responseCode = rc;
		this.detail = detail;
	}

	public FailedResult(int rc, String detail, JSONObject json) {
		this.responseCode = rc;
		this.detail = detail;
		this.json = json;
	}

	public FailedResult(String detail) {
		this.detail = detail;
	}

	@Override
	public String toString() {
		return detail;
	}

}
