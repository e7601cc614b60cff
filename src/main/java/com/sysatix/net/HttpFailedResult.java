/*
 * Failed result that also keeps the exception behind the failure; the message-only form leaves the
 * response code 0.
 */
package com.sysatix.net;

/**
 * HTTP失败结果
 * 
 */
public class HttpFailedResult extends FailedResult {

	public Exception moreDetail;

	public HttpFailedResult(int rc, String detail, Exception moreDetail) {
		super(rc, detail);
		this.moreDetail = moreDetail;
	}

	public HttpFailedResult(String detail, Exception moreDetail) {
		super(detail);
		this.moreDetail = moreDetail;
	}
}
