/*
 * Full detail of one booking order: state and its text, venue, date and time, players, prices,
 * payment, refund and invoice flags, bills and a voucher breakdown. Money values come as a mix of
 * int and string fields, so each needs checking before it is combined with another.
 */
package com.sysatix.entity;

import com.sysatix.entity.base.Entity;

import java.util.ArrayList;
import java.util.List;

public class GeneralOrderDetail extends Entity {


    public String include;
    /**
     * state and pay_permitted start as empty strings rather than null.
     */
    public String state = "";
    public String state_text;
    public String order_no;
    public int total_price;
    public String space_id;
    public String space_name;
    public String space_logo;
    public String space_tel;//球场电话
    public String space_addr;//球场地址
    public String time;
    public String date;
    public int person_num;
    public String person_name;//球员
    public int allow_refund;
    public String member_name;
    public String remark;
    public String created_at;
    public String contact_tel;
    public String baidu_x;
    public String baidu_y;
    public int card_price;
    public String pay_way_text;
    public int pay_cost;
    public String is_membership;
    public int is_refunded;
    public String is_overseas;
    public List<String> notice;
    public String service_tel;
    //一单几团
    public int price_group_size;
    //合并的组名
    public String merge_group_name;
    // 确认单提示文案
    public String confirm_tips;
    public String payment_amount;
    public String cancel_permitted;
    //支付金额
    public String paid_price;
    // 付款方式
    public String payment_method;
    public String pay_permitted = "";
    //礼卷抵扣
    public int voucher_price;
    public int unit_price;
    public int tmclub_deduct_price;
    public int tmclub_deduct_times;

    public ArrayList<BillBean> bills;

    public InvoicePermittedBean invoice_permitted;


    /**
     * Reuses the price-and-count entry type from CheckVouchersBean for the voucher breakdown.
     */
    public List<CheckVouchersBean.VoucherPriceArrBean> voucher_price_arr;
}
