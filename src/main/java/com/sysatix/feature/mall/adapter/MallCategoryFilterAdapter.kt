/*
 * Binds a two-level category filter. Each parent row holds a nested MallSubCategoryFilterAdapter
 * over its children, a check-all icon and an expand toggle. Selection is kept in the beans'
 * isChecked flags, which are shared with the child adapter. The child adapter's callback keeps the
 * parent's icon and flag matching whether all children are selected. Expanded parents are tracked
 * by id in expandData, which lasts across rebinds; reset clears every flag, and
 * getSelectedCategoryId reads the flags back as comma-joined ids.
 */
package com.sysatix.feature.mall.adapter

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseViewHolder
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.core.extension.dp
import com.sysatix.core.extension.gone
import com.sysatix.core.extension.show
import com.sysatix.entity.MallCategoryBean
import com.sysatix.feature.common.adapter.BaseAdapter
import com.sysatix.utils.ListUtils

class MallCategoryFilterAdapter(
    private val isFilter: Boolean = false,
    private val hideMainCategory: Boolean = false,
    val expandData: ArrayList<String> = ArrayList()
) : BaseAdapter<MallCategoryBean>(R.layout.item_mall_category_filter) {

    override fun convert(helper: BaseViewHolder, item: MallCategoryBean?) {
        helper.setText(R.id.tv_category, item!!.name)

        val rvSubCategory = helper.getView<RecyclerView>(R.id.rv_sub_category)
        val ivCheckAll = helper.getView<ImageView>(R.id.iv_check_all)

        // A new child adapter is built on every bind, so its callback always updates this bind's
        // item and icon rather than those of an earlier item on a recycled row.
        val subAdapter = MallSubCategoryFilterAdapter {
            ivCheckAll.isSelected = it.isAllSelected()
            item.isChecked = it.isAllSelected()
        }
        // With hideMainCategory set, filter mode hides only the check-all icon, while other modes
        // hide the whole main category block, because setGone with false sets it to GONE.
        if (hideMainCategory) {
            if (isFilter) {
                ivCheckAll.gone()
            } else {
                helper.setGone(R.id.ll_main_category, false)
            }
        }
        subAdapter.setNewData(item.children)

        rvSubCategory.adapter = subAdapter

        ivCheckAll.isSelected = item.isChecked
        val tvExpend = helper.getView<TextView>(R.id.tv_expend)
        ivCheckAll.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            item.apply {
                // The parent flag flips, then the children change as a block: if all were selected
                // they are cleared, otherwise they are all selected. The row is then redrawn.
                isChecked = !isChecked
                if (ListUtils.isNotEmpty(children)) {
                    if (subAdapter.isAllSelected()) {
                        subAdapter.reset()
                    } else {
                        subAdapter.selectedAll()
                    }
                }
                notifyItemChanged(helper.bindingAdapterPosition)
            }
        })

        tvExpend.show(ListUtils.isNotEmpty(item.children))

        // The click handler below uses this captured value, so each tap flips membership in
        // expandData once and the rebind reads the new state. Expanded rows show an up arrow with
        // no text; collapsed rows show "展开" with a down arrow.
        val isExpend = expandData.contains(item.id)
        tvExpend.text = if (isExpend) "" else "展开"
        tvExpend.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            if (isExpend) R.mipmap.ic_arrow_up_grey else R.mipmap.ic_arrow_down_grey,
            0
        )
        rvSubCategory.show(isExpend)

        tvExpend.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            if (isExpend) {
                expandData.remove(item.id)
            } else {
                expandData.add(item.id)
            }
            notifyItemChanged(helper.bindingAdapterPosition)
        })

        if (isFilter) {
            // Filter mode indents both the sub list and the check-all icon by 10dp; the casts
            // require both to sit in a LinearLayout.
            val layoutParam = rvSubCategory.layoutParams as LinearLayout.LayoutParams
            layoutParam.leftMargin = 10.dp
            rvSubCategory.layoutParams = layoutParam
            val layoutParamAll = ivCheckAll.layoutParams as LinearLayout.LayoutParams
            layoutParamAll.leftMargin = 10.dp
            ivCheckAll.layoutParams = layoutParamAll
        }
    }

    fun reset() {
        data.forEach { category ->
            category.isChecked = false
            category.children.forEach {
                it.isChecked = false
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Parent ids are skipped when hideMainCategory is true, so only checked children count. A
     * checked parent A with a checked child a1 gives "a1", or "A" when the flag is false.
     */
    fun getSelectedCategoryId(): String {
        val list = ArrayList<String>()
        data.forEach {
            if (it.isChecked && !hideMainCategory) {
                list.add(it.id)
            } else {
                it.children.forEach { child ->
                    if (child.isChecked) {
                        list.add(child.id)
                    }
                }
            }
        }
        return ListUtils.listToString(list, ",")
    }
}
