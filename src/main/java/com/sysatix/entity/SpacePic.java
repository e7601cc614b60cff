/*
 * One picture of a space: its id and image path.
 */
package com.sysatix.entity;

import com.sysatix.entity.base.Entity;

public class SpacePic extends Entity{

    public String id;
    public String pic_path;
}
