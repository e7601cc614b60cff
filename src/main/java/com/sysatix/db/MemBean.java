/*
 * Serializable holder for one listing item with image, title, two prices, a flag and a link.
 */
package com.sysatix.db;

import java.io.Serializable;

public class MemBean implements Serializable {
	public int id;
	public String imagUrl;
	public String title;
	public String price;
	public String secondPrice;
	public int flag;
	public String url;
	
}
