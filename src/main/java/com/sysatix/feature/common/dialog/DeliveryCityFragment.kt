/*
 * Lists the cities whose parent id equals the `pid` argument, loaded through CityDbHelper, and
 * hands a tapped city to an OnItemClickListener. That listener plays two roles: isCitySelected
 * decides at bind time which rows are highlighted, and onCitySelected receives the tap. After each
 * tap every row is rebound, so the highlight follows whatever the listener now reports.
 * getInstance is the intended entry point: it stores pid in the arguments and sets the listener
 * directly on the instance, not in the bundle.
 */
package com.sysatix.feature.common.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sysatix.R
import com.sysatix.core.base.BaseFragment
import com.sysatix.core.base.BaseRecyclerAdapter
import com.sysatix.core.base.RVHolder
import com.sysatix.entity.City
import com.sysatix.utils.CityDbHelper
import kotlinx.android.synthetic.main.fragment_delivery_city.*

class DeliveryCityFragment : BaseFragment() {

    lateinit var pid: String
    var itemClickListener: OnItemClickListener? = null

    override fun initArguments(bundle: Bundle) {
        super.initArguments(bundle)
        // `!!` throws if the pid argument is absent; getInstance always puts it there.
        pid = bundle.getString(EXTRA_PID)!!
    }

    override fun getLayoutId(): Int = R.layout.fragment_delivery_city

    override fun initWidget(mainContent: View) {
        super.initWidget(mainContent)
        val adapter = CityAdapter(mContext)
        adapter.clear()
        adapter.addItems(getCityData(pid))
        adapter.setOnItemClickListener(object : DebouncingOnItemClickListener() {
            override fun doClick(position: Int, id: Long, view: View?) {
                val data = adapter.getItem(position)
                // notifyItemRangeChanged only schedules the rebind, and the rows are bound on a
                // later layout pass. So isCitySelected sees whatever onCitySelected records here.
                adapter.resetSelected()
                itemClickListener?.onCitySelected(data)
            }

        })
        rv_city.adapter = adapter
        // Nested scrolling lets the list cooperate with a scrolling parent such as a sheet or
        // pager.
        rv_city.isNestedScrollingEnabled = true
        rv_city.layoutManager = LinearLayoutManager(mContext)
    }

    private fun getCityData(pid: String): MutableList<City> {
        return CityDbHelper.searchCityByPid(pid)
    }

    companion object {
        const val EXTRA_PID = "pid"
        fun getInstance(pid: String, listener: OnItemClickListener): DeliveryCityFragment {
            val fragment = DeliveryCityFragment()
            val bundle = Bundle()
            bundle.putString(EXTRA_PID, pid)
            fragment.arguments = bundle
            fragment.setOnItemClickListener(listener)
            return fragment
        }
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        itemClickListener = listener
    }

    // The host owns the selection state. This fragment only queries it and reports taps.
    interface OnItemClickListener {
        fun isCitySelected(city: com.sysatix.entity.City): Boolean
        fun onCitySelected(city: com.sysatix.entity.City)
    }


    // Inner, so binding can read the fragment's itemClickListener.
    inner class CityAdapter(context: Context) : BaseRecyclerAdapter<com.sysatix.entity.City>(context, 0) {
        override fun onCreateDefaultViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
            val view = mInflater.inflate(R.layout.item_delivery_select_address, parent, false)
            return RVHolder(view)
        }

        override fun onBindDefaultViewHolder(h: RecyclerView.ViewHolder, position: Int, data: com.sysatix.entity.City) {
            val holder = h as RVHolder
            // With no listener set, every row renders unselected: dark text and no check icon.
            if (null != itemClickListener) {
                val isSelected = itemClickListener!!.isCitySelected(data)
                if (isSelected) {
                    holder.itemView.findViewById<TextView>(R.id.text).setTextColor(ContextCompat.getColor(mContext, R.color.c_primary))
                    // The check icon goes in the end (right) drawable slot; the other slots are
                    // cleared.
                    holder.itemView.findViewById<TextView>(R.id.text).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_check_main, 0)
                } else {
                    holder.itemView.findViewById<TextView>(R.id.text).setTextColor(ContextCompat.getColor(mContext, R.color.c_dark))
                    holder.itemView.findViewById<TextView>(R.id.text).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                }
            } else {
                holder.itemView.findViewById<TextView>(R.id.text).setTextColor(ContextCompat.getColor(mContext, R.color.c_dark))
                holder.itemView.findViewById<TextView>(R.id.text).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
            holder.itemView.findViewById<TextView>(R.id.text).text = data.name
        }

        /**
         * Rebinds all rows so each one asks isCitySelected again.
         */
        fun resetSelected() {
            notifyItemRangeChanged(0, itemCount)
        }
    }

    // Subclasses must override doClick; onItemClick is final and runs the guard before calling
    // doClick.
    abstract class DebouncingOnItemClickListener : BaseRecyclerAdapter.OnItemClickListener {

        /**
         * Cleared on each accepted tap and set back to true by ENABLE_AGAIN.
         */
        private var enabled = true
        private val ENABLE_AGAIN = Runnable { enabled = true }

        abstract fun doClick(position: Int, id: Long, view: View?)

        final override fun onItemClick(position: Int, id: Long, view: View?) {
            // Taps with a null view are ignored, because the re-enable step needs a view to post
            // to.
            if (enabled && view != null) {
                enabled = false
                doClick(position, id, view)
                // Re-enabling is posted to the view's message queue. Taps delivered before that
                // runnable runs, such as a fast double tap, are dropped.
                view.post(ENABLE_AGAIN)
            }
        }
    }

}
