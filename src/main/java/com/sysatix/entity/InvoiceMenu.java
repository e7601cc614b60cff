/*
 * Holds a menu as a list of value and label pairs, each entry itself an Entity.
 */
package com.sysatix.entity;

import com.sysatix.entity.base.Entity;

import java.util.ArrayList;

public class InvoiceMenu extends Entity {


    public ArrayList<MenuBean> menu;

    public static class MenuBean extends Entity {
        public int value;
        public String label;
    }
}
