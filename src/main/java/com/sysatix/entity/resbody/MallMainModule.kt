/*
 * Describes one mall home-page module: its display text, colours, images, keyword, type code and
 * goods.
 */
package com.sysatix.entity.resbody

import com.sysatix.entity.MallGoodsEntity
import com.sysatix.entity.base.Entity

/**
 * goods falls back to an empty list when the constructor omits it.
 */
data class MallMainModule(
    val title: String,
    val tag: String,
    val font_color: String,
    val more_font_color: String,
    val bg_img: String,
    val icon: String,
    val keyword: String,
    val type: Int,
    val goods: List<MallGoodsEntity> = arrayListOf()
) : Entity()
