/*
 * City entry from a response, Parcelable through @Parcelize so it and its month list can travel
 * inside Intents or Bundles.
 */
package com.sysatix.entity.resbody

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Cities(
    val id: Int,
    val name: String,
    val area_type: String,
    val show_type: String,
    val area_type_text: String,
    val months: java.util.ArrayList<String>,
    val list_pic: String,
    val main_pic: String
) :
    Parcelable
