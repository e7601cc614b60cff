/*
 * A name-value pair whose toString returns only the name.
 */
package com.sysatix.entity;

import com.sysatix.entity.base.Entity;

public class NameValueBean extends Entity {

    public String name;
    public String value;

    public String toString() {
        return name;
    }
}
