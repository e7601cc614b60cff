/*
 * Announcement page for a team: an is_create string plus announcements, which nests a moreData
 * string and the listData entries. Every field in ListDataBean is a string, including the ids.
 */
package com.sysatix.entity.resbody;

import com.sysatix.entity.base.Entity;

import java.util.List;

public class GetTeamAnnouncementListResBody extends Entity {


    /**
     * is_create : 1
     * announcements : {"moreData":"0","listData":[{"tm_id":"55","team_id":"55","id":"澄阳","title":"测试","content":"吉顺市民中心","create_at":"2018-03-06 15:56","is_read":"0"}]}
     */
    public String is_create;
    public AnnouncementsBean announcements;

    /**
     * Paging wrapper. moreData is a string such as the sample's "0", not a boolean.
     */
    public static class AnnouncementsBean extends Entity {

        /**
         * moreData : 0
         * listData : [{"tm_id":"55","team_id":"55","id":"澄阳","title":"测试","content":"吉顺市民中心","create_at":"2018-03-06 15:56","is_read":"0"}]
         */
        public String moreData;
        public List<ListDataBean> listData;
    }

    /**
     * One announcement. is_read uses "0" for unread and "1" for read, as text rather than an int.
     */
    public static class ListDataBean extends Entity {
        /**
         * 公告ID
         */
        public String id;
        /**
         * 所属球队ID
         */
        public String team_id;
        /**
         * 标题
         */
        public String title;
        /**
         * 內容
         */
        public String content;
        /**
         * 创忿时间
         */
        public String create_at;
        /**
         * 公告创忿者ID
         */
        public String tm_id;
        /**
         * 创忿者名柛
         */
        public String name;
        /**
         * 创忿者Logo
         */
        public String logo;
        /**
         * 该公告栱得栱者已读物合
         * 0未读 1已读
         */
        public String is_read;

        /**
         * 1已读 2未共开 3已超时 4发布
         */
        public String state_text;

    }
}
