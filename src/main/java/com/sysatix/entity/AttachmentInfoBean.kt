package com.sysatix.entity

import com.sysatix.entity.base.Entity
import com.sysatix.utils.StringConversionUtils

/**
 * Fixed sizes arrive as Int, while attach sizes arrive as strings.
 */
data class AttachmentInfoBean(
    val cover_image: String,
    val attach_height: String,
    val attach_width: String,
    val fix_height: Int,
    val fix_width: Int
    ):Entity(){

    // Dimensions arrive as strings; parsed as float and truncated to int
    val attachHeight: Int
        get() = StringConversionUtils.parseFloat(attach_height).toInt()

    /**
     * Truncates toward zero, so "12.7" gives 12.
     */
    val attachWidth: Int
        get() = StringConversionUtils.parseFloat(attach_width).toInt()

    }
