/*
 * Profile of one team member: identity and join data, gender and email, and company details such
 * as position, business, phone and fax, all held as strings.
 */
package com.sysatix.entity;

import com.sysatix.entity.base.Entity;

public class GetTeamMemberInfos extends Entity {


    public String tm_id;
    public String logo_path;
    public String name;
    public String position;
    public String company_position;
    public String join_at;
    public String gender;
    public String company;
    public String company_brif;
    public String company_business;
    public String company_phone;
    public String company_fax;
    public String email;


}
