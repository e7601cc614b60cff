/*
 * Immutable value holder for a tour section's display texts, colours, images and area list, with
 * no logic of its own.
 */
package com.sysatix.entity

import com.sysatix.entity.base.Entity

/**
 * All twelve fields are required; none has a default value or a nullable type.
 */
data class TourDataBean(
        val title: String,                    //标题
        val font_color: String,               //文字颜色
        val more_font_color: String,          //更多颜色
        val bg_img: String,                   //背景图
        val icon: String,                     //更多图标
        val areas: List<AreasBean>,           //地区列表
        val type: Int,                        //类型
        val type_text: String,                //类型文字
        val pack_type: Int,
        val main_title: String,               //主标题
        val set_main: String,                 //副标题
        val promotion_pic: String             //宣传图
) : Entity()
