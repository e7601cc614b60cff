/*
 * Carries the figures for one order discount: the goods total price and quantity, a promotion's
 * id, type, label and threshold price or quantity, the subtotals of goods matching the promotion's
 * condition, the discount price and the remaining difference. Prices are held as strings, so any
 * arithmetic must parse them first, while quantities are ints that start at 0. Every field is
 * public and also has a getter and setter, so both paths reach the same state.
 */
package com.sysatix.entity;

import java.io.Serializable;

/**
 * desc :订单商品折扣model
 */

public class GoodsDiscountBean implements Serializable {
    //商品总价
    public String goodsTotalPrice;
    //活动
    public String promoId;
    //文案提示
    public String promoLabel;
    //折扣价
    public String discountPrice;
    //筛选出同品牌分类的总价
    public String conditionPriceTotal;
    //筛选出同品牌分类的数量*单价
    public String conditionQuantityPriceTotal;
    //差价
    public String userDifferencePrice;
    //商品总数
    public int goodsTotalQuantity;
    //活动类型
    public String promoType;
    //活动条件价格
    public String promoConditionPrice;
    //活动条件数量
    public int promoConditionQuantity;

    /**
     * Search keyword carried with the discount data; toString does not print it.
     */
    public String keyword;

    public String getGoodsTotalPrice() {
        return goodsTotalPrice;
    }

    public void setGoodsTotalPrice(String goodsTotalPrice) {
        this.goodsTotalPrice = goodsTotalPrice;
    }

    public int getGoodsTotalQuantity() {
        return goodsTotalQuantity;
    }

    public void setGoodsTotalQuantity(int goodsTotalQuantity) {
        this.goodsTotalQuantity = goodsTotalQuantity;
    }

    public String getPromoId() {
        return promoId;
    }

    public void setPromoId(String promoId) {
        this.promoId = promoId;
    }

    public String getPromoType() {
        return promoType;
    }

    public void setPromoType(String promoType) {
        this.promoType = promoType;
    }

    public String getPromoConditionPrice() {
        return promoConditionPrice;
    }

    public void setPromoConditionPrice(String promoConditionPrice) {
        this.promoConditionPrice = promoConditionPrice;
    }

    public int getPromoConditionQuantity() {
        return promoConditionQuantity;
    }

    public void setPromoConditionQuantity(int promoConditionQuantity) {
        this.promoConditionQuantity = promoConditionQuantity;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    public String getConditionPriceTotal() {
        return conditionPriceTotal;
    }

    public void setConditionPriceTotal(String conditionPriceTotal) {
        this.conditionPriceTotal = conditionPriceTotal;
    }

    public String getConditionQuantityPriceTotal() {
        return conditionQuantityPriceTotal;
    }

    public void setConditionQuantityPriceTotal(String conditionQuantityPriceTotal) {
        this.conditionQuantityPriceTotal = conditionQuantityPriceTotal;
    }

    public String getUserDifferencePrice() {
        return userDifferencePrice;
    }

    public void setUserDifferencePrice(String userDifferencePrice) {
        this.userDifferencePrice = userDifferencePrice;
    }

    public String getPromoLabel() {
        return promoLabel;
    }

    public void setPromoLabel(String promoLabel) {
        this.promoLabel = promoLabel;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * Prints every field except keyword, in an order that differs from the declarations; promoId
     * is printed without quotes, unlike the other string fields.
     */
    @Override
    public String toString() {
        return "GoodsDiscountBean{" +
                "goodsTotalPrice='" + goodsTotalPrice + '\'' +
                ", userDifferencePrice='" + userDifferencePrice + '\'' +
                ", discountPrice='" + discountPrice + '\'' +
                ", promoId=" + promoId +
                ", promoLabel='" + promoLabel + '\'' +
                ", conditionPriceTotal='" + conditionPriceTotal + '\'' +
                ", conditionQuantityPriceTotal='" + conditionQuantityPriceTotal + '\'' +
                ", goodsTotalQuantity=" + goodsTotalQuantity +
                ", promoType='" + promoType + '\'' +
                ", promoConditionPrice='" + promoConditionPrice + '\'' +
                ", promoConditionQuantity=" + promoConditionQuantity +
                '}';
    }
}
