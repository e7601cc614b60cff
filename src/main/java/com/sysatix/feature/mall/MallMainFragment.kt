/*
 * Builds a shop home screen as one list: recommended goods fill a two-column grid, and an inflated
 * header above them holds a banner, a menu grid, module widgets and a brand widget. initWidget
 * wires the views and a scroll listener, and initData then fires five requests whose callbacks
 * fill those views. The scroll listener adds up the vertical scroll into one distance, which
 * drives the back-to-top button, the floating category bar, banner autoplay and the header colour.
 * The header colour comes from the current gallery item and is stored in mCurrentColor.
 * setHeaderBackGroundColor paints it onto the header views and passes it to the optional
 * OnBackgroundChangeListener.
 */
package com.sysatix.feature.mall

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.BaseFragment
import com.sysatix.core.extension.getCompatColor
import com.sysatix.core.extension.getDp
import com.sysatix.core.extension.gone
import com.sysatix.core.extension.isTrue
import com.sysatix.core.extension.show
import com.sysatix.core.extension.toast
import com.sysatix.core.extension.visible
import com.sysatix.core.work.MenuDownloadWork
import com.sysatix.database.AppDatabase
import com.sysatix.database.table.Menu
import com.sysatix.entity.GalleryBean
import com.sysatix.entity.MallGoodsEntity
import com.sysatix.entity.NewDeliveryVoucher
import com.sysatix.entity.resbody.GetSiteGalleryResBody
import com.sysatix.entity.resbody.MallBrandIndexRes
import com.sysatix.entity.resbody.MallGoodsListResBody
import com.sysatix.entity.resbody.MallMainModulesResBody
import com.sysatix.feature.common.BaseWebActivity
import com.sysatix.feature.common.dialog.MallVoucherPresentDialog
import com.sysatix.feature.mall.adapter.MallGoodsAdapter
import com.sysatix.feature.mall.adapter.MallHomeCategoryAdapter
import com.sysatix.feature.mall.adapter.MallHomeFloatCategoryAdapter
import com.sysatix.feature.mall.adapter.MallMenuAdapter
import com.sysatix.feature.push.strategy.MessageStrategyManager
import com.sysatix.utils.AppMenuUtils
import com.sysatix.utils.CacheUtils
import com.sysatix.utils.HolidayHelper
import com.sysatix.utils.ListUtils
import com.sysatix.utils.ScreenUtils
import com.sysatix.widget.BrandWidget
import com.sysatix.widget.MallModuleWidget
import com.sysatix.widget.MallModuleWidget2
import com.sysatix.widget.banner.RectangleIndicator
import com.sysatix.widget.itemdecoration.MallGoodsGridItemDecoration
import com.sysatix.widget.itemdecoration.MenuDecoration
import com.sysatix.widget.roundview.RoundTextView
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter

class MallMainFragment : BaseFragment() {
    private lateinit var rvCategory: RecyclerView

    /**
     * Written only by the scroll listener in this class: it is true while the list is scrolled
     * less than 20 px from the top.
     */
    var mEnableTurningColor = true
    /**
     * Last header colour taken from the gallery. The scroll listener puts it back when the list
     * returns to within 20 px of the top.
     */
    var mCurrentColor = Color.WHITE

    private lateinit var mHeaderBgView: View
    private lateinit var headerView: View

    /**
     * Running sum of every dy the list reports, used as the offset from the top. For example, dy
     * 30 then -10 gives 20.
     */
    private var mScrollYDistance = 0
    private lateinit var mModulesContainer: LinearLayout
    private lateinit var mBanner: Banner<GalleryBean, BannerImageAdapter<GalleryBean>>
    private var scale = 0.9F // 缩放的比例
    private val scaleStep = 0.03f//缩放步调
    private var mHandler: Handler? = null
    private lateinit var mRecommendAdapter: MallGoodsAdapter//精品推荐
    private lateinit var mBrandWidget: BrandWidget//品牌馆

    /**
     * The header must be inflated and mBanner, rvCategory and mModulesContainer assigned here,
     * because the scroll listener and the initData callbacks use these lateinit fields.
     */
    override fun initWidget(mainContent: View) {
        super.initWidget(mainContent)

        requireView().findViewById<TextView>(R.id.tv_category).setOnClickListener(DotOnclickListener.getDotOnclickListener {
            MallCategoryActivity.startActivity(requireContext())
        })
        requireView().findViewById<RoundTextView>(R.id.tv_search_goods).setOnClickListener(DotOnclickListener.getDotOnclickListener {
            MallGoodsListActivity.startActivity(requireActivity())
        })

        requireView().findViewById<RecyclerView>(R.id.rv_float_category).adapter = MallHomeFloatCategoryAdapter(requireContext())

        // Inflated without a parent and then added as the adapter's header, so the banner, menu
        // and modules scroll with the goods.
        headerView = LayoutInflater.from(context).inflate(R.layout.layout_mall_home_header, null, false)

        mHeaderBgView = headerView.findViewById(R.id.fl_header_bg_11)
        headerView.findViewById<View>(R.id.fl_one_yuan_buy).setOnClickListener(DotOnclickListener.getDotOnclickListener{
            MallGoodsListActivity.startActivity(requireActivity(),null,null,null,null,"1元换购")
        })

        // In the isDoubleEleven case, the search icon and the recommendation label are swapped for
        // their alternate versions.
        if (HolidayHelper.isDoubleEleven()){//处在双十一时
            requireView().findViewById<RoundTextView>(R.id.tv_search_goods).setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_search_11,0,0,0)
            headerView.findViewById<View>(R.id.tv_recommend_label).gone()
            headerView.findViewById<View>(R.id.tv_recommend_label11).visible()
        }

        mBrandWidget = headerView.findViewById(R.id.widget_brand)

        mBanner = headerView.findViewById(R.id.banner)


        requireView().findViewById<RecyclerView>(R.id.rv_recommend).layoutManager =
                GridLayoutManager(context, 2)

        mRecommendAdapter = MallGoodsAdapter()
        requireView().findViewById<RecyclerView>(R.id.rv_recommend).addItemDecoration(MallGoodsGridItemDecoration(requireContext(), true))
        requireView().findViewById<RecyclerView>(R.id.rv_recommend).adapter = mRecommendAdapter

        mRecommendAdapter.addHeaderView(headerView)


        mRecommendAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.getItem(position) as MallGoodsEntity
            MallGoodsDetailActivity.startActivity(requireActivity(), bean.id)

        }

        // The count of goods already loaded is the next offset. With 20 items shown, the next
        // request asks from offset 20.
        mRecommendAdapter.setOnLoadMoreListener({
            getRecommendGoods(mRecommendAdapter.data.size)
        }, requireView().findViewById(R.id.rv_recommend))

        requireView().findViewById<ImageView>(R.id.iv_back_top).setOnClickListener(DotOnclickListener.getDotOnclickListener{
            requireView().findViewById<RecyclerView>(R.id.rv_recommend).smoothScrollToPosition(0)
        })

        rvCategory = headerView.findViewById(R.id.rv_category)
        rvCategory.addItemDecoration(MenuDecoration())
        initMenu()

        mModulesContainer = headerView.findViewById(R.id.ll_modules_container)
        // Each scroll step updates the accumulated distance and then recomputes every
        // scroll-dependent view from it.
        requireView().findViewById<RecyclerView>(R.id.rv_recommend).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                mScrollYDistance += dy
                // Back-to-top shows only beyond two screen heights. On a 2000 px screen, that
                // means scrolling past 4000 px.
                val show = mScrollYDistance > ScreenUtils.getScreenHeight(mContext) * 2
                requireView().findViewById<ImageView>(R.id.iv_back_top).show(show)

                // The floating category bar appears once the banner and the menu grid have
                // scrolled past, judged by their combined height.
                val showFloat =
                    mScrollYDistance > (mBanner.height + rvCategory.height)
                requireView().findViewById<RecyclerView>(R.id.rv_float_category).show(showFloat)

                // Within the first 20 px, the header keeps the gallery colour; further down it
                // turns white.
                val endColor: Int = if (mScrollYDistance < 20) {
                    mCurrentColor
                } else {
                    Color.WHITE
                }
                mEnableTurningColor = mScrollYDistance < 20
                // Autoplay stops on any offset and restarts only when the distance is back to
                // exactly 0.
                if (mScrollYDistance > 0) {
                    mBanner.stop()
                } else {
                    mBanner.start()
                }
                // Past the banner height, resetDefault is true, so the header background clears
                // and the search bar turns white.
                setHeaderBackGroundColor(endColor,mScrollYDistance > mBanner.height)
            }

        })
    }

    /**
     * The five requests are independent, and each callback writes only to its own views.
     */
    override fun initData() {
        super.initData()

        getMallMainModules()
        getRecommendGoods(0)

        getGallery()

        getVoucher()

        getBrandIndex()
    }

    /**
     * Takes the page-2 menus from the database, and AppMenuUtils picks one. If none is picked or
     * the pick is not cached, any picked menu is queued for download and this call shows the
     * default four-column menu.
     */
    private fun initMenu() {
        val menus = AppDatabase.getInstance().menuDao.queryMenuByPage(2)
        if (ListUtils.isNotEmpty(menus)) {
            val menu = AppMenuUtils.getFilterMenu(menus)
            if (menu == null || !menu.isCached()) {
                menu?.let { MenuDownloadWork.beginDownloadMenu(it._id) }
                initDefaultMenu()
            } else {
                setMenu(menu)
            }
        } else {
            initDefaultMenu()
        }
    }

    /**
     * The grid width comes from menu.column. A click passes that icon's extras to
     * MessageStrategyManager, and a false result shows the upgrade toast.
     */
    private fun setMenu(menu: Menu) {
        rvCategory.layoutManager =
            GridLayoutManager(requireContext(), menu.column)
        val menuAdapter = MallMenuAdapter(menu)
        menuAdapter.setOnItemClickListener { _, _, position ->
            if (!MessageStrategyManager.handleMessage(
                    requireContext(),
                    menu.icons[position].extras
                )
            ) {
                "请升级后使用".toast()
            }
        }
        rvCategory.adapter = menuAdapter
    }

    /**
     * The fallback grid is fixed at four columns and uses MallHomeCategoryAdapter.
     */
    private fun initDefaultMenu() {
        rvCategory.layoutManager = GridLayoutManager(context, 4)
        rvCategory.adapter = MallHomeCategoryAdapter(requireActivity())
    }

    /**
     * Each type-1 module becomes a MallModuleWidget with 15dp side margins, and every other type
     * becomes a MallModuleWidget2 without them. Widgets are appended in list order.
     */
    private fun getMallMainModules() {
        sendHttpRequest(api.getMallMainModules(), object : AbstractRequestCallback<MallMainModulesResBody>() {
            override fun onSuccess(res: MallMainModulesResBody?, msg: String?) {
                super.onSuccess(res, msg)
                // A null or empty response returns before anything is shown or added.
                if (res == null || res.listData.isEmpty()) {
                    return
                }
                mModulesContainer.show(true)
                // Despite its name, the flag is true only right after a module that was not type
                // 1.
                var moduleType1 = false
                res.listData.forEachIndexed { index, mallModeBean ->
                    if (1 == mallModeBean.type) {
                        val widget = MallModuleWidget(requireActivity())
                        widget.setModuleData(mallModeBean)
                        val params = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        // Tracing types [1,1,2,2] gives top margins 10, 10, 5 and 0dp. A type-1
                        // module that follows a non-type-1 module gets 5dp.
                        if (index == 0 || !moduleType1) {
                            //是否是第一个  上一个是否是类型1
                            params.topMargin = getDp(10)
                        } else {
                            params.topMargin = getDp(5)
                        }
                        params.leftMargin = getDp(15)
                        params.rightMargin = getDp(15)
                        widget.layoutParams = params
                        mModulesContainer.addView(widget)
                        moduleType1 = false
                    } else {
                        val widget = MallModuleWidget2(requireActivity())
                        widget.setModuleData(mallModeBean)
                        val params = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        // For non-type-1 modules, the first one or one after a type-1 module gets
                        // 5dp, and one after another non-type-1 module gets 0dp.
                        if (index == 0 || !moduleType1) {
                            params.topMargin = getDp(5)
                        } else {
                            params.topMargin = getDp(0)
                        }
                        widget.layoutParams = params
                        mModulesContainer.addView(widget)
                        moduleType1 = true
                    }
                }
            }
        })
    }

    /**
     * When a brand has an empty url, tapping it opens the goods list filtered by that brand's id,
     * with its name as the search text. Otherwise the url opens in a web page.
     */
    private fun getBrandIndex() {
        sendHttpRequest(api.mallBrandIndex("T"), object : AbstractRequestCallback<MallBrandIndexRes>() {
            override fun onSuccess(res: MallBrandIndexRes?, msg: String?) {
                super.onSuccess(res, msg)
                mBrandWidget.setBrandData(res!!.brands) {
                    if (TextUtils.isEmpty(it.url)) {
                        MallGoodsListActivity.startActivity(mContext, fakeSearchText = it.name, brandIds = it.id)
                    } else {
                        BaseWebActivity.startActivity(mContext, it.url)
                    }
                }
            }
        })
    }

    /**
     * Any cached gallery is shown at once. The network result then replaces both the cache and the
     * banner, and a null result leaves the cached display in place.
     */
    private fun getGallery() {
        CacheUtils.decodeParcelable(
            "key_mall_gallery",
            GetSiteGalleryResBody::class.java
        )?.also {
            setGalleryData(it.gallery.toMutableList())
        }
        sendHttpRequest(api.appGalleryIndex(2), object : AbstractRequestCallback<GetSiteGalleryResBody>() {
            override fun onSuccess(res: GetSiteGalleryResBody?, msg: String?) {
                super.onSuccess(res, msg)
                if (res == null) {
                    return
                }
                CacheUtils.encode("key_mall_gallery", res)
                setGalleryData(res.gallery.toMutableList())
            }
        })
    }

    /**
     * The first gallery item's background colour becomes the header colour; an empty list keeps
     * the current header colour.
     */
    private fun setGalleryData(data: MutableList<GalleryBean>) {
        // An empty list or a missing colour keeps mCurrentColor, so the header colour never
        // changes to null.
        val color = data.firstOrNull()?.extras?.backgroundColor ?: mCurrentColor
        mCurrentColor = color
        setHeaderBackGroundColor(color)//默认沉浸式色值
        // The page-change closure receives the data and this fragment. Banner clicks pass the
        // item's extras to MessageStrategyManager, and the returned flag is ignored here.
        mBanner.setAdapter(MallMainFragmentSetGalleryDataClosure(data))
            .setIndicator(RectangleIndicator(requireContext()))
            .addBannerLifecycleObserver(this)
            .setIntercept(false)
            .addOnPageChangeListener(MallMainFragmentSetGalleryDataPageColorClosure(data, this))
            .setOnBannerListener { data, position ->
                val galleryBean: GalleryBean = data as GalleryBean
                MessageStrategyManager.handleMessage(mContext, galleryBean.extras)
            }
    }

    /**
     * In the isDoubleEleven case, color and resetDefault are ignored. A fixed colour goes to the
     * listener, the search bar and a gradient on the list header, and the method returns before
     * the category icon is updated.
     */
    internal fun setHeaderBackGroundColor(color: Int,resetDefault:Boolean = false) {
        if (HolidayHelper.isDoubleEleven()){
            val color11 = Color.parseColor("#FE587D")
            mOnBackgroundChangeListener?.onBackgroundChange(color11)
            requireView().findViewById<LinearLayout>(R.id.fl_search).setBackgroundColor(color11)

            val colors = intArrayOf(color11, Color.parseColor("#F7F7F7"), Color.TRANSPARENT)

            val gd = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors)
            mHeaderBgView.background = gd
            return
        }
        // The listener always receives the requested colour, even when resetDefault then clears
        // the header background.
        mOnBackgroundChangeListener?.onBackgroundChange(color)
        if (resetDefault){
            requireView().findViewById<FrameLayout>(R.id.fl_header_bg).setBackgroundColor(Color.TRANSPARENT)
            requireView().findViewById<LinearLayout>(R.id.fl_search).setBackgroundColor(Color.WHITE)
        }else{
            requireView().findViewById<LinearLayout>(R.id.fl_search).setBackgroundColor(Color.TRANSPARENT)
            // Top-to-bottom gradient that runs from the colour through white to transparent,
            // painted behind the search area.
            val colors = intArrayOf(color, Color.WHITE, Color.TRANSPARENT)

            val gd = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors)
            requireView().findViewById<FrameLayout>(R.id.fl_header_bg).background = gd
        }


        // This is an exact match, so only Color.WHITE gets the dark icon and text; any other
        // colour, however pale, gets white text.
        if (color == Color.WHITE) {
            requireView().findViewById<TextView>(R.id.tv_category).setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_category_dark, 0, 0, 0)
            requireView().findViewById<TextView>(R.id.tv_category).setTextColor(requireContext().getCompatColor(R.color.c_dark))
        } else {
            requireView().findViewById<TextView>(R.id.tv_category).setTextColor(requireContext().getCompatColor(R.color.c_white))
            requireView().findViewById<TextView>(R.id.tv_category).setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_category, 0, 0, 0)
        }
    }

    /**
     * Requests pages of 10 goods. An offset of 0 means a first load, which replaces the list
     * instead of appending.
     */
    private fun getRecommendGoods(offset: Int) {
        sendHttpRequest(api.getMallGoodsRecommend(offset, 10, "F"), object : AbstractRequestCallback<MallGoodsListResBody>() {
            override fun onSuccess(res: MallGoodsListResBody?, msg: String?) {
                super.onSuccess(res, msg)
                addRecommendData(res!!.listData, isTrue(res.moreData), offset == 0)
            }
        })
    }

    /**
     * moreData decides whether load-more stays armed (loadMoreComplete) or is ended for good
     * (loadMoreEnd).
     */
    private fun addRecommendData(data: List<MallGoodsEntity>, moreData: Boolean, reset: Boolean) {
        if (reset) {
            mRecommendAdapter.setNewData(data)
        } else {
            mRecommendAdapter.addData(data)
        }
        if (moreData) {
            mRecommendAdapter.loadMoreComplete()
        } else {
            mRecommendAdapter.loadMoreEnd()
        }
    }

    /**
     * Runs only when checkLogin passes. The dialog opens in childFragmentManager, and only when at
     * least one voucher is returned.
     */
    private fun getVoucher() {
        if (!checkLogin())
            return
        sendHttpRequest(api.mallVoucherPresent(), object : AbstractRequestCallback<NewDeliveryVoucher>() {
            override fun onSuccess(res: NewDeliveryVoucher?, msg: String?) {
                super.onSuccess(res, msg)
                res?.let { result ->
                    if (ListUtils.isNotEmpty(result.vouchers)) {
                        MallVoucherPresentDialog.getInstance(result.vouchers).show(childFragmentManager)
                    }
                }
            }
        })
    }

    override fun getLayoutId() = R.layout.fragment_mall_main

    /**
     * Holds a single listener; the setter replaces it. While it is null, colour changes are not
     * reported.
     */
    private var mOnBackgroundChangeListener:OnBackgroundChangeListener ? = null

    fun setOnBackgroundChangeListener(listener:OnBackgroundChangeListener){
        mOnBackgroundChangeListener = listener
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the handler reference when the fragment is destroyed.
        mHandler = null
    }
    /**
     * Receives every header colour that setHeaderBackGroundColor applies, including the fixed
     * colour used in the isDoubleEleven case.
     */
    interface OnBackgroundChangeListener{
        fun onBackgroundChange(color:Int)
    }
}
