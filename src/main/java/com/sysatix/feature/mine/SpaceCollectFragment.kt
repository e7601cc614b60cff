/*
 * Lists the venues the user has favourited, requested ten at a time with the location that
 * GlobalCityUtils reports. Tapping a row opens SpaceDetailActivity with the venue id as a string.
 * Cancelling a favourite sends a remove request, and the row is dropped only after that request
 * succeeds. Page refresh reloads from offset zero.
 */
package com.sysatix.feature.mine

import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.BaseListFragment
import com.sysatix.entity.SpaceBookList
import com.sysatix.entity.SpaceListBean
import com.sysatix.entity.resbody.SetFavoriteSpaceResBody
import com.sysatix.feature.common.adapter.CollectAdapterCallback
import com.sysatix.feature.common.dialog.LoadingControl
import com.sysatix.feature.space.SpaceDetailActivity
import com.sysatix.feature.space.adapter.SpaceCollectAdapter
import com.sysatix.utils.GlobalCityUtils

/**
 * 球场收藏
 */
class SpaceCollectFragment : BaseListFragment<SpaceListBean, SpaceCollectAdapter>() {

    override fun initUI() {
        super.initUI()
        mAdapter.setCollectAdapterCallback(object : CollectAdapterCallback<SpaceListBean> {
            override fun onItemClick(data: SpaceListBean) {
                SpaceDetailActivity.startActivity(activity!!, null, "" + data.id)
            }

            override fun onCancelCollect(data: SpaceListBean, position: Int) {
                removeFavoriteSpace(data, position)
            }
        })
    }

    /**
     * The position is the one captured when cancel was tapped, and the row at that index is
     * removed on success. This fragment serves as the loading view while the request runs.
     */
    private fun removeFavoriteSpace(space: SpaceListBean, position: Int) {
        val httpRequest = api.setFavoriteSpace(space.id.toString(), "remove")
        sendHttpRequest(httpRequest, object : AbstractRequestCallback<SetFavoriteSpaceResBody>() {
            override fun getLoadingView(): LoadingControl = this@SpaceCollectFragment
            override fun onSuccess(res: SetFavoriteSpaceResBody, msg: String) {
                mAdapter.remove(position)
            }
        })
    }

    /**
     * The second argument to setResultData is true only for offset 0, the first page, for example
     * on refresh. Later offsets pass false. A null body skips setResultData, so the list is left
     * as it was.
     */
    override fun loadData(offset: Int) {
        val httpRequest = api.getFavoriteSpaceList(GlobalCityUtils.getLocationLongitude(),
                GlobalCityUtils.getLocationLatitude(), offset, 10)
        sendHttpRequest(httpRequest, object : AbstractRequestCallback<SpaceBookList?>() {
            override fun onSuccess(res: SpaceBookList?, msg: String) {
                res?.let {
                    setResultData(it.spaces, offset == 0, false)
                }
            }
        })
    }

    override fun onPageRefresh() {
        super.onPageRefresh()
        loadData(0)
    }

    override fun getAdapter(): SpaceCollectAdapter {
        return SpaceCollectAdapter(true)
    }

    override fun pageRefreshEnable(): Boolean {
        return true
    }

    companion object {
        fun getInstance(): SpaceCollectFragment {
            return SpaceCollectFragment()
        }
    }

}
