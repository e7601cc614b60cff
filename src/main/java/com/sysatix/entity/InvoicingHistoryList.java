/*
 * Wraps a list of invoice history entries plus a moreData string, and toString prints both under
 * the name InvoicingList.
 */
package com.sysatix.entity;

import com.sysatix.entity.base.Entity;

import java.util.ArrayList;

public class InvoicingHistoryList extends Entity {
    public ArrayList<InvoicingHistoryBean> listData;
    public String moreData = "";

    @Override
    public String toString() {
        return "InvoicingList{" +
                "listData=" + listData +
                ", moreData='" + moreData + '\'' +
                '}';
    }
}
