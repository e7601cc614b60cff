/*
 * Score list for one event: teamEvent with par and index lists, an is_admin string, and one
 * MemberScoresBean per player. The nested types here are plain classes that do not extend Entity.
 */
package com.sysatix.entity.resbody;

import com.sysatix.entity.base.Entity;

import java.util.List;

public class GetTeamEventMemberScoreListResBody extends Entity {


    /**
     * teamEvent : {"id":255,"score_id":"407","event_name":"测试球忿","space_name":"拾壹高尔夫","event_time":"2018-12-13","par":{"par":[4,5,3,4,3,4,5,3,4,5,3,4,3,4,5,3,4,5]},"index":{"index":["10","2","16","12","6","18","8","14","4","17","5","13","7","3","15","1","9","11"]}}
     * is_admin : 1
     */
    public TeamEventBean teamEvent;
    public String is_admin;
    public List<MemberScoresBean> member_scores;

    public static class TeamEventBean  {

        /**
         * id : 255
         * score_id : 407
         * event_name : 测试球忿
         * space_name : 拾壹高尔夫
         * event_time : 2018-12-13
         * par : {"par":[4,5,3,4,3,4,5,3,4,5,3,4,3,4,5,3,4,5]}
         * index : {"index":["10","2","16","12","6","18","8","14","4","17","5","13","7","3","15","1","9","11"]}
         */
        public int id;
        public String score_id;
        public String event_name;
        public String space_name;
        public String event_time;
        /**
         * Same nesting as the scorecard view, so read teamEvent.par.par for the integers.
         */
        public ParBean par;
        public IndexBean index;

        public static class ParBean  {
            public List<Integer> par;
        }

        public static class IndexBean  {
            /**
             * Index values are strings, so "18" must be parsed before a numeric comparison.
             */
            public List<String> index;
        }
    }

    public static class MemberScoresBean  {

        /**
         * tm_id and tee_platform are ints; the other ids and all score totals are strings.
         */
        public int tm_id;
        public int tee_platform;
        public String tem_id;
        public String pic;
        public String id;
        public String name;
        public String handicap;
        public String net;
        /**
         * is_team_member is a string flag, not a boolean.
         */
        public String is_team_member;
        public String gross;
    }

}
