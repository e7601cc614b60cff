/*
 * Event detail view. actions carries per-action permission strings, event holds the event fields,
 * member holds the participants and share holds a ShareBean. The flags arrive as text, while state
 * is an int.
 */
package com.sysatix.entity.resbody;

import androidx.annotation.Keep;

import com.sysatix.entity.ShareBean;
import com.sysatix.entity.TeamEventMemberObj;
import com.sysatix.entity.base.Entity;

import java.util.List;

public class GetTeamEventDetailResBody extends Entity {

    public ActionsBean actions;
    public EventBean event;
    public MemberBean member;
    public ShareBean share;

    /**
     * Each field is a flag string. The sample shows "1" or "0", so checks compare text rather than
     * booleans.
     */
    @Keep
    public static class ActionsBean extends Entity {
        /**
         * register : 1
         * cancel_register : 0
         * score_insert : 0
         * score_view : 0
         * end_register : 0
         * edit : 0
         * create_group : 0
         */

        /**
         * 1 均报佈 0 否
         */
        public String register;
        /**
         * 同上。消甿忿名按毓
         */
        public String cancel_register;
        /**
         * 录口球忿
         */
        public String score_insert;
        /**
         * 查看球忿
         */
        public String score_view;
        /**
         * 截止报佈
         */
        public String end_register;
        /**
         * 编辑比赛
         */
        public String edit;
        /**
         * create_group follows the same "1"/"0" text form shown in the sample.
         */
        public String create_group;
        /**
         * 批量归组  0不予显示
         */
        public String batch;


    }

    /**
     * Participants as TeamEventMemberObj entries. member_num is a separate string and is not
     * derived from the size of data.
     */
    @Keep
    public static class MemberBean extends Entity {

        public List<TeamEventMemberObj> data;
        /**
         * member_num : 测试，
         */

        public String member_num;
    }

    /**
     * Event fields. state is an int with the values 1 to 4 listed in its comment, and it is 0 when
     * never assigned.
     */
    @Keep
    public static class EventBean extends Entity {

        /**
         * event_name : 哈哈
         * event_time : 待定
         * state : 1
         * state_text : 报忿中
         * limit_num :
         * space_name : 测试，
         * remark :
         * registration_method : 哈哈哈
         * score_id : 121
         * space_id : -1
         */

        public String event_name;
        /**
         * 活动截止时间
         */
        public String event_time;
        /**
         * 比赛状忿 1 报忿中 2进行中 3赛后7天内 4已結束
         */
        public int state;
        /**
         * 己报佈人数촜少人
         */
        public String limit_num;

        public String space_name;

        public String img;

        /**
         * 裁判编号info detail 1 null
         */
        public String remark;
        public String registration_method;
        public String score_id;
        /**
         * space_id is a string; the sample shows "-1".
         */
        public String space_id;

        public String create_by;

        /**
         * team_id is an int, while create_by and team_name are strings.
         */
        public int team_id;
        public String state_text;
        public String team_name;
    }
}
