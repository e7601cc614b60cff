/*
 * Makes screens scale by width against a 375 dp design width.
 */
package com.sysatix.core.base

import me.jessyan.autosize.internal.CustomAdapt

/**
 * AutoSize相关配置
 */
interface AutoSizeImp : CustomAdapt {
    override fun getSizeInDp() = 375f

    override fun isBaseOnWidth() = true
}
