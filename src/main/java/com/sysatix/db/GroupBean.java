/*
 * Pairs a list of StrBean items with a separate groupcount integer that nothing here keeps equal
 * to the list size.
 */
package com.sysatix.db;

import java.io.Serializable;
import java.util.List;

public class GroupBean implements Serializable {

	public int groupcount;
	public List<StrBean> list;

	public List<StrBean> getList() {
		return list;
	}

	public void setList(List<StrBean> list) {
		this.list = list;
	}
	

}
