/*
 * Team share-code reply: a team summary under the key members, and the ShareBean to share.
 */
package com.sysatix.entity;

import com.sysatix.entity.base.Entity;

public class TeamShareCode extends Entity {

    public MembersBean members;
    public ShareBean share;

    public static class MembersBean extends Entity{

        public int id;
        public String title;
        public int city_id;
        public String city_name;
        public int num;
        public String logo_path;
    }
}
