/*
 * Shows a paged list of panic-buy items loaded from the api, with an area filter row and entry
 * points to the search screen. initWidget reads location when permission is held, wires both
 * adapters and a skeleton placeholder, then requests the first page at offset 0. Each response of
 * getPanicList adds to mPanicBuyList, builds the area row once from the first facet, and tells the
 * adapter whether more pages exist. Load-more requests use the current list size as offset; an
 * area click sets province and reloads from 0. The share menu item fetches share data and opens a
 * dialog.
 */
package com.sysatix.feature.panic

import android.Manifest
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.gyf.immersionbar.ImmersionBar
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.vb.BaseActivity
import com.sysatix.core.extension.hasPermission
import com.sysatix.databinding.ActivityPanicBuyMainBinding
import com.sysatix.entity.PanicBuy
import com.sysatix.entity.PanicBuyListResBody
import com.sysatix.entity.ShareBean
import com.sysatix.entity.resbody.PanicAreaBean
import com.sysatix.feature.common.dialog.ShareDialog
import com.sysatix.feature.panic.adapter.PanicAreaItemAdapter
import com.sysatix.feature.panic.adapter.PanicMainAdapter
import com.sysatix.utils.GlobalCityUtils
import com.sysatix.utils.ListUtils

class PanicBuyMainActivity : BaseActivity<ActivityPanicBuyMainBinding>() {

    companion object {
        private const val EXTRA_AREA_ID = "areaId"
        /**
         * areaId defaults to the all-areas name and travels as an extra that initIntentData reads
         * back into mAreaId.
         */
        fun startActivity(context: Context, areaId: String = PanicAreaBean.AREA_ALL.area_name) {
            val intent = Intent(context, PanicBuyMainActivity::class.java)
                .putExtra(EXTRA_AREA_ID, areaId)
            context.startActivity(intent)
        }
    }

    private lateinit var mPanicAdapter: PanicMainAdapter
    private lateinit var mPanicAreaAdapter: PanicAreaItemAdapter
    private var offset = 0
    private lateinit var skeletonScreen: SkeletonScreen

    /**
     * Holds every page loaded so far and is cleared only when a page for offset 0 arrives, so its
     * size is the next load-more offset.
     */
    private val mPanicBuyList = ArrayList<PanicBuy>()
    /**
     * Compared with each item's area in getFilterPanicList; initIntentData replaces it with the
     * extra, which is null if the extra is absent.
     */
    private var mAreaId: String? = PanicAreaBean.AREA_ALL.area_name
    /**
     * lng, lat and city stay empty unless fine location permission is granted; province is set
     * only by an area click.
     */
    private var lng: String = ""
    private var lat: String = ""
    private var province: String = ""
    private var city: String = ""

    /**
     * Page size sent as rows with every list request.
     */
    private val rows = 10
    /**
     * Filled once, from the first non-empty response; later responses never rebuild it.
     */
    private val areaList = ArrayList<PanicAreaBean>()

    override fun getLayoutId() = R.layout.activity_panic_buy_main

    override fun initImmersionBar() {
        ImmersionBar.with(this).transparentStatusBar()
            .navigationBarColor(R.color.c_white)
            .init()
    }

    override fun initIntentData(intent: Intent) {
        super.initIntentData(intent)
        mAreaId = intent.getStringExtra(EXTRA_AREA_ID)
    }

    override fun initWidget(mainContent: View) {
        super.initWidget(mainContent)
        // Turning off fitsSystemWindows on the root content view lets the layout draw under the
        // transparent status bar set in initImmersionBar.
        val view = window.decorView.findViewById<ViewGroup>(android.R.id.content)
        view.getChildAt(0)?.fitsSystemWindows = false
        // 设置 Toolbar
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }

        if (hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
            lng = GlobalCityUtils.getLocationLongitude()
            lat = GlobalCityUtils.getLocationLatitude()
            city = GlobalCityUtils.getCurrentCityName()
        }
        mPanicAdapter = PanicMainAdapter()
        mPanicAdapter.setEnableLoadMore(true)
        mPanicAdapter.setRefreshStatus(true)
        // Offset is the current item count, so after two full pages of 10 the next request asks
        // for offset 20.
        mPanicAdapter.setOnLoadMoreListener(
            { getPanicList(mPanicBuyList.size) }, binding.rvPanic
        )
        binding.rvPanic.adapter = mPanicAdapter
        mPanicAdapter.setOnItemClickListener { _, _, position ->
            mPanicAdapter.getItem(position)!!.let {
                Log.e("PanicBuyListActi", "position $position , url:${it.details_url}")
                // The detail URL has "&request_type=android" appended and opens with the spike
                // title string.
                PanicDetailActivity.startActivity(
                    this,
                    it.details_url + "&request_type=android",
                    getString(R.string.text_spike)
                )
            }
        }
        // The shimmer placeholder covers rvPanic until an offset-0 response or an error hides it.
        skeletonScreen = Skeleton.bind(binding.rvPanic)
            .adapter(mPanicAdapter)
            .load(R.layout.item_panic_skeleton)
            .shimmer(true)
            .show()

        binding.tvSearch.setOnClickListener {
            PanicBuySearchActivity.startActivity(this)
        }

        binding.etSearch.setOnClickListener {
            PanicBuySearchActivity.startActivity(this)
        }

        binding.llSearch.setOnClickListener {
            PanicBuySearchActivity.startActivity(this)
        }
        // mPanicAreaAdapter is assigned just after this call, and the success callback uses it, so
        // it must be set before the response is delivered.
        getPanicList(offset)

        mPanicAreaAdapter = PanicAreaItemAdapter(PanicAreaBean.AREA_ALL.area_name)
        // The chosen area becomes the province filter, except for the all-areas literal, which
        // clears it; the reload from 0 then replaces the list.
        mPanicAreaAdapter.setOnAreaClickListener {
            mAreaId = it.area_name
            province = if (it.area_name == "全部") "" else it.area_name
            getPanicList(0)
        }
        binding.rvArea.adapter = mPanicAreaAdapter
    }

    /**
     * Returns the whole list for the all-areas name, otherwise only items whose area equals
     * areaId.
     */
    private fun getFilterPanicList(areaId: String?): List<PanicBuy> {
        return if (PanicAreaBean.AREA_ALL.area_name == areaId) {
            mPanicBuyList
        } else {
            mPanicBuyList.filter {
                it.area == areaId
            }
        }
    }

    private fun getPanicList(offset: Int) {
        val call = api.panicBuyList(
            city, province, "", lng, lat, offset, rows
        )
        sendHttpRequest(call, object : AbstractRequestCallback<PanicBuyListResBody>() {
            override fun onSuccess(res: PanicBuyListResBody?, msg: String?) {
                super.onSuccess(res, msg)
                res?.let {
                    if (!it.hits.isNullOrEmpty()) {
                        binding.rvArea.visibility = View.VISIBLE
                        binding.rvPanic.visibility = View.VISIBLE
                        binding.notDataView.visibility = View.GONE

                        // Offset 0 marks a fresh load: hide the skeleton, drop old items and turn
                        // load-more back on.
                        if (offset == 0) {
                            skeletonScreen.hide()
                            mPanicBuyList.clear()
                            mPanicAdapter.setEnableLoadMore(true)
                        }
                        mPanicBuyList.addAll(it.hits!!)
                        // On the first response, area chips come from facets[0] values and counts,
                        // with AREA_ALL put first. The list then shows only items in mAreaId; if
                        // none match, for example when launched with an area absent from the first
                        // page, it falls back to all areas.
                        if (areaList.isEmpty()) {
                            val items = it.facets[0].items
                            for (item in items) {
                                areaList.add(PanicAreaBean(item.count, item.value))
                            }
                            areaList.add(0, PanicAreaBean.AREA_ALL) // 增加全部

                            mPanicAreaAdapter.setNewData(areaList)
                            // 首次进入，选择了地区
                            var filterData = getFilterPanicList(mAreaId)
                            if (ListUtils.isEmpty(filterData)) {
                                mAreaId = PanicAreaBean.AREA_ALL.area_name
                                filterData = getFilterPanicList(mAreaId)
                            }
                            mPanicAdapter.setNewData(filterData)
                        } else {
                            // Later responses show the whole accumulated list; narrowing after an
                            // area click comes from the province parameter, not local filtering.
                            mPanicAdapter.setNewData(mPanicBuyList)
                        }
                        // has_more decides whether the adapter keeps offering load-more or shows
                        // its end state.
                        if (it.meta.has_more) {
                            mPanicAdapter.loadMoreComplete()
                        } else {
                            mPanicAdapter.loadMoreEnd()
                        }
                    } else {
                        // An empty page at a later offset leaves the screen as it is; only an
                        // empty first page shows the no-data view.
                        if (offset == 0) {
                            binding.rvArea.visibility = View.VISIBLE
                            binding.rvPanic.visibility = View.GONE
                            binding.notDataView.visibility = View.VISIBLE
                            skeletonScreen.hide()
                            mPanicBuyList.clear()
                            mPanicAdapter.setNewData(null)
                        }
                    }
                }
            }

            // Any failure, including one on a load-more page, hides the area row and the list and
            // shows the no-data view.
            override fun onError(error: Throwable?) {
                binding.rvArea.visibility = View.GONE
                binding.rvPanic.visibility = View.GONE
                binding.notDataView.visibility = View.VISIBLE
                skeletonScreen.hide()
                mPanicAdapter.setNewData(null)
            }
        })
    }

    val refreshListener = View.OnClickListener { }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_panic_list, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The share item is consumed here; all other items go to the superclass.
        if (item.itemId == R.id.share) {
            getShareData()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun getShareData() {
        // Sends the literal "session" with the staff open id; onSuccess passes the result to
        // ShareDialog with a non-null assertion.
        val call = api.sharePanicBuyList(
            "session", userViewModel.getStaffWechatOpenId()
        )
        sendHttpRequest(call, object : AbstractRequestCallback<ShareBean>() {
            override fun onSuccess(res: ShareBean?, msg: String?) {
                ShareDialog
                    .getInstance(this@PanicBuyMainActivity, res!!)
                    .show()
            }
        })
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * -1 is returned as the title resource.
     */
    override fun getBaseTitle() = -1

    override fun createViewBinding(inflater: LayoutInflater) =
        ActivityPanicBuyMainBinding.inflate(inflater)

    /**
     * Returns false, so the base toolbar is not used and the layout's own toolbar handles back
     * navigation.
     */
    override fun needToolbar(viewToolbar: Toolbar) = false
}
