/*
 * Shows the signed-in user's account messages from a local LitePal table that is kept in sync with
 * the server. Each load asks the server only for messages since a per-user timestamp, saves the
 * ones not already stored, then reloads the list from the database. Tapping a row marks it read on
 * the server and locally, then hands the message to MessageStrategyManager. Long-pressing asks for
 * confirmation and then deletes the message on the server, from the adapter and from the database,
 * in that order.
 */
package com.sysatix.feature.mine

import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.BaseListFragment
import com.sysatix.core.extension.toast
import com.sysatix.entity.AccountMessage
import com.sysatix.entity.resbody.EmptyResBody
import com.sysatix.entity.resbody.GetAccountMessageIndexResBody
import com.sysatix.feature.common.adapter.AccountMessageAdapter
import com.sysatix.feature.push.strategy.MessageStrategyManager
import com.sysatix.utils.CacheUtils
import com.sysatix.utils.DialogUtil
import com.sysatix.utils.ListUtils
import com.sysatix.utils.StringConversionUtils
import org.litepal.crud.DataSupport

/**
 * 账户消息
 */
class AccountMessageFragment : BaseListFragment<AccountMessage, AccountMessageAdapter>() {

    override fun initUI() {
        super.initUI()

        // The lambda returns true to report the long press as handled.
        mAdapter.setOnItemLongClickListener { _, _, position ->
            val accountMessage = mAdapter.getItem(position)!!
            showDeleteMessageDialog(accountMessage, position)
            true
        }

        mAdapter.setOnItemClickListener { _, _, position ->
            val accountMessage = mAdapter.getItem(position)!!

            //标记为已读并跳转
            if (!StringConversionUtils.parseBoolean(accountMessage.is_read())) {
                readMessage(accountMessage, position)
            }

            // This runs on every tap, read or not, and does not wait for the read request to
            // finish.
            MessageStrategyManager.handleMessage(requireContext(), accountMessage.getMessageInterface())
        }
    }

    private fun readMessage(accountMessage: AccountMessage, pos: Int) {
        val observable = api.readAccountMessage(accountMessage.message_id)
        sendHttpRequest(observable, object : AbstractRequestCallback<EmptyResBody>() {
            override fun onSuccess(res: EmptyResBody?, msg: String?) {
                super.onSuccess(res, msg)
                // Sets the flag that the click listener checks, so a later tap on this row sends
                // no second read request.
                accountMessage.set_read("T")
                accountMessage.save()
                mAdapter.notifyItemChanged(pos)
            }

            override fun onBizErr(errorCode: String?, errorMsg: String?) {
            }
        })
    }

    private fun showDeleteMessageDialog(accountMessage: AccountMessage, position: Int) {
        DialogUtil.showCommitDialog(
                requireContext(),
                resources.getString(R.string.dialog_title_delete),
                "确定删除该条消息吗？",
                "取消",
                "确定",
                object : DialogUtil.DialogListener {
                    override fun onSubmitClick() {
                        deleteMessage(accountMessage, position)
                    }

                    override fun onCancelClick() {}
                })
    }

    /**
     * The row and its database record are removed only inside onSuccess, so a failed delete leaves
     * the message both listed and stored.
     */
    private fun deleteMessage(accountMessage: AccountMessage, position: Int) {
        val observable = api.deleteAccountMessage(accountMessage.message_id)
        sendHttpRequest(observable, object : AbstractRequestCallback<EmptyResBody>(this) {
            override fun onSuccess(res: EmptyResBody?, msg: String?) {
                super.onSuccess(res, msg)

                msg?.toast()

                mAdapter.remove(position)
                accountMessage.delete()
            }
        })
    }

    override fun loadData(offset: Int) {
        // The key includes the user id, so each user on the device keeps a separate sync point.
        val since = CacheUtils.decodeLong("get_account_message_since${userViewModel.userId}")
        val observable = api.getAccountMessageIndex(since)
        sendHttpRequest(observable, object : AbstractRequestCallback<GetAccountMessageIndexResBody>(this@AccountMessageFragment) {
            override fun onSuccess(res: GetAccountMessageIndexResBody?, msg: String?) {
                // The time is stored in seconds, so 5500 ms becomes 5.
                CacheUtils.encode("get_account_message_since${userViewModel.userId}", System.currentTimeMillis() / 1000)
                if (res != null && !ListUtils.isEmpty(res.messages)) {
                    for (accountMessage in res.messages) {
                        accountMessage.userId = userViewModel.userId
                        // The extras object is turned into a JSON string with Gson and stored in a
                        // separate string field before the row is saved.
                        accountMessage.setExtrasString(Gson().toJson(accountMessage.extras))
                        //判断本地数据库中是否存在该消息，如存在，则跳过不保存
                        val mAccountMessageInDB = DataSupport
                                .where("message_id = ? and userId = ?", accountMessage.message_id, accountMessage.userId)
                                .findFirst(accountMessage.javaClass)
                        // A message already stored for this message_id and user is skipped, so
                        // fetching overlapping ranges adds no duplicate rows.
                        if (mAccountMessageInDB == null) {
                            accountMessage.save()
                        }
                    }
                }
                super.onSuccess(res, msg)
            }

            override fun onAfter() {
                super.onAfter()
                // The list is rebuilt from the database rather than from the response, so it also
                // holds messages saved by earlier loads.
                refreshMessage()
            }
        })
    }

    override fun getAdapter(): AccountMessageAdapter {
        return AccountMessageAdapter()
    }

    /**
     * Reads only the current user's rows, ordered by created_at with the newest first.
     */
    fun refreshMessage() {
        val accountMessages = DataSupport
                .where("userId = ?", userViewModel.userId)
                .order("created_at DESC")
                .find(AccountMessage::class.java)
        setResultData(accountMessages, true, false)
    }

    /**
     * Returning null gives the list no item decoration.
     */
    override fun getItemDecoration(): RecyclerView.ItemDecoration? {
        return null
    }
}
