/*
 * Reads and writes the locally stored member profile in table_user, using the column names from
 * UserField. Writes build SQL with placeholders and bound arguments. Reads run rawQuery and take
 * only the first row of the result; they swallow any exception and return null when nothing was
 * read. The update methods have no WHERE clause, so each one changes every row in the table.
 */
package com.sysatix.db;

import android.content.Context;
import android.database.Cursor;

import com.sysatix.entity.User;
import com.sysatix.utils.Log;

public class UserDAO extends DbDao {

	public UserDAO(Context context) {
		super(context);
	}

	/**
	 * 保存会员信息
	 * 
	 * @param user
	 */
	public void insert(User user) {
		// Passes the user's getTie value as the tid column. The argument order here must match the
		// ten-argument overload exactly, because all values are strings and a swap would not be
		// caught by the compiler.
		insert(user.getId(), user.getName(), user.getTel(), user.getType(),
				user.getAvatar(), user.getTrueName(), user.getBaiduUserId(),
				user.getAccountBalance(), user.getTie(), user.getTname());
	}

	public void insert(String id, String name, String tel, String type,
			String avatar, String trueName, String baiduUserId,
			String accountBalance, String tid, String tname) {
		StringBuffer sb = new StringBuffer();
		sb.append("INSERT INTO ").append(UserField.TABLE_NAME).append('(');
		sb.append(UserField.USER_ID).append(',');
		sb.append(UserField.USER_NAME).append(',');
		sb.append(UserField.PHONE).append(',');
		sb.append(UserField.TYPE).append(',');
		sb.append(UserField.AVATAR).append(',');
		sb.append(UserField.USER_TRUE_NAME).append(',');
		sb.append(UserField.BAIDU_USER_ID).append(',');
		sb.append(UserField.ACCOUNT_BALANCE).append(',');
		sb.append(UserField.TID).append(",");
		sb.append(UserField.TNAME).append(')');
		// There are ten placeholders, one per listed column; the password column is left out and
		// so starts as null.
		sb.append(" values(?,?,?,?,?,?,?,?,?,?)");
		Object[] bindArgs = { id, name, tel, type, avatar, trueName,
				baiduUserId, accountBalance, tid, tname };
		sqlite.execSQL(sb.toString(), bindArgs);
	}

	/**
	 * 
	 * @Description 修改密码
	 * @param npwd
	 */
	public void updatePassword(String npwd) {
		StringBuffer sb = new StringBuffer();
		sb.append("UPDATE ").append(UserField.TABLE_NAME);
		sb.append(" set ").append(UserField.PASSWORD);
		sb.append("=? ");
		Object[] bindArgs = { npwd };
		execSQL(sb.toString(), bindArgs);
	}

	/**
	 * 
	 * @Description 更新俱乐部会员ID（tid）及名称（tName）
	 * @param tid
	 * @param tName
	 */
	public void updateClubMemberInfo(String tid, String tName) {
		StringBuffer sb = new StringBuffer();
		sb.append("UPDATE ").append(UserField.TABLE_NAME);
		sb.append(" set ").append(UserField.TID);
		sb.append("=? ,").append(UserField.TNAME);
		sb.append("=? ");
		Object[] bindArgs = { tid, tName };
		// Both columns are set in one statement, so tid and tName change together.
		execSQL(sb.toString(), bindArgs);
	}

	/**
	 * 
	 * @Description 更新会员类型
	 * @param type
	 */
	public void updateMemberType(String type) {
		StringBuffer sb = new StringBuffer();
		sb.append("UPDATE ").append(UserField.TABLE_NAME);
		sb.append(" set ").append(UserField.TYPE);
		sb.append("=? ");
		Object[] bindArgs = { type };
		execSQL(sb.toString(), bindArgs);
	}

	/**
	 * 获取用户信息
	 * 
	 * @return User
	 */
	public User getUserInfo() {
		Cursor cursor = null;
		User user = null;
		try {
			// select * returns columns in the order UserField.getCreateSQL creates them, which is
			// why index 5 is baiduUserId and index 9 is accountBalance, unlike the insert order.
			String sql = "select * from ".concat(UserField.TABLE_NAME);
			cursor = rawQuery(sql, null);
			// Only the first row is read, and any further rows are ignored.
			if (cursor != null && cursor.moveToNext()) {
				user = new User();
				user.setId(cursor.getString(0));
				user.setName(cursor.getString(1));
				user.setTel(cursor.getString(2));
				user.setType(cursor.getString(3));
				user.setAvatar(cursor.getString(4));
				user.setBaiduUserId(cursor.getString(5));
				user.setTrueName(cursor.getString(6));
				user.setTie(cursor.getString(7));
				user.setTname(cursor.getString(8));
				user.setAccountBalance(cursor.getString(9));

				Log.e("****************" + user.getTname());
			}
		} catch (Exception e) {
		} finally {
			if (cursor != null) {
				try {
					cursor.close();
				} catch (Exception e1) {
				}
			}
		}
		return user;
	}

	/**
	 * 获取用户id，name信息
	 * 
	 * @return User
	 */
	public User getUidAndName() {
		Cursor cursor = null;
		User user = null;
		try {
			// concat applies to the second literal before the + joins the two, giving "select
			// userId ,userName from table_user".
			String sql = "select "
					+ "userId ,userName from ".concat(UserField.TABLE_NAME);
			cursor = rawQuery(sql, null);
			if (cursor != null && cursor.moveToNext()) {
				user = new User();
				user.setId(cursor.getString(0));
				user.setName(cursor.getString(1));
			}
		} catch (Exception e) {
		} finally {
			if (cursor != null) {
				try {
					cursor.close();
				} catch (Exception e1) {
				}
			}
		}
		return user;
	}

	/**
	 * 
	 * @Description 获取俱乐部会员ID
	 * @return
	 */
	public String getClubMemberId() {
		Cursor cursor = null;
		String tid = null;
		try {
			// Returns the first row's tid, or null when the table is empty, the column holds null,
			// or the query throws.
			String sql = "select ".concat(UserField.TID).concat(
					" from ".concat(UserField.TABLE_NAME));
			cursor = rawQuery(sql, null);
			if (cursor != null && cursor.moveToNext()) {
				tid = cursor.getString(0);
			}
		} catch (Exception e) {
		} finally {
			if (cursor != null) {
				try {
					cursor.close();
				} catch (Exception e) {
				}
			}
		}
		return tid;

	}

	/**
	 * 删除所有信息
	 */
	public void deleteAll() {
		super.deleteAll(UserField.TABLE_NAME);
	}

}
