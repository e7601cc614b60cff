/*
 * Serializable holder for one venue offer that screens pass around as a whole. It is filled
 * through setters or by assigning its public fields directly. The eight public fields can be
 * written directly; id, price and remark also have accessors. The other fields are private and are
 * reached only through their getter/setter pairs.
 */
package com.sysatix.db;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 球场/特价信息bean：列表项与详情（取消规则、说明、可选日期和时间）
 */
public class SpacialBean implements Serializable {

	/**
	 * Fixed at 1, so serialized instances keep reading back while the fields stay compatible;
	 * change it only when old serialized data must be rejected.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The setters for these public fields do nothing beyond assignment, so writing the field
	 * directly has the same effect.
	 */
	public String id;
	public String space_name;
	public String logo;
	public String price;
	public String time;
	public String remark;
	public String playtime;
	public String spacename;

	/**
	 * Every value is a string, price and distance included, so any parsing or number formatting is
	 * up to the caller.
	 */
	private String place;
	private String imagurl;
	private String status;
	private String distance;
	private String dateStr;
	private String memberPrice;
	private String cancelNotice;
	private String info;
	/**
	 * The setters store the given list and the getters return that same list, so a caller that
	 * changes a returned list changes this bean.
	 */
	private ArrayList<String> timeList;
	private ArrayList<String> dateList;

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

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getPlace() {
		return place;
	}

	public void setPlace(String place) {
		this.place = place;
	}

	public String getImagurl() {
		return imagurl;
	}

	public void setImagurl(String imagurl) {
		this.imagurl = imagurl;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getDistance() {
		return distance;
	}

	public void setDistance(String distance) {
		this.distance = distance;
	}

	public String getDateStr() {
		return dateStr;
	}

	public void setDateStr(String dateStr) {
		this.dateStr = dateStr;
	}

	public String getMemberPrice() {
		return memberPrice;
	}

	public void setMemberPrice(String memberPrice) {
		this.memberPrice = memberPrice;
	}

	public String getCancelNotice() {
		return cancelNotice;
	}

	public void setCancelNotice(String cancelNotice) {
		this.cancelNotice = cancelNotice;
	}

	public String getInfo() {
		return info;
	}

	public void setInfo(String info) {
		this.info = info;
	}

	public ArrayList<String> getTimeList() {
		return timeList;
	}

	public void setTimeList(ArrayList<String> timeList) {
		this.timeList = timeList;
	}

	public ArrayList<String> getDateList() {
		return dateList;
	}

	public void setDateList(ArrayList<String> dateList) {
		this.dateList = dateList;
	}
}
