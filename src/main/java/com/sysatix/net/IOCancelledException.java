package com.sysatix.net;

/**
 * 	IO连接被取消异常
 */
public class IOCancelledException extends Exception {
	
	private static final long serialVersionUID = 1L;


	/**
     * Create a new IOCancelledException instance.
     */
    public IOCancelledException() {
        super();
    }

    /**
     * Create a new IOCancelledException with a String as a
     * detailed message
     * @param msg	The detail message
     */
    public IOCancelledException(String msg) {
        super(msg);
    }

	public IOCancelledException(String detailMessage, Throwable throwable) {
		super(detailMessage, throwable);
	}

	public IOCancelledException(Throwable throwable) {
		super(throwable);
	}
	
}
