/*
 * Holds seven string fields for an object-storage session and renders them all in toString.
 */
package com.sysatix.entity.resbody;

import com.sysatix.entity.base.Entity;

public class GetStsResBody extends Entity {

    /**
     *
     * AccessKeyId
     * AccessKeySecret
     * Expiration”: “2016-10-16T08:45:35Z”,
     * SecurityToken
     * BucketName
     * call_back_url
     * EndPoint”: “oss-cn-shanghai.aliyuncs.com”
     *
     */

    public String AccessKeyId;
    public String AccessKeySecret;
    /**
     * Expiration stays a string, and nothing here parses it or checks it against the clock.
     */
    public String Expiration;
    public String SecurityToken;
    public String BucketName;
    public String call_back_url;
    public String EndPoint;

    @Override
    public String toString() {
        // Concatenates all seven fields in declaration order in name='value' form. A null field
        // prints as the text null.
        return "GetStsResBody{" +
                "AccessKeyId='" + AccessKeyId + '\'' +
                ", AccessKeySecret='" + AccessKeySecret + '\'' +
                ", Expiration='" + Expiration + '\'' +
                ", SecurityToken='" + SecurityToken + '\'' +
                ", BucketName='" + BucketName + '\'' +
                ", call_back_url='" + call_back_url + '\'' +
                ", EndPoint='" + EndPoint + '\'' +
                '}';
    }
}
