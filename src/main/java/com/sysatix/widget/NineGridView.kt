/*
 * Wraps a RecyclerView inflated from view_nine_grid and fills it with a single call. setData picks
 * the column count and hands the thumbnails, attachment info and click listener to
 * TrendGridPicAdapter, which does the per-picture work.
 */
package com.sysatix.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sysatix.R
import com.sysatix.core.listener.OnItemClickListener
import com.sysatix.entity.AttachmentInfoBean
import com.sysatix.feature.trend.adapter.TrendGridPicAdapter

/**
 * Picture grid of a trend: up to three pictures a row, one picture at its own size.
 */
class NineGridView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val rvPic: RecyclerView

    init {
        rvPic = LayoutInflater.from(context).inflate(R.layout.view_nine_grid, this).findViewById(R.id.rv_pic)
        // With nested scrolling off, the grid sends no nested-scroll events to its parent.
        rvPic.isNestedScrollingEnabled = false
    }

    fun setData(thumbs: ArrayList<String>?, attachmentInfo: AttachmentInfoBean?, listener: OnItemClickListener) {
        // A null list, or any size other than one, gives three columns; exactly one picture gets a
        // single column.
        rvPic.layoutManager = GridLayoutManager(context, if (thumbs?.size == 1) 1 else 3)
        rvPic.adapter = TrendGridPicAdapter(thumbs, attachmentInfo, listener)
    }
}
