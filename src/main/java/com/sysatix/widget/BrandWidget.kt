/*
 * Shows a brand grid as a ViewPager2 of one or two pages, with a row of dot indicators below it.
 * setBrandData splits the list into pages, stores a pixel height for each page, builds one
 * ImageView dot per page and hands the pages to a BrandPageAdapter. The page-change callback
 * registered at construction then resizes the pager to the selected page's stored height and
 * updates the dot images. When HolidayHelper.isDoubleEleven() returns true, the background, title
 * style and dot drawables switch to other resources.
 */
package com.sysatix.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.viewpager2.widget.ViewPager2
import com.sysatix.R
import com.sysatix.core.extension.getCompatColor
import com.sysatix.core.extension.getDp
import com.sysatix.core.extension.show
import com.sysatix.entity.resbody.MallBrandBean
import com.sysatix.feature.mall.adapter.BrandPageAdapter
import com.sysatix.utils.HolidayHelper
import com.sysatix.utils.ListUtils

class BrandWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private lateinit var vpBrand: ViewPager2
    private lateinit var mLlIndicator: LinearLayout

    init {
        val contentView = LayoutInflater.from(context).inflate(R.layout.widget_brand, this, true)
        init(contentView)
    }

    /**
     * Maps page index to pixel height. It is declared after the init block, so it is still
     * unassigned while init runs; only the page callback reads it, and that runs after
     * construction.
     */
    private val mPagerItemHeight = HashMap<Int, Int>()

    private fun init(contentView: View) {
        val tvBrandTitle = contentView.findViewById<TextView>(R.id.tv_brand_title)
        val llRoot = contentView.findViewById<LinearLayout>(R.id.ll_root)
        vpBrand = contentView.findViewById(R.id.vp_brand)
        mLlIndicator = contentView.findViewById(R.id.ll_indicator)
        vpBrand.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Reassigning layoutParams makes the pager lay out again at the selected page's
                // height. The !! requires setBrandData to have stored a height for every page the
                // adapter can select.
                vpBrand.layoutParams = vpBrand.layoutParams.apply {
                    height = mPagerItemHeight[position]!!
                }
                mLlIndicator.children.forEachIndexed { index, view ->
                    if (HolidayHelper.isDoubleEleven()) {
                        (view as ImageView).setImageResource(if (position == index) R.drawable.ic_mall_brand_indicator_selected_11 else R.drawable.ic_mall_brand_indicator_11)
                    } else {
                        (view as ImageView).setImageResource(if (position == index) R.drawable.ic_mall_brand_indicator_selected else R.drawable.ic_mall_brand_indicator)
                    }
                }
            }
        })
        if (HolidayHelper.isDoubleEleven()) {
            llRoot.setBackgroundResource(R.drawable.bg_mall_brand)
            tvBrandTitle.apply {
                setTextColor(getCompatColor(context, R.color.c_white))
                // Removes all compound drawables from the title, leaving only the styled text.
                setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                setTextSize(TypedValue.COMPLEX_UNIT_PX, getDp(17f))
                paint.isFakeBoldText = true
            }
        }
    }

    fun setBrandData(data: List<MallBrandBean>, listener: BrandPageAdapter.OnBrandItemClickListener) {

        val dataSize = ListUtils.getSize(data)
        if (dataSize == 0) {
            visibility = View.GONE
        } else {
            visibility = View.VISIBLE
            val pages = ArrayList<List<MallBrandBean>>()
            // At most two pages are built. For 10 items, page 0 holds items 0–3 and page 1 holds
            // items 4–9.
            if (dataSize > 4) {
                pages.add(data.subList(0, 4))
                pages.add(data.subList(4, dataSize))
            } else {
                pages.add(data)
            }

            // Clears the old dots so repeated calls do not stack indicators.
            mLlIndicator.removeAllViews()
            // Height counts rows of four: a page of 6 items gives ceil(6 / 4.0) = 2 rows, so 2 *
            // getDp(44); a page of 2 items gives one row.
            pages.forEachIndexed { index, itemBrand ->
                mPagerItemHeight[index] = Math.ceil(itemBrand.size / 4.0).toInt() * getDp(44)

                val indicator = ImageView(context)
                indicator.setPadding(5, 0, 5, 0)

                if (index == 0) {
                    indicator.setImageResource(R.drawable.ic_mall_brand_indicator_selected)
                } else {
                    indicator.setImageResource(R.drawable.ic_mall_brand_indicator)
                }
                mLlIndicator.addView(indicator)
            }
            // Hides the dots when all items fit on one page.
            mLlIndicator.show(ListUtils.getSize(pages) > 1)

            val adapter = BrandPageAdapter(listener)
            adapter.setNewData(pages)
            vpBrand.adapter = adapter
        }
    }
}
