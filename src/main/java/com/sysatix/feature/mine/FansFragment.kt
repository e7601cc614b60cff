/*
 * Fans list screen on BaseListFragment. loadData fetches pages by offset, hands the rows to
 * setResultData, and pushes the follow and fan totals to the activity-scoped
 * SocialContactViewModel. The adapter's follow button goes through a confirm dialog or straight to
 * onSubscribe. onSubscribe sends the subscribe or remove request, then flips the row's status
 * locally.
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
import com.sysatix.feature.mine.adapter.FansAdapter
import com.sysatix.widget.SimpleEmptyView

/**
 * 粉丝: the members who follow the user, 15 a page. A fan the user follows back (status 3) can be
 * unfollowed after a confirmation; any other fan can be followed back.
 */
class FansFragment : BaseListFragment<FollowBean, FansAdapter>() {

    /**
     * Scoped to the activity, so the counts it holds are shared with other parts of that activity.
     */
    val socialContactViewModel: SocialContactViewModel by activityViewModels()

    override fun initUI() {
        super.initUI()
        mAdapter.setOnItemClickListener { _, _, position ->
            PersonalHomePageActivity.startActivity(requireContext(), mAdapter.data[position].mid)
        }
    }

    override fun loadData(offset: Int) {
        sendHttpRequest(api.memberFansList(15, offset), object : AbstractRequestCallback<MemberFansListResBody>() {
            override fun onSuccess(res: MemberFansListResBody?, msg: String?) {
                super.onSuccess(res, msg)
                // The second argument is true only for the first page (offset 0). The totals are
                // refreshed with every page that loads.
                setResultData(res!!.listData, offset == 0, res.hasMoreData())
                socialContactViewModel.setFollowAmount(res.extraData.followCount)
                socialContactViewModel.setFansAmount(res.extraData.fansCount)
            }
        })
    }

    override fun getEmptyView(): View {
        return SimpleEmptyView(requireContext(), R.mipmap.ic_message_empty, "还没有粉丝哦~")
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration? {
        return null
    }

    override fun getAdapter(): FansAdapter {
        return FansAdapter { entity, position ->
            if (entity.status == 3) {
                XPopup.Builder(requireContext())
                    .asCustom(ConfirmDialog(requireContext(), "取消关注？", onConfirm = { onSubscribe(entity, position) }))
                    .show()
            } else {
                onSubscribe(entity, position)
            }
        }
    }

    private fun onSubscribe(entity: FollowBean, position: Int) {
        // The action is fixed from the status at tap time: status 3 sends "remove", and any other
        // status sends "subscribe".
        val subscribe = if (entity.status == 3) "remove" else "subscribe"
        sendHttpRequest(api.memberSubscribe(entity.mid, subscribe), object : AbstractRequestCallback<EmptyResBody>(this) {
            override fun onSuccess(res: EmptyResBody?, msg: String?) {
                super.onSuccess(res, msg)
                if (subscribe == "remove") {
                    // After a removal the row is set to status 2, and after a follow to status 3,
                    // without reloading the list. The counts in the view model are adjusted to
                    // match.
                    mAdapter.data[position].status = 2
                    socialContactViewModel.onUnSubscribe()
                } else {
                    mAdapter.data[position].status = 3
                    socialContactViewModel.onSubscribe()
                }
                // Only the tapped row is redrawn, using the position captured at tap time.
                mAdapter.notifyItemChanged(position)
            }
        })
    }
}
