/*
 * Holds the refund options the server returns for an order: the order number, the service phone,
 * notices, refund ways as label-value pairs and reasons.
 */
package com.sysatix.entity;

import com.sysatix.entity.base.Entity;

import java.util.List;

/**
 * 订单退款参数
 */
public class RefundOption  extends Entity{

    public String order_no;             // 订单号
    public String serviceTel;           // 客服电话
    public List<String> notice;         // 退款前须知
    public List<LabelValueBean> way;   // 退款类型
    public List<String> reason;         // 退款理由
}
