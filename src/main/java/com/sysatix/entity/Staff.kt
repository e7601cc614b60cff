package com.sysatix.entity

import com.sysatix.entity.base.Entity

/**
 * 拼团 成员 实体类 模型
 * */
data class Staff(val avatar: String,
                    val id: String,
                    val name: String,
                    val wechat_openid: String): Entity()
