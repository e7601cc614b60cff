/*
 * Shows two picture sets of one space, its gallery and its lane gallery, each in its own
 * RecyclerView, with a TabLayout switching between them. The GeneralSpaceDetail and the starting
 * tab arrive through the intent. initWidget cleans both lists, binds adapters, wires the tab
 * listener and then calls tabSelected once by hand. tabSelected decides which list or the shared
 * EmptyLayout is visible. A tap on a picture opens SpaceBigPicActivity with both lists and the
 * tapped position.
 */
package com.sysatix.feature.space

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.tabs.TabLayout
import com.sysatix.R
import com.sysatix.core.base.BaseActivity
import com.sysatix.core.extension.getDp
import com.sysatix.core.extension.loadRoundImage
import com.sysatix.core.extension.show
import com.sysatix.entity.GeneralSpaceDetail
import com.sysatix.feature.common.adapter.BaseAdapter
import com.sysatix.utils.SpanUtils
import com.sysatix.widget.EmptyLayout
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

class SpacePicsActivity : BaseActivity() {
    companion object {
        private const val KEY_DATA = "DATA"
        private const val KEY_IS_LANE = "KEY_IS_LANE"

        /**
         * isLane picks the starting tab. true opens the lane tab (index 1); false or null opens
         * tab 0.
         */
        fun startActivity(context: Context, data: GeneralSpaceDetail?, isLane: Boolean? = false) {
            context.startActivity(Intent(context, SpacePicsActivity::class.java).putExtra(KEY_DATA, data)
                    .putExtra(KEY_IS_LANE, isLane))
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_space_pics
    override fun getBaseTitle(): Int = R.string.title_space_pics

    private var mData: GeneralSpaceDetail? = null
    private var mIsLane: Boolean = false

    override fun initIntentData(intent: Intent) {
        super.initIntentData(intent)

        if (intent.hasExtra(KEY_DATA)) {
            // The lane flag is read only when the data extra is present; otherwise mIsLane stays
            // false.
            mData = intent.getSerializableExtra(KEY_DATA) as GeneralSpaceDetail
            mIsLane = intent.getBooleanExtra(KEY_IS_LANE, false)
        }
    }

    override fun initWidget(mainContent: View) {
        super.initWidget(mainContent)
        // Without data, no adapter, listener or tab state is set up, so the screen stays in its
        // layout's default state.
        val data = mData ?: return
        val mPicsAdapter = PicsAdapter()
        val mLaneAdapter = LaneAdapter()
        // Null or empty URLs are dropped. If reading or filtering throws, an empty list is used
        // instead. Kotlin's filter returns an ArrayList, so the later casts to ArrayList hold in
        // both cases.
        val gallery: List<String>? = try {
            data.gallery.filter { !it.isNullOrEmpty() }
        } catch (e: Exception) {
            ArrayList<String>()
        }

        val laneGallery: List<String>? = try {
            data.lane_gallery.filter { !it.isNullOrEmpty() }
        } catch (e: Exception) {
            ArrayList<String>()
        }

        mPicsAdapter.setNewData(gallery)
        findViewById<RecyclerView>(R.id.rv_space_pics).adapter = mPicsAdapter

        // The lane adapter is attached only when there are lane pictures. For an empty list,
        // tabSelected hides the view and shows the empty layout.
        if (!laneGallery.isNullOrEmpty()) {
            mLaneAdapter.setNewData(laneGallery)
            findViewById<RecyclerView>(R.id.rv_lane_pics).adapter = mLaneAdapter
        }

        // A gallery tap passes its own position, 0 for the lane position and false. A lane tap
        // passes the reverse and true.
        mPicsAdapter.setOnItemClickListener { _, _, position ->
            SpaceBigPicActivity.startActivity(this, gallery as ArrayList<String>, position, laneGallery as ArrayList<String>, 0, false)
        }

        mLaneAdapter.setOnItemClickListener { _, _, position ->
            SpaceBigPicActivity.startActivity(this, gallery as ArrayList<String>, 0, laneGallery as ArrayList<String>, position, true)
        }

        findViewById<RecyclerView>(R.id.rv_space_pics).addItemDecoration(HorizontalDividerItemDecoration.Builder(this).size(getDp(10)).colorResId(R.color.transparent).build())
        findViewById<RecyclerView>(R.id.rv_lane_pics).addItemDecoration(HorizontalDividerItemDecoration.Builder(this).size(getDp(5)).colorResId(R.color.transparent).build())

        findViewById<TabLayout>(R.id.tl_tab).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                tabSelected(tab, gallery as ArrayList<String>, laneGallery as ArrayList<String>)
            }

        })

        // Example: mIsLane true selects tab 1, so the lane list shows first.
        val selectTab = findViewById<TabLayout>(R.id.tl_tab).getTabAt(if (mIsLane) 1 else 0)
        findViewById<TabLayout>(R.id.tl_tab).selectTab(selectTab)

        // This is called directly because selecting the tab that is already selected, such as tab
        // 0 by default, does not fire onTabSelected. Without this call the first view state would
        // not be set.
        tabSelected(selectTab!!, gallery as ArrayList<String>, laneGallery as ArrayList<String>)
    }

    /**
     * Each list is visible only on its own tab and only when it has pictures. For example, tab 1
     * with an empty lanePics hides both lists and shows 暂无球道图 in the empty layout. Otherwise the
     * empty layout is hidden.
     */
    internal fun tabSelected(tab: TabLayout.Tab, pics: ArrayList<String>, lanePics: ArrayList<String>) {
        findViewById<RecyclerView>(R.id.rv_space_pics).show(tab.position == 0 && pics.isNotEmpty())
        findViewById<RecyclerView>(R.id.rv_lane_pics).show(1 == tab.position && lanePics.isNotEmpty())

        if (tab.position == 0 && pics.isEmpty()) {
            setEmpty("暂无球场图片")
        } else if (1 == tab.position && lanePics.isEmpty()) {
            setEmpty("暂无球道图")
        } else {
            findViewById<EmptyLayout>(R.id.empty_layout).show(false)
        }
    }

    /**
     * The message and image are set first, then the empty layout is made visible.
     */
    private fun setEmpty(tip: String) {
        val emptyTip = SpanUtils()
                .append(tip)
                .setForegroundColor(ContextCompat.getColor(this, R.color.c_dark))
                .create()
        findViewById<EmptyLayout>(R.id.empty_layout).setEmpty2(emptyTip, R.mipmap.ic_no_space_pics, null)
        findViewById<EmptyLayout>(R.id.empty_layout).show(true)
    }

    /**
     * PicsAdapter and LaneAdapter bind the same way and differ only in item layout.
     */
    class PicsAdapter : BaseAdapter<String>(R.layout.item_space_pics) {
        override fun convert(helper: BaseViewHolder, item: String?) {
            item?.let {
                helper.itemView.findViewById<ShapeableImageView>(R.id.iv_pic).loadRoundImage(it)
            }
        }
    }

    class LaneAdapter : BaseAdapter<String>(R.layout.item_golf_lane_pics) {
        override fun convert(helper: BaseViewHolder, item: String?) {
            item?.let {
                helper.itemView.findViewById<ShapeableImageView>(R.id.iv_pic).loadRoundImage(it)
            }
        }
    }
}
