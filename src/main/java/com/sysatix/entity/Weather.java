/*
 * Holder for one day's forecast. Day, temperature and picture are all strings, so the
 * temperature's format and unit are whatever the source supplied.
 */
package com.sysatix.entity;

import com.sysatix.entity.base.Entity;

/**
 * 某日天气: 日期、温度、天气图标
 */
public class Weather extends Entity {

    private String day;
    private String temperature;
    private String pic;

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }
}
