/*
 * Details of an event split into tee-time groups: text sections such as process, awards, cancel
 * rules and time notes, plus a time list divided into usable and disabled slots. Each slot has a
 * time, an id, a label, a player count and the names booked in it, and each name carries a member
 * flag string.
 */
package com.sysatix.entity;

import java.io.Serializable;
import java.util.List;

public class EventDivideList implements Serializable {

    public String type;
    public String title;
    public String event_date;
    public TimeListArrayBean time_list_array;
    public String id;
    public String process;
    public String include;
    public String awards;
    public String remark;
    public String service_tel;
    public String same_time_tee_off;
    public String time_notice;

    public String cancel_rule;
    public String privilege;
    public String time_certain;

    public static class TimeListArrayBean implements Serializable{
        public List<UsableBean> usable;
        public List<UsableBean> disable;


    }

    public static class UsableBean implements Serializable{
        /**
         * time : 10:32
         * id : a39d67700aa2fa4d824444083cf4aecd
         * label : 2人
         * num : 2
         */

        public String time;
        public String id;
        public String label;
        /**
         * The player count in the slot; in the sample the label "2人" pairs with num 2.
         */
        public int num;
        public List<NamesBean> names;

    }

    public static class NamesBean implements Serializable{
        /**
         * name : 姓名1
         * is_member : F
         */

        public String name;
        public String is_member;

    }
}
