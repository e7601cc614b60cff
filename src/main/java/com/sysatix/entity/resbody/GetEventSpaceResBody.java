/*
 * Lists venues, where each SpaceBean holds a string id and a space name.
 */
package com.sysatix.entity.resbody;

import androidx.annotation.Keep;

import com.sysatix.entity.base.Entity;

import java.util.List;

@Keep
public class GetEventSpaceResBody extends Entity {
    public List<SpaceBean> space;

    @Keep
    public static class SpaceBean extends Entity {
        /**
         * id : 42
         * space_name : 香榭高尔夫乡村俱乐部
         */

        public String id;
        public String space_name;

        /**
         * With this constructor declared, SpaceBean has no implicit no-argument constructor, so
         * both values are set when it is created.
         */
        public SpaceBean(String id, String space_name) {
            this.id = id;
            this.space_name = space_name;
        }
    }
}
