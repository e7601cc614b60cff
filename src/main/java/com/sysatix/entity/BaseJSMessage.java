/*
 * Generic envelope for a message sent to a web view, carrying a payload of any type T.
 */
package com.sysatix.entity;

import com.sysatix.entity.base.Entity;

/**
 * java向webView发送消息
 * @param <T>
 */
public class BaseJSMessage<T> extends Entity {
    /**
     * h5指定的接收消息的特定方法
     */
    public String action;

    /**
     * 流水号
     */
    public String number;

    public T data;

}
