package com.sysatix.entity;

import java.io.Serializable;

/**
 * Summary of one event as listed: id, title, start date and tee time, pictures, prices, state and
 * flags, each held as a string.
 */
public class EventBean implements Serializable{
    //     赛事id
    public String id;
    //    赛事标题
    public String title;
    //    开始日期
    public String start_date;
    //    开始时间
    public String tee_time;
    public String list_pic;

    //会员报名价格
    public String member_price;
    //    嘉宾报名价格
    public String guest_price;
    public String index;
    /**
     * tmclub_price and member_reduce_price stay raw strings like the other prices and need parsing
     * before any arithmetic.
     */
    public String tmclub_price;
    public String member_reduce_price;
    //赛事状态
    public String state;

    public String dataType;//0是原生项目 1是H5项目

    public String pic;

    public String order_remainder;
    public String hot;
}
