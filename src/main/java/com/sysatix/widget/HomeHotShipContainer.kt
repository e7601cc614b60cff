/*
 * Shows a horizontally paged list of membership offers grouped by city, one page per
 * HomeHotMembershipEntity. The frame inflates a layout holding a ViewPager2 and a title row whose
 * tap opens HotMemberShipActivity with 0. setItems gives the pager a HomeHotShipAdapter, whose
 * pages each bind a city header, a nested RecyclerView driven by HomeHotShipContentAdapter, and a
 * more button. Taps on an offer or on more go out through ItemShipContentListener, so the caller
 * decides what to do with the url or city id.
 */
package com.sysatix.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseViewHolder
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.core.extension.addDefaultHorizontalItemDecoration
import com.sysatix.core.extension.getDp
import com.sysatix.core.extension.loadImage
import com.sysatix.entity.HomeHotMembershipEntity
import com.sysatix.entity.HomeHotMembershipItem
import com.sysatix.feature.common.adapter.BaseAdapter
import com.sysatix.feature.membership.HotMemberShipActivity
import com.sysatix.utils.ListUtils

class HomeHotShipContainer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1)
    : FrameLayout(context, attrs, defStyleAttr) {

    private val vpMembership: ViewPager2
    private var mPagerItemHeight = hashMapOf<Int, Int>()

    init {
        val view: View = LayoutInflater.from(context).inflate(R.layout.part_recycler_view, this)
        vpMembership = view.findViewById(R.id.vp_membership)

        vpMembership.registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
            }
        })

        view.findViewById<View>(R.id.ll_title).setOnClickListener {
            HotMemberShipActivity.startActivity(context, 0)
        }
    }

    fun setItems(items: List<HomeHotMembershipEntity>, clickListener: ItemShipContentListener) {
        // An empty list returns before the visibility change, leaving visibility and any earlier
        // adapter as they were; each non-empty call replaces the whole adapter.
        if (ListUtils.isEmpty(items)) return
        this.visibility = View.VISIBLE
        vpMembership.setAdapter(HomeHotShipAdapter(items, clickListener))
    }

    class HomeHotShipAdapter(var items: List<HomeHotMembershipEntity>, var clicker: ItemShipContentListener) :
            BaseAdapter<HomeHotMembershipEntity>(R.layout.item_home_hot_ship, items) {
        override fun convert(helper: BaseViewHolder, item: HomeHotMembershipEntity) {
            val rvHotShip: RecyclerView = helper.getView(R.id.lv_content)
            val vShipMore: View = helper.getView(R.id.v_ship_more)

            helper.setText(R.id.tv_city_header, item.cityName)

            // A new content adapter is built on every bind, since a recycled page may now show a
            // different city.
            val adapter = HomeHotShipContentAdapter(item.items, clicker)
            rvHotShip.adapter = adapter
            // This runs on every bind, so the item decoration is added only while the list
            // has none yet.
            if (rvHotShip.itemDecorationCount == 0) {
                rvHotShip.addDefaultHorizontalItemDecoration(mContext, 4.5f.getDp().toInt())
            }
            rvHotShip.setHasFixedSize(false)
            // With no cached off-screen views, items scrolled back into view are bound again
            // through convert.
            rvHotShip.setItemViewCacheSize(0)

            vShipMore.setOnClickListener(DotOnclickListener.getDotOnclickListener {
                // Reports the city's cityPid, not the page position.
                clicker.onMoreShipClick(item.cityPid)
            })
        }
    }

    class HomeHotShipContentAdapter(var items: List<HomeHotMembershipItem>, var clicker: ItemShipContentListener) :
            BaseAdapter<HomeHotMembershipItem>(R.layout.item_home_membership, items) {

        init {
            setOnItemClickListener { adapter, view, position ->
                clicker.onShipClick(getItem(position)!!.url)
            }
        }

        override fun convert(helper: BaseViewHolder, item: HomeHotMembershipItem) {
            // The name line joins spaceName and name with a middle dot.
            helper.setText(R.id.tv_type, item.spaceName + "·" + item.name)
            helper.setText(R.id.tv_advice_price, item.price)
            helper.setText(R.id.tv_s_price, item.originalPrice)
            val spreadTxt = helper.getView<TextView>(R.id.tv_spread_price)
            val sPriceLa = helper.getView<View>(R.id.ll_s_price)
            val tvTag = helper.getView<TextView>(R.id.tv_tag)
            // shipType "1" shows the tag and hides the original-price row; any other value hides
            // the tag and shows that row. Each branch also sets its own label for the promoted
            // price.
            if (item.shipType.equals("1")) {
                tvTag.setText("新会籍")
                tvTag.visibility = View.VISIBLE
                sPriceLa.visibility = View.GONE
                spreadTxt.setText("推广价：")
            } else {
                tvTag.setText("二手会籍")
                tvTag.visibility = View.GONE
                sPriceLa.visibility = View.VISIBLE
                spreadTxt.setText("二手参考价：")
            }
            val logoView = helper.getView<ImageView>(R.id.iv_logo)
            logoView.loadImage(item.logo, R.mipmap.ic_golf_space_default)
        }

    }

    /**
     * onShipClick receives the tapped offer's url and onMoreShipClick the city's cityPid.
     */
    interface ItemShipContentListener {
        fun onShipClick(url: String)
        fun onMoreShipClick(cid: Int)
    }
}
