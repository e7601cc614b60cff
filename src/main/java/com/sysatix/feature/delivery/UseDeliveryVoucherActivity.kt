/*
 * Lists vouchers that can be used against a given freight amount and returns the user's pick to
 * the caller. startActivity passes the freight and any current selection, and initIntentData reads
 * them back. The adapter reports each tap into selectedVouchers, and the confirm menu item
 * finishes with RESULT_OK.
 */
package com.sysatix.feature.delivery

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.BaseListActivity
import com.sysatix.core.extension.isTrue
import com.sysatix.entity.TransVoucherInfo
import com.sysatix.entity.TransVoucherList
import com.sysatix.utils.UiTools

class UseDeliveryVoucherActivity : BaseListActivity<TransVoucherInfo, UseDeliveryVoucherAdapter>() {
    companion object {
        private const val BUNDLE_DEFAULT_FREIGHT = "bundle_default_freight"
        const val REQUEST_CODE_VOUCHER = 2
        const val BUNDLE_SELECTED_VOUCHER = "bundle_selected_voucher"

        /**
         * Always launches for result with REQUEST_CODE_VOUCHER, so the caller must handle code 2
         * in onActivityResult.
         */
        fun startActivity(from: Activity, freight: Int, selected: TransVoucherInfo? = null) {
            val intent = Intent(from, UseDeliveryVoucherActivity::class.java)
            if (null != selected) {
                intent.putExtra(BUNDLE_SELECTED_VOUCHER, selected)
            }
            intent.putExtra(BUNDLE_DEFAULT_FREIGHT, freight)
            from.startActivityForResult(intent, REQUEST_CODE_VOUCHER)
        }
    }

    private var selectedVouchers: TransVoucherInfo? = null //选择的代金券
    private var freight: Int = 0

    override fun initIntentData(intent: Intent) {
        super.initIntentData(intent)
        selectedVouchers = if (intent.hasExtra(BUNDLE_SELECTED_VOUCHER)) intent
            .getSerializableExtra(BUNDLE_SELECTED_VOUCHER) as TransVoucherInfo else null
        // A missing freight extra becomes 0, and that value is then sent with every page request.
        freight = intent.getIntExtra(BUNDLE_DEFAULT_FREIGHT, 0)
    }

    override fun initToolbarMenu(tvBaseMenu: TextView) {
        UiTools.setupToolbarMenu(
            tvBaseMenu, R.string.determine, R.color.c_primary, 14, -1
        ) {
            // Both branches return RESULT_OK. The caller can tell "no voucher" apart from a choice
            // only by whether BUNDLE_SELECTED_VOUCHER is present.
            val intent = Intent()
            if (null == selectedVouchers) {
                setResult(Activity.RESULT_OK, intent)
                finish()
            } else {
                intent.putExtra(BUNDLE_SELECTED_VOUCHER, selectedVouchers)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    override fun loadData(offset: Int) {
        // Each page holds 10 items starting at offset. offset 0 marks the first page for
        // setResultData, and a null reply changes nothing.
        val request = api.getTransVoucherCanUseList(freight, offset, 10)
        sendHttpRequest(request, object : AbstractRequestCallback<TransVoucherList>() {
            override fun onSuccess(res: TransVoucherList?, msg: String?) {
                super.onSuccess(res, msg)
                res?.let {
                    setResultData(it.listData, offset == 0, it.moreData.isTrue())
                }
            }
        })
    }

    override fun getAdapter(): UseDeliveryVoucherAdapter {
        // The adapter starts from the selection read in initIntentData, and its callback
        // overwrites selectedVouchers on each pick.
        return UseDeliveryVoucherAdapter(selectedVouchers) { voucher ->
            selectedVouchers = voucher
        }
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration? {
        return null
    }

    override fun getBaseTitle(): Int = R.string.text_vouchers_can_use
}
