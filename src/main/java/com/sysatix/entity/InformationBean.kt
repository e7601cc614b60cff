/*
 * Describes one news item and derives its adapter layout type and a short view-count label.
 */
package com.sysatix.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.sysatix.entity.base.Entity
import com.sysatix.utils.ListUtils
import java.math.BigDecimal
import java.text.DecimalFormat
import java.util.ArrayList

/**
 * 资讯条目
 */
data class InformationBean(
    val id: String,
    val title: String,
    val created_at: String,
    val type: String,  //2:视频
    val views: Int,
    val author: String,
    /**
     *         封面只有一张图的时候pic只显示一张图
     *         有3张图的时候，封面显示3张图
     *         图片大于3张，封面显示一张
     */
    val pic: List<String>,
    val content: String,
    val cover_size: ArrayList<Int>,
    val video_size:ArrayList<Int>
) : Entity(), MultiItemEntity {

    // 1:大图, 2:视频, 3:三张图
    override fun getItemType(): Int {
        return when {
            type == "2" -> 2
            // A non-video item with exactly three pictures gets the three-image layout; zero, one,
            // two or four pictures fall to the large-image layout.
            ListUtils.getSize(pic) != 3 -> 1
            else -> 3
        }
    }

    val viewString: String get() {
        return when {
            views > 10000 -> {
                // Counts above 10000 become tens of thousands with at most one decimal: 15300
                // gives 1.5w, 20000 gives 2w, and exactly 10000 stays 10000.
                val result = BigDecimal(views).divide(BigDecimal(10000))
                val df = DecimalFormat("#.#")
                val decimal = df.format(result)
                "${decimal}w"
            }
            else -> "$views"
        }
    }
}
