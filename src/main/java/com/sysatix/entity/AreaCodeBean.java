/*
 * Holds one area with its dialing code and an expected phone-number length, all three set by the
 * constructor; phoneLength has no getter or setter, so it is read through its public field.
 */
package com.sysatix.entity;

import java.io.Serializable;

public class AreaCodeBean implements Serializable {
    public String area;
    public String areaCode;
    public int phoneLength;

    public String getArea() {
        return area;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public AreaCodeBean(String area, String areaCode,int phoneLength) {
        this.area = area;
        this.areaCode = areaCode;
        this.phoneLength = phoneLength;
    }
}
