package com.sysatix.entity;

import java.io.Serializable;

/**
 * Plain data holder for one course booking; every field is a String as received, so prices and
 * costs must be parsed by the caller before any arithmetic.
 */
public class ClubBook implements Serializable {
	/**
	 * Holds a course space id and the price id selected for the booking, kept alongside the
	 * booking's own id.
	 */
	private String space_id;
	private String price_id;
	private String id;
	private String serviceTel;
	private String place;
	private String playDateFormat;
	private String playTime;
	/**
	 * Member and guest prices are kept apart from the member and guest pay costs; the two pairs
	 * are set separately and are never derived from each other here.
	 */
	private String memberPrice;
	private String guestPrice;

	private String memberPayCost;
	private String guestPayCost;

	private String notice;
	/**
	 * Free-form text; no set of allowed payment values is enforced in this class.
	 */
	private String payWay;// 支付方式

	/**
	 * @return the space_id
	 */
	public String getSpace_id() {
		return space_id;
	}

	/**
	 * @param space_id the space_id to set
	 */
	public void setSpace_id(String space_id) {
		this.space_id = space_id;
	}

	/**
	 * @return the price_id
	 */
	public String getPrice_id() {
		return price_id;
	}

	/**
	 * @param price_id the price_id to set
	 */
	public void setPrice_id(String price_id) {
		this.price_id = price_id;
	}

	/**
	 * @return the id
	 */
	public String getId() {
		return id;
	}

	/**
	 * @param id the id to set
	 */
	public void setId(String id) {
		this.id = id;
	}

	/**
	 * @return the serviceTel
	 */
	public String getServiceTel() {
		return serviceTel;
	}

	/**
	 * @param serviceTel the serviceTel to set
	 */
	public void setServiceTel(String serviceTel) {
		this.serviceTel = serviceTel;
	}

	/**
	 * @return the place
	 */
	public String getPlace() {
		return place;
	}

	/**
	 * @param place the place to set
	 */
	public void setPlace(String place) {
		this.place = place;
	}

	/**
	 * @return the playDateFormat
	 */
	public String getPlayDateFormat() {
		return playDateFormat;
	}

	/**
	 * @param playDateFormat the playDateFormat to set
	 */
	public void setPlayDateFormat(String playDateFormat) {
		this.playDateFormat = playDateFormat;
	}

	/**
	 * @return the playTime
	 */
	public String getPlayTime() {
		return playTime;
	}

	/**
	 * @param playTime the playTime to set
	 */
	public void setPlayTime(String playTime) {
		this.playTime = playTime;
	}

	/**
	 * @return the memberPrice
	 */
	public String getMemberPrice() {
		return memberPrice;
	}

	/**
	 * @param memberPrice the memberPrice to set
	 */
	public void setMemberPrice(String memberPrice) {
		this.memberPrice = memberPrice;
	}

	/**
	 * @return the guestPrice
	 */
	public String getGuestPrice() {
		return guestPrice;
	}

	/**
	 * @param guestPrice the guestPrice to set
	 */
	public void setGuestPrice(String guestPrice) {
		this.guestPrice = guestPrice;
	}

	/**
	 * @return the memberPayCost
	 */
	public String getMemberPayCost() {
		return memberPayCost;
	}

	/**
	 * @param memberPayCost the memberPayCost to set
	 */
	public void setMemberPayCost(String memberPayCost) {
		this.memberPayCost = memberPayCost;
	}

	/**
	 * @return the guestPayCost
	 */
	public String getGuestPayCost() {
		return guestPayCost;
	}

	/**
	 * @param guestPayCost the guestPayCost to set
	 */
	public void setGuestPayCost(String guestPayCost) {
		this.guestPayCost = guestPayCost;
	}

	/**
	 * @return the notice
	 */
	public String getNotice() {
		return notice;
	}

	/**
	 * @param notice the notice to set
	 */
	public void setNotice(String notice) {
		this.notice = notice;
	}

	/**
	 * @return the payWay
	 */
	public String getPayWay() {
		return payWay;
	}

	/**
	 * @param payWay the payWay to set
	 */
	public void setPayWay(String payWay) {
		this.payWay = payWay;
	}

}
