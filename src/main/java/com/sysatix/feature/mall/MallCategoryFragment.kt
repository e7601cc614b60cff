/*
 * Shows a mall category browser with a vertical list of top-level categories beside a two-column
 * grid of the selected category's children. initData requests the category index, and on success
 * setCategoryData fills the left list and selects its first entry. Tapping a parent stores it in
 * mCurrentCategory and rebuilds the grid. Tapping a grid cell opens the goods list for that child,
 * or for the whole parent when the appended "全部" cell is tapped. mCurrentCategory is lateinit, so
 * child taps rely on a parent having been selected first.
 */
package com.sysatix.feature.mall

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.BaseFragment
import com.sysatix.entity.MallCategoryBean
import com.sysatix.entity.resbody.MallCategoryResBody
import com.sysatix.feature.mall.adapter.MallCategoryChildAdapter
import com.sysatix.feature.mall.adapter.MallCategoryParentAdapter
import com.sysatix.utils.ListUtils
import com.sysatix.widget.roundview.RoundFrameLayout

/**
 * @Description: 商城分类Fragment
 */
class MallCategoryFragment : BaseFragment() {
    /**
     * Set by a parent tap or by setCategoryData. Child taps read it to tell the appended "全部" cell
     * apart from real children.
     */
    private lateinit var mCurrentCategory: MallCategoryBean
    private lateinit var mCategoryParentAdapter: MallCategoryParentAdapter
    private lateinit var mCategoryChildAdapter: MallCategoryChildAdapter

    override fun initWidget(mainContent: View) {
        super.initWidget(mainContent)
        requireView().findViewById<RoundFrameLayout>(R.id.fl_search_goods).setOnClickListener(DotOnclickListener.getDotOnclickListener {
            MallGoodsListActivity.startActivity(requireActivity())
        })

        requireView().findViewById<RecyclerView>(R.id.rv_parent_category).layoutManager = LinearLayoutManager(mContext)
        requireView().findViewById<RecyclerView>(R.id.rv_child_category).layoutManager = GridLayoutManager(mContext, 2)

        mCategoryParentAdapter = MallCategoryParentAdapter()
        requireView().findViewById<RecyclerView>(R.id.rv_parent_category).adapter = mCategoryParentAdapter
        mCategoryChildAdapter = MallCategoryChildAdapter()
        requireView().findViewById<RecyclerView>(R.id.rv_child_category).adapter = mCategoryChildAdapter

        mCategoryParentAdapter.setOnItemClickListener { _, _, position ->
            mCurrentCategory = mCategoryParentAdapter.getItem(position) as MallCategoryBean
            val data = mutableListOf<MallCategoryBean>()
            data.addAll(mCurrentCategory.children)
            // The "全部" cell reuses the parent's id, so it is added only when there are at least
            // two children. For example, 3 children give 4 grid cells, while 1 child gives just 1.
            if (data.size > 1) {
                data.add(MallCategoryBean(mCurrentCategory.id, "全部", "", mutableListOf()))
            }
            mCategoryChildAdapter.setNewData(data)
        }
        mCategoryChildAdapter.setOnItemClickListener { _, _, position ->
            val categoryId = (mCategoryChildAdapter.getItem(position) as MallCategoryBean).id
            // A tapped id equal to the parent's id marks the "全部" cell. That cell takes the
            // parent's name as its title and passes isSecondClassification as false.
            var title: String = if (categoryId == mCurrentCategory.id) {
                mCurrentCategory.name
            } else {
                (mCategoryChildAdapter.getItem(position) as MallCategoryBean).name
            }
            MallGoodsListActivity.startActivity(requireActivity(), categoryId, title, isSecondClassification = categoryId != mCurrentCategory.id)
        }
    }

    override fun initData() {
        super.initData()
        getMallCategoryIndex()
    }

    private fun getMallCategoryIndex() {
        sendHttpRequest(api.mallCategoryIndex, object : AbstractRequestCallback<MallCategoryResBody>() {
            override fun onSuccess(t: MallCategoryResBody?, msg: String?) {
                super.onSuccess(t, msg)
                // The body is asserted non-null, so a success callback with a null body throws
                // here.
                setCategoryData(t!!)
            }
        })
    }


    private fun setCategoryData(t: MallCategoryResBody) {
        val parentData = t.categories.filter {
            ListUtils.isNotEmpty(it.children)
        }
        mCategoryParentAdapter.setNewData(parentData)
        // Only categories with a non-empty children list reach the left list, so the first one is
        // auto-selected and its children shown on load. An empty filtered list leaves both lists
        // empty.
        if (parentData.isEmpty()) {
            mCategoryChildAdapter.setNewData(mutableListOf<MallCategoryBean>())
            return
        }
        // Builds the grid the same way as the parent tap handler in initWidget, so the initial
        // selection and later taps show the same cells.
        mCurrentCategory = parentData[0]
        val data = mutableListOf<MallCategoryBean>()
        data.addAll(mCurrentCategory.children)
        if (data.size > 1) {
            data.add(MallCategoryBean(mCurrentCategory.id, "全部", "", mutableListOf()))
        }
        mCategoryChildAdapter.setNewData(data)
    }

    override fun getLayoutId(): Int = R.layout.fragment_mall_category
}
