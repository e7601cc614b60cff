/*
 * Runs a tour search screen on top of BaseSearchActivity. The activity supplies the hint text, the
 * search type and a single result list fragment that it creates the first time it is asked for.
 * Each submitted keyword is forwarded to that fragment, which stores it, calls api.tourSearch and
 * passes the keyword and result list to its adapter. getResultListFragment must run before
 * onSearch; until then the fragment field is null and keywords are dropped.
 */
package com.sysatix.feature.tour

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.BaseListFragment
import com.sysatix.entity.TourEntity
import com.sysatix.feature.membership.BaseSearchActivity
import com.sysatix.feature.tour.adapter.TourSearchAdapter
import com.sysatix.utils.KeyboardUtils
import kotlin.math.abs

class TourSearchActivity : BaseSearchActivity() {

    /**
     * Keeps the instance returned by getResultListFragment so onSearch reaches the same fragment.
     */
    private var mTourSearchResultFragment: TourSearchResultFragment? = null

    class TourSearchResultFragment : BaseListFragment<TourEntity, TourSearchAdapter>() {

        private var mKeyword: String = ""

        fun onSearch(keyword: String) {
            mKeyword = keyword
            // offset is ignored by loadData here, so each search fetches the full result list in
            // one request.
            loadData(0)
        }

        override fun initUI() {
            super.initUI()

            mAdapter.setOnItemClickListener { adapter, view, position ->
                TourDetailActivity.startActivity(requireActivity() as Context, mAdapter.getItem(position)!!.id)
            }

            // Hide the soft keyboard once the result list is scrolled noticeably
            view!!.findViewById<RecyclerView>(R.id.recycler_view).addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // The 10 pixel threshold keeps tiny scroll jitter from closing the keyboard.
                    if (abs(dy) > 10) {
                        KeyboardUtils.hideKeyboard(requireActivity())
                    }
                }
            })
        }

        override fun loadData(offset: Int) {
            // An empty keyword, as before the first search, sends no request.
            if (TextUtils.isEmpty(mKeyword)) return

            val observable = api.tourSearch(mKeyword)
            sendHttpRequest(observable, object : AbstractRequestCallback<ArrayList<TourEntity>>() {
                override fun onSuccess(res: ArrayList<TourEntity>?, msg: String?) {
                    super.onSuccess(res, msg)
                    // Sets the keyword before the results are passed on, so items bound from this
                    // data see the current keyword.
                    mAdapter.setKeyword(mKeyword)
                    setResultData(res!!, true, false)
                }
            })
        }

        override fun getAdapter(): TourSearchAdapter {
            return TourSearchAdapter()
        }
    }


    override fun getResultListFragment(): Fragment {
        // Creates the fragment once; later calls return the same instance.
        if (mTourSearchResultFragment == null) {
            mTourSearchResultFragment = TourSearchResultFragment()
        }

        return mTourSearchResultFragment!!
    }

    override fun onSearch(key: String) {
        // The safe call silently drops the keyword if no fragment has been created yet.
        mTourSearchResultFragment?.onSearch(key)
    }

    override fun getSearchDefaultHint(): String {
        return "请输入目的地或球场名称"
    }

    override fun getSearchType(): String {
        return "tour_search"
    }

    companion object {

        fun startActivity(activity: Activity) {
            activity.startActivity(Intent(activity, TourSearchActivity::class.java))
        }
    }
}
