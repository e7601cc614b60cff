package com.sysatix.entity;

import com.sysatix.entity.base.Entity;

import java.util.ArrayList;

public class MemberCardProducts extends Entity {
    public ArrayList<ProductsBean> products;

    /**
     * Returns the first product whose type matches, or null if none does; products must not be
     * null.
     */
    public ProductsBean getProduct(int type) {
        for (ProductsBean product : products) {
            if (type == product.type) {
                return product;
            }
        }

        return null;
    }

    public static class ProductsBean extends Entity {
        /**
         * type : 1
         * label : 年卡
         * price : 9999
         */

        public int type;
        public String label;
        public int price;
        public BannerBean banner;                                  // 会员卡片的展示样式

        public String toString() {
            return label;
        }
    }

    /**
     * 会员卡片的展示样式: 卡面图、标题/副标题及其颜色
     */
    public static class BannerBean extends Entity {
        public String banner_image;
        public String banner_title;
        public ArrayList<String> banner_title_color_collections;   // 标题渐变色
        public String banner_subtitle;
        public String banner_subtitle_color;
        public String banner_fee_text;                             // 有效期文字
        public String banner_fee_color;                            // 有效期文字颜色
    }
}
