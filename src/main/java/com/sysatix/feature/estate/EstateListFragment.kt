/*
 * Pages through a filtered estate list. refresh stores the city, room and price-sort filters and
 * triggers a refresh. Each loadMore request sends those filters with the page offset and
 * eachListCount, then hands the result list to the base class through onLoadResultData. Nothing
 * loads on creation, so the host must call refresh first. Tapping an item opens
 * EstateDetailActivity for that estate id.
 */
package com.sysatix.feature.estate

import android.view.View

import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.BaseRecyclerAdapter
import com.sysatix.entity.resbody.GetEstateListResBody
import com.sysatix.feature.estate.adapter.EstateListAdapter
import com.sysatix.view.ui.BaseListFragment

class EstateListFragment : BaseListFragment<GetEstateListResBody.ListDataBean>() {

    private var cityId = ""
    /** 户型 */
    private var roomNum = ""

    /** 价格排序 */
    private var priceSort = ""

    override fun autoLoadingOnCreate(): Boolean = false

    override fun createAdapter(): BaseRecyclerAdapter<GetEstateListResBody.ListDataBean> =
        EstateListAdapter(mContext)

    override fun itemClick(position: Int, itemBean: GetEstateListResBody.ListDataBean, view: View) {
        EstateDetailActivity.startActivity(requireContext(), itemBean.id)
    }

    override fun loadMore(offset: Int) {
        sendHttpRequest(
            api.getEstateList(cityId, roomNum, priceSort, offset, eachListCount),
            object :
                AbstractRequestCallback<GetEstateListResBody>() {
                override fun onSuccess(res: GetEstateListResBody?, msg: String?) {
                    onLoadResultData(res!!.listData, offset)
                }
            })
    }

    /**
     * Filters are kept in fields so that later loadMore pages use the same values as the first
     * page.
     */
    fun refresh(cityId: String, roomNum: String, priceSort: String) {
        this.cityId = cityId
        this.roomNum = roomNum
        this.priceSort = priceSort
        onRefresh()
    }
}
