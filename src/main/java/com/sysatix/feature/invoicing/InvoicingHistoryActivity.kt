/*
 * Shows a user's invoice history as a tab strip over a ViewPager2, with one page fragment per
 * invoice category. The category list comes from the server menu, or from a fixed list of five
 * when the request fails or returns nothing. Only after that list exists does loadTitleView build
 * the pages, the adapter and the tabs. Later, every tab switch, toggle of the completed filter,
 * restart or successful cancellation goes through loadData. loadData hides every attached page and
 * then reloads only the page whose category matches the current tab. The hosted fragments call
 * back through OnFragmentInteractionListener to cancel an application, reach customer service or
 * open an invoice's web detail.
 */
package com.sysatix.feature.invoicing

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.util.SparseArray
import android.view.LayoutInflater
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.BaseBindActivity
import com.sysatix.core.extension.toast
import com.sysatix.databinding.ActivityInvoicingHistoryBinding
import com.sysatix.entity.InvoiceMenu
import com.sysatix.entity.base.Response
import com.sysatix.entity.InvoicingHistoryBean
import com.sysatix.entity.ServiceUrlBean
import com.sysatix.feature.common.BaseWebActivity
import com.sysatix.feature.common.OrderType
import com.sysatix.utils.Constant
import com.sysatix.utils.CustomerServiceManager
import com.sysatix.utils.DialogUtil
import io.reactivex.rxjava3.core.Observable

class InvoicingHistoryActivity : BaseBindActivity<ActivityInvoicingHistoryBinding>(), OnFragmentInteractionListener {
    //    ViewPager
    private val fragments = mutableListOf<Fragment>()
    /**
     * Index of the tab and page to show first, read once from the launch intent.
     */
    private var mPosition: Int = 0

    /**
     * Category entries that drive the tabs and choose the page type by value; each is filled once,
     * by either the server menu or initTitleData.
     */
    private var mTitles = arrayListOf<InvoiceMenu.MenuBean>()
    /**
     * Filter toggled by the invoicingSed control, handed to each page in its arguments and to
     * every loadInvoiceData call.
     */
    private var isClickSeeCompleted = false

    /**
     * Position-to-tag entries recorded as the adapter creates pages; it is read back through
     * getFragmentTag.
     */
    private val fragmentTags = SparseArray<String>()

    override fun initIntent() {
        super.initIntent()
        // With no extra the first tab (0) is used.
        mPosition = intent.getIntExtra(BUNDLE_DATA_POSITION, 0)

    }

    /**
     * Fallback categories, in the order values 3, 9, 11, 15, 8. It appends, so it runs only when
     * mTitles was not filled from the server.
     */
    private fun initTitleData() {
        val menuBean = InvoiceMenu.MenuBean()
        menuBean.label = "订场"
        menuBean.value = 3
        mTitles.add(menuBean)

        val menuBean2 = InvoiceMenu.MenuBean()
        menuBean2.label = "抢购"
        menuBean2.value = 9
        mTitles.add(menuBean2)

        val menuBean3 = InvoiceMenu.MenuBean()
        menuBean3.label = "旅游"
        menuBean3.value = 11
        mTitles.add(menuBean3)

        val menuBean4 = InvoiceMenu.MenuBean()
        menuBean4.label = "商城"
        menuBean4.value = 15
        mTitles.add(menuBean4)

        val menuBean5 = InvoiceMenu.MenuBean()
        menuBean5.label = "练习场"
        menuBean5.value = 8
        mTitles.add(menuBean5)
    }

    override fun initUI() {
        super.initUI()
        // Both callbacks end in loadTitleView, so no page or tab exists until this request
        // finishes one way or the other.
        val callBack: Observable<Response<InvoiceMenu>> = api.getInvoiceMenuList()
        sendHttpRequest(callBack, object : AbstractRequestCallback<InvoiceMenu>() {
            override fun onSuccess(res: InvoiceMenu?, msg: String?) {
                //设置titleName

                if (res?.menu?.isNotEmpty() == true) {
                    // Server order is kept, so tab positions follow the menu order as received.
                    mTitles.addAll(res!!.menu!!)
                } else {
                    initTitleData()
                }
                loadTitleView()
            }

            override fun onError(error: Throwable?) {
                super.onError(error)
                initTitleData()
                loadTitleView()
            }
        })


        // Each tap flips the filter, swaps the indicator image, then reloads only the current page
        // with the new value.
        mBinding.invoicingSed.setOnClickListener {
            if (!isClickSeeCompleted) {
                isClickSeeCompleted = true
                mBinding.ivSeeState.setBackgroundResource(R.mipmap.selected_see_invoicing)
            } else {
                isClickSeeCompleted = false
                mBinding.ivSeeState.setBackgroundResource(R.mipmap.unchecked_see_invoicing)
            }
            loadData()
        }
        mBinding.ivBack.setOnClickListener {
            finish()
        }
    }

    /**
     * Builds one fragment per known category value, wires the adapter and the tab strip, then
     * moves both to mPosition.
     */
    private fun loadTitleView() {
        for (menuPosition in 0 until mTitles.size) {
            // A value outside 3, 11, 15, 8 and 9 falls through with no page added.
            when (mTitles[menuPosition].value) {
                3 -> {
                    val bookingHistoryFragment = InvoicingBookingHistoryFragment.newInstance()
                    val bundle = Bundle()
                    // Arguments hold the filter as it is at build time and the category value;
                    // later changes reach the pages only through loadData.
                    bundle.putBoolean("param1", isClickSeeCompleted)
                    bundle.putInt("param2", mTitles[menuPosition].value)
                    bookingHistoryFragment.arguments = bundle
                    fragments.add(bookingHistoryFragment)
                }
                11 -> {
                    //旅游
                    val tourHistoryFragment = TourHistoryFragment.newInstance()
                    val bundle = Bundle()
                    bundle.putBoolean("param1", isClickSeeCompleted)
                    bundle.putInt("param2", mTitles[menuPosition].value)
                    tourHistoryFragment.arguments = bundle
                    fragments.add(tourHistoryFragment)
                }
                15 -> {
                    //商城
                    val invoicingMallHistoryFragment = InvoicingMallHistoryFragment.newInstance()
                    val bundle = Bundle()
                    bundle.putBoolean("param1", isClickSeeCompleted)
                    bundle.putInt("param2", mTitles[menuPosition].value)
                    invoicingMallHistoryFragment.arguments = bundle
                    fragments.add(invoicingMallHistoryFragment)
                }
                8 -> {
                    val invoicingBuyingHistoryFragment = InvoicingDrivingRangeHistoryFragment.newInstance()
                    val bundle = Bundle()
                    bundle.putBoolean("param1", isClickSeeCompleted)
                    bundle.putInt("param2", mTitles[menuPosition].value)
                    invoicingBuyingHistoryFragment.arguments = bundle
                    fragments.add(invoicingBuyingHistoryFragment)
                }
                9 -> {
                    //抢购
                    val invoicingBuyingHistoryFragment = InvoicingBuyingHistoryFragment.newInstance()
                    val bundle = Bundle()
                    bundle.putBoolean("param1", isClickSeeCompleted)
                    bundle.putInt("param2", mTitles[menuPosition].value)
                    invoicingBuyingHistoryFragment.arguments = bundle
                    fragments.add(invoicingBuyingHistoryFragment)
                }
            }
        }

        mBinding.viewPageHistory.adapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
            override fun getItemCount(): Int = fragments.size

            // Hands back the prebuilt instance from fragments rather than a new one, and records a
            // tag for the position.
            override fun createFragment(position: Int): Fragment {
                val tag = "fragment_tag_$position"
                Log.e("loadTitleView", "========tag:$tag")
                fragmentTags.put(position, tag)
                return fragments[position]
            }

        }

        // Setting the limit to the page count lets the pager attach every page, which is what
        // loadData depends on when it searches supportFragmentManager.fragments.
        mBinding.viewPageHistory.setOffscreenPageLimit(fragments.size)
        // Swiping is off, so the page changes only through tab selection, which also triggers
        // loadData.
        mBinding.viewPageHistory.setUserInputEnabled(false)

        // One tab per title; the text appearance calls run only on API 23 and later, where
        // setTextAppearance(int) exists.
        for (position in mTitles.indices) {
            val menu = mTitles[position].label
            val tabView = LayoutInflater.from(this@InvoicingHistoryActivity).inflate(R.layout.tab_item, null)
            val tabTextView: TextView = tabView.findViewById(R.id.tab_text)
            tabTextView.text = menu
            if (position == mPosition) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    tabTextView.setTextAppearance(R.style.TextViewStyleSelected)
                }
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    tabTextView.setTextAppearance(R.style.TextviewStyleNormal)
                }
            }

            // The inflated TextView itself becomes the custom view. findViewById(R.id.tab_text) on
            // it returns the view itself, because a view matches its own id. The first addTab
            // selects tab 0 before the listener below is attached, so no load fires for it.
            mBinding.tabInvoiceHistory.addTab(mBinding.tabInvoiceHistory.newTab().setCustomView(tabTextView))
        }
        // Selecting a tab restyles it, moves the pager and reloads. Reselecting only logs.
        mBinding.tabInvoiceHistory.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
                Log.d("InvoicingHistory:", "onTabReselected:${tab?.position}")
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if (tab?.customView != null) {
                    val tabBookingHistoryTextView: TextView = tab.customView!!.findViewById(R.id.tab_text)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        tabBookingHistoryTextView.setTextAppearance(R.style.TextviewStyleNormal)
                    }
                }
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                if (tab.customView != null) {
                    val tabBookingHistoryTextView: TextView = tab.customView!!.findViewById(R.id.tab_text)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        tabBookingHistoryTextView.setTextAppearance(R.style.TextViewStyleSelected)
                    }
                }
                Log.d("InvoicingHistory:", "onTabSelected :${tab.position}")
                mBinding.viewPageHistory.currentItem = tab.position
                loadData()
            }
        })


        // ViewPager2 clamps the item to the adapter's range, so an out-of-range mPosition lands on
        // the nearest page.
        mBinding.viewPageHistory.currentItem = mPosition

        // 选中初始位置对应的 Tab
        for (position in (mBinding.tabInvoiceHistory.tabCount - 1) downTo 0) {
            val tabAt = mBinding.tabInvoiceHistory.getTabAt(position)
            if (tabAt != null && position == mPosition) {
                mBinding.tabInvoiceHistory.selectTab(tabAt)
                if (tabAt.customView != null) {
                    val tabBookingHistoryTextView: TextView = tabAt.customView!!.findViewById(R.id.tab_text)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        tabBookingHistoryTextView.setTextAppearance(R.style.TextViewStyleSelected)
                    }
                }
                break
            }
        }

    }


    /**
     * Null for any position the adapter has not created yet.
     */
    private fun getFragmentTag(position: Int): String? {
        // 将Fragment按位置映射到其标记（标签）。
        return fragmentTags.get(position)
    }

    /**
     * Hides the content of every attached page, then reloads only the page type matching the title
     * at the pager's current index. When titles are empty or the index has no title, getOrNull
     * yields null and nothing is reloaded.
     */
    internal fun loadData() {
        // Only the pages the pager has added are reached, so a menu without some of the five
        // types, or in another order, still reloads the page of the selected tab.
        val pages = supportFragmentManager.fragments
        //初始化隐藏view
        pages.filterIsInstance<InvoicingBookingHistoryFragment>().forEach { it.goneView() }
        pages.filterIsInstance<InvoicingBuyingHistoryFragment>().forEach { it.goneView() }
        pages.filterIsInstance<TourHistoryFragment>().forEach { it.goneView() }
        pages.filterIsInstance<InvoicingMallHistoryFragment>().forEach { it.goneView() }
        pages.filterIsInstance<InvoicingDrivingRangeHistoryFragment>().forEach { it.goneView() }
        //加载数据
        when (mTitles.getOrNull(mBinding.viewPageHistory.currentItem)?.value) {
            3 -> pages.filterIsInstance<InvoicingBookingHistoryFragment>().forEach { it.loadInvoiceData(isClickSeeCompleted) }
            9 -> pages.filterIsInstance<InvoicingBuyingHistoryFragment>().forEach { it.loadInvoiceData(isClickSeeCompleted) }
            11 -> pages.filterIsInstance<TourHistoryFragment>().forEach { it.loadInvoiceData(isClickSeeCompleted) }
            15 -> pages.filterIsInstance<InvoicingMallHistoryFragment>().forEach { it.loadInvoiceData(isClickSeeCompleted) }
            8 -> pages.filterIsInstance<InvoicingDrivingRangeHistoryFragment>().forEach { it.loadInvoiceData(isClickSeeCompleted) }
        }
    }

    companion object {

        const val BUNDLE_DATA = "BUNDLE_DATA"
        private const val BUNDLE_IS_DIALOG = "BUNDLE_IS_DIALOG"
        const val BUNDLE_DATA_POSITION = "BUNDLE_DATA_POSITION"
        /**
         * 发票
         * @param context 上下文
         * @param position 加载数据的位置
         */
        @JvmStatic
        fun startActivity(context: Context, position: Int = 0, isDialog: Boolean = false) {
            // SINGLE_TOP together with CLEAR_TOP brings an existing instance in the task back to
            // the top instead of stacking a new one.
            val starter = Intent(context, InvoicingHistoryActivity::class.java)
            starter.putExtra(BUNDLE_IS_DIALOG, isDialog)
            starter.putExtra(BUNDLE_DATA_POSITION, position)
            starter.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            starter.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            context.startActivity(starter)
        }

        /**
         * No position extra is set, so initIntent falls back to the first tab.
         */
        fun getIntent(context: Context, isDialog: Boolean = false): Intent {
            val starter = Intent(context, InvoicingHistoryActivity::class.java)
            starter.putExtra(BUNDLE_IS_DIALOG, isDialog)
            starter.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            starter.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            return starter
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_invoicing_history
    }

    /**
     * Refreshes the visible page whenever the activity comes back into view, for example after the
     * invoice web detail closes.
     */
    override fun onRestart() {
        super.onRestart()
        Log.d("InvoicingHistory:", "==========onRestart")
        loadData()
    }

    /**
     * Sends the order number, the invoice id and 0. On success it shows a toast and reloads, so
     * the cancelled entry's state updates on the current page.
     */
    private fun onCancel(bean: InvoicingHistoryBean) {
        val callBack = api.invoiceCancel(bean.order_no, bean.id, 0)
        sendHttpRequest(callBack, object : AbstractRequestCallback<List<String>>(this) {
            override fun onSuccess(data: List<String>?, msg: String?) {
                super.onSuccess(data, msg)
                "取消申请发票成功".toast(1)
                loadData()
            }
        })
    }

    /**
     * 取消发票申请，或联系客服
     */
    override fun onFragmentInteraction(bean: InvoicingHistoryBean) {
        // State 1 asks for confirmation before cancelling; any other state opens customer service
        // for the order. The dialog's onCancelClick runs the cancel request, and onSubmitClick
        // does nothing.
        if (bean.state == 1) {
            val contentString: String =
                "本次取消申请包含 ${bean.order_number} 笔订单\n您确认取消吗？"
            DialogUtil.showInvoiceTipsDialog(
                this@InvoicingHistoryActivity, contentString.toString(), bean.order_number,
                object : DialogUtil.DialogListener {
                    override fun onCancelClick() {
                        onCancel(bean)
                    }

                    override fun onSubmitClick() {

                    }
                })
        } else {
            // Maps the order type derived from the order number to a service parameter; for
            // example type "11" gives "21", and any unlisted type gives "27".
            val telType = when (OrderType.getOrderTypeBy(bean.order_no)) {
                "03" -> "8"
                "11" -> "21"
                "08" -> "42"
                "09" -> "16"
                else -> "27"
            }
            if (telType == "15") {
                CustomerServiceManager.showServiceDialog(
                    this@InvoicingHistoryActivity, Constant.MALL_MAJOR_TEL, null, ServiceUrlBean.buildParam(telType, bean.order_no)
                )
            } else {
                CustomerServiceManager.showServiceDialog(
                    this@InvoicingHistoryActivity, null, null, ServiceUrlBean.buildParam(telType, bean.order_no)
                )
            }
        }
    }

    /**
     * Appends invoice=<id> to the detail link and opens it in the shared web activity.
     */
    override fun onJumpWebView(bean: InvoicingHistoryBean) {
        val uri = Uri.parse(Constant.LINK_INVOICE_DETAIL).buildUpon()
                .appendQueryParameter("invoice", bean.id.toString())
                .build().toString()
        BaseWebActivity.startActivity(this, uri)
    }


}
