/*
 * Runs a membership search screen and shows the results as a sectioned list. The activity forwards
 * each search key to one lazily created MembershipSearchFragment. The fragment stores the keyword,
 * requests the membership index, and builds one adapter section per returned membership entry. It
 * then shows either the list or an empty state. Tapping an item first invokes the activity's
 * keep-last-key callback, then opens the item's url in BaseWebActivity.
 */
package com.sysatix.feature.membership

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.BaseFragment
import com.sysatix.entity.MemberShipIndex
import com.sysatix.entity.MembershipItem
import com.sysatix.feature.common.BaseWebActivity
import com.sysatix.utils.KeyboardUtils
import com.sysatix.utils.ListUtils
import com.sysatix.utils.UiTools
import com.sysatix.widget.EmptyLayout

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter

import kotlin.math.absoluteValue

class MemberShipSearchActivity : BaseSearchActivity() {

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, MemberShipSearchActivity::class.java))
        }
    }


    /**
     * Stays null until getResultListFragment runs, so an earlier onSearch is silently dropped by
     * the safe call.
     */
    private var contentFrg: MembershipSearchFragment? = null

    override fun onSearch(key: String) {
        contentFrg?.onSearch(key)
    }

    /**
     * Builds the fragment once and reuses it, wiring the callback at creation so result clicks can
     * record the current key in history.
     */
    override fun getResultListFragment(): MembershipSearchFragment {
        if (contentFrg == null) {
            contentFrg = MembershipSearchFragment().setKeepLastKeyCallbackListener {
                keepLastKeyToHistory()
            }
        }
        return contentFrg!!
    }

    override fun getSearchDefaultHint() = "搜索会籍名称"

    override fun getSearchType() = "ship_search"

    class MembershipSearchFragment : BaseFragment() {
        companion object {
            fun getInstance(): MembershipSearchFragment {
                return MembershipSearchFragment()
            }
        }

        /**
         * An empty keyword means no active search, and onRefresh refuses to send a request while
         * it is empty.
         */
        private var keyword = ""
        private var keepLastKeyCallback : (()->Unit)?= null

        fun setKeepLastKeyCallbackListener(callback: ()->Unit): MembershipSearchFragment{
            this.keepLastKeyCallback = callback
            return this
        }

        /**
         * Clearing the keyword means a later onRefresh shows the prompt instead of repeating the
         * previous query.
         */
        fun showEmptyResult() {
            keyword = ""
            //清空
            if (view!!.findViewById<EmptyLayout>(R.id.ep_layout) != null){
                view!!.findViewById<EmptyLayout>(R.id.ep_layout).setEmpty("输入关键词查询~")
            }
        }

        override fun getLayoutId() = R.layout.base_search_recyclerview

        /**
         * With an empty keyword it shows the prompt and a toast and returns without a request.
         * Otherwise each call builds a fresh adapter, and old results stay visible until the
         * response replaces them.
         */
        fun onRefresh() {
            if (TextUtils.isEmpty(keyword)) {
                view!!.findViewById<EmptyLayout>(R.id.ep_layout).setEmpty("输入关键词查询~")
                UiTools.showToast("请输入关键词~")
                return
            }
            val sectionAdapter = SectionedRecyclerViewAdapter()
            // Only the keyword changes between calls; the other two arguments are fixed.
            sendHttpRequest(api.getMembershipIndex("",keyword,0),
                    object : AbstractRequestCallback<MemberShipIndex>() {
                        override fun onSuccess(res: MemberShipIndex?, msg: String?) {
                            super.onSuccess(res, msg)
                            // A null response or null list adds no sections. Each entry becomes
                            // one section with a header and item layout, and all sections share
                            // one click listener.
                            res?.membership?.forEach {
                                sectionAdapter.addSection(MySection(mContext,it,SectionParameters.builder().itemResourceId(R.layout.item_membership).headerResourceId(R.layout.it_membership_header).build(),membershipClickListener))
                            }

                            // The adapter is attached even when it has no sections, which clears
                            // earlier results before the empty-state check.
                            view!!.findViewById<RecyclerView>(R.id.lv_list). adapter = sectionAdapter
                            if(ListUtils.isEmpty(res?.membership)){
                                view!!.findViewById<EmptyLayout>(R.id.ep_layout).setLoadState(EmptyLayout.LoadingType.RT_SEARCH_NO_RESULT)
                            } else {
                                view!!.findViewById<EmptyLayout>(R.id.ep_layout).hideLoading()
                            }
                        }
                    })
        }

        /**
         * Records the search key through the activity callback before leaving for the web page.
         */
        private var membershipClickListener: (MembershipItem) -> Unit = {
            keepLastKeyCallback?.invoke()
            BaseWebActivity.startActivity(requireContext(),it.url)
        }

        override fun initWidget(rootView: View) {
            super.initWidget(rootView)
            // Passing null removes any retry action, so the empty layout offers no retry.
            view!!.findViewById<EmptyLayout>(R.id.ep_layout).setOnRetryListener(null)
            view!!.findViewById<EmptyLayout>(R.id.ep_layout).setEmpty()
            view!!.findViewById<RecyclerView>(R.id.lv_list).layoutManager = LinearLayoutManager(mContext)

            view!!.findViewById<RecyclerView>(R.id.lv_list).addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Hide the keyboard once the list scrolls noticeably
                    if (dy.absoluteValue > 10){
                        KeyboardUtils.hideKeyboard(requireActivity())
                    }
                }
            })
        }

        /**
         * This is the only path that sets a non-empty keyword before refreshing.
         */
        fun onSearch(keyword: String) {
            this.keyword = keyword
            onRefresh()
        }
    }
}
