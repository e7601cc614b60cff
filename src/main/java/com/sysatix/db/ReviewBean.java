package com.sysatix.db;

import java.io.Serializable;

/**
 * Serializable with no serialVersionUID, so field changes alter the stream version.
 */
public class ReviewBean implements Serializable{

	public String id;
	public String brief;
	public String brieftitle;
	public String occurdate;
	public String location;
	public String imagurl;
	public String webUrl;

}
