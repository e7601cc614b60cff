/*
 * Holds an album response: a count and the album groups, the latter read from the JSON key "data".
 */
package com.sysatix.entity;

import com.google.gson.annotations.SerializedName;
import com.sysatix.entity.base.Entity;

import java.util.List;

public class AlbumBean extends Entity {

    public int count;
    @SerializedName("data")
    public List<AlbumData> album;

}
