/*
 * Serializable wrapper for the list of space summaries under the key spaces.
 */
package com.sysatix.entity;

import com.sysatix.entity.base.Entity;

import java.util.List;

public class SpaceBookList extends Entity{

    public List<SpaceListBean> spaces;
}
