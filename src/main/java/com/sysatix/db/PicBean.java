/*
 * Serializable picture entry whose five fields are all strings.
 */
package com.sysatix.db;

import java.io.Serializable;

public class PicBean implements Serializable {

	public String id;
	public String type;
	public String val;
	public String pic;
	public String sort;

}
