package com.sysatix.entity;

/**
 * 球场介绍
 */
public class SpaceIntroduce {
	/**
	 * Every attribute is a String, including the date, area and length, so no unit or format is
	 * checked here.
	 */
	private String space_name;
	private String space_mode;
	private String space_data;
	/**
	 * Stored as text exactly as given; it is never parsed into a date.
	 */
	private String space_create_time;// 建立日期
	private String space_designer;
	private String space_area;
	private String space_length;
	private String space_green_grass;
	private String space_lane_grass;
	private String space_tel;
	private String space_addr;
	private String space_facility;

	/**
	 * @return the space_name
	 */
	public String getSpace_name() {
		return space_name;
	}

	/**
	 * @param space_name
	 *            the space_name to set
	 */
	public void setSpace_name(String space_name) {
		this.space_name = space_name;
	}

	/**
	 * @return the space_mode
	 */
	public String getSpace_mode() {
		return space_mode;
	}

	/**
	 * @param space_mode
	 *            the space_mode to set
	 */
	public void setSpace_mode(String space_mode) {
		this.space_mode = space_mode;
	}

	/**
	 * @return the space_data
	 */
	public String getSpace_data() {
		return space_data;
	}

	/**
	 * @param space_data
	 *            the space_data to set
	 */
	public void setSpace_data(String space_data) {
		this.space_data = space_data;
	}

	/**
	 * @return the space_create_time
	 */
	public String getSpace_create_time() {
		return space_create_time;
	}

	/**
	 * @param space_create_time
	 *            the space_create_time to set
	 */
	public void setSpace_create_time(String space_create_time) {
		this.space_create_time = space_create_time;
	}

	/**
	 * @return the space_designer
	 */
	public String getSpace_designer() {
		return space_designer;
	}

	/**
	 * @param space_designer
	 *            the space_designer to set
	 */
	public void setSpace_designer(String space_designer) {
		this.space_designer = space_designer;
	}

	/**
	 * @return the space_area
	 */
	public String getSpace_area() {
		return space_area;
	}

	/**
	 * @param space_area
	 *            the space_area to set
	 */
	public void setSpace_area(String space_area) {
		this.space_area = space_area;
	}

	/**
	 * @return the space_length
	 */
	public String getSpace_length() {
		return space_length;
	}

	/**
	 * @param space_length
	 *            the space_length to set
	 */
	public void setSpace_length(String space_length) {
		this.space_length = space_length;
	}

	/**
	 * @return the space_green_grass
	 */
	public String getSpace_green_grass() {
		return space_green_grass;
	}

	/**
	 * @param space_green_grass
	 *            the space_green_grass to set
	 */
	public void setSpace_green_grass(String space_green_grass) {
		this.space_green_grass = space_green_grass;
	}

	/**
	 * @return the space_lane_grass
	 */
	public String getSpace_lane_grass() {
		return space_lane_grass;
	}

	/**
	 * @param space_lane_grass
	 *            the space_lane_grass to set
	 */
	public void setSpace_lane_grass(String space_lane_grass) {
		this.space_lane_grass = space_lane_grass;
	}

	/**
	 * @return the space_tel
	 */
	public String getSpace_tel() {
		return space_tel;
	}

	/**
	 * @param space_tel
	 *            the space_tel to set
	 */
	public void setSpace_tel(String space_tel) {
		this.space_tel = space_tel;
	}

	/**
	 * @return the space_addr
	 */
	public String getSpace_addr() {
		return space_addr;
	}

	/**
	 * @param space_addr
	 *            the space_addr to set
	 */
	public void setSpace_addr(String space_addr) {
		this.space_addr = space_addr;
	}

	/**
	 * @return the space_facility
	 */
	public String getSpace_facility() {
		return space_facility;
	}

	/**
	 * @param space_facility
	 *            the space_facility to set
	 */
	public void setSpace_facility(String space_facility) {
		this.space_facility = space_facility;
	}

	/**
	 * @param space_name
	 * @param space_mode
	 * @param space_data
	 * @param space_create_time
	 * @param space_designer
	 * @param space_area
	 * @param space_length
	 * @param space_green_grass
	 * @param space_lane_grass
	 * @param space_tel
	 * @param space_addr
	 * @param space_facility
	 */
	public SpaceIntroduce(String space_name, String space_mode, String space_data, String space_create_time,
			String space_designer, String space_area, String space_length, String space_green_grass,
			String space_lane_grass, String space_tel, String space_addr, String space_facility) {
		// The fields are assigned in parameter order with no checks, so nulls are stored
		// unchanged.
		super();
		this.space_name = space_name;
		this.space_mode = space_mode;
		this.space_data = space_data;
		this.space_create_time = space_create_time;
		this.space_designer = space_designer;
		this.space_area = space_area;
		this.space_length = space_length;
		this.space_green_grass = space_green_grass;
		this.space_lane_grass = space_lane_grass;
		this.space_tel = space_tel;
		this.space_addr = space_addr;
		this.space_facility = space_facility;
	}

	/**
	 * The no-arg form leaves every field null, so each value has to be filled through its setter.
	 */
	public SpaceIntroduce() {
		super();
	}

}
