/*
 * Lists vouchers that are passed in as arguments rather than fetched, using CommonVoucherAdapter.
 * getInstance stores the list and a new-user flag in the bundle, and initArguments reads both
 * back. Every loadData call hands over the whole list. When the new-user flag is set, the adapter
 * gets a handler that sends a collect-voucher request and runs the adapter's callback only after
 * the request succeeds.
 */
package com.sysatix.feature.mall

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.BaseMultiItemFragment
import com.sysatix.entity.CommonVoucherBean
import com.sysatix.feature.common.adapter.CommonVoucherAdapter

class MallAvailableFragment : BaseMultiItemFragment<CommonVoucherBean, CommonVoucherAdapter>() {
    companion object {
        private const val BUNDLE_VOUCHERS = "voucherPresents"
        private const val BUNDLE_IS_NEW_TO_COLLECT = "isNewToCollect"//是新人券领取

        /**
         * Passing null for isNewToCollect makes the non-null assertion throw. Only true or false
         * can be used.
         */
        fun getInstance(vouchers: ArrayList<CommonVoucherBean>, isNewToCollect: Boolean? = false) = MallAvailableFragment().apply {
            this.arguments = Bundle().apply {
                this.putSerializable(BUNDLE_VOUCHERS, vouchers)
                this.putBoolean(BUNDLE_IS_NEW_TO_COLLECT, isNewToCollect!!)
            }
        }
    }

    private lateinit var mData: ArrayList<CommonVoucherBean>
    private var mIsNewToCollect = false

    override fun initArguments() {
        super.initArguments()
        // The cast expects the serializable list put in by getInstance. A fragment created without
        // those arguments fails here or at requireArguments.
        mData = requireArguments().get(BUNDLE_VOUCHERS) as ArrayList<CommonVoucherBean>
        mIsNewToCollect = requireArguments().getBoolean(BUNDLE_IS_NEW_TO_COLLECT)
    }

    override fun loadData(offset: Int) {
        // Ignores offset and delivers the same full list on every load.
        setResultData(mData, true, false)
    }


    override fun getAdapter(): CommonVoucherAdapter {
        if (mIsNewToCollect) return CommonVoucherAdapter(null, true) { it, callback ->
            sendHttpRequest(api.collectVoucher(it), object : AbstractRequestCallback<ArrayList<String>>() {
                override fun onSuccess(res: ArrayList<String>?, msg: String?) {
                    callback()
                }
            })
        }
        // Without the new-user flag, the adapter is built with no collect handler.
        return CommonVoucherAdapter(null, true)
    }

    override fun getEmptyView(): View {
        var view = LayoutInflater.from(context).inflate(R.layout.layout_no_cash_coupon, null)
        view.findViewById<TextView>(R.id.tv_text).text = "暂无可用代金券~"
        return view
    }


}
