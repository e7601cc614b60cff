package com.sysatix.entity.resbody;

import com.sysatix.entity.base.Entity;

import java.util.List;

public class GetEstateListResBody extends Entity {

    /**
     * moreData is a string, not a boolean, so compare it as text.
     */
    public String moreData;

    public List<ListDataBean> listData;

    /**
     * Unlike the other beans this does not extend Entity. id is a string here, although the sample
     * shows a number.
     */
    public static class ListDataBean {
        /**
         * id : 22
         * address_detail : 静安寺金茂凯悦广场
         * name : 锦悦华庭
         * reference_price : 3.50万元/㎡
         * features : ["多层/南北","三居/两间"]
         * state : 拍卖
         */

        public String id;
        public String address_detail;
        public String name;
        public String img_name;
        public String reference_price;
        /**
         * 不动产-拍卖 不动产-预售 不动产-在售 不动产-摇号
         * 拍卖 预售 在售 摇号
         */
        public String state;
        public List<String> features;
    }
}
