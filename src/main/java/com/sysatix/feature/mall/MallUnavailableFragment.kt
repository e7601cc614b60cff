/*
 * Shows a fixed list of vouchers handed in at creation, using the base list fragment with a
 * VoucherDisableAdapter. getInstance stores the list in the arguments as a Serializable, and
 * initArguments reads it back into mData. That has to happen before loadData, which gives the
 * whole list to setResultData in one call. It also supplies its own empty view with a fixed
 * message and no item decoration.
 */
package com.sysatix.feature.mall

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.sysatix.R
import com.sysatix.core.base.BaseListFragment
import com.sysatix.entity.CommonVoucherBean
import com.sysatix.feature.common.adapter.VoucherDisableAdapter

/**
 * Desc: 不可用代金券
 */
class MallUnavailableFragment : BaseListFragment<CommonVoucherBean, VoucherDisableAdapter>() {

    /**
     * This holds the list from the arguments and is read by every loadData call.
     */
    private lateinit var mData: ArrayList<CommonVoucherBean>

    companion object {
        private const val BUNDLE_VOUCHERS = "voucherPresents"

        fun getInstance(vouchers: ArrayList<CommonVoucherBean>): MallUnavailableFragment {
            val fragment = MallUnavailableFragment()
            val bundle = Bundle()
            bundle.putSerializable(BUNDLE_VOUCHERS, vouchers)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initArguments() {
        super.initArguments()
        mData = requireArguments()[BUNDLE_VOUCHERS] as java.util.ArrayList<CommonVoucherBean>
    }

    /**
     * Every offset gets the same full list, and nothing is fetched.
     */
    override fun loadData(offset: Int) {
        setResultData(mData, true, false)
    }

    override fun getAdapter(): VoucherDisableAdapter {
        return VoucherDisableAdapter(2)
    }

    override fun getEmptyView(): View {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_no_cash_coupon, null)
        view.findViewById<TextView>(R.id.tv_text).text = "暂无不可用代金券~"
        return view
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration? {
        return null
    }


}
