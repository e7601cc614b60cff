/*
 * Shows a paged list of followed members, each row able to follow or unfollow. The base list class
 * drives paging through loadData, and each page's reply also updates the follow and fan totals in
 * an activity-scoped view model. The adapter's button callback either subscribes at once or asks
 * for confirmation first, then onSubscribe sends the request. On success, onSubscribe flips the
 * row's status locally, adjusts the shared counts and redraws only that row instead of reloading
 * the page.
 */
package com.sysatix.feature.mine

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.XPopup
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.BaseListFragment
import com.sysatix.entity.FollowBean
import com.sysatix.entity.resbody.EmptyResBody
import com.sysatix.entity.resbody.MemberFansListResBody
import com.sysatix.feature.common.dialog.ConfirmDialog
import com.sysatix.feature.mine.adapter.FollowAdapter
import com.sysatix.widget.SimpleEmptyView

class FollowFragment : BaseListFragment<FollowBean, FollowAdapter>() {

    /**
     * Scoped to the host activity, so the totals and the subscribe/unsubscribe events set here
     * reach every other screen in that activity holding the same view model.
     */
    val socialContactViewModel: SocialContactViewModel by activityViewModels()

    override fun initUI() {
        super.initUI()

        mAdapter.setOnItemClickListener { _, _, position ->
            PersonalHomePageActivity.startActivity(requireContext(), mAdapter.data[position].mid)
        }
    }

    override fun loadData(offset: Int) {
        sendHttpRequest(api.memberFollowList(15, offset), object : AbstractRequestCallback<MemberFansListResBody>() {
            override fun onSuccess(res: MemberFansListResBody?, msg: String?) {
                super.onSuccess(res, msg)
                // An offset of 0 replaces the list rather than appending, so a refresh starts from
                // a clean list; hasMoreData decides whether further pages are requested.
                setResultData(res!!.listData, offset == 0, res.hasMoreData())
                socialContactViewModel.setFollowAmount(res.extraData.followCount)
                socialContactViewModel.setFansAmount(res.extraData.fansCount)
            }
        })
    }

    override fun getEmptyView(): View {
        return SimpleEmptyView(requireContext(), R.mipmap.ic_message_empty, "你还没关注哦~")
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration? {
        return null
    }

    override fun getAdapter(): FollowAdapter {
        return FollowAdapter { entity, position ->
            if (entity.status == 2) {
                onSubscribe(entity, position)
            } else {
                XPopup.Builder(requireContext())
                        .asCustom(ConfirmDialog(requireContext(), "取消关注？",
                                onConfirm = {
                                    onSubscribe(entity, position)
                                })
                        ).show()
            }
        }
    }

    fun onSubscribe(entity: FollowBean, position: Int) {
        // The action is taken from the status at click time, and onSuccess checks this same string
        // rather than the row, so the local flip matches what the server was asked to do.
        val subscribe = if (entity.status == 2) "subscribe" else "remove"
        sendHttpRequest(api.memberSubscribe(entity.mid, subscribe), object : AbstractRequestCallback<EmptyResBody>(this) {
            override fun onSuccess(res: EmptyResBody?, msg: String?) {
                super.onSuccess(res, msg)
                if (subscribe == "remove") {
                    // The row is looked up by the position captured when the button was tapped, so
                    // the list must not be reordered or reloaded while the request is in flight.
                    mAdapter.data[position].status = 2
                    socialContactViewModel.onUnSubscribe()
                } else {
                    mAdapter.data[position].status = 1
                    socialContactViewModel.onSubscribe()
                }
                mAdapter.notifyItemChanged(position)
            }
        })
    }
}
