/*
 * Holds a follow entry; its mutable status selects the labels both getters return.
 */
package com.sysatix.entity

import com.sysatix.entity.base.Entity

data class FollowBean(
    val mid: String,
    val nickName: String,
    var status: Int, // 关注状态：2 关注，3 互相关注，其它 已关注
    val avatar: String
    ) : Entity() {
    fun getStateText() : String{
        return when(status){
            3-> "互相关注"
            2-> "关注"
            else -> "已关注"
        }
    }

    /**
     * Status 2 also yields 回关 here, unlike getStateText.
     */
    fun getFansStateText() : String{
        return if (status == 3) "互相关注" else "回关"
    }
}
