package com.sysatix.entity.resbody;

import com.sysatix.entity.base.Entity;

/**
 * A single announcement. Its id and team_id are ints, unlike the string ids in the team
 * announcement list.
 */
public class GetAnnouncementResBody extends Entity {

    /**
     * 公告ID
     */
    public int id;
    /**
     * 标题
     */
    public String title;
    /**
     * 内容
     */
    public String content;
    /**
     * 创建时间
     */
    public String create_at;
    /**
     * 所属球队 ID
     */
    public int team_id;
    /**
     * 创建者 名称
     */
    public String name;

    /**
     * 创建者 Logo
     */
    public String logo;
}
