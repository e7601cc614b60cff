/*
 * Pairs an icon id with its raw image bytes. equals and hashCode are overridden because a data
 * class compares a ByteArray by reference, and these compare and hash it by content.
 */
package com.sysatix.database.table

import java.io.Serializable

data class MenuPic(
        val id : String, // 图片对应的iconId
        val data : ByteArray
) : Serializable {
        override fun equals(other: Any?): Boolean {
                if(this === other) return true
                if(other !is MenuPic) return false
                if(id != other.id) return false
                if(!data.contentEquals(other.data)) return false
                return true
        }

        override fun hashCode(): Int {
                var result = id.hashCode()
                result = 31 * result + data.contentHashCode()
                return result
        }
}
