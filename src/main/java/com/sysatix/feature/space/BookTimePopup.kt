/*
 * Bottom sheet with a date header and a grid of time options. Picking a time sends it up to
 * bookTimeListener. The adapter receives this popup so it can dismiss it on tap. Its callback then
 * calls dismissWith here, so the listener runs only once dismissal has run.
 */
package com.sysatix.feature.space

import android.content.Context
import com.lxj.xpopup.core.BottomPopupView
import com.sysatix.R
import com.sysatix.core.extension.toPx
import com.sysatix.databinding.DialogBookTimeBinding
import com.sysatix.utils.ScreenUtils
import com.sysatix.widget.itemdecoration.GridCenterItemDecoration
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

class BookTimePopup(
    context: Context,
    var info: List<String>,
    var date: String,
    var bookTime: String,
    var bookTimeListener: (bookTime: String) -> Unit
) : BottomPopupView(context) {
    private lateinit var mBinding: DialogBookTimeBinding

    override fun getMaxHeight(): Int {
        return ScreenUtils.getDialogMaxHeight(context)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_book_time
    }

    override fun onCreate() {
        super.onCreate()
        mBinding= DialogBookTimeBinding.bind(popupImplView)
        mBinding.vClose.setOnClickListener { dismiss() }
        mBinding.tvDate.text = date

        // With nested scrolling off, the list does not dispatch nested scroll events to the
        // enclosing popup.
        mBinding.lvTimeList.isNestedScrollingEnabled = false
        mBinding.lvTimeList.apply {
            adapter = BookTimeAdapter(context, this@BookTimePopup, info, bookTime) {
                dismissWith { bookTimeListener(it) }
            }
            // Declares four items per row and adds a 7.5f offset on each side of the items.
            addItemDecoration(
                GridCenterItemDecoration.Builder(context)
                    .setSpanCount(4)
                    .addLeftOffset(7.5f)
                    .addRightOffset(7.5f)
                    .build()
            )
            // A transparent divider of 15 converted by toPx serves only as spacing between rows.
            addItemDecoration(
                HorizontalDividerItemDecoration.Builder(context)
                    .size(context.toPx(15))
                    .colorResId(R.color.transparent)
                    .build()
            )
        }
    }
}
