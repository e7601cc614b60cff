/*
 * Shows a city picker and hands the chosen city back to the caller. Two flags from the launch
 * intent go into metaDate: whether to show the overseas tab, and whether the choice should update
 * the stored location. initData fetches area data, and convertData flattens it into inland and
 * overseas structures. Those feed a pager of one or two fragments and the search screen. A city
 * returned from the search screen under request code 1 is passed back as "data_city", and the
 * activity then finishes.
 */
package com.sysatix.feature.common

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.BaseActivity
import com.sysatix.entity.AreaAddress
import com.sysatix.entity.AreaCities
import com.sysatix.entity.CityItem
import com.sysatix.entity.CityStructWrapper
import com.sysatix.entity.ConvertedCityStruct
import com.sysatix.entity.ProvinceItem
import com.sysatix.entity.base.Entity
import com.sysatix.utils.ListUtils
import com.sysatix.widget.EmptyLayout
import io.reactivex.rxjava3.core.Observable

class CitySelectActivity : BaseActivity() {
    companion object {
        const val EXTRA_NEED_CHANGE_LOCAL: String = "extra_need_change_local"//needChangeLocal 是否需要修改本地定位，记录上次选择的地点
        const val EXTRA_NEED_OVERSEAS_CITY: String = "extra_need_overseas_city"//true显示海外地区

        const val BUNDLE_META_DATE: String = "bundle_meta_date"

        /**
         * Request code used by startActivity, so the caller's onActivityResult must match it to
         * read "data_city".
         */
        const val SELECT_CITY_REQUEST_CODE: Int = 2

        fun startActivity(
            fromActivity: Activity,
            needChangeLocal: Boolean,
            needOverSeasCity: Boolean
        ) {
            // Starts the picker for a result with request code 2; getIntent instead leaves the
            // launch to the caller and defaults the overseas flag to true.
            val intent = Intent(fromActivity, CitySelectActivity::class.java)
            intent.putExtra(EXTRA_NEED_CHANGE_LOCAL, needChangeLocal)
            intent.putExtra(EXTRA_NEED_OVERSEAS_CITY, needOverSeasCity)
            fromActivity.startActivityForResult(intent, SELECT_CITY_REQUEST_CODE)
        }

        fun getIntent(context: Context, needChangeLocal: Boolean, needOverSeasCity: Boolean =true): Intent {
            return Intent(context, CitySelectActivity::class.java)
                .putExtra(EXTRA_NEED_CHANGE_LOCAL, needChangeLocal)
                .putExtra(EXTRA_NEED_OVERSEAS_CITY, needOverSeasCity)
        }
    }
    /**
     * Stays null until initIntentData runs; the search click dereferences it with !!, so that step
     * must come first.
     */
    private var metaDate: MetaDate?=null

    override fun getBaseTitle(): Int {
        return -1
    }

    override fun getLayoutId(): Int {
        return R.layout.ac_city_select
    }

    override fun needToolbar(viewToolbar: Toolbar): Boolean {
        return false
    }

    override fun initIntentData(intent: Intent) {
        super.initIntentData(intent)

        // Missing extras fall back to change-local false and overseas true, matching getIntent's
        // default.
        metaDate = MetaDate(
            intent.getBooleanExtra(EXTRA_NEED_CHANGE_LOCAL, false),
            intent.getBooleanExtra(EXTRA_NEED_OVERSEAS_CITY, true)
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with any other request code are ignored, and a result with no city leaves this
        // screen open.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            val city: CityItem? = data?.getParcelableExtra("extra_result_city")
            if (city != null) {
                val intent = Intent()
                intent.putExtra("data_city", city)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    override fun initWidget(mainContent: View) {
        super.initWidget(mainContent)
        // The loading state stays until convertData's doOnComplete hides it; a business error
        // replaces it with the RT_NO_LOGIN state instead.
        findViewById<EmptyLayout>(R.id.ep_layout).showLoading()
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(DotOnclickListener.getDotOnclickListener {onBackPressed() })
        // With overseas off the tabs are hidden, but they are still bound to the pager below so
        // titles appear once an adapter is set.
        if (metaDate != null && metaDate!!.needOverSeasCity) {
            findViewById<TabLayout>(R.id.view_tab).visibility = View.VISIBLE
        } else {
            findViewById<TabLayout>(R.id.view_tab).visibility = View.GONE
        }
        findViewById<TabLayout>(R.id.view_tab).setupWithViewPager(findViewById<ViewPager>(R.id.view_pager))
    }

    override fun initData() {
        super.initData()
        // A successful call with a null body never reaches convertData, so the loading state is
        // never hidden.
        sendHttpRequest(api.areaCityData, object : AbstractRequestCallback<AreaAddress>() {
            override fun onSuccess(res: AreaAddress?, msg: String?) {
                super.onSuccess(res, msg)
                if (res != null) {
                    convertData(res)
                }
            }

            override fun onBizErr(errorCode: String?, errorMsg: String?) {
                super.onBizErr(errorCode, errorMsg)
                findViewById<EmptyLayout>(R.id.ep_layout).setLoadState(EmptyLayout.LoadingType.RT_NO_LOGIN)
            }
        })
    }

    /**
     * Wraps the response in a one-item Observable that emits it and completes, so the conversion
     * and the UI setup run as a request registered through addRequest.
     */
    private fun convertData(t: AreaAddress) {
        addRequest(
            Observable
            .create<AreaAddress> { emitter ->
                emitter.onNext(t)
                emitter.onComplete()
            }
            .map { t ->
                val default = ConvertedCityStruct(arrayListOf(), arrayListOf(), arrayListOf())
                val inlandStruct =
                    if (!ListUtils.isEmpty(t.inland)) convertCities(t.inland, t.hot) else default
                val oversea = ConvertedCityStruct(arrayListOf(), arrayListOf(), arrayListOf())
                val overseasStruct =
                    if (!ListUtils.isEmpty(t.overseas)) convertCities(t.overseas, t.hot) else oversea
                CityStructWrapper(inlandStruct, overseasStruct)
            }
            .doOnComplete {
                findViewById<EmptyLayout>(R.id.ep_layout).hideLoading()
            }
            .subscribe({ wrapper ->
                findViewById<TextView>(R.id.tv_search).setOnClickListener(DotOnclickListener.getDotOnclickListener{
                    AddressSearchActivity.start(this, wrapper, metaDate!!.needChangeLocal)
                })
                findViewById<ViewPager>(R.id.view_pager).adapter = PageAdapter(this, supportFragmentManager, wrapper, metaDate)

            }, {
                it.printStackTrace()
            })
        )
    }

    /**
     * Flattens letter groups into one province list and one city list, passing hot through
     * unchanged and mutating the input items. For example, a group with initial "A" and provinces
     * P1 (cities c1, c2) and P2 (no cities) yields provinces [P1 with initial "A", P2] and cities
     * [c1, c2]. Groups with no provinces are skipped, along with their initial.
     */
    private fun convertCities(
        list: ArrayList<AreaCities>,
        hot: ArrayList<CityItem>
    ): ConvertedCityStruct {
        val provinceItems = arrayListOf<ProvinceItem>()
        val cityItems = arrayListOf<CityItem>()
        for (item in list) {
            if (!ListUtils.isEmpty(item.items)) {
                // Only the first province of each group is stamped with the group's initial; later
                // ones keep whatever initial they already had.
                item.items[0].initial = item.initial
                provinceItems.addAll(item.items)
                for (pItem in item.items) {
                    if (!ListUtils.isEmpty(pItem.cities)) {
                        for (cItem in pItem.cities) {
                            // Copies the province onto each of its cities so the flat city list
                            // still knows its province.
                            cItem.province = pItem.province
                        }
                    }
                    if (!ListUtils.isEmpty(pItem.cities)) cityItems.addAll(pItem.cities)
                }
            }
        }

        return ConvertedCityStruct(provinceItems, hot, cityItems)
    }

    private class PageAdapter(
        var context: Context,
        fm: FragmentManager,
        cityStructWrapper: CityStructWrapper,
        metaDate: MetaDate?
    ) :
        FragmentStatePagerAdapter(fm) {

        var cityStructWrapper: CityStructWrapper = cityStructWrapper;
        var metaDate: MetaDate? = metaDate
        /**
         * Position 0 is always inland, and any other position is overseas.
         */
        override fun getItem(position: Int): Fragment {
            return if (position == 0)
                InlandCityFragment.getInstance(
                    cityStructWrapper.inlandCityStruct,
                    metaDate
                )
            else
                OverseaCityFragment.getInstance(
                    cityStructWrapper.overseaCityStruct,
                    metaDate
                )
        }

        override fun getCount(): Int {
            // Two pages only when overseas is enabled; otherwise the overseas fragment is never
            // created.
            return if (metaDate != null && metaDate!!.needOverSeasCity) 2 else 1
        }

        override fun getPageTitle(position: Int): CharSequence? {
            val resId = if (position == 0) R.string.text_inland else R.string.text_over_sea

            return context.getString(resId)
        }
    }

    /**
     * Launch flags handed to each page fragment.
     */
    class MetaDate(
        var needChangeLocal: Boolean,
        var needOverSeasCity: Boolean
    ) : Entity()

}
