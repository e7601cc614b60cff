/*
 * Groups MemBean items under a space name; childsize is a separate integer not tied to the list
 * size here.
 */
package com.sysatix.db;

import java.util.List;

public class MemTitleBean {

	public int childsize;
	public String spacename;
	public List<MemBean> list;

	public List<MemBean> getList() {
		return list;
	}

	public void setList(List<MemBean> list) {
		this.list = list;
	}

}
