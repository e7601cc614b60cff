/*
 * Lists the cities under one parent id as a single page of the region picker and reports taps to a
 * listener. getInstance puts the id into the arguments and attaches the listener, initArguments
 * reads the id back, and initWidget loads the rows from RegionUtils.searchCityByPid. The listener
 * serves two roles: each row asks it whether its city is selected, and a tap goes to its
 * onCitySelected after all rows are redrawn.
 */
package com.sysatix.feature.common.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sysatix.R
import com.sysatix.core.base.BaseFragment
import com.sysatix.core.base.BaseRecyclerAdapter
import com.sysatix.core.base.RVHolder
import com.sysatix.entity.City
import com.sysatix.utils.RegionUtils
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import kotlinx.android.synthetic.main.fragment_delivery_city.*
import kotlinx.android.synthetic.main.item_delivery_select_address.view.*

class RegionFragment : BaseFragment() {
    // Parent id whose children this page lists; RegionDialog passes "0" when no path exists yet.
    lateinit var pid: String

    var itemClickListener: OnItemClickListener? = null

    override fun initArguments(bundle: Bundle) {
        super.initArguments(bundle)
        // Throws if the bundle lacks EXTRA_PID, so pages have to be built through getInstance.
        pid = bundle.getString(EXTRA_PID)!!
    }

    override fun getLayoutId() = R.layout.fragment_delivery_city
    override fun initWidget(mainContent: View) {
        super.initWidget(mainContent)
        val adapter = CityAdapter(mContext)
        adapter.clear()
        adapter.addItems(getCityData(pid))
        // Taps go through the debouncer, so a rapid double tap yields one selection.
        adapter.setOnItemClickListener(object : DebouncingOnItemClickListener() {
            override fun doClick(position: Int, id: Long, view: View?) {
                val city = adapter.getItem(position)
                // Redraws every row so that each one asks the listener again for its selected
                // state.
                adapter.resetSelected()
                itemClickListener?.onCitySelected(city)
            }
        })
        rv_city.adapter = adapter
        rv_city.isNestedScrollingEnabled = true
        rv_city.layoutManager = LinearLayoutManager(mContext)
        rv_city.addItemDecoration(HorizontalDividerItemDecoration.Builder(mContext)
            .colorResId(R.color.c_stroke)
            .sizeResId(R.dimen.divider_size)
            .build())
    }

    private fun getCityData(pid: String): List<City> {
        return RegionUtils.searchCityByPid(pid)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        itemClickListener = listener
    }

    interface OnItemClickListener {
        fun onCitySelected(city: City)
        fun isCitySelected(city: City): Boolean
    }

    // Inner so that rows can reach the fragment's itemClickListener.
    inner class CityAdapter(context: Context) : BaseRecyclerAdapter<City>(context, 0) {

        override fun onCreateDefaultViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
            val view: View = mInflater.inflate(R.layout.item_delivery_select_address, parent, false)
            return RVHolder(view)
        }

        override fun onBindDefaultViewHolder(h: RecyclerView.ViewHolder, position: Int, data: City) {
            val holder = h as RVHolder
            // Selected rows get the primary color and a trailing check icon. Other rows reset
            // both, because recycled holders keep their previous styling.
            if (itemClickListener != null && itemClickListener!!.isCitySelected(data)) {
                holder.itemView.text.setTextColor(ContextCompat.getColor(mContext, R.color.c_primary))
                holder.itemView.text.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_check_main, 0)
            } else {
                holder.itemView.text.setTextColor(ContextCompat.getColor(mContext, R.color.c_dark))
                holder.itemView.text.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
            holder.itemView.text.text = data.name
        }

        fun resetSelected() {
            notifyItemRangeChanged(0, itemCount)
        }
    }

    /**
     * Ignores further clicks until the clicked view has handled its pending messages.
     */
    abstract class DebouncingOnItemClickListener : BaseRecyclerAdapter.OnItemClickListener {
        /**
         * Shared by every row of one listener, so a tap on any row blocks taps on all rows until
         * it is re-enabled.
         */
        private var enabled = true

        abstract fun doClick(position: Int, l: Long, view: View?)

        final override fun onItemClick(position: Int, l: Long, view: View?) {
            // A null view cannot schedule the re-enable, so such clicks are dropped outright.
            if (enabled && view != null) {
                enabled = false
                doClick(position, l, view)
                // The re-enable runs only after the messages already queued on the view, so taps
                // that were waiting there are dropped.
                view.post(ENABLE_AGAIN)
            }
        }

        private val ENABLE_AGAIN = Runnable { enabled = true }
    }

    companion object {
        fun getInstance(pid: String, listener: OnItemClickListener): RegionFragment{
            val fragment = RegionFragment()
            val arguments = Bundle()
            arguments.putString(EXTRA_PID, pid)
            fragment.arguments = arguments
            fragment.setOnItemClickListener(listener)
            return fragment
        }
        const val EXTRA_PID = "pid"
    }
}
