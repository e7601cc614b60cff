/*
 * Team events grouped by date range. data holds DataBean entries, each with a date label and its
 * event_data list. moreData is kept as a paging string.
 */
package com.sysatix.entity.resbody;

import androidx.annotation.Keep;

import com.sysatix.entity.base.Entity;

import java.util.List;

public class GetTeamEventListResBody extends Entity {

    /**
     * moreData : 0
     * data : [{"date":"2018-01-01 - 2018-12-06","event_data":[{"id":3,"event_name":"支支支","event_time":"待定","state":2,"state_text":"报忿中","space_name":"邮苼"},{"id":5,"event_name":"555","event_time":"待定","state":4,"state_text":"己結束","space_name":"测试，"}]}]
     */

    public String moreData;
    public List<DataBean> data;

    /**
     * One date group. date is a single display string covering a range and is not parsed here.
     */
    @Keep
    public static class DataBean extends Entity {
        /**
         * date : 2018-01-01 - 2018-12-06
         * event_data : [{"id":3,"event_name":"支支支","event_time":"待定","state":2,"state_text":"报忿中","space_name":"邮苼"},{"id":5,"event_name":"555","event_time":"待定","state":4,"state_text":"己結束","space_name":"测试，"}]
         */
        public String date;
        public List<EventDataBean> event_data;

        /**
         * One event row. state is an int and state_text carries its display label, but nothing in
         * this class ties the two together.
         */
        @Keep
        public static class EventDataBean extends Entity {
            /**
             * id : 3
             * event_name : 支支支
             * event_time : 待定
             * state : 2
             * state_text : 报忿中
             * space_name : 邮苼
             */
            public int id;

            public String event_name;

            public String event_time;

            public int state;

            public String state_text;

            public String space_name;

            public String img;

            /**
             * img and score_id do not appear in the sample rows, and without them they stay null.
             */
            public String score_id;
        }
    }
}
