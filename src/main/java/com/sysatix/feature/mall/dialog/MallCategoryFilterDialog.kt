/*
 * Drops a partial-shadow popup holding a category tree shown through MallCategoryFilterAdapter.
 * The opener builds it with a search type and a list of strings, loads categories through
 * setCategoryData, and may cap its height with setMaxHeight before it shows. Reset and selection
 * state live in the adapter. On confirm the dialog closes and hands the adapter's current list and
 * selected category id to the listener.
 */
package com.sysatix.feature.mall.dialog

import android.content.Context
import android.view.View
import com.lxj.xpopup.impl.PartShadowPopupView
import com.sysatix.R
import com.sysatix.core.extension.getDp
import com.sysatix.entity.MallCategoryBean
import com.sysatix.feature.mall.adapter.MallCategoryFilterAdapter
import kotlinx.android.synthetic.main.dialog_mall_group_filter.view.*

class MallCategoryFilterDialog(
    context: Context,
    searchType: Int,
    expandData: ArrayList<String>,
    private val categoryChangeListener: OnCategoryChangeListener
) : PartShadowPopupView(context) {
    // The first constructor parameter keeps its default value
    private val mMallCategoryFilterAdapter: MallCategoryFilterAdapter =
        MallCategoryFilterAdapter(hideMainCategory = searchType == 2, expandData = expandData)

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_mall_group_filter
    }

    /**
     * The popup's own view; its window frame tells the opener how much room is left on screen.
     */
    val currentView: View
        get() = this

    private var mMaxHeight = 0

    fun dismissOnTouchOutside(dismiss: Boolean) {
        popupInfo.isDismissOnTouchOutside = dismiss
    }

    /**
     * A further cap from the opener, applied below the 460 dp one; 0 or less leaves only that.
     */
    fun setMaxHeight(maxHeight: Int) {
        mMaxHeight = maxHeight
    }

    override fun getMaxHeight(): Int {
        // With a density of 3, 460 dp is 1380 px, so a cap of 800 gives 800 and a cap of 2000
        // still gives 1380.
        return if (mMaxHeight > 0) minOf(getDp(460), mMaxHeight) else getDp(460)
    }

    override fun onCreate() {
        super.onCreate()
        rv_category.adapter = mMallCategoryFilterAdapter
        tv_reset.setOnClickListener { mMallCategoryFilterAdapter.reset() }
        tv_confirm.setOnClickListener {
            // The listener is called once dismiss has been requested, with the adapter's data as
            // it stands at that moment.
            dismiss()
            categoryChangeListener.onChange(
                mMallCategoryFilterAdapter.data,
                mMallCategoryFilterAdapter.getSelectedCategoryId()
            )
        }
    }

    fun setCategoryData(data: List<MallCategoryBean>) {
        // Top-level and second-level beans are rebuilt, so check changes on them stay out of the
        // caller's list. Third-level entries are added as the same objects.
        val list = data.map {
            MallCategoryBean(
                id = it.id,
                name = it.name,
                icon = it.icon,
                children = ArrayList<MallCategoryBean>().apply {
                    addAll(it.children.map { child ->
                        MallCategoryBean(
                            id = child.id,
                            name = child.name,
                            icon = child.icon,
                            children = ArrayList<MallCategoryBean>().apply {
                                addAll(child.children)
                            },
                            isChecked = child.isChecked
                        )
                    })
                },
                isChecked = it.isChecked
            )
        }
        mMallCategoryFilterAdapter.setNewData(list)
    }

    // Returns the adapter's list itself, of the same type the constructor accepts as expandData.
    fun getExpandData(): ArrayList<String> = mMallCategoryFilterAdapter.expandData

    // Declared as a fun interface so callers can pass a lambda.
    fun interface OnCategoryChangeListener {
        fun onChange(data: List<MallCategoryBean>, categoryId: String)
    }
}
