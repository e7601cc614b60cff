/*
 * Generic server envelope with the res status, code, msg and typed data. Success means res equals
 * "success", ignoring case.
 */
package com.sysatix.entity.base;

public class Response<T> extends Entity{

    public String res;
    public String code;
    public String msg;
    public T data;

    @Override
    public String toString() {
        return "Response{" +
                "res='" + res + '\'' +
                ", code='" + code + '\'' +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * The constant is the receiver, so a null res returns false instead of throwing.
     */
    public boolean isSuccess() {
        return CODE.SUCCESS.equalsIgnoreCase(res);
    }

    public interface CODE {
        String SUCCESS = "success";
        String FAIL = "fail";
    }
}
