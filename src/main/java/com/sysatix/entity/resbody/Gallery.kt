/*
 * Describes one product media item, either an image or a video, plus its thumbnail.
 */
package com.sysatix.entity.resbody

import com.sysatix.entity.base.Entity

data class Gallery(
        /**
         * 商品主图地址
         */
        val url: String,
        /**
         * 1图片，2视频
         */
        val type: Int,
        /**
         * 缩略图地址
         */
        val picthumb: String
) : Entity() {

    /**
     * 视频使用缩略图分享
     */
    fun getShareImage(): String {
        // Type 2 marks a video, so its thumbnail is shared; any other type shares url.
        return if (type == 2) picthumb else url
    }
}
