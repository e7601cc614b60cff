/*
 * Passes each TrendBean it receives straight to TrendDetailActivity.setTrendData, with no checks,
 * so the detail view redraws from that bean.
 */
package com.sysatix.feature.trend

import com.sysatix.entity.TrendBean

/**
 * Function adapter so callers holding a plain (TrendBean) -> Unit can refresh the detail view.
 */
internal class TrendDetailActivitySetTrendDataChangeClosure internal constructor(val activity: TrendDetailActivity) : (TrendBean) -> Unit {
    override fun invoke(bean: TrendBean) {
        activity.setTrendData(bean)
    }
}
