/*
 * A name with its member flag; toString gives the bare name for display.
 */
package com.sysatix.entity;

import java.io.Serializable;

public class NameBean implements Serializable {

    public String name;
    public String is_member;

    @Override
    public String toString() {
        return name;
    }
}
