/*
 * Serializable pair of a score event's numeric id and its name.
 */
package com.sysatix.entity;

import com.sysatix.entity.base.Entity;

public class ScoreEventBean extends Entity{

    public int id;
    public String event_name;
}
