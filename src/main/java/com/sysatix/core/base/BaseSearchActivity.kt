/*
 * Gives a search screen with no toolbar and no title. The layout holds a search view above a
 * content frame. The subclass fills the frame first, through initSearchContent. Then back in the
 * search view is routed to onBackPressed, and each submitted query is passed to onSearch.
 */
package com.sysatix.core.base

import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.Toolbar

import com.sysatix.R
import com.sysatix.widget.TmSearchView

abstract class BaseSearchActivity : BaseActivity() {
    private lateinit var flContent: FrameLayout
    private lateinit var viewSearch: TmSearchView

    override fun getLayoutId() = R.layout.activyt_base_search

    override fun getBaseTitle() = 0

    override fun needToolbar(viewToolbar: Toolbar): Boolean = false

    override fun initWidget(mainContent: View) {
        super.initWidget(mainContent)

        flContent = mainContent.findViewById(R.id.fl_content)
        viewSearch = mainContent.findViewById(R.id.view_search)

        // This runs before the listeners below are attached, so the content exists before any
        // search callback can fire.
        initSearchContent(flContent, viewSearch)

        viewSearch.setOnBackListener {
            onBackPressed()
        }
        viewSearch.setOnQueryTextListener(object : TmSearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                // Only submit triggers a search; text changes are ignored.
                onSearch(query)
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                return false
            }
        })
    }

    protected abstract fun onSearch(keyword: String)

    protected abstract fun initSearchContent(flContent: FrameLayout, searchView: TmSearchView)
}
