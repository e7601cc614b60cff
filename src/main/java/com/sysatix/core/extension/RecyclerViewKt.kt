/*
 * Configures a RecyclerView with a default horizontal divider, built from the app's divider size
 * and stroke color resources, and with chainable setters for the adapter and the layout manager.
 */
package com.sysatix.core.extension

import android.annotation.SuppressLint
import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.sysatix.R
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

/**
 * 默认分割样式
 */
@SuppressLint("CheckResult")
fun RecyclerView.addDefaultHorizontalItemDecoration(context: Context, margin: Int = 0) {
    addItemDecoration(
        HorizontalDividerItemDecoration.Builder(context).sizeResId(R.dimen.divider_size)
            .colorResId(R.color.c_stroke).margin(margin).build()
    )
}

/**
 * The lambda does not match the Adapter overload, so the stdlib apply runs and returns the
 * RecyclerView, which lets calls chain.
 */
inline fun RecyclerView.apply(adapter: RecyclerView.Adapter<*>) = apply { this.adapter = adapter }

inline fun RecyclerView.apply(manager: RecyclerView.LayoutManager) = apply { this.layoutManager = manager }
