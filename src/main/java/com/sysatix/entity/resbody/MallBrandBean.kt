/*
 * Holds a brand's id, logo, name and optional url; equality, hashing and toString all use only id,
 * so two beans with the same id match in sets, maps and list lookups even if other fields differ.
 */
package com.sysatix.entity.resbody

import com.sysatix.entity.base.Entity

data class MallBrandBean(
        val id: String,
        val logo: String,
        val name: String,
        val url: String?
) : Entity() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is MallBrandBean) {
            return this.id == other.id
        }
        return false
    }

    override fun toString(): String {
        return id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }
}
