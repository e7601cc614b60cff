/*
 * Order tracking data: the order's header with id, assignee and phone, creation time, title,
 * picture and tee time, plus a list of tracking steps. Each step holds a title text, a time, an
 * assignee and a phone number.
 */
package com.sysatix.entity;

import com.sysatix.entity.base.Entity;

import java.util.List;

public class OrderTrackBean extends Entity{

    public OrderBean order;
    public List<OrderTrackingBean> orderTracking;

    public static class OrderBean extends Entity{
        /**
         * id : 497302
         * create_time : 2019-03-05 10:54:40
         */

        public String id;
        public String assignee;
        public String assignee_phone;
        public String create_time;
        public String title;
        public String pic;
        public String tee_time;
    }

    public static class OrderTrackingBean extends Entity {
        /**
         * title_text : 支付成功
         * time : 2019-03-05 10:54:40
         */

        public String title_text;
        public String time;
        public String assignee;
        public String tel;
    }
}
