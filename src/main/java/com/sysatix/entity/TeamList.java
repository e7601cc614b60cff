/*
 * Paged list of teams. moreData holds the next-page query, as in the sample ?p=2, and listData
 * holds the team summaries.
 */
package com.sysatix.entity;

import com.sysatix.entity.base.Entity;

import java.util.List;

public class TeamList extends Entity{

    /**
     * moreData : ?p=2
     * listData : [{"id":11,"title":"hkhk","city":"北京","num":0,"logo_path":"","tm_id":16}]
     */
    public String show_event;
    public String moreData;
    public List<ListDataBean> listData;

    public static class ListDataBean extends Entity {

        /**
         * id : 11
         * title : hkhk
         * city : 北京
         * num : 0
         * logo_path :
         * tm_id : 16
         * role_type : 1
         */

        public int id;
        public String title;
        public String city;
        public int num;
        public String logo_path;
        public int tm_id;
        /**
         * Stays 0 when the JSON has no role_type key.
         */
        public int role_type = 0;
    }
}
