/*
 * Shows the member's saved delivery addresses, lets the user add, edit and delete them, and in
 * choice mode returns the picked address to the caller. The list is loaded once in initData
 * through getMemberAddressIndex; added and edited addresses come back through onActivityResult and
 * are patched into the adapter instead of reloading the list. Deletes go through a confirm dialog
 * and a server call before the row is removed. checkListEmpty runs after each change to switch the
 * EmptyLayout between an empty prompt and hidden, and choiceEnable decides whether picking or
 * saving an address ends the screen with RESULT_OK.
 */
package com.sysatix.feature.delivery

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.BaseActivity
import com.sysatix.core.extension.toast
import com.sysatix.entity.resbody.Addresse
import com.sysatix.entity.resbody.EmptyResBody
import com.sysatix.entity.resbody.GetDeliveryMemberAddressIndexResBody
import com.sysatix.utils.DialogUtil
import com.sysatix.utils.SizeUtils
import com.sysatix.utils.UiTools
import com.sysatix.widget.EmptyLayout
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

/**
 * Description 【球场寄送】地址选择界面
 */
class DeliveryAddressSelectActivity : BaseActivity() {

    companion object {
        /**
         * onActivityResult tells these two codes apart to decide between inserting a new row at
         * the top and replacing the row at editPosition.
         */
        const val REQUEST_CODE_ADD_ADDRESS = 201
        const val REQUEST_CODE_EDIT_ADDRESS = 202
        const val EXTRA_CHOICE_ENABLE = "choice_enable"

        /**
         * Only this entry point sets EXTRA_CHOICE_ENABLE, so only callers that start the screen
         * this way get an address back.
         */
        fun startActivityForResult(activity: Activity, requestCode: Int) {
            val intent = Intent(activity, DeliveryAddressSelectActivity::class.java)
            intent.putExtra(EXTRA_CHOICE_ENABLE, true)
            activity.startActivityForResult(intent, requestCode)
        }

        fun startActivity(activity: Activity) {
            val intent = Intent(activity, DeliveryAddressSelectActivity::class.java)
            activity.startActivity(intent)
        }
    }

    lateinit var adapter: DeliveryAddressAdapter
    private var choiceEnable = false
    /**
     * Row under edit, saved in onEdit and read when the edit result returns; it is -1 until the
     * first edit starts.
     */
    var editPosition = -1

    override fun initIntentData(intent: Intent) {
        super.initIntentData(intent)
        choiceEnable = intent.getBooleanExtra(EXTRA_CHOICE_ENABLE, false)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_delivery_address_select
    }

    override fun initWidget(mainContent: View) {
        super.initWidget(mainContent)
        adapter = DeliveryAddressAdapter(mContext)
        adapter.setOperationCallback(object : DeliveryAddressAdapter.OperationCallback {
            // The position is kept in editPosition because the edit screen's result carries only
            // the address, not which row it came from.
            override fun onEdit(position: Int) {
                editPosition = position
                DeliveryAddAddressActivity.startActivityForResult(this@DeliveryAddressSelectActivity,
                    REQUEST_CODE_EDIT_ADDRESS,
                    adapter.getItem(position)
                )
            }

            // Deletion waits for the user to confirm in a dialog; the cancel button does nothing.
            override fun onDelete(address: Addresse, position: Int) {
                DialogUtil.showCommitDialog(mContext,
                    resources.getString(R.string.dialog_title_delete),
                    "确定删除该条地址吗?",
                    "取消", "确定", object : DialogUtil.DialogListener {
                        override fun onSubmitClick() {
                            deleteAddress(address, position)
                        }

                        override fun onCancelClick() {}
                    })
            }
        })

        findViewById<RecyclerView>(R.id.rv_address).layoutManager =
            LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.rv_address).addItemDecoration(
            HorizontalDividerItemDecoration.Builder(mContext)
                .size(SizeUtils.dp2px(10f))
                .colorResId(R.color.transparent).build()
        )
        findViewById<RecyclerView>(R.id.rv_address).adapter = adapter
        // This first retry action reloads the list; checkListEmpty later replaces or clears it.
        findViewById<EmptyLayout>(R.id.empty_layout).setOnRetryListener { getMemberAddressIndex() }
        // Tapping a row returns it only in choice mode; otherwise the tap has no effect.
        adapter.setOnItemClickListener { position, _, _ ->
            if (choiceEnable) {
                val address = adapter.getItem(position)
                setCallbackResult(address)
            }
        }
    }

    /**
     * The guard is repeated here so onActivityResult can call this after every save. The address
     * goes under "result_address", the same key read from the add and edit screens, and
     * onTouchAddress sends a request for its id before the screen closes.
     */
    private fun setCallbackResult(addresse: Addresse) {
        if (!choiceEnable) {
            return
        }
        val resultData = Intent()
        resultData.putExtra(
            "result_address",
            addresse
        )
        setResult(Activity.RESULT_OK, resultData)
        onTouchAddress(addresse.id)
        finish()
    }

    override fun initData() {
        super.initData()
        getMemberAddressIndex()
    }

    /**
     * 获取地址列表
     */
    private fun getMemberAddressIndex() {
        // onBefore shows loading; success replaces the whole list; a business error shows the
        // empty state and any other error shows the network error, both retrying through the
        // listener set in initWidget. A null success body hides loading but leaves the list
        // untouched.
        val flowable = api.deliveryMemberAddressIndex
        sendHttpRequest(flowable,
            object : AbstractRequestCallback<GetDeliveryMemberAddressIndexResBody>() {
                override fun onBefore() {
                    super.onBefore()
                    findViewById<EmptyLayout>(R.id.empty_layout).showLoading()
                }

                override fun onSuccess(res: GetDeliveryMemberAddressIndexResBody?, msg: String?) {
                    super.onSuccess(res, msg)
                    findViewById<EmptyLayout>(R.id.empty_layout).hideLoading()
                    if (res != null) {
                        // Clearing first keeps a retry from adding the same rows twice.
                        adapter.clear()
                        adapter.addItems(res.addresses)
                        checkListEmpty()
                    }
                }

                override fun onBizErr(errorCode: String?, errorMsg: String?) {
                    super.onBizErr(errorCode, errorMsg)
                    findViewById<EmptyLayout>(R.id.empty_layout).setEmpty()
                }

                override fun onError(error: Throwable?) {
                    super.onError(error)
                    findViewById<EmptyLayout>(R.id.empty_layout).setNetError()
                }
            })
    }

    /**
     * When the list is empty, the prompt's retry action opens the add screen with no address;
     * otherwise the layout is hidden and its listener removed.
     */
    fun checkListEmpty() {
        if (adapter.itemCount <= 0) {
            findViewById<EmptyLayout>(R.id.empty_layout).setEmpty("常用的寄/收件地址为空,请先新增地址~")
            findViewById<EmptyLayout>(R.id.empty_layout).setOnRetryListener {
                DeliveryAddAddressActivity.startActivityForResult(
                    this@DeliveryAddressSelectActivity,
                    REQUEST_CODE_ADD_ADDRESS,
                    null
                )
            }
        } else {
            findViewById<EmptyLayout>(R.id.empty_layout).hideLoading()
            findViewById<EmptyLayout>(R.id.empty_layout).setOnRetryListener(null)
        }
    }

    override fun getBaseTitle(): Int =
        R.string.text_delivery_address_select

    override fun initToolbarMenu(tvBaseMenu: TextView) {
        // Opens the add screen with no address, just like the empty-state action, so both paths
        // return through REQUEST_CODE_ADD_ADDRESS.
        UiTools.setupToolbarMenu(tvBaseMenu, R.string.menu_manager, R.color.c_dark, 15, 0) {
            DeliveryAddAddressActivity.startActivityForResult(
                this@DeliveryAddressSelectActivity,
                REQUEST_CODE_ADD_ADDRESS,
                null
            )
        }
    }

    /**
     * The row is removed only after the server call succeeds, using the position captured when the
     * user tapped delete.
     */
    fun deleteAddress(address: Addresse, position: Int) {
        val flowable = api.deleteDeliveryMemberAddress(address.id)
        sendHttpRequest(flowable, object : AbstractRequestCallback<EmptyResBody>() {
            override fun onSuccess(res: EmptyResBody?, msg: String?) {
                super.onSuccess(res, msg)
                if (res != null) {
                    if (res.msg != null) {
                        // Shown only when the server sends a message.
                        res.msg.toast()
                    }
                }
                // Removal and the empty check run even when the response body is null.
                adapter.removeItem(position)
                checkListEmpty()
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_ADD_ADDRESS) {
                // A new address goes in at index 0 and the list scrolls to the top; in choice mode
                // setCallbackResult then returns it and closes the screen straight away.
                val address = data?.getSerializableExtra(
                    "result_address"
                ) as Addresse
                adapter.addItem(0, address)
                checkListEmpty()
                findViewById<RecyclerView>(R.id.rv_address).smoothScrollToPosition(0)
                setCallbackResult(address)
            } else if (requestCode == REQUEST_CODE_EDIT_ADDRESS) {
                val address = data?.getSerializableExtra(
                    "result_address"
                ) as Addresse
                // Replaced in the data set and followed by notifyItemChanged, so only that one row
                // is rebound.
                adapter.getDataSet().set(editPosition, address)
                adapter.notifyItemChanged(editPosition)
                checkListEmpty()
                setCallbackResult(address)
            }
        }
    }

    /**
     * The response is not handled; the empty callback only sends the request.
     */
    private fun onTouchAddress(id: String) {
        val flowable = api.touchDeliveryAddress(id)
        sendHttpRequest(flowable, object : AbstractRequestCallback<EmptyResBody>() {})
    }
}
