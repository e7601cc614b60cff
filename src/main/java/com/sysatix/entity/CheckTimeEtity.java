/*
 * Immutable pair of remaining places and tee time, kept as strings exactly as passed to the
 * constructor.
 */
package com.sysatix.entity;

import com.sysatix.entity.base.Entity;

/**
 * 活动可选开球时间及剩余名额
 */
public class CheckTimeEtity extends Entity {

    private String num;     // 剩余名额
    private String time;    // 开球时间

    public CheckTimeEtity(String num, String time) {
        this.num = num;
        this.time = time;
    }

    public String getNum() {
        return num;
    }

    public String getTime() {
        return time;
    }
}
