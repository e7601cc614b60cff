/*
 * Guest entry built either from a name alone or from tm_id with mid; the constructor that is not
 * used leaves its fields at null or 0.
 */
package com.sysatix.entity;

import com.sysatix.entity.base.Entity;

public class TeamGuestBean extends Entity {

    public int tm_id;
    public String name;
    public String mid;

    public TeamGuestBean(String name) {
        this.name = name;
    }

    public TeamGuestBean(int tm_id, String mid) {
        this.tm_id = tm_id;
        this.mid = mid;
    }
}
