/*
 * Reply for changing a team background: temporary upload credentials with a bucket and endpoint, a
 * callback URL and the image callback body.
 */
package com.sysatix.entity;

import com.sysatix.entity.base.Entity;
import com.sysatix.entity.resbody.ImageCallbackResBody;

public class TeamDetailBG extends Entity {

    public StsBean sts;
    public String call_back_url;
    public ImageCallbackResBody info;

    public static class StsBean {

        public int status;
        public String AccessKeyId;
        public String AccessKeySecret;
        public String SecurityToken;
        public String Expiration;
        public String BucketName;
        public String EndPoint;
    }
}
