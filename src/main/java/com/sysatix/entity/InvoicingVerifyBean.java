/*
 * Pairs a title with its content for an invoicing check.
 */
package com.sysatix.entity;

import java.io.Serializable;

/**
 * 开票校验信息
 */
public class InvoicingVerifyBean implements Serializable {

    public String title; //开票信息中包含的实体
    public String content;
}
