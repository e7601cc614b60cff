/*
 * Serializable player row matching t_players: id, name, a selected flag kept as text, and pinyin.
 */
package com.sysatix.db;

import java.io.Serializable;

/**
 * 球员
 * 
 */
public final class PlayerBean implements Serializable {
	private static final long serialVersionUID = 1L;
	/** ID */
	public int id;
	/** 姓名 */
	public String name;
	/** 是否选中 */
	public String selected;
	/** 姓名拼音 */
	public String pinyin;
}
