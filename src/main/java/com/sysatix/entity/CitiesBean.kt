/*
 * Holds one city record: AreasBean's fields minus the nested cities list.
 */
package com.sysatix.entity

import com.sysatix.entity.base.Entity

/**
 * Every field is declared non-null, unlike the nullable ones in AreasBean.
 */
public data class CitiesBean(val id: String,
                             val name: String,
                             val area_type: String,
                             val show_type: String,
                             val area_type_text: String,
                             val months: List<String>,
                             val list_pic: String,
                             val main_pic: String) : Entity()
