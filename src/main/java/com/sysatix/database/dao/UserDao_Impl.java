/*
 * Implements UserDao on top of a Room database, storing and reading user records in the `user`
 * table. The constructor builds one insert adapter, one update adapter and ten reusable shared
 * statements, all bound to the same database. Each write method checks that it is not called from
 * inside a suspending transaction, then runs its statement in its own transaction, which commits
 * only if execution returns normally. The nine targeted update statements have no WHERE clause, so
 * they change every row in the table. queryUser returns a Flow that reads the first row and reads
 * it again whenever the `user` table is invalidated. Writes pass the staff column through the
 * shared StaffConverter to a string, and reads turn that string back into a Staff.
 */
package com.sysatix.database.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sysatix.database.converter.StaffConverter;
import com.sysatix.database.table.User;
import com.sysatix.entity.Staff;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * All SQL and all column-to-field mapping for User live in this class. The column lists in the
 * insert, update and select code must stay in the same order as each other and as the User
 * constructor arguments.
 */
public final class UserDao_Impl implements UserDao {
  /**
   * Database that owns every adapter and statement below; transactions, invalidation tracking and
   * the query Flow all go through it.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole User with INSERT OR REPLACE, so a row that clashes on a unique constraint is
   * replaced rather than causing a failure.
   */
  private final EntityInsertionAdapter<User> __insertionAdapterOfUser;

  /**
   * Rewrites a whole User row, matched on its id, with UPDATE OR ABORT.
   */
  private final EntityDeletionOrUpdateAdapter<User> __updateAdapterOfUser;

  /**
   * Compiled once and reused for each call; acquire and release must be paired around every use,
   * as the methods below do.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllUser;

  /**
   * Each of the following statements updates one or two columns and has no WHERE clause, so it
   * touches every row of `user`.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateUserSociable;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUserNickName;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUserBound;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUserGender;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUserHandicap;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUserPlayYears;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUserBestScores;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUserBirthday;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUserTrueName;

  /**
   * Single converter instance, shared by both write adapters and by the query, for the staff
   * column that cannot be stored directly.
   */
  private final StaffConverter __staffConverter = new StaffConverter();

  /**
   * Builds every adapter and statement up front; the SQL text is compiled later by Room when a
   * statement is first used.
   */
  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The 27 placeholders in the query below are filled by bind in exactly the listed column
    // order, with index 1 for id and index 27 for the last column.
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means inserting a User whose key already exists deletes the old row and
        // writes this one, rather than throwing a constraint error.
        return "INSERT OR REPLACE INTO `user` (`id`,`accessToken`,`accountBalance`,`mallBalance`,`avatar`,`bestScores`,`birthday`,`fansCount`,`followCount`,`gender`,`handicap`,`isOmManager`,`isSocialable`,`isTmclubMember`,`isUserBound`,`isValidTmclubMember`,`isWechatBound`,`nickName`,`nick_name`,`playYears`,`staff`,`tel`,`tmclubRenewNotice`,`trueName`,`voucherAmount`,`wechatAvatar`,`wechatNickName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds each getter to its placeholder, using bindNull for null values because bindString
      // does not take null. For example, a User with only id set binds a string at index 1 and
      // NULL at indexes 2 to 27.
      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getAccessToken() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAccessToken());
        }
        if (value.getAccountBalance() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAccountBalance());
        }
        if (value.getMallBalance() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMallBalance());
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAvatar());
        }
        if (value.getBestScores() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBestScores());
        }
        if (value.getBirthday() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBirthday());
        }
        if (value.getFansCount() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFansCount());
        }
        if (value.getFollowCount() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFollowCount());
        }
        if (value.getGender() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getGender());
        }
        if (value.getHandicap() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getHandicap());
        }
        // The is- getters return text here, so these flag columns hold strings such as whatever
        // the caller supplied, not integers.
        if (value.isOmManager() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.isOmManager());
        }
        if (value.isSocialable() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.isSocialable());
        }
        if (value.isTmclubMember() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.isTmclubMember());
        }
        if (value.isUserBound() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.isUserBound());
        }
        if (value.isValidTmclubMember() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.isValidTmclubMember());
        }
        if (value.isWechatBound() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.isWechatBound());
        }
        if (value.getNickName() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getNickName());
        }
        // nickName at index 18 and nick_name at index 19 are two distinct columns, each fed from
        // its own getter.
        if (value.getNick_name() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getNick_name());
        }
        if (value.getPlayYears() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getPlayYears());
        }
        // Staff is not a plain column type, so it is first turned into a string by the converter;
        // a null string is stored as NULL.
        final String _tmp;
        _tmp = __staffConverter.objectToString(value.getStaff());
        if (_tmp == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp);
        }
        if (value.getTel() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getTel());
        }
        if (value.getTmclubRenewNotice() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getTmclubRenewNotice());
        }
        if (value.getTrueName() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getTrueName());
        }
        if (value.getVoucherAmount() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getVoucherAmount());
        }
        if (value.getWechatAvatar() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getWechatAvatar());
        }
        if (value.getWechatNickName() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getWechatNickName());
        }
      }
    };
    // Uses the same binding order as the insert adapter, plus a 28th placeholder for the WHERE
    // clause.
    this.__updateAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 27 set every column and placeholder 28 selects the row by id. Because
        // both come from the same getId, the id column is written back with its own value.
        return "UPDATE OR ABORT `user` SET `id` = ?,`accessToken` = ?,`accountBalance` = ?,`mallBalance` = ?,`avatar` = ?,`bestScores` = ?,`birthday` = ?,`fansCount` = ?,`followCount` = ?,`gender` = ?,`handicap` = ?,`isOmManager` = ?,`isSocialable` = ?,`isTmclubMember` = ?,`isUserBound` = ?,`isValidTmclubMember` = ?,`isWechatBound` = ?,`nickName` = ?,`nick_name` = ?,`playYears` = ?,`staff` = ?,`tel` = ?,`tmclubRenewNotice` = ?,`trueName` = ?,`voucherAmount` = ?,`wechatAvatar` = ?,`wechatNickName` = ? WHERE `id` = ?";
      }

      // Must bind all 28 indexes; if index 28 were left unbound, the WHERE clause would compare id
      // with NULL and match no row.
      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getAccessToken() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAccessToken());
        }
        if (value.getAccountBalance() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAccountBalance());
        }
        if (value.getMallBalance() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMallBalance());
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAvatar());
        }
        if (value.getBestScores() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBestScores());
        }
        if (value.getBirthday() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBirthday());
        }
        if (value.getFansCount() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFansCount());
        }
        if (value.getFollowCount() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFollowCount());
        }
        if (value.getGender() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getGender());
        }
        if (value.getHandicap() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getHandicap());
        }
        if (value.isOmManager() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.isOmManager());
        }
        if (value.isSocialable() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.isSocialable());
        }
        if (value.isTmclubMember() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.isTmclubMember());
        }
        if (value.isUserBound() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.isUserBound());
        }
        if (value.isValidTmclubMember() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.isValidTmclubMember());
        }
        if (value.isWechatBound() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.isWechatBound());
        }
        if (value.getNickName() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getNickName());
        }
        if (value.getNick_name() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getNick_name());
        }
        if (value.getPlayYears() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getPlayYears());
        }
        final String _tmp;
        _tmp = __staffConverter.objectToString(value.getStaff());
        if (_tmp == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp);
        }
        if (value.getTel() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getTel());
        }
        if (value.getTmclubRenewNotice() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getTmclubRenewNotice());
        }
        if (value.getTrueName() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getTrueName());
        }
        if (value.getVoucherAmount() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getVoucherAmount());
        }
        if (value.getWechatAvatar() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getWechatAvatar());
        }
        if (value.getWechatNickName() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getWechatNickName());
        }
        // Second binding of the id, this time for WHERE `id` = ?. A null id here matches nothing,
        // because in SQL NULL = NULL is not true.
        if (value.getId() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getId());
        }
      }
    };
    // Removes every row of `user`; once it runs, an active queryUser Flow emits null.
    this.__preparedStmtOfDeleteAllUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from user";
        return _query;
      }
    };
    // Each statement below uses a single placeholder at index 1, except the nickname statement,
    // which uses two.
    this.__preparedStmtOfUpdateUserSociable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE user SET isSocialable=?";
        return _query;
      }
    };
    // Writes both nickname columns in one statement: index 1 goes to nick_name and index 2 to
    // nickName.
    this.__preparedStmtOfUpdateUserNickName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE user SET nick_name=?,nickName=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUserBound = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE user SET isUserBound=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUserGender = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE user SET gender=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUserHandicap = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE user SET handicap=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUserPlayYears = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE user SET playYears=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUserBestScores = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE user SET bestScores=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUserBirthday = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE user SET birthday=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUserTrueName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE user SET trueName=?";
        return _query;
      }
    };
  }

  /**
   * The adapter runs the OR REPLACE insert inside a transaction of its own, so an exception rolls
   * the insert back.
   */
  @Override
  public void insertUser(final User user) {
    // Throws if called inside a suspending transaction, where this blocking call would run outside
    // that transaction's own connection handling.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUser.insert(user);
      // Only marks the transaction as successful; the commit happens in endTransaction. If insert
      // throws, this line is skipped and endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      // Always ends the transaction, whether the insert succeeded or failed, so the database is
      // not left with an open transaction.
      __db.endTransaction();
    }
  }

  /**
   * Updates the row whose id equals user.getId(); if no row has that id, nothing changes and no
   * error is raised.
   */
  @Override
  public void updateUser(final User user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds through the update adapter and executes it; the count of rows it returns is
      // not used.
      __updateAdapterOfUser.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes all rows in `user` with the shared delete statement.
   */
  @Override
  public void deleteAllUser() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released only after it ends, so
    // one compiled statement is reused across calls.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllUser.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction so the statement is not handed back to the pool while the
      // transaction may still be using it.
      __preparedStmtOfDeleteAllUser.release(_stmt);
    }
  }

  /**
   * Sets isSocialable on every row to the given value; null stores NULL.
   */
  @Override
  public void updateUserSociable(final String isSocialable) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserSociable.acquire();
    // Starts at 1 because SQLite placeholder indexes are 1-based.
    int _argIndex = 1;
    if (isSocialable == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, isSocialable);
    }
    // Binding happens before beginTransaction; only the execution is inside the transaction.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateUserSociable.release(_stmt);
    }
  }

  /**
   * Argument order matters: the first parameter goes to the nick_name column and the second to
   * nickName. Swapping them at the call site silently swaps the stored values.
   */
  @Override
  public void updateUserNickName(final String nick_name, final String nickName) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserNickName.acquire();
    int _argIndex = 1;
    if (nick_name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, nick_name);
    }
    // The second placeholder in "SET nick_name=?,nickName=?" is nickName.
    _argIndex = 2;
    if (nickName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, nickName);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateUserNickName.release(_stmt);
    }
  }

  /**
   * Sets isUserBound on every row; it follows the same acquire, bind, transaction and release
   * sequence as the other single-column updates.
   */
  @Override
  public void updateUserBound(final String isUserBound) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserBound.acquire();
    int _argIndex = 1;
    if (isUserBound == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, isUserBound);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateUserBound.release(_stmt);
    }
  }

  /**
   * Sets gender on every row; a null argument writes NULL.
   */
  @Override
  public void updateUserGender(final String gender) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserGender.acquire();
    int _argIndex = 1;
    if (gender == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, gender);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateUserGender.release(_stmt);
    }
  }

  /**
   * Sets handicap on every row, stored as text as passed in.
   */
  @Override
  public void updateUserHandicap(final String handicap) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserHandicap.acquire();
    int _argIndex = 1;
    if (handicap == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, handicap);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateUserHandicap.release(_stmt);
    }
  }

  /**
   * Sets playYears on every row, stored as text as passed in.
   */
  @Override
  public void updateUserPlayYears(final String playYears) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserPlayYears.acquire();
    int _argIndex = 1;
    if (playYears == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, playYears);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateUserPlayYears.release(_stmt);
    }
  }

  /**
   * Sets bestScores on every row, stored as text as passed in.
   */
  @Override
  public void updateUserBestScores(final String bestScores) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserBestScores.acquire();
    int _argIndex = 1;
    if (bestScores == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, bestScores);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateUserBestScores.release(_stmt);
    }
  }

  /**
   * Sets birthday on every row, stored as the given string without any parsing.
   */
  @Override
  public void updateUserBirthday(final String birthday) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserBirthday.acquire();
    int _argIndex = 1;
    if (birthday == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, birthday);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateUserBirthday.release(_stmt);
    }
  }

  /**
   * Sets trueName on every row; a null argument writes NULL.
   */
  @Override
  public void updateUserTrueName(final String trueName) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserTrueName.acquire();
    int _argIndex = 1;
    if (trueName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, trueName);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateUserTrueName.release(_stmt);
    }
  }

  /**
   * Returns a cold Flow. Each collection runs the Callable once, then runs it again each time Room
   * reports the `user` table changed, for example after insertUser, updateUser or deleteAllUser.
   */
  @Override
  public Flow<User> queryUser() {
    // With no ORDER BY, the query itself does not fix which row is returned when the table holds
    // more than one.
    final String _sql = "select * from user limit 1";
    // The query has no arguments, so it is acquired with 0 bind slots. The same statement object
    // is reused by every run of the Callable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false flag runs each read outside a transaction. The array lists the tables whose
    // invalidation triggers a fresh emission.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"user"}, new Callable<User>() {
      @Override
      public User call() throws Exception {
        // Runs on the Flow's worker, not the caller's thread; the null argument means the read has
        // no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name, so the select * column order does not matter. A
          // column missing from the table throws instead of returning -1.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "accessToken");
          final int _cursorIndexOfAccountBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "accountBalance");
          final int _cursorIndexOfMallBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "mallBalance");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfBestScores = CursorUtil.getColumnIndexOrThrow(_cursor, "bestScores");
          final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
          final int _cursorIndexOfFansCount = CursorUtil.getColumnIndexOrThrow(_cursor, "fansCount");
          final int _cursorIndexOfFollowCount = CursorUtil.getColumnIndexOrThrow(_cursor, "followCount");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfHandicap = CursorUtil.getColumnIndexOrThrow(_cursor, "handicap");
          final int _cursorIndexOfIsOmManager = CursorUtil.getColumnIndexOrThrow(_cursor, "isOmManager");
          final int _cursorIndexOfIsSocialable = CursorUtil.getColumnIndexOrThrow(_cursor, "isSocialable");
          final int _cursorIndexOfIsTmclubMember = CursorUtil.getColumnIndexOrThrow(_cursor, "isTmclubMember");
          final int _cursorIndexOfIsUserBound = CursorUtil.getColumnIndexOrThrow(_cursor, "isUserBound");
          final int _cursorIndexOfIsValidTmclubMember = CursorUtil.getColumnIndexOrThrow(_cursor, "isValidTmclubMember");
          final int _cursorIndexOfIsWechatBound = CursorUtil.getColumnIndexOrThrow(_cursor, "isWechatBound");
          final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
          // The second nickname index reads the nick_name column, which is separate from nickName
          // on the line above.
          final int _cursorIndexOfNickName1 = CursorUtil.getColumnIndexOrThrow(_cursor, "nick_name");
          final int _cursorIndexOfPlayYears = CursorUtil.getColumnIndexOrThrow(_cursor, "playYears");
          final int _cursorIndexOfStaff = CursorUtil.getColumnIndexOrThrow(_cursor, "staff");
          final int _cursorIndexOfTel = CursorUtil.getColumnIndexOrThrow(_cursor, "tel");
          final int _cursorIndexOfTmclubRenewNotice = CursorUtil.getColumnIndexOrThrow(_cursor, "tmclubRenewNotice");
          final int _cursorIndexOfTrueName = CursorUtil.getColumnIndexOrThrow(_cursor, "trueName");
          final int _cursorIndexOfVoucherAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "voucherAmount");
          final int _cursorIndexOfWechatAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "wechatAvatar");
          final int _cursorIndexOfWechatNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "wechatNickName");
          final User _result;
          // An empty table leaves the cursor with no first row, so the Flow emits null instead of
          // a User.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpAccessToken;
            if (_cursor.isNull(_cursorIndexOfAccessToken)) {
              _tmpAccessToken = null;
            } else {
              _tmpAccessToken = _cursor.getString(_cursorIndexOfAccessToken);
            }
            final String _tmpAccountBalance;
            if (_cursor.isNull(_cursorIndexOfAccountBalance)) {
              _tmpAccountBalance = null;
            } else {
              _tmpAccountBalance = _cursor.getString(_cursorIndexOfAccountBalance);
            }
            final String _tmpMallBalance;
            if (_cursor.isNull(_cursorIndexOfMallBalance)) {
              _tmpMallBalance = null;
            } else {
              _tmpMallBalance = _cursor.getString(_cursorIndexOfMallBalance);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final String _tmpBestScores;
            if (_cursor.isNull(_cursorIndexOfBestScores)) {
              _tmpBestScores = null;
            } else {
              _tmpBestScores = _cursor.getString(_cursorIndexOfBestScores);
            }
            final String _tmpBirthday;
            if (_cursor.isNull(_cursorIndexOfBirthday)) {
              _tmpBirthday = null;
            } else {
              _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
            }
            final String _tmpFansCount;
            if (_cursor.isNull(_cursorIndexOfFansCount)) {
              _tmpFansCount = null;
            } else {
              _tmpFansCount = _cursor.getString(_cursorIndexOfFansCount);
            }
            final String _tmpFollowCount;
            if (_cursor.isNull(_cursorIndexOfFollowCount)) {
              _tmpFollowCount = null;
            } else {
              _tmpFollowCount = _cursor.getString(_cursorIndexOfFollowCount);
            }
            final String _tmpGender;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = _cursor.getString(_cursorIndexOfGender);
            }
            final String _tmpHandicap;
            if (_cursor.isNull(_cursorIndexOfHandicap)) {
              _tmpHandicap = null;
            } else {
              _tmpHandicap = _cursor.getString(_cursorIndexOfHandicap);
            }
            final String _tmpIsOmManager;
            if (_cursor.isNull(_cursorIndexOfIsOmManager)) {
              _tmpIsOmManager = null;
            } else {
              _tmpIsOmManager = _cursor.getString(_cursorIndexOfIsOmManager);
            }
            final String _tmpIsSocialable;
            if (_cursor.isNull(_cursorIndexOfIsSocialable)) {
              _tmpIsSocialable = null;
            } else {
              _tmpIsSocialable = _cursor.getString(_cursorIndexOfIsSocialable);
            }
            final String _tmpIsTmclubMember;
            if (_cursor.isNull(_cursorIndexOfIsTmclubMember)) {
              _tmpIsTmclubMember = null;
            } else {
              _tmpIsTmclubMember = _cursor.getString(_cursorIndexOfIsTmclubMember);
            }
            final String _tmpIsUserBound;
            if (_cursor.isNull(_cursorIndexOfIsUserBound)) {
              _tmpIsUserBound = null;
            } else {
              _tmpIsUserBound = _cursor.getString(_cursorIndexOfIsUserBound);
            }
            final String _tmpIsValidTmclubMember;
            if (_cursor.isNull(_cursorIndexOfIsValidTmclubMember)) {
              _tmpIsValidTmclubMember = null;
            } else {
              _tmpIsValidTmclubMember = _cursor.getString(_cursorIndexOfIsValidTmclubMember);
            }
            final String _tmpIsWechatBound;
            if (_cursor.isNull(_cursorIndexOfIsWechatBound)) {
              _tmpIsWechatBound = null;
            } else {
              _tmpIsWechatBound = _cursor.getString(_cursorIndexOfIsWechatBound);
            }
            final String _tmpNickName;
            if (_cursor.isNull(_cursorIndexOfNickName)) {
              _tmpNickName = null;
            } else {
              _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
            }
            final String _tmpNick_name;
            if (_cursor.isNull(_cursorIndexOfNickName1)) {
              _tmpNick_name = null;
            } else {
              _tmpNick_name = _cursor.getString(_cursorIndexOfNickName1);
            }
            final String _tmpPlayYears;
            if (_cursor.isNull(_cursorIndexOfPlayYears)) {
              _tmpPlayYears = null;
            } else {
              _tmpPlayYears = _cursor.getString(_cursorIndexOfPlayYears);
            }
            // The raw staff text is read first and then converted, mirroring how the write
            // adapters stored it.
            final Staff _tmpStaff;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfStaff)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfStaff);
            }
            // The converter is called even when the column is NULL, so its handling of a null
            // string decides what the User gets for staff.
            _tmpStaff = __staffConverter.stringToObject(_tmp);
            final String _tmpTel;
            if (_cursor.isNull(_cursorIndexOfTel)) {
              _tmpTel = null;
            } else {
              _tmpTel = _cursor.getString(_cursorIndexOfTel);
            }
            final String _tmpTmclubRenewNotice;
            if (_cursor.isNull(_cursorIndexOfTmclubRenewNotice)) {
              _tmpTmclubRenewNotice = null;
            } else {
              _tmpTmclubRenewNotice = _cursor.getString(_cursorIndexOfTmclubRenewNotice);
            }
            final String _tmpTrueName;
            if (_cursor.isNull(_cursorIndexOfTrueName)) {
              _tmpTrueName = null;
            } else {
              _tmpTrueName = _cursor.getString(_cursorIndexOfTrueName);
            }
            final String _tmpVoucherAmount;
            if (_cursor.isNull(_cursorIndexOfVoucherAmount)) {
              _tmpVoucherAmount = null;
            } else {
              _tmpVoucherAmount = _cursor.getString(_cursorIndexOfVoucherAmount);
            }
            final String _tmpWechatAvatar;
            if (_cursor.isNull(_cursorIndexOfWechatAvatar)) {
              _tmpWechatAvatar = null;
            } else {
              _tmpWechatAvatar = _cursor.getString(_cursorIndexOfWechatAvatar);
            }
            final String _tmpWechatNickName;
            if (_cursor.isNull(_cursorIndexOfWechatNickName)) {
              _tmpWechatNickName = null;
            } else {
              _tmpWechatNickName = _cursor.getString(_cursorIndexOfWechatNickName);
            }
            // The argument order must match the User constructor; the two nickname values and the
            // converted Staff sit at positions 18, 19 and 21.
            _result = new User(_tmpId,_tmpAccessToken,_tmpAccountBalance,_tmpMallBalance,_tmpAvatar,_tmpBestScores,_tmpBirthday,_tmpFansCount,_tmpFollowCount,_tmpGender,_tmpHandicap,_tmpIsOmManager,_tmpIsSocialable,_tmpIsTmclubMember,_tmpIsUserBound,_tmpIsValidTmclubMember,_tmpIsWechatBound,_tmpNickName,_tmpNick_name,_tmpPlayYears,_tmpStaff,_tmpTel,_tmpTmclubRenewNotice,_tmpTrueName,_tmpVoucherAmount,_tmpWechatAvatar,_tmpWechatNickName);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is released even if a column lookup or the converter
          // throws.
          _cursor.close();
        }
      }

      // The query statement is shared across every re-run of the Callable, so it is released only
      // when this Callable is garbage-collected, not after each read.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Reports no converters to be supplied from outside; the only converter this class uses is the
   * StaffConverter it creates itself.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
