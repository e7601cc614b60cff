/*
 * A message holding an action name and the id it applies to.
 */
package com.sysatix.entity;

import com.sysatix.entity.base.Entity;

public class PanicDetailMsg extends Entity {

    /**
     * action : mallProduct
     * id : 17
     */

    public String action;
    public String id;
}
