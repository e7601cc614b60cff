/*
 * Detail record for one space: id, name, address, phone, area, length, designer, grass,
 * facilities, description and mode as strings, plus lane_gallery as a list of strings.
 */
package com.sysatix.entity;

import com.sysatix.entity.base.Entity;

import java.util.ArrayList;

public class SpaceInfo extends Entity{

    public String id;
    public String space_name;
    public String space_addr;
    public String space_tel;
    public String space_area;
    public String space_length;
    public String space_designer;
    public String space_data;
    public String space_create_time;
    public String space_green_grass;
    public String space_lane_grass;
    public String space_facility;
    public String space_desc;
    public String space_mode;
    public ArrayList<String> lane_gallery;

}
