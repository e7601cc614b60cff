/*
 * Models a specification option whose equality and hash depend only on value, so name and pic are
 * ignored in sets and maps.
 */
package com.sysatix.entity.resbody

import com.sysatix.entity.base.Entity

/**
 * 规格项，仅按 value 判等
 */
data class SpecBean(
    val name: String,
    val pic: String,
    val value: String
) : Entity() {

    override fun equals(other: Any?): Boolean {
        return if (other is SpecBean)
            other.value == value
        else
            super.equals(other)
    }

    override fun hashCode(): Int {
        return (value?:"").hashCode()
    }
}
