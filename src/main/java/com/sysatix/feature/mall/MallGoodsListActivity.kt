/*
 * Lets the user search for mall goods and browse them, holding a search-history fragment and a
 * goods-list fragment in one container and showing only one at a time. The launch extras are read
 * once and decide which fragment shows first and what is echoed in the search bar. Every search,
 * whether typed or picked from history, is saved to history and then sent to the server to check
 * whether the word is a special command. Only if no command takes over does the goods-list
 * fragment run the search. A pop-up menu leads to other screens, some of them only after a login.
 */
package com.sysatix.feature.mall

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import com.lxj.xpopup.XPopup
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.BaseActivity
import com.sysatix.core.extension.isTrue
import com.sysatix.entity.AdExtras
import com.sysatix.feature.MainActivity
import com.sysatix.feature.common.VoucherActivity
import com.sysatix.feature.common.dialog.MallNavMenuDialog
import com.sysatix.feature.login.LoginMainActivity
import com.sysatix.feature.mine.CollectActivity
import com.sysatix.feature.mine.MessageCategoryActivity
import com.sysatix.feature.push.strategy.MessageStrategyManager
import com.sysatix.widget.MallSearchView

class MallGoodsListActivity : BaseActivity() {

    private lateinit var mSearchHistoryFragment: MallSearchHistoryFragment
    private lateinit var mGoodsListFragment: MallGoodsListFragment

    private var mCategoryId: String? = null
    private var mSearchBoxText: String? = null
    private var mGoodsIds: String? = null
    private var mVoucherTips: String? = null
    private var mVoucherId: String? = null
    private var mKeyword: String? = null
    /**
     * Holds the in-results search flag as a string, defaulting to "F", and is read only through
     * isTrue.
     */
    private var mSecondarySearch: String = "F"
    private var mBrandId: String? = null//品牌专区的品牌id
    private var mIsSecondClassification: Boolean = false//是否是其它分类(mCategoryId)

    companion object {

        //分类id
        const val BUNDLE_CATEGORY_ID = "categoryId"
        //搜索框搜索文本
        const val BUNDLE_FAKE_SEARCH_TEXT = "fake_search_text"

        //商品ids
        const val BUNDLE_GOODS_IDS = "bundle_goods_ids"
        //商品对应的代金券id
        const val BUNDLE_VOUCHER_ID = "voucher_id"
        //商品对应的代金券标签
        const val BUNDLE_VOUCHER_TIPS = "bundle_voucher_tips"

        //商品关键字
        const val BUNDLE_KEYWORD = "bundle_keyword"
        //在结果中搜索
        const val BUNDLE_SECONDARY_SEARCH = "bundle_secondary_search"
        //品牌专区使用，查询该品牌下的商品
        const val BUNDLE_BRAND_ID = "brand_id"
        //是否是其它分类
        const val BUNDLE_IS_SECOND_CLASSIFICATION = "is_second_classification"

        /**
         * Puts every extra, nulls included, into the intent. Because secondarySearch is non-null
         * with a default of "F", the intent always carries that extra, which initIntentData relies
         * on.
         */
        fun startActivity(
            context: Context,
            categoryId: String? = null,
            fakeSearchText: String? = null,
            goodsIds: String? = null,
            voucherTips: String? = null,
            keyword: String? = null,
            secondarySearch: String = "F",
            brandIds: String? = null,
            isSecondClassification: Boolean = false,
            voucherId: String? = null,
        ) {
            val intent = Intent(context, MallGoodsListActivity::class.java)
            intent.putExtra(BUNDLE_CATEGORY_ID, categoryId)
            intent.putExtra(BUNDLE_FAKE_SEARCH_TEXT, fakeSearchText)
            intent.putExtra(BUNDLE_GOODS_IDS, goodsIds)
            intent.putExtra(BUNDLE_VOUCHER_TIPS, voucherTips)
            intent.putExtra(BUNDLE_KEYWORD, keyword)
            intent.putExtra(BUNDLE_SECONDARY_SEARCH, secondarySearch)
            intent.putExtra(BUNDLE_BRAND_ID, brandIds)
            intent.putExtra(BUNDLE_IS_SECOND_CLASSIFICATION, isSecondClassification)
            intent.putExtra(BUNDLE_VOUCHER_ID, voucherId)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_mall_goods_list

    override fun getBaseTitle(): Int = 0

    override fun initIntentData(intent: Intent) {
        super.initIntentData(intent)

        mCategoryId = intent.getStringExtra(BUNDLE_CATEGORY_ID)
        mSearchBoxText = intent.getStringExtra(BUNDLE_FAKE_SEARCH_TEXT)
        mGoodsIds = intent.getStringExtra(BUNDLE_GOODS_IDS)
        mVoucherTips = intent.getStringExtra(BUNDLE_VOUCHER_TIPS)
        mKeyword = intent.getStringExtra(BUNDLE_KEYWORD)
        // Assumes the extra is present; an intent built without going through startActivity and
        // missing it throws a NullPointerException here.
        mSecondarySearch = intent.getStringExtra(BUNDLE_SECONDARY_SEARCH)!!
        mBrandId = intent.getStringExtra(BUNDLE_BRAND_ID)
        mIsSecondClassification = intent.getBooleanExtra(BUNDLE_IS_SECOND_CLASSIFICATION, false)
        mVoucherId = intent.getStringExtra(BUNDLE_VOUCHER_ID)
    }

    override fun initWidget(mainContent: View) {
        super.initWidget(mainContent)

        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            onBackPressed()
        }

        //搜索历史Fragment
        mSearchHistoryFragment = MallSearchHistoryFragment.getInstance()
        //点击搜索历史记录后的回调
        mSearchHistoryFragment.setHistoryItemClickListener { adapter, _, position ->
            //查询特殊关键字
            querySpecialKeyword(adapter.getItem(position) as String)
        }

        //商品列表Fragment
        mGoodsListFragment =
            MallGoodsListFragment.getInstance(
                mCategoryId,
                mGoodsIds,
                mVoucherTips,
                mKeyword,
                mSecondarySearch,
                mBrandId,
                mSearchBoxText,
                mIsSecondClassification,
                mVoucherId,
            )
        //依次把搜索历史Fragment和商品列表Fragment加入到Fragment Manager中
        val transaction = supportFragmentManager.beginTransaction()
        // Removes any fragment already attached to the container, such as one the fragment manager
        // restored after recreation, in the same transaction. This keeps only the two new
        // instances there, so show and hide act on the fragments the fields point to.
        supportFragmentManager.fragments.filter { it.id == R.id.fl_mall_container }.forEach { transaction.remove(it) }
        transaction.add(R.id.fl_mall_container, mSearchHistoryFragment)
        transaction.add(R.id.fl_mall_container, mGoodsListFragment).commitAllowingStateLoss()

        //根据从intent中获取到的参数，判断显示搜索历史Fragment还是显示商品列表Fragment
        //全部为空，默认显示搜索历史Fragment
        if (
            mCategoryId.isNullOrEmpty()
            && mGoodsIds.isNullOrEmpty()
            && mKeyword.isNullOrEmpty()
            && mBrandId.isNullOrEmpty()
            && mVoucherId.isNullOrEmpty()
            && mSearchBoxText.isNullOrEmpty()
        ) {
            //默认显示搜索历史页
            showSearchHistoryFragment()
            //显示搜索输入框
            findViewById<MallSearchView>(R.id.search_view).showSearchView()
        }
        //其它情况，显示商品列表Fragment
        else {
            //显示商品列表页
            showGoodsListFragment()
            //根据intent中传入的参数(mKeyword,mSearchBoxText)回显搜索词
            when {
                // A keyword takes priority over the search-box text when both are set.
                !mKeyword.isNullOrEmpty() -> {
                    findViewById<MallSearchView>(R.id.search_view).showKeywordView(mKeyword!!)
                }
                !mSearchBoxText.isNullOrEmpty() -> {
                    findViewById<MallSearchView>(R.id.search_view).showKeywordView(mSearchBoxText!!)
                }
            }
        }

        // Runs after the branch above, so the in-results hint is set whichever fragment is shown.
        if (isTrue(mSecondarySearch)) {
            findViewById<MallSearchView>(R.id.search_view).setSearchKeywordHint("在结果中搜索")
        }

        findViewById<MallSearchView>(R.id.search_view).setSearchCallback(object :
            MallSearchView.SearchCallback {
            // Typed searches take the same path as history clicks, so both are saved and checked
            // for special commands.
            override fun onSearch(keyword: String) {
                querySpecialKeyword(keyword)
            }

            override fun onShowSearch() {
                //通知展示搜索历史
                showSearchHistoryFragment()
            }
        })

        findViewById<ImageView>(R.id.iv_more_menu).setOnClickListener {
            showMoreMenu(it)
        }
    }

    /**
     * 查询服务端查询关键字是否是特殊指令
     * 若是就执行对应的指令
     */
    private fun querySpecialKeyword(keyword: String) {
        //保存搜索词到搜索历史记录
        mSearchHistoryFragment.saveKeywordToHistory(keyword)
        //去联系服务器判断关键字是否是命令
        //开始根据关键字去搜索商品列表，并通知搜索结果Fragment
        sendHttpRequest(//是否是搜索特殊词汇api
            api.mallGoodsSpecialKeyword(keyword), object : AbstractRequestCallback<AdExtras>(this) {
                // A null body means a plain search. A non-null body is passed to
                // MessageStrategyManager, and this screen finishes only when that call returns
                // true. Otherwise the keyword is searched normally.
                override fun onSuccess(res: AdExtras?, msg: String?) {
                    super.onSuccess(res, msg)
                    //数据为空，说明是普通搜索
                    if (res == null) {
                        startSearch(keyword)
                    }
                    //数据不为空，说明可能是特殊词汇搜索也可能是普通搜索
                    else {
                        if (MessageStrategyManager.handleMessage(this@MallGoodsListActivity, res)) {
                            finish()
                        } else {
                            startSearch(keyword)
                        }
                    }
                }

                // A business error also falls back to a normal search. Other failure kinds are
                // left to the base callback.
                override fun onBizErr(errorCode: String?, errorMsg: String?) {
                    startSearch(keyword)
                }
            })
    }

    /**
     * Updates the search bar first, then makes the list visible, then asks the list fragment to
     * search. This order leaves the shown keyword, the visible fragment and the results in step.
     */
    fun startSearch(keyword: String) {
        //展示搜索结果页
        findViewById<MallSearchView>(R.id.search_view).showKeywordView(keyword)
        //指定商品列表Fragment进行搜索
        showGoodsListFragment()
        mGoodsListFragment.onSearch(keyword)
    }

    /**
     * Loads the first page even when the history fragment is the one on show. The lateinit field
     * must already be set by initWidget, or this throws.
     */
    override fun initData() {
        super.initData()
        //初始获取商品列表
        mGoodsListFragment.getGoodsList(0)
    }

    /**
     * 显示搜索历史
     */
    private fun showSearchHistoryFragment() {
        // Commits right away so the fragment's visibility has changed by the time this method
        // returns to its caller.
        supportFragmentManager.beginTransaction().run {
            //显示搜索历史Fragment
            show(mSearchHistoryFragment)
            //隐藏商品列表Fragment
            hide(mGoodsListFragment)
            commitNowAllowingStateLoss()
        }
    }

    /**
     * 显示商品列表
     */
    private fun showGoodsListFragment() {
        supportFragmentManager.beginTransaction().run {
            //隐藏搜索历史Fragment
            hide(mSearchHistoryFragment)
            //显示商品列表Fragment
            show(mGoodsListFragment)

            // Same immediate commit as the history case, so startSearch calls onSearch on a
            // fragment that is already shown.
            commitNowAllowingStateLoss()
        }
    }

    /**
     * Menu entries come from a string array, and the position clicked picks the target. Positions
     * 0 and 1 open at once, while 2 to 5 go through the login check and open only on RESULT_OK.
     * Any position, even an unmatched one, dismisses the menu.
     */
    private fun showMoreMenu(anchorView: View) {
        val menuIds = resources.getStringArray(R.array.mall_goods_detail_nav_menu).toMutableList()
        val navMenuDialog = MallNavMenuDialog(this, menuIds) { view, idx ->
            when (idx) {
                0 -> {
                    MainActivity.startActivity(this)
                }
                1 -> {
                    MallMainActivity.startActivity(this)
                }
                2 -> {
                    LoginMainActivity.checkForLogin(this) { _, resultCode, _ ->
                        if (Activity.RESULT_OK == resultCode) {
                            MallMainActivity.startActivity(this, 4)
                        }
                    }
                }
                3 -> {
                    LoginMainActivity.checkForLogin(this) { _, resultCode, _ ->
                        if (Activity.RESULT_OK == resultCode) {
                            MessageCategoryActivity.startActivity(this)
                        }
                    }
                }
                4 -> {
                    LoginMainActivity.checkForLogin(this) { _, resultCode, _ ->
                        if (Activity.RESULT_OK == resultCode) {
                            CollectActivity.startActivity(this, 1)
                        }
                    }
                }
                5 -> {
                    LoginMainActivity.checkForLogin(this) { _, resultCode, _ ->
                        if (Activity.RESULT_OK == resultCode) {
                            VoucherActivity.startActivity(this)
                        }
                    }
                }
            }
            view.dismiss()
        }
        // Anchors the pop-up to the tapped more button, shifted by fixed pixel offsets.
        XPopup.Builder(this)
            .atView(anchorView)
            .offsetX(40)
            .offsetY(-15)
            .asCustom(navMenuDialog).show()
    }

    /**
     * The layout has its own back button wired in initWidget instead of the base toolbar.
     */
    override fun needToolbar(viewToolbar: Toolbar) = false
}
