/*
 * Holds one search-history entry: the searched text and its time as a boxed Long, which is null
 * until set.
 */
package com.sysatix.db;

/**
 * 搜索记录的实体类
 */
public class SearchEntity {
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
