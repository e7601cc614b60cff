/*
 * Goods collection tab of the collection screen. loadData pages the collected goods ten at a time
 * by offset, and the adapter callback either opens a goods item or uncollects it. The row is
 * removed only after the server reports success, and the request shows loading through this
 * fragment as LoadingControl.
 */
package com.sysatix.feature.mine

import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.BaseListFragment
import com.sysatix.entity.MallGoodsEntity
import com.sysatix.entity.resbody.EmptyResBody
import com.sysatix.entity.resbody.MallGoodsListResBody
import com.sysatix.feature.common.adapter.CollectAdapterCallback
import com.sysatix.feature.common.dialog.LoadingControl
import com.sysatix.feature.mall.MallGoodsDetailActivity
import com.sysatix.feature.mall.adapter.MallCollectAdapter
import com.sysatix.utils.StringConversionUtils

/**
 * 商品收藏: the goods the user collected, ten a page. A tap opens the goods; cancelling removes the
 * row once the server has dropped the collection.
 */
class MallCollectFragment : BaseListFragment<MallGoodsEntity, MallCollectAdapter>() {

    override fun initUI() {
        super.initUI()
        mAdapter.setMallCollectAdapterCallback(object : CollectAdapterCallback<MallGoodsEntity> {
            override fun onItemClick(data: MallGoodsEntity) {
                MallGoodsDetailActivity.startActivity(requireActivity(), data.id)
            }

            override fun onCancelCollect(data: MallGoodsEntity, position: Int) {
                sendHttpRequest(api.mallGoodsCollect(data.id, "remove"), object : AbstractRequestCallback<EmptyResBody>() {
                    // The callback is built without an owner, so this override points the loading
                    // indicator at the fragment.
                    override fun getLoadingView(): LoadingControl = this@MallCollectFragment
                    override fun onSuccess(res: EmptyResBody?, msg: String?) {
                        mAdapter.remove(position)
                    }
                })
            }
        })
    }

    override fun loadData(offset: Int) {
        // mallGoodsCollection takes the offset first and the page size second, the reverse of
        // memberFansList's order.
        sendHttpRequest(api.mallGoodsCollection(offset, 10), object : AbstractRequestCallback<MallGoodsListResBody?>() {
            override fun onSuccess(res: MallGoodsListResBody?, msg: String?) {
                // A null body leaves the list unchanged. moreData is parsed from its string form
                // into the has-more flag.
                res?.let { setResultData(it.listData, offset == 0, StringConversionUtils.parseBoolean(it.moreData)) }
            }
        })
    }

    override fun getAdapter(): MallCollectAdapter = MallCollectAdapter()

    companion object {
        fun getInstance(): MallCollectFragment = MallCollectFragment()
    }
}
