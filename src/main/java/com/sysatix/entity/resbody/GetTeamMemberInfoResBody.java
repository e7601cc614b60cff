/*
 * One member profile: an int id, with name, picture, gender and handicap all kept as strings.
 */
package com.sysatix.entity.resbody;

import androidx.annotation.Keep;

import com.sysatix.entity.base.Entity;

public class GetTeamMemberInfoResBody extends Entity {

    public InfoBean info;

    @Keep
    public static class InfoBean extends Entity {

        public int id;
        public String name;
        public String pic;
        public String gender;
        public String handicap;
    }
}
