/*
 * Shows the refund freight rules as a static page: it only supplies a title and a layout to
 * BaseActivity and can be opened from any Context.
 */
package com.sysatix.feature.mall

import android.content.Context
import android.content.Intent

import com.sysatix.R
import com.sysatix.core.base.BaseActivity

/**
 * 商城-运费说明页面
 */
class MallRefundFreightRulesActivity : BaseActivity() {

    companion object {

        fun startActivity(context: Context) {
            context.startActivity(Intent(context, MallRefundFreightRulesActivity::class.java))
        }
    }

    override fun getBaseTitle() = R.string.refund_freight_rules

    override fun getLayoutId() = R.layout.activity_mall_refund_freight_rules
}
