/*
 * Holds one recommended feed entry, which may nest further entries, and gives the list adapter its
 * view type and a short view-count label.
 */
package com.sysatix.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.sysatix.entity.base.Entity
import com.sysatix.feature.home.RecommendCategory
import java.math.BigDecimal
import java.text.DecimalFormat

data class RecommendBean(
    val id: String,
    val title: String,
    val avatar: String,
    val type: String,
    val pic: String,
    val price: String,
    val extras: AdExtras,
    val category: Int,
    val reduce_price: Int,
    val views: Int,
    val content_type: Int,
    val upvote_count: Int,
    val author: String,
    val unit: String,
    val pic_size: ArrayList<Int>,
    var feature: ArrayList<String>,
    val items: List<RecommendBean>
) : Entity(), MultiItemEntity {

    /**
     * Unsupported categories fall back to view type 0, so the adapter gets a defined type for any
     * category value.
     */
    override fun getItemType(): Int =
        if (RecommendCategory.isSupportCategory(category)) {
            category
        } else {
            0
        }

    fun getViewString(): String {
        // Counts above 10000 are shown in units of 10000 with at most one decimal, so 12345
        // becomes "1.2w". Exactly 10000 stays "10000". Dividing by 10000 always terminates, so the
        // divide call does not throw.
        return if (this.views > 10000) {
            BigDecimal(this.views).divide(BigDecimal(10000))
                .let { DecimalFormat("#.#").format(it) + "w" }
        } else this.views.toString()
    }

}
