package com.sysatix.entity;

import java.io.Serializable;

/**
 * One flash-sale item: picture, price texts, title and content, plus ad extras. original_price
 * arrives with its label text included, as the sample shows.
 */
public class FireSaleBean implements Serializable {


    public AdExtras extras;
    /**
     * price : 50.00
     * content : 玩篮球
     * original_price : 原价：56.00
     * title : 秒杀666
     */


    public String pic;
    public String price;
    public String content;
    public String original_price;
    public String title;
    public String price_accurate;


}
