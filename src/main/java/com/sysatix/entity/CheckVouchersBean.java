/*
 * Voucher price data: a total voucher price and a nested type that pairs one price string with its
 * count.
 */
package com.sysatix.entity;

import java.io.Serializable;

public class CheckVouchersBean implements Serializable {

    public int voucher_price;

    public static class VoucherPriceArrBean implements Serializable {
        public String price;
        public int count;
    }
}
