/*
 * Album list with an is_create flag string. Each AlbumsBean has ids, a name, a cover path, a count
 * string and an is_opening flag where 1 means public and 0 means not.
 */
package com.sysatix.entity.resbody;

import androidx.annotation.Keep;

import com.sysatix.entity.base.Entity;

import java.util.List;

public class GetTeamAlbumListResBody extends Entity {

    /**
     * is_create : 1
     * albums : [{"id":34,"team_id":55,"name":"111111","num":"0","is_opening":1}]
     */
    public String is_create;
    public List<AlbumsBean> albums;

    @Keep
    public static class AlbumsBean extends Entity {

        public int id;
        public int team_id;
        public String name;
        public String photo_path;
        /**
         * num is text, so counts need parsing before arithmetic.
         */
        public String num;
        /**
         * 相册是否公开 1是 0否
         */
        public int is_opening;
    }
}
