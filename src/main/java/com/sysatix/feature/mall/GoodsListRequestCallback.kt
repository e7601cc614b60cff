/*
 * Feeds one goods-search response into the fragment's adapter and settles its load-more state. The
 * offset given at construction decides replace or append, so each page request needs its own
 * instance.
 */
package com.sysatix.feature.mall

import com.sysatix.api.AbstractRequestCallback
import com.sysatix.entity.resbody.MallGoodsListResBody

/**
 * One page of the goods search: offset 0 replaces the list, any other offset appends to it. A page
 * shorter than the ten asked for ends the loading of more.
 */
class GoodsListRequestCallback(
    private val offset: Int,
    private val fragment: MallGoodsListFragment
) : AbstractRequestCallback<MallGoodsListResBody>(fragment) {

    override fun onSuccess(res: MallGoodsListResBody?, msg: String?) {
        super.onSuccess(res, msg)
        // A null body counts as an empty page; at offset 0 it clears the list, and at any offset
        // it ends load-more.
        val list = res?.listData ?: emptyList()
        if (offset == 0) {
            fragment.mGoodsAdapter.setNewData(list)
        } else {
            fragment.mGoodsAdapter.addData(list)
        }
        // Example: a page of 7 items calls loadMoreEnd, while a full page of 10 calls
        // loadMoreComplete so the next page can be asked for.
        if (list.size < 10) {
            fragment.mGoodsAdapter.loadMoreEnd()
        } else {
            fragment.mGoodsAdapter.loadMoreComplete()
        }
    }

    override fun onError(e: Throwable?) {
        super.onError(e)
        // On error the items already loaded stay, and only the current load is marked finished.
        fragment.mGoodsAdapter.loadMoreComplete()
    }
}
