/*
 * An image entry: a picture string plus its AdExtras payload.
 */
package com.sysatix.entity;

import com.sysatix.entity.base.Entity;

public class AppImage extends Entity{

    public AdExtras extras;
    public String pic;
}
