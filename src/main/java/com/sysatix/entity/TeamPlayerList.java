/*
 * Team roster grouped by initial letter: amount plus items, each item being an initial with its
 * members. MembersBean also serves as the result type of SearchTeamPlayerList.
 */
package com.sysatix.entity;

import com.sysatix.entity.base.Entity;

import java.util.List;

public class TeamPlayerList extends Entity{

    public int amount;
    public List<ItemsBean> items;

    public static class ItemsBean extends Entity {
        /**
         * The grouping letter shared by this item's members.
         */
        public String initial;
        public List<MembersBean> members;

        public static class MembersBean extends Entity {
            public String id;
            public String team_role;
            public String trm_id;
            public int role_type;
            public String name;
            public String company;
            public String company_position;
            public String logo_path;
            public String initial;
            /**
             * Selection state on the client, false until set.
             */
            public boolean checked;

            /**
             * Prints role_type in quotes even though it is an int, and leaves out trm_id and
             * checked.
             */
            @Override
            public String toString() {
                return "MembersBean{" +
                        "id='" + id + '\'' +
                        ", team_role='" + team_role + '\'' +
                        ", role_type='" + role_type + '\'' +
                        ", name='" + name + '\'' +
                        ", company='" + company + '\'' +
                        ", company_position='" + company_position + '\'' +
                        ", logo_path='" + logo_path + '\'' +
                        ", initial='" + initial + '\'' +
                        '}';
            }
        }


    }
}
