/*
 * Two-level region list: each ProvinceBean has an int id, a name and its CityBean entries.
 */
package com.sysatix.entity.resbody;

import com.sysatix.entity.base.Entity;

import java.util.List;

public class GetEstateCityListResBody extends Entity {

    public List<ProvinceBean> province;

    public static class ProvinceBean extends Entity {

        /**
         * ID
         */
        public int id;
        /**
         * 省份/直辖市 名称
         */
        public String name;

        /**
         * Has no initializer, so it stays null unless assigned.
         */
        public List<CityBean> city;

        public static class CityBean extends Entity {

            /**
             * Declaring this constructor removes the implicit no-argument constructor, so every
             * CityBean made in code is built with both an id and a name.
             */
            public CityBean(int id, String name) {
                this.id = id;
                this.name = name;
            }

            /**
             * 城市 ID
             */
            public int id;
            /**
             * 城市名称
             */
            public String name;
        }
    }
}
