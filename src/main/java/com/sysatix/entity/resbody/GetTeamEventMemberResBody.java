/*
 * Event members in two views: normal_member is a flat list with a count string, and group_member
 * is a set of numbered groups, each holding its members.
 */
package com.sysatix.entity.resbody;

import androidx.annotation.Keep;

import com.sysatix.entity.TeamEventMemberObj;
import com.sysatix.entity.base.Entity;

import java.util.ArrayList;

@Keep
public class GetTeamEventMemberResBody extends Entity {


    /**
     * group_member : {"group_num":2,"data":[{"group":1,"member":[{"tm_id":"70","teme_id":"67","id":"11","name":"测试三","pic":"","gender":"1","group":"1","register":"1"}]},{"group":2,"member":[]}]}
     */
    public NormalMemberBean normal_member;
    public GroupMemberBean group_member;

    @Keep
    public static class NormalMemberBean extends Entity {

        public ArrayList<TeamEventMemberObj> data;


        public String member_num;

    }

    @Keep
    public static class GroupMemberBean extends Entity {

        /**
         * group_num : 2
         * data : [{"group":1,"member":[{"tm_id":"70","teme_id":"67","id":"11","name":"测试三","pic":"","gender":"1","group":"1","register":"1"}]},{"group":2,"member":[]}]
         */
        public int group_num;
        /**
         * Initialised empty, so a new GroupMemberBean has a non-null list.
         */
        public ArrayList<DataBean> data = new ArrayList<>();
    }

    @Keep
    public static class DataBean extends Entity {
        /**
         * Group number. The sample shows groups 1 and 2 with group_num 2, and a group can have an
         * empty member list.
         */
        public int group;

        /**
         * The 4 is only the starting capacity; the list itself starts empty.
         */
        public ArrayList<TeamEventMemberObj> member = new ArrayList<>(4);
    }
}
