/*
 * Loads the hot membership data once and caches it, orders its items and city menu by distance
 * from the current location, then shows a row of city chips and a sectioned list of membership
 * cards grouped by venue. Control runs from initData through initPageData and the request callback
 * to setupView, then sortByDistance, setupMenu, setupHotShips and finally setupList. The shared
 * selectedList holds the chosen cities. The chip adapter reads and toggles it, and the filtering
 * steps read it to choose which venues appear. Tapping a chip re-filters the list through
 * sortByOrder, and a location observer stays registered until a successful fix arrives.
 */
package com.sysatix.feature.membership

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.BaseActivity
import com.sysatix.core.base.RVHolder
import com.sysatix.core.extension.show
import com.sysatix.core.imageloader.ImageLoader
import com.sysatix.entity.AllHotMembershipEntity
import com.sysatix.entity.AllHotMembershipItem
import com.sysatix.entity.AllHotMembershipItemWrap
import com.sysatix.entity.AllHotMembershipMenu
import com.sysatix.entity.LocationInfo
import com.sysatix.feature.common.BaseWebActivity
import com.sysatix.feature.common.TemaLocationManager
import com.sysatix.utils.DistanceTools
import com.sysatix.utils.GlobalCityUtils
import com.sysatix.utils.ListUtils
import com.sysatix.utils.TransformerHelper
import io.github.luizgrp.sectionedrecyclerviewadapter.Section
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter
import io.reactivex.rxjava3.core.Observable
import kotlinx.android.synthetic.main.act_hot_membership.*

class HotMemberShipActivity : BaseActivity() {


    companion object {
        private const val BUNDLE_CID = "bundle_cid"

        /**
         * The cid is stored under BUNDLE_CID and read back by initIntentData into cityId; when the
         * extra is absent, -1 stands for no preselected city.
         */
        fun startActivity(context: Context, cid: Int) {
            val intent = Intent(context, HotMemberShipActivity::class.java)
            intent.putExtra(BUNDLE_CID, cid)
            context.startActivity(intent)
        }
    }

    // Filled by the first response, even a null one, and reused by initPageData, retries and chip
    // clicks so that the data is requested only while it stays null.
    private var cachedAllHotMembershipEntity: AllHotMembershipEntity? = null

    override fun getBaseTitle(): Int {
        return R.string.text_hot_membership
    }


    private var mAdapter: MembershipHotAdapter? = null
    override fun getLayoutId(): Int {
        return R.layout.act_hot_membership
    }

    override fun initData() {
        super.initData()
        initPageData()
    }

    private fun initPageData() {
        // A cached entity skips the network, so a retry after a successful load only rebuilds the
        // views.
        if (cachedAllHotMembershipEntity != null) {
            setupView(cachedAllHotMembershipEntity!!)
        } else {
            sendHttpRequest(api.allHotMembership,
                object : AbstractRequestCallback<AllHotMembershipEntity>() {
                    override fun onSuccess(res: AllHotMembershipEntity?, msg: String?) {
                        super.onSuccess(res, msg)
                        // Assigned before the null check, so a null body leaves the cache null and
                        // the next initPageData call requests again.
                        cachedAllHotMembershipEntity = res
                        if (res != null) {
                            setupView(res)
                        } else {
                            ep_layout.setEmpty()
                        }
                    }

                    override fun onBizErr(errorCode: String?, errorMsg: String?) {
                        super.onBizErr(errorCode, errorMsg)
                        ep_layout.setFailed()
                    }
                })
        }
    }

    override fun initWidget(mainContent: View) {
        super.initWidget(mainContent)
        // Retrying from the empty or failed state runs the same cache-or-request path as the first
        // load.
        ep_layout.setOnRetryListener {
            initPageData();
        }
        lv_list.adapter = mListAdapter
        // The chip row stays hidden until setupMenu finds at least one city.
        v_menu.visibility = View.GONE
        ep_layout!!.showLoading()
        // The listener ignores the list it is given and reads the shared selectedList and the
        // cached entity instead.
        mAdapter = MembershipHotAdapter(this, selectedListener = {
            sortByOrder(cachedAllHotMembershipEntity, selectedList)
        })
        list_hot_memu.adapter = mAdapter
    }

    private var cityId = -1
    override fun initIntentData(intent: Intent) {
        super.initIntentData(intent)
        cityId = intent.getIntExtra(BUNDLE_CID, -1)
    }

    private var mListAdapter = SectionedRecyclerViewAdapter()
    // The adapter uses this for checked states and click toggles, and the filtering uses it to
    // choose venues; setupMenu, addDefaultCity and onHotClick replace or change its contents.
    private val selectedList = ArrayList<AllHotMembershipMenu>()

    /**
     * 定位 排序
     */
    fun sortByDistance(all: AllHotMembershipEntity) {
        // The location is read once here, before the work starts, so every distance in one pass
        // uses the same point.
        val longitude: Double = GlobalCityUtils.getLocationLongitude().toDouble()
        val latitude: Double = GlobalCityUtils.getLocationLatitude().toDouble()
        // The entity is sorted and mutated in place, so the cached copy keeps the new distances
        // and order for later filtering.
        addRequest(Observable.create<AllHotMembershipEntity> { emitter ->
            all.items.forEach { wrap ->
                wrap.distance = DistanceTools.getDistance(
                    wrap.baiduX,
                    wrap.baiduY, longitude, latitude
                )
            }
            // Venues are sorted in ascending order, nearest first; this order is what setupList
            // later shows when every venue is included.
            all.items.sortWith { o1, o2 -> o1.distance.compareTo(o2.distance) }
            // Because items are already sorted, the first venue in each city sets that menu's
            // distance, which is its nearest venue. For example, city venues at 3.2 and 8.1 give
            // the menu 3.2. A menu whose distance is already positive keeps it, and a menu with no
            // venues keeps its old value.
            all.items.forEach { wrap ->
                all.menu.forEach { menu ->
                    if (menu.distance <= 0 && menu.cityId == wrap.cityId) {
                        menu.distance =
                            DistanceTools.getDistance(
                                wrap.baiduX,
                                wrap.baiduY, longitude, latitude
                            )
                    }
                }
            }
            all.menu.sortWith { o1, o2 -> o1.distance.compareTo(o2.distance) }
            // A single emission hands the updated entity to setupMenu.
            emitter.onNext(all)
        }
            .compose(TransformerHelper.io_main())
            .subscribe({ setupMenu(it) }, { it.printStackTrace() }))
    }

    private fun setupMenu(all: AllHotMembershipEntity) {
        if (!ListUtils.isEmpty(all.menu)) {
            mAdapter?.reset(all.menu)
            v_menu?.visibility = View.VISIBLE
            // A passed city id selects every menu whose cityPid equals it; for example, cid 10
            // selects all menus with cityPid 10.
            if (cityId != -1) {
                addRequest(Observable.create<List<AllHotMembershipMenu>> { emitter ->
                    val addList = all.menu.filter { it.cityPid == this.cityId }
                    emitter.onNext(addList)
                    emitter.onComplete()
                }
                    .compose(TransformerHelper.io_main())
                    .subscribe({ list ->
                        if (!ListUtils.isEmpty(list)) {
                            selectedList.clear()
                            selectedList.addAll(list)
                            mAdapter?.notifyDataSetChanged()
                            setupHotShips(all, selectedList)
                        } else {
                            // When no menu matches, an empty selection is passed, so filterShips
                            // lets every venue through.
                            setupHotShips(all, ArrayList())
                        }
                    }, { it.printStackTrace() }))
            } else {
                // Without a passed city, the first menu, which is the nearest after the distance
                // sort, becomes the only selection.
                addDefaultCity(all, all.menu.get(0))
            }
        } else {
            // With no city menu, the chips are hidden and every venue is shown unfiltered.
            v_menu.visibility = View.GONE
            setupHotShips(all, ArrayList())
        }
    }

    private fun addDefaultCity(all: AllHotMembershipEntity, menu: AllHotMembershipMenu) {
        selectedList.clear()
        selectedList.add(menu)
        setupHotShips(all, selectedList)
    }

    private fun setupView(all: AllHotMembershipEntity) {
        // Both branches sort at once with whatever location is stored. An unsuccessful location
        // also adds an observer, so the list can be updated when a fix arrives.
        if (GlobalCityUtils.isLocatedSuccess()) {
            sortByDistance(all)
        } else {
            sortByDistance(all)
            // The code joins a location session that is already running, or else starts a new one
            // with the same observer.
            if (TemaLocationManager.isStarted()) {
                TemaLocationManager.registerLocationObserver(localLocationObserver(all))
            } else {
                TemaLocationManager.startLocation(this, localLocationObserver(all))
            }
        }
    }

    private fun localLocationObserver(all: AllHotMembershipEntity) =
        object : TemaLocationManager.LocationObserver {
            override fun onLocationChanged(info: LocationInfo) {
                // Only a successful fix unregisters the observer, so failed updates leave it
                // listening. The follow-up runs on the UI thread with this activity and the same
                // entity.
                if (info.successLocated) {
                    TemaLocationManager.unregisterLocationObserver(this)
                    runOnUiThread(
                        HotMemberShipActivityLocalLocationObserverOnLocationChangedSortClosure(
                            this@HotMemberShipActivity,
                            all
                        )
                    )
                }
            }
        }

    // The filtering keeps the distance order of all.items. A null entity falls back to reloading
    // the page data.
    private fun setupHotShips(all: AllHotMembershipEntity?, selectedList: ArrayList<AllHotMembershipMenu>) {
        all?.let {
            addRequest(
                    Observable.fromIterable(all.items)
                            .compose(TransformerHelper.io_main())
                            .filter { wrap -> filterShips(wrap, selectedList) }
                            .toList()
                            .subscribe({ list -> setupList(list) }, { it.printStackTrace() })
            )
        }?:run {
            initPageData();
        }
    }


    /**
     * 排序
     * @param all
     */
    private fun sortByOrder(all: AllHotMembershipEntity?, selectedList: ArrayList<AllHotMembershipMenu>) {
        // The result follows the order of selectedList: each selected city contributes its venues
        // in distance order. For example, a selection [B, A] shows B's venues first, then A's. An
        // empty selection shows every venue.
        all?.let {
            if (ListUtils.isEmpty(selectedList)) { //全部
                setupList(all.items)
            } else {
                val list = selectedList.flatMap { menu -> all.items.filter { it.cityId == menu.cityId } }
                setupList(list)
            }
        } ?: run {
            initPageData();
        }
    }

    // Each wrap becomes its own section, with spaceName as the header and its membership list as
    // the rows. All old sections are removed first so nothing from an earlier filter remains.
    private fun setupList(it: List<AllHotMembershipItemWrap>) {
        mListAdapter.removeAllSections()
        it.forEachIndexed { i, wrap ->
            mListAdapter.addSection(
                HotSection(
                    this,
                    wrap, shipEnterListener
                )
            )
        }
        mListAdapter.notifyDataSetChanged()
        // The empty state appears when the adapter reports no items at all, for example when no
        // venue matches the selected cities.
        if (mListAdapter.itemCount > 0) {
            ep_layout!!.hideLoading()
        } else {
            ep_layout!!.setEmpty()
        }
    }

    private fun filterShips(wrap: AllHotMembershipItemWrap, selectedList: ArrayList<AllHotMembershipMenu>): Boolean {
        if (ListUtils.isEmpty(selectedList)) { //全部列表
            return true
        }
        // A venue passes when any selected menu shares its cityId.
        return selectedList.any { item -> item.cityId == wrap.cityId }
    }

    // Tapping a membership opens its url in the web screen.
    private val shipEnterListener: (AllHotMembershipItem) -> Unit = { item ->
        BaseWebActivity.startActivity(this, item.url)
    }


    // The class is inner so it can read and change the activity's selectedList directly, with no
    // copy kept in the adapter.
    inner class MembershipHotAdapter(
        var context: Context,
        private var menus: ArrayList<AllHotMembershipMenu> = ArrayList(),
        private var selectedListener: Function1<List<AllHotMembershipMenu>, Unit>
    ) :
        RecyclerView.Adapter<RVHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RVHolder {
            return RVHolder(context, parent, R.layout.item_memu_hot)
        }

        override fun getItemCount(): Int {
            return menus.size
        }

        override fun onBindViewHolder(holder: RVHolder, position: Int) {
            // The position is read from the holder rather than the parameter, and it is read again
            // at click time so that it stays current if rows shift.
            val item = menus[holder.bindingAdapterPosition]
            val cck = holder.itemView.findViewById<CheckedTextView>(R.id.tv_city_name)
            cck.text = item.cityName
            // The checked state depends on how AllHotMembershipMenu defines equality, because
            // contains uses it.
            cck.isChecked = selectedList.contains(item)
            holder.itemView.setOnClickListener(
                DotOnclickListener.getDotOnclickListener(View.OnClickListener {
                    onHotClick(
                        item,
                        holder.bindingAdapterPosition
                    )
                })
            )
        }

        /**
         * The menus are copied into the adapter's own list, so later changes to the source list do
         * not affect the chips.
         */
        fun reset(menu: List<AllHotMembershipMenu>) {
            menus.clear()
            menus.addAll(menu)
            notifyDataSetChanged()
        }

        private fun onHotClick(item: AllHotMembershipMenu, position: Int) {
            if (selectedList.contains(item)) { //移除
                selectedList.remove(item)
            } else { //添加
                // A new pick is inserted at index 0, so sortByOrder lists the most recently chosen
                // city first.
                selectedList.add(0, item)
            }
            // Only the tapped row is redrawn, and then the listener re-filters the venue list from
            // the updated selection.
            notifyItemChanged(position)
            selectedListener.invoke(selectedList)
        }

    }

    // The class is nested rather than inner, so it gets everything it needs through its
    // constructor, including the click callback.
    class HotSection(
        var context: Context,
        var shipList: AllHotMembershipItemWrap,
        private val contentClickListener: Function1<AllHotMembershipItem, Unit>
    ) :
        Section(
            SectionParameters.builder()
                .itemResourceId(R.layout.item_membership)
                .headerResourceId(R.layout.it_membership_header)
                .build()
        ) {
        override fun getContentItemsTotal(): Int {
            return shipList.membership.size
        }

        override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
            return RVHolder(view)
        }

        override fun getHeaderViewHolder(view: View?): RecyclerView.ViewHolder {
            return RVHolder(view!!)
        }

        override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder?) {
            super.onBindHeaderViewHolder(holder)
            val rvHolder = holder as RVHolder
            rvHolder.itemView.findViewById<TextView>(R.id.tv_ship_name).text = shipList.spaceName
        }

        override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val rvHolder = holder as RVHolder
            val item = shipList.membership[position]
            rvHolder.itemView.findViewById<TextView>(R.id.tv_ship_title).setText(item.name)
            rvHolder.itemView.findViewById<TextView>(R.id.tv_advice_price).setText(item.price)
            rvHolder.itemView.findViewById<TextView>(R.id.tv_price_unit).setText(item.originalPrice)
            val mSellPrice = rvHolder.itemView.findViewById<TextView>(R.id.tv_sell_price)
            val mSellLayout = rvHolder.itemView.findViewById<View>(R.id.ll_s_price)
            val mShipType = rvHolder.itemView.findViewById<TextView>(R.id.btn_ship_tab)
            // For shipType "1", the tag view is shown and the ll_s_price block is hidden; any
            // other value hides the tag and shows the block. The label text also differs between
            // the two cases.
            mShipType.show(item.shipType == "1")
            if (item.shipType == "1") {
                mSellLayout.visibility = View.GONE
                mSellPrice.text = "推广价："
            } else {
                mSellLayout.visibility = View.VISIBLE
                mSellPrice.text = "二手参考价："
            }
            // The default venue image stands in while the logo loads and when it cannot be shown.
            ImageLoader.getInstance().displayImage(
                item.logo,
                rvHolder.itemView.findViewById<ImageView>(R.id.image_icon),
                R.mipmap.ic_golf_space_default
            )
            rvHolder.itemView.setOnClickListener(
                DotOnclickListener.getDotOnclickListener(View.OnClickListener {
                    contentClickListener.invoke(item)
                })
            )

        }
    }

    override fun onDestroy() {
        // Location updates are stopped before the activity is torn down.
        TemaLocationManager.stopLocation()
        super.onDestroy()
    }

}
