/*
 * Lists delivery price options as single-choice rows. selectedPosition holds the chosen row, and
 * each bind ticks the checkbox only for that row. A row tap or setSelectedPosition updates the
 * position, notifies every registered OnSelectedListener, then rebinds all rows so the previous
 * checkbox clears. getSelectedData returns the item at the stored position.
 */
package com.sysatix.feature.delivery

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.core.base.BaseRecyclerAdapter
import com.sysatix.core.base.RVHolder
import com.sysatix.entity.resbody.Price
import com.sysatix.widget.TMCheckBox

class DeliveryPriceAdapter(var context: Context) : BaseRecyclerAdapter<Price>(context, 0) {

    /**
     * -1 means no selection, so no checkbox is ticked until a row is tapped or setSelectedPosition
     * is called.
     */
    private var selectedPosition = -1
    private val onSelectedListeners = arrayListOf<OnSelectedListener>()

    override fun onCreateDefaultViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        return RVHolder(context, parent, R.layout.item_delivery_type)
    }

    override fun onBindDefaultViewHolder(h: RecyclerView.ViewHolder, position: Int, data: Price) {
        val holder = h as RVHolder

        holder.itemView.findViewById<TMCheckBox>(R.id.checkbox).isChecked = position == selectedPosition
        holder.itemView.findViewById<TextView>(R.id.tv_delivery_label).text = data.label
        // Example: price 12 is shown as the RMB symbol followed by "12/个".
        holder.itemView.findViewById<TextView>(R.id.tv_delivery_price).text = mContext.resources.getString(R.string.symbol_rmb) + data.price + "/个"
        holder.itemView.findViewById<TextView>(R.id.tv_arrival_time).text = "预计到达时间：" + data.eta
        // Uses the position captured when the row was bound; listeners run before the full rebind.
        holder.itemView.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            selectedPosition = position
            dispatchSelectedListener(position)
            notifyDataSetChanged()
        })
    }

    /**
     * Lets callers preselect a row, and listeners are notified exactly as for a tap.
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        dispatchSelectedListener(position)
        notifyDataSetChanged()
    }

    fun getSelectedData(): Price {
        return getItem(selectedPosition) as Price
    }


    private fun dispatchSelectedListener(position: Int) {
        for (listener in onSelectedListeners) {
            listener.onSelected(position)
        }
    }

    /**
     * Ignores a listener that is already registered, so each listener is called once per
     * selection.
     */
    fun addOnSelectedListener(listener: OnSelectedListener) {
        if (!onSelectedListeners.contains(listener)) {
            onSelectedListeners.add(listener)
        }
    }

    fun removeOnSelectedListener(listener: OnSelectedListener) {
        onSelectedListeners.remove(listener)
    }

    interface OnSelectedListener {
        fun onSelected(position: Int)
    }

}
