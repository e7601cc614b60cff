/*
 * Lists the users who upvoted one information item and opens a user's home page when a row is
 * tapped. Callers go through startActivity, which puts the item id and upvote count into the
 * intent. initIntentData reads both before initWidget builds the title from the count. loadData
 * fetches pages of 15 users and passes them to setResultData with whether this is the first page
 * and whether the server reports more data.
 */
package com.sysatix.feature.information

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.BaseListActivity
import com.sysatix.entity.InformationUpvoteBean
import com.sysatix.entity.resbody.BaseListResBody
import com.sysatix.feature.information.adapter.InformationUpvoteAdapter
import com.sysatix.feature.mine.PersonalHomePageActivity
import com.sysatix.utils.StringConversionUtils

class InformationUpvoteListActivity : BaseListActivity<InformationUpvoteBean, InformationUpvoteAdapter>() {
    companion object {
        private const val EXTRA_ID = "id"
        private const val EXTRA_UPVOTE_NUM = "extra_upvote_num"

        /**
         * The upvote count is passed in only for the title; the list itself comes from the server.
         */
        fun startActivity(context: Context, id: String, upvoteNum: Int) {
            val intent = Intent(context, InformationUpvoteListActivity::class.java)
                    .putExtra(EXTRA_ID, id)
                    .putExtra(EXTRA_UPVOTE_NUM, upvoteNum)
            context.startActivity(intent)
        }
    }

    /**
     * Set in initIntentData; reading it earlier throws because it is lateinit.
     */
    private lateinit var mId: String  // 资讯id
    private var mUpvoteNum = 0  // 点赞数

    override fun getBaseTitle(): Int {
        return 0
    }

    override fun initIntentData(intent: Intent) {
        super.initIntentData(intent)
        // Throws a NullPointerException if the intent has no id extra, so every launch must supply
        // one.
        mId = intent.getStringExtra(EXTRA_ID)!!
        // Falls back to 0 when the extra is absent, which gives a title of zero.
        mUpvoteNum = intent.getIntExtra(EXTRA_UPVOTE_NUM, 0)
    }

    override fun initWidget(mainContent: View) {
        super.initWidget(mainContent)
        // Depends on initIntentData having already run, or the title would show the default 0.
        setTitle("${mUpvoteNum}人赞过")
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter.data[position]
            PersonalHomePageActivity.startActivity(this, item.id)
        }
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration? {
        return null
    }

    override fun loadData(page: Int) {
        sendHttpRequest(api.informationUpvoteList(mId, page, 15), object : AbstractRequestCallback<BaseListResBody<InformationUpvoteBean>>(this) {
            override fun onSuccess(res: BaseListResBody<InformationUpvoteBean>?, msg: String?) {
                super.onSuccess(res, msg)
                // For page 0 this replaces the list and for later pages it appends; the parsed
                // moreData flag decides whether more pages are loaded.
                setResultData(res!!.items, page == 0, StringConversionUtils.parseBoolean(res.moreData))
            }
        })
    }

    override fun getAdapter(): InformationUpvoteAdapter {
        return InformationUpvoteAdapter()
    }
}
