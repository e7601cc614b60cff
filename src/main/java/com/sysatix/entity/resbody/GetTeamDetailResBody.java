/*
 * Team page data: an is_apply string, an InfoBean of team details and a PhotoBean of thumbnail
 * image strings.
 */
package com.sysatix.entity.resbody;

import com.sysatix.entity.base.Entity;

import java.util.List;

public class GetTeamDetailResBody extends Entity {


    /**
     * "is_apply":1,//是否每可以连接 1是己装昃 0否
     */
    public String is_apply;
    public InfoBean info;
    public PhotoBean photo;

    /**
     * Unlike the other nested types here, InfoBean does not extend Entity.
     */
    public static class InfoBean {

        /**
         * Only id is an int; the other team fields are strings, including num.
         */
        public int id;
        /**
         * eg:陣州地区
         */
        public String city_name;
        /**
         * 球队声叕
         */
        public String declaration;
        /**
         * eg:4444
         */
        public String num;
        /**
         * 球队简忿
         */
        public String brief;
        /**
         * 球队创忿时间
         */
        public String found_at;
        /**
         * 球队名柛
         */
        public String title;
        /**
         * 球队logo
         */
        public String logo_path;
    }

    public static class PhotoBean extends Entity {

        /**
         * Holds the thumbnails as plain strings; this class does not resolve them.
         */
        public List<String>  thumb_img;
    }
}
