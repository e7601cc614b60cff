/*
 * Shows a paged list of special-sale mall goods under a header image, with a detail screen on item
 * tap and a share action in the toolbar. The title is picked at runtime from HolidayHelper.
 * initWidget creates the header ImageView and wires item clicks, initData also requests the header
 * picture, and loadData requests one page per offset and passes it to setResultData. The header
 * view is lateinit and is filled by the request callback, so initWidget has to come before
 * initData. Sharing builds a ShareBean around LINK_MALL_SPECIAL_SALES.
 */
package com.sysatix.feature.mall

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sysatix.GolfApplication
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.BaseListActivity
import com.sysatix.core.extension.isTrue
import com.sysatix.core.extension.loadImage
import com.sysatix.entity.AppImage
import com.sysatix.entity.MallGoodsEntity
import com.sysatix.entity.ShareBean
import com.sysatix.entity.resbody.BaseListResBody
import com.sysatix.feature.common.dialog.ShareDialog
import com.sysatix.feature.mall.adapter.MallGoodsHighQualityAdapter
import com.sysatix.feature.push.strategy.MessageStrategyManager
import com.sysatix.utils.Constant
import com.sysatix.utils.HolidayHelper
import com.sysatix.utils.UiTools
import com.sysatix.wxapi.WXUtils
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

class MallGoodsSpecialSaleActivity : BaseListActivity<MallGoodsEntity, MallGoodsHighQualityAdapter>() {
    /**
     * Assigned in initWidget; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var mHeaderImageView: ImageView

    override fun getBaseTitle(): Int =
        if (HolidayHelper.isDoubleEleven()) R.string.title_mall_special_sale_11 else R.string.title_mall_special_sale

    override fun initWidget(mainContent: View) {
        super.initWidget(mainContent)
        mHeaderImageView = ImageView(this)
        mHeaderImageView.adjustViewBounds = true
        mHeaderImageView.scaleType = ImageView.ScaleType.FIT_XY
        // Added as an adapter header, so it scrolls with the goods list rather than staying fixed.
        mAdapter.addHeaderView(mHeaderImageView)
        mAdapter.setOnItemClickListener { _, _, i ->
            val item = mAdapter.getItem(i)!!
            MallGoodsDetailActivity.startActivity(this, item.id)
        }
    }

    override fun initData() {
        super.initData()
        // Merely reading headerImage triggers its getter and so the network request.
        headerImage
    }

    /**
     * Each access sends another request for the image set requested here.
     */
    private val headerImage: Unit
        get() {
            val observable = api.getAppImages("10")
            sendHttpRequest(observable, object : AbstractRequestCallback<AppImage>() {
                override fun onSuccess(res: AppImage?, msg: String?) {
                    super.onSuccess(res, msg)
                    mHeaderImageView.loadImage(res!!.pic, 0, 0)
                    // Without extras in the response, the header shows the picture but ignores
                    // taps.
                    if (res.extras != null) {
                        mHeaderImageView.setOnClickListener {
                            MessageStrategyManager.handleMessage(mContext, res.extras)
                        }
                    }
                }
            })
        }

    override fun loadData(offset: Int) {
        // Requests 10 items starting at offset; the first-page flag in setResultData is true only
        // when offset is 0.
        val observable = api.mallGoodsSpecial(offset, 10)
        sendHttpRequest(observable, object : AbstractRequestCallback<BaseListResBody<MallGoodsEntity>>() {
            override fun onSuccess(res: BaseListResBody<MallGoodsEntity>?, msg: String?) {
                super.onSuccess(res, msg)
                setResultData(res!!.items, offset == 0, res.moreData.isTrue())
            }
        })
    }

    override fun getAdapter(): MallGoodsHighQualityAdapter = MallGoodsHighQualityAdapter()

    /**
     * A transparent divider sized by divider_10 leaves a gap between items.
     */
    override fun getItemDecoration(): RecyclerView.ItemDecoration? = HorizontalDividerItemDecoration.Builder(mContext)
                .colorResId(R.color.transparent)
                .sizeResId(R.dimen.divider_10)
                .build()

    override fun initToolbarMenu(tvBaseMenu: TextView) {
        UiTools.setupToolbarMenu(tvBaseMenu, 0, R.mipmap.ic_menu_share) {
            var link = Constant.LINK_MALL_SPECIAL_SALES
            if (checkLogin()) {
                // For logged-in users the user id is added as rebate_mid; the leading "&" means it
                // is appended after the constant's existing query string.
                link += "&rebate_mid=" + GolfApplication.userViewModel.userId
            }
            val bean = ShareBean.ShareBeanBuilder()
                    .setLink(link)
                    .setTitle("${WXUtils.getShareUserName()}向您推荐【铁马精品】特惠好货")
                    .setDesc("超值特惠 限时抢购")
                    .setImgUrl(WXUtils.getShareAvatar())
                    .build()
            // The dialog is bound to this activity as its host.
            ShareDialog.getInstance(this@MallGoodsSpecialSaleActivity, bean).show()
        }
    }

    companion object {
        /**
         * 特卖
         */
        fun startActivity(activity: Activity) {
            // An explicit intent with no extras.
            activity.startActivity(Intent(activity, MallGoodsSpecialSaleActivity::class.java))
        }
    }
}
