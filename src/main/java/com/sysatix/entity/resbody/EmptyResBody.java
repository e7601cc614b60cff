/*
 * Result with only a msg string, for replies that carry no other data.
 */
package com.sysatix.entity.resbody;

import com.sysatix.entity.base.Entity;

public class EmptyResBody extends Entity{
    public String msg;
}
