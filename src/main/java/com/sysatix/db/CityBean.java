/*
 * Holds one city with its id, parent id, name, first letter, hot flag and a type telling GPS,
 * ordinary and other entries apart.
 */
package com.sysatix.db;

import java.io.Serializable;

public class CityBean implements Serializable 
{
	private static final long serialVersionUID = 2426460357158248777L;

	public CityBean() {
		
	}
	
	public CityBean(String name, int type) {
		this.name = name;
		this.type = type;
	}
	
	/**	城市编号id */
	public int id;
	
	/**	城市编号pid */
	public int pId=0;
	/**	城市名称 */
	public String name;
	
	/**	城市首字母 */
	public String firstLetter;

	/**
	 * 1 热点城市
	 */
	public int hot;
	public int hot2;
	
	/**	类型：0：GPS 1：普通城市 2：意外 */
	public int type = 0;
	
	/**
	 * Equality uses only id and type, so an ordinary city and a GPS entry with the same id are not
	 * equal.
	 */
	public boolean equals(Object obj) {
		boolean flag = false;
    	if(obj instanceof CityBean) {
    		CityBean temp = (CityBean)obj;
    		if(temp.id == this.id && temp.type == this.type) {
    			flag = true;
    		}
    	}
		return flag;
	}
}
