/*
 * Decides whether a site popup should show, storing each popup id's last display time in a LitePal
 * row between calls.
 */
package com.sysatix.entity

import com.google.gson.annotations.SerializedName
import com.sysatix.entity.base.Db
import java.io.Serializable
import org.litepal.annotation.Column
import org.litepal.crud.DataSupport

data class SitePopupContent(
    val content: String,
    @Column(ignore = true)
    val extras: AdExtras,
    @SerializedName("id")
    var popup_id: String = "",
    var last_popup_time: Long = 0,
    var interval: Int = 0,
    val pic: String,
    val title: String
) : Db(), Serializable {

    fun shouldPopupWindow(): Boolean {
        if (popup_id.isNullOrEmpty()) return false
        // Zero interval shows every time and never writes the table.
        if (interval == 0) return true
        val db = DataSupport
            .where("popup_id=?", popup_id)
            .findFirst(SitePopupContent::class.java)
        // First sighting of this id: save this instance stamped with now and show it.
        db ?: run {
            last_popup_time = System.currentTimeMillis()
            save()
            return true
        }
        // interval is given in days; compare in milliseconds
        val interval = interval * 24L * 60 * 60 * 1000
        val today = System.currentTimeMillis()
        // Strictly greater: with interval 1, a popup shown exactly 86,400,000 ms ago stays hidden.
        return  if (today - db.last_popup_time > interval) {
                    db.last_popup_time = today
                    db.save()
                    true
                } else false
    }

}
