/*
 * Member page data: detail holds the member's profile and team fields, and options holds
 * per-action flags. The flags are strings, so callers compare them as text and not as numbers.
 */
package com.sysatix.entity;

import com.sysatix.entity.base.Entity;

public class TeamMember extends Entity {

    public OptionsBean options;
    public DetailBean detail;

    public static class OptionsBean extends Entity {
        /**
         * join_at_update : 0
         * position_update : 1
         * admin_quit : 0
         * quit : 0
         */

        public String join_at_update;
        public String position_update;
        public String admin_quit;
        public String quit;
    }

    /**
     * team_role here is a string, while role_type is an int.
     */
    public static class DetailBean extends Entity {

        public int id;
        public int role_type;
        public String name;
        public int gender;
        public String handicap;
        public String logo_path;
        public String team_id;
        public String position;
        public String join_at;
        public String tel;
        public int trm_id;
        public String team_role;
    }
}
