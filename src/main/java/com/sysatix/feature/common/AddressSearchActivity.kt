/*
 * Lets the user filter a list of cities handed in by the caller and returns the chosen city as the
 * activity result. start() puts a CityStructWrapper and a flag in the intent. initIntentData
 * merges the inland and overseas city items into one list, and getResultListFragment passes that
 * list to a CitySearchFragment created once. Each search key goes from the base activity to the
 * fragment, which filters the city names by substring. A click records the key in history, may
 * change the global location, sets RESULT_OK with the city and finishes.
 */
package com.sysatix.feature.common

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.sysatix.core.base.BaseRecyclerAdapter
import com.sysatix.entity.CityInfo
import com.sysatix.entity.CityItem
import com.sysatix.entity.CityStructWrapper
import com.sysatix.entity.LocationInfo
import com.sysatix.feature.common.adapter.CityAdapter
import com.sysatix.feature.membership.BaseSearchActivity
import com.sysatix.utils.GlobalCityUtils
import com.sysatix.utils.ListUtils
import com.sysatix.utils.TransformerHelper
import com.sysatix.utils.UiTools
import com.sysatix.view.ui.BaseListFragment
import io.reactivex.rxjava3.core.Observable

/**
 * 地址搜索页
 */
class AddressSearchActivity : BaseSearchActivity() {

    private var contentFragment: CitySearchFragment? = null
    private val cities = arrayListOf<CityItem>()

    private var changeLocal: Boolean = false


    override fun initIntentData(intent: Intent) {
        super.initIntentData(intent)
        // Clearing first means a repeated call does not duplicate cities; inland items come before
        // overseas ones and keep that order in results.
        cities.clear()
        intent.getParcelableExtra<CityStructWrapper>(BUNDLE_CITY_SEARCH)?.let {
            cities.addAll(it.inlandCityStruct.cityItems)
            cities.addAll(it.overseaCityStruct.cityItems)
        }
        changeLocal = intent.getBooleanExtra(BUNDLE_CITY_CHANGE_LOCAL, false)
    }

    override fun onSearch(key: String) {
        contentFragment?.onSearch(key)
    }

    override fun getResultListFragment(): Fragment {
        // The fragment is cached so that onSearch reaches the same instance that is shown; cities
        // is copied into its arguments here, so it must already be filled.
        if (contentFragment == null) {
            contentFragment =
                CitySearchFragment.getInstance(cities, changeLocal).setKeepLastKeyCallbackListener {
                    keepLastKeyToHistory()
                }
        }
        return contentFragment!!
    }

    override fun getSearchType(): String = "address_search"

    override fun getSearchDefaultHint(): String = "搜索地址名称"


    class CitySearchFragment : BaseListFragment<CityItem>() {

        companion object {
            fun getInstance(cityList: ArrayList<CityItem>, changeLocal: Boolean): CitySearchFragment {
                return CitySearchFragment().apply {
                    val bundle = Bundle()
                    bundle.putParcelableArrayList("city", cityList)
                    bundle.putBoolean(BUNDLE_CITY_CHANGE_LOCAL, changeLocal)
                    arguments = bundle
                }
            }
        }

        private var changeLocal = false
        private var keepLastKeyCallback: (() -> Unit)? = null

        fun setKeepLastKeyCallbackListener(keepLastKeyCallback: (() -> Unit)): CitySearchFragment {
            this.keepLastKeyCallback = keepLastKeyCallback
            return this
        }

        private var keyword = ""
        private var cityList = arrayListOf<CityItem>()

        override fun initArguments(bundle: Bundle) {
            super.initArguments(bundle)
            changeLocal = bundle.getBoolean(BUNDLE_CITY_CHANGE_LOCAL, false)
            // The !! throws if "city" is missing; getInstance always supplies it.
            cityList = bundle.getParcelableArrayList<CityItem>("city")!!
        }

        fun onSearch(keyword: String) {
            // The stored keyword is what loadMore filters by.
            this.keyword = keyword
            onRefresh()
        }

        override fun createAdapter(): BaseRecyclerAdapter<CityItem> {
            return CityAdapter(mContext)
        }

        override fun getEachListCount(): Int = 15

        override fun isRefreshable(): Boolean = false

        /**
         * Nothing is loaded until the user searches.
         */
        override fun autoLoadingOnCreate(): Boolean = false

        override fun loadMore(offset: Int) {
            // An empty keyword shows the empty state and a prompt instead of listing every city.
            if (TextUtils.isEmpty(keyword)) {
                showEmpty()
                UiTools.showToast("请输入关键词~")
                return
            }

            // Filters a copy of cityList with a case-sensitive String.contains, so "州" matches
            // every name holding that character; the whole match list is delivered in one call
            // with offset 0.
            addRequest(
                Observable.fromIterable(ArrayList(cityList))
                    .filter { it.name.contains(keyword) }
                    .compose(TransformerHelper.io_main())
                    .toList()
                    .subscribe({
                        (adapter as CityAdapter).setKeyword(keyword)
                        onLoadResultData(it, 0)

                        // No match ends in showEmptyResult, which also clears the keyword.
                        if (ListUtils.isEmpty(adapter.getDataSet())) {
                            showEmptyResult()
                        }
                    }, {
                        // Errors are only printed; the list is left as it was.
                        it.printStackTrace()
                    })
            )
        }

        override fun showEmptyResult() {
            // With the keyword cleared, a later load without a new search shows the input prompt.
            keyword = ""
            super.showEmptyResult()
        }

        override fun initWidget(rootView: View) {
            super.initWidget(rootView)
            // Retry is disabled and the empty state shows until the first search.
            epLayout.setOnRetryListener(null)
            epLayout.setEmpty()
        }

        override fun itemClick(position: Int, itemBean: CityItem, view: View) {
            // The key is recorded in history before the activity finishes.
            keepLastKeyCallback?.invoke()

            if (changeLocal) {
                // Only a city chosen with changeLocal set updates the global location; a null
                // province becomes "".
                TemaLocationManager.changeGlobalLocation(
                    LocationInfo(
                        true,
                        CityInfo(
                            itemBean.province
                                ?: "", itemBean.name, "", ""
                        )
                    )
                )
                GlobalCityUtils.setCurrentCity(itemBean)
            }

            val intent = Intent()
            // The caller reads the chosen CityItem under EXTRA_RESULT_CITY.
            intent.putExtra(EXTRA_RESULT_CITY, itemBean)
            requireActivity().setResult(Activity.RESULT_OK, intent)
            requireActivity().finish()
        }
    }


    companion object {

        private const val BUNDLE_CITY_SEARCH = "bundle_city_search"
        private const val BUNDLE_CITY_CHANGE_LOCAL = "bundle_city_change_local"

        const val EXTRA_RESULT_CITY = "extra_result_city"

        /**
         * start() uses this request code, so the caller matches it in its result handling.
         */
        const val BUNDLE_CITY_CODE = 0x01

        fun start(from: FragmentActivity, city: CityStructWrapper, changeLocal: Boolean) {
            val starter = Intent(from, AddressSearchActivity::class.java)
            starter.putExtra(BUNDLE_CITY_SEARCH, city)
            starter.putExtra(BUNDLE_CITY_CHANGE_LOCAL, changeLocal)
            from.startActivityForResult(starter, BUNDLE_CITY_CODE)
        }
    }
}
