/*
 * Carries what an event application needs: the event with its prices and slot data, the applying
 * member, a service phone and notice lines. The outer bean and both nested beans implement
 * Serializable, so the whole set can be passed along as one object. Prices arrive as strings and
 * become BigDecimal values only when the getters are called.
 */
package com.sysatix.entity;

import com.sysatix.utils.StringConversionUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class ApplyEventBean implements Serializable{


    public EventBean event;
    public MemberBean member;
    public String service_tel;
    public List<String> notice;

    public static class EventBean implements Serializable{
        /**
         * space_id : 9
         * space_name : 测试球场009
         * id : 50
         * type : 1
         * max_member_num : 8
         * member_price : 1480.00
         * guest_price : 1600.00
         * event_date : 2021/3/17
         * decrease_times : 0
         * member_forbidden : 1
         * tee_time : 0800-0900
         */

        public String space_id;
        public String space_name;
        public String id;
        public String title;
        public String type;
        /**
         * max_member_num is an int, while the other event fields here are strings.
         */
        public int max_member_num;
        public String member_price;
        public String guest_price;
        public String event_date;
        public String decrease_times;
        public String member_forbidden;
        public String tee_time;
        public String price_notice;
        public String assist_id;

        /**
         * Parses member_price through StringConversionUtils; with the sample value "1480.00" this
         * gives the BigDecimal 1480.00.
         */
        public BigDecimal getMemberPrice() {
            return StringConversionUtils.parseBigDecimal(member_price);
        }

        /**
         * Same conversion for guest_price, so the sample "1600.00" becomes 1600.00.
         */
        public BigDecimal getGuestPrice() {
            return StringConversionUtils.parseBigDecimal(guest_price);
        }
    }

    public static class MemberBean implements Serializable{
        /**
         * tid : 391
         * type : 1
         * type_text : 会员
         */

        public String tid;
        public String name;
        public String tel;
        public String type_text;
    }
}
