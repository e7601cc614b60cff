/*
 * ListView adapter over a possibly null list of assist groups that draws each row with the
 * platform two-line list item: the label goes in text1 and the names, joined by ListUtils, go in
 * text2.
 */
package com.sysatix.feature.event.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.sysatix.entity.AssistGroupBean
import com.sysatix.utils.ListUtils

/**
 * The other groups of an event: each row shows the group's label and its players' names joined
 * with "、", as the user's own group is shown above the list.
 */
class AssistAdapter(private val context: Context, private val groups: List<AssistGroupBean>?) : BaseAdapter() {

    /**
     * A null list counts as empty, so the ListView shows no rows.
     */
    override fun getCount(): Int = groups?.size ?: 0

    override fun getItem(position: Int): AssistGroupBean = groups!![position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A recycled row is reused without inflating; both texts are overwritten below, so no text
        // from an earlier group remains.
        val view = convertView ?: LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false)
        val group = getItem(position)
        view.findViewById<TextView>(android.R.id.text1).text = group.label
        view.findViewById<TextView>(android.R.id.text2).text = ListUtils.listToString(group.names, "、")
        return view
    }
}
