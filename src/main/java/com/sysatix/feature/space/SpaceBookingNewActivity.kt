/*
 * Shows a bookable space: a full-bleed image banner under a transparent status bar, using a space
 * id and an optional date from the launching intent. The intent data is read first, then
 * initWidget removes the system-window inset and requests the space details. A successful response
 * is stored in spaceDetail and drives the gallery, whose counter label follows the current page.
 */
package com.sysatix.feature.space

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar

import com.ethanhua.skeleton.ViewSkeletonScreen
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.core.BasePopupView
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.vb.BaseActivity
import com.sysatix.core.extension.loadImage
import com.sysatix.databinding.SpaceBookingNewActivityBinding
import com.sysatix.entity.GeneralSpaceDetail
import com.sysatix.entity.resbody.WeatherBean
import com.sysatix.feature.golfrange.adapter.DateSelectAdapter
import com.sysatix.utils.ListUtils
import com.sysatix.utils.TimeUtils
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.listener.OnPageChangeListener

import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap

class SpaceBookingNewActivity : BaseActivity<SpaceBookingNewActivityBinding>() {

    private var homeSkeleton: ViewSkeletonScreen? = null

    private var mDateAdapter: DateSelectAdapter? = null

    private var mIntroFragment: SpaceIntroFragment? = null

    private var mNavigationTipsDialog: BasePopupView? = null

    private var spaceDetail: GeneralSpaceDetail? = null

    private var spaceId = ""

    private var selectDate = Calendar.getInstance()

    private var mPresentVoucherTips = ""

    private var mWeather = HashMap<String, WeatherBean>()

    override fun createViewBinding(inflater: LayoutInflater): SpaceBookingNewActivityBinding {
        return SpaceBookingNewActivityBinding.inflate(inflater)
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .navigationBarColor(R.color.c_white)
            .init()
    }

    override fun getLayoutId(): Int {
        return R.layout.space_booking_new_activity
    }

    override fun getBaseTitle(): Int {
        return -1
    }

    /**
     * Without a date extra, the default is tomorrow. Either way, clearTime normalises the value to
     * the start of the day. The space id is mandatory, and a missing extra throws at the !!
     * operator.
     */
    override fun initIntentData(intent: Intent) {
        selectDate = if (intent.hasExtra(BUNDLE_SPACE_CALENDAR)) {
            val serializableExtra = intent.getSerializableExtra(BUNDLE_SPACE_CALENDAR)
            serializableExtra as Calendar
        } else {
            Calendar.getInstance().also {
                it.add(Calendar.DAY_OF_YEAR, 1)
            }
        }
        selectDate = TimeUtils.clearTime(selectDate)
        spaceId = intent.getStringExtra(BUNDLE_SPACE_ID)!!
    }

    override fun needToolbar(viewToolbar: Toolbar): Boolean {
        return false
    }


    override fun initWidget(mainContent: View) {
        super.initWidget(mainContent)
        // Turning off fitsSystemWindows on the first content child lets the layout draw beneath
        // the transparent status bar set in initImmersionBar.
        window.decorView.findViewById<View>(android.R.id.content).let {
            (it as ViewGroup).getChildAt(0)?.run {
                fitsSystemWindows = false
            }
        }
        getSpaceDetail()
    }

    /**
     * On success, a null body is ignored and nothing is shown. On error, the skeleton, if any, is
     * hidden and released.
     */
    private fun getSpaceDetail() {
        val spaceDetails = api.getSpaceDetails(spaceId)
        sendHttpRequest(spaceDetails, object : AbstractRequestCallback<GeneralSpaceDetail>() {
            override fun onSuccess(res: GeneralSpaceDetail?, msg: String?) {
                res?.let {
                    spaceDetail = it
                    setGalleryData(it.gallery)
                }
            }

            override fun onError(error: Throwable?) {
                super.onError(error)
                homeSkeleton?.hide()
                homeSkeleton = null
            }
        })
    }

    /**
     * An empty list leaves the banner unset. The label starts at page 1, and onPageSelected
     * converts the zero-based position to a one-based count, for example position 2 of 5 images
     * shows "图集 3/5".
     */
    private fun setGalleryData(res: ArrayList<String>) {
        if (ListUtils.isEmpty(res)) return
        val size = ListUtils.getSize(res)
        binding.tvAtlas.text = "图集 1/$size"
        binding.banner.setAdapter(object : BannerImageAdapter<String?>(res) {
            override fun onBindView(holder: BannerImageHolder?, data: String?, position: Int, size: Int) {
                holder?.run {
                    imageView?.loadImage(data!!)
                }
            }
        })
            .addBannerLifecycleObserver(this)
            .addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                override fun onPageSelected(position: Int) {
                    binding.tvAtlas.text = "图集 ${position + 1}/$size"
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })
            .setOnBannerListener { _: Any?, _: Int ->
                SpacePicsActivity.startActivity(this, spaceDetail)
            }
    }

    companion object {

        private const val BUNDLE_SPACE_CALENDAR = "bundle_space_calendar"

        private const val BUNDLE_SPACE_ID = "bundle_space_id"

        const val STATE_BOOKING_FULL = "1"

        const val STATE_SPACE_MAINTENANCE = "2"

        const val STATE_DATE_NOT_AVAILABLE = "3"

        /**
         * Passing a null date omits the extra, so the activity falls back to tomorrow.
         */
        fun startActivity(context: Context, date: Calendar?, space_id: String) {
            Intent(context, SpaceBookingNewActivity::class.java).apply {
                date?.let {
                    putExtra(BUNDLE_SPACE_CALENDAR, it)
                }
                putExtra(BUNDLE_SPACE_ID, space_id)
                context.startActivity(this)
            }
        }
    }
}
