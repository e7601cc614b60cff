/*
 * Shows a paged goods search result list and rebuilds it whenever any filter changes.
 * initArguments picks a search mode from the arguments: brand, first- or second-level category, or
 * keyword. The sort buttons, the filter activity result, the category popup, the brand strip and
 * the category strip all write the shared filter fields (mCategoryId, mBrandIds, prices, mSort,
 * flags). Each of them then calls getGoodsList(0) to reload from the start. A first-page load also
 * fetches the brand and category options, but only while isNeedRequestFilterOption is set;
 * onSearch resets the state and sets that flag again. updateFilterState recomputes the highlight
 * of the filter and category controls from the same fields.
 */
package com.sysatix.feature.mall

import android.app.Activity
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.lxj.xpopup.util.XPopupUtils
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.BaseFragment
import com.sysatix.core.extension.gone
import com.sysatix.core.extension.show
import com.sysatix.entity.MallCategoryBean
import com.sysatix.entity.MallFilterBundle
import com.sysatix.entity.resbody.MallBrandBean
import com.sysatix.entity.resbody.MallBrandResBody
import com.sysatix.entity.resbody.MallCategorySearchRes
import com.sysatix.feature.mall.adapter.MallBrandAdapter
import com.sysatix.feature.mall.adapter.MallCategoryAdapter
import com.sysatix.feature.mall.adapter.MallGoodsAdapter
import com.sysatix.feature.mall.dialog.MallCategoryFilterDialog
import com.sysatix.utils.AvoidOnResult
import com.sysatix.utils.ListUtils
import com.sysatix.utils.ScreenUtils
import com.sysatix.widget.itemdecoration.MallBrandDecoration
import com.sysatix.widget.itemdecoration.MallGoodsGridItemDecoration
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import kotlinx.android.synthetic.main.fragment_mall_goods_list.*

class MallGoodsListFragment : BaseFragment() {

    private var mVoucherId: String? = null       // 凭证ID
    private var mKeyWord: String? = null         // 搜索关键字
    private var mGoodsIds: String? = null        // 凭证支持的商品 Id
    var mVoucherTips: String? = null       // 凭证提示
    // Set from the arguments in initArguments and forced to the keyword type by onSearch. It
    // decides whether the category selector shows, whether brands are fetched, and which filter
    // values count as active in updateFilterState.
    var mSearchType = 0         // 搜索方式 0-自定义搜索框，1-相关品牌，2-一级品类，3-二级品类
    var mCategoryId: String? = null       // 品类ID
    // Adds up dy from every scroll event and is not reset in this class; it is used only to decide
    // when the back-to-top button appears.
    var mScrollYDistance = 0    // 滚动距离
    // initArguments reads this with !!, so the arguments must contain the key; getInstance always
    // writes it, with "F" as the default.
    private var mSecondarySearch = "F"   // 是否二次搜索
    private var mBrandIds: String? = null        // 品牌ID
    private var mGoodBrands: ArrayList<MallBrandBean> = arrayListOf()
    private var mMinPrice: String? = null        // 最低价
    private var mMaxPrice: String? = null        // 最高价
    // Holds one of "default", "price_asc" or "price_desc", as set by the two sort click handlers,
    // and is sent as the sort parameter of the goods request.
    private var mSort = "default"       // 排序方式
    private var isTile = true       //是否平铺展示，否则列表
    private var isNewGoods = false  //是否新品上线
    private var isBestDiscount = false  //是否优选特惠
    private var isExpandBrand = false  //是否展开品牌
    private var mSearchBoxText: String? = null   //搜索框展示文字

    var mCategoryData: MutableList<MallCategoryBean> = arrayListOf()
    // Limits the brand and category option requests to the first page of a search; getGoodsList
    // clears it, and onSearch sets it again for a new keyword.
    private var isNeedRequestFilterOption = true
    var dialogExpandData: ArrayList<String> = arrayListOf() //缓存数据，重新打开菜单，品类会展示保存的打开状态
    // mallCategorySearch appends the first two category ids to this cache and to dialogExpandData
    // on every success, without clearing either list first.
    private var filterExpandData: ArrayList<String> = arrayListOf() //筛选框品类展开缓存

    companion object {
        const val SEARCH_TYPE_KEY_WORD = 0      // 搜索关键字
        const val SEARCH_TYPE_BRAND = 1         // 品牌ID
        const val SEARCH_TYPE_FIRST_CLASSIFICATION = 2  // 分类ID
        const val SEARCH_TYPE_SECONDARY_CLASSIFICATION = 3 // 分类ID

        // The bundle keys written here must match the ones initArguments reads back; any argument
        // left null is stored as null and read back as null.
        fun getInstance(
            categoryId: String? = null, goodsIds: String? = null, voucherTips: String? = null, keyword: String? = null,
            secondarySearch: String = "F", brandId: String? = null, searchBoxText: String? = null, isSecondClassification: Boolean = false, voucherId: String? = null
        ): MallGoodsListFragment {
            val bundle = Bundle()
            val fragment = MallGoodsListFragment()
            bundle.putString("categoryId", categoryId)
            bundle.putString("bundle_goods_ids", goodsIds)
            bundle.putString("bundle_voucher_tips", voucherTips)
            bundle.putString("bundle_keyword", keyword)
            bundle.putString("bundle_secondary_search", secondarySearch)
            bundle.putString("brand_id", brandId)
            bundle.putString("fake_search_text", searchBoxText)
            bundle.putBoolean("is_second_classification", isSecondClassification)
            bundle.putString("voucher_id", voucherId)
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var gridItemDecoration: RecyclerView.ItemDecoration
    private lateinit var tileItemDecoration: RecyclerView.ItemDecoration
    internal lateinit var mGoodsAdapter: MallGoodsAdapter
    private lateinit var mBrandAdapter: MallBrandAdapter
    private var mCategoryAdapter: MallCategoryAdapter? = null

    // Remembers the category id the page was opened with in a combined brand/category search, so
    // the handlers can restore it when the user clears the category selection.
    private var mSourceCategoryId: String = ""  //筛选品类id

    override fun getLayoutId(): Int = R.layout.fragment_mall_goods_list

    // The search type follows a precedence order: a non-empty brand id wins over a category id,
    // and the keyword type is the fallback. For example, brand "12" with category "5" gives the
    // brand type, while category "5" alone with the second-level flag gives the
    // secondary-classification type.
    override fun initArguments(bundle: Bundle) {
        super.initArguments(bundle)
        mCategoryId = bundle.getString("categoryId")
        mGoodsIds = bundle.getString("bundle_goods_ids")
        mVoucherTips = bundle.getString("bundle_voucher_tips")
        mKeyWord = bundle.getString("bundle_keyword")
        mSecondarySearch = bundle.getString("bundle_secondary_search")!!
        mBrandIds = bundle.getString("brand_id")
        mSearchBoxText = bundle.getString("fake_search_text")
        mVoucherId = bundle.getString("voucher_id")
        // 如果品牌id不为空，则是品牌搜索，否则：从一级或二级分类进入，或者关键字搜索
        mSearchType = if (!TextUtils.isEmpty(mBrandIds)) {
            SEARCH_TYPE_BRAND
        } else if (!TextUtils.isEmpty(mCategoryId)) {
            if (bundle.getBoolean("is_second_classification", false)) SEARCH_TYPE_SECONDARY_CLASSIFICATION else SEARCH_TYPE_FIRST_CLASSIFICATION
        } else {
            SEARCH_TYPE_KEY_WORD
        }
        // The box text is compared against two fixed labels, and a match turns on the matching
        // request flag instead of a keyword.
        if ("新品上线" == mSearchBoxText) {
            isNewGoods = true
        } else if ("优选特惠" == mSearchBoxText) {
            isBestDiscount = true
        }
        // In a combined search the incoming category id is kept as mSourceCategoryId, and any
        // cached category items are unchecked.
        if (isBrandAndCategoryUnionSearch()) {
            mCategoryId?.let { mSourceCategoryId= it }
            if (mCategoryData.isNotEmpty()){
                mCategoryData.forEach { item->
                    item.isChecked=false
                }
            }
        }
    }

    fun getKeyWordParam(): String? {
        return mKeyWord
    }

    // The request flags are "T" when set and an empty string otherwise; the best-discount helper
    // below follows the same rule.
    private fun getIsNewGoodsParam(): String {
        return if (isNewGoods) "T" else ""
    }

    private fun getIsBestDiscountParam(): String {
        return if (isBestDiscount) "T" else ""
    }

    override fun initWidget(mainContent: View) {
        super.initWidget(mainContent)
        // A second-level category page has a fixed category, so the category selector is hidden.
        fl_classification.show(mSearchType != SEARCH_TYPE_SECONDARY_CLASSIFICATION)
        tv_voucher_tips.text = mVoucherTips
        tv_voucher_tips.show(!TextUtils.isEmpty(mVoucherTips))

        tv_default_sort.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            // Tapping default sort while it is already active returns early, so no reload happens.
            if (mSort == "default") return@getDotOnclickListener
            mSort = "default"
            iv_price_asc.isSelected = false
            iv_prices_desc.isSelected = false
            tv_price_sort.isSelected = false
            tv_default_sort.isSelected = true
            getGoodsList(0)
        })
        tv_default_sort.isSelected = true

        ll_price_sort.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            // Price sort toggles: from default or descending it goes to ascending, and from
            // ascending it goes to descending. So taps run default → asc → desc → asc, and each
            // tap reloads from offset 0.
            if (mSort == "price_asc") {
                mSort = "price_desc"
                iv_price_asc.isSelected = false
                iv_prices_desc.isSelected = true
            } else {
                mSort = "price_asc"
                iv_price_asc.isSelected = true
                iv_prices_desc.isSelected = false
            }
            tv_price_sort.isSelected = true
            tv_default_sort.isSelected = false
            getGoodsList(0)
        })

        ll_filter.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            // Passes a snapshot of the current filter state to the filter activity, which returns
            // an edited bundle of the same type under the key "MallFilterBundle".
            val bundle = MallFilterBundle(
                    isBestDiscount, isNewGoods, mMinPrice, mMaxPrice, mCategoryId,
                    mKeyWord, mBrandIds, mGoodBrands, mSearchBoxText,
                    mSearchType, mCategoryData, filterExpandData, isExpandBrand
            )
            AvoidOnResult(this).startActivityForResult(
                    MallFilterActivity.getDefaultIntent(requireActivity(), bundle)
            ) { requestCode, resultCode, data ->
                if (Activity.RESULT_OK == resultCode) {
                    // Only an OK result is applied; its values overwrite the local filter fields
                    // before the list reloads.
                    data?.let { intent ->
                        (intent.getSerializableExtra("MallFilterBundle") as MallFilterBundle).let {
                            isBestDiscount = it.isBestDiscount
                            isNewGoods = it.isNewGoods
                            isExpandBrand = it.expandBrand
                            mMinPrice = it.minPrice
                            mMaxPrice = it.maxPrice
                            mBrandIds = it.brandId

                            // A second-level category page keeps its own category and ignores the
                            // category chosen in the filter.
                            if (mSearchType != SEARCH_TYPE_SECONDARY_CLASSIFICATION) {
                                mCategoryId = it.categoryId
                                mCategoryData = it.categoryData.toMutableList()
                            }
                            // On a first-level category page a cleared category falls back to the
                            // first category's id. For example, clearing the choice with
                            // categories [A, B] sends category A again instead of no category.
                            if (TextUtils.isEmpty(mCategoryId) && mSearchType == SEARCH_TYPE_FIRST_CLASSIFICATION
                                    && mCategoryData.isNotEmpty()) {
                                mCategoryId = mCategoryData[0].id
                            }
                            filterExpandData = it.expandData
                            updateFilterState()
                            mBrandAdapter.setBrandId(it.brandId)
                            // In brand search the category strip, not the brand strip, shows the
                            // choices, so it gets the updated category data.
                            if (mSearchType == SEARCH_TYPE_BRAND){
                                mCategoryAdapter?.setNewData(mCategoryData)
                            }
                            // In a combined search a cleared category goes back to the original
                            // category id instead of searching without one.
                            if (isBrandAndCategoryUnionSearch()){
                                if (mCategoryId.isNullOrEmpty()){
                                    mCategoryId = mSourceCategoryId
                                }
                            }
                            getGoodsList(0)
                        }
                    }
                }
            }
        })

        // Starts in the two-column grid, which matches isTile = true and the grid decoration added
        // below.
        rv_goods.layoutManager = GridLayoutManager(mContext, 2)
        mGoodsAdapter = MallGoodsAdapter()
        mGoodsAdapter.setEnableLoadMore(true)
        mGoodsAdapter.setOnItemClickListener { adapter, view, position ->
            // 跳转商品详情页
            MallGoodsDetailActivity.startActivity(requireActivity(), mGoodsAdapter.getItem(position)!!.id)
        }
        // The next page starts at the number of items already loaded; for example, after 20 items
        // it requests offset 20 with the page size of 10 that getGoodsList uses.
        mGoodsAdapter.setOnLoadMoreListener({ getGoodsList(mGoodsAdapter.data.size) }, rv_goods)
        mGoodsAdapter.setEmptyView(R.layout.layout_mall_search_empty, rv_goods)
        rv_goods.adapter = mGoodsAdapter

        iv_display_mode.setOnClickListener(DotOnclickListener.getDotOnclickListener { changeDisplayMode() })

        // Both decorations are built once and swapped by changeDisplayMode, which keeps only one
        // of them attached at a time.
        gridItemDecoration = MallGoodsGridItemDecoration(mContext!!)
        tileItemDecoration = HorizontalDividerItemDecoration.Builder(mContext).sizeResId(R.dimen.divider_size).colorResId(R.color.c_divider).build()
        rv_goods.addItemDecoration(gridItemDecoration)

        iv_back_top.setOnClickListener(DotOnclickListener.getDotOnclickListener { rv_goods.smoothScrollToPosition(0) })
        rv_goods.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                mScrollYDistance += dy
                // The button appears once the total scroll passes two screen heights; on a screen
                // 1920 px high, that is after 3840 px.
                iv_back_top.show(mScrollYDistance > ScreenUtils.getScreenHeight(mContext!!) * 2)
            }
        })

        fl_classification.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            // The popup's callback writes the chosen category data and id back, applies the same
            // first-category fallback as the filter result, and reloads.
            val dialog = MallCategoryFilterDialog(mContext, mSearchType, dialogExpandData) { data, categoryId ->
                mCategoryData = data.toMutableList()
                mCategoryId = categoryId
                if (TextUtils.isEmpty(mCategoryId) && mSearchType == SEARCH_TYPE_FIRST_CLASSIFICATION
                        && mCategoryData.isNotEmpty()) {
                    mCategoryId = mCategoryData[0].id
                }
                updateFilterState()
                getGoodsList(0)
            }
            dialog.setCategoryData(mCategoryData)
            XPopup.Builder(mContext)
                    .atView(ll_filter)
                    .setPopupCallback(object : SimpleCallback() {
                        // Runs once the popup view exists. Its maximum height comes from the
                        // visible frame height, minus the status bar and the decor view's top
                        // offset. For example, a frame of 1800 px, a status bar of 60 px and an
                        // offset of 0 give 1740 px. The height limit, and turning off dismiss on
                        // outside touch, only apply when the context is an Activity.
                        override fun onCreated(popupView: BasePopupView?) {
                            //点击屏幕滑动，禁止点击空白自动消失弹框
                            val r = Rect()
                            dialog.currentView.getWindowVisibleDisplayFrame(r)
                            val screenHeight: Int = dialog.currentView.rootView.height
                            // heightDifference is the height of the visible frame. After
                            // subtracting the status bar and the decor view's top offset, the
                            // popup's maximum height is derived from what remains.
                            val heightDifference: Int = r.bottom - r.top
                            val mAnchorPoint = IntArray(2)
                            if (mContext is Activity) {
                                (mContext as Activity).window.decorView.getLocationOnScreen(mAnchorPoint)
                                dialog.dismissOnTouchOutside(false)
                                dialog.setMaxHeight(heightDifference - XPopupUtils.getStatusBarHeight(mContext) - mAnchorPoint[1])
                            }
                        }
                    })
                    .asCustom(dialog)?.show()
        })

        // The brand adapter starts with the brand ids from the arguments as its selection. Picking
        // a brand stores the ids, refreshes the highlight and reloads. The adapter is assigned to
        // mBrandAdapter inside apply, so the lateinit field is set before getBrand or the filter
        // result uses it.
        rv_brand.adapter = MallBrandAdapter(mBrandIds).apply {
            setFilterListener {
                mBrandIds = it
                updateFilterState()
                getGoodsList(0)
            }
            mBrandAdapter = this
        }
        rv_brand.addItemDecoration(MallBrandDecoration(mContext))
    }

    // Switches between the grid (display type 1, two columns, grid decoration) and the list
    // (display type 2, linear, divider decoration). It removes the old decoration before adding
    // the new one, so the two never stack.
    private fun changeDisplayMode() {
        if (isTile) {
            iv_display_mode.setImageResource(R.mipmap.ic_list_cell)
            isTile = false
            mGoodsAdapter.setDisplayType(2)
            rv_goods.removeItemDecoration(gridItemDecoration)
            rv_goods.layoutManager = LinearLayoutManager(mContext)
            rv_goods.addItemDecoration(tileItemDecoration)
            mGoodsAdapter.notifyDataSetChanged()
        } else {
            isTile = true
            iv_display_mode.setImageResource(R.mipmap.ic_list_tile)
            mGoodsAdapter.setDisplayType(1)
            rv_goods.removeItemDecoration(tileItemDecoration)
            rv_goods.layoutManager = GridLayoutManager(mContext, 2)
            rv_goods.addItemDecoration(gridItemDecoration)
            rv_goods.adapter = mGoodsAdapter
        }
    }

    // 搜索商品列表
    fun getGoodsList(offset: Int) {
        // Offset 0 starts a new search, and the first such call after creation or onSearch also
        // fetches the brand and category options. Any higher offset requests a further page of 10
        // items. The callback receives the offset so it can tell a new search from a further page.
        if (offset == 0 && isNeedRequestFilterOption) {
            isNeedRequestFilterOption = false
            getBrand()
            mallCategorySearch()
        }
        sendHttpRequest(api.getMallGoodsIndex(
                mCategoryId, getKeyWordParam(), mBrandIds, mMinPrice, mMaxPrice, mSort, offset, 10,
                mGoodsIds, mSecondarySearch, mVoucherId, getIsNewGoodsParam(), getIsBestDiscountParam()
        ), GoodsListRequestCallback(offset,this@MallGoodsListFragment))
    }

    // 获取品类数据
    private fun mallCategorySearch() {
        // Requests the categories that match the current category, brand, keyword, voucher and
        // flag filters.
        val call = api.mallCategorySearch(
                mCategoryId, mBrandIds, getKeyWordParam(), mGoodsIds, mVoucherId, getIsNewGoodsParam(), getIsBestDiscountParam()
        )

        sendHttpRequest(call, object : AbstractRequestCallback<MallCategorySearchRes>() {
            override fun onSuccess(res: MallCategorySearchRes?, msg: String?) {
                super.onSuccess(res, msg)
                // Replaces the contents of the current category list with the response.
                mCategoryData.run {
                    clear()
                    addAll(res!!.category)
                }

                // Marks up to the first two categories as expanded in both the popup cache and the
                // filter cache. For example, a response of [A, B, C] adds A and B to each.
                var size = ListUtils.getSize(mCategoryData)
                if (size>0){
                    dialogExpandData.add(mCategoryData[0].id)
                    filterExpandData.add(mCategoryData[0].id)
                }
                if (size>1){
                    dialogExpandData.add(mCategoryData[1].id)
                    filterExpandData.add(mCategoryData[1].id)
                }

                // The selector shows only when categories exist and the page is not a second-level
                // category. It is also hidden when the result is one category with no children,
                // since there is nothing to pick.
                fl_classification.show(
                        ListUtils.isNotEmpty(mCategoryData)
                                && mSearchType != SEARCH_TYPE_SECONDARY_CLASSIFICATION
                                && (ListUtils.getSize(mCategoryData) != 1 || !ListUtils.isEmpty(mCategoryData[0].children))
                )
                // In brand search, the loaded categories go into the horizontal category strip.
                if (mSearchType == SEARCH_TYPE_BRAND){
                    onBrandSearch()
                }
            }
        })
    }

    // 获取品牌搜索
    fun getBrand() {
        // On a brand search page the brand list is never fetched, so the brand strip stays empty.
        if (SEARCH_TYPE_BRAND == mSearchType) return // 如果是品牌搜索，不获取品牌列表
        sendHttpRequest(api.mallBrandSearch(
                mCategoryId,
                getKeyWordParam(), mGoodsIds, mSecondarySearch, mVoucherId, getIsNewGoodsParam(), getIsBestDiscountParam()
        ), object : AbstractRequestCallback<MallBrandResBody>() {
            override fun onSuccess(res: MallBrandResBody?, msg: String?) {
                super.onSuccess(res, msg)
                // Stored so the filter activity receives the brand choices, and the adapter gets
                // the current selection before its new data.
                mGoodBrands = res!!.brands
                mBrandAdapter.setBrandId(mBrandIds)
                mBrandAdapter.setNewData(res.brands)
                rv_brand.show(ListUtils.isNotEmpty(mGoodBrands))
            }
        })
    }

    // Highlights ll_filter when any of these is set: a price bound, a brand outside brand search,
    // either flag, or a category other than the default one. On a first-level page with categories
    // [A, B], category A does not count but B does. A second-level page never counts its category.
    internal fun updateFilterState() {
        var showFilterIcon = !TextUtils.isEmpty(mMinPrice) || !TextUtils.isEmpty(mMaxPrice)
        if (!TextUtils.isEmpty(mBrandIds) && mSearchType != SEARCH_TYPE_BRAND) showFilterIcon = true
        if (isBestDiscount || isNewGoods) showFilterIcon = true
        if (!TextUtils.isEmpty(mCategoryId) &&
                mSearchType != SEARCH_TYPE_SECONDARY_CLASSIFICATION &&
                (mSearchType != SEARCH_TYPE_FIRST_CLASSIFICATION  || (ListUtils.isNotEmpty(mCategoryData) && mCategoryId != mCategoryData[0].id))) {
            showFilterIcon = true
        }
        ll_filter.isSelected = showFilterIcon
        // The category control turns orange for the same non-default category rule, and this check
        // also applies on second-level pages.
        if (!TextUtils.isEmpty(mCategoryId)
                && (mSearchType != SEARCH_TYPE_FIRST_CLASSIFICATION  || (ListUtils.isNotEmpty(mCategoryData) && mCategoryId != mCategoryData[0].id))) {
            fl_classification.isSelected = true
            tv_classification.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_arrow_down_orange, 0)
        } else {
            fl_classification.isSelected = false
            tv_classification.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_arrow_down_grey, 0)
        }
    }

    // 关键字搜索
    fun onSearch(keyword: String) {
        // A new keyword clears every filter and the sort, and makes the page a keyword search,
        // whatever the page was opened as.
        isBestDiscount = false
        isNewGoods = false
        isExpandBrand = false
        mSearchType = SEARCH_TYPE_KEY_WORD // 将搜索方式改成关键词搜索
        // Set again so the first-page load fetches brand and category options that match the new
        // keyword.
        isNeedRequestFilterOption = true
        mKeyWord = keyword
        mCategoryId = null
        mBrandIds = null
        mMinPrice = null
        mMaxPrice = null
        mSort = "default"
        iv_price_asc.isSelected = false
        iv_prices_desc.isSelected = false
        tv_price_sort.isSelected = false
        tv_default_sort.isSelected = true
        updateFilterState()
        // The category strip only belongs to brand search, so it is hidden for a keyword search.
        rv_category.gone()
        getGoodsList(0)
    }

    // Called after each successful category load in brand search. It builds a new category
    // adapter, fills it with the loaded categories, and hides the brand strip and the category
    // popup trigger.
    private fun onBrandSearch() {
        //搜索相关品牌且品类不为空 显示品类列表
        rv_category.show(ListUtils.isNotEmpty(mCategoryData))
        rv_category.addItemDecoration(CategoryItemDecoration())
        // A tap reads the adapter's selected category id, refreshes the highlight, restores the
        // source category in a combined search if the selection is empty, and reloads.
        rv_category.adapter = MallCategoryAdapter {
            mCategoryAdapter!!.run {
                mCategoryId = getSelectedCategoryId()
                updateFilterState()
            }
            if (isBrandAndCategoryUnionSearch()){
                if (mCategoryId.isNullOrEmpty()){
                    mCategoryId = mSourceCategoryId
                }
            }
            getGoodsList(0)
        }.apply {
            mCategoryAdapter = this
        }
        mCategoryAdapter?.setNewData(mCategoryData)
        rv_brand.gone()  // 隐藏品牌列表
        fl_classification.gone()
    }

    // A combined brand/category search is recognised only by a "/" in the search box text. For
    // example, "X/Y" gives true, while null or blank text gives false.
    private fun isBrandAndCategoryUnionSearch(): Boolean {
        //同时搜索品牌和品类的场景，搜索框文字格式为 品牌/品类
        return if (mSearchBoxText.isNullOrBlank()) false else mSearchBoxText!!.contains("/")
    }
}
