/*
 * Shows promotion messages for the current user, fetched from the server and cached locally
 * through LitePal. A fetch sends the last-sync timestamp stored for that user, upserts each
 * returned message by message_id and userId, then rebuilds the list from the local table. The
 * rebuild drops duplicate message_ids, groups messages by their local receipt time, and installs a
 * fresh adapter; clicks go to the message strategy handler and long presses offer deletion.
 * Pull-to-refresh and refreshMessage reuse the same paths without the loading overlay.
 */
package com.sysatix.feature.mine

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.sysatix.GolfApplication
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.BaseFragment
import com.sysatix.entity.ActivityMessage
import com.sysatix.entity.resbody.GetActivityMessageIndexResBody
import com.sysatix.feature.common.UserViewModel
import com.sysatix.feature.common.adapter.PromotionMessageGroupAdapter
import com.sysatix.feature.push.strategy.MessageStrategyManager
import com.sysatix.utils.CacheUtils
import com.sysatix.utils.DialogUtil
import com.sysatix.utils.ListUtils
import com.sysatix.widget.EmptyLayout

import org.litepal.crud.DataSupport

class PromotionMessageFragment : BaseFragment() {

  private val userViewModel: UserViewModel by lazy { GolfApplication.userViewModel }
  /**
   * Messages keyed by created_at; replaced on every rebuild and empty until messages exist.
   */
  private var data: Map<Long, List<ActivityMessage>> = LinkedHashMap()

  override fun getLayoutId(): Int {
    return R.layout.activity_promotion_message_list
  }

  override fun initWidget(mainContent: View) {
    super.initWidget(mainContent)
    view!!.findViewById<RecyclerView>(R.id.rv_activity_message).layoutManager = LinearLayoutManager(mContext)
    // Pull-to-refresh refetches without the full-screen loading state; the refresh indicator is
    // closed at the end of updateActivityMessage.
    view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
      getActivityMessage(false)
    }
  }

  override fun initData() {
    super.initData()
    getActivityMessage(true)
  }

  /**
   * 获取推广消息
   */
  private fun getActivityMessage(showLoadingLayout: Boolean) {
    // The key is suffixed with the user id, so each account keeps its own sync point.
    val since = CacheUtils.decodeLong("get_activity_message_since" + userViewModel.userId)
    if (showLoadingLayout) view!!.findViewById<EmptyLayout>(R.id.ep_layout).showLoading()
    sendHttpRequest(api.getActivityMessageIndex(since), object : AbstractRequestCallback<GetActivityMessageIndexResBody>() {
      override fun onSuccess(res: GetActivityMessageIndexResBody?, msg: String?) {
        super.onSuccess(res, msg)
        val currentTimeMillis = System.currentTimeMillis()
        // Stored in seconds, while created_at below keeps milliseconds.
        CacheUtils.encode("get_activity_message_since" + userViewModel.userId, currentTimeMillis / 1000)
        if (res != null && !ListUtils.isEmpty(res.messages)) {
          for (message in res.messages) {
            // Every message in one response gets the same created_at, so they form one group in
            // the list.
            message.created_at = currentTimeMillis
            message.userId = userViewModel.userId
            val extrasString = Gson().toJson(message.extras)
            message.extrasString = extrasString
            // Looks up an existing row for the same message and user, so it is updated instead of
            // being inserted as a duplicate.
            val activityMessage = DataSupport.where("message_id = ? and userId = ?",
                message.message_id, message.userId)
                .findFirst(ActivityMessage::class.java)
            if(null == activityMessage) {
              message.save()
            } else {
              activityMessage.extrasString = message.extrasString
              activityMessage.expire_date = message.expire_date
              activityMessage.content = message.content
              activityMessage.is_valid = message.is_valid()
              activityMessage.pic = message.pic
              activityMessage.title = message.title
              activityMessage.save()
            }
          }
        }
        // Runs even when no messages came back, so the list still shows cached rows and the
        // refresh finishes.
        updateActivityMessage(showLoadingLayout)
      }
    })
  }

  fun updateActivityMessage(showLoadingLayout: Boolean) {
    if (showLoadingLayout) {
      view!!.findViewById<EmptyLayout>(R.id.ep_layout).showLoading()
    }
    var activityMessages = DataSupport.where("userId = ?", userViewModel.userId)
      .order("created_at DESC").find(ActivityMessage::class.java)
    // Rows are sorted newest first, so keeping the first row for each message_id keeps its latest
    // copy; for example, ids 5, 7, 5 yield 5, 7.
    val set = HashSet<Any?>()
    val list = arrayListOf<ActivityMessage>()
    activityMessages.forEach {
      if(set.add(it.message_id)) {
        list.add(it)
      }
    }
    activityMessages = list
    if (ListUtils.isEmpty(activityMessages)) {
      view!!.findViewById<EmptyLayout>(R.id.ep_layout).setEmpty()
    } else {
      // groupBy keeps encounter order, so the groups stay newest first.
      data = activityMessages.groupBy { it.created_at }
      val adapter = PromotionMessageGroupAdapter(mContext, data)
      adapter.setOnMessageClickListener(object : PromotionMessageGroupAdapter.OnMessageClickListener {
        override fun onClick(position: Int, activityMessage: ActivityMessage) {
          super.onClick(position, activityMessage)
          MessageStrategyManager.handleMessage(mContext, activityMessage.messageInterface)
        }

        override fun onLongClick(activityMessage: ActivityMessage) {
          super.onLongClick(activityMessage)
          showDeleteMessageDialog(activityMessage)
        }
      })
      view!!.findViewById<RecyclerView>(R.id.rv_activity_message).adapter = adapter
      view!!.findViewById<EmptyLayout>(R.id.ep_layout).hideLoading()
    }
    view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh(true)
  }

  private fun showDeleteMessageDialog(message: ActivityMessage) {
    DialogUtil.showCommitDialog(mContext,
        resources.getString(R.string.dialog_title_delete),
        "确定删除该条消息吗？",
        "取消", "确定", object : DialogUtil.DialogListener {
      override fun onCancelClick() {}
      override fun onSubmitClick() {
        message.delete()
        // Reloads from the table so the deleted row disappears.
        updateActivityMessage(true)
      }
    })
  }

  fun refreshMessage() {
    // Rebuilds from local data only, with no network request.
    updateActivityMessage(false)
  }
}
