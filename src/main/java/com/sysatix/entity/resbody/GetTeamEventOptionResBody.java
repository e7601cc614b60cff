/*
 * Options response for the team event form: the owning team's title, plus the registration
 * methods, each with display text and an integer value.
 */
package com.sysatix.entity.resbody;

import androidx.annotation.Keep;

import com.sysatix.entity.base.Entity;

import java.util.List;

/**
 * 创建/编辑球队活动的选项: 所属球队及报名方式
 */
@Keep
public class GetTeamEventOptionResBody extends Entity {

    public TeamBean team;
    public List<RegistrationMethodBean> registration_method;

    @Keep
    public static class TeamBean extends Entity {
        public String title;
    }

    @Keep
    public static class RegistrationMethodBean extends Entity {
        public String text;
        public int val;

        /**
         * 报名方式列表直接交给 ArrayAdapter 显示, 显示的是 text
         */
        @Override
        public String toString() {
            // Returns null when text is null.
            return text;
        }
    }
}
