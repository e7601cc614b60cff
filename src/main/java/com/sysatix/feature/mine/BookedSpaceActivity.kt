/*
 * Lists the spaces the user has booked, loading them page by page with a request that carries the
 * current location coordinates. Tapping an item opens that space's detail screen.
 */
package com.sysatix.feature.mine

import android.content.Intent
import android.view.View

import androidx.fragment.app.FragmentActivity

import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.BaseListActivity
import com.sysatix.entity.SpaceBookList
import com.sysatix.entity.SpaceListBean
import com.sysatix.feature.common.adapter.CollectAdapterCallback
import com.sysatix.feature.space.SpaceDetailActivity
import com.sysatix.feature.space.adapter.SpaceCollectAdapter
import com.sysatix.utils.GlobalCityUtils

class BookedSpaceActivity: BaseListActivity<SpaceListBean, SpaceCollectAdapter>() {

    override fun getBaseTitle(): Int {
        return R.string.text_booked_space
    }

    override fun initWidget(mainContent: View) {
        super.initWidget(mainContent)

        // Tapping passes the space id as a string to the detail screen; the cancel-collect action
        // is left empty, so it has no effect here.
        mAdapter.setCollectAdapterCallback(object: CollectAdapterCallback<SpaceListBean> {
            override fun onItemClick(data: SpaceListBean) {
                SpaceDetailActivity.startActivity(this@BookedSpaceActivity, null, data.id.toString())
            }

            override fun onCancelCollect(data: SpaceListBean, position: Int) {
            }

        })
    }

    override fun getAdapter(): SpaceCollectAdapter {
        return SpaceCollectAdapter()
    }

    /**
     * The offset is sent as a string with a page size of "10", and offset == 0 is passed to
     * setResultData as the flag for the first page.
     */
    override fun loadData(offset: Int) {
        val obs = api.getBookedSpaceList(GlobalCityUtils.getLocationLongitude(), GlobalCityUtils.getLocationLatitude(),
            offset.toString(), "10")
        sendHttpRequest(obs, object : AbstractRequestCallback<SpaceBookList?>() {
            override fun onSuccess(res: SpaceBookList?, msg: String?) {
                setResultData(res!!.spaces, offset == 0, false);
            }
        })
    }

    companion object {
        /**
         * Starts this screen with no extras.
         */
        fun startActivity(activity: FragmentActivity) {
            activity.startActivity(Intent(activity, BookedSpaceActivity::class.java))
        }
    }
}
