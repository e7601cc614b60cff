/*
 * Refund details: price, status, reason, remark, refund way and its text, notice lines and the
 * order reference. Gson fills order_id from whichever of "order_no", "order_id" or "id" the JSON
 * has.
 */
package com.sysatix.entity;

import com.google.gson.annotations.SerializedName;
import com.sysatix.entity.base.Entity;
import com.sysatix.utils.StringConversionUtils;

import java.math.BigDecimal;
import java.util.List;

public class RefundInfo extends Entity {
    public String price;
    /**
     * Gson accepts either "status" or "state" as the key for this field.
     */
    @SerializedName(value = "status", alternate = {"state"})
    public String status;
    public String reason;
    public String remark;
    //退换方式
    public String way;
    public String way_text;
    //条件说明
    public List<String> notice;
    //设置其他字段兼容数据
    @SerializedName(value = "order_no", alternate = {"order_id", "id"})
    public String order_id;

    /**
     * Parses the price string via StringConversionUtils into a BigDecimal, so "1480.00" gives
     * 1480.00.
     */
    public BigDecimal getRefundPrice() {
        return StringConversionUtils.parseBigDecimal(price);
    }
}
