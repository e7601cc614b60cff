/*
 * Checked exception type whose four constructors only forward an optional message and cause to
 * Exception, adding no state or behavior of its own.
 */
package com.sysatix.net;

public class UnknownNetworkException extends Exception {

	private static final long serialVersionUID = 1L;
	
	public UnknownNetworkException() {
	    super();
	  }
	
	public UnknownNetworkException(String detailMessage) {
	    super(detailMessage);
	}
	
	public UnknownNetworkException(String detailMessage, Throwable throwable) {
	    super(detailMessage, throwable);
	}
	
	public UnknownNetworkException(Throwable throwable) {
	    super(throwable);
	}
	
}
