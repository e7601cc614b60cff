/*
 * Holds one event record as plain public String fields plus a list of CheckTimeEtity entries, and
 * is Serializable so it can be passed whole between components. Only some fields have getters and
 * setters; the rest are read and written directly. The seven-argument constructor fills the
 * summary fields, and the no-argument one leaves every field null so the fields can be filled one
 * by one.
 */
package com.sysatix.db;

import com.sysatix.entity.CheckTimeEtity;

import java.io.Serializable;
import java.util.ArrayList;

public class EventBean implements Serializable {

    public String id;
    public String title;
    public String pic;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }


    public String getMember_price() {
        return member_price;
    }

    public void setMember_price(String member_price) {
        this.member_price = member_price;
    }

    public String member_price;
    public String start_date;
    public String space_name;
    public String tee_time;
    public String index;

    public String getStart_date() {
        return start_date;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }


    public String getSpace_name() {
        return space_name;
    }

    public void setSpace_name(String space_name) {
        this.space_name = space_name;
    }

    public String getTee_time() {
        return tee_time;
    }

    public void setTee_time(String tee_time) {
        this.tee_time = tee_time;
    }

    public String lunch;
    public String type;
    public String dinner;
    /**
     * Only the list reference is stored here and it stays null until assigned; when the bean is
     * serialized, each element must itself be Serializable or Java serialization throws
     * NotSerializableException.
     */
    public ArrayList<CheckTimeEtity> courtList;
    public String guest_price;
    public String time_list;
    public String process;
    public String state;
    public String include;
    public String notice;
    public String remark;
    public String service_tel;
    public String cancel_rule;
    public String privilege;
    public String awards;

    public String event_date;

    /**
     * Sets only id, title, pic, member_price, start_date, space_name and tee_time; detail fields
     * such as lunch, courtList and event_date remain null.
     */
    public EventBean(String id, String title, String pic, String member_price, String start_date, String space_name, String tee_time) {
        this.id = id;
        this.title = title;
        this.pic = pic;
        this.member_price = member_price;
        this.start_date = start_date;
        this.space_name = space_name;
        this.tee_time = tee_time;
    }

    public EventBean() {
    }
}
