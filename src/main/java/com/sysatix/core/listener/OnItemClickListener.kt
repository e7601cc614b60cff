/*
 * Defines a single-method callback that receives the adapter, the clicked view and the item
 * position.
 */
package com.sysatix.core.listener

import android.view.View

import androidx.recyclerview.widget.RecyclerView

fun interface OnItemClickListener {

    fun onItemClick(adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>, view: View, position: Int)
}
