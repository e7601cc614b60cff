/*
 * Wraps a list of orders that can be invoiced together with a moreData string, and toString prints
 * both.
 */
package com.sysatix.entity;

import com.sysatix.entity.base.Entity;

import java.util.ArrayList;

public class InvoicingList extends Entity {
	public ArrayList<InvoicingBean> listData;

	public String moreData = "";

	@Override
	public String toString() {
		return "InvoicingList{" +
				"listData=" + listData +
				", moreData='" + moreData + '\'' +
				'}';
	}
}
