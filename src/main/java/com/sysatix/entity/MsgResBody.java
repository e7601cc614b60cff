/*
 * A response body that carries a single message string.
 */
package com.sysatix.entity;

import com.sysatix.entity.base.Entity;

public class MsgResBody extends Entity {
    public String msg;
}
