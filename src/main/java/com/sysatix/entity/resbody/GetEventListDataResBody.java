/*
 * Serializable page of EventBean items, with a moreData string kept beside them.
 */
package com.sysatix.entity.resbody;

import androidx.annotation.Keep;

import com.sysatix.entity.EventBean;

import java.io.Serializable;
import java.util.List;

@Keep
public class GetEventListDataResBody implements Serializable {

    public String moreData;
    public List<EventBean> items;

}
