/*
 * Holds one comment read by Gson, where fromMember and replyMember also accept the from_name and
 * reply_name keys. isUserNewComment is the only mutable field.
 */
package com.sysatix.entity

import com.google.gson.annotations.SerializedName
import com.sysatix.entity.base.Entity

data class CommentBean(
        val content: String,
        val created_at: String,
        val from_mid: String,
        @SerializedName(value = "fromMember", alternate = arrayOf("from_name")) val fromMember: String,
        val id: String,
        val reply_cid: String,
        val reply_mid: String,
        @SerializedName(value = "replyMember", alternate = arrayOf("reply_name")) val replyMember: String,
        var isUserNewComment:Boolean
) : Entity()
