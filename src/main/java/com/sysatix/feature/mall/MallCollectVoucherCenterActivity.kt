/*
 * Runs a voucher collection screen. On widget setup and on every restart, it reads the logged-in
 * user's locally saved collect records. It then requests the voucher list and restores the
 * collected state of matching entries before binding them to a new adapter. Collecting calls the
 * collect endpoint, saves a local record, updates that row and shows a result dialog that can open
 * the goods list. Using a voucher or viewing its goods first asks the server whether the voucher
 * is usable: statuses 1 or 2 open the goods list, and any other answer or a business error falls
 * back to collecting. An empty list or a network error shows the empty layout with a message
 * instead of the list.
 */
package com.sysatix.feature.mall

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import com.gyf.immersionbar.ImmersionBar
import com.sysatix.GolfApplication
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.vb.BaseActivity
import com.sysatix.database.VoucherCenterDatabase
import com.sysatix.database.table.VoucherCenterTable
import com.sysatix.databinding.ActivityCollectVoucherCenterBinding
import com.sysatix.entity.resbody.CheckCollectVoucherData
import com.sysatix.entity.resbody.CollectVoucherData
import com.sysatix.entity.resbody.VoucherCenterEntity
import com.sysatix.entity.resbody.VoucherCenterResBody
import com.sysatix.feature.common.dialog.VoucherCollectDialog
import com.sysatix.feature.mall.adapter.MallCollectVoucherCenterAdapter
import java.math.BigDecimal

/**
 * 代金券领券中心
 */
class MallCollectVoucherCenterActivity : BaseActivity<ActivityCollectVoucherCenterBinding>() {
    /**
     * Replaced on every successful list load; the collect callbacks refresh rows through it, and
     * they are reached only from this adapter's listeners.
     */
    lateinit var mMallCollectVoucherCenterAdapter: MallCollectVoucherCenterAdapter
    /**
     * This list backs the adapter, so the positions that adapter callbacks pass in index into it,
     * and removing items here changes what the list shows.
     */
    var tempVoucherList = ArrayList<VoucherCenterEntity>()

    companion object {
        fun startActivity(context: Context) {
            val intent = Intent(context, MallCollectVoucherCenterActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun needToolbar(viewToolbar: Toolbar): Boolean = false

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .navigationBarColor(R.color.c_white)
            .init()
    }

    override fun getBaseTitle(): Int = -1

    override fun createViewBinding(inflater: LayoutInflater) = ActivityCollectVoucherCenterBinding.inflate(inflater)

    override fun getLayoutId(): Int = R.layout.activity_collect_voucher_center

    override fun initWidget(mainContent: View) {
        super.initWidget(mainContent)
        // Clears fitsSystemWindows on the root content view so the layout draws under the
        // transparent status bar set in initImmersionBar.
        val content = window.decorView.findViewById<ViewGroup>(android.R.id.content)
        val rootView = content.getChildAt(0)
        rootView?.fitsSystemWindows = false

        binding.ivBack.setOnClickListener {
            onBackPressed()
        }

        getCacheData()
    }

    /**
     * Reloading here picks up collect records saved while another screen was on top.
     */
    override fun onRestart() {
        super.onRestart()
        getCacheData()
    }

    /**
     * A guest user gets an empty record list, so no collected state is restored onto the server
     * data.
     */
    private fun getCacheData() {
        if (checkLogin()) {
            // The query returns its list directly, so it finishes before the network request is
            // sent.
            val voucherCenterList = VoucherCenterDatabase.getInstance()
                .getVoucherCenterDao().queryVoucherListByUserId(GolfApplication.userViewModel.userId)
            getVoucherList(voucherCenterList)
        } else {
            getVoucherList(emptyList())
        }
    }

    private fun getVoucherList(tempList: List<VoucherCenterTable>) {
        val call = api.getMallVoucherCenterList()
        sendHttpRequest(call, object : AbstractRequestCallback<VoucherCenterResBody>() {
            override fun onSuccess(res: VoucherCenterResBody?, msg: String?) {
                super.onSuccess(res, msg)
                if (res != null && !res.list.isNullOrEmpty()) {
                    //从本地记录恢复当前用户已领取券的领取状态
                    if (tempList.isNotEmpty()) {
                        // The nested loop compares every saved record with every voucher, so the
                        // cost grows with records times vouchers.
                        val tempCount = tempList.size
                        for (j in 0 until tempCount) {
                            val count = res.list.size
                            for (i in 0 until count) {
                                // Only entries whose multiple flag is "F" are restored. The key is
                                // the voucher id combined by + with the user id, which is the same
                                // expression doCollectVoucher uses when it saves a record.
                                if (res.list[i].multiple == "F" &&
                                    tempList[j].id == (res.list[i].id + GolfApplication.userViewModel.userId)
                                ) {
                                    // The state is saved as a string ("1" when written by
                                    // doCollectVoucher) and is converted back to Int here.
                                    res.list[i].assist.recordCollectState =
                                        tempList[j].recordCollectState.toInt()
                                }
                            }
                        }
                    }

                    // Copying into the shared list lets doCollectVoucher and onBizErr update or
                    // remove rows by adapter position.
                    tempVoucherList.clear()
                    tempVoucherList.addAll(res.list)

                    binding.voucherList.visibility = View.VISIBLE
                    binding.elVoucherPackageLayout.visibility = View.GONE
                    // A new adapter is built on every load; the use and see-goods listeners
                    // receive res.list, while collect receives tempVoucherList.
                    mMallCollectVoucherCenterAdapter = MallCollectVoucherCenterAdapter(this@MallCollectVoucherCenterActivity,
                        tempVoucherList,
                        object : MallCollectVoucherCenterAdapter.IVoucherListener {
                            override fun onVoucherCollect(entity: VoucherCenterEntity, position: Int) {
                                // Each action is gated by checkForLogin, so the requests below are
                                // sent only when that check passes.
                                if (checkForLogin()) {
                                    //领券
                                    doCollectVoucher(tempVoucherList, entity, position)
                                }
                            }

                            override fun onVoucherUse(entity: VoucherCenterEntity, position: Int) {
                                if (checkForLogin()) {
                                    //已领取立即使用
                                    doUseVoucher(res.list, entity, position)
                                }
                            }

                            override fun onSeeAllGoods(entity: VoucherCenterEntity, position: Int) {
                                if (checkForLogin()) {
                                    //适用商品
                                    doUseVoucher(res.list, entity, position)
                                }
                            }
                        })
                    binding.voucherList.adapter = mMallCollectVoucherCenterAdapter
                } else {
                    // A null or empty list ends the loading state and shows the empty message in
                    // place of the list.
                    binding.elVoucherPackageLayout.hideLoading()
                    binding.elVoucherPackageLayout.setEmpty("每一次等待,都是为了更好的相遇", R.mipmap.ic_voucher_center_empty)
                    binding.elVoucherPackageLayout.visibility = View.VISIBLE
                    binding.voucherList.visibility = View.GONE
                }
            }

            override fun onError(error: Throwable?) {
                super.onError(error)
                binding.elVoucherPackageLayout.hideLoading()
                binding.elVoucherPackageLayout.setEmpty("网络异常", R.mipmap.ic_voucher_center_empty)
                binding.elVoucherPackageLayout.visibility = View.VISIBLE
                binding.voucherList.visibility = View.GONE
            }
        })
    }

    /**
     * 领券
    */
    fun doCollectVoucher(
        list: List<VoucherCenterEntity>,
        entity: VoucherCenterEntity,
        position: Int
    ) {
        // The voucher's own id is sent to the collect endpoint as its record id.
        val voucherRecordId = entity.id
        val collectVoucherCall = api.getMallVoucherCollect(voucherRecordId)

        sendHttpRequest(collectVoucherCall, object : AbstractRequestCallback<CollectVoucherData>() {
            override fun onSuccess(res: CollectVoucherData?, msg: String?) {
                if (res != null) {
                    try {
                        //记录当前用户已领取的券
                        val voucherCenterTable = VoucherCenterTable(entity.id + GolfApplication.userViewModel.userId,
                            entity.assist.assist_id.toString(), "1", GolfApplication.userViewModel.userId)
                        VoucherCenterDatabase.getInstance().getVoucherCenterDao().insert(voucherCenterTable)
                        // Every caller passes tempVoucherList here, so position is the adapter row
                        // being updated.
                        val listEntity = list[position]
                        if (!TextUtils.isEmpty(res.expire_date)) {
                            // Dashes in the expiry date become dots, so a yyyy-MM-dd value is
                            // shown as yyyy.MM.dd.
                            listEntity.assist.recordCollectDate = res.expire_date?.replace("-", ".")
                        }
                        // Marking the entry collected before notifyItemChanged lets the row redraw
                        // in its collected state without a reload.
                        listEntity.assist.recordCollectState = 1
                        mMallCollectVoucherCenterAdapter.notifyItemChanged(position)

                        // The true flag builds the success form of the dialog with the server's
                        // notice; its second callback opens the goods list for this voucher.
                        val showSuccessDialog = VoucherCollectDialog(
                            this@MallCollectVoucherCenterActivity,
                            true,
                            res.notice,
                            {},
                            {
                                startGoodsListActivity(entity)
                            })
                        showSuccessDialog.show()
                    } catch (ignore: Exception) {
                    }
                }
            }

            override fun onAfter() {
                super.onAfter()
            }

            override fun onError(error: Throwable?) {
                super.onError(error)
            }

            override fun onBefore() {
                super.onBefore()
            }

            // A business error with a message removes the voucher's row, refreshes the whole list
            // and shows a failure dialog with that message; a null message does nothing.
            override fun onBizErr(errorCode: String?, errorMsg: String?) {
                if (errorMsg != null) {
                    try {
                        // The try block absorbs an out-of-range position, so the failure dialog
                        // still shows.
                        tempVoucherList.remove(tempVoucherList[position])
                        mMallCollectVoucherCenterAdapter.notifyDataSetChanged()
                    } catch (ignore: Throwable) {
                    }
                    val showFailDialog = VoucherCollectDialog(this@MallCollectVoucherCenterActivity, false, errorMsg, {}, {})
                    showFailDialog.show()
                }
            }
        })
    }

    /**
     * 跳转到商品列表页面
    */
    fun startGoodsListActivity(entity: VoucherCenterEntity) {
        // Builds the header text for the goods list. Example: type 2, conditionPrice 0,
        // condition_quantity 3 and discounts 8 give "满3件享8折" and the header "以下商品满3件享8折优惠".
        var conditionStr = ""
        var headStr = ""
        if (entity.assist.type == 2) {
            if (entity.assist.conditionPrice <= BigDecimal.ZERO) {
                // With no price threshold, a positive item count gives a "buy N items" discount;
                // otherwise the discount applies without a condition.
                if (entity.assist.condition_quantity > 0) {
                    conditionStr = "满" + entity.assist.condition_quantity + "件享" + entity.assist.discounts + "折"
                    headStr = "以下商品${conditionStr}优惠"
                } else {
                    conditionStr = "可享" + entity.assist.discounts + "折"
                    headStr = "以下商品${conditionStr}优惠"
                }
            } else {
                conditionStr = "满${entity.assist.conditionPrice}元享${entity.assist.discounts}折"
                headStr = "以下商品${conditionStr}优惠"
            }
        } else {
            // For other types, conditionPrice decides the branch but condition_price is printed.
            // For example, 100 and price 20 give "满100减20" and "以下商品可使用满100减20券".
            if (entity.assist.conditionPrice > BigDecimal.ZERO) {
                conditionStr = "满${entity.assist.condition_price}减${entity.assist.price}"
                headStr = "以下商品可使用${conditionStr}券"
            } else {
                conditionStr = "${entity.assist.price}元"
                headStr = "以下商品可使用${conditionStr}劵"
            }
        }

        // The voucher id and the "T" secondary-search flag are passed so the goods list can limit
        // its results to this voucher.
        MallGoodsListActivity.startActivity(
            this@MallCollectVoucherCenterActivity,
            voucherTips = headStr,
            secondarySearch = "T",
            voucherId = entity.id
        )
    }

    /**
     * 执行使用代金券逻辑
     */
    fun doUseVoucher(
        list: List<VoucherCenterEntity>,
        entity: VoucherCenterEntity,
        position: Int
    ) {
        // The usability check sends the assist id with the voucher's multiple flag.
        val call = api.getMallVoucherIsUsable(entity.assist.assist_id.toString(), entity.multiple)
        sendHttpRequest(call, object : AbstractRequestCallback<CheckCollectVoucherData>() {
            override fun onSuccess(res: CheckCollectVoucherData?, msg: String?) {
                if (res != null) {
                    try {
                        // Status 1 or 2 means the voucher can be used now, so the goods list
                        // opens; any other status starts a new collect for the same position.
                        if (res.status == 1 || res.status == 2) {
                            startGoodsListActivity(entity)
                        } else {
                            //领取新券
                            doCollectVoucher(tempVoucherList, entity, position)
                        }
                    } catch (ignore: Exception) {
                    }
                }
            }

            override fun onError(error: Throwable?) {
                super.onError(error)
            }

            // A business error with a message is also treated as "collect a new one"; a null
            // message leaves the screen unchanged.
            override fun onBizErr(errorCode: String?, errorMsg: String?) {
                if (errorMsg != null) {
                    //领取新券
                    doCollectVoucher(tempVoucherList, entity, position)
                }
            }
        })
    }
}
