/*
 * Payload for a team's home page: the team profile, the is_update_bg flag string, the newest
 * announcement, album thumbnails, the newest event and a list of member dynamics.
 */
package com.sysatix.entity;

import com.sysatix.entity.base.Entity;

import java.util.List;

public class TeamMainInfo extends Entity {

    public TeamInfoBean teamInfo;
    public String is_update_bg;
    public NewAnnouncementBean new_announcement;
    public NewAlbumBean new_album;
    public NewEvent new_event;
    public List<DynamicsBean> dynamics;

    public static class TeamInfoBean {
        public int id;
        public int num;
        public String title;
        public String found_at;
        public String brief;
        public String city_id;
        public String city_name;
        public String logo_path;
        public String bg_path;
        public String declaration;
        public String leader_name;
    }

    /**
     * This class and the three below are inner (non-static) classes, so an instance made with new
     * needs an enclosing TeamMainInfo.
     */
    public class NewAnnouncementBean extends Entity {
        public String id;
        public String name;
        public String logo;
        public String title;
        public String content;
        public String create_at;
    }

    public class NewAlbumBean extends Entity {
        /**
         * Thumbnail images of the newest album, as strings.
         */
        public List<String> thumb_img;
    }

    public class NewEvent extends Entity {
        public String event_name;
        public int id;
        /**
         * The server also sends a matching display label in state_text.
         */
        public int state;
        public String state_text;
        public String space_name;
        public String event_time;
        public String img;
    }

    public class DynamicsBean extends Entity {
        public int id;
        public String source;
        public String stateText;
        public String apply_time;
        public String name;
        public String member_logo;
        /**
         * The server also sends a display label in stateText, a name written differently from
         * NewEvent's state_text.
         */
        public int state;
    }
}
