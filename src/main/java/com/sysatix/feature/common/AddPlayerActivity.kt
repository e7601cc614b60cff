/*
 * Lets the user pick players from the account's guest list and hands the chosen ones back to the
 * calling screen as an activity result. Launch options come in through the intent extras set by
 * startActivity, and the list itself is fetched from the api once the screen has been built.
 * Tapping a row either toggles its "T"/"F" selection flag or, for a player without a valid name,
 * opens a rename popup. Confirm and back both upload the whole list first; only confirm then
 * checks the selection against the limit and group-size rules before returning it.
 */
package com.sysatix.feature.common

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.lxj.xpopup.XPopup
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.BaseActivity
import com.sysatix.core.extension.gone
import com.sysatix.core.extension.show
import com.sysatix.core.extension.toast
import com.sysatix.entity.GuestNameBean
import com.sysatix.feature.common.dialog.UpdatePlayerNamePopup
import com.sysatix.feature.tour.adapter.AddPlayerAdapter
import com.sysatix.utils.ListUtils
import com.sysatix.utils.StringConversionUtils
import com.sysatix.utils.TransformerHelper
import com.sysatix.utils.UiTools
import com.sysatix.widget.EmptyLayout
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.disposables.Disposable

class AddPlayerActivity : BaseActivity() {
    /**
     * When true, any selection flags that came from the server are reset when the list loads, and
     * only some members are preselected.
     */
    private var isFirstEnter = false
    private var isIncludeMember = false
    private var isMemberForbid = false
    private var orderType = ""
    /**
     * -1 means no upper limit on how many players may be chosen.
     */
    private var limitNum = 0
    private var mTitle: String? = null
    override fun getBaseTitle(): Int =
        R.string.select_player
    override fun getLayoutId(): Int =
        R.layout.activity_add_player
    lateinit var addPlayerAdapter: AddPlayerAdapter
    private var mGroupSize = 1
    override fun initIntentData(intent: Intent) {
        super.initIntentData(intent)
        isFirstEnter = intent.getBooleanExtra(BUNDLE_IS_FIST_ENTER, false)
        isMemberForbid = intent.getBooleanExtra(BUNDLE_IS_MEMBER_FORBID, false)
        // Throws if the extra is absent; startActivity always sets it.
        orderType = intent.getStringExtra(BUNDLE_ORDER_TYPE)!!
        limitNum = intent.getIntExtra(BUNDLE_LIMIT_NUM, -1)
        // A size of 1 turns off both the group-size tip and the multiple-of-group check in
        // returnIntentData.
        mGroupSize = intent.getIntExtra(EXTRA_GROUP_SIZE, 1)
        if (intent.hasExtra(BUNDLE_TITLE)) {
            mTitle = intent.getStringExtra(BUNDLE_TITLE)
        }
    }

    override fun initToolbarMenu(tvBaseMenu: TextView) {
        // Sends the current rows to the add screen, and its result arrives in onActivityResult
        // under REQUEST_CODE_ADD_PALYER.
        UiTools.setupToolbarMenu(tvBaseMenu, R.string.menu_add_player, 0) {
            AddNewPlayerActivity.startActivityForResult(
                this,
                addPlayerAdapter.data as ArrayList<GuestNameBean>,
                REQUEST_CODE_ADD_PALYER
            )
        }
    }

    override fun initWidget(mainContent: View) {
        super.initWidget(mainContent)
        // The upload starts before validation, so the list is sent to the server even when
        // returnIntentData then rejects the selection and stays on this screen.
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener(DotOnclickListener.getDotOnclickListener(View.OnClickListener { v: View? ->
            refreshPlayerList()
            returnIntentData()
        }))
        findViewById<RelativeLayout>(R.id.rl_group_size_tips).show(mGroupSize > 1)
        findViewById<ImageView>(R.id.iv_close_group_size_tips).setOnClickListener(
            DotOnclickListener.getDotOnclickListener(View.OnClickListener { v: View? ->
                findViewById<RelativeLayout>(
                    R.id.rl_group_size_tips
                ).gone()
            })
        )
    }

    override fun initData() {
        super.initData()
        if (!TextUtils.isEmpty(mTitle)) {
            setTitle(mTitle)
        }
        addPlayerAdapter = AddPlayerAdapter()
        addPlayerAdapter.onItemClickListener =
            BaseQuickAdapter.OnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
                val guestNameBean = addPlayerAdapter.getItem(position)!! as GuestNameBean
                // A player without a valid name cannot be toggled; tapping it opens the rename
                // popup, and only after the server accepts the new name is it stored and the
                // player selected (a member only where members may be selected).
                if (UiTools.isValidName(guestNameBean.name)) {
                    // For order type "02" or "03", when members are forbidden, a member row can be
                    // neither selected nor deselected here.
                    if (("02" == orderType || "03" == orderType)
                        && isMemberForbid && StringConversionUtils.parseBoolean(guestNameBean.is_member)
                    ) {
                        UiTools.showToast(getString(R.string.warn_activity_already_joined))
                        return@OnItemClickListener
                    }
                    if (StringConversionUtils.parseBoolean(guestNameBean.is_selected)) {
                        guestNameBean.is_selected = "F"
                    } else {
                        guestNameBean.is_selected = "T"
                    }
                    // Only the tapped row is redrawn; the bean was changed in place inside the
                    // adapter's data.
                    addPlayerAdapter.notifyItemChanged(position)
                } else {
                    XPopup.Builder(mContext).asCustom(
                        UpdatePlayerNamePopup(mContext) { str: String ->
                            val observable = api.guestUpdate(guestNameBean.id, str, null, null)
                            sendHttpPayRequest(
                                observable,
                                object : AbstractRequestCallback<JsonObject>(
                                    this@AddPlayerActivity
                                ) {
                                    override fun onSuccess(res: JsonObject, msg: String) {
                                        super.onSuccess(res, msg)
                                        guestNameBean.name = str
                                        if (!(("02" == orderType || "03" == orderType)
                                                    && isMemberForbid && StringConversionUtils.parseBoolean(guestNameBean.is_member))
                                        ) {
                                            guestNameBean.is_selected = "T"
                                        }
                                        // Uses the position captured when the row was tapped.
                                        addPlayerAdapter.notifyItemChanged(position)
                                    }
                                }
                            )
                        }
                    ).show()
                }
            }
        findViewById<RecyclerView>(R.id.lv_list).layoutManager =
            LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.lv_list).addItemDecoration(
            HorizontalDividerItemDecoration.Builder(mContext).colorResId(R.color.transparent)
                .sizeResId(R.dimen.divider_10).build()
        )
        findViewById<RecyclerView>(R.id.lv_list).adapter = addPlayerAdapter
        // Reading this property is what fires the list request; see its getter.
        playerList
    }

    private fun refreshPlayerList() {
        // Serializes every row, selected or not, with its current name and selection flag; the
        // callback ignores the response.
        val toJson = Gson().toJson(addPlayerAdapter.data)
        val observable = api.updateGuestNameList(toJson)
        sendHttpRequest(observable, object : AbstractRequestCallback<String>() {
            override fun onSuccess(res: String, msg: String) {}
        })
    }

    /**
     * A Unit property whose getter has a side effect: each read sends a new list request.
     */
    private val playerList: Unit
        private get() {
            val observable = api.guestNameList
            sendHttpRequest(
                observable,
                object : AbstractRequestCallback<List<GuestNameBean>>() {
                    override fun onSuccess(list: List<GuestNameBean>, msg: String) {
                        initPlayerListByOrderType(list)
                    }
                })
        }

    /**
     * Rows are collected into a fresh list and given to the adapter only when the stream
     * completes, so the adapter never shows a partly filled list.
     */
    private fun initPlayerListByOrderType(tempList: List<GuestNameBean>) {
        val list: MutableList<GuestNameBean> = ArrayList()
        val disposable: Disposable = Observable.fromIterable(tempList)
            .compose(TransformerHelper.io_main())
            .map { guestNameBean: GuestNameBean ->
                //初始化默认选择项
                if (isFirstEnter) {
                    guestNameBean.is_selected = "F"
                    // On a first entry, a member is preselected only for order type "02" or "03",
                    // only when members are allowed, and only if the member has a valid name;
                    // every other row starts unselected.
                    if (("02" == orderType || "03" == orderType) && !isMemberForbid && StringConversionUtils.parseBoolean(
                            guestNameBean.is_member
                        ) && UiTools.isValidName(guestNameBean.name)
                    ) {
                        guestNameBean.is_selected = "T"
                    }
                }
                guestNameBean
            }
            .doOnComplete {
                // All onNext calls have already reached the subscriber by completion, so this size
                // is the full count, which is also tempList's size.
                if (list.size == 0) {
                    // Shows the empty-state message in the EmptyLayout when the server returned no
                    // players.
                    findViewById<EmptyLayout>(R.id.ep_layout).setEmpty("没有打球人,请先添加")
                } else {
                    findViewById<EmptyLayout>(R.id.ep_layout).hideLoading()
                }
                addPlayerAdapter.setNewData(list)
            }
            .subscribe { o: GuestNameBean -> list.add(o) }
        addRequest(disposable)
    }

    private fun returnIntentData() {
        val data = addPlayerAdapter
            .data
        // Flags are set on the adapter's own beans, so is_can_delete stays changed even if the
        // checks below reject the selection.
        val disposable = Observable.create { observableEmitter: ObservableEmitter<ArrayList<GuestNameBean>> ->
            val selectedPlayerList = ArrayList<GuestNameBean>()
            for (guestNameBean in data) {
                if (StringConversionUtils.parseBoolean(guestNameBean.is_selected)) {
                    // Members come back with is_can_delete false and guests with true.
                    if (StringConversionUtils.parseBoolean(guestNameBean.is_member)) {
                        guestNameBean.is_can_delete = false
                    } else {
                        guestNameBean.is_can_delete = true
                    }
                    selectedPlayerList.add(guestNameBean)
                }
            }
            observableEmitter.onNext(selectedPlayerList)
            observableEmitter.onComplete()
        }.compose<ArrayList<GuestNameBean>>(TransformerHelper.io_main<ArrayList<GuestNameBean>>())
            .subscribe { list: ArrayList<GuestNameBean> ->
                val size = ListUtils.getSize(list)
                // With limitNum 3 and 4 rows selected, 4 > 3 shows the limit toast and the screen
                // stays open.
                if (limitNum != -1 && size > limitNum) {
                    // The toast message includes limitNum.
                    UiTools.showToast("超过人数限制，最多可选择" + limitNum + "人")
                    return@subscribe
                }
                // With mGroupSize 4, a selection of 6 gives 6 % 4 = 2 and is rejected, while 8
                // passes. An empty selection also passes, since 0 % 4 is 0.
                if (mGroupSize > 1 && size % mGroupSize != 0) {
                    getString(R.string.error_message_player_num_invalid).toast()
                    return@subscribe
                }
                // isIncludeMember is worked out afresh from this selection on each confirm.
                isIncludeMember = list.any { StringConversionUtils.parseBoolean(it.is_member) }
                val intent = Intent()
                val bundle = Bundle()
                // The caller reads the selected players under BUNDLE_RESULT_LIST.
                bundle.putParcelableArrayList(BUNDLE_RESULT_LIST, list)
                // The caller reads whether the selection holds a member under
                // BUNDLE_RESULT_INCLUDE_MEMBER.
                bundle.putBoolean(BUNDLE_RESULT_INCLUDE_MEMBER, isIncludeMember)
                intent.putExtras(bundle)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (Activity.RESULT_OK == resultCode) {
            when (requestCode) {
                REQUEST_CODE_ADD_PALYER -> {
                    // The add screen must return its player under "new_player"; a missing extra
                    // throws here.
                    val newPlayer = data!!.getParcelableExtra<GuestNameBean>("new_player")!!
                    // The new player is appended at the end, and this code does not select it.
                    addPlayerAdapter.addData(newPlayer)
                }
            }
        }
    }

    override fun onBackPressed() {
        // Uploads edits such as renames even though no selection is returned.
        refreshPlayerList()
        // RESULT_CANCELED tells the caller that no selection was made.
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    companion object {
        private const val BUNDLE_IS_FIST_ENTER = "bundle_is_fist_enter"
        private const val BUNDLE_IS_MEMBER_FORBID = "bundle_is_member_forbid"
        private const val BUNDLE_ORDER_TYPE = "bundle_order_type"
        private const val BUNDLE_LIMIT_NUM = "bundle_limit_num"
        const val BUNDLE_RESULT_LIST = "bundle_result_list"
        const val BUNDLE_RESULT_INCLUDE_MEMBER = "bundle_result_include_member"
        private const val REQUEST_CODE_ADD_PALYER = 0x3ea
        private const val BUNDLE_TITLE = "title"
        private const val EXTRA_GROUP_SIZE = "extra_group_size"
        /**
         * The result comes back to the caller under its own requestCode. BUNDLE_TITLE is not set
         * here, so screens opened this way keep the default title.
         */
        fun startActivity(
            activity: Activity,
            requestCode: Int,
            orderType: String,
            isFirstEnter: Boolean,
            isMemberForbid: Boolean,
            limitNum: Int = -1,
            groupSize: Int = 1
        ) {
            val intent = Intent(activity, AddPlayerActivity::class.java)
            intent.putExtra(BUNDLE_ORDER_TYPE, orderType)
            intent.putExtra(BUNDLE_IS_FIST_ENTER, isFirstEnter)
            intent.putExtra(BUNDLE_IS_MEMBER_FORBID, isMemberForbid)
            intent.putExtra(BUNDLE_LIMIT_NUM, limitNum)
            intent.putExtra(EXTRA_GROUP_SIZE, groupSize)
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
