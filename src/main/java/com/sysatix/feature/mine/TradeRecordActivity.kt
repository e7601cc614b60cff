/*
 * Hosts one transaction-history list fragment under two tabs, cash and mall. startActivity writes
 * the chosen tab into a static flag, and onCreate hands that flag to the fragment. Each tab click
 * restyles both labels and indicators, switches the fragment's flag and reloads the fragment with
 * 0. loadData replays a click on the tab that matches the flag, and setHeaderVisibility lets
 * outside callers show or hide the header.
 */
package com.sysatix.feature.mine

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View

import com.sysatix.R
import com.sysatix.core.base.BaseActivity
import com.sysatix.core.extension.gone
import com.sysatix.core.extension.visible
import kotlinx.android.synthetic.main.activity_cash_accout.*

/**
 *  交易
 */
class TradeRecordActivity : BaseActivity() {

    companion object {
        /**
         * Static, so it is shared by every instance and must be set before the activity is
         * created. The most recent startActivity call wins, and tab clicks never change it.
         */
        private var mIsMall = false

        fun startActivity(context: Context, isMall: Boolean = false) {
            mIsMall = isMall
            context.startActivity(Intent(context, TradeRecordActivity::class.java))
        }
    }

    private lateinit var mListFragment: AccountHistoryDetailFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mListFragment = AccountHistoryDetailFragment()
        mListFragment.setIsMall(mIsMall)
        // commitAllowingStateLoss lets the replace go through even after state was saved, at the
        // cost that it may be dropped on restore.
        supportFragmentManager.beginTransaction().replace(R.id.content, mListFragment)
                .commitAllowingStateLoss()
        ll_cash_acc.setOnClickListener {
            tab_cash_acc.visibility = View.VISIBLE
            // INVISIBLE rather than GONE keeps the hidden indicator's space, so the tab row does
            // not shift.
            tab_mall_acc.visibility = View.INVISIBLE
            tv_cash_acc_tab.setTextColor(resources.getColor(R.color.blue_acc_selected))
            tv_cash_acc_tab.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
            tv_mall_acc_tab.setTextColor(resources.getColor(R.color.grey_acc_selected))
            tv_mall_acc_tab.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
            mListFragment.setIsMall(false)
            mListFragment.loadData(0)
        }
        ll_mall_acc.setOnClickListener {
            tab_cash_acc.visibility = View.INVISIBLE
            tab_mall_acc.visibility = View.VISIBLE
            tv_cash_acc_tab.setTextColor(resources.getColor(R.color.grey_acc_selected))
            tv_cash_acc_tab.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
            tv_mall_acc_tab.setTextColor(resources.getColor(R.color.blue_acc_selected))
            tv_mall_acc_tab.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
            mListFragment.setIsMall(true)
            mListFragment.loadData(0)
        }
    }

    override fun getLayoutId() = R.layout.activity_cash_accout

    override fun getBaseTitle() = R.string.text_cash_trade_detail

    // mIsMall is only set by startActivity, so this reselects the tab chosen at launch, not the
    // one last clicked, and reloads through that tab's click handler.
    fun loadData() {
        if (mIsMall) {
            ll_mall_acc.callOnClick()
        } else {
            ll_cash_acc.callOnClick()
        }
    }

    //headview的显示控制
    fun setHeaderVisibility(hasData: Boolean) {
        if (hasData) {
            rl_header.visible()
        } else {
            // GONE removes the header's space, so the content below moves up instead of leaving a
            // blank gap.
            rl_header.gone()
        }
    }
}
