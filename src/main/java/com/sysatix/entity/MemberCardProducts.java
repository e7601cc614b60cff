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
        public String is_open;                                   // "T": the card the member holds
        public BannerBean banner;
        public String annual_desc;                               // 年费说明 (HTML)
        public ArrayList<RenewInformationBean> rights_collection; // 包含权益
        public ArrayList<GiftCollections> gift_collection;      // 会员礼品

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

    /**
     * 会员礼品: type "text" is a titled list of texts, any other type a coupon block (vouchers
     * and their rules); h5_exchange_link is the exchange page, empty when there is none.
     */
    public static class GiftCollections extends Entity {
        public String type;
        public String title;
        public String h5_exchange_link;
        public ArrayList<TextCollectionsBean> text_collections;
        public ArrayList<ClubVoucherBean> coupon_collections;
    }

    /**
     * One line of text and its colour ("#RRGGBB").
     */
    public static class TextCollectionsBean extends Entity {
        public String text;
        public String color;
    }

    /**
     * A voucher of a coupon block: its amount and how many.
     */
    public static class ClubVoucherBean extends Entity {
        public String amount;
        public String num;
    }
}
