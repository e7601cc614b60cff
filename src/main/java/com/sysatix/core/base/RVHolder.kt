/*
 * Wraps a RecyclerView item view, either one given directly or one inflated from a layout id.
 */
package com.sysatix.core.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class RVHolder : RecyclerView.ViewHolder {
    constructor(itemView: View) : super(itemView)

    /**
     * Inflates with attachToRoot false, because RecyclerView adds the item view to the parent
     * itself.
     */
    constructor(context: Context, parent: ViewGroup?, layId: Int) : super(LayoutInflater.from(context).inflate(layId, parent, false))
}
