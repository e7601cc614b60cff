/*
 * Server envelope without data. msg and code start as empty strings, and res "SUCCESS" or
 * "success" both count as success.
 */
package com.sysatix.entity.base;

public class SResponse extends Entity{

    public String res;
    public String msg = "";
    public String code = "";

    @Override
    public String toString() {
        return "Response{" +
                "res='" + res + '\'' +
                ", code='" + code + '\'' +
                ", msg='" + msg + '\'' +
                '}';
    }

    /**
     * A null res returns false, because the literal is the receiver.
     */
    public boolean isSuccess() {
        return "success".equalsIgnoreCase(res);
    }
}
