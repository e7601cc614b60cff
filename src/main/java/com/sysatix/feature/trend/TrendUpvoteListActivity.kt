/*
 * Shows the users who upvoted one post, loaded in pages of 20 through the paging flow of
 * BaseListActivity. The post id and the upvote count arrive as intent extras; initIntentData
 * stores them, and initWidget uses them. Each response goes to setResultData, with a first-page
 * flag from offset 0 and a has-more flag parsed from moreData. Tapping a row opens that user's
 * personal home page.
 */
package com.sysatix.feature.trend

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.BaseListActivity
import com.sysatix.entity.UpvoteBean
import com.sysatix.entity.resbody.BaseListResBody
import com.sysatix.feature.mine.PersonalHomePageActivity
import com.sysatix.feature.trend.adapter.TrendUpvoteAdapter
import com.sysatix.utils.StringConversionUtils

/**
 * @Describe 点赞人列表
 */
class TrendUpvoteListActivity : BaseListActivity<UpvoteBean, TrendUpvoteAdapter>() {

    /**
     * Used only to build the title; it is taken from the caller, not from the loaded list.
     */
    private var mUpvoteCount = 0
    private lateinit var mId: String

    override fun loadData(offset: Int) {
        sendHttpRequest(api.trendUpvoteList(mId, offset, 20),
                object : AbstractRequestCallback<BaseListResBody<UpvoteBean>>() {
                    override fun onSuccess(res: BaseListResBody<UpvoteBean>?, msg: String?) {
                        super.onSuccess(res, msg)
                        setResultData(res!!.items, offset == 0, StringConversionUtils.parseBoolean(res.moreData))
                    }
                })
    }

    override fun initIntentData(intent: Intent) {
        super.initIntentData(intent)
        // The id extra is required, and a missing one throws here rather than at request time.
        mId = intent.getStringExtra(EXTRA_ID)!!
        mUpvoteCount = intent.getIntExtra(EXTRA_UPVOTE_COUNT, 0)
    }

    override fun initWidget(mainContent: View) {
        super.initWidget(mainContent)
        // The title comes from the caller's count, so it can differ from the number of rows
        // loaded.
        setTitle("$mUpvoteCount 人赞过")
        mAdapter.setOnItemClickListener { _, _, position ->
            val bean = mAdapter.data[position]
            // Reads the row straight from the adapter's data by position.
            PersonalHomePageActivity.startActivity(this, bean.mid)
        }
    }

    /**
     * Returns 0 because the title text is set in initWidget instead.
     */
    override fun getBaseTitle() = 0

    override fun getAdapter() = TrendUpvoteAdapter()

    override fun getItemDecoration(): RecyclerView.ItemDecoration? = null

    companion object {
        private const val EXTRA_ID = "extra_id"
        private const val EXTRA_UPVOTE_COUNT = "extra_upvote_count"

        /**
         * The only entry point; it supplies both extras that initIntentData reads.
         */
        fun startActivity(context: Context, id: String, upvoteCount: Int) {
            context.startActivity(Intent(context, TrendUpvoteListActivity::class.java).putExtra(EXTRA_ID, id).putExtra(EXTRA_UPVOTE_COUNT, upvoteCount))
        }
    }
}
