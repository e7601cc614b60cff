/*
 * Keeps a member profile in the t_user table, with the table and column names written inline.
 * Writes bind their values as arguments. getUserInfo reads the first row by position, then fills
 * the club-member fields from two ConfigDAO entries rather than from the table. Read errors are
 * swallowed and leave a null result.
 */
package com.sysatix.db;

import android.content.Context;
import android.database.Cursor;

import com.sysatix.utils.Tools;

public class UserInfoDAO extends DbDao {

	public UserInfoDAO(Context context) {
		super(context);
	}

	/**
	 * 保存用户信息
	 */
	public void insert(String userId, String cardId, String userName,
			String password, String phone, int type, int typeId,
			String email, int point) {
		StringBuffer sb = new StringBuffer();
		sb.append("INSERT INTO ").append("t_user").append('(');
		sb.append("id").append(',');
		sb.append("userId").append(',');
		sb.append("cardId").append(',');
		sb.append("userName").append(',');
		sb.append("password").append(',');
		sb.append("phone").append(',');
		sb.append("type").append(',');
		sb.append("typeId").append(',');
		sb.append("email").append(',');
		sb.append("point").append(')');
		sb.append(" values(?,?,?,?,?,?,?,?,?,?)");
		// The id column is always bound to the literal "1", whatever the user.
		Object[] bindArgs = { "1", userId, cardId, userName, password, phone,
				type, typeId, email, point };
		sqlite.execSQL(sb.toString(), bindArgs);
	}

	public void update(String userId, int type, int typeId, int point) {
		StringBuffer sb = new StringBuffer();
		sb.append("UPDATE ").append("t_user");
		sb.append(" set ").append("type");
		sb.append("=?,").append("typeId");
		sb.append("=?,").append("point");
		sb.append("=? WHERE ").append("userId");
		sb.append("=?");
		Object[] bindArgs = { type, typeId, point, userId };
		execSQL(sb.toString(), bindArgs);
	}

	/**
	 * 
	 * @Description 修改密码
	 * @param npwd
	 */
	public void updatePassword(String npwd) {
		StringBuffer sb = new StringBuffer();
		sb.append("UPDATE ").append("t_user");
		// There is no WHERE clause, so every row's password is replaced.
		sb.append(" set ").append("password");
		sb.append("=? ");
		Object[] bindArgs = { npwd };
		execSQL(sb.toString(), bindArgs);
	}

	/**
	 * 
	 * @Description 修改会员卡号
	 * @param card
	 */
	public void updateCardNum(String card) {
		StringBuffer sb = new StringBuffer();
		sb.append("UPDATE ").append("t_user");
		sb.append(" set ").append("cardId");
		sb.append("=? ");
		Object[] bindArgs = { card };
		execSQL(sb.toString(), bindArgs);
	}

	/**
	 * 获取用户信息
	 * 
	 * @return UserInfoBean
	 */
	public UserInfoBean getUserInfo() {
		Cursor cursor = null;
		UserInfoBean bean = null;
		try {
			// Positions start at 1 because position 0 is taken to be the id column that insert
			// writes first. point is read as an int and widened to double.
			String sql = "select * from ".concat("t_user");
			cursor = rawQuery(sql, null);
			if (cursor != null && cursor.moveToNext()) {
				bean = new UserInfoBean();
				bean.id = cursor.getString(1);
				bean.cardId = cursor.getString(2);
				bean.name = cursor.getString(3);
				bean.password = cursor.getString(4);
				bean.phoneNumber = cursor.getString(5);
				bean.type = cursor.getInt(6);
				bean.typeId = cursor.getInt(7);
				bean.email = cursor.getString(8);
				bean.point = cursor.getInt(9);
			}

		} catch (Exception e) {
		} finally {
			if (cursor != null) {
				try {
					cursor.close();
				} catch (Exception e1) {
				}
			}
			// Runs in finally, so the club fields are filled whenever a row was read, even if a
			// later step threw. With no row, the method returns null.
			if (null != bean) {
				ConfigDAO mConfigDAO = new ConfigDAO(mContext);
				String clubMemberId = mConfigDAO
						.getValueByKey("clubMemberId");
				String clubMemberState = mConfigDAO
						.getValueByKey("clubMemberState");
				bean.clubMemberId = clubMemberId;
				// True only if both config values are non-empty and the state is exactly "1". For
				// example, id "A" with state "1" gives true, while state "0" or an empty state
				// gives false.
				bean.isClubMember = !Tools.isEmpty(clubMemberId)
						&& !Tools.isEmpty(clubMemberState)
						&& clubMemberState.equals("1") ? true : false;
			}
		}
		return bean;
	}

	/**
	 * 删除所有信息
	 */
	public void deleteAll() {
		super.deleteAll("t_user");
	}

}
