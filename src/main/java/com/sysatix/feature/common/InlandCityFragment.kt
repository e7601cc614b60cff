/*
 * Shows the domestic city picker: a hot-city grid, a province list whose headers expand into a
 * four-column city grid, an index slide bar that scrolls to a province, and a current-location
 * row. Every city pick, whether from the hot grid, a province grid, a single-city group or the
 * location row, goes through addressChangedListener, which may store the city globally and then
 * returns it to the host activity and finishes it. checkLocationPermission drives the location
 * row: it shows the open-location prompt, reuses a cached city name, or starts
 * TemaLocationManager. showOpenLocationDialog and the two result launchers all lead back into
 * checkLocationPermission once permission or GPS state changes. lastExpandPosition is shared by
 * the group-click lambda and the slide bar so that only one province stays open.
 */
package com.sysatix.feature.common

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.thread.PictureThreadUtils
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.core.base.BaseFragment
import com.sysatix.core.base.RVHolder
import com.sysatix.core.extension.gone
import com.sysatix.core.extension.hasPermission
import com.sysatix.core.extension.toPx
import com.sysatix.core.extension.visible
import com.sysatix.entity.CityInfo
import com.sysatix.entity.CityItem
import com.sysatix.entity.ConvertedCityStruct
import com.sysatix.entity.LocationInfo
import com.sysatix.entity.ProvinceItem
import com.sysatix.feature.common.dialog.ReqLocPermissionDialog
import com.sysatix.feature.common.dialog.ReqOpenPermissionTipDialog
import com.sysatix.feature.space.GPSPresenter
import com.sysatix.utils.CacheUtils
import com.sysatix.utils.DialogUtil
import com.sysatix.utils.GlobalCityUtils
import com.sysatix.utils.ListUtils
import com.sysatix.utils.SizeUtils
import com.sysatix.widget.itemdecoration.GridCenterItemDecoration
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.android.synthetic.main.frg_inland_citys.*
import java.util.concurrent.TimeUnit

/**
 * Created through getInstance. Without the area argument, initData sets no list adapters and the
 * slide bar keeps the empty index from initWidget, but the location row still runs.
 */
class InlandCityFragment : BaseFragment() {

    /**
     * Polling subscription started while GPS is off. Each new poll disposes the old one, and
     * onDestroyView and onDestroy dispose it too.
     */
    private var mListenLocDisposable: Disposable? = null



    /**
     * Only needChangeLocal is read. When this is null, a picked city is returned to the caller
     * without being stored through GlobalCityUtils.
     */
    private var mMetaDate: CitySelectActivity.MetaDate? = null
    /**
     * Index of the expanded province group, or -1 when none is open.
     */
    private var lastExpandPosition = -1

    companion object {
        /**
         * 城市数据
         */
        private const val BUNDLE_AREA_INLAND = "bundle_area_inland"
        /**
         * First slide-bar entry; selecting it scrolls back to the top (height 0).
         */
        private const val TEXT_HOT_CITY = "热"
        /**
         * The meta data is optional: when it is null the key is not written and mMetaDate stays
         * null.
         */
        fun getInstance(areaCities: ConvertedCityStruct, metaDate: CitySelectActivity.MetaDate?): InlandCityFragment {
            return InlandCityFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(BUNDLE_AREA_INLAND, areaCities)
                    metaDate?.also {
                        // This key is read back in initData, so the two literals must match.
                        putSerializable("bundle_meta_date", it)
                    }
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.frg_inland_citys
    }

    override fun initWidget(mainContent: View) {
        super.initWidget(mainContent)
        // The hot grid sits inside the container that view_scroll.smoothScrollTo moves, so the
        // grid's own nested scrolling is turned off.
        lv_hot_list.isNestedScrollingEnabled = false
        // Four columns, the same span count given to the item decoration below; change both
        // together.
        lv_hot_list.layoutManager = GridLayoutManager(lv_hot_list.context, 4)
        lv_hot_list.addItemDecoration(
            GridCenterItemDecoration.Builder(mContext)
                .setSpanCount(4).addLeftOffset(5f).addRightOffset(5f).build()
        )
        lv_hot_list.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(context).size(mContext.toPx(10))
                .colorResId(R.color.transparent).build())
        // The index stays empty until convertSlideDate fills it during initData.
        view_slide_bar.setIndexItems(ArrayList())
        // A tap returns the located city only once locatedInfo is set; before that it does
        // nothing.
        tv_current_city.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            locatedInfo?.also {
                addressChangedListener.onChanged(it.run {
                    CityItem("", city, province)
                })

            }
        })


        tv_status.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            // A tap on the status text behaves like a tap on the city row.
            tv_current_city.callOnClick()
        })

        tv_open_location.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            showOpenLocationDialog()
        })

        // The result itself is ignored; checkLocationPermission reads permission and GPS state
        // afresh after the settings screen closes.
        openLocationLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                checkLocationPermission()

            }
        // Forces a new location fix even when a cached city name exists, which
        // checkLocationPermission would otherwise show. The refresh button stays hidden while
        // locating.
        tv_refresh_location.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            tv_current_city.text = getString(R.string.text_unknown)
            tv_status.text = getString(R.string.text_locating)
            tv_status.visible()
            tv_refresh_location.gone()
            val locationManager = TemaLocationManager
            locationManager.startLocation(requireContext(), locationListener)
        })
    }

    override fun initData() {
        super.initData()
        // Stores a running count of how often this data is initialised. The pre-increment stores
        // the new value, so the first visit writes 1.
        var chooseCityTimes = CacheUtils.decodeInt("to_city_select_times", 0)
        CacheUtils.encode("to_city_select_times", ++chooseCityTimes)
        arguments?.getParcelable<ConvertedCityStruct>(BUNDLE_AREA_INLAND)?.also {
            // Returning true consumes child and header clicks, so the list's built-in expand and
            // collapse never runs. Expansion is driven only by the header's ll_event listener
            // through the lambda below.
            ex_list.setOnChildClickListener { _, _, _, _, _ -> true }
            ex_list.setOnGroupClickListener { _, _, _, _ -> true }
            ex_list.setAdapter(
                InlandAdapter(
                    mContext,
                    it,
                    addressChangedListener,
                    { groupPosition, isExpand ->
                        var currentPosition = groupPosition
                        // Example: group 2 is open and group 5 is tapped closed, so 2 collapses, 5
                        // expands and the last position becomes 5. Tapping 5 again (isExpand true)
                        // collapses it and resets the last position to -1.
                        if (lastExpandPosition != -1) {
                            ex_list.collapseGroup(lastExpandPosition)
                        }
                        if (isExpand) {
                            ex_list.collapseGroup(currentPosition)
                            currentPosition = -1
                        } else {
                            ex_list.expandGroup(currentPosition)
                        }
                        lastExpandPosition = currentPosition
                    }
                )
            )

            convertHotCityDate(it.hot)

            /**
             * 初始化字母检索、滑动组件数据
             */
            convertSlideDate(it)
        }
        // The meta data is read here, but the listener only uses it at click time, so its place
        // after the adapter setup is harmless.
        arguments?.apply {
            val metaD = getSerializable("bundle_meta_date")
            if (metaD != null && metaD is CitySelectActivity.MetaDate) {
                mMetaDate = metaD
            }
        }

        //初始化定位数据
        checkLocationPermission()
    }


    /**
     * Needs both the fine-location permission and GPS switched on; otherwise it shows the
     * location-off text and the open button and hides the status and refresh views. If
     * GlobalCityUtils already has a name, that name is shown with a refresh option and no fix is
     * started. Otherwise it starts TemaLocationManager, and results arrive through
     * locationListener.
     */
    private fun checkLocationPermission() {
        if (!requireContext().hasPermission(Manifest.permission.ACCESS_FINE_LOCATION) ||
            !GPSPresenter.isGPSOpen(requireContext())) {
            tv_current_city.text = "定位未开"
            tv_open_location.visible()
            tv_status.gone()
            tv_refresh_location.gone()
            return

        }

        tv_open_location.gone()

        val locationCityName = GlobalCityUtils.getLocationCityName()
        if (locationCityName.isNullOrEmpty()) {
            //只有当前定位城市是定位未开时，变为未知
            if ("定位未开" == tv_current_city.text.toString()) {
                tv_current_city.text = getString(R.string.text_unknown)

            }
            tv_refresh_location.gone()
            tv_status.text = getString(R.string.text_locating)
            TemaLocationManager.startLocation(requireContext(), locationListener)

        } else {
            // Setting locatedInfo lets a tap on the row return this cached city.
            locatedInfo = CityInfo("", locationCityName, "", "")
            tv_current_city.text = locationCityName
            tv_status.text = getString(R.string.text_current_location_city)
            tv_refresh_location.visible()
        }
        tv_status.visible()
    }

    /**
     * Tip dialog shown over the system permission prompt; it is dismissed when the permission
     * result arrives.
     */
    private var mLocationTip: AlertDialog? = null

    /**
     * Registered in a property initializer, so registration happens before the fragment is
     * created, as registerForActivityResult requires.
     */
    private val locationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGrant ->
            mLocationTip?.apply {
                if (isShowing) {
                    mLocationTip?.dismiss()
                }
            }

            // On denial, the app-details settings screen opens through openLocationLauncher, whose
            // result re-runs the check. The stored flag stops the tip dialog from being shown on
            // later requests.
            if (isGrant) {
                checkLocationPermission()
            } else {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    data = Uri.fromParts("package", requireContext().packageName, null)
                }
                openLocationLauncher.launch(intent)
                CacheUtils.encode("KEY_HAS_DENIED_LOCATION_PERMISSION", true)
            }
        }

    private lateinit var openLocationLauncher: ActivityResultLauncher<Intent>


    internal var locatedInfo: CityInfo? = null
    /**
     * Kept as a field so the same instance can be unregistered in onDestroyView. The update is
     * dropped when the fragment has no activity.
     */
    private val locationListener = object : TemaLocationManager.LocationObserver {
        override fun onLocationChanged(info: LocationInfo) {
            activity?.runOnUiThread(InlandCityFragmentLocationListenerOnLocationChangedShowCityClosure(this@InlandCityFragment, info))
        }
    }
    /**
     * Shared by every city source. When needChangeLocal is set, the source becomes "manual" before
     * the city is stored. The caller reads the city from the "data_city" extra.
     */
    private val addressChangedListener = object : AddressChangedListener {
        override fun onChanged(city: CityItem) {
            mMetaDate?.also {
                if (it.needChangeLocal) {
                    city.source = "manual"
                    GlobalCityUtils.setCurrentCity(city)
                }
            }
            val intent = Intent()
            intent.putExtra("data_city", city)
            activity?.run {
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    /**
     * Three branches. If GPS is off, it shows a tip dialog and polls until both permission and GPS
     * are on. If only GPS is on and permission is granted, it re-checks directly. Otherwise it
     * shows a rationale dialog whose callback starts the system permission request.
     */
    private fun showOpenLocationDialog() {

        if (!GPSPresenter.isGPSOpen(requireContext())) {
            ReqOpenPermissionTipDialog(requireContext(), setListener = InlandCityFragmentShowOpenLocationDialogClosure).show()
            mListenLocDisposable?.dispose()
            // intervalRange(0, 60, 2, 1, SECONDS) emits 0 to 59, the first after 2 s and then one
            // per second, so polling ends about 61 s after the dialog opens.
            mListenLocDisposable =
                Observable.intervalRange(0, 60, 2, 1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                    .doOnNext {
                        if (requireContext().hasPermission(Manifest.permission.ACCESS_FINE_LOCATION) &&
                            GPSPresenter.isGPSOpen(requireContext())) {
                            // The first emission is delayed 2 s, so the field is already assigned
                            // here. Disposing stops further ticks after the first success.
                            mListenLocDisposable!!.dispose()

                            PictureThreadUtils.runOnUiThread {
                                checkLocationPermission()
                            }
                        }
                    }
                    .doOnError {
                        Log.i("mListenLocDisposable2", "doOnError")
                    }
                    .subscribe { Log.i("mListenLocDisposable", "$it") }
            return
        }

        if (requireContext().hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
            checkLocationPermission()
            return

        }
        ReqLocPermissionDialog(requireContext()) {
            locationPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
            // The tip is shown only while no denial has been recorded.
            if (!CacheUtils.decodeBoolean("KEY_HAS_DENIED_LOCATION_PERMISSION", false)) {
                mLocationTip = DialogUtil.createRequestLocationTipDialog(requireContext())
                mLocationTip!!.show()

            }
        }.show()

    }

    override fun onDestroy() {
        super.onDestroy()
        // onDestroyView normally disposes this first; this covers a subscription that is still
        // live when the fragment is destroyed.
        if (mListenLocDisposable != null && !mListenLocDisposable!!.isDisposed) {
            mListenLocDisposable!!.dispose()
        }
    }

    override fun onDestroyView() {
        if (mListenLocDisposable != null && !mListenLocDisposable!!.isDisposed) {
            mListenLocDisposable!!.dispose()
        }
        // Unregistering before stopping means no fix reaches this fragment after its views are
        // gone.
        TemaLocationManager.unregisterLocationObserver(locationListener)
        TemaLocationManager.stopLocation()
        super.onDestroyView()
    }

    private fun convertHotCityDate(hot: ArrayList<CityItem>) {
        lv_hot_list.adapter = HotCityAdapter(mContext, hot, addressChangedListener)
    }

    /**
     * Labels are the hot label followed by each province initial in list order, skipping empty
     * ones. Example: initials A, empty, B give [hot label, A, B].
     */
    private fun convertSlideDate(cityStruct: ConvertedCityStruct) {
        view_slide_bar.setOnSelectIndexItemListener(null)
        val items = ArrayList<String>()
        items.add(TEXT_HOT_CITY)
        for (areaHeader in cityStruct.provinceItems) {
            if (!TextUtils.isEmpty(areaHeader.initial)) {
                items.add(areaHeader.initial!!)
            }
        }
        view_slide_bar.setIndexItems(items)
        addSlideBarListener(cityStruct)
    }

    /**
     * Target y is the header height, measured once when this listener is set, plus the measured
     * heights of the header views of the provinces before the matching one. Example: a 300 px
     * header and two earlier 48 px headers give 396. The hot label gives 0, and an unmatched label
     * leaves the header height.
     */
    private fun addSlideBarListener(cityStruct: ConvertedCityStruct) {
        val mHeight = ll_header_content.measuredHeight
        view_slide_bar.setOnSelectIndexItemListener { s ->
            var height = mHeight
            for (index in cityStruct.provinceItems.indices) {
                if (s == cityStruct.provinceItems[index].initial) {
                    for (t in 0 until index) {
                        height += ex_list.getChildAt(
                            ex_list.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(t))
                        ).measuredHeight
                    }
                } else if (s == TEXT_HOT_CITY) {
                    height = 0
                }
            }
            // The open province is collapsed so that the heights summed above match the list's
            // collapsed layout.
            if (lastExpandPosition != -1) {
                ex_list.collapseGroup(lastExpandPosition)
            }
            view_scroll.smoothScrollTo(0, height)
        }

    }

    interface AddressChangedListener {
        fun onChanged(city: CityItem)
    }

    /**
     * Items are read by bindingAdapterPosition, and each bind replaces the click listener so a
     * recycled cell returns its current city.
     */
    internal class HotCityAdapter(
        var context: Context,
        private val hot: ArrayList<CityItem>,
        private val cityClickListener: AddressChangedListener
    ) : RecyclerView.Adapter<RVHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RVHolder {
            return RVHolder(context, parent, R.layout.list_hot_city)
        }

        override fun getItemCount(): Int {
            return hot.size
        }

        override fun onBindViewHolder(holder: RVHolder, position: Int) {
            val item = hot[holder.bindingAdapterPosition]
            val cityView = holder.itemView.findViewById<TextView>(R.id.tv_city)
            cityView.setOnClickListener(DotOnclickListener.getDotOnclickListener {
                cityClickListener.onChanged(item)
            })
            cityView.text = item.name
        }
    }

    /**
     * Each province is a group with exactly one child, a RecyclerView grid of all its cities.
     * getChild answers only for a city index, though the list asks only for child 0.
     */
    internal class InlandAdapter(
        var context: Context,
        private val areaCities: ConvertedCityStruct,
        private val cityClickListener: AddressChangedListener,
        private val groupClickListener: (Int, Boolean) -> Unit,
    ) :
        BaseExpandableListAdapter() {

        override fun getGroup(groupPosition: Int): ProvinceItem {
            return areaCities.provinceItems[groupPosition]
        }

        override fun getChild(groupPosition: Int, childPosition: Int): CityItem {
            return getGroup(groupPosition).cities[childPosition]
        }

        override fun getGroupCount(): Int {
            return areaCities.provinceItems.size
        }

        internal class InlandCitiesAdapter(
            var context: Context,
            var cities: List<CityItem>,
            private val cityClickListener: AddressChangedListener
        ) :
            RecyclerView.Adapter<RVHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RVHolder {
                return RVHolder(context, parent, R.layout.item_address_city)
            }

            override fun getItemCount(): Int {
                return cities.size
            }

            override fun onBindViewHolder(holder: RVHolder, position: Int) {
                val item = cities[holder.bindingAdapterPosition]
                val cityView = holder.itemView.findViewById<TextView>(R.id.tv_city)
                cityView.setOnClickListener(DotOnclickListener.getDotOnclickListener {
                    cityClickListener.onChanged(item)
                })
                cityView.text = item.name
            }
        }

        /**
         * Ids are positions, and hasStableIds returns true, so they stay stable only while
         * provinceItems keeps its order.
         */
        override fun getChildId(groupPosition: Int, childPosition: Int): Long {
            return childPosition.toLong()
        }

        override fun getChildView(
            groupPosition: Int,
            childPosition: Int,
            isLastChild: Boolean,
            convertView: View?,
            parent: ViewGroup?
        ): View {
            // The cast assumes any recycled child view is a grid made here. The padding is 5 dp on
            // the left and 10 dp on the right.
            return (convertView ?: RecyclerView(context)).apply {
                this as RecyclerView
                val dp2px = SizeUtils.dp2px(5f)
                setPadding(dp2px, 0, dp2px * 2, 0)
                setBackgroundColor(ContextCompat.getColor(this@InlandAdapter.context, R.color.c_page_bg))
                // A group with exactly one city picks that city when a touch on its grid is
                // released. Returning false lets the touch go on to the grid's own handling.
                setOnTouchListener { _, event ->
                    if (event.actionMasked == MotionEvent.ACTION_UP &&
                        ListUtils.getSize(getGroup(groupPosition).cities) == 1) {
                        cityClickListener.onChanged(getGroup(groupPosition).cities[0])
                    }

                    return@setOnTouchListener false
                }
                // The layout manager and adapter are replaced on every call, so a reused grid
                // shows this group's cities.
                layoutManager = GridLayoutManager(this@InlandAdapter.context, 4)
                adapter = InlandCitiesAdapter(this@InlandAdapter.context, getGroup(groupPosition).cities, cityClickListener)
            }
        }

        /**
         * Always one child, the city grid, whatever the number of cities.
         */
        override fun getChildrenCount(groupPosition: Int): Int {
            return 1
        }

        override fun getGroupId(groupPosition: Int): Long {
            return groupPosition.toLong()
        }

        /**
         * The initial is hidden when empty. The name turns primary-coloured and the arrow points
         * up while the group is expanded. The click passes the current isExpanded to the
         * fragment's lambda, which chooses between collapse and expand.
         */
        override fun getGroupView(
            groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?
        ): View {
            val view =
                convertView ?: LayoutInflater.from(context).inflate(R.layout.item_inland_header, parent, false)
            val item = getGroup(groupPosition)
            val groupTV = view.findViewById<TextView>(R.id.tv_letter)
            val nameTV = view.findViewById<TextView>(R.id.tv_city_name)
            val icon = view.findViewById<ImageView>(R.id.iv_icon)
            val eventLayout = view.findViewById<View>(R.id.ll_event)
            if (TextUtils.isEmpty(item.initial)) {
                groupTV.visibility = View.GONE
                groupTV.text = ""
            } else {
                groupTV.visibility = View.VISIBLE
                groupTV.text = item.initial
            }

            val color = ContextCompat.getColor(
                context,
                if (isExpanded) R.color.c_primary else R.color.c_dark
            )
            eventLayout.setOnClickListener(DotOnclickListener.getDotOnclickListener {
                groupClickListener.invoke(groupPosition, isExpanded)
            })

            icon.setBackgroundResource(if (isExpanded) R.mipmap.ic_arrow_up_blue else R.mipmap.ic_arrow_down_dark)
            nameTV.setTextColor(color)
            nameTV.text = item.province
            return view
        }

        override fun hasStableIds(): Boolean {
            return true
        }

        override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
            return true
        }
    }

}
