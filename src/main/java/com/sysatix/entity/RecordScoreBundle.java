/*
 * Scores for one card: par and score lists, both starting empty rather than null, with ids, tee
 * platform, name and picture.
 */
package com.sysatix.entity;

import com.sysatix.entity.base.Entity;

import java.util.ArrayList;
import java.util.List;

public class RecordScoreBundle extends Entity {
    public List<Integer> par = new ArrayList<>();
    public List<Integer> scoreList = new ArrayList<>();
    public String score_id;
    public int tm_id;
    public String tem_id;
    public String tee_platform;
    public String name;
    public String pic;
}
