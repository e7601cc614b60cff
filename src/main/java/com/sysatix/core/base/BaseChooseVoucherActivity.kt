/*
 * Presents a bottom-anchored voucher picker that fetches the user's vouchers, splits them into an
 * available tab and an unavailable tab, and returns the chosen ones to the caller. The base
 * activity calls initIntentData to read the current selection, maximum count and price, initWidget
 * to size the window and wire the pager and buttons, and initData to send the request. The success
 * callback builds each voucher's instruction lines and passes the list to groupVoucher.
 * groupVoucher partitions the list with the subclass's isVoucherEnable, sorts and reorders it, and
 * then setVoucherData rebuilds both pager pages. Confirming returns the first page's selection
 * through setResult, or just closes when nothing is available.
 */
package com.sysatix.core.base

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.google.android.material.tabs.TabLayout
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.extension.show
import com.sysatix.entity.CommonVoucherBean
import com.sysatix.entity.resbody.ClassifiedVouchersBody
import com.sysatix.feature.common.adapter.CommonChooseVoucherAdapter
import com.sysatix.feature.mall.CommonChooseVoucherFragment
import com.sysatix.feature.mall.MallUnavailableFragment
import com.sysatix.utils.ListUtils
import com.sysatix.utils.SizeUtils
import com.sysatix.utils.TimeUtils

import kotlinx.android.synthetic.main.activity_base_choose_voucher.*

import java.math.BigDecimal

abstract class BaseChooseVoucherActivity : BaseActivity(), CommonChooseVoucherAdapter.OnVoucherClickListener {

    /**
     * Parallel lists read by index in the pager adapter: page i shows listFragments[i] under title
     * tabs[i], so setVoucherData must always clear and refill both together.
     */
    private val listFragments = arrayListOf<Fragment>()
    private val tabs = arrayListOf<String>()
    private lateinit var mPagerAdapter: FragmentPagerAdapter
    /**
     * Set in setVoucherData; when true, the confirm button closes the screen without setting a
     * result.
     */
    private var isVoucherEmpty: Boolean = false

    final override fun getLayoutId(): Int = R.layout.activity_base_choose_voucher

    private inner class SimplePagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        override fun getItem(position: Int): Fragment = listFragments[position]
        override fun getCount(): Int = listFragments.size

        override fun getPageTitle(position: Int): String = tabs[position]
    }

    private lateinit var mVoucherFragment: CommonChooseVoucherFragment

    override fun initWidget(mainContent: View) {
        super.initWidget(mainContent)

        // Full width, a fixed 563dp height and bottom gravity make the screen sit as a sheet along
        // the bottom of the display.
        val attributes = window.attributes
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        attributes.height = SizeUtils.dp2px(563f)
        attributes.gravity = Gravity.BOTTOM
        window.attributes = attributes

        val supportFragmentManager = this.supportFragmentManager
        mPagerAdapter = SimplePagerAdapter(supportFragmentManager)

        vp_voucher.setAdapter(mPagerAdapter)
        // Tab titles come from the adapter's getPageTitle, so each label carries the count built
        // in setVoucherData.
        tl_voucher_type.setupWithViewPager(vp_voucher)
        iv_close.setOnClickListener(DotOnclickListener.getDotOnclickListener { onBackPressed() })
        btn_confirm.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            if (isVoucherEmpty) {
                finish()
            } else if (::mVoucherFragment.isInitialized) {
                applyVoucher(mVoucherFragment.getSelectedVouchers())
            }
        })
        tl_voucher_type.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            // Index 1 is the unavailable page, so show gets false there and true on the available
            // page.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                btn_confirm.show(tab!!.position != 1)
            }
        })
    }

    override fun initData() {
        super.initData()
        getVoucher()
    }

    /**
     * Accepts every voucher by default; subclasses can override this to limit combinations.
     */
    override fun isVoucherCanSelected(selectedVoucherList: ArrayList<CommonVoucherBean>, voucher: CommonVoucherBean): Boolean {
        return true
    }

    /**
     * The result is returned under DATA_SELECTED_VOUCHER, which has the same key string as
     * BUNDLE_SELECTED_VOUCHERS, so callers read back the key they sent.
     */
    private fun applyVoucher(selectedVouchers: ArrayList<CommonVoucherBean>) {
        val intent = Intent()
        intent.putExtra(DATA_SELECTED_VOUCHER, selectedVouchers)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun getVoucher() {
        sendHttpRequest(
            api.voucherClassified(),
            object : AbstractRequestCallback<ClassifiedVouchersBody>(empty_layout) {
                override fun onSuccess(res: ClassifiedVouchersBody?, msg: String?) {
                    super.onSuccess(res, msg)
                    // A null body or empty list still builds both pages with zero counts and sets
                    // isVoucherEmpty, so confirm simply closes.
                    if (res == null || ListUtils.isEmpty(res.vouchers)) {
                        setVoucherData(arrayListOf(), arrayListOf())
                        return
                    }
                    // Each voucher gets a fresh instruction list in a fixed order: the
                    // applicable-rule text, then the validity range reformatted from yyyy-MM-dd to
                    // yyyy.MM.dd, then the condition text if non-empty, then one labelled line for
                    // each non-empty usage description.
                    res.vouchers.forEach {
                        val instructions = arrayListOf<String>()
                            //适用说明
                            instructions.add(it.getApplicableRuleText())
                            //有效期
                            val date = TimeUtils.parseDate(it.start_date, "yyyy-MM-dd")
                            val startDate = TimeUtils.formatDate(date, "yyyy.MM.dd")
                            val date2 = TimeUtils.parseDate(it.expire_date, "yyyy-MM-dd")
                            val expireDate = TimeUtils.formatDate(date2, "yyyy.MM.dd")
                            instructions.add("有效期：$startDate-$expireDate，过期作废")

                        if (it.getConditionPriceText().isNotEmpty()) {
                            instructions.add(it.getConditionPriceText())
                        }
                        if (!android.text.TextUtils.isEmpty(it.space_usage_descr)) {
                            instructions.add("订场使用规则：\n" + it.space_usage_descr)
                        }
                        if (!android.text.TextUtils.isEmpty(it.event_usage_descr)) {
                            instructions.add("活动排期使用规则：\n" + it.event_usage_descr)
                        }
                        if (!android.text.TextUtils.isEmpty(it.tourism_usage_descr)) {
                            instructions.add("旅游使用规则：\n" + it.tourism_usage_descr)
                        }
                        if (!android.text.TextUtils.isEmpty(it.mall_usage_descr)) {
                            instructions.add("商城使用规则：\n" + it.mall_usage_descr)
                        }
                        if (!android.text.TextUtils.isEmpty(it.range_usage_descr)) {
                            instructions.add("练习场使用规则：\n" + it.range_usage_descr)
                        }
                        it.instruction = instructions
                    }
                    groupVoucher(res.vouchers)
                }
            }
        )
    }

    internal fun groupVoucher(vouchers: ArrayList<CommonVoucherBean>) {
        val enableVoucherList = arrayListOf<CommonVoucherBean>()
        val disableVoucherList = arrayListOf<CommonVoucherBean>()
        // A maximum of zero means nothing may be chosen, so every voucher goes to the unavailable
        // page and isVoucherEnable is never asked.
        if (mMaxVoucherNum == 0) {
            disableVoucherList.addAll(vouchers)
        } else {
            for (voucher in vouchers) {
                if (isVoucherEnable(voucher)) {
                    enableVoucherList.add(voucher)
                } else {
                    disableVoucherList.add(voucher)
                }
            }
        }
        // Sorting uses CommonVoucherBean's natural ordering. bestMatch then keeps this order
        // inside each of its two groups.
        enableVoucherList.sort()
        disableVoucherList.sort()

        // Example with price 50 and sorted vouchers whose price_2 values are 80, 30 and 50: the
        // list becomes 30, 50, 80, because 30 and 50 do not exceed the price and keep their
        // relative order ahead of 80.
        bestMatch(mPlayerPrice, enableVoucherList)

        setVoucherData(enableVoucherList, disableVoucherList)
    }

    internal fun setVoucherData(enableVoucherList: ArrayList<CommonVoucherBean>, disableVoucherList: ArrayList<CommonVoucherBean>) {
        listFragments.clear()
        tabs.clear()

        // mVoucherFragment is only initialised here, so confirming before the request succeeds
        // does nothing.
        mVoucherFragment = CommonChooseVoucherFragment.getInstance(enableVoucherList, mSelectedVouchers, true, mMaxVoucherNum, mPlayerPrice)
        listFragments.add(mVoucherFragment)
        listFragments.add(MallUnavailableFragment.getInstance(disableVoucherList))
        // Example: one voucher with qty 3 and one with qty 0 give the label count 4.
        tabs.add("可用代金券(${getVouchersCnt(enableVoucherList)})")
        tabs.add("不可用代金券(${getVouchersCnt(disableVoucherList)})")

        // Empty means no selectable voucher, which switches confirm to just closing.
        isVoucherEmpty = ListUtils.isEmpty(enableVoucherList)

        mPagerAdapter.notifyDataSetChanged()
    }

    protected abstract fun isVoucherEnable(voucher: CommonVoucherBean): Boolean

    final override fun needToolbar(viewToolbar: Toolbar): Boolean = false

    final override fun getBaseTitle(): Int = 0

    private var mMaxVoucherNum: Int = 0
    protected var mSelectedVouchers: ArrayList<CommonVoucherBean> = ArrayList()
    protected var mPlayerPrice: BigDecimal = BigDecimal.ZERO

    /**
     * The selected-voucher extra is required and is cast directly. The price extra is optional and
     * leaves mPlayerPrice at zero, in which case bestMatch does not reorder.
     */
    override fun initIntentData(intent: Intent) {
        super.initIntentData(intent)
        mSelectedVouchers = intent.getSerializableExtra(BUNDLE_SELECTED_VOUCHERS) as ArrayList<CommonVoucherBean>
        // A missing extra defaults to 0, which sends every voucher to the unavailable page.
        mMaxVoucherNum = intent.getIntExtra(BUNDLE_MAX_VOUCHER_NUM, 0)
        if (intent.hasExtra(BUNDLE_PLAYER_PRICE)) {
            mPlayerPrice = intent.getSerializableExtra(BUNDLE_PLAYER_PRICE) as BigDecimal
        }
    }

    /**
     * Pairs with the slide-in in onCreate, so the sheet leaves downward however it closes.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, R.anim.activity_bottom_out)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(R.anim.activity_bottom_in, 0)
    }

    companion object {
        const val BUNDLE_SELECTED_VOUCHERS = "selected_voucher"
        const val BUNDLE_MAX_VOUCHER_NUM = "max_voucher_num"
        const val BUNDLE_PLAYER_PRICE = "BUNDLE_PLAYER_PRICE"
        const val DATA_SELECTED_VOUCHER = "selected_voucher"

        /**
         * 应付金额 price 大于 0 时，面额不超过 price 的代金券排在前面，超过的排在后面
         */
        fun bestMatch(price: BigDecimal, vouchers: ArrayList<CommonVoucherBean>) {
            // Only a positive price reorders; a zero or negative price leaves the list exactly as
            // passed.
            if (price > BigDecimal.ZERO) {
                val tempV1 = arrayListOf<CommonVoucherBean>()
                val tempV2 = arrayListOf<CommonVoucherBean>()
                for (voucher in vouchers) {
                    if (voucher.price_2 > price) {
                        tempV2.add(voucher)
                    } else {
                        tempV1.add(voucher)
                    }
                }
                // The list is refilled in place, so the caller's list object carries the new
                // order.
                vouchers.clear()
                vouchers.addAll(tempV1)
                vouchers.addAll(tempV2)
            }
        }

        /**
         * Counts units rather than entries: a voucher with a positive qty adds that qty, and any
         * other voucher adds 1.
         */
        fun getVouchersCnt(vouchers: ArrayList<CommonVoucherBean>): Int {
            var cnt = 0
            for (voucher in vouchers) {
                cnt += if (voucher.qty > 0) {
                    voucher.qty
                } else {
                    1
                }
            }
            return cnt
        }

        /**
         * A voucher adds its selectedCnt only when both qty and selectedCnt are positive and
         * otherwise adds 1. Example: qty 2 with selectedCnt 2, plus one voucher with qty 0, gives
         * 3.
         */
        fun getSelectedCnt(vouchers: ArrayList<CommonVoucherBean>): Int {
            var cnt = 0
            for (voucher in vouchers) {
                cnt += if (voucher.qty > 0 && voucher.selectedCnt > 0) {
                    voucher.selectedCnt
                } else {
                    1
                }
            }
            return cnt
        }

    }
}
