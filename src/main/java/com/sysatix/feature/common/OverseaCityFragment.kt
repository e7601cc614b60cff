/*
 * Shows a two-pane picker of overseas places: a left list of ProvinceItem entries from the
 * ConvertedCityStruct in the arguments, and a SubListFragment in fl_container listing the chosen
 * province's cities. Tapping a province moves the checked highlight and swaps in a new
 * SubListFragment, and the first province's sublist is shown on load. Every sublist gets the
 * shared addressChangedListener, so a city tap flows back here. There the city may become the
 * global current city, if the meta data asks for it, and is returned to the hosting activity
 * before that activity finishes.
 */
package com.sysatix.feature.common

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.core.base.BaseFragment
import com.sysatix.core.base.RVHolder
import com.sysatix.entity.CityItem
import com.sysatix.entity.ConvertedCityStruct
import com.sysatix.entity.ProvinceItem
import com.sysatix.utils.GlobalCityUtils
import com.sysatix.utils.ListUtils

class OverseaCityFragment : BaseFragment() {
    /**
     * Shared by every SubListFragment created here; it reads mMetaDate at tap time rather than at
     * creation, so meta data loaded later in initData still applies.
     */
    private val addressChangedListener: InlandCityFragment.AddressChangedListener = object : InlandCityFragment.AddressChangedListener {
        override fun onChanged(city: CityItem) {
            // Only a true needChangeLocal marks the city as manually chosen and stores it
            // globally; a null meta or false leaves global state alone, but the city is still
            // returned.
            if (mMetaDate?.needChangeLocal == true) {
                city.source = "manual"
                GlobalCityUtils.setCurrentCity(city)
            }
            // The picked city goes back under the "data_city" extra with RESULT_OK; if the
            // fragment has no activity, nothing is returned or finished.
            val intent = Intent()
            intent.putExtra("data_city", city)
            activity?.setResult(Activity.RESULT_OK, intent)
            activity?.finish()
        }

    }
    override fun initData() {
        super.initData()
        val bundle = arguments
        if (bundle != null) {
            // Without arguments or without this parcel, no adapter is set and no sublist is shown.
            val areaCities = bundle.getParcelable<ConvertedCityStruct>(BUNDLE_AREA_OVER_SEA)
            if (areaCities != null) {
                // This looks up the list through requireView, so initData must run after the
                // fragment's view exists or it throws.
                convertSelectionCityDate(areaCities.provinceItems)
            }
        }
        val activityBundle = arguments
        if (activityBundle != null) {
            // Kept only if it is a MetaDate; getInstance leaves the key out when no meta was
            // given, so mMetaDate stays null.
            val meta = activityBundle.getSerializable("bundle_meta_date")
            if (meta is CitySelectActivity.MetaDate) {
                mMetaDate = meta
            }
        }
    }

    private fun convertSelectionCityDate(list: List<ProvinceItem>) {
        val childListView = requireView().findViewById<RecyclerView>(R.id.lv_list)
        // Each province tap replaces the right-hand pane with a fresh SubListFragment for that
        // province, wired to the same listener.
        childListView.adapter = SelectionAdapter(mContext, list) {
            replaceFragment(SubListFragment.getInstance(it).setAddressChangedListener(addressChangedListener))
        }
        // Preselects the first province to match SelectionAdapter's starting lastPosition of 0; an
        // empty list leaves the pane empty.
        if (!ListUtils.isEmpty(list)) {
            replaceFragment(SubListFragment.getInstance(list[0]).setAddressChangedListener(addressChangedListener))
        }
    }

    private fun replaceFragment(fragment: SubListFragment) {
        // replace drops the previous sublist so only one shows at a time; commitAllowingStateLoss
        // lets the swap run even after state has been saved.
        childFragmentManager.beginTransaction()
            .replace(R.id.fl_container, fragment)
            .commitAllowingStateLoss()
    }

    class SelectionAdapter(
        var context: Context,
        var list: List<ProvinceItem>,
        private var selectListener: (ProvinceItem) -> Unit
    ) : RecyclerView.Adapter<RVHolder>() {

        /**
         * Index of the checked province; starting at 0 highlights the first row before any tap,
         * matching the sublist loaded in convertSelectionCityDate.
         */
        private var lastPosition = 0
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RVHolder {
            return RVHolder(context, parent, R.layout.item_over_sea_city)
        }

        private fun applyClick(item: ProvinceItem, position: Int) {
            // Rebinds the old and new rows so only one stays checked, e.g. tapping row 3 while row
            // 0 is checked redraws rows 0 and 3; tapping the checked row skips the redraw but
            // still calls the listener, which reloads the sublist.
            if (lastPosition != position) {
                notifyItemChanged(lastPosition)
                lastPosition = position
                notifyItemChanged(lastPosition)
            }
            selectListener.invoke(item)
        }

        override fun getItemCount(): Int = list.size
        override fun onBindViewHolder(holder: RVHolder, position: Int) {
            // The position is read once at bind time and captured by the click handler, which
            // passes it to applyClick.
            val itemPosition = holder.bindingAdapterPosition
            val item = list[itemPosition]
            val tvItem = holder.itemView.findViewById<CheckedTextView>(R.id.ctv_city)
            tvItem.text = item.province
            tvItem.isChecked = (itemPosition == lastPosition)
            tvItem.setOnClickListener(DotOnclickListener.getDotOnclickListener {
                applyClick(item, itemPosition)
            })
        }

    }

    class SubListFragment : BaseFragment() {
        companion object {
            const val BUNDLE_SUB_KEY = "bundle_sub_key"

            /**
             * Only the province goes into the arguments; the listener is kept in a plain field set
             * afterwards through setAddressChangedListener.
             */
            fun getInstance(item: ProvinceItem): SubListFragment {
                val fragment = SubListFragment()
                val bundle = Bundle()
                bundle.putParcelable(BUNDLE_SUB_KEY, item)
                fragment.arguments = bundle
                return fragment
            }
        }

        private lateinit var listView: RecyclerView
        private var addressChangedListener: InlandCityFragment.AddressChangedListener? = null
        /**
         * Returns this so it can be chained straight after getInstance, before the fragment is
         * committed.
         */
        fun setAddressChangedListener(addressChangedListener: InlandCityFragment.AddressChangedListener): SubListFragment {
            this.addressChangedListener = addressChangedListener
            return this
        }

        override fun initWidget(mainContent: View) {
            super.initWidget(mainContent)
            listView = mainContent.findViewById(R.id.lv_list)
            val bundle = arguments
            if (bundle != null) {
                val meta = bundle.getParcelable<ProvinceItem>(BUNDLE_SUB_KEY)
                if (meta != null) {
                    listView.layoutManager = LinearLayoutManager(mContext)
                    // Copies the province's cities into a new ArrayList, so the adapter does not
                    // hold the parcel's own list instance.
                    val list = ArrayList(meta.cities)
                    // The listener is read here once, so it has to be set before initWidget runs.
                    listView.adapter = InnerListAdapter(mContext, list, addressChangedListener)
                }
            }
        }

        class InnerListAdapter(
            var context: Context,
            var city: List<CityItem>,
            var listener: InlandCityFragment.AddressChangedListener?
        ) : RecyclerView.Adapter<RVHolder>() {

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RVHolder {
                return RVHolder(context, parent, R.layout.item_oversea_child)
            }

            override fun getItemCount(): Int {
                return city.size
            }

            override fun onBindViewHolder(holder: RVHolder, position: Int) {
                val tvItem = holder.itemView.findViewById<TextView>(R.id.tv_item)
                val realPosition = holder.bindingAdapterPosition
                val item = city[realPosition]
                tvItem.text = item.name
                tvItem.setOnClickListener(DotOnclickListener.getDotOnclickListener {
                    // With a null listener the tap does nothing; otherwise the city goes to the
                    // parent fragment's handler.
                    listener?.onChanged(item)
                })
            }
        }

        override fun getLayoutId(): Int {
            return R.layout.frg_oversea_sub
        }

    }

    /**
     * Null unless the arguments carried a MetaDate; it is read only when a city is picked.
     */
    private var mMetaDate: CitySelectActivity.MetaDate? = null
    override fun getLayoutId(): Int {
        return R.layout.frg_address_oversea
    }

    companion object {
        private const val BUNDLE_AREA_OVER_SEA = "bundle_area_over_sea"
        /**
         * metaDate is optional; when it is null the key is left out and initData skips it.
         */
        fun getInstance(areaCities: ConvertedCityStruct, metaDate: CitySelectActivity.MetaDate?): OverseaCityFragment {
            val frg = OverseaCityFragment()
            val bundle = Bundle()
            bundle.putParcelable(BUNDLE_AREA_OVER_SEA, areaCities)
            if (metaDate != null) {
                bundle.putSerializable("bundle_meta_date", metaDate)
            }
            frg.arguments = bundle
            return frg
        }

    }
}
