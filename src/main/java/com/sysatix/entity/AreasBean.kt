/*
 * Holds one area record that can nest CitiesBean entries; equality uses all constructor fields.
 */
package com.sysatix.entity

import com.sysatix.entity.base.Entity

/**
 * Name, area_type_text, months and cities may be null, unlike every CitiesBean field.
 */
public data class AreasBean(val id: String,
                            val name: String?,
                            val area_type: String,
                            val show_type: String,
                            val area_type_text: String?,
                            val months: List<String>?,
                            val cities: List<CitiesBean>?,
                            val list_pic: String,
                            val main_pic: String) : Entity()
