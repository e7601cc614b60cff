package com.sysatix.db;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Coupon data kept as strings; the two lists hold place names and usage notes.
 */
public class CashCouponBean implements Serializable {
	/**
	 * Must stay fixed so instances serialized earlier still deserialize.
	 */
	private static final long serialVersionUID = 2032144909809357014L;
	/**	券ID */
	public String id;
	/**	券号 */
	public String cardNumber;
	/**	券所属用户的id */
	public String uid;
	/**	券的金额 */
	public String money;
	/**	券类型 */
	public String type;
	/**	券状态 */
	public String state;
	/**	生效时间 */
	public String start_time;
	/**	过期时间 */
	public String expire_time;
	/**	创建时间 */
	public String create_time;
	/**	更新时间 */
	public String update_time;
	/**	券使用的限制条件 */
	public String terms;
	/**	可使用该券的地点id */
	public String spaceids;
	/**	适用范围 */
	public String apply_to;
	/**	备注 */
	public String remark;
	/**	可使用该券的地点名称列表 */
	public ArrayList<String> spacelist;
	/**	使用说明列表 */
	public ArrayList<String> explainList;

}
