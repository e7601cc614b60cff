/*
 * One member's scorecard for one event. event carries the event details with par and index lists,
 * and member carries eighteen per-hole scores and totals. The nested EventBean here is a separate
 * type from com.sysatix.entity.EventBean, which this file does not import.
 */
package com.sysatix.entity.resbody;

import com.sysatix.entity.base.Entity;

import java.util.List;

public class GetMemberScoreViewResBody extends Entity {


    public EventBean event;
    public MemberBean member;

    public static class EventBean  extends Entity  {
        /**
         * id : 40
         * event_name : 香槟赛 No.15
         * score_id : 144
         * event_time : 2021-10-16
         * space_name : 拾壹高尔夫俱乐部Tee Real
         * before_par : 长&短
         * after_par : 长&短
         * par : {"par":[4,5,3,4,3,4,5,3,4,5,3,4,3,4,5,3,4,5]}
         * index : {"index":["10","2","16","12","6","18","8","14","4","17","5","13","7","3","15","1","9","11"]}
         */

        public int id;
        public String event_name;
        /**
         * score_id is a string while id is an int.
         */
        public String score_id;
        public String event_time;
        public String space_name;
        public String before_par;
        public String after_par;
        /**
         * Par values sit one level down inside ParBean, so callers read event.par.par. The sample
         * holds eighteen ints that sum to 71.
         */
        public ParBean par;
        /**
         * Index entries are strings, so "10" must be parsed before any numeric comparison.
         */
        public IndexBean index;
    }

    public static class ParBean extends Entity {
        public List<Integer> par;
    }

    public static class IndexBean  extends Entity {
        public List<String> index;
    }

    public static class MemberBean  extends Entity {
        /**
         * id : 12
         * tm_id : 2848
         * tem_id : 3733
         * score_one : 8
         * score_two : 0
         * score_three : 0
         * score_four : 0
         * score_five : 0
         * score_six : 0
         * score_seven : 0
         * score_eight : 0
         * score_nine : 0
         * score_ten : 0
         * score_eleven : 0
         * score_twelve : 0
         * score_thirteen : 0
         * score_fourteen : 0
         * score_fifteen : 0
         * score_sixteen : 0
         * score_seventeen : 0
         * score_eighteen : 0
         * gross : +8
         * net : 0
         * handicap : 15.8
         * pic :
         */

        public int id;
        public String name;
        /**
         * tm_id is an int but tem_id is a String, so the two ids cannot be compared without
         * conversion.
         */
        public int tm_id;
        public String tem_id;
        /**
         * score_one through score_eighteen each hold one hole, in order. Ints are 0 when never
         * set, so an unset hole and a score of zero look the same here.
         */
        public int score_one;
        public int score_two;
        public int score_three;
        public int score_four;
        public int score_five;
        public int score_six;
        public int score_seven;
        public int score_eight;
        public int score_nine;
        public int score_ten;
        public int score_eleven;
        public int score_twelve;
        public int score_thirteen;
        public int score_fourteen;
        public int score_fifteen;
        public int score_sixteen;
        public int score_seventeen;
        public int score_eighteen;
        /**
         * gross, net and handicap are text. The sample gross "+8" keeps its sign, and handicap
         * "15.8" needs parsing before any arithmetic.
         */
        public String gross;
        public String net;
        public String handicap;
        public String pic;
        public int tee_platform;
        public String sort;
    }
}
