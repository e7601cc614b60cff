/*
 * Shows a list of gallery items as full-screen swipeable pages, starting at a chosen index and
 * titled "current/total". Callers go through the companion startActivity, which packs the list and
 * index into the intent; initIntentData reads them back into mData and mSelectedPosition.
 * initWidget then needs mData already filled, since it builds the pager adapter from it. The
 * adapter creates one CommonMediaPreviewFragment per item, and every page change refreshes the
 * title.
 */
package com.sysatix.feature.common

import android.app.Activity
import android.content.Intent
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager

import com.gyf.immersionbar.ImmersionBar
import com.tendcloud.dot.DotOnclickListener
import com.tendcloud.dot.DotXOnPageChangeListener
import com.sysatix.R
import com.sysatix.core.base.BaseActivity
import com.sysatix.entity.resbody.Gallery
import com.sysatix.utils.ListUtils
import kotlinx.android.synthetic.main.activity_common_media_preview.*

class CommonMediaPreviewActivity : BaseActivity() {

    private var mSelectedPosition: Int = 0

    private var mData = ArrayList<Gallery>()

    override fun initIntentData(intent: Intent) {
        super.initIntentData(intent)
        // Reads the same serializable ArrayList that startActivity put under BUNDLE_PHOTO_LIST.
        mData = intent.getSerializableExtra(BUNDLE_PHOTO_LIST) as ArrayList<Gallery>
        // Falls back to the first page when no index was passed.
        mSelectedPosition = intent.getIntExtra(BUNDLE_SELECTED_POSITION, 0)
    }

    override fun initWidget(mainContent: View) {
        super.initWidget(mainContent)
        iv_close.setOnClickListener(DotOnclickListener.getDotOnclickListener { onBackPressed() })
        // Tapping the content area outside a page's own handlers also closes the preview, like the
        // close icon.
        fl_content.setOnClickListener(DotOnclickListener.getDotOnclickListener { onBackPressed() })
        vp_photo.adapter = PhotoPageAdapter(mData, supportFragmentManager)
        // The listener is wrapped by the dot library so page changes are reported there too; only
        // onPageSelected does work here.
        vp_photo.addOnPageChangeListener(DotXOnPageChangeListener.getDotOnPageChangeListener(vp_photo, object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                updateTitle()
            }

        }))
        // Passing false jumps without scrolling animation.
        vp_photo.setCurrentItem(mSelectedPosition, false)
        // Needed because setCurrentItem(0) on a fresh pager fires no onPageSelected, so without
        // this the title would stay empty on the first page.
        updateTitle()
    }

    private fun updateTitle() {
        // Pages are zero-based, so currentItem 2 with 5 items shows "3/5".
        tv_title.text = "${vp_photo.currentItem + 1}/${(vp_photo.adapter as PhotoPageAdapter).count}"
    }

    override fun initImmersionBar() {
        // Both branches give a black status bar; dark status-bar text is requested only where
        // ImmersionBar reports support, otherwise the bar color is set with alpha 1f.
        if (ImmersionBar.isSupportStatusBarDarkFont()) {
            ImmersionBar.with(this)
                    .statusBarColor(android.R.color.black).statusBarDarkFont(true)
                    .fitsSystemWindows(true, android.R.color.black)
                    .init()
        } else {
            ImmersionBar.with(this)
                    .statusBarColor(android.R.color.black, 1f)
                    .fitsSystemWindows(true, android.R.color.black)
                    .init()
        }
    }

    override fun getBaseTitle(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_common_media_preview
    }

    override fun needToolbar(viewToolbar: Toolbar): Boolean {
        return false
    }

    // FragmentStatePagerAdapter may destroy off-screen page fragments and call getItem again, so
    // each page must be rebuildable from its position alone.
    class PhotoPageAdapter(val data: List<Gallery>, fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

        override fun getItem(position: Int): Fragment {
            return CommonMediaPreviewFragment.getInstance(data[position])
        }

        override fun getCount(): Int {
            return ListUtils.getSize(data)
        }
    }

    companion object {
        private const val BUNDLE_PHOTO_LIST = "bundle_photo_list"
        private const val BUNDLE_SELECTED_POSITION = "bundle_selected_position"

        /**
         * currentPosition defaults to 0; the list must be an ArrayList so it can travel as a
         * Serializable extra.
         */
        fun startActivity(activity: Activity, data: ArrayList<Gallery>, currentPosition: Int = 0) {
            val intent = Intent(activity, CommonMediaPreviewActivity::class.java)
            intent.putExtra(BUNDLE_PHOTO_LIST, data)
            intent.putExtra(BUNDLE_SELECTED_POSITION, currentPosition)
            activity.startActivity(intent)
        }
    }
}
