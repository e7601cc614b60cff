/*
 * Hosts the mall's four tabs (home, category/service, cart, orders) in one container,
 * R.id.content. Each tab fragment is created the first time it is selected, then only hidden or
 * shown, one transaction per switch. Cart and orders need a passed login check when their tab is
 * tapped. The home fragment reports its background colour through onBackgroundChange, which tints
 * the toolbar and status bar only while home is showing, and the last colour is replayed when home
 * is selected again. startActivity sets CLEAR_TOP and SINGLE_TOP, so a running instance gets the
 * new tab through onNewIntent.
 */
package com.sysatix.feature.mall

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentTransaction

import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.core.base.BaseActivity
import com.sysatix.core.extension.getCompatColor
import com.sysatix.core.extension.gone
import com.sysatix.core.extension.visible
import com.sysatix.feature.common.VoucherActivity
import com.sysatix.feature.common.dialog.MallNavMenuDialog
import com.sysatix.feature.login.LoginMainActivity
import com.sysatix.feature.mine.CollectActivity
import com.sysatix.feature.mine.MessageCategoryActivity
import com.sysatix.utils.HolidayHelper
import com.sysatix.utils.KeyboardUtils
import com.sysatix.utils.SoftKeyBoardListener
import com.sysatix.utils.UiTools
import com.sysatix.widget.CustomButtonView

class MallMainActivity : BaseActivity(), MallMainFragment.OnBackgroundChangeListener {
    /**
     * Any value outside 1..4 matches no branch in setTabSelected, so every fragment is hidden and
     * no tab is checked.
     */
    private var mTabPosition = TAB_MAIN

    override fun initIntentData(intent: Intent) {
        super.initIntentData(intent)
        mTabPosition = intent.getIntExtra(BUNDLE_TAB_POSITION, TAB_MAIN) //tab选项
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A tab arriving by intent is applied directly, so cart and orders chosen this way skip
        // the login check that tab taps perform.
        if (null != intent) {
            mTabPosition = intent.getIntExtra(BUNDLE_TAB_POSITION, TAB_MAIN) //指定tab选项
            setTabSelected(mTabPosition)
        }
    }

    /**
     * Each stays null until its tab is first selected, and is then reused for the life of the
     * activity.
     */
    private var mMallMainFragment: MallMainFragment? = null
    private var mMallCustomerServiceFragment: MallCustomerServiceFragment? = null
    private var mMallCartFragment: MallCartFragment? = null
    private var mMallOrderListFragment: MallOrderListFragment? = null

    override fun initWidget(mainContent: View) { //用于初始化View
        super.initWidget(mainContent)

        // Only the selected-state icons and colour are swapped to the pink variants; unselected
        // appearance is unchanged.
        if (HolidayHelper.isDoubleEleven()) {
            findViewById<CustomButtonView>(R.id.tab_main).setSelectedIconResId(R.mipmap.ic_tab_home_selected_11)
            findViewById<CustomButtonView>(R.id.tab_service).setSelectedIconResId(R.mipmap.ic_tab_service_selected_11)
            findViewById<CustomButtonView>(R.id.tab_cart).setSelectedIconResId(R.mipmap.ic_tab_cart_selected_11)
            findViewById<CustomButtonView>(R.id.tab_order).setSelectedIconResId(R.mipmap.ic_tab_order_selected_11)
            findViewById<CustomButtonView>(R.id.tab_main).setSelectedColor(getCompatColor(R.color.c_pink))
            findViewById<CustomButtonView>(R.id.tab_service).setSelectedColor(getCompatColor(R.color.c_pink))
            findViewById<CustomButtonView>(R.id.tab_order).setSelectedColor(getCompatColor(R.color.c_pink))
            findViewById<CustomButtonView>(R.id.tab_cart).setSelectedColor(getCompatColor(R.color.c_pink))
        }

        findViewById<CustomButtonView>(R.id.tab_main).setOnClickListener(DotOnclickListener.getDotOnclickListener {
            setTabSelected(TAB_MAIN)
        })
        findViewById<CustomButtonView>(R.id.tab_service).setOnClickListener(DotOnclickListener.getDotOnclickListener {
            setTabSelected(TAB_CATEGORY)
        })
        findViewById<CustomButtonView>(R.id.tab_cart).setOnClickListener(DotOnclickListener.getDotOnclickListener {
            // The tab changes only on RESULT_OK; otherwise the current tab and its checked state
            // stay as they were.
            LoginMainActivity.checkForLogin(this) { _, resultCode, _ ->
                if (Activity.RESULT_OK == resultCode) {
                    setTabSelected(TAB_CART)
                }
            }
        })
        findViewById<CustomButtonView>(R.id.tab_order).setOnClickListener(DotOnclickListener.getDotOnclickListener {
            LoginMainActivity.checkForLogin(this) { _, resultCode, _ ->
                if (Activity.RESULT_OK == resultCode) {
                    setTabSelected(TAB_ORDER)
                }
            }
        })

        // Applies the tab read from the launch intent, defaulting to TAB_MAIN.
        setTabSelected(mTabPosition)

        // 订阅事件
        observerEvent("jump_mall_home") { setTabSelected(TAB_MAIN) }

        // When the keyboard hides, the focused EditText loses focus so its cursor goes away;
        // keyboard show needs no handling.
        SoftKeyBoardListener.setListener(this, object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            override fun keyBoardShow(height: Int) {
            }

            override fun keyBoardHide() {
                if (currentFocus is EditText) {
                    (currentFocus as EditText).clearFocus()
                }
            }
        })
    }

    /**
     * Fragments not yet created are skipped. Hiding everything before showing the target keeps
     * exactly one tab fragment visible.
     */
    private fun hideAll(transaction: FragmentTransaction) {
        mMallMainFragment?.let { transaction.hide(it) }
        mMallCustomerServiceFragment?.let { transaction.hide(it) }
        mMallCartFragment?.let { transaction.hide(it) }
        mMallOrderListFragment?.let { transaction.hide(it) }
    }

    private fun setTabSelected(position: Int) {
        // Colour callbacks are disabled first so a tab other than home is never tinted, and only
        // the TAB_MAIN branch turns them back on.
        mEnableChangeColor = false
        val transaction = supportFragmentManager.beginTransaction() //调用 FragmentManager 的 beginTransaction() 方法来开启一个事务
        hideAll(transaction)//隐藏掉所有 Fragment，防止重叠
        clearTabSelected()
        when (position) {
            TAB_MAIN -> {//默认加载首页
                mViewToolbar.visible()
                mEnableChangeColor = true
                // The flag is set on the line above so this replay takes effect. For example, if
                // home last reported red and the user went to cart and back, red is applied again;
                // if nothing was reported, white gives the default header.
                onBackgroundChange(mHistoryThemColor)//根据之前是否设置过背景颜色变换顶部栏的主题
                mBaseDivider.gone()
                setTitle("铁马精品")
                if (null == mMallMainFragment) {
                    mMallMainFragment = MallMainFragment()
                    // The listener is attached before the fragment is added so its first colour
                    // report reaches this activity.
                    mMallMainFragment!!.setOnBackgroundChangeListener(this)
                    transaction.add(R.id.content, mMallMainFragment!!, "tag_main")//调用事务的 add() 方法往 FragmentTransaction 事务中添加一个 Fragment
                } else {
                    transaction.show(mMallMainFragment!!)//如果之前添加过的话 直接显示 Fragment
                }
                findViewById<CustomButtonView>(R.id.tab_main).isChecked = true
            }
            TAB_CATEGORY -> {//商品分类 客服
                // The toolbar is hidden here, yet the title and the default white status-bar theme
                // are still set, so the bar matches on return to other tabs.
                mViewToolbar.gone()
                setTitle("商品分类")
                mBaseDivider.gone()//隐藏掉分类页面的分隔线
                if (null == mMallCustomerServiceFragment) {
                    mMallCustomerServiceFragment = MallCustomerServiceFragment()
                    transaction.add(R.id.content, mMallCustomerServiceFragment!!, "tag_category")
                } else {
                    transaction.show(mMallCustomerServiceFragment!!)
                }
                findViewById<CustomButtonView>(R.id.tab_service).isChecked = true
                setDefaultHeaderThem()
            }
            TAB_CART -> {//购物车 登录后才能进
                mViewToolbar.visible()
                setTitle("购物车")
                mBaseDivider.visible()
                if (null == mMallCartFragment) {
                    mMallCartFragment = MallCartFragment()
                    transaction.add(R.id.content, mMallCartFragment!!, "tag_cart")
                } else {
                    transaction.show(mMallCartFragment!!)
                }
                findViewById<CustomButtonView>(R.id.tab_cart).isChecked = true
                setDefaultHeaderThem()
            }
            TAB_ORDER -> {//订单
                mViewToolbar.visible()
                setTitle("商城订单")
                mBaseDivider.visible()
                if (null == mMallOrderListFragment) {
                    mMallOrderListFragment = MallOrderListFragment()
                    transaction.add(R.id.content, mMallOrderListFragment!!, "tag_order")
                } else {
                    transaction.show(mMallOrderListFragment!!)
                }
                // Requests an order-list refresh every time this tab is selected, including the
                // first time.
                sentPageRefresh(MallOrderListFragment::class.java)//调用了工具方法：通知页面刷新

                findViewById<CustomButtonView>(R.id.tab_order).isChecked = true
                setDefaultHeaderThem()
            }
        }

        // Unlike commit, this does not throw when state has already been saved, for example when a
        // tab switch comes from a login callback.
        transaction.commitAllowingStateLoss() //所有的操作完成之后在最后需要调用 commit() / commitAllowingStateLoss()方法提交事物
    }

    private fun clearTabSelected() {
        findViewById<CustomButtonView>(R.id.tab_main).isChecked = false
        findViewById<CustomButtonView>(R.id.tab_service).isChecked = false
        findViewById<CustomButtonView>(R.id.tab_cart).isChecked = false
        findViewById<CustomButtonView>(R.id.tab_order).isChecked = false
    }

    /**
     * Stays null until initToolbarMenu runs; the ?. calls that use it then skip the icon change.
     */
    private var mMenuText: TextView? = null

    override fun initToolbarMenu(tvBaseMenu: TextView) {
        this.mMenuText = tvBaseMenu
        // Tapping the menu opens a popup listing the mall_home_nav_menu strings, anchored to the
        // menu view and shifted 40 px right and 15 px up.
        UiTools.setupToolbarMenu(tvBaseMenu, 0, R.mipmap.ic_nav_more) {
            val rv = MallNavMenuDialog(
                context = this,
                data = this.resources.getStringArray(R.array.mall_home_nav_menu)
                    .toMutableList(),
                listener = { dialog, position ->
                    LoginMainActivity.checkForLogin(this) { _, resultCode, _ ->
                        if (RESULT_OK == resultCode) {
                            // Indices map to messages (0), collections with argument 1 (1) and
                            // vouchers (2); any other index opens nothing.
                            when (position) {
                                0 -> {
                                    MessageCategoryActivity.startActivity(this)
                                }
                                1 -> {
                                    CollectActivity.startActivity(this, 1)
                                }
                                2 -> {
                                    VoucherActivity.startActivity(this)
                                }
                            }

                        }
                        // Runs inside the login callback, so the dialog closes once login returns,
                        // whatever the result.
                        dialog.dismiss()
                    }
                })
            XPopup.Builder(this)
                .atView(tvBaseMenu)
                .offsetX(40)
                .offsetY(-15)
                .asCustom(rv)
                .show()
        }
    }

    /**
     * True only while the home tab is selected; it gates whether reported colours are applied.
     */
    private var mEnableChangeColor = false

    override fun onBackgroundChange(color: Int) {
        // The colour is recorded even when disabled, so home can reapply it when selected again.
        mHistoryThemColor = color
        if (!mEnableChangeColor) {
            return
        }
        // The match is exact: only pure white gives the default dark-on-white header, and any
        // other colour, even near-white, gets white title and icons on that colour.
        if (color == Color.WHITE) {
            setDefaultHeaderThem()
        } else {
            mViewToolbar.setBackgroundColor(color)
            mViewToolbar.setNavigationIcon(R.mipmap.ic_back_white)
            mMenuText?.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_menu_more_white, 0, 0, 0)
            mBaseTitle.setTextColor(Color.WHITE)
            ImmersionBar.with(this)
                .navigationBarEnable(false)
                .statusBarColorInt(color)
                .statusBarDarkFont(false)
                .fitsSystemWindows(true, R.color.c_page_bg)
                .init()
        }

    }

    /**
     * 设置默认的顶部菜单状态
     */
    private fun setDefaultHeaderThem() {
        // Restores the light header: white toolbar and status bar, dark title, dark back and menu
        // icons, dark status-bar text.
        mViewToolbar.setBackgroundColor(Color.WHITE)
        mBaseTitle.setTextColor(ContextCompat.getColor(mContext, R.color.c_dark))
        mMenuText?.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_nav_more, 0, 0, 0)
        mViewToolbar.setNavigationIcon(R.mipmap.ic_back)
        ImmersionBar.with(this)
            .navigationBarEnable(false)
            .statusBarColorInt(Color.WHITE)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true, R.color.c_page_bg)
            .init()
    }

    /**
     * Starts white, so the first time home is selected it gets the default header.
     */
    private var mHistoryThemColor: Int = Color.WHITE

    /**
     * Neither calls super, so these methods write and read no view or fragment state in the
     * bundle.
     */
    override fun onSaveInstanceState(outState: Bundle) {}
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {}

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean { //点击空白区域 让软键盘收起，并且光标离开EditText
        // Only ACTION_DOWN is checked; the event is always passed on, so a tap that hides the
        // keyboard still reaches its target.
        if (ev!!.action == MotionEvent.ACTION_DOWN) {
            if (KeyboardUtils.isShouldHideKeyboard(currentFocus, ev)) {
                KeyboardUtils.hideKeyboard(this)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun getLayoutId(): Int = R.layout.activity_mall_main
    override fun getBaseTitle(): Int = R.string.mall_name

    companion object {
        private const val BUNDLE_TAB_POSITION = "tab_position"

        /**
         * These values are the cases in setTabSelected and the values expected in the tab_position
         * extra.
         */
        const val TAB_MAIN = 1
        const val TAB_CATEGORY = 2
        const val TAB_CART = 3
        const val TAB_ORDER = 4

        fun startActivity(context: Context, tabPosition: Int = TAB_MAIN) { //商城activity
            Intent(context, MallMainActivity::class.java).apply {
                putExtra(BUNDLE_TAB_POSITION, tabPosition)
                // Assignment replaces any earlier flags; SINGLE_TOP is then added so an existing
                // instance on top is reused rather than recreated.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }.let {
                context.startActivity(it)
            }
        }
    }
}
