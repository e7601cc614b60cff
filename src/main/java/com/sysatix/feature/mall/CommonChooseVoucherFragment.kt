/*
 * Shows a list of vouchers to choose from, set up entirely by the arguments that getInstance
 * writes. These are the voucher list, the vouchers chosen earlier, whether the list is the usable
 * one, the most vouchers that may be chosen, and the total price. initArguments reads them, and
 * getAdapter passes most of them to the adapter. loadData copies the earlier selection counts onto
 * matching vouchers before handing over the list. getSelectedVouchers later reads the choices back
 * from the adapter, and voucher clicks go to the host context when it implements the adapter's
 * listener.
 */
package com.sysatix.feature.mall

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.sysatix.R
import com.sysatix.core.base.BaseMultiItemFragment
import com.sysatix.entity.CommonVoucherBean
import com.sysatix.feature.common.adapter.CommonChooseVoucherAdapter
import com.sysatix.utils.ListUtils
import com.sysatix.widget.EmptyLayout
import java.math.BigDecimal

/**
 *  通用选择代金券界面
 */
class CommonChooseVoucherFragment : BaseMultiItemFragment<CommonVoucherBean, CommonChooseVoucherAdapter>() {

    /**
     * Decides the empty-state message and is also handed to the adapter.
     */
    private var mEnable: Boolean = false
    private lateinit var vouchers: ArrayList<CommonVoucherBean>
    private var mSelectedVoucherList = arrayListOf<CommonVoucherBean>()
    private var mMaxVoucherNum: Int = 1
    private var mTotalPrice: BigDecimal = BigDecimal.ZERO
    /**
     * Assigned only in onAttach when the host implements the listener; otherwise getAdapter's read
     * of it throws UninitializedPropertyAccessException.
     */
    private lateinit var onVoucherClickListener : CommonChooseVoucherAdapter.OnVoucherClickListener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is CommonChooseVoucherAdapter.OnVoucherClickListener) {
            this.onVoucherClickListener = context
        }
    }
    /**
     * Every key except the max count (default 1) and the flag is cast without a null check, so a
     * bundle not built by getInstance throws here.
     */
    override fun initArguments() {
        super.initArguments()
        vouchers = requireArguments()[BUNDLE_VOUCHERS] as ArrayList<CommonVoucherBean>
        mSelectedVoucherList =
            requireArguments().getSerializable(BUNDLE_SELECTED_VOUCHER) as ArrayList<CommonVoucherBean>
        mEnable = requireArguments().getBoolean(BUNDLE_ENABLE, false)
        mMaxVoucherNum = requireArguments().getInt("max_voucher_num", 1)
        mTotalPrice =
            requireArguments().getSerializable("BUNDLE_PLAYER_PRICE") as BigDecimal
    }

    /**
     * Reads fields filled by onAttach and initArguments, so it has to run after both.
     */
    override fun getAdapter(): CommonChooseVoucherAdapter {
        return CommonChooseVoucherAdapter(
            mSelectedVoucherList,
            mEnable,
            mMaxVoucherNum,
            onVoucherClickListener,
            mTotalPrice
        )
    }

    /**
     * For a voucher equal to one in the earlier selection, that entry's selectedCnt is copied
     * over; e.g. if the selection holds an equal voucher with count 2, the listed one shows 2. The
     * whole list is delivered in one call whatever the offset.
     */
    override fun loadData(offset: Int) {
        if (ListUtils.isNotEmpty(vouchers)) {
            vouchers.forEach {
               if (mSelectedVoucherList.contains(it)){
                   // indexOf returns the first equal entry, so with duplicates only the first
                   // one's count is used.
                   it.selectedCnt = mSelectedVoucherList[mSelectedVoucherList.indexOf(it)].selectedCnt
               }
            }
        }
        setResultData(vouchers, true, false)
    }

    override fun getEmptyView(): View {
        val mEmptyView = EmptyLayout(context)
        mEmptyView.setEmpty(if (mEnable) "暂无可用代金券" else "暂无不可用代金券", R.mipmap.ic_voucher_empty)
        return mEmptyView
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration? = null

    /**
     * Returns the adapter's selection list, not mSelectedVoucherList.
     */
    fun getSelectedVouchers() = (mAdapter as CommonChooseVoucherAdapter).selectedVoucherList

    /**
     * getInstance writes literal keys equal to these constants, and two keys exist only as
     * literals, so a renamed key must be changed in both places.
     */
    companion object {
        private const val BUNDLE_VOUCHERS = "voucherPresents"
        private const val BUNDLE_SELECTED_VOUCHER = "selectedVoucher"
        private const val BUNDLE_ENABLE = "enable"

        fun getInstance(
            vouchers: ArrayList<CommonVoucherBean>,
            selectedVoucherList: ArrayList<CommonVoucherBean>,
            enable: Boolean,
            maxVoucherNum: Int = 1,
            totalPrice: BigDecimal
        ): CommonChooseVoucherFragment {
            val fragment = CommonChooseVoucherFragment()
            val bundle = Bundle()
            bundle.putBoolean("enable", enable)
            bundle.putSerializable("voucherPresents", vouchers)
            bundle.putSerializable("selectedVoucher", selectedVoucherList)
            bundle.putInt("max_voucher_num", maxVoucherNum)
            // Stored as Serializable and cast back to BigDecimal in initArguments.
            bundle.putSerializable("BUNDLE_PLAYER_PRICE", totalPrice)

            fragment.arguments = bundle
            return fragment
        }
    }
}
