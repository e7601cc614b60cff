/*
 * Searches golf spaces by name, or lists a preset set of space ids when no keyword has been typed.
 * The activity reads the ids from its launch intent, lazily builds one SpaceSearchFragment that
 * holds those ids, and forwards each search key to it. The fragment turns the keyword or the ids
 * into request parameters and calls the golf space index API. It then fills in each result's
 * distance from the current location before ordering and showing the list. When ids are present,
 * the fragment loads on its own during widget setup instead of waiting for a search.
 */
package com.sysatix.feature.space

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.BaseRecyclerAdapter
import com.sysatix.entity.GolfSpaceEntity
import com.sysatix.entity.GolfSpaceIndex
import com.sysatix.feature.membership.BaseSearchActivity
import com.sysatix.feature.space.adapter.SpaceIndexAdapter
import com.sysatix.utils.DistanceTools
import com.sysatix.utils.GlobalCityUtils
import com.sysatix.utils.ListUtils
import com.sysatix.utils.TransformerHelper
import com.sysatix.utils.UiTools
import com.sysatix.view.ui.BaseListFragment
import com.sysatix.widget.EmptyLayout
import io.reactivex.rxjava3.core.Observable
import java.util.ArrayList

class SpaceSearchActivity : BaseSearchActivity() {

    /**
     * Preset space ids taken from the intent; an empty value means the screen starts in plain
     * keyword-search mode.
     */
    private var mSpaceIds = ""
    private var contentFrg: SpaceSearchFragment? = null

    override fun initIntentData(intent: Intent) {
        super.initIntentData(intent)
        mSpaceIds = intent.getStringExtra(BUNDLE_SPACE_IDS)!!
    }

    override fun initWidget(mainContent: View) {
        super.initWidget(mainContent)
        //预设指定的球场搜索到时，直接显示结果列表
        if(!TextUtils.isEmpty(mSpaceIds)) {
            showContent()
        }
    }

    override fun onSearch(key: String) {
        //调用搜索结果fragment的搜索
        contentFrg?.onSearch(key)
    }

    override fun getResultListFragment(): SpaceSearchFragment {
        if(contentFrg == null){
            // Created once and cached, so the base search screen and onSearch reach the same
            // instance; the callback lets the fragment ask the activity to save the current key to
            // history when a result is opened.
            contentFrg = SpaceSearchFragment.getInstance(mSpaceIds)
                .setKeepLastKeyCallbackListener{keepLastKeyToHistory()}
        }
        return contentFrg!!
    }

    override fun getSearchDefaultHint() = "搜索球场名称"
    override fun getSearchType() = "space_search"
    override fun watchSearchTextChange() = true

    class SpaceSearchFragment: BaseListFragment<GolfSpaceEntity>(){

        private var keyword = ""
        /**
         * Copied from the fragment arguments in initArguments, so it is already set when
         * initWidget decides whether to load.
         */
        private var mSpaceIds = ""

        companion object {
            fun getInstance(spaceIds:String):SpaceSearchFragment{
                return SpaceSearchFragment().apply {
                    val args = Bundle()
                    args.putString(BUNDLE_SPACE_IDS, spaceIds)
                    this.arguments = args
                }
            }
        }

        override fun initArguments(bundle: Bundle) {
            super.initArguments(bundle)
            mSpaceIds = bundle.getString(BUNDLE_SPACE_IDS,"")
        }

        override fun createAdapter(): BaseRecyclerAdapter<GolfSpaceEntity> {
            return SpaceIndexAdapter(mContext)
        }

        override fun initWidget(rootView: View) {
            super.initWidget(rootView)
            epLayout.setEmpty("请输入关键词~")
            // Automatic loading on create is turned off below, so preset ids trigger the first
            // page here; without ids the list waits on the empty prompt.
            if(!TextUtils.isEmpty(mSpaceIds)) {
                loadMore(0)
            }
        }

        override fun itemClick(position: Int, itemBean: GolfSpaceEntity, view: View) {
            //记录当前搜索关键字
            keepLastKeyCallback?.invoke()
            SpaceDetailActivity.startActivity(requireActivity(), null, itemBean.id.toString())
        }

        override fun isRefreshable(): Boolean {
            return false
        }

        override fun autoLoadingOnCreate(): Boolean {
            return false
        }

        /**
         * Scrolls back to the top before refreshing, so a new keyword's results are not shown from
         * an old scroll position.
         */
        fun onSearch(keyword:String){
            this.keyword = keyword
            lvList.scrollToPosition(0)
            onRefresh()
        }

        override fun getEachListCount(): Int {
            return 10
        }

        /**
         * The keyword takes priority over the ids: with keyword "lake" and ids set, only
         * keyword=lake is sent. The offset only decides whether to show the loading view and is
         * never sent as a parameter.
         */
        override fun loadMore(offset: Int) {
            val params = mutableMapOf<String, String>().apply {
                //如果搜索关键字不为空，使用名称搜索；否则，使用预设id搜索
                if(!TextUtils.isEmpty(keyword)){
                    put("keyword", keyword)
                }else{
                    if(TextUtils.isEmpty(mSpaceIds)){
                        epLayout.setEmpty("请输入关键词~")
                        UiTools.showToast("请输入搜索内容~")
                        // The apply lambda is inline, so this return leaves loadMore itself and no
                        // request is sent.
                        return
                    }
                    put("ids", mSpaceIds)
                }
            }
            sendHttpRequest(getApi().getGolfSpaceIndex(params), object : AbstractRequestCallback<GolfSpaceIndex>() {
                override fun onSuccess(res: GolfSpaceIndex?, msg: String?) {
                    // A null or empty result clears rows already on screen, so matches from a
                    // previous key do not remain.
                    if (res == null || ListUtils.isEmpty(res.spaces)) {
                        (lvList.adapter as SpaceIndexAdapter).clear()
                        epLayout.setLoadState(EmptyLayout.LoadingType.RT_SEARCH_NO_RESULT)
                    } else {
                        sortByDefault(res.spaces!!)
                    }
                }

                override fun onBizErr(errorCode: String, errorMsg: String) {
                    super.onBizErr(errorCode, errorMsg)
                    epLayout.setFailed()
                }

                override fun onError(error: Throwable) {
                    super.onError(error)
                    epLayout.setNetError()
                }

                override fun onBefore() {
                    super.onBefore()
                    // Only the first page shows the full loading view.
                    if (offset == 0) {
                        epLayout.showLoading()
                    }
                }
            })
        }

        /**
         * Set by the activity through the chained setter; if it is never set, an item click only
         * opens the detail screen.
         */
        private var keepLastKeyCallback:(()->Unit)? = null
        fun setKeepLastKeyCallbackListener(keepLastKeyCallback: () -> Unit):SpaceSearchFragment{
            this.keepLastKeyCallback = keepLastKeyCallback
            return this
        }

        /**
         * The location is read once up front. Distances are written only when location succeeded;
         * otherwise each entity keeps its current distance.
         */
        private fun sortByDefault(original: List<GolfSpaceEntity>) {
            val longitude = GlobalCityUtils.getLocationLongitude().toDouble()
            val latitude = GlobalCityUtils.getLocationLatitude().toDouble()
            addRequest(Observable.fromIterable(original)
                    .compose(TransformerHelper.io_main())
                    .map {
                        if (GlobalCityUtils.isLocatedSuccess())
                            // Sets the distance on the entity objects themselves, so the copy of
                            // original made below carries the new values.
                            it.distance = DistanceTools.getDistance(it.longitude, it.latitude, longitude, latitude)
                    }
                    .toList()
                    .map {
                        // The Unit values emitted by the previous map are discarded. The list is
                        // rebuilt from original, whose items now hold distances, and the result of
                        // golfOrderByDefault on it is what gets emitted.
                        val list = ArrayList(original)
                        list.golfOrderByDefault()
                    }
                    .subscribe({ list ->
                        val mAdapter = lvList.adapter as SpaceIndexAdapter
                        mAdapter.setKeyword(keyword)
                        onLoadResultData(list, true,false)
                        // Falls back to the no-result state if the adapter still holds no rows
                        // after the data is applied.
                        if(getAdapter().dataSize == 0){
                            epLayout.setLoadState(EmptyLayout.LoadingType.RT_SEARCH_NO_RESULT)
                        }
                    }, { it.printStackTrace() }))
        }
    }

    companion object {
        const val BUNDLE_SPACE_IDS = "spaceIds"
        /**
         * Pass an empty string for spaceIds to open a plain search, because initIntentData expects
         * the extra to be present.
         */
        fun start(context: Context, spaceIds:String) {
            val starter = Intent(context, SpaceSearchActivity::class.java).apply { putExtra(BUNDLE_SPACE_IDS, spaceIds) }
            context.startActivity(starter)
        }
    }
}
