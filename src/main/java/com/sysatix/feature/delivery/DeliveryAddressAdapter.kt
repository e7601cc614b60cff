/*
 * Binds Addresse records into item_delivery_address rows and reports edit and delete taps to a
 * registered OperationCallback. Rows are inflated in onCreateDefaultViewHolder and filled in
 * onBindDefaultViewHolder, which sets the name, phone, a styled address line and both button
 * listeners. The callback is optional state set through setOperationCallback, and taps that happen
 * before it is set are dropped.
 */
package com.sysatix.feature.delivery

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.core.base.BaseRecyclerAdapter
import com.sysatix.core.base.RVHolder
import com.sysatix.entity.resbody.Addresse
import com.sysatix.utils.SpanUtils

/**
 * Description 地址列表适配器
 */
class DeliveryAddressAdapter(context: Context) : BaseRecyclerAdapter<Addresse>(context, 0) {

    /**
     * Stays null until setOperationCallback is called; both click handlers check it, so taps
     * before registration do nothing.
     */
    private var operationCallback: OperationCallback? = null

    /**
     * Delete receives the bound Addresse along with its position, while edit gets only the
     * position and the caller looks the item up itself.
     */
    interface OperationCallback {
        fun onEdit(position: Int)
        fun onDelete(address: Addresse, position: Int)
    }

    fun setOperationCallback(callback: OperationCallback) {
        this.operationCallback = callback
    }

    /**
     * Inflated with attachToRoot false so the RecyclerView attaches the row itself; the type
     * argument is not read, so every row uses the same layout.
     */
    override fun onCreateDefaultViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        val rv = LayoutInflater.from(mContext)
            .inflate(R.layout.item_delivery_address, parent, false)
        return RVHolder(rv)
    }

    override fun onBindDefaultViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        data: Addresse
    ) {
        // Holders of any other type are left unbound.
        if (holder is RVHolder) {
            holder.itemView.findViewById<TextView>(R.id.tv_name).text = data.contact_man
            holder.itemView.findViewById<TextView>(R.id.tv_phone).text = data.contact_tel

            val spanUtils = SpanUtils()
            // Only addresses whose space_id is not the string "0" get the bracketed space name
            // prefix, tinted with c_primary and scaled to 0.9; e.g. space_name "A" yields "[A] "
            // before the city path.
            if (data.space_id != "0") {
                spanUtils
                    .append("[${data.space_name}] ")
                    .setForegroundColor(ContextCompat.getColor(mContext, R.color.c_primary))
                    .setFontProportion(0.9f)
            }
            // Dashes are stripped from city_name_path and the detail is appended with no
            // separator, so "X-Y" plus "Z" shows as "XYZ".
            spanUtils
                .append(data.city_name_path.replace("-", ""))
                .append(data.detailed_address)
            val detailAddress = holder.itemView.findViewById<TextView>(R.id.tv_address)
            detailAddress.text = spanUtils.create()

            val tvDel = holder.itemView.findViewById<TextView>(R.id.tv_delete)
            // The position is read at click time rather than taken from bind, so it stays correct
            // after earlier rows are inserted or removed; -1 (NO_POSITION) means the holder is no
            // longer bound and the tap is dropped.
            tvDel.setOnClickListener(DotOnclickListener.getDotOnclickListener { v: View? ->
                val position = holder.getBindingAdapterPosition()
                if (position != -1) {
                    if (operationCallback != null) {
                        operationCallback!!.onDelete(data, position)
                    }
                }
            })
            val tvEdit = holder.itemView.findViewById<TextView>(R.id.tv_edit)
            tvEdit.setOnClickListener(DotOnclickListener.getDotOnclickListener { v: View? ->
                val position = holder.getBindingAdapterPosition()
                if (position != -1) {
                    if (operationCallback != null) {
                        operationCallback!!.onEdit(position)
                    }
                }
            })
        }
    }
}
