/*
 * Lets the user pick players from a guest list fetched from the server and hands the picks back to
 * the caller. Callers launch it through startActivity or getIntent with preselected players,
 * ignored players, a title and an optional cap. onPageRefresh loads the list, and
 * initPlayerListByOrderType drops ignored entries and marks preselected ones. Taps toggle a
 * "T"/"F" flag, or ask for a rename when the name is invalid. serverList mirrors the server list
 * and is sent back by refreshPlayerList on confirm or back, but only after a load has succeeded.
 */
package com.sysatix.feature.tour

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.lxj.xpopup.XPopup
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.BaseActivity
import com.sysatix.core.extension.isTrue
import com.sysatix.core.extension.toast
import com.sysatix.entity.GuestNameBean
import com.sysatix.feature.common.AddNewPlayerActivity
import com.sysatix.feature.common.dialog.UpdatePlayerNamePopup
import com.sysatix.feature.tour.adapter.AddPlayerAdapter
import com.sysatix.utils.StringConversionUtils
import com.sysatix.utils.TransformerHelper
import com.sysatix.utils.UiTools
import com.sysatix.widget.EmptyLayout
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import io.reactivex.rxjava3.core.Observable
import kotlinx.android.synthetic.main.activity_add_player.*

/**
 * 选择打球人
 */
class TourAddPlayerActivity : BaseActivity(), AddPlayerAdapter.RemoveListener {

    // Only seeds the initial "T" marks when the list loads; taps do not update it.
    private var selectedList: ArrayList<GuestNameBean> = arrayListOf()
    // Entries equal to one in this list, by the bean's equals, are kept out of the displayed list.
    private var ignoreList: ArrayList<GuestNameBean> = arrayListOf()

    // Set only when a list load returns non-null. Every upload of serverList checks it, so an
    // empty, never-loaded list is not sent.
    private var getServerList: Boolean = false
    private lateinit var addPlayerAdapter: AddPlayerAdapter

    // Local copy of the server guest list. onRemove and onActivityResult edit it, and
    // refreshPlayerList uploads the whole list as JSON.
    private val serverList = arrayListOf<GuestNameBean>()

    /** 标题 */
    private var mTitle = ""

    /** 最大添加人数 */
    private var mMaxPlayers: Int = -1

    // -1 turns off the cap check in the confirm handler.
    override fun getLayoutId() = R.layout.activity_add_player

    override fun getBaseTitle() = R.string.select_player

    override fun pageRefreshEnable() = true

    private var _talking_data_codeless_plugin_modified: Int = 0

    // AddPlayerAdapter calls this through RemoveListener. Before a load there is nothing in
    // serverList to sync, so the removal is skipped.
    override fun onRemove(remove: GuestNameBean) {
        if (getServerList) {
            // 只在已经走过服务器流程才删除服务器
            serverList.remove(remove)
        }
    }

    // Missing list extras become empty lists. The title extra is asserted non-null, so an intent
    // without TITLE throws here. A missing MAX_PLAYERS falls back to -1.
    override fun initIntentData(intent: Intent) {
        super.initIntentData(intent)

        // 已选人员
        selectedList = ArrayList(intent.getParcelableArrayListExtra<GuestNameBean>(SELECTED_LIST) ?: arrayListOf())
        // 过滤人员
        ignoreList = ArrayList(intent.getParcelableArrayListExtra<GuestNameBean>(IGNORE_LIST) ?: arrayListOf())
        // 标题
        mTitle = intent.getStringExtra(TITLE)!!
        // 最大添加人数
        mMaxPlayers = intent.getIntExtra(MAX_PLAYERS, -1)
    }

    override fun initWidget(mainContent: View) {
        super.initWidget(mainContent)

        // 是否登录
        if (!checkForLogin()) {
            finish()
        }

        addPlayerAdapter = AddPlayerAdapter(this)
        // A tap on a valid name flips its flag between "T" and "F". An invalid name opens a rename
        // popup, and only after the server accepts the new name is it stored locally and the
        // player marked selected.
        addPlayerAdapter.setOnItemClickListener { adapter, view, position ->

            val bean = addPlayerAdapter.getItem(position)
            if (UiTools.isValidName(bean!!.name)) {
                if (StringConversionUtils.parseBoolean(bean.is_selected)) {
                    bean.is_selected = "F"
                } else {
                    bean.is_selected = "T"
                }
                addPlayerAdapter.notifyItemChanged(position)
            }else{  //无效的用户名则提示修改
                XPopup.Builder(mContext).asCustom(UpdatePlayerNamePopup(mContext, { name->

                    val observable = api.guestUpdate(bean.id, name, null, null)
                    sendHttpPayRequest(observable, object : AbstractRequestCallback<JsonObject>(this) {
                        override fun onSuccess(res: JsonObject?, msg: String?) {
                            super.onSuccess(res, msg)
                            bean.name = name
                            bean.is_selected = "T"
                            addPlayerAdapter.notifyItemChanged(position)
                        }
                    })
                })).show()
            }
        }

        lv_list.layoutManager = LinearLayoutManager(lv_list.context)
        lv_list.addItemDecoration(HorizontalDividerItemDecoration.Builder(mContext).colorResId(R.color.transparent).sizeResId(R.dimen.divider_10).build())
        lv_list.adapter = addPlayerAdapter

        // Counts beans flagged exactly "T". With a cap of 3 and 4 selected, the toast shows and
        // nothing is synced or returned.
        tv_confirm.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            val data = addPlayerAdapter.getData()
            var selectSize = 0
            for (bean in data) {
                if (bean.is_selected == "T") {
                    selectSize++
                }
            }
            if (mMaxPlayers != -1 && selectSize > mMaxPlayers) {
                "本团余位剩余${mMaxPlayers}席，已选人数过多，请修改后重试".toast()
                return@getDotOnclickListener
            }
            // The upload is started and returnIntentData runs right away; it does not wait for the
            // upload's response.
            if (getServerList) {
                // 已获取过服务器列表, 则同步到服务器
                refreshPlayerList()
            }
            returnIntentData()
        })

        if (!TextUtils.isEmpty(mTitle)) setTitle(mTitle)
    }

    // Leaving without confirming still uploads serverList after a load, so additions and removals
    // made here are kept on the server.
    override fun onBackPressed() {
        super.onBackPressed()
        if (getServerList) {
            // 只在已经走过服务器流程才刷新服务器
            refreshPlayerList()
        }
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    // Keeps the selected beans, then sets includeMember if any of them has a true is_member. For
    // example, two selected beans with is_member "F" and "T" give true. The list and flag go back
    // under BUNDLE_RESULT_LIST and BUNDLE_INCLUDE_MEMBER with RESULT_OK. The loading indicator
    // starts on subscribe and stops on success.
    private fun returnIntentData() {

        val data = addPlayerAdapter.getData()

        addRequest(
            Observable.fromIterable(data)
                .compose(TransformerHelper.io_main())
                .filter { bean -> bean.is_selected.isTrue() }
                .toList()
                .map { beens ->
                    // 是否有会员
                    var includeMember = false
                    for (bean in beens) {
                        if (StringConversionUtils.parseBoolean(bean.is_member)) {
                            includeMember = true
                        }
                    }
                    Pair(ArrayList(beens), includeMember)
                }
                .doOnSubscribe { onLoad("") }
                .doOnSuccess { onStopLoad() }
                .subscribe({ pair ->
                    val intent = Intent()
                    val bundle = Bundle()
                    bundle.putParcelableArrayList(BUNDLE_RESULT_LIST, pair.first)
                    bundle.putBoolean(BUNDLE_INCLUDE_MEMBER, pair.second)
                    intent.putExtras(bundle)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }, { it.printStackTrace() })
        )
    }

    // This refresh is the only place the guest list is requested.
    public override fun onPageRefresh() {
        super.onPageRefresh()
        getPlayerList()
    }

    private fun getPlayerList() {
        val observable = api.guestNameList
        sendHttpRequest(observable, object : AbstractRequestCallback<List<GuestNameBean>>() {

            override fun onSuccess(res: List<GuestNameBean>?, msg: String?) {
                // A null result leaves serverList and getServerList as they were, and the call
                // below then does nothing.
                if (res != null) {
                    serverList.clear()
                    serverList.addAll(res)
                    getServerList = true
                }
                // 获取用户列表
                initPlayerListByOrderType(res)
            }
        })
    }

    /**
     * 初始化打球人列表
     * 过滤忽略的人员,标记已选人员
     */
    private fun initPlayerListByOrderType(lineBeen: List<GuestNameBean>?) {

        if (lineBeen != null) {
            Observable.fromIterable(lineBeen)
                    .compose(TransformerHelper.io_main())
                    .filter { bean -> !ignoreList.contains(bean) }
                    .map { bean ->
                        bean.is_selected = if (selectedList.contains(bean)) "T" else "F"
                        bean
                    }
                    .toList()
                    .subscribe({ beens ->
                        addPlayerAdapter.setNewData(beens)
                        if (beens.size == 0) {
                            ep_layout.setEmpty("没有打球人,请先添加")
                        } else {
                            ep_layout.hideLoading()
                        }
                    }, { it.printStackTrace() })
        }
    }

    // Sends the whole serverList as JSON and ignores the response body.
    private fun refreshPlayerList() {
        val observable = api.updateGuestNameList(Gson().toJson(serverList))
        sendHttpRequest(observable, object : AbstractRequestCallback<String>() {
            override fun onSuccess(res: String?, msg: String?) {}
        })
    }

    // Only a RESULT_OK under REQUEST_CODE_ADD_PALYER is handled. The bean from the "new_player"
    // extra is appended to both the adapter and serverList, and any empty state is cleared.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (Activity.RESULT_OK == resultCode) {
            when (requestCode) {
                REQUEST_CODE_ADD_PALYER -> {
                    val newPlayer = data!!.getParcelableExtra<Parcelable>("new_player") as GuestNameBean
                    addPlayerAdapter.addData(newPlayer)
                    serverList.add(newPlayer)
                    ep_layout.hideLoading()
                }

                else -> {
                }
            }
        }
    }

    // The toolbar menu hands the adapter's current data to AddNewPlayerActivity. Its result comes
    // back through onActivityResult under REQUEST_CODE_ADD_PALYER.
    override fun initToolbarMenu(tvBaseMenu: TextView) {
        UiTools.setupToolbarMenu(tvBaseMenu, R.string.menu_add_player, 0) {
            AddNewPlayerActivity.startActivityForResult(
                this as AppCompatActivity,
                addPlayerAdapter.getData() as ArrayList<GuestNameBean>,
                REQUEST_CODE_ADD_PALYER
            )
        }
    }

    companion object {

        const val REQUEST_CODE_ADD_PALYER = 1002
        private const val SELECTED_LIST = "selected_list"
        private const val IGNORE_LIST = "ignore_list"

        // 标题
        private const val TITLE = "title"

        // 最大选择人数
        private const val MAX_PLAYERS = "MAX_PLAYERS"

        /**
         * The caller reads the result from these two keys.
         */
        const val BUNDLE_RESULT_LIST = "bundle_result_list"
        const val BUNDLE_INCLUDE_MEMBER = "bundle_include_member"

        /**
         * @param selectedList 已选择人员
         * @param ignoreList   过滤人员
         * @param maxPlayers   最大选择人员
         */
        fun startActivity(activity: BaseActivity, requestCode: Int, selectedList: ArrayList<GuestNameBean>?, ignoreList: ArrayList<GuestNameBean>?, title: String, maxPlayers: Int? = -1) {
            val intent = Intent(activity, TourAddPlayerActivity::class.java)
            if (selectedList != null) {
                intent.putParcelableArrayListExtra(SELECTED_LIST, selectedList)
            }
            if (ignoreList != null) {
                intent.putParcelableArrayListExtra(IGNORE_LIST, ignoreList)
            }
            intent.putExtra(TITLE, title)
            intent.putExtra(MAX_PLAYERS, maxPlayers)
            activity.startActivityForResult(intent, requestCode)
        }

        /**
         * Builds the same intent but without MAX_PLAYERS, so the cap stays at -1.
         */
        fun getIntent(context: Context, selectedList: ArrayList<GuestNameBean>, ignoreList: ArrayList<GuestNameBean>, title: String): Intent {

            val intent = Intent(context, TourAddPlayerActivity::class.java)
            intent.putParcelableArrayListExtra(SELECTED_LIST, selectedList)
            intent.putParcelableArrayListExtra(IGNORE_LIST, ignoreList)
            intent.putExtra(TITLE, title)
            return intent
        }
    }
}
