/*
 * Data holder for a tour listing with public string fields; the six-argument constructor fills
 * every field except service_tel, which stays null until assigned directly.
 */
package com.sysatix.entity;

/**
 * 旅行
 */
public class Tour {

	public String id;
	public String travelname;
	public String minprice;
	public String picthumb;
	public String available_date;
	public String service_tel;
	public String url;

	public Tour(String id, String travelname, String minprice, String picthumb, String available_date, String url) {
		super();
		this.id = id;
		this.travelname = travelname;
		this.minprice = minprice;
		this.picthumb = picthumb;
		this.available_date = available_date;
		this.url = url;
	}

	public Tour() {
		super();
	}
}
