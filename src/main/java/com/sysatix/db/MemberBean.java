/*
 * Serializable holder for a title, two price strings and an integer flag.
 */
package com.sysatix.db;

import java.io.Serializable;

public class MemberBean implements Serializable {
	public String title;
	public String price;
	public String secondPrice;
	public int flag;
	
}
