/*
 * Common adapter base with BaseViewHolder rows and an empty list when no data is passed.
 */
package com.sysatix.feature.common.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

abstract class BaseAdapter<T>(layoutId : Int, data: List<T>? = ArrayList()) : BaseQuickAdapter<T, BaseViewHolder>(layoutId, data) {
}
