/*
 * Shows a searchable list of golf courses fetched in pages of 10 and lets the user pick one for
 * delivery. searchSpace(String) stores the keyword, cancels any pending request, then either
 * clears the list or starts loading from offset 0 through loadMore. Tapping a deliverable course
 * requests its delivery info. The response gets the course id and name attached, is returned to
 * the host activity as its result, and the activity then finishes. Pull-to-refresh is turned off,
 * and only the latest request is kept in disposable.
 */
package com.sysatix.feature.delivery

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View

import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.BaseRecyclerAdapter
import com.sysatix.core.extension.isTrue
import com.sysatix.core.extension.toast
import com.sysatix.entity.resbody.GetDeliveryGolfSpaceResBody
import com.sysatix.entity.resbody.GetSpaceDeliveryInfoResBody
import com.sysatix.entity.resbody.GolfSpaceBean
import com.sysatix.view.ui.BaseListFragment

import io.reactivex.rxjava3.disposables.Disposable

class DeliveryGolfSpaceFragment : BaseListFragment<GolfSpaceBean>() {

    /**
     * Both request methods overwrite this, so it only ever refers to the latest request, which is
     * the one searchSpace(String) disposes.
     */
    private var disposable: Disposable? = null

    /**
     * searchSpace(Int) reads this for every page, so later pages keep using the keyword of the
     * last search.
     */
    var keyword = ""

    companion object {
        /**
         * Each access builds a new fragment rather than returning a shared one.
         */
        val instance: DeliveryGolfSpaceFragment
            get() {
                return DeliveryGolfSpaceFragment()
            }
    }

    override fun createAdapter(): BaseRecyclerAdapter<GolfSpaceBean> {
        return GolfSpaceAdapter(mContext, 2)
    }

    override fun itemClick(position: Int, itemBean: GolfSpaceBean, view: View) {
        // Courses that are not deliverable send no request and only show a toast.
        if (itemBean.`is_deliverable`.isTrue()) {
            getDeliveryInfo(itemBean)
        } else {
            "该球场暂时不在配送范围".toast()
        }
    }

    override fun initWidget(rootView: View) {
        super.initWidget(rootView)
        // Pull-to-refresh is disabled here, and isRefreshable also reports false.
        ptLayout.isEnabled = false
    }

    private fun getDeliveryInfo(golfSpaceBean: GolfSpaceBean) {
        disposable = sendHttpRequest(
            api.getGolfSpaceDeliveryInfo(golfSpaceBean.id),
            object : AbstractRequestCallback<GetSpaceDeliveryInfoResBody>(this) {
                override fun onSuccess(res: GetSpaceDeliveryInfoResBody?, msg: String?) {
                    super.onSuccess(res, msg)
                    // Inside apply, space_id and spaceName are set on the response itself, so the
                    // returned extra carries the chosen course along with its delivery info.
                    res?.apply {
                        val intent = Intent()
                        space_id = golfSpaceBean.id
                        spaceName = golfSpaceBean.name
                        intent.putExtra("delivery_info", res);
                        activity?.setResult(Activity.RESULT_OK, intent)
                        activity?.finish()
                    }
                }
            })
    }

    override fun loadMore(offset: Int) {
        // The loading view is shown only for the first page, and onAfter hides it.
        if (offset == 0) {
            epLayout.showLoading()
        }
        searchSpace(offset)
    }

    private fun searchSpace(offset: Int) {
        disposable = sendHttpRequest(
            api.searchGolfSpace(keyword, offset, "10"),
            object : AbstractRequestCallback<GetDeliveryGolfSpaceResBody>() {
                override fun onAfter() {
                    super.onAfter()
                    epLayout.hideLoading()
                }

                override fun onSuccess(res: GetDeliveryGolfSpaceResBody?, msg: String?) {
                    super.onSuccess(res, msg)
                    res?.apply {
                        onLoadResultData(listData, offset)
                    }
                }
            })
    }

    fun searchSpace(keyword: String) {
        this.keyword = keyword
        disposable?.dispose()
        // An empty keyword sends no request and passes a null result at offset 0 instead.
        if (TextUtils.isEmpty(keyword)) {
            onLoadResultData(null, 0)
        } else {
            loadMore(0)
        }
    }

    override fun isRefreshable(): Boolean {
        return false
    }
}
