/*
 * Holds a city record that Gson fills from JSON, with the JSON key "id" landing in cid, and that
 * can be Java-serialized; equality ignores level and sort.
 */
package com.sysatix.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class City(@SerializedName("id")
                var cid: Int = 0,
                var name: String = "",
                var pid: Int = 0,
                var level: String = "",
                var sort: Int = 0) : Serializable {

    // 仅以 id、名称和上级 id 判断是否为同一城市
    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other == null) {
            return false
        }
        if (other is City) {
            return other.cid == cid && other.name == name && other.pid == pid
        }
        return false
    }

    /**
     * Mixes the same three fields that equals compares, so cities that are equal always share a
     * hash, and level or sort never change it.
     */
    override fun hashCode(): Int {
        var result = 17
        result = 31 * result + name.hashCode()
        result = 31 * result + cid
        result = 31 * result + pid
        return result
    }
}
