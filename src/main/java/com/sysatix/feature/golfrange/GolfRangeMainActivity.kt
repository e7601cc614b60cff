/*
 * Shows a list of golf ranges, either near the user's location or in a chosen area, and narrows it
 * by the selected tab. initData loads the header image and calls initLocation, which picks nearby
 * mode or area mode. Both paths end in getGolfRange, which fetches items, sets each item's
 * distance from the stored location, sorts them, caches the result in mGolfRangeItems and passes
 * it through filterPlayPosition to the adapter. mAreaId decides whether the request sends an area
 * or coordinates, and mPlayPosition holds the tab index. The permission launcher is registered in
 * the init block and the settings launcher in initWidget.
 */
package com.sysatix.feature.golfrange

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.google.android.material.tabs.TabLayout
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.BaseActivity
import com.sysatix.core.extension.addDefaultHorizontalItemDecoration
import com.sysatix.core.extension.hasPermission
import com.sysatix.core.extension.loadImage
import com.sysatix.entity.AppImage
import com.sysatix.entity.GolfRangeAreaItem
import com.sysatix.entity.GolfRangeItem
import com.sysatix.entity.LocationInfo
import com.sysatix.entity.resbody.BaseListResBody
import com.sysatix.entity.resbody.GolfRangeAreaMenuRes
import com.sysatix.feature.common.TemaLocationManager
import com.sysatix.feature.golfrange.adapter.GolfRangeAdapter
import com.sysatix.feature.push.strategy.MessageStrategyManager
import com.sysatix.feature.space.GPSPresenter
import com.sysatix.utils.CacheUtils
import com.sysatix.utils.DialogUtil
import com.sysatix.utils.DistanceTools
import com.sysatix.utils.GlobalCityUtils
import com.sysatix.utils.ListUtils
import com.sysatix.utils.SizeUtils
import com.sysatix.utils.TransformerHelper
import com.sysatix.widget.EmptyLayout
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit

class GolfRangeMainActivity : BaseActivity() {

    private lateinit var mIvBack: ImageView
    private lateinit var mTvSearch: TextView
    private lateinit var mTvArea: TextView
    /**
     * Selected tab index: 0 shows every item, 1 drops items whose playPosition is 2, and 2 drops
     * items whose playPosition is 1.
     */
    private var mPlayPosition = 0
    /**
     * Area menu entries read by the area label's click handler; while this is empty, a tap fetches
     * the menu instead of opening the dialog.
     */
    internal var mAreaList: List<GolfRangeAreaItem> = mutableListOf()
    /**
     * Null or empty means nearby mode, so getGolfRange sends coordinates; any other value sends
     * this area id and no coordinates.
     */
    private var mAreaId: String? = null
    /**
     * Last full sorted list from the server; tab switches filter this cached copy instead of
     * requesting again.
     */
    private var mGolfRangeItems: List<GolfRangeItem> = mutableListOf<GolfRangeItem>()
    private lateinit var mGolfRangeAdapter: GolfRangeAdapter
    private lateinit var mRvPractice: RecyclerView
    /**
     * Explanation dialog shown next to the permission request; the permission result callback
     * dismisses it if it is still showing.
     */
    private var mLocationTip:AlertDialog? = null
    /**
     * Polling subscription created by onOpenLocation and disposed in onDestroy.
     */
    private var mListenLocDisposable: Disposable? = null

    override fun initWidget(mainContent: View) {
        super.initWidget(mainContent)
        // Coming back from the app settings page calls getLocation whatever the result code is, so
        // location is tried again after the user may have changed the permission there.
        openLocationLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
            getLocation()
        }
        mIvBack = mainContent.findViewById(R.id.iv_back)
        flHeader = mainContent.findViewById(R.id.fl_header)
        mRvPractice = mainContent.findViewById(R.id.rv_practice)
        mTvSearch = mainContent.findViewById(R.id.tv_search)
        var tab: TabLayout = mainContent.findViewById(R.id.tab_practice)
        mTvArea = mainContent.findViewById(R.id.tv_area)
        tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The tab's position is used directly as the filter mode and the filter reruns on
                // the cached list, with no new request.
                mPlayPosition = tab!!.position
                filterPlayPosition()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        mTvArea.setOnClickListener(DotOnclickListener.getDotOnclickListener(View.OnClickListener {
            if (ListUtils.isEmpty(mAreaList)) {
                // With no menu cached yet, the menu is fetched first and the closure receives this
                // activity to continue from there.
                getAreaMenu(GolfRangeMainActivityInitWidgetShowAreaClosure(this))
            } else {
                showAreaDialog()
            }
        }))
        mTvSearch.setOnClickListener(DotOnclickListener.getDotOnclickListener(View.OnClickListener {
            GolfRangeSearchActivity.startActivity(this@GolfRangeMainActivity)
        }))
        mIvBack.setOnClickListener(DotOnclickListener.getDotOnclickListener(View.OnClickListener {
            onBackPressed()
        }))
        mGolfRangeAdapter = GolfRangeAdapter()
        val emptyLayout = EmptyLayout(this)
        emptyLayout.setEmpty()
        // The adapter shows this layout whenever its data is empty, for example when a tab filter
        // removes every item.
        mGolfRangeAdapter.emptyView = emptyLayout
        mGolfRangeAdapter.setOnItemClickListener { _, _, i ->
            val item = mGolfRangeAdapter.data[i] as GolfRangeItem
            GolfRangeDetailActivity.startActivity(this@GolfRangeMainActivity, item.id)
        }
        mRvPractice.adapter = mGolfRangeAdapter
        mRvPractice.addDefaultHorizontalItemDecoration(this, SizeUtils.dp2px(15f))
        // Placeholder rows cover the list from the start; getGolfRange shows them again before
        // each request and hides them afterwards.
        mSkeleton = Skeleton.bind(mRvPractice)
            .adapter(mGolfRangeAdapter)
            .load(R.layout.item_skeleton)
            .show()
    }

    override fun getBaseTitle() = 0

    /**
     * False from the moment the area popup is shown until its onDismiss callback runs.
     */
    internal var mIsAreaDialogDismiss = true
    internal fun showAreaDialog() {
        XPopup.Builder(this)
            .setPopupCallback(object : SimpleCallback() {
                override fun onShow(popupView: BasePopupView) {
                    super.onShow(popupView)
                    // While the popup is open the label's right arrow uses the grey triangle;
                    // onDismiss switches it back to the reversed triangle.
                    findViewById<TextView>(R.id.tv_area).setCompoundDrawablesWithIntrinsicBounds(
                        R.mipmap.ic_golf_range_location,
                        0,
                        R.drawable.ic_triangle_grey,
                        0
                    )
                }

                override fun onDismiss(popupView: BasePopupView) {
                    super.onDismiss(popupView)
                    findViewById<TextView>(R.id.tv_area).setCompoundDrawablesWithIntrinsicBounds(
                        R.mipmap.ic_golf_range_location,
                        0,
                        R.mipmap.ic_reverse_triangle_grey,
                        0
                    )
                    mIsAreaDialogDismiss = true
                }
            })
            .atView(mTvArea)
            .isLightStatusBar(true)
            .asCustom(GolfRangeAreaDialog(
                context = this,
                areaId = mAreaId,
                data = mAreaList.toMutableList(),
                openLocationListener = {
                    locationPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
                    if (!CacheUtils.decodeBoolean("KEY_HAS_DENIED_LOCATION_PERMISSION",false))
                    {
                        mLocationTip = DialogUtil.createRequestLocationTipDialog(mContext)
                        mLocationTip!!.show()
                    }
                },
                onAreaClickListener={
                    mAreaId = it.id
                    mTvArea.text = it.name
                    getGolfRange()
                }
            ))
            .show()
        mIsAreaDialogDismiss = false
    }

    override fun getLayoutId() = R.layout.activity_practice_main

    override fun needToolbar(viewToolbar: Toolbar): Boolean {
        return false
    }

    /**
     * The header image loads once, but the range list reloads at start and each time the global
     * city change event arrives.
     */
    override fun initData() {
        super.initData()
        getHeaderImage()
        initLocation()
        observerEvent("event_global_city_change") {
            initLocation()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the polling ticks so they do not call getLocation after the activity is destroyed.
        mListenLocDisposable?.run {
            if (!isDisposed){
                dispose()
            }
        }
    }

    /**
     * Starts the location manager; each location update is posted to mTvArea's queue, so the
     * closure runs on the main thread with the new info.
     */
    private fun getLocation() {
        TemaLocationManager.startLocation(this, object : TemaLocationManager.LocationObserver {
            override fun update(o: java.util.Observable?, arg: Any?) {
                super.update(o, arg)
            }

            override fun onLocationChanged(info: LocationInfo) {
                mTvArea.post(
                    GolfRangeMainActivityGetLocationOnLocationChangedUpdateCityClosure(info,this@GolfRangeMainActivity))
            }
        })
    }

    private lateinit var locationPermissionLauncher:ActivityResultLauncher<String>

    private lateinit var openLocationLauncher:ActivityResultLauncher<Intent>

    /**
     * Runs while the activity is being constructed, so the launcher exists before any lifecycle
     * callback. On grant it fetches the location; on denial it opens this app's settings page and
     * stores the denial flag checked in showAreaDialog.
     */
    init {
        locationPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission(),{
                    isGrant ->

                    if (null!=mLocationTip && mLocationTip!!.isShowing){
                        mLocationTip!!.dismiss()
                    }
                    if (isGrant) {
                        getLocation()
                    } else {
                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        intent.data = Uri.fromParts("package", mContext.packageName, null)
                        openLocationLauncher.launch(intent)
                        CacheUtils.encode("KEY_HAS_DENIED_LOCATION_PERMISSION",true)
                    }
            })
    }

    internal fun initLocation() {
        // Nearby mode needs all three: the fine location permission, GPS switched on and a
        // successful fix in GlobalCityUtils; if any is missing the default area is used.
        if (this.hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)
            && GPSPresenter.isGPSOpen(this)
            && GlobalCityUtils.isLocatedSuccess()
        ) {
            getLocationGolfRange()
        } else {
            getDefaultAreaGolfRange()
        }
    }

    fun onOpenLocation() {
        // Emits 0 to 59, the first after 2 seconds and then one each second. The 2 second delay
        // lets the assignment finish before doOnNext first reads the field. If permission and GPS
        // are never both on, the stream completes after 60 ticks without calling getLocation.
        mListenLocDisposable = Observable.intervalRange(0, 60, 2, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                if (this.hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                    && GPSPresenter.isGPSOpen(this)
                ) {
                    // Disposing stops further ticks, so getLocation runs only once per poll.
                    mListenLocDisposable!!.dispose()
                    getLocation()
                }
            }
            .doOnError {
                Log.i("mListenLocDisposable2","doOnError")
            }
            .subscribe {
                Log.i("mListenLocDisposable",it.toString())
            }
    }

    private fun getLocationGolfRange() {
        findViewById<TextView>(R.id.tv_area).text = "附近"
        // Clearing the id switches getGolfRange to send the stored coordinates.
        mAreaId = null
        getGolfRange()
    }

    private fun getDefaultAreaGolfRange() {
        // Shows the city name until the area menu response replaces it with an area name.
        findViewById<TextView>(R.id.tv_area).text = GlobalCityUtils.getSpaceOrPracticeCity().name
        getAreaMenu()
    }

    private fun getAreaMenu() {
        getAreaMenu { it ->
            mAreaId = if (!TextUtils.isEmpty(it.active_id) && it.active_id != "0")
                it.active_id
            else
                it.listData[0].id
            findViewById<TextView>(R.id.tv_area).run {
                this.text = it.listData.first { areaItem -> areaItem.id == mAreaId }.name
            }
            getGolfRange()
        }
    }

    private fun getAreaMenu(onSuccess: ((GolfRangeAreaMenuRes) -> Unit)? = null) {
        // The menu is requested for the current city name; onSuccess may be null, and it is passed
        // to the closure together with this activity.
        sendHttpRequest(api.golfRangeAreaMenu(GlobalCityUtils.getCurrentCityName()), GolfRangeMainActivityGetAreaMenuLoadedClosure(this, onSuccess))
    }

    private fun getHeaderImage() {
        val api = api.getAppImages("6")
        sendHttpRequest(api, object : AbstractRequestCallback<AppImage>() {
            override fun onSuccess(res: AppImage?, msg: String?) {
                super.onSuccess(res, msg)
                // Needs a non-null response with a picture; a click action is attached only when
                // extras are present, and MessageStrategyManager then handles them.
                findViewById<ImageView>(R.id.iv_header).loadImage(res!!.pic, 0, 0)
                if (res.extras != null) {
                    findViewById<ImageView>(R.id.iv_header).setOnClickListener(
                        DotOnclickListener.getDotOnclickListener {
                            MessageStrategyManager.handleMessage(mContext, res.extras)
                        })
                }
            }
        })
    }

    private fun getGolfRange() {
        var longitude: String? = GlobalCityUtils.getLocationLongitude()
        var latitude: String? = GlobalCityUtils.getLocationLatitude()
        // Both coordinates are read, then cleared in area mode, so the request carries either an
        // area id or coordinates, never both.
        if (!TextUtils.isEmpty(mAreaId)) {
            longitude = null
            latitude = null
        }
        val api = api.golfRangeIndex(mAreaId, null, null, longitude, latitude)
        sendHttpRequest(api, object : AbstractRequestCallback<BaseListResBody<GolfRangeItem>>() {
            override fun onBefore() {
                super.onBefore()
                mSkeleton.show()
            }

            override fun onSuccess(res: BaseListResBody<GolfRangeItem>?, msg: String?) {
                super.onSuccess(res, msg)

                // Distances are measured from the stored location even in area mode, and these
                // strings must parse as numbers.
                val lng = GlobalCityUtils.getLocationLongitude().toDouble()
                val lat = GlobalCityUtils.getLocationLatitude().toDouble()

                // Each item is given a distance and all items are then gathered into one list
                // ordered by GolfRangeItemComparator. On success that list replaces the cache and
                // the current tab filter is applied again.
                Observable.fromIterable(res!!.items)
                    .compose(TransformerHelper.io_main())
                    .map {
                        it.distance = DistanceTools.getDistance(
                            it.longitude,
                            it.latitude,
                            lng,
                            lat
                        )
                        it
                    }
                    .toSortedList(GolfRangeItemComparator())
                    .subscribe(
                        {
                            mGolfRangeItems = it
                            filterPlayPosition()
                        },
                        {
                            it.printStackTrace()
                        }
                    )
            }

            override fun onAfter() {
                super.onAfter()
                // Hides the placeholders that onBefore showed for this request.
                mSkeleton.hide()
            }
        })
    }

    private lateinit var mSkeleton: SkeletonScreen
    private lateinit var flHeader: FrameLayout

    private fun filterPlayPosition() {
        // filter returns a new list and leaves the cache as it is. For example, items with
        // playPosition 1, 2 and 3 show as 1 and 3 on tab 1, as 2 and 3 on tab 2, and all three on
        // tab 0.
        var info = mGolfRangeItems
        if (mPlayPosition == 1) {
            info = mGolfRangeItems
                .filter { item: GolfRangeItem -> item.playPosition != 2 }
        } else if (mPlayPosition == 2) {
            info = info
                .filter { item: GolfRangeItem -> item.playPosition != 1 }
        }
        mGolfRangeAdapter.setNewData(info)
    }

    companion object {
        /**
         * Opens the screen with a plain intent and no extras, so all of its state comes from the
         * requests made in initData.
         */
        fun startActivity(context: Context) {
            val intent = Intent(context, GolfRangeMainActivity::class.java)
            context.startActivity(intent)
        }
    }
}
