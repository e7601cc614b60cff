/*
 * Shows each time string as a checkable cell and checks the one that matches bookTime. On tap, it
 * records the position, dismisses the owning popup and posts the listener call to that popup's
 * view.
 */
package com.sysatix.feature.space

import android.content.Context
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView
import com.sysatix.R
import com.sysatix.core.base.RVHolder

class BookTimeAdapter(
    val context: Context,
    val dialog: BookTimePopup,
    var timeList: List<String>,
    var bookTime: String,
    var bookTimeListener: (bookTime: String) -> Unit
) : RecyclerView.Adapter<RVHolder>() {
    /**
     * A value of -1 means no cell is checked. It is set during binding when a cell equals
     * bookTime, and again on tap.
     */
    var selectPosition = -1

    override fun getItemCount() = timeList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        RVHolder(context, parent, R.layout.item_book_time)

    override fun onBindViewHolder(holder: RVHolder, position: Int) {
        val top = timeList[holder.bindingAdapterPosition]
        holder.itemView.findViewById<CheckedTextView>(R.id.tv_time).also {
            it.setOnClickListener {
                selectPosition = position
                dialog.dismiss()
                // Posting runs the callback after dismiss() has returned, as a later message on
                // the popup view's queue.
                dialog.post {
                    bookTimeListener(top)
                }

            }
            if (top == bookTime) {
                selectPosition = position
            }
            it.text = top
            // Only the cell whose position equals selectPosition is checked. If two cells equal
            // bookTime, the one bound last wins.
            it.isChecked = selectPosition == position
        }
    }
}
