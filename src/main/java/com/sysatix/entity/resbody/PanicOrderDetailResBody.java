package com.sysatix.entity.resbody;

import com.sysatix.entity.base.Entity;

import java.util.List;

public class PanicOrderDetailResBody extends Entity {

    /**
     * order_no	：String	订单号
     * state	：	int	状态：0-未付款；1-已付款；2-已退款、 （付不退）
     * create_at	：	string	订单创建时间
     * state_text ：	string	订单状态文本
     * title ：	string	项目标题
     * amount :	string	数量
     * verify_code ：	object	验证码
     * total_price ：	string	总价
     * contact_man ：	string	联系人
     * contact_tel ：	string	联系人电话
     * use_date_range ：	string	使用日期范围
     * used_amount ：	object	已使用数量
     * used_verify_code ：	object	已使用验证码
     * delete_permitted ：	bool	是否可删除
     * pay_permitted ：	bool	是否可支付
     * cancel_permitted ：	bool	是否可取消
     * service_tel ：	string	客服电话
     * remark ：	string	备注
     * notice ：	array<string>	温馨提示
     * details_url ：	string	详情网页
     * use_records_url ：	string	使用记录网页
     * show_use_records ：	bool	是否显示使用记录（已使用数量，已使用验证码）
     */

    public String order_no;
    /**
     * Declared as a string although the list above gives int, so compare state as text, for
     * example "1".
     */
    public String state;
    public String create_at;
    public String state_text;
    public String title;
    public String amount;
    /**
     * Kept as Object, so its runtime type is whatever the parser produced. Check the type before
     * casting.
     */
    public Object verify_code;
    public String total_price;
    public String contact_man;
    public String contact_tel;
    public String use_date_range;
    public Object used_amount;
    public Object used_verify_code;
    /**
     * The three permitted flags and show_use_records are strings, despite the bool type listed
     * above.
     */
    public String delete_permitted;
    public String pay_permitted;
    public String cancel_permitted;
    public String service_tel;
    public String remark;
    public String details_url;
    public String use_records_url;
    //记录提示
    public String show_use_records;

    //温馨提示
    public List<String> notice;
}
