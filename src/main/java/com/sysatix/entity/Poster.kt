/*
 * Holds a shareable poster's image, price text, title, app id and scene key-value map.
 */
package com.sysatix.entity

import java.util.HashMap

data class Poster(
    val imgUrl: String,
    val price: CharSequence,
    val priceDesc: String = "",
    val title: String,
    val app_id: String,
    val scene: HashMap<String, String>,
    val optional: String,
    val staffShareDesc: String = "为你推荐一个好物"
) {
    override fun toString(): String {
        // staffShareDesc is left out of this string.
        return "Poster(imgUrl='$imgUrl', price=$price, priceDesc='$priceDesc', title='$title', app_id='$app_id', scene='$scene', optional='$optional')"
    }
}
