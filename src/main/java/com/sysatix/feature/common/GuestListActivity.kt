/*
 * Lists the user's guests from api.guestIndex and supports adding from the toolbar menu, plus
 * editing and deleting through GuestAdapter.IGuestOperation callbacks. onPageRefresh loads the
 * list. It runs again whenever FriendManageActivity returns RESULT_OK for an add or an update, so
 * the whole list is reloaded rather than patched row by row. Deleting first asks for confirmation,
 * then calls guestDelete and removes the row locally by its position. empty_layout switches
 * between a message and the loaded content.
 */
package com.sysatix.feature.common

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.JsonObject
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.BaseActivity
import com.sysatix.entity.resbody.GuestIndexResBody
import com.sysatix.feature.common.adapter.GuestAdapter
import com.sysatix.feature.mine.FriendManageActivity
import com.sysatix.utils.DialogUtil
import com.sysatix.utils.ListUtils
import com.sysatix.utils.UiTools
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import kotlinx.android.synthetic.main.activity_guest_list.*

/**
 * 嘉宾列表
 */

class GuestListActivity : BaseActivity(), GuestAdapter.IGuestOperation {
    private lateinit var guestAdapter: GuestAdapter

    override fun getLayoutId(): Int {
        return R.layout.activity_guest_list
    }

    override fun getBaseTitle(): Int {
        return R.string.text_my_guest
    }

    override fun initToolbarMenu(tvBaseMenu: TextView) {
        UiTools.setupToolbarMenu(tvBaseMenu, R.string.menu_add_guest, 0) {
            // Adding passes 0 and no guest; edit below passes 1 with the chosen guest. Each uses
            // its own request code.
            FriendManageActivity.startActivityForResult(mContext as Activity, 0, null, REQUEST_CODE_ADD_GUEST)
        }
    }

    override fun initWidget(mainContent: View) {
        super.initWidget(mainContent)

        rv_friend.layoutManager = LinearLayoutManager(mContext)
        // A transparent divider of divider_10 height only adds spacing between rows.
        rv_friend.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(mContext)
                .colorResId(R.color.transparent)
                .sizeResId(R.dimen.divider_10)
                .build()
        )

        guestAdapter = GuestAdapter(mContext)
        // The adapter's edit and delete actions call back into this activity, so the operation is
        // set before the adapter is attached.
        guestAdapter.setGuestOperation(this)
        rv_friend.adapter = guestAdapter
    }

    override fun pageRefreshEnable(): Boolean {
        return true
    }

    override fun onPageRefresh() {
        super.onPageRefresh()

        val observable = api.guestIndex

        sendHttpRequest(observable, object : AbstractRequestCallback<GuestIndexResBody>() {
            override fun onSuccess(res: GuestIndexResBody?, msg: String?) {
                // An empty guest list shows the no-guests message instead of the rows.
                if (ListUtils.isEmpty(res!!.guests)) {
                    empty_layout.setEmpty("暂无嘉宾")
                } else {
                    empty_layout.hideLoading()
                    guestAdapter.setGuestList(res.guests)
                }
            }

            override fun onBizErr(errorCode: String, errorMsg: String) {
                super.onBizErr(errorCode, errorMsg)
                // The base error handling runs first, then the list area shows the failure
                // message.
                empty_layout.setEmpty("获取嘉宾列表失败...")
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both conditions must hold. For example, request code 102 with a cancelled result leaves
        // the list untouched.
        if (RESULT_OK == resultCode && (requestCode == REQUEST_CODE_ADD_GUEST || requestCode == REQUEST_CODE_UPDATE_GUEST)) {
            onPageRefresh()
        }
    }

    // IGuestOperation
    override fun delete(id: String, position: Int) {
        DialogUtil.showCommitDialog(
            mContext,
            getString(R.string.dialog_title_delete),
            "确定删除此嘉宾吗？",
            getString(R.string.cancel),
            getString(R.string.determine),
            object : DialogUtil.DialogListener {
                override fun onSubmitClick() {
                    // Only the confirm button reaches deleteOrder; cancel just closes the dialog.
                    deleteOrder(id, position)
                }

                override fun onCancelClick() {
                }
            }
        )
    }

    private fun deleteOrder(id: String, position: Int) {
        val observable = api.guestDelete(id)

        sendHttpPayRequest(observable, object : AbstractRequestCallback<JsonObject>() {
            override fun onSuccess(res: JsonObject?, msg: String?) {
                UiTools.showToast("删除成功")
                // The position was captured when the delete was tapped, and that row is removed
                // without reloading.
                guestAdapter.delete(position)
                // Once the last row is removed, the default empty state is shown.
                if (guestAdapter.isEmpty) {
                    empty_layout.setEmpty()
                }
            }
        })
    }

    override fun edit(guestBean: GuestIndexResBody.GuestBean) {
        FriendManageActivity.startActivityForResult(mContext as Activity, 1, guestBean, REQUEST_CODE_UPDATE_GUEST)
    }

    companion object {
        /**
         * The two codes tell add from edit apart, but onActivityResult treats both the same way.
         */
        private const val REQUEST_CODE_ADD_GUEST = 101
        private const val REQUEST_CODE_UPDATE_GUEST = 102

        fun startActivity(activity: FragmentActivity) {
            activity.startActivity(Intent(activity, GuestListActivity::class.java))
        }
    }
}
