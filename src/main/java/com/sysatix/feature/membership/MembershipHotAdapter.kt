/*
 * Lists the hotList strings as checkable rows and tracks which strings the user has toggled on.
 * Checked state is matched by string value, not by position. Each tap adds or removes the string,
 * rebinds that row, and reports the selection and shipIndex to selectedListener.
 */
package com.sysatix.feature.membership

import android.content.Context
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.core.base.RVHolder
import com.sysatix.entity.MemberShipIndex

class MembershipHotAdapter(var context: Context, var shipIndex: MemberShipIndex, var hotList: List<String>,
                           var selectedListener: (List<String>, MemberShipIndex) -> Unit) : RecyclerView.Adapter<RVHolder>() {
    /**
     * Most recently selected first; it is empty at construction.
     */
    private val selectedList = arrayListOf<String>()

    init {
        selectedList.clear()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RVHolder {
         return RVHolder(context, parent, R.layout.item_membership_hot)
    }

    override fun getItemCount(): Int {
        return hotList.size
    }

    override fun onBindViewHolder(holder: RVHolder, position: Int) {
        val item = hotList[holder.bindingAdapterPosition]
        holder.itemView.findViewById<CheckedTextView>(R.id.tvSpace).apply {
            text = item
            isChecked = selectedList.contains(item)
        }

        // The item is captured when the row is bound, and its position is read again at tap time
        // for the rebind.
        holder.itemView.setOnClickListener(DotOnclickListener.getDotOnclickListener { onHotClick(item, holder.bindingAdapterPosition) })
    }

    private  fun onHotClick(item: String, position: Int) {
        if (selectedList.contains(item)) {
            selectedList.remove(item)
        } else {
            // Inserting at index 0 puts the newest pick at the front, so tapping "A" then "B"
            // gives [B, A].
            selectedList.add(0, item)
        }
        notifyItemChanged(position)
        // The listener receives the adapter's own list, which later taps keep changing.
        selectedListener.invoke(selectedList, shipIndex)
    }
}
