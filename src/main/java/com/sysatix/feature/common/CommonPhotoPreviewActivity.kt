/*
 * Shows a swipeable, full-screen gallery of image URLs, opening at a chosen index. startActivity
 * puts the URL list and start index into the Intent, and initIntentData reads them back into mData
 * and mSelectedPosition. initWidget then builds a PhotoPageAdapter that creates one
 * CommonPhotoPreviewFragment per URL. The "n/total" title is always read from the pager, not
 * tracked separately. updateTitle runs on every page selection and once after the first jump.
 * Tapping the content area or the back icon leaves through onBackPressed.
 */
package com.sysatix.feature.common

import android.content.Context
import android.content.Intent
import android.graphics.Color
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
import com.sysatix.utils.ListUtils
import kotlinx.android.synthetic.main.activity_common_photo_preview.*

// 通用的图片预览
// 支持左右切换浏览
open class CommonPhotoPreviewActivity : BaseActivity() {
    companion object {
        /**
         * currentPosition defaults to 0, which opens the first photo; an ArrayList is passed
         * because it is Serializable and can travel as an Intent extra.
         */
        fun startActivity(context: Context, data: ArrayList<String>, currentPosition: Int = 0) {
            var intent = Intent(context, CommonPhotoPreviewActivity::class.java)
            intent.putExtra(BUNDLE_PHOTO_LIST, data)
            intent.putExtra(BUNDLE_SELECTED_POSITION, currentPosition)
            context.startActivity(intent)
        }

        private const val BUNDLE_PHOTO_LIST = "bundle_photo_list"
        private const val BUNDLE_SELECTED_POSITION = "bundle_selected_position"
    }

    private var mData: ArrayList<String> = ArrayList()
    private var mSelectedPosition = 0

    override fun initIntentData(intent: Intent) {
        super.initIntentData(intent)
        // The list is read back with getSerializableExtra to match how startActivity stored it
        // under BUNDLE_PHOTO_LIST.
        mData = intent.getSerializableExtra(BUNDLE_PHOTO_LIST) as ArrayList<String>
        mSelectedPosition = intent.getIntExtra(BUNDLE_SELECTED_POSITION, 0)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_common_photo_preview
    }

    override fun initWidget(mainContent: View) {
        super.initWidget(mainContent)

        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColorInt(Color.BLACK)
            .init()

        fl_content.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            onBackPressed()
        })

        iv_back.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            onBackPressed()
        })

        // The adapter must be attached before setCurrentItem below, because ViewPager ignores a
        // jump while it has no adapter or no pages.
        vp_photo.adapter = PhotoPageAdapter(mData, supportFragmentManager)
        // Only onPageSelected does any work; the other two callbacks are required by the interface
        // and left empty.
        vp_photo.addOnPageChangeListener(DotXOnPageChangeListener.getDotOnPageChangeListener(vp_photo, object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                updateTitle()
            }
        }))

        // Passing false jumps without the swipe animation, and ViewPager clamps an index past the
        // end to the last page.
        vp_photo.setCurrentItem(mSelectedPosition, false)
        // Needed because setCurrentItem does not fire onPageSelected when the target is already
        // the current page. For example, opening at position 0 would otherwise leave the title
        // blank. With 3 photos and a start index of 2, the title becomes "3/3".
        updateTitle()
    }

    fun updateTitle() {
        val index = vp_photo.currentItem
        // Converts the zero-based index to a one-based count, so index 0 of 5 pages shows "1/5".
        tv_title.text = "${index + 1}/${(vp_photo.adapter as PhotoPageAdapter).count}"
    }

    override fun initImmersionBar() {
        // Uses dark status bar icons only where the device supports them; otherwise it only sets
        // the dark bar colour.
        if (ImmersionBar.isSupportStatusBarDarkFont()) {
            // 设置状态栏文字颜色及图标为深色
            ImmersionBar.with(this)
                .statusBarColor(R.color.c_dark)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true, R.color.c_dark)
                .init()
        } else {
            ImmersionBar.with(this)
                .statusBarColor(R.color.c_dark, 1f)
                .fitsSystemWindows(true, R.color.c_dark)
                .init()
        }
    }

    override fun getBaseTitle(): Int {
        return 0
    }

    // No base toolbar is used, because the layout supplies its own tv_title and iv_back.
    override fun needToolbar(viewToolbar: Toolbar): Boolean {
        return false
    }

    // FragmentStatePagerAdapter creates pages on demand through getItem and drops off-screen
    // fragments while keeping their saved state.
    class PhotoPageAdapter(val data: List<String>, fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
        override fun getItem(position: Int): Fragment {
            return CommonPhotoPreviewFragment.getInstance(data[position])
        }

        override fun getCount(): Int {
            return ListUtils.getSize(data)
        }
    }
}
