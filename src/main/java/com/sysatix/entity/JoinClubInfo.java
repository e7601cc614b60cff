/*
 * Result of a club join request, holding only the order number.
 */
package com.sysatix.entity;

import com.sysatix.entity.base.Entity;

public class JoinClubInfo extends Entity {

    public String orderNo;
}
