/*
 * Holds a three-level member listing: groups keyed by an initial, each with its members, and each
 * member with its guests. Every level extends Entity.
 */
package com.sysatix.entity.resbody;

import com.sysatix.entity.base.Entity;

import java.util.List;

public class AdminGetEventMemberResBody extends Entity {
    public List<MemberBean> member;

    /**
     * One group, where initial labels the group and members lists the entries under it.
     */
    public static class MemberBean extends Entity {
        public String initial;
        public List<MembersBean> members;
    }

    public static class MembersBean extends Entity {
        public String tm_id;
        public String tem_id;
        public String logo_path;
        public String mid;
        public String name;
        public String register;
        /**
         * Guests attached to this member, each with an int id and a name.
         */
        public List<GuestBean> guest;
    }

    public static class GuestBean extends Entity {
        public int id;
        public String name;
    }
}
