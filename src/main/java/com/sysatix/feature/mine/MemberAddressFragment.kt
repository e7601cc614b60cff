/*
 * Lists the member's delivery addresses ten per page, with pull-to-refresh, and handles row click,
 * edit and delete. A row click returns the address to the host activity with RESULT_OK only when
 * the BUNDLE_NEED_ITEM_CLICK argument is true. A delete calls the server and, on success, removes
 * the row, records the id in deleteAddress and posts a refresh event. MemberAddressActivity reads
 * deleteAddress and queryAddress on back press to tell its caller what changed, so both hold only
 * this fragment's in-memory state.
 */
package com.sysatix.feature.mine

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.BaseListFragment
import com.sysatix.core.extension.isTrue
import com.sysatix.entity.resbody.MemberAddressDetailResBody
import com.sysatix.entity.resbody.MemberAddressIndexResBody
import com.sysatix.feature.common.adapter.MemberAddressAdapter
import com.sysatix.widget.EmptyLayout

class MemberAddressFragment : BaseListFragment<MemberAddressDetailResBody, MemberAddressAdapter>() {

    /**
     * Ids deleted on the server while this fragment lives; ids are only added here, never removed.
     */
    val deleteAddress = ArrayList<String>()

    private var mNeedItemClick = false


    override fun initArguments() {
        super.initArguments()
        // requireArguments throws if the fragment was made without arguments; getInstance always
        // sets them.
        mNeedItemClick = requireArguments().getBoolean(BUNDLE_NEED_ITEM_CLICK)
    }

    override fun initUI() {
        super.initUI()
        mAdapter.setCallback(object : MemberAddressAdapter.MallAddressAdapterCallback {
            override fun onItemClick(data: MemberAddressDetailResBody) {
                // In browse mode a row click does nothing; only the edit and delete actions
                // respond.
                if (mNeedItemClick) {
                    val intent = Intent()
                    intent.putExtra(EXTRA_MALL_ADDRESS, data)
                    // activity!! throws if the fragment is already detached when the click
                    // arrives.
                    activity!!.setResult(Activity.RESULT_OK, intent)
                    activity!!.finish()
                }
            }

            override fun onEditClick(data: MemberAddressDetailResBody) {
                MemberAddressEditActivity.startActivity(activity!!, data)
            }

            override fun onDelete(data: MemberAddressDetailResBody, position: Int) {
                memberAddressDelete(data.id, position)
            }


        })
    }



    override fun onPageRefresh() {
        super.onPageRefresh()
        // A pull-to-refresh always reloads the first page; offset 0 marks it as the first page.
        loadData(0)
    }
    override fun loadData(pageOffset: Int) {
        sendHttpRequest(api.memberAddressIndex(pageOffset,10)
        ,object : AbstractRequestCallback<MemberAddressIndexResBody>() {
            override fun onSuccess(res: MemberAddressIndexResBody?, msg: String?) {
                super.onSuccess(res, msg)
                // A null response is ignored and leaves the current list as it is.
                res?.let { setResultData(it.items,pageOffset == 0,it.moreData.isTrue())  }
            }
        })
    }

    private fun memberAddressDelete(id:String, position: Int) {
        // Nothing changes locally until the server confirms the delete.
        sendHttpRequest(api.memberAddressDelete(id),object : AbstractRequestCallback<List<String>>(this) {
            override fun onSuccess(resBody: List<String>?, msg: String?) {
                super.onSuccess(resBody, msg)
                // Uses the position captured when the delete was tapped, not a fresh search by id.
                mAdapter.remove(position)
                deleteAddress.add(id)
                // Posts "event_mall_address_refresh" for any screen that listens for address
                // changes.
                postEvent("event_mall_address_refresh")
            }
        })
    }

    override fun getAdapter(): MemberAddressAdapter {
        return MemberAddressAdapter()
    }

    override fun getEmptyView(): View {
        return EmptyLayout(requireContext()).apply {
            setEmpty("您还没有收货地址哦",R.mipmap.ic_address_empty)
        }
    }

    override fun pageRefreshEnable(): Boolean {
        return true
    }
    /**
     * 通过地址ID查询当前地址列表的地址对象
     */
    fun queryAddress(addressId: String?) = mAdapter.data.lastOrNull { it.id == addressId }


    companion object {
        const val EXTRA_MALL_ADDRESS = "extra_mall_address"

        const val BUNDLE_NEED_ITEM_CLICK = "bundle_need_item_click"

        const val BUNDLE_ADDRESS_ID = "address_id"

        /**
         * The default false gives browse mode, in which row clicks do not return a result.
         */
        fun getInstance(needItemClick:Boolean = false) : MemberAddressFragment {
            return MemberAddressFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(BUNDLE_NEED_ITEM_CLICK,needItemClick)
                }
            }
        }
    }
}
