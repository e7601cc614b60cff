/*
 * One key and value pair as stored in the config table.
 */
package com.sysatix.db;

public final class ConfigBean {	
	public String key;
	public String value;
	
}
