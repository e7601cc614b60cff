/*
 * Describes a purchasable offer: raw flag strings with boolean accessors, price and time strings,
 * a list of PanicPackage options and a recharge configuration. Flags and prices stay as the
 * received text. Each accessor converts them on every call through StringConversionUtils.
 */
package com.sysatix.entity.resbody;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.google.gson.GsonBuilder;
import com.sysatix.entity.base.Entity;
import com.sysatix.utils.StringConversionUtils;

import java.math.BigDecimal;
import java.util.ArrayList;

public class GetPanicBuyBriefInfoResBody extends Entity {

    /**
     * 身份证信息是否必填 false 默认：否
     */
    public String id_no_required;

    /**
     * Converts id_no_required on each call. StringConversionUtils.parseBoolean decides which
     * strings count as true.
     */
    public boolean isIdNoRequired() {
        return StringConversionUtils.parseBoolean(id_no_required);
    }

    /**
     * 是否需要填写获取优惠充值账号（如电话费） false 默认：否
     */
    public String recharge_tel_required;

    /**
     * Same conversion as isIdNoRequired, applied to recharge_tel_required.
     */
    public boolean isRechargeTelRequired() {
        return StringConversionUtils.parseBoolean(recharge_tel_required);
    }

    /**
     * 收货地址是否必填 false 默认：否
     */
    public String address_required;

    /**
     * Same conversion again, applied to address_required.
     */
    public boolean isAddressRequired() {
        return StringConversionUtils.parseBoolean(address_required);
    }

    /**
     * 是否需要支付押金
     */
    public String is_deposit;
    /**
     * 订单限制数量
     */
    public int order_limit;
    /**
     * （项目id） 抢购券id
     */
    public String id;
    /**
     * 主题
     */
    public String title;
    /**
     * 销售价
     */
    public String price;
    /**
     * 门市价
     */
    public String original_price;
    /**
     * 主视图图片 小图 (正方形）
     */
    public String view_pic;
    /**
     * 服务电话
     */
    public String service_tel;
    /**
     * 分享描述
     */
    public String share_desc;
    /**
     * 购买时间 2018-12-01 00:00:00
     */
    public String buy_start_time;
    /**
     * 购买结束时间 2021/08/30 00:00
     */
    public String buy_end_time;
    /**
     * 优惠套系
     */
    public ArrayList<PanicPackage> packages = new ArrayList<>();

    /**
     * One package option. quantity is local selection state that starts at 0 and is kept beside
     * the received id, name and price.
     */
    @Keep
    public static class PanicPackage extends Entity {
        public String id;
        public String name;
        public String price;
        /**
         * Parses price again on every call instead of caching it, so a change to price shows up at
         * once.
         */
        public BigDecimal getPrice() {
                return StringConversionUtils.parseBigDecimal(price);
        }
        /**
         * 用户选择数量
         */
        public int quantity = 0;

        @NonNull
        @Override
        public String toString() {
            // Builds a fresh Gson on each call and serialises every field of this package to JSON,
            // including the user-set quantity.
            return new GsonBuilder().create().toJson(this);

        }
    }
    /**
     * 充值配置
     */
    public RechargeConfig recharge_config = new RechargeConfig();

    /**
     * Holds the texts for the recharge number input. An instance is created up front, so
     * recharge_config is non-null on a new body.
     */
    @Keep
    public static class RechargeConfig extends Entity {

        public String label;
        public String notice;
        public String placeholder;
        public String repeat_placeholder;
    }
}
