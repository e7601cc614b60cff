/*
 * Describes a pack as an Entity, with a numeric state plus its text, a description list, notes,
 * and a group-buy flag read through isSpellTogether.
 */
package com.sysatix.entity.resbody

import com.sysatix.entity.base.Entity

import java.util.ArrayList

data class Pack(val id: String,
                val title: String,
                val price: String,
                val picthumb: String,
                val poster_pic: String,
                val description: List<String>,
                val departure_city: String,
                val city: String,
                val type: String,
                val state: Int,
                val stateText: String,
                val is_pintuan: Int,//是否是拼团 1是，其他否
                val note_arr: ArrayList<NoteBean>): Entity() {

    /**
     * Returns true only when is_pintuan equals 1, so 0, 2 or any other value yields false.
     */
    fun isSpellTogether(): Boolean {
        return 1.equals(is_pintuan)
    }
}
