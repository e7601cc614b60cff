/*
 * Inflates its layout into itself, keeps one goods adapter for its lifetime and wires all clicks
 * in init. Until setData is called, the category list has no adapter and the goods list is empty.
 */
package com.sysatix.feature.home

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.sysatix.databinding.WidgetHomeMallBinding
import com.sysatix.entity.resbody.MallGoodsListResBody
import com.sysatix.feature.common.adapter.BaseAdapter
import com.sysatix.feature.home.adapter.HomeMallCategoryAdapter
import com.sysatix.feature.home.adapter.MallAdapter
import com.sysatix.feature.mall.MallGoodsDetailActivity
import com.sysatix.feature.mall.MallGoodsListActivity
import com.sysatix.feature.mall.MallMainActivity

/**
 * 首页商城组件: the mall's categories above a row of recommended goods. The header opens the mall,
 * a category opens its goods list and a goods item its detail. With no goods the widget hides.
 */
class HomeMallWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    private val binding = WidgetHomeMallBinding.inflate(LayoutInflater.from(context), this, true)
    private val goodsAdapter = MallAdapter()

    init {
        binding.clHeader.setOnClickListener { MallMainActivity.startActivity(context) }
        goodsAdapter.setOnItemClickListener { _, _, position ->
            goodsAdapter.getItem(position)?.let { MallGoodsDetailActivity.startActivity(context, it.id) }
        }
        binding.rvGoods.adapter = goodsAdapter
    }

    fun setData(res: MallGoodsListResBody) {
        // A new category adapter is made on each setData, replacing the previous one with the
        // response's categories.
        binding.rvCategory.adapter = HomeMallCategoryAdapter(res.category) {
            MallGoodsListActivity.startActivity(context, categoryId = it.id)
        }
        goodsAdapter.setNewData(res.listData)
        // Only the goods decide visibility, so a response with three categories and no goods still
        // hides the widget.
        visibility = if (res.listData.isEmpty()) View.GONE else View.VISIBLE
    }
}
