/*
 * Shows the user's interactive messages as a list backed by the activity-scoped MessageViewModel.
 * loadData first subscribes to the view model's message flow, feeding each emission to the list,
 * then asks the server for messages newer than a cached timestamp and inserts them into the view
 * model. Tapping a row marks an unread message as read and opens a screen chosen by the message's
 * category, tapping a child view opens the sender's home page, and a long press asks for
 * confirmation before deleting. Read and delete results are written to the view model; the
 * fragment never edits the adapter's data itself.
 */
package com.sysatix.feature.mine

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.BaseListFragment
import com.sysatix.core.extension.toast
import com.sysatix.database.table.InteractiveMsgBean
import com.sysatix.entity.resbody.BaseListResBody
import com.sysatix.entity.resbody.EmptyResBody
import com.sysatix.feature.information.InformationDetailActivity
import com.sysatix.feature.mine.adapter.InteractiveMsgAdapter
import com.sysatix.feature.trend.TrendDetailActivity
import com.sysatix.utils.CacheUtils
import com.sysatix.utils.DialogUtil
import com.sysatix.widget.SimpleEmptyView

class InteractiveMsgFragment : BaseListFragment<InteractiveMsgBean, InteractiveMsgAdapter>() {

    private val messageViewModel: MessageViewModel by activityViewModels()

    override fun initUI() {
        super.initUI()
        // Any child click in a row opens the home page of that row's from_user.
        mAdapter.setOnItemChildClickListener { _, _, position ->
            PersonalHomePageActivity.startActivity(
                requireContext(),
                mAdapter.data[position].from_user.id
            )
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            val bean = mAdapter.data[position]
            // A comment id is passed on only for types 1 and 2 that are not revoked, so for
            // example a type 3 message, or a revoked type 1, opens its target with a null comment
            // id.
            val commentId = if (bean.type == 1 || bean.type == 2) {
                if (!bean.isRevoke) bean.source_id else null
            } else null

            // Only is_read == 2 triggers the read call. The call is not awaited, so navigation
            // below happens at once whatever its outcome.
            if (bean.is_read == 2) {
                interactiveMsgRead(bean._id)
            }

            // Maps the message type to the mode passed to the detail screens: types 1 and 2 give
            // 2, type 3 gives 1, and any other type gives 0.
            val mType = when (bean.type) {
                1, 2 -> 2
                3 -> 1
                else -> 0
            }

            // Only categories 2 and 5, or category 0 with type 4, navigate. Any other combination
            // does nothing beyond the read call above.
            if (bean.category == 2) {
                InformationDetailActivity.startActivity(requireContext(), bean.source_pid, commentId, mType, false)
            } else if (bean.category == 5) {
                TrendDetailActivity.startActivity(requireContext(), bean.source_pid, commentId, mType)
            } else if (bean.category == 0 && bean.type == 4) {
                SocialContactActivity.startActivity(requireContext(), 1)
            }
        }
        mAdapter.setOnItemLongClickListener { _, _, position ->
            val message: InteractiveMsgBean = mAdapter.data[position]
            showDeleteMessageDialog(message)
            // Reports the long click as consumed.
            return@setOnItemLongClickListener true
        }
    }

    private fun showDeleteMessageDialog(message: InteractiveMsgBean) {
        DialogUtil.showCommitDialog(requireContext(),
            resources.getString(R.string.dialog_title_delete),
            "\u786e\u5b9a\u5220\u9664\u8be5\u6761\u6d88\u606f\u5417\uff1f",
            "\u53d6\u6d88", "\u786e\u5b9a", object : DialogUtil.DialogListener {
                override fun onSubmitClick() {
                    deleteMessage(message)
                }

                override fun onCancelClick() {}
            })
    }

    private fun deleteMessage(message: InteractiveMsgBean) {
        // On success the server's message is toasted when present, then the message is removed
        // through the view model.
        sendHttpRequest(api.interactiveMsgDel(message._id), object : AbstractRequestCallback<EmptyResBody>(this) {
            override fun onSuccess(res: EmptyResBody?, msg: String?) {
                super.onSuccess(res, msg)
                msg?.toast()
                messageViewModel.deleteMsg(message)
            }
        })
    }

    override fun loadData(offset: Int) {
        lifecycleScope.launchWhenCreated{
            messageViewModel.getInteractiveMsg().collect {
                setResultData(it, true, false)
            }
        }
        // Runs after the collector is launched so that the fetched items, inserted into the view
        // model, reach the list through that subscription.
        getInteractiveMsg()
    }

    private fun getInteractiveMsg() {
        val since = CacheUtils.decodeLong("interactive_msg_since")
        sendHttpRequest(api.interactiveMsgIndex(since), object : AbstractRequestCallback<BaseListResBody<InteractiveMsgBean>>() {
            override fun onSuccess(res: BaseListResBody<InteractiveMsgBean>?, msg: String?) {
                super.onSuccess(res, msg)
                // The new cursor is the current time in seconds, e.g. 1_700_000_000_123 ms becomes
                // 1_700_000_000. It is saved only on success, so a failed fetch asks for the same
                // window next time.
                CacheUtils.encode("interactive_msg_since", System.currentTimeMillis() / 1000)
                messageViewModel.insertInteractiveMsg(res!!.items)
            }
        })
    }

    private fun interactiveMsgRead(id: String) {
        sendHttpRequest(api.interactiveMsgRead(id), object : AbstractRequestCallback<EmptyResBody>() {
            override fun onSuccess(res: EmptyResBody?, msg: String?) {
                super.onSuccess(res, msg)
                messageViewModel.readMsg(id)
            }

            // The error hooks are overridden as empty, so a failed read call leaves the local
            // message unread with nothing shown here.
            override fun onError(error: Throwable?) {}

            override fun onBizErr(errorCode: String?, errorMsg: String?) {}
        })
    }

    override fun getAdapter(): InteractiveMsgAdapter {
        return InteractiveMsgAdapter()
    }

    override fun getEmptyView(): View? {
        return SimpleEmptyView(requireContext())
    }
}
