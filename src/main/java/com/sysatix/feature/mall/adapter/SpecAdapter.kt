/*
 * Shows a product's spec groups as rows, each with a nested list of selectable values, and keeps
 * one chosen value per group. setNewData builds one value adapter per group name, and convert
 * later attaches that adapter to the row's inner RecyclerView, so setNewData must run before rows
 * bind. Tapping a value updates the shared selection map, recomputes which values in-stock SKUs
 * can still reach, and notifies the change listener. getFilterSkus and getAvailableStock read the
 * same selection to narrow the SKU list.
 */
package com.sysatix.feature.mall.adapter

import android.view.Gravity
import android.view.ViewTreeObserver
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.flexbox.FlexboxLayoutManager
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.entity.resbody.MallGoodsSkuBean
import com.sysatix.entity.resbody.SpecBean
import com.sysatix.feature.common.adapter.BaseAdapter

/**
 * mSelectedSpec maps a group name to its chosen value; it is changed in place and handed as-is to
 * the listener.
 */
class SpecAdapter(var mSkuList: ArrayList<MallGoodsSkuBean>,
                  var mSelectedSpec: LinkedHashMap<String, SpecBean> = LinkedHashMap()) : BaseAdapter<Pair<String, HashSet<SpecBean>>>(R.layout.item_spec) {

    private var mSpecChangeListener: SpecChangeListener? = null
    /**
     * Keyed by group name and rebuilt on every setNewData call.
     */
    private var mSpecValueAdapterList = LinkedHashMap<String, SpecValueAdapter>()

    override fun convert(helper: BaseViewHolder, item: Pair<String, HashSet<SpecBean>>?) {
        if (item == null) return

        helper.itemView.findViewById<TextView>(R.id.tv_spec_label).text = item.first
        val recyclerView = helper.itemView.findViewById<RecyclerView>(R.id.rv_spec_value)
        recyclerView.isNestedScrollingEnabled = false
        var maxLen = 0
        for (spec in item.second) {
            if (spec.value.length > maxLen) maxLen = spec.value.length
        }
        // Example: a group with 15 values whose longest is 21 characters becomes a vertical list,
        // while 14 values, or a longest value of 20 characters, uses a wrapping flexbox.
        if (item.second.size >= 15 && maxLen > 20) {
            recyclerView.layoutManager = LinearLayoutManager(mContext)
        }
        else recyclerView.layoutManager = FlexboxLayoutManager(mContext)
        recyclerView.tag = item.first
        // This is null if setNewData built no adapter for this name.
        recyclerView.adapter = mSpecValueAdapterList[item.first]
    }

    override fun setNewData(data: MutableList<Pair<String, HashSet<SpecBean>>>?) {
        super.setNewData(data)
        mSpecValueAdapterList.clear()
        data?.forEach { it ->
            val adapter = SpecValueAdapter().apply {
                setNewData(it.second.toMutableList())
                // Drops a preselected value that this group no longer offers, so a stale choice
                // cannot filter SKUs.
                if (!it.second.contains(mSelectedSpec[it.first]))
                    mSelectedSpec.remove(it.first)
                mSelectedValue = mSelectedSpec[it.first]
            }
            // The value adapter has already toggled mSelectedValue before firing this, so null
            // means the user deselected.
            adapter.setOnItemClickListener { _, _, _ ->
                if (adapter.mSelectedValue == null)
                    mSelectedSpec.remove(it.first)
                else
                    mSelectedSpec[it.first] = adapter.mSelectedValue!!
                refreshSpecState()
                mSpecChangeListener?.onChange(mSelectedSpec)
            }
            mSpecValueAdapterList[it.first] = adapter
        }
        // This runs only after every adapter exists, because refreshSpecState dereferences each
        // row's adapter with !!.
        refreshSpecState()
    }

    // For each spec, disables the values that no in-stock SKU offers under the other selected specs
    private fun refreshSpecState() {
        if (mSpecValueAdapterList.isEmpty()) return
        val meetSpecSkus = mSkuList
        var availableSkuList = arrayListOf<MallGoodsSkuBean>()
        data.forEach { spec ->
            availableSkuList.clear()
            // Leaving out this group's own choice lets the user switch to another value in the
            // same group.
            val otherSelectedSpec = LinkedHashMap<String, SpecBean>(mSelectedSpec).apply {remove(spec.first)}
            if (otherSelectedSpec.size == 0) {
                // A copy is needed because the next pass calls clear(), which would otherwise
                // empty mSkuList itself.
                availableSkuList = ArrayList(meetSpecSkus)
            } else {
                meetSpecSkus.forEach {sku ->
                    if (isMeetSpec(sku, otherSelectedSpec)) {
                        availableSkuList.add(sku)
                    }
                }
            }
            // Every value starts disabled and is re-enabled when an SKU that matches the other
            // selections has stock. Example: with Color=Red selected and sizes S and M, if only
            // Red/S has stock, M is disabled in the size row.
            val disableItems = HashSet(spec.second)
            availableSkuList.forEach { sku ->
                sku.specs.forEach { specBean ->
                    if (specBean.name == spec.first && sku.available_stock > 0) {
                        disableItems.remove(specBean)
                    }
                }
            }
            mSpecValueAdapterList[spec.first]!!.setDisableItems(disableItems.toList())
        }
    }

    fun getFilterSkus(): ArrayList<MallGoodsSkuBean> {
        val filterSkuList = arrayListOf<MallGoodsSkuBean>()
        // With nothing selected, every SKU qualifies, including those with no stock.
        if (mSelectedSpec.size == 0)
            filterSkuList.addAll(mSkuList)
        else {
            mSkuList.forEach {sku ->
                if (isMeetSpec(sku)) filterSkuList.add(sku)
            }
        }
        return filterSkuList
    }

    /**
     * The total covers every SKU matching the current, possibly partial, selection.
     */
    fun getAvailableStock(): Int {
        var stock = 0
        getFilterSkus().forEach {
            stock += it.available_stock
        }
        return stock
    }

    /**
     * Only specs named in the map must match, other names are ignored, and the SKU must also have
     * stock.
     */
    private fun isMeetSpec(sku: MallGoodsSkuBean, selectedSpec: LinkedHashMap<String, SpecBean>): Boolean {
        sku.specs.forEach {specBean ->
            if (selectedSpec.containsKey(specBean.name)) {
                if (specBean != selectedSpec[specBean.name]) {
                    return false
                }
            }
        }
        return sku.available_stock > 0
    }

    /**
     * Matches against mSelectedSpec like the method above, but does not require stock.
     */
    private fun isMeetSpec(sku: MallGoodsSkuBean): Boolean {
        sku.specs.forEach {specBean ->
            if (mSelectedSpec.containsKey(specBean.name)) {
                if (specBean != mSelectedSpec[specBean.name]) {
                    return false
                }
            }
        }
        return true
    }

    fun setSpecChangeListener(listener: SpecChangeListener) {
        mSpecChangeListener = listener
    }

    interface SpecChangeListener {
        fun onChange(mSelectedSpec: LinkedHashMap<String, SpecBean>)
    }

    class SpecValueAdapter : BaseAdapter<SpecBean>(R.layout.item_spec_value) {

        /**
         * A tap on a value sets it here, and a tap on the already selected value clears it.
         */
        var mSelectedValue: SpecBean? = null
        private var mDisableItems: List<SpecBean> = listOf()

        override fun convert(helper: BaseViewHolder, item: SpecBean?) {
            if (item == null) return

            val tvSpecValue = helper.itemView.findViewById<TextView>(R.id.tv_spec_value)
            tvSpecValue.text = item.value
            // Gravity is set at the first pre-draw, once lineCount is known, and the listener then
            // removes itself so it runs once per bind.
            tvSpecValue.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    tvSpecValue.gravity = if (tvSpecValue.lineCount == 2) Gravity.LEFT else Gravity.CENTER
                    tvSpecValue.viewTreeObserver.removeOnPreDrawListener(this)
                    return true
                }
            })
            tvSpecValue.setOnClickListener(DotOnclickListener.getDotOnclickListener {
                // The selection changes before the outer listener is called, so the listener reads
                // the new value.
                mSelectedValue = if (item == mSelectedValue) null else item
                onItemClickListener?.onItemClick(this, helper.itemView, helper.bindingAdapterPosition)
                notifyDataSetChanged()
            })
            // Disabled takes priority, so a selected value that became unavailable is shown
            // unselected.
            when {
                mDisableItems.contains(item) -> {
                    tvSpecValue.isEnabled = false
                    tvSpecValue.isSelected = false
                }
                mSelectedValue == item -> {
                    tvSpecValue.isSelected = true
                    tvSpecValue.isEnabled = true
                }
                else -> {
                    tvSpecValue.isEnabled = true
                    tvSpecValue.isSelected = false
                }
            }
        }

        /**
         * Replaces the disabled list and rebinds all rows so the states refresh.
         */
        fun setDisableItems(disable: List<SpecBean>) {
            mDisableItems = disable
            notifyDataSetChanged()
        }

    }

}
