/*
 * A list of order menu entries, each a label with an int value.
 */
package com.sysatix.entity;

import com.sysatix.entity.base.Entity;

import java.util.ArrayList;

public class OrderMenu extends Entity {
    public ArrayList<MenuBean> menu;

    public static class MenuBean extends Entity {
        public String label;
        public int value;
    }
}
