package com.sysatix.db;

/**
 * 基本信息bean
 * 
 * @ClassName: UserInfoBean
 * 
 */
public class UserInfoBean {

	/**
	 * 用户ID
	 */
	public String id;
	/**
	 * 会员卡号
	 */
	public String cardId;
	/**
	 * 用户姓名
	 */
	public String name;
	/**
	 * 用户密码
	 */
	public String password;
	/**
	 * 用户电话
	 */
	public String phoneNumber;
	/**
	 * 用户邮箱
	 */
	public String email;
	/**
	 * 用户积分
	 */
	public double point;
	/**
	 * 用户类型，3 为共享
	 */
	public int type;

	/**
	 * 用户类型ID，6 为VC
	 */
	public int typeId;

	/** 我的VC 卡余额 **/
	public double balanceOfVCard;
	/** 我的vc补单余额 **/
	public double balanceOfDiff;
	/** 我的分期还款余额 **/
	public double balanceOfRepayment;
	/** 我的信用额余额 **/
	public double balanceOfCredit;
	/** 是否是VC俱乐部会员 **/
	public boolean isClubMember;
	/** 俱乐部会员id **/
	public String clubMemberId;

	public boolean isVCardUser() {
		// Type id 6 marks a VC card user, according to the field's own note.
		return typeId == 6;
	}

	public boolean isSameTrade() {
		// Type 3 means shared, according to the field's own note.
		return type == 3;
	}
}
