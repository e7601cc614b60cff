/*
 * Holds a single string id, which is the only value this result exposes.
 */
package com.sysatix.entity.resbody;

import com.sysatix.entity.base.Entity;

public class CreateTeamEventScoreResBody extends Entity {
    public String id;
}
