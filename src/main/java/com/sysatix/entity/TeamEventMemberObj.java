/*
 * Team event member whose clone copies each field one to one. Every field is an int or a String,
 * so editing a clone, for example moving it to another group, leaves the original unchanged.
 */
package com.sysatix.entity;

import androidx.annotation.Keep;

import com.sysatix.entity.base.Entity;

/**
 * 球队活动成员
 * {"tm_id":"70","teme_id":"67","id":"11","name":"测试三","pic":"","gender":"1","group":"1","register":"1"}
 */
@Keep
public class TeamEventMemberObj extends Entity implements Cloneable {

    public String tm_id;
    public String teme_id;
    public int id;
    public String name;
    public String pic;
    public String gender;
    public int group;           // 所在分组, 从1开始, 0为未分组
    public String register;
    public String handicap;     // 差点
    public String is_member;    // 是否会员 "T"/"F"

    @Override
    public TeamEventMemberObj clone() {
        try {
            return (TeamEventMemberObj) super.clone();
        } catch (CloneNotSupportedException e) {
            // Not reachable, because the class implements Cloneable; the AssertionError only
            // satisfies the checked exception.
            throw new AssertionError(e);
        }
    }
}
