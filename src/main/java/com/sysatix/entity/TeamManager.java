/*
 * Pairs a team_role code with a tm_id.
 */
package com.sysatix.entity;

import com.sysatix.entity.base.Entity;

public class TeamManager extends Entity {

    public int team_role;
    public int tm_id;
}
