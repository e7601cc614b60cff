/*
 * A page of flash-sale items; moreData starts as an empty string, not null.
 */
package com.sysatix.entity;

import com.sysatix.entity.base.Entity;

import java.util.ArrayList;

public class FireSaleList extends Entity {

    public ArrayList<FireSaleBean> listData;
    public String moreData = "";

}
