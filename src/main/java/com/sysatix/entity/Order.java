package com.sysatix.entity;

import com.sysatix.entity.base.Entity;

public class Order extends Entity {
    public String order_no;

    /**
     * A key name, not a JSON field; Gson skips static fields.
     */
    public static final String ORDER_ID = "order_id";
    public PaymentBean payment_type_info;
}
