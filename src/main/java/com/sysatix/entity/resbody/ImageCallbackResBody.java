/*
 * Result of an image upload: path, name, type and id strings, plus image_name. type is text, so
 * "1" and "2" are compared as strings.
 */
package com.sysatix.entity.resbody;

import com.sysatix.entity.base.Entity;

/**
 * OSS上传图片的回调信息
 */
public class ImageCallbackResBody extends Entity {

    /**
     * path":"6a2c32888cf6b7f360fa6e96a0d541",//图片路径
     * "name":"6a2c32888cf6b7f360fa6e96a0d541.jpg", //图片名称
     * "type":"1",//资源类型 1图片，2音频
     * "id":"1"//资源ID（图片或音频数据库表中存储的id）
     */
    public String path;
    public String name;
    public String type;
    public String id;
    public String image_name;
}
