/*
 * Score entry setup for an event: id, venue and time fields, plus a list of ParBean choices, each
 * with a string id and a name.
 */
package com.sysatix.entity.resbody;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.sysatix.entity.base.Entity;

import java.util.List;

public class GetTeamEventScoreApplyResBody extends Entity {

    /**
     * id : 5
     * event_name : event_name测试
     * space_id : 12
     * space_name : 上海时光球场
     * event_time : 2018年4月7日
     * par : [{"id":"1","name":"翻领"},{"id":"2","name":"白色标"},{"id":"3","name":"黄色标"},{"id":"4","name":"蓝色标"}]
     */
    public int id;
    public String event_name;
    public int space_id;
    public String space_name;
    public String event_time;
    public List<ParBean> par;

    @Keep
    public static class ParBean {

        /**
         * id : 1
         * name : 翻领
         */
        public String id;
        public String name;

        /**
         * Returns only name, so anything that shows a ParBean through toString, such as an
         * ArrayAdapter, displays that label.
         */
        @NonNull
        @Override
        public String toString() {
            return name;
        }
    }
}
