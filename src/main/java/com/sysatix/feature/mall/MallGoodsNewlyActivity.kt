/*
 * Shows a paged list of new mall goods under a header image, and lets the user open a goods detail
 * or share the list. The overridden BaseListActivity hooks split the work: initWidget builds the
 * header view and item clicks, initData also fires the header-image request, and loadData fetches
 * one page per offset and hands it to setResultData. The header ImageView is created in initWidget
 * and written later by the image callback, so initWidget must run before initData. The toolbar
 * share button builds a ShareBean and shows it in ShareDialog.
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
import com.sysatix.utils.UiTools
import com.sysatix.wxapi.WXUtils
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

class MallGoodsNewlyActivity : BaseListActivity<MallGoodsEntity, MallGoodsHighQualityAdapter>() {
    /**
     * Set only in initWidget; any read before that throws UninitializedPropertyAccessException.
     */
    private lateinit var mHeaderImageView: ImageView

    override fun getBaseTitle(): Int =
        R.string.title_mall_goods_high_quality

    override fun initWidget(mainContent: View) {
        super.initWidget(mainContent)
        mHeaderImageView = ImageView(this)
        // adjustViewBounds lets the view's bounds follow the loaded image's aspect ratio, and
        // FIT_XY stretches the image to fill those bounds.
        mHeaderImageView.adjustViewBounds = true
        mHeaderImageView.scaleType = ImageView.ScaleType.FIT_XY
        mAdapter.addHeaderView(mHeaderImageView)
        // The position from the listener is used to look up the adapter item, and its id opens the
        // detail screen.
        mAdapter.setOnItemClickListener { _, _, i ->
            val item = mAdapter.getItem(i)!!
            MallGoodsDetailActivity.startActivity(this, item.id)
        }
    }

    override fun initData() {
        super.initData()
        // Reading this property runs its getter, which sends the header request; the read value
        // itself is only Unit.
        headerImage
    }

    /**
     * A getter with a side effect: every read sends a new getAppImages request.
     */
    private val headerImage: Unit
        get() {
            val observable = api.getAppImages("9")
            sendHttpRequest(observable, object : AbstractRequestCallback<AppImage>() {
                override fun onSuccess(res: AppImage?, msg: String?) {
                    super.onSuccess(res, msg)
                    mHeaderImageView.loadImage(res!!.pic, 0, 0)
                    // The header only becomes clickable when the response carries extras; the
                    // click passes those extras to MessageStrategyManager.
                    if (res.extras != null) {
                        mHeaderImageView.setOnClickListener {
                            MessageStrategyManager.handleMessage(mContext, res.extras)
                        }
                    }
                }
            })
        }

    override fun loadData(offset: Int) {
        // Pages hold 10 goods each. In setResultData the second argument is true only for offset
        // 0, and the more-data flag is converted through isTrue.
        val observable = api.mallGoodsNewly(offset, 10)
        sendHttpRequest(observable, object : AbstractRequestCallback<BaseListResBody<MallGoodsEntity>>() {
            override fun onSuccess(res: BaseListResBody<MallGoodsEntity>?, msg: String?) {
                super.onSuccess(res, msg)
                setResultData(res!!.items, offset == 0, res.moreData.isTrue())
            }
        })
    }

    override fun getAdapter(): MallGoodsHighQualityAdapter = MallGoodsHighQualityAdapter()

    /**
     * A transparent divider sized by divider_10 spaces the cards apart without drawing a line.
     */
    override fun getItemDecoration(): RecyclerView.ItemDecoration? = HorizontalDividerItemDecoration.Builder(mContext)
                .colorResId(R.color.transparent)
                .sizeResId(R.dimen.divider_10)
                .build()

    override fun initToolbarMenu(tvBaseMenu: TextView) {
        UiTools.setupToolbarMenu(tvBaseMenu, 0, R.mipmap.ic_menu_share) {
            var link = Constant.LINK_MALL_NEWLY
            if (checkLogin()) {
                // Only when checkLogin passes, the user id is appended as a further query
                // parameter, e.g. userId 42 gives link + "&rebate_mid=42".
                link += "&rebate_mid=" + GolfApplication.userViewModel.userId
            }
            // The share title and image come from WXUtils' share user name and avatar.
            val bean = ShareBean.ShareBeanBuilder()
                    .setLink(link)
                    .setTitle("${WXUtils.getShareUserName()}向您推荐【铁马精品】新品好货")
                    .setDesc("潮流新品 如期而至")
                    .setImgUrl(WXUtils.getShareAvatar())
                    .build()
            ShareDialog.getInstance(this@MallGoodsNewlyActivity, bean).show()
        }
    }

    companion object {
        /**
         * Starts the screen with no extras; everything it shows is loaded from the API.
         */
        fun startActivity(activity: Activity) {
            activity.startActivity(Intent(activity, MallGoodsNewlyActivity::class.java))
        }
    }
}
