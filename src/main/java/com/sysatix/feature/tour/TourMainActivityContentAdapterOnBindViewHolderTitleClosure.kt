/*
 * A one-shot pre-draw listener that hands a tour row's title view and entity to
 * ContentAdapter.setTitle once the view has its size.
 */
package com.sysatix.feature.tour

import android.view.ViewTreeObserver
import android.widget.TextView
import com.sysatix.entity.TourEntity

class TourMainActivityContentAdapterOnBindViewHolderTitleClosure internal constructor(
    private val adapter: TourMainActivity.ContentAdapter,
    private val tvTitle: TextView,
    private val entity: TourEntity
) : ViewTreeObserver.OnPreDrawListener {

    /**
     * Defers setTitle until the title view is measured, then unregisters so it runs only once.
     */
    override fun onPreDraw(): Boolean {
        adapter.setTitle(tvTitle, entity)
        tvTitle.viewTreeObserver.removeOnPreDrawListener(this)
        // Returning true lets this frame draw with the title already set.
        return true
    }

}
