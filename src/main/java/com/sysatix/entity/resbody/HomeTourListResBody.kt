/*
 * Maps a home-page response whose data array holds tour sections; each section carries display
 * styling, a type code and a list of area entries, and each area carries its own picture and type
 * fields. fastjson matches fields by their JSONField names, so renaming a Kotlin property keeps
 * the mapping, while editing a name string changes which JSON key is read.
 */
package com.sysatix.entity.resbody

import com.alibaba.fastjson.annotation.JSONField
import com.sysatix.entity.base.Entity

data class HomeTourListResBody(
    @JSONField(name = "data")
    val listData: List<HomeTourBean>,

) : Entity(){
    /**
     * Also extends Entity, unlike AreasBean, which extends nothing.
     */
    data class HomeTourBean(
        @JSONField(name = "title")
        val title: String,
        @JSONField(name = "font_color")
        val font_color: String,
        @JSONField(name = "more_font_color")
        val more_font_color: String,
        @JSONField(name = "bg_img")
        val bg_img: String,
        @JSONField(name = "icon")
        val icon: String,
        //类型 1：出境 2：国内
        @JSONField(name = "type")
        val type: Int,
        @JSONField(name = "areas")
        val areas: List<AreasBean>,
        @JSONField(name = "type_text")
        val type_text: String,
        @JSONField(name = "pack_type")
        val pack_type: Int,
        @JSONField(name = "main_title")
        val main_title: String,
        @JSONField(name = "set_main")
        val set_main: String,
        //设置主题推广图片
        @JSONField(name = "promotion_pic")
        val promotion_pic: String
    ) : Entity(){
        /**
         * Area ids and type fields are read as strings, while the section's type and pack_type are
         * Int.
         */
        data class AreasBean(
            @JSONField(name = "id")
            val id: String,
            @JSONField(name = "name")
            val name: String,
            @JSONField(name = "area_type")
            val area_type: String,
            @JSONField(name = "show_type")
            val show_type: String,
            @JSONField(name = "area_type_text")
            val area_type_text: String,
            //列表图
            @JSONField(name = "list_pic")
            val list_pic: String,
            //主图
            @JSONField(name = "main_pic")
            val main_pic: String,
            //大图推广
            @JSONField(name = "promotion_pic")
            val promotion_pic: String
        )
    }
}
