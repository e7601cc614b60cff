/*
 * Full-screen pager that shows one of two photo sets, venue pictures or lane pictures, with two
 * tabs to switch between them. startActivity packs both lists, their start positions and which set
 * to open first. initIntentData reads these back before initWidget builds the pager.
 * mCurrentPicsIsLane follows the set on screen. The tab handlers and the colour helpers keep the
 * adapter, title and tab colours in step.
 */
package com.sysatix.feature.space

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.gyf.immersionbar.ImmersionBar
import com.tendcloud.dot.DotOnclickListener
import com.tendcloud.dot.DotXOnPageChangeListener
import com.sysatix.R
import com.sysatix.core.extension.show
import com.sysatix.core.extension.toast
import com.sysatix.feature.common.CommonPhotoPreviewActivity
import com.sysatix.widget.HackyViewPager
import com.sysatix.widget.roundview.RoundTextView

class SpaceBigPicActivity : CommonPhotoPreviewActivity(){

    /**
     * Both lists default to empty and are replaced by the intent extras.
     */
    private var mSpacePics: ArrayList<String> = ArrayList()
    private var mLanePics: ArrayList<String> = ArrayList()
    private var mPicsPosition = 0
    private var mLanePicsPosition = 0
    private var mIsLane = false
    private lateinit var mPicsAdapter: PhotoPageAdapter
    private lateinit var mLanePicsAdapter: PhotoPageAdapter
    /**
     * Tracks the set shown now. mIsLane only records the set requested at launch.
     */
    private var mCurrentPicsIsLane = false

    override fun initIntentData(intent: Intent) {
        // The unchecked casts need both list extras present. startActivity always puts them.
        mSpacePics = intent.getSerializableExtra(KEY_PICS) as ArrayList<String>
        mLanePics = intent.getSerializableExtra(KEY_LANE_PICS) as ArrayList<String>
        mPicsPosition = intent.getIntExtra(KEY_PICS_POSITION, 0)
        mLanePicsPosition = intent.getIntExtra(KEY_LANE_PICS_POSITION, 0)
        mIsLane = intent.getBooleanExtra(KEY_IS_LANE, false)
    }

    override fun initWidget(mainContent: View) {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColorInt(Color.BLACK)
                .init()
        // Tapping the photo background or the back icon closes the screen.
        findViewById<FrameLayout>(R.id.fl_content).setOnClickListener( DotOnclickListener.getDotOnclickListener{
            onBackPressed()
        })
        findViewById<ImageView>(R.id.iv_back).setOnClickListener( DotOnclickListener.getDotOnclickListener{
            onBackPressed()
        })
        // Both adapters are built once, so switching sets only swaps which one the pager holds.
        mPicsAdapter = PhotoPageAdapter(mSpacePics, supportFragmentManager)
        mLanePicsAdapter = PhotoPageAdapter(mLanePics, supportFragmentManager)
        findViewById<HackyViewPager>(R.id.vp_photo).adapter = if (mIsLane) {
            mLanePicsAdapter
        } else {
            mPicsAdapter
        }
        val photoPager = findViewById<HackyViewPager>(R.id.vp_photo)
        // Every page change refreshes the title, which keeps it in step with swipes.
        photoPager.addOnPageChangeListener(DotXOnPageChangeListener.getDotOnPageChangeListener(photoPager,object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                updateTitle()
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        }))
        // The saved start position is applied only to the set opened first, without scroll
        // animation.
        findViewById<HackyViewPager>(R.id.vp_photo).setCurrentItem(if (mIsLane) mLanePicsPosition else mPicsPosition, false)
        updateTitle()
        findViewById<LinearLayout>(R.id.ll_space).show(true)
        mCurrentPicsIsLane = mIsLane
        findViewById<RoundTextView>(R.id.rtv_lane_pics).setOnClickListener(DotOnclickListener.getDotOnclickListener{
            // Tapping the tab already shown does nothing. An empty target set shows a toast and
            // keeps the current pictures.
            if (mCurrentPicsIsLane) return@getDotOnclickListener
            if (mLanePics.isEmpty()) {
                "暂无球道图".toast()
                return@getDotOnclickListener
            }
            findViewById<HackyViewPager>(R.id.vp_photo).adapter = mLanePicsAdapter
            mCurrentPicsIsLane = true
            // After a switch the pager always starts at page 0, not at the saved position.
            findViewById<HackyViewPager>(R.id.vp_photo).setCurrentItem(0, false)
            updateTitle()
            setLaneTextColor()
        })
        findViewById<RoundTextView>(R.id.rtv_space_pics).setOnClickListener(DotOnclickListener.getDotOnclickListener{
            if (!mCurrentPicsIsLane) return@getDotOnclickListener
            if (mSpacePics.isEmpty()) {
                "暂无球场图".toast()
                return@getDotOnclickListener
            }
            findViewById<HackyViewPager>(R.id.vp_photo).adapter = mPicsAdapter
            mCurrentPicsIsLane = false
            findViewById<HackyViewPager>(R.id.vp_photo).setCurrentItem(0, false)
            updateTitle()
            setSpaceTextColor()
        })
        // Colours the tab for the initial set so it matches mCurrentPicsIsLane.
        if (mIsLane) {
            setLaneTextColor()
        } else {
            setSpaceTextColor()
        }
    }

    /**
     * The active tab turns white and the other grey. setSpaceTextColor is the mirror of this.
     */
    private fun setLaneTextColor() {
        findViewById<RoundTextView>(R.id.rtv_space_pics).setTextColor(ContextCompat.getColor(this, R.color.c_grey))
        findViewById<RoundTextView>(R.id.rtv_lane_pics).setTextColor(ContextCompat.getColor(this, R.color.c_white))
    }

    private fun setSpaceTextColor() {
        findViewById<RoundTextView>(R.id.rtv_space_pics).setTextColor(ContextCompat.getColor(this, R.color.c_white))
        findViewById<RoundTextView>(R.id.rtv_lane_pics).setTextColor(ContextCompat.getColor(this, R.color.c_grey))
    }

    companion object {

        private const val KEY_PICS = "KEY_PICS"
        private const val KEY_PICS_POSITION = "KEY_PICS_POSITION"
        private const val KEY_LANE_PICS = "KEY_LANE_PICS"
        private const val KEY_LANE_PICS_POSITION = "KEY_LANE_PICS_POSITION"
        private const val KEY_IS_LANE = "KEY_IS_LANE"

        /**
         * Both positions default to 0. The position for the set not opened first is stored but not
         * used.
         */
        fun startActivity(context: Context, spacePics: ArrayList<String>, picsPosition: Int = 0, lanePics: ArrayList<String>, lanePicsPosition: Int = 0, isLane: Boolean) {
            val intent = Intent(context, SpaceBigPicActivity::class.java)
            intent.putExtra(KEY_PICS, spacePics)
            intent.putExtra(KEY_PICS_POSITION, picsPosition)
            intent.putExtra(KEY_LANE_PICS, lanePics)
            intent.putExtra(KEY_LANE_PICS_POSITION, lanePicsPosition)
            intent.putExtra(KEY_IS_LANE, isLane)
            context.startActivity(intent)
        }
    }
}
