/*
 * Mutable member record with public fields and matching getters and setters, so code may use
 * either. The ten-argument constructor does not take its values in field order: trueName comes
 * second and name seventh. Callers must therefore match arguments to that signature by position,
 * not to the field list.
 */
package com.sysatix.entity;

import com.sysatix.entity.base.Entity;

/**
 * 会员信息(旧版本地用户表 UserDAO 读写的字段)
 */
public class User extends Entity {

    /**
     * Every field is a string stored as given; nothing here checks its form.
     */
    public String id;
    public String name;
    public String tel;
    public String type;
    public String avatar;
    public String trueName;
    public String baiduUserId;
    /**
     * Kept as a string, so any arithmetic on the balance needs parsing by the caller.
     */
    public String accountBalance;
    public String tie;      // 俱乐部会员ID(tid)
    public String tname;    // 俱乐部名称

    /**
     * Leaves every field null, for code that sets the fields one by one.
     */
    public User() {
    }

    /**
     * Assigns each argument to the field of the same name, whatever its position.
     */
    public User(String id, String trueName, String tel, String avatar, String baiduUserId,
                String accountBalance, String name, String type, String tie, String tname) {
        this.id = id;
        this.trueName = trueName;
        this.tel = tel;
        this.avatar = avatar;
        this.baiduUserId = baiduUserId;
        this.accountBalance = accountBalance;
        this.name = name;
        this.type = type;
        this.tie = tie;
        this.tname = tname;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getTrueName() {
        return trueName;
    }

    public void setTrueName(String trueName) {
        this.trueName = trueName;
    }

    public String getBaiduUserId() {
        return baiduUserId;
    }

    public void setBaiduUserId(String baiduUserId) {
        this.baiduUserId = baiduUserId;
    }

    public String getAccountBalance() {
        return accountBalance;
    }

    public void setAccountBalance(String accountBalance) {
        this.accountBalance = accountBalance;
    }

    public String getTie() {
        return tie;
    }

    public void setTie(String tie) {
        this.tie = tie;
    }

    public String getTname() {
        return tname;
    }

    public void setTname(String tname) {
        this.tname = tname;
    }
}
