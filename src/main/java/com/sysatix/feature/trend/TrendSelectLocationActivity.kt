/*
 * Lets the user pick a course (venue) for a post, or pick "do not show", and returns the choice to
 * the caller. The current choice comes in through EXTRA_COURSE_OPTION, and the result goes back
 * under the same key. Each search or load-more runs searchSpace, which fetches pages of 15 for the
 * keyword and current city. On every page it removes the current choice, and on the first page it
 * puts the choice back at the top. The counter totalSize follows the server's offset, so paging
 * stays in step even with that reordering.
 */
package com.sysatix.feature.trend

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.recyclerview.widget.RecyclerView
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.BaseBindActivity
import com.sysatix.core.extension.addDefaultHorizontalItemDecoration
import com.sysatix.core.extension.show
import com.sysatix.databinding.ActivityDynamicSelectLocationBinding
import com.sysatix.entity.CourseOptionBean
import com.sysatix.entity.resbody.BaseListResBody
import com.sysatix.feature.trend.adapter.CourseOptionAdapter
import com.sysatix.utils.GlobalCityUtils
import com.sysatix.utils.KeyboardUtils
import com.sysatix.utils.ListUtils
import com.sysatix.utils.StringConversionUtils

/**
 * @Describe 搜索场地
 */
class TrendSelectLocationActivity : BaseBindActivity<ActivityDynamicSelectLocationBinding>() {
    /**
     * Created in initUI before the first searchSpace call, and searchSpace's callback writes to
     * it, so that order must hold.
     */
    private lateinit var mCourseOptionAdapter: CourseOptionAdapter
    private var keyword: String? = null
    /**
     * Counts raw server items, before the selected course is filtered out, so it can serve
     * directly as the next page's offset.
     */
    private var totalSize = 0
    /**
     * Is null, the NO_DISPLAY sentinel or a real course, and each case changes both the check mark
     * and the list order.
     */
    private var mSelectCourse: CourseOptionBean? = null

    override fun initUI() {
        // A missing extra gives null, which counts the same as the sentinel for the check mark
        // below.
        mSelectCourse = intent.getSerializableExtra(EXTRA_COURSE_OPTION) as CourseOptionBean?
        //不显示球场
        mBinding.ctvDoNotShowLocation.isChecked = mSelectCourse == null || mSelectCourse?.id == CourseOptionBean.NO_DISPLAY_COURSE_OPTION.id
        mBinding.ctvDoNotShowLocation.setCheckMarkDrawable(if (mBinding.ctvDoNotShowLocation.isChecked) R.mipmap.ic_check_main else 0)
        mBinding.ctvDoNotShowLocation.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            // Returns the sentinel object rather than null, so the caller gets an explicit "do not
            // show".
            setResult(CourseOptionBean.NO_DISPLAY_COURSE_OPTION)
        })
        //搜索回调
        mBinding.etInput.setSearchListener {
            keyword = it
            // A new keyword always restarts from offset 0, which replaces the list and resets
            // totalSize.
            searchSpace()
        }
        mBinding.rvSpace.addDefaultHorizontalItemDecoration(this)
        mCourseOptionAdapter = CourseOptionAdapter(mSelectCourse).apply {
            setEnableLoadMore(true)
        }
        // Passes the raw-item count as the offset: after a first page of 15 that held the selected
        // course, the adapter shows 15 rows and the next request uses offset 15.
        mCourseOptionAdapter.setOnLoadMoreListener({ searchSpace(offset = totalSize) }, mBinding.rvSpace)
        mCourseOptionAdapter.setOnItemClickListener { _, _, position ->
            val item = mCourseOptionAdapter.getItem(position)!!
            setResult(item)
        }
        mBinding.rvSpace.adapter = mCourseOptionAdapter
        searchSpace()
        findViewById<RecyclerView>(R.id.rv_space).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Hides the keyboard only on vertical scrolls larger than 10 pixels per event, so
                // small jitters leave it open.
                if (Math.abs(dy) > 10) {
                    KeyboardUtils.hideKeyboard(this@TrendSelectLocationActivity)
                }
            }
        })
    }

    //搜索球场
    private fun searchSpace(offset: Int = 0) {
        sendHttpRequest(api.trendCourseOptions(keyword, GlobalCityUtils.getCurrentCityName(), offset, 15),
                object : AbstractRequestCallback<BaseListResBody<CourseOptionBean>>() {
                    override fun onSuccess(res: BaseListResBody<CourseOptionBean>?, msg: String?) {
                        super.onSuccess(res, msg)
                        // Whether the "do not show" row is visible follows whether the keyword is
                        // empty.
                        mBinding.ctvDoNotShowLocation.show(TextUtils.isEmpty(keyword))
                        mCourseOptionAdapter.keyword = keyword
                        // Taken before filtering, so dropping the selected course never shrinks
                        // the offset.
                        val size = ListUtils.getSize(res!!.items)
                        // Filters out the selected course so it cannot appear twice, and casts the
                        // filter result to ArrayList so add(0, …) below can mutate it.
                        val list = if (mSelectCourse != null) res.items.filter { it.id != mSelectCourse!!.id } as ArrayList<CourseOptionBean> else res.items
                        if (offset == 0) {
                            totalSize = size
                            if (mSelectCourse != null) {
                                // Only the first page pins the selected course to the top; later
                                // pages only drop it.
                                list.add(0, mSelectCourse!!)
                            }
                            mCourseOptionAdapter.setNewData(list)
                        } else {
                            totalSize += size
                            mCourseOptionAdapter.addData(list as MutableList<CourseOptionBean>)
                        }
                        // moreData arrives as a string and is parsed, so anything parseBoolean
                        // rejects ends paging.
                        if (StringConversionUtils.parseBoolean(res.moreData)) {
                            mCourseOptionAdapter.loadMoreComplete()
                        } else {
                            mCourseOptionAdapter.loadMoreEnd()
                        }
                    }
                })
    }

    private fun setResult(courseOptionBean: CourseOptionBean?) {
        // The bean may be the sentinel or a tapped item, and the caller reads it back under
        // EXTRA_COURSE_OPTION.
        val intent = Intent().putExtra(EXTRA_COURSE_OPTION, courseOptionBean)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun getLayoutId() = R.layout.activity_dynamic_select_location

    companion object {

        //球场选项key
        const val EXTRA_COURSE_OPTION = "extra_course_option"
        /**
         * A null bean is allowed and shows the "do not show" row as checked.
         */
        fun getIntent(context: Context, courseOptionBean: CourseOptionBean?): Intent = Intent(context, TrendSelectLocationActivity::class.java).putExtra(EXTRA_COURSE_OPTION, courseOptionBean)
    }
}
