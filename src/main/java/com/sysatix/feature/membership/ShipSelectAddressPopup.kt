/*
 * Shows a two-level city picker: provinces in lv_city and the cities of the chosen province in
 * lv_sub_city. Choosing a province in SelectionAdapter pushes its cities into InnerListAdapter
 * through resetCityData. Choosing a city, or a province with exactly one city, goes through
 * innerListener, which closes the popup and then reports the city to listener. selectCity decides
 * both the initially checked province and the highlighted city.
 */
package com.sysatix.feature.membership

import android.content.Context
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lxj.xpopup.impl.PartShadowPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.core.base.RVHolder
import com.sysatix.core.extension.show
import com.sysatix.entity.MemberShipCityMenu
import com.sysatix.entity.MemberShipCityMenuList
import com.sysatix.utils.ListUtils

class ShipSelectAddressPopup(

    var mContext: FragmentActivity,
    var selectCity: String,
    var info: MemberShipCityMenuList,
    var listener: (String) -> Unit

) : PartShadowPopupView(mContext) {

    /**
     * Every final choice passes through here, so the caller's listener runs inside dismissWith
     * rather than being called at once.
     */
    private val innerListener: (String) -> Unit = { city ->
        dismissWith {
            listener.invoke(city)
        }
    }

    override fun onCreate() {
        super.onCreate()


        val cityRv = findViewById<RecyclerView>(R.id.lv_city)
        val subCityRv = findViewById<RecyclerView>(R.id.lv_sub_city)
        subCityRv.layoutManager = LinearLayoutManager(mContext)

        // InnerListAdapter is a nested class without access to the popup, so it reads the popup's
        // selectCity through this lambda on each bind.
        val innerListAdapter = InnerListAdapter(mContext, innerListener) {
            return@InnerListAdapter selectCity
        }
        subCityRv.adapter = innerListAdapter

        cityRv.adapter = SelectionAdapter(mContext, selectCity, info.menu) {
            innerListAdapter.resetCityData(it)
        }

        // Fills the city list for the province holding selectCity before any province row is
        // bound. If several provinces contain it, the last match in menu wins.
        if (ListUtils.isNotEmpty(info.menu)) {
            for (shipCityMenu in info.menu) {
                if (shipCityMenu.cities.contains(selectCity)) {
                    innerListAdapter.resetCityData(shipCityMenu.cities)
                }
            }
        }
    }

    /**
     * Caps the popup at 225dp, converted to pixels for the current display.
     */
    override fun getMaxHeight() = XPopupUtils.dp2px(mContext, 225f)

    override fun getImplLayoutId() = R.layout.view_membership_city_menu


    class InnerListAdapter(

        var context: Context,
        var listener: ((selected: String) -> Unit)?,
        var callback: (() -> String)?

    ) : RecyclerView.Adapter<RVHolder>() {

        private var city: MutableList<String>

        init {
            city = mutableListOf()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            RVHolder(context, parent, R.layout.item_oversea_sub)

        fun resetCityData(data: ArrayList<String>) {
            city = data
            notifyDataSetChanged()
        }

        override fun getItemCount() = ListUtils.getSize(city)

        override fun onBindViewHolder(holder: RVHolder, position: Int) {
            val textView = holder.itemView.findViewById<TextView>(R.id.tv_city)
            // A row gets c_primary when its text equals the city returned by callback, and c_dark
            // otherwise.
            val item = city[holder.bindingAdapterPosition]
            textView.text = item
            textView.setTextColor(ContextCompat.getColor(context, if (callback?.invoke() == item) {
                R.color.c_primary
            } else {
                R.color.c_dark
            }))

            textView.setOnClickListener(DotOnclickListener.getDotOnclickListener {
                listener?.invoke(item)
            })
        }
    }


    inner class SelectionAdapter(

        var context: Context,
        private var selectCity: String,
        var list: List<MemberShipCityMenu>,
        private val selectListener: (selectCities: ArrayList<String>) -> Unit,

        ) : RecyclerView.Adapter<RVHolder>() {

        /**
         * Index of the checked province row, or -1 before any row is checked.
         */
        private var lastPosition: Int

        init {
            lastPosition = -1
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            RVHolder(context, parent, R.layout.item_over_sea_selection)

        /**
         * Rebinds the old and new rows so the check mark moves, for example from row 2 to row 5.
         * It then publishes the province's cities, even when the same row is tapped again.
         */
        private fun applyClick(item: ArrayList<String>, position: Int) {
            if (lastPosition != position) {
                notifyItemChanged(lastPosition)
                lastPosition = position
                notifyItemChanged(position)
            }
            selectListener.invoke(item)
        }

        override fun getItemCount() = list.size

        override fun onBindViewHolder(holder: RVHolder, position: Int) {
            val indicator = holder.itemView.findViewById<ImageView>(R.id.iv_indicator)

            val index = holder.bindingAdapterPosition
            val item = list[index]

            val textView = holder.itemView.findViewById<CheckedTextView>(R.id.tv_name)
            textView.text = item.province

            // Preselect the province that contains the initially selected city
            if (item.cities.contains(selectCity)) {
                // Setting lastPosition first makes applyClick skip its notify calls here. Binding
                // therefore only publishes the cities, and the checks below draw this row as
                // checked.
                lastPosition = index
                applyClick(item.cities, index)
            }

            indicator.show(index == lastPosition)
            textView.isChecked = index == lastPosition
            textView.setOnClickListener(DotOnclickListener.getDotOnclickListener {
                // Clears this adapter's own copy of the initial city, so later rebinds stop
                // forcing the original province. The highlight in the city list still compares
                // against the popup's selectCity.
                selectCity = ""
                applyClick(item.cities, index)

                // A province with a single city needs no second step, so that city is chosen and
                // the popup closes.
                if (ListUtils.getSize(item.cities) == 1) {
                    this@ShipSelectAddressPopup.innerListener.invoke(item.cities[0])
                }
            })
        }
    }
}
