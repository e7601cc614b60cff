/*
 * The current user's personal and company profile; every field except the numeric id is a string,
 * gender and handicap included.
 */
package com.sysatix.entity;

import com.sysatix.entity.base.Entity;

public class TeamMyInfo extends Entity{

    public int id;
    public String name;
    public String logo_path;
    public String company;
    public String company_position;
    public String gender;
    public String tel;
    public String handicap;
    public String company_phone;
    public String company_fax;
    public String email;
    public String company_business;
    public String company_brif;
}
