/*
 * Access to the user table, which this code reads as a single row. insertUser replaces a row with
 * the same id, updateUser rewrites the row matched by primary key, and queryUser watches the first
 * row as a Flow.
 */
package com.sysatix.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.sysatix.database.table.User
import kotlinx.coroutines.flow.Flow

@Dao
interface UserDao {

    /**
     * 更新用户信息
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateUser(user: User)

    /**
     * Like the other single-field updates here, this has no WHERE clause, so every row in USER
     * gets the new value.
     */
    @Query("UPDATE USER set handicap=:handicap")
    fun updateUserHandicap(handicap: String)

    @Query("UPDATE USER set playYears=:playYears")
    fun updateUserPlayYears(playYears: String)

    @Query("UPDATE USER set bestScores=:bestScores")
    fun updateUserBestScores(bestScores: String)

    @Query("UPDATE USER set isSocialable=:isSocialable")
    fun updateUserSociable(isSocialable: String)

    @Query("UPDATE USER set birthday=:birthday")
    fun updateUserBirthday(birthday: String)

    @Query("UPDATE USER set gender=:gender")
    fun updateUserGender(gender: String)

    /**
     * Parameters bind by name, not position, so nickName and nick_name each receive their matching
     * argument even though the parameter order is reversed.
     */
    @Query("UPDATE USER set nickName=:nickName, nick_name=:nick_name")
    fun updateUserNickName(nick_name: String, nickName: String)

    @Query("UPDATE USER set trueName=:trueName")
    fun updateUserTrueName(trueName: String)

    /**
     * 更新用户绑定情况
     */
    @Query("UPDATE USER set isUserBound=:isUserBound")
    fun updateUserBound(isUserBound: String)

    /**
     * 用户信息存入数据库
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertUser(user: User)

    /**
     * Room re-emits after any change to USER, so the single-field updates above reach collectors
     * without another query call.
     */
    @Query("SELECT * FROM USER LIMIT 1")
    fun queryUser(): Flow<User>

    /**
     * 清除用户信息
     */
    @Query("DELETE FROM USER")
    fun deleteAllUser()

}
