/*
 * Summary of a space for lists, with its logo, distance, flags and minimum price. getStatusText
 * turns the numeric status into a display label.
 */
package com.sysatix.entity;

import com.sysatix.entity.base.Entity;

public class SpaceListBean extends Entity{

    public Integer id;
    public String logoUrl;
    public Integer status;
    public Integer distance;
    public String name;
    public String isSpecial;
    public String isMembership;
    public String isVoucherAvailable;
    public Integer minPrice;  // 球场最小价格

    /**
     * Status 2 gives 电询, 3 gives 封场, and any other value gives 正常. status must be non-null,
     * because the comparison unboxes it.
     */
    public String getStatusText() {
        String currentStatusStr = "正常";
        if (2 == status) {
            currentStatusStr = "电询";
        } else if (3 == status) {
            currentStatusStr = "封场";
        }
        return currentStatusStr;
    }
}
