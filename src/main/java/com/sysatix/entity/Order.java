/*
 * An order reference: the order number, its payment type info, and plain listing fields for id,
 * tee time, total price, state, state text and venue name, each with a getter and a setter. All
 * values are strings.
 */
package com.sysatix.entity;

import com.sysatix.entity.base.Entity;

public class Order extends Entity {
    public String order_no;

    /**
     * A static key string "order_id", separate from the instance's own id field.
     */
    public static final String ORDER_ID = "order_id";
    public PaymentBean payment_type_info;

    // Members of the old-version order bean that the old order screens (ui/AllOrderActivity,
    // ui/OrderActivity) fill from the order-list response and pass on by id.
    public String id;
    public String teeTime;
    public String totalPrice;
    public String state_text;
    public String spaceName;
    public String state;

    /**
     * These accessors only read and write the matching public fields, so direct field access gives
     * the same values.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTeeTime() {
        return teeTime;
    }

    public void setTeeTime(String teeTime) {
        this.teeTime = teeTime;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    /**
     * The accessor keeps the field's underscore name, as in getState_text.
     */
    public String getState_text() {
        return state_text;
    }

    public void setState_text(String state_text) {
        this.state_text = state_text;
    }

    public String getSpaceName() {
        return spaceName;
    }

    public void setSpaceName(String spaceName) {
        this.spaceName = spaceName;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
