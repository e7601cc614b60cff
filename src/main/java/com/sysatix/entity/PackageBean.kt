/*
 * Holds app update package details as strings, with a helper that reads the store-jump flag.
 */
package com.sysatix.entity

import com.sysatix.entity.base.Entity

data class PackageBean (

        var version : String,
        var size : String,
        var url : String,
        var intro : String,
        var forced : String,
        //是否跳转应用商店 T 是
        // F 否
        var is_jump_store : String
):Entity(){
    /**
     * Only an exact uppercase "T" yields true; "t", "F" or an empty string give false.
     */
    fun isJumpStore() = "T" == is_jump_store
}
