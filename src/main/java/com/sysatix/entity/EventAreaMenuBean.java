/*
 * A menu of event regions, each with a name and a calendar_available flag held as a string.
 */
package com.sysatix.entity;

import java.util.List;

public class EventAreaMenuBean {

    public List<MenuBean> menu;

    public static class MenuBean {
        /**
         * name : 内蒙古地区
         * calendar_available : 1
         */

        public String name;
        public String calendar_available;

    }
}
