/*
 * Shows a full-height filter panel pinned to the right edge, seeds it from a MallFilterBundle
 * passed in the intent, and on confirm returns a freshly built bundle through setResult.
 * initWidget reads the lateinit mFilterBundle, so initIntentData must have set it first. Its
 * searchType decides which sections show: value 1 swaps the brand grid for a single brand row, 2
 * hides the main category and its label, and 3 replaces the category list with one fixed category
 * pair. The flags isNewGoods, isBestDiscount and isExpandBrand are shared by the click listeners
 * and the confirm handler.
 */
package com.sysatix.feature.mall

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.sysatix.R
import com.sysatix.core.base.BaseActivity
import com.sysatix.core.extension.getDp
import com.sysatix.core.extension.gone
import com.sysatix.core.extension.show
import com.sysatix.core.extension.visible
import com.sysatix.entity.MallFilterBundle
import com.sysatix.feature.mall.adapter.MallBrandGridAdapter
import com.sysatix.feature.mall.adapter.MallCategoryFilterAdapter
import com.sysatix.utils.ListUtils
import com.sysatix.utils.ScreenUtils
import com.sysatix.utils.StringConversionUtils
import com.sysatix.widget.roundview.RoundTextView
import java.io.Serializable

 class MallFilterActivity : BaseActivity()  {


    /**
     * Hides the status and navigation bars and turns off fitsSystemWindows, so the panel draws
     * edge to edge under the inset handling set up in initWidget.
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .fullScreen(true)
            .statusBarColor(R.color.c_white)
            .fitsSystemWindows(false)
            .hideBar(BarHide.FLAG_HIDE_BAR)
            .init()
    }

     /**
      * Both flags start from the incoming bundle. The tag listeners toggle them, reset clears them
      * only outside feature mode, and confirm copies them into the result.
      */
     private var isNewGoods: Boolean = false
     private var isBestDiscount: Boolean = false

     override fun getBaseTitle() = R.string.title_mall_filter


     override fun getLayoutId() = R.layout.activity_mall_filter

     override fun needToolbar(viewToolbar: Toolbar) = false

     /**
      * Assigned once from the intent extra and then only read. It supplies the search type, the
      * brand list, the category data and the initial selections.
      */
     private lateinit var mFilterBundle: MallFilterBundle

     // 布局中的控件
     private val llSelectedFeature: LinearLayout get() = findViewById(R.id.ll_selected_feature)
     /**
      * Each of these getters calls findViewById on every access instead of caching the view, so
      * they only work once the layout from getLayoutId is in place.
      */
     private val llSelectableFeature: LinearLayout get() = findViewById(R.id.ll_selectable_feature)
     private val tvFeature: TextView get() = findViewById(R.id.tv_feature)
     private val tvNewGoods: TextView get() = findViewById(R.id.tv_new_goods)
     private val tvBestDiscount: TextView get() = findViewById(R.id.tv_best_discount)
     private val rvBrand: RecyclerView get() = findViewById(R.id.rv_brand)
     private val llBrand: LinearLayout get() = findViewById(R.id.ll_brand)
     private val etMinPrice: EditText get() = findViewById(R.id.et_min_price)
     private val etMaxPrice: EditText get() = findViewById(R.id.et_max_price)
     private val tvReset: RoundTextView get() = findViewById(R.id.tv_reset)
     private val tvConfirm: RoundTextView get() = findViewById(R.id.tv_confirm)
     private val tvExpandBrand: TextView get() = findViewById(R.id.tv_expand_brand)
     private val llBrandSearch: LinearLayout get() = findViewById(R.id.ll_brand_search)
     private val tvBrand: RoundTextView get() = findViewById(R.id.tv_brand)
     private val llSingleClassification: LinearLayout get() = findViewById(R.id.ll_single_classification)
     private val tvFirstClassification: TextView get() = findViewById(R.id.tv_first_classification)
     private val tvSecondClassification: RoundTextView get() = findViewById(R.id.tv_second_classification)
     private val llCategory: LinearLayout get() = findViewById(R.id.ll_category)
     private val rvCategory: RecyclerView get() = findViewById(R.id.rv_category)
     private val tvCategoryLabel: TextView get() = findViewById(R.id.tv_category_label)



    companion object {
        // The same key carries the incoming extra and the extra in the result intent.
        const val BUNDLE_MALL_FILTER = "MallFilterBundle"

        // The cast to Serializable selects the putExtra(String, Serializable) overload.
        fun getDefaultIntent(activity: FragmentActivity, mallFilterBundle: MallFilterBundle) : Intent =
        Intent(activity, MallFilterActivity::class.java)
            .putExtra(BUNDLE_MALL_FILTER, mallFilterBundle as Serializable)
    }

    override fun initIntentData(intent: Intent) {
        super.initIntentData(intent)
        // A missing extra makes this non-null cast throw. getDefaultIntent is the shown way to put
        // the bundle under this key.
        mFilterBundle = intent.getSerializableExtra(BUNDLE_MALL_FILTER) as MallFilterBundle

    }

     override fun initWidget(mainContent: View) {
        super.initWidget(mainContent)

         val decorView = window.decorView

         decorView.setOnApplyWindowInsetsListener { v, insets ->

             // 去掉顶部和底部的系统窗口边距，只保留左右边距
             val applied = v.onApplyWindowInsets(insets)
             // The listener first lets the view consume the insets normally. It then hands back a
             // copy with top and bottom zeroed, keeping the left and right values.
             applied.replaceSystemWindowInsets(
                 applied.systemWindowInsetLeft,
                 0,
                 applied.systemWindowInsetRight,
                 0
             )
         }

         // Asks for a new insets pass so the listener above takes effect without waiting for the
         // next layout change.
         ViewCompat.requestApplyInsets(decorView)
         val window  = window

         // 窗口靠右显示，左侧留出 45dp
         val attributes = window.attributes
         attributes.height = WindowManager.LayoutParams.MATCH_PARENT
         // For example, on a 1080 px wide screen where 45.getDp() yields 135, the window is 945 px
         // wide.
         attributes.width = ScreenUtils.getScreenWidth(mContext) - 45.getDp()
         attributes.gravity = Gravity.RIGHT
         getWindow().attributes = attributes

        // Copying into mutable fields means toggling never touches mFilterBundle. Only the new
        // bundle built on confirm carries the changes.
        isExpandBrand = mFilterBundle.expandBrand
        isBestDiscount = mFilterBundle.isBestDiscount
        isNewGoods = mFilterBundle.isNewGoods

        // In feature mode the fixed label from searchBoxText replaces the selectable new-goods and
        // discount tags.
        if (isFeature()) {
            llSelectedFeature.visible()
            llSelectableFeature.gone()
            tvFeature.text = mFilterBundle.searchBoxText

        } else {
            llSelectedFeature.gone()
            llSelectableFeature.visible()
        }
        if (mFilterBundle.isNewGoods) {
           tvNewGoods.isSelected = true
        }
        if (mFilterBundle.isBestDiscount) {
            tvBestDiscount.isSelected = true
        }

        rvBrand.layoutManager = GridLayoutManager(mContext, 3)
        mMallBrandAdapter = MallBrandGridAdapter(mFilterBundle.brandId)
        // The grid is hidden when there are no brands or when searchType is 1, which shows the
        // llBrandSearch row instead.
        llBrand.show(!ListUtils.isEmpty(mFilterBundle.goodBrand) && mFilterBundle.searchType != 1)
        rvBrand.adapter = mMallBrandAdapter
        rvBrand.isNestedScrollingEnabled = false

        etMinPrice.setText(mFilterBundle.minPrice)
        etMaxPrice.setText(mFilterBundle.maxPrice)

        // Clears the prices and both adapters' selections. In feature mode the two flags keep
        // their values and only the views are deselected, so confirm still sends the flags.
        tvReset.setOnClickListener {
            etMinPrice.setText("")
            etMaxPrice.setText("")
            mMallBrandAdapter.reset()
            // mCategoryAdapter is only assigned further down, but this runs on a click after
            // initWidget has returned, so it is initialized by then.
            mCategoryAdapter.reset()
            if (!isFeature()) {
                isBestDiscount = false
                isNewGoods = false
            }
            tvBestDiscount.isSelected = false
            tvNewGoods.isSelected = false
        }

         tvBestDiscount.setOnClickListener {
             if (isBestDiscount) {
                 isBestDiscount = false
                 tvBestDiscount.isSelected = false
             } else {
                 isBestDiscount = true
                 tvBestDiscount.isSelected = true
             }
         }
         tvNewGoods.setOnClickListener {
             if (isNewGoods) {
                 isNewGoods = false
                 tvNewGoods.isSelected = false
             } else {
                 isNewGoods = true
                 tvNewGoods.isSelected = true
             }
         }

        tvConfirm.setOnClickListener {

             // A new bundle is built rather than a changed mFilterBundle. Fields not assigned
             // below, such as searchType, keyWord and goodBrand, keep MallFilterBundle's defaults.
             val bundle = MallFilterBundle()
             bundle.isBestDiscount = isBestDiscount
             bundle.isNewGoods  =isNewGoods
             bundle.expandBrand = isExpandBrand

            val minPrice = etMinPrice.text.toString()
            val maxPrice = etMaxPrice.text.toString()

            // 最低价大于最高价时交换两者
            if(!TextUtils.isEmpty(maxPrice) && !TextUtils.isEmpty(minPrice)){
                // Entering min "500" and max "100" returns min "100" and max "500". If either box
                // is empty, both strings pass through as typed.
                if(StringConversionUtils.parseInt(minPrice) > StringConversionUtils.parseInt(maxPrice)) {
                    bundle.maxPrice = minPrice
                    bundle.minPrice = maxPrice
                }else{
                    bundle.maxPrice = maxPrice
                    bundle.minPrice = minPrice
                }
            }else{
                bundle.maxPrice = maxPrice
                bundle.minPrice = minPrice
            }

            // With searchType 1 the grid is hidden, so the incoming brandId is kept unchanged.
            if (mFilterBundle.searchType != 1) {
                 bundle.brandId = mMallBrandAdapter.getSelectedBrand()
             } else {
                 bundle.brandId = mFilterBundle.brandId
             }

            bundle.categoryData = mCategoryAdapter.getData()
            bundle.categoryId = mCategoryAdapter.getSelectedCategoryId()
            // Returning expandData along with categoryData lets the next panel reopen with the
            // same categories expanded.
            bundle.expandData = mCategoryAdapter.expandData


            val intent = Intent()
            intent.putExtra(BUNDLE_MALL_FILTER, bundle as Serializable)
            setResult(Activity.RESULT_OK, intent)

            finish()
        }


        // The toggle only appears with more than 9 brands. The call below also gives the grid its
        // first data, because nothing else feeds mMallBrandAdapter beforehand.
        tvExpandBrand.show(ListUtils.getSize(mFilterBundle.goodBrand) > 9)
        updateBrandExpandState()
        tvExpandBrand.setOnClickListener {
            isExpandBrand = !isExpandBrand
            updateBrandExpandState()
        }

        llBrandSearch.show(mFilterBundle.searchType == 1)
        val text = mFilterBundle.searchBoxText
        if (text != null) {
            // Only the text before the first slash is kept, so "A/B" shows as "A".
            tvBrand.text = if (text.contains("/")) {
                text.substring(0, text.indexOf("/"))
            } else {
                text
            }
        }

        llSingleClassification.show(mFilterBundle.searchType == 3 && ListUtils.isNotEmpty(mFilterBundle.categoryData))

        if (mFilterBundle.searchType == 3) {
            if (ListUtils.isNotEmpty(mFilterBundle.categoryData)) {
                // Only the first top-level category and its first child are shown. The children
                // check keeps the [0] index from failing on an empty child list.
                if (ListUtils.isNotEmpty(mFilterBundle.categoryData[0].children)) {
                    tvFirstClassification.text = mFilterBundle.categoryData[0].name
                    tvSecondClassification.text = mFilterBundle.categoryData[0].children[0].name
                }
            }
        }


        llCategory.show( mFilterBundle.searchType != 3 && ListUtils.isNotEmpty(mFilterBundle.categoryData))
        // hideMainCategory is set only for searchType 2. Passing the incoming expandData restores
        // previously expanded groups.
        mCategoryAdapter = MallCategoryFilterAdapter(isFilter = true, hideMainCategory = mFilterBundle.searchType == 2,expandData=mFilterBundle.expandData )
        mCategoryAdapter.setNewData(mFilterBundle.categoryData)
        rvCategory.adapter = mCategoryAdapter

        // The label is hidden for search types 2 and 3.
        tvCategoryLabel.show(mFilterBundle.searchType != 2 && mFilterBundle.searchType != 3)
     }

     // 无搜索关键字且搜索框为"新品上线"或"优选特惠"时为专题筛选
     private fun isFeature(): Boolean {
        if (mFilterBundle.keyWord != null && "" != mFilterBundle.keyWord) {
            return false
        }

        // Uses exact string equality, so any other text, including these labels with extra spaces,
        // means the panel is not in feature mode.
        if ("新品上线" != mFilterBundle.searchBoxText &&
            "优选特惠" != mFilterBundle.searchBoxText) {
            return false
        }

        return true
    }

    /**
     * Starts from the bundle's expandBrand, flips on each toggle click and is returned in the
     * result bundle.
     */
    private var isExpandBrand: Boolean = false
    private lateinit var mMallBrandAdapter: MallBrandGridAdapter
    private lateinit var mCategoryAdapter: MallCategoryFilterAdapter

    /**
     * When collapsed, the grid gets subList(0, 9) of the brands: with 12 brands it shows 9, and
     * expanding shows all 12. The expanded state shows only the up arrow, with no text.
     */
    private fun updateBrandExpandState() {
        if (isExpandBrand) {
            tvExpandBrand.text = ""
            tvExpandBrand.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_arrow_up_grey, 0)
            mMallBrandAdapter.setNewData(mFilterBundle.goodBrand)
        } else {
            tvExpandBrand.text = "展开"
            tvExpandBrand.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_arrow_down_grey, 0)
            if (ListUtils.getSize(mFilterBundle.goodBrand) > 9) {
                mMallBrandAdapter.setNewData(mFilterBundle.goodBrand.subList(0, 9))
            } else {
                mMallBrandAdapter.setNewData(mFilterBundle.goodBrand)
            }
        }
    }
}
