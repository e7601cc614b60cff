/*
 * Mutable holder for a court's name, available dates and remaining count, all stored as given.
 * getListDate returns the stored list itself, so changing it changes the court.
 */
package com.sysatix.entity;

import com.sysatix.entity.base.Entity;

import java.util.ArrayList;

/**
 * 包场球场: 名称、可用日期及剩余次数
 */
public class Court extends Entity {

    private String name;
    private ArrayList<String> listDate;
    private String remainTimes;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<String> getListDate() {
        return listDate;
    }

    public void setListDate(ArrayList<String> listDate) {
        this.listDate = listDate;
    }

    public String getRemainTimes() {
        return remainTimes;
    }

    public void setRemainTimes(String remainTimes) {
        this.remainTimes = remainTimes;
    }
}
