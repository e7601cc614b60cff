/*
 * Plain holder of five public strings, with no behavior of its own.
 */
package com.sysatix.entity;

public class HotMember {

	public String id;
	public String pic;
	public String url;
	public String type;
	public String price;

}
