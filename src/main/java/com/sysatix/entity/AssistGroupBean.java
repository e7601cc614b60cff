/*
 * A labelled group of names; the list starts empty rather than null, so callers can add to it at
 * once.
 */
package com.sysatix.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AssistGroupBean implements Serializable {

    public String label;
    public List<NameBean> names = new ArrayList<>();

}
