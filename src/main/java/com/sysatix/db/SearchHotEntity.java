/*
 * Holds one search-history row, the term and its save time in milliseconds, as SearchHotDAO writes
 * and reads it.
 */
package com.sysatix.db;

/**
 * 搜索历史实体
 * 
 * @ClassName: SearchHotEntity
 * 
 */
public class SearchHotEntity {

	private String searchName;
	private Long searchTime;

	public String getSearchName() {
		return searchName;
	}

	public void setSearchName(String searchName) {
		this.searchName = searchName;
	}

	public Long getSearchTime() {
		return searchTime;
	}

	public void setSearchTime(Long searchTime) {
		this.searchTime = searchTime;
	}

}
