/*
 * Describes one property listing. info bundles the estate's attributes, an AlbumBean, a
 * certificate list and a list of floor-plan entries. Almost every estate attribute is text, so
 * units, ranges and symbols travel inside the value and are not parsed here.
 */
package com.sysatix.entity.resbody;

import com.sysatix.entity.AlbumBean;
import com.sysatix.entity.base.Entity;

import java.util.ArrayList;
import java.util.List;

public class GetEstateDetailResBody extends Entity {

    /**
     * Single entry point for the whole detail; it is null until set.
     */
    public InfoBean info;

    public static class InfoBean extends Entity {

        public EstateBean estate;

        public AlbumBean album;

        /**
         * Declared as an ArrayList rather than a List, so readers can use ArrayList methods
         * without casting.
         */
        public ArrayList<CertificateBean> certificate;

        /**
         * Each DoorsBean describes one layout with its image name, room and hall counts, features
         * and floor area.
         */
        public List<DoorsBean> doors;
    }

    public static class EstateBean extends Entity {


        /**
         * Numeric id, unlike the string ids used by the other listing types in this package.
         */
        public int id;

        /**
         * 不动产 -- 预售
         */
        public String state;
        public String name;
        /**
         * 参考均价
         */
        public String reference_price;

        /**
         * Holds an image name, not a loaded image.
         */
        public String img_name;

        /**
         * 县/市级 行政区化码
         */
        public String city;

        /**
         * 楼盘地址
         */
        public String address_detail;

        /**
         * Coordinates are doubles and are 0.0 when never assigned. Since 0.0 is a valid
         * coordinate, zero cannot mark a missing location.
         */
        public double longitude;
        public double latitude;

        /**
         * 开盘时间
         */
        public String open_date;

        /**
         * 属性 住宅/商住
         */
        public String property_type;

        /**
         * 物业公司
         */

        public String property_company;
        /**
         * 物业费 1.58元/月
         */
        public String property_fee;
        /**
         * 开发商
         */
        public String developer;
        /**
         * 产权年限 70年
         */
        public String property_right_years;

        /**
         * 建筑类型 底盘是多层，高层是高层
         */
        public String architecture_type;

        /**
         * 占地面积 36644㎡~83289㎡
         */
        public String area_covered;

        /**
         * 容积率 3.2
         */
        public String volume_rate;
        /**
         * 楼栋总数
         */
        public String households_num;

        /**
         * 供暖方式
         */
        public String heating_mode;
        /**
         * 设施 休闲会所/物卡乐园
         */
        public String remark_title;
        /**
         * 备注 暂无坏息
         */
        public String remark_content;
        /**
         * 楼庄建筑面积 56225㎡
         */
        public String floor_area;
        /**
         * 绿化率 >35%
         */
        public String greening_rate;
        /**
         * 车位 2840
         */
        public String parking_space;
        /**
         * 装修说明 精装修
         */
        public String decoration_remark;

        /**
         * 销售状况 在售
         */
        public String sales_state;
        /**
         * 开盘时间 2017-09-01
         */
        public String launch_date;
        /**
         * 售楼处地址 穿英雄大街旁
         */
        public String sales_address;
        /**
         * 楼盘服务电话
         */
        public String service_phone;
    }

    /**
     * One permit record: title, number text and issue date as strings, plus its own create_at.
     */
    public static class CertificateBean extends Entity {

        public int id;
        /**
         * 证书名称 建设用地规划许可证
         */
        public String title;
        /**
         * 证号 2015年划让字第0440号
         */
        public String binding_ban;
        /**
         * 发证日期 2015-12-26
         */
        public String certification_date;
        /**
         * 创建时间
         */
        public String create_at;
    }

    /**
     * Counts such as room_num and hall_num are strings, so any numeric use needs parsing first.
     */
    public static class DoorsBean extends Entity {

        public String img_name;

        /**
         * 室数
         */
        public String room_num;

        /**
         * 厅数
         */
        public String hall_num;
        /**
         * 特点
         */
        public String features;
        /**
         * 建面
         */
        public String floor_area;

    }
}
