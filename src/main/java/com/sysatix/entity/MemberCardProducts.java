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

        public String toString() {
            return label;
        }
    }
}
