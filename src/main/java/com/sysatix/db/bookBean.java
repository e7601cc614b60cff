/*
 * Plain holder for one price option. Its private string fields are reached through getter/setter
 * pairs named after the underscored field names, for example getPay_way and setSpace_id.
 */
package com.sysatix.db;

/**
 * 球场某日的一个报价：价格、时间、支付方式；space_id由BookActivity在点选时补上
 */
public class bookBean {

	private String id;
	private String price;
	/**
	 * pay_way holds the value and pay_way_text the text shown for it; they are set separately, so
	 * nothing here keeps them matched.
	 */
	private String pay_way;
	private String pay_way_text;
	private String name;
	private String time;
	private String space_id;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getPay_way() {
		return pay_way;
	}

	public void setPay_way(String pay_way) {
		this.pay_way = pay_way;
	}

	public String getPay_way_text() {
		return pay_way_text;
	}

	public void setPay_way_text(String pay_way_text) {
		this.pay_way_text = pay_way_text;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public String getSpace_id() {
		return space_id;
	}

	public void setSpace_id(String space_id) {
		this.space_id = space_id;
	}
}
