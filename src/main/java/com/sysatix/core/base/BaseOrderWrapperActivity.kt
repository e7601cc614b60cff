/*
 * Hosts an activity whose base_order_bar layout holds a bottom action bar. initWidget finds the
 * bar and then asks the subclass for an optional content holder and an optional detail holder. Any
 * holder it gets has its itemView added to the bar, and afterwards convertBarHolder lets the
 * subclass fill both holders. The holders are kept in fields so that onDestroy can dispose them
 * and release their ButterKnife bindings.
 */
package com.sysatix.core.base

import android.view.View

import butterknife.ButterKnife
import butterknife.Unbinder

import com.sysatix.R
import com.sysatix.widget.BaseBottomAction
import com.sysatix.widget.BottomActionBar

/**
 * 带有底部动态内容的 Activity
 */
abstract class BaseOrderWrapperActivity : BaseActivity() {
    private var mContentHolder: BarViewHolder? = null
    private var mDetailHolder: BarViewHolder? = null

    protected lateinit var viewBottomBar: BottomActionBar

    final override fun getLayoutId() = R.layout.base_order_bar

    override fun initWidget(mainContent: View) {
        super.initWidget(mainContent)

        viewBottomBar = mainContent.findViewById(R.id.view_bottom_bar)
        initBarWidget(viewBottomBar)
    }

    override fun onDestroy() {
        super.onDestroy()

        mContentHolder?.dispose()
        mDetailHolder?.dispose()
    }

    private fun initBarWidget(baseBottomAction: BaseBottomAction) {
        mContentHolder = getContentHolder()
        if (mContentHolder != null) {
            baseBottomAction.addContentView(mContentHolder!!.itemView)
        }

        mDetailHolder = getDetailHolder()
        if (mDetailHolder != null) {
            baseBottomAction.addOrderDetailView(mDetailHolder!!.itemView)
        }

        // Called once, after both views have been added. An argument is null when the matching
        // getter returned null.
        convertBarHolder(mContentHolder, mDetailHolder)
    }

    protected open fun getContentHolder(): BarViewHolder? {
        return null
    }

    protected open fun getDetailHolder(): BarViewHolder? {
        return null
    }

    protected open fun convertBarHolder(contentHolder: BarViewHolder?, detailHolder: BarViewHolder?) {}

    /**
     * Binds the subclass's ButterKnife fields to views inside itemView when the holder is built.
     * dispose unbinds them and clears the reference, so a repeated call does nothing.
     */
    abstract class BarViewHolder(val itemView: View) {
        private var bind: Unbinder? = ButterKnife.bind(this, itemView)

        fun dispose() {
            bind?.unbind()
            bind = null
        }
    }
}
