/*
 * Looks up a permission flag in a JSON object and falls back to a nested permitted_actions object.
 */
package com.sysatix.core.extension

import com.google.gson.JsonObject

/**
 * 判断该role有无该权限
 * 兼容两种获取方式: [json]对象内的权限, [this]下的"permitted_actions"内的权限
 */
fun JsonObject.isPermitted(json: JsonObject, permission: String): Boolean =
    if (json.has(permission))
        /**
         * Any case of "T" grants the permission. Every other value denies it.
         */
        json[permission].asString.isTrue()
    else
        when {
            // Recurses with the nested object as both receiver and source, so it descends while
            // further permitted_actions exist.
            has("permitted_actions") && get("permitted_actions").isJsonObject ->
                get("permitted_actions").asJsonObject.let { it.isPermitted(it, permission) }
            else -> false
        }
