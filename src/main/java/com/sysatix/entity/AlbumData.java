/*
 * One album group: its type, a number and the image strings it holds.
 */
package com.sysatix.entity;

import com.sysatix.entity.base.Entity;

import java.util.List;

public class AlbumData extends Entity {

    public String type;
    public int num;
    public List<String> images;

}
