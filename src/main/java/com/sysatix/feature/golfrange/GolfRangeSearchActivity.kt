/*
 * Hosts the golf range search screen, optionally limited to a string of range ids. It forwards
 * those ids to GolfRangeSearchFragment and passes each typed search on to it, and that fragment
 * runs the queries.
 */
package com.sysatix.feature.golfrange

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import com.sysatix.feature.membership.BaseSearchActivity

class GolfRangeSearchActivity : BaseSearchActivity() {

    companion object {

        private const val BUNDLE_IDS = "ids"

        /**
         * ids may be null for a search that is not limited to particular ranges.
         */
        fun startActivity(context: Context, ids: String? = null) {
            val intent = Intent(context, GolfRangeSearchActivity::class.java)
                .putExtra(BUNDLE_IDS, ids)
            context.startActivity(intent)
        }
    }

    private var ids: String? = null

    override fun initIntentData(intent: Intent) {
        super.initIntentData(intent)
        ids = intent.getStringExtra(BUNDLE_IDS)
    }

    override fun initWidget(mainContent: View) {
        super.initWidget(mainContent)
        // When ids are present, the result area is shown at once, because the fragment can load by
        // ids without a keyword.
        if (!TextUtils.isEmpty(ids)) {
            showContent()
        }
    }

    override fun getResultListFragment(): Fragment {
        return GolfRangeSearchFragment.getInstance(ids)
    }

    override fun onSearch(key: String) {
        (mSearchResultFragment as GolfRangeSearchFragment).onSearch(key)
    }

    override fun getSearchDefaultHint(): String {
        return "请输入练习场名称"
    }

    override fun getSearchType(): String {
        return "golf_range_search"
    }

}
