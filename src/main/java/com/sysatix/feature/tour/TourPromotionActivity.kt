/*
 * Lists tour packages limited to either hot or discounted ones, with a header image above the
 * list. startActivity passes the mode as an extra. initWidget uses it to set the query flag, the
 * title, the image type code and an adapter call. loadData then pages through getTourPackList with
 * that flag, and initData fetches the header image for the chosen code. mType must be one of the
 * two constants, otherwise mImageType is still unset when getHeaderImage reads it.
 */
package com.sysatix.feature.tour

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.BaseListActivity
import com.sysatix.core.extension.loadImage
import com.sysatix.entity.AppImage
import com.sysatix.entity.TourEntity
import com.sysatix.entity.resbody.GetTourListResBody
import com.sysatix.feature.push.strategy.MessageStrategyManager
import com.sysatix.feature.tour.adapter.TourSearchAdapter
import com.sysatix.utils.StringConversionUtils

/**
 * 运营位，热门/特惠
 */
class TourPromotionActivity : BaseListActivity<TourEntity, TourSearchAdapter>() {

    /**
     * headerview：头图
     */
    private lateinit var mHeaderImageView: ImageView

    /**
     * Holds TYPE_HOT or TYPE_PREFERENTIAL, read from the launching intent.
     */
    private lateinit var mType: String

    /**
     * Only one of these two flags is set to "1", matching mType; the other stays null in the
     * request.
     */
    private var isHot: String? = null
    private var isPreferential: String? = null
    /**
     * Image type code for getAppImages: "8" in hot mode, "7" in preferential mode.
     */
    private lateinit var mImageType: String

    override fun getAdapter(): TourSearchAdapter {
        return TourSearchAdapter()
    }

    override fun initIntentData(intent: Intent) {
        super.initIntentData(intent)
        // The !! throws if the activity was started without the promotion type extra.
        mType = intent.getStringExtra(EXTRA_PROMOTION_TYPE)!!
    }

    override fun initWidget(mainContent: View) {
        super.initWidget(mainContent)

        mHeaderImageView = ImageView(this)
        mHeaderImageView.adjustViewBounds = true
        mHeaderImageView.scaleType = ImageView.ScaleType.FIT_XY
        if (TYPE_HOT == mType) {
            isHot = "1"
            title = "热门套餐"
            mImageType = "8"
            mHeaderImageView.setImageResource(R.mipmap.ic_tour_hot_header)
            mAdapter.hideHot()
        } else if (TYPE_PREFERENTIAL == mType) {
            isPreferential = "1"
            title = "特惠套餐"
            mImageType = "7"
            mHeaderImageView.setImageResource(R.mipmap.ic_tour_prefreential_header)
            mAdapter.hideSpecial()
        }
        // The header view is added once, before any page loads, so it stays in place above the
        // list on later pages.
        mAdapter.addHeaderView(mHeaderImageView)
        // The clicked package's id opens its detail screen.
        mAdapter.setOnItemClickListener { _, _, position ->
            TourDetailActivity.startActivity(this, mAdapter.getItem(position)!!.id)
        }
    }

    override fun initData() {
        super.initData()
        getHeaderImage()
    }

    override fun loadData(offset: Int) {
        // Requests pages of 10 items from the given offset, passing whichever of isHot or
        // isPreferential is set.
        val call = api.getTourPackList(
            0,
            "",
            null,
            offset,
            10,
            isHot,
            isPreferential
        )
        sendHttpRequest(call, object : AbstractRequestCallback<GetTourListResBody>(this) {
            override fun onSuccess(res: GetTourListResBody?, msg: String?) {
                super.onSuccess(res, msg)
                // offset == 0 marks the first page, for example on the initial load. The moreData
                // string is parsed into the flag that says whether another page can be loaded.
                setResultData(res!!.listData, offset == 0, StringConversionUtils.parseBoolean(res.moreData))
            }
        })
    }

    override fun getBaseTitle(): Int {
        // The screen title is assigned in initWidget from the mode, not through a resource id
        // here.
        return 0
    }

    private fun getHeaderImage() {
        val call = api.getAppImages(mImageType)
        sendHttpRequest(call, object : AbstractRequestCallback<AppImage>() {
            override fun onSuccess(res: AppImage?, msg: String?) {
                super.onSuccess(res, msg)
                mHeaderImageView.loadImage(res!!.pic, 0, 0)
                // A click handler is attached only when extras are present; tapping then passes
                // those extras to MessageStrategyManager.
                if (res.extras != null) {
                    mHeaderImageView.setOnClickListener {
                        MessageStrategyManager.handleMessage(
                            mContext,
                            res.extras
                        )
                    }
                }
            }
        })
    }

    companion object {

        const val TYPE_HOT = "hot"
        const val TYPE_PREFERENTIAL = "preferential"

        private const val EXTRA_PROMOTION_TYPE = "promotionType"

        /**
         * promotionType should be TYPE_HOT or TYPE_PREFERENTIAL, the only values initWidget
         * handles.
         */
        fun startActivity(context: Context, promotionType: String) {
            val intent = Intent(context, TourPromotionActivity::class.java)
                .putExtra(EXTRA_PROMOTION_TYPE, promotionType)
            context.startActivity(intent)
        }
    }
}
