/*
 * A bottom-sheet dialog lets the user choose one value per spec name and a quantity, then passes
 * the matching SKU and count to an add-to-cart or buy callback. initWidget reads the bundle, wires
 * the buttons and builds the SpecAdapter. resetSkuData groups every SKU's specs by name,
 * preselects the specs of the SKU whose id matches, and hands the rows to the adapter. Each
 * selection change from the adapter reloads the picture and runs updateGoodsInfo, which refreshes
 * price, stock and the quantity limit. The chosen values live in the adapter's mSelectedSpec, and
 * getSelectedSku matches each SKU's spec list against that map.
 */
package com.sysatix.feature.common.dialog

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.IntDef
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lxj.xpopup.XPopup
import com.sysatix.GolfApplication
import com.sysatix.R
import com.sysatix.core.extension.isNotEmpty
import com.sysatix.core.extension.loadImage
import com.sysatix.core.extension.show
import com.sysatix.core.extension.toast
import com.sysatix.entity.GoodsSpecBundle
import com.sysatix.entity.resbody.MallGoodsSkuBean
import com.sysatix.entity.resbody.SpecBean
import com.sysatix.feature.common.CommonPhotoPreviewActivity
import com.sysatix.feature.mall.adapter.SpecAdapter
import com.sysatix.utils.ListUtils
import com.sysatix.utils.PriceFormatHelper
import com.sysatix.utils.ScreenUtils
import com.sysatix.utils.SpanUtils
import com.sysatix.widget.AddSubView
import com.sysatix.widget.TMDividerView
import java.math.BigDecimal
import java.text.DecimalFormat
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * addToCartListener is required, but buyListener may be null, in which case the buy buttons do
 * nothing after validation.
 */
class GoodsSpecDialog(
    private val activity: FragmentActivity,
    private val goodsSpecBundle: GoodsSpecBundle,
    private val addToCartListener: ISpecCallback,
    private val buyListener: ISpecCallback? = null
) : BaseBottomSheetDialog(activity) {
    /**
     * With OPERATOR_ADD_AND_BUY, show reveals both cl_operation buttons; the other two values show
     * only tv_confirm, which dispatches on mOperator.
     */
    companion object {
        const val OPERATOR_ADD = 1
        const val OPERATOR_BUY = 2
        const val OPERATOR_ADD_AND_BUY = 3
    }

    @IntDef(OPERATOR_ADD, OPERATOR_BUY, OPERATOR_ADD_AND_BUY)
    @Retention(AnnotationRetention.SOURCE)
    @Target(AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER)
    annotation class Operator

    /**
     * Receives the SKU matched by getSelectedSku and the current AddSubView count.
     */
    interface ISpecCallback {
        fun callback(sku: MallGoodsSkuBean, quality: Int)
    }

    /**
     * Only compared in resetSkuData; when it is null or empty, no SKU is preselected.
     */
    private var mSelectedSkuId: String? = null
    private lateinit var mSkuList: ArrayList<MallGoodsSkuBean>
    private lateinit var mSpecAdapter: SpecAdapter
    private lateinit var mPicUrl: String
    /**
     * Opened in the photo preview when iv_goods is tapped; after a partial spec choice it is set
     * to the same URL as mPicUrl.
     */
    private lateinit var mBigPicUrl: String
    /**
     * Fallback picture used whenever no selected spec or SKU supplies one.
     */
    private lateinit var mDefaultPicUrl: String
    /**
     * The SKU found by mSelectedSkuId during the last resetSkuData call, or null.
     */
    private var mallGoodsSkuBean: MallGoodsSkuBean? = null
    /**
     * Maps each spec name to its distinct values across all SKUs, in order of first appearance;
     * the set drops values that are equal by SpecBean's equals.
     */
    private var mSpecs: LinkedHashMap<String, LinkedHashSet<SpecBean>> = LinkedHashMap()
    /**
     * When present, sets the row order. Names absent from mSpecs are skipped, and spec names not
     * listed get no row.
     */
    private var mSpecLables: ArrayList<String>? = null

    @Operator
    private var mOperator = OPERATOR_ADD

    override fun getLayoutId(): Int {
        return R.layout.dialog_goods_spec
    }

    override fun initWidget() {
        val rootParams = findViewById<LinearLayout>(R.id.ll_root_container).layoutParams
        // Caps the height at 75% of the screen, e.g. a 2000 px screen gives a 1500 px cap; a
        // negative size constant such as wrap_content is already smaller and passes through
        // unchanged.
        rootParams.height = min(rootParams.height, (ScreenUtils.getScreenHeight(context) * 0.75).roundToInt()) //限制高度最高为整体75%
        findViewById<LinearLayout>(R.id.ll_root_container).layoutParams = rootParams
        findViewById<ImageView>(R.id.iv_goods)
            .post { //完全展开底部弹窗，并禁止下滑隐藏
                val dialogView =
                    findViewById(
                        com.google.android.material.R.id.design_bottom_sheet
                    ) as View
                val behavior =
                    BottomSheetBehavior.from(dialogView)
                // Peek height matches the 75% cap and the sheet opens expanded; isHideable false
                // stops a downward drag from dismissing it.
                behavior.peekHeight = (ScreenUtils.getScreenHeight(context) * 0.75).roundToInt()
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.isHideable = false
            }
        mSelectedSkuId = goodsSpecBundle.skuId
        mSkuList = goodsSpecBundle.skuList
        mPicUrl = goodsSpecBundle.pic
        // The goods picture is preferred; the bundle's pic is used when it is null or empty.
        mDefaultPicUrl = if (goodsSpecBundle.goods_pic.isNullOrEmpty()) {
            goodsSpecBundle.pic
        } else {
            goodsSpecBundle.goods_pic
        }
        mBigPicUrl = goodsSpecBundle.big_pic
        if (goodsSpecBundle.spec_labels != null) {
            mSpecLables = goodsSpecBundle.spec_labels
        }
        // Typing is disabled; tapping the count instead opens EditCartQuantityDialog, seeded with
        // the current count and the adapter's available stock.
        findViewById<AddSubView>(R.id.addSubView).setCountEditable(false)
        findViewById<AddSubView>(R.id.addSubView).setQuantity(goodsSpecBundle.quality)
        findViewById<AddSubView>(R.id.addSubView).findViewById<View>(R.id.et_count).setOnClickListener {
            XPopup.Builder(mContext).dismissOnTouchOutside(true).asCustom(
                EditCartQuantityDialog(
                    mContext, findViewById<AddSubView>(R.id.addSubView).getCount(), mSpecAdapter.getAvailableStock(),
                    GoodsSpecDialogInitWidgetQuantityClosure(this@GoodsSpecDialog)
                )
            ).show()
        }
        findViewById<ImageView>(R.id.iv_close)
            .setOnClickListener { dismiss() }
        findViewById<ImageView>(R.id.iv_goods)
            .setOnClickListener {
                CommonPhotoPreviewActivity.startActivity(activity, arrayListOf(mBigPicUrl))
            }
        findViewById<TextView>(R.id.tv_add_to_cart).setOnClickListener {
            if (checkSpec()) {
                // The !! relies on checkSpec having passed, meaning some SKU's specs all equal the
                // chosen values.
                val bean = getSelectedSku()!!
                addToCartListener.callback(bean, findViewById<AddSubView>(R.id.addSubView).getCount())
            }
        }
        findViewById<TextView>(R.id.tv_buy_now).setOnClickListener {
            if (checkSpec()) {
                buyListener?.let {
                    val bean = getSelectedSku()!!
                    it.callback(bean, findViewById<AddSubView>(R.id.addSubView).getCount())
                }
            }
        }
        // Only OPERATOR_ADD and OPERATOR_BUY act here; OPERATOR_ADD_AND_BUY hides this button.
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            if (checkSpec()) {
                if (mOperator == OPERATOR_ADD) {
                    val bean = getSelectedSku()!!
                    addToCartListener.callback(bean, findViewById<AddSubView>(R.id.addSubView).getCount())
                } else if (mOperator == OPERATOR_BUY) {
                    buyListener?.let {
                        val bean = getSelectedSku()!!
                        it.callback(bean, findViewById<AddSubView>(R.id.addSubView).getCount())
                    }
                }
            }
        }

        findViewById<RecyclerView>(R.id.rv_spec).layoutManager =
            LinearLayoutManager(context)
        // Disabling nested scrolling keeps the list from passing its scroll to the bottom sheet.
        findViewById<RecyclerView>(R.id.rv_spec).isNestedScrollingEnabled = false
        mSpecAdapter = SpecAdapter(mSkuList)
        //当规格数据变化时重新计算库存和价格
        mSpecAdapter.setSpecChangeListener(object : SpecAdapter.SpecChangeListener {
            override fun onChange(selectedSpec: LinkedHashMap<String, SpecBean>) {
                // With every row chosen, the picture comes from the matched SKU. With a partial
                // choice, the values are walked in reverse and the last assignment wins, so the
                // earliest-chosen value with a pic is used: for color with pic A and size with pic
                // B, the result is A.
                mPicUrl = "" //重置图片路径

                //更新图片
                if (selectedSpec.isNotEmpty()) {
                    //已经选择完规格
                    if (mSpecAdapter.mSelectedSpec.size == mSpecAdapter.data.size) {
                        mPicUrl = getSelectedSku()!!.pic
                        mBigPicUrl = getSelectedSku()!!.big_pic
                    } else {
                        selectedSpec.values
                            .reversed()
                            .forEach {
                                if (!TextUtils.isEmpty(it.pic)) {
                                    mPicUrl = it.pic
                                    mBigPicUrl = mPicUrl
                                }
                            }
                    }
                }

                if (TextUtils.isEmpty(mPicUrl)) {
                    mPicUrl = mDefaultPicUrl
                    mBigPicUrl = mPicUrl
                }

                findViewById<ImageView>(R.id.iv_goods).loadImage(
                    mPicUrl,
                    R.mipmap.ic_mall_placeholder
                )
                updateGoodsInfo()
            }
        })
        findViewById<RecyclerView>(R.id.rv_spec).adapter = mSpecAdapter
        // resetSkuData builds the rows and the preselection; if the preselected SKU has a picture,
        // it replaces the bundle's pic.
        resetSkuData()
        getSelectedSku()?.let {
            if (it.pic.isNotEmpty()) mPicUrl = it.pic
        }
        findViewById<ImageView>(R.id.iv_goods)
            .loadImage(
                mPicUrl,
                R.mipmap.ic_mall_placeholder
            )
    }

    /**
     * The limit becomes the available stock. With zero stock the count is reset to 1, and
     * checkSpec then blocks the action. Otherwise only a count above 1 that exceeds stock is
     * trimmed, e.g. count 5 with stock 3 becomes 3.
     */
    private fun updateBuyQuality() {
        val quality = findViewById<AddSubView>(R.id.addSubView).getCount()
        findViewById<AddSubView>(R.id.addSubView).setLimit(mSpecAdapter.getAvailableStock())
        if (mSpecAdapter.getAvailableStock() == 0) {
            findViewById<AddSubView>(R.id.addSubView).setQuantity(1)
        } else {
            if (quality > 1) {
                if (quality > mSpecAdapter.getAvailableStock()) {
                    findViewById<AddSubView>(R.id.addSubView).setQuantity(mSpecAdapter.getAvailableStock())
                }
            }

        }
    }

    //校验规格是否填写完整
    private fun checkSpec(): Boolean {
        //库存不足
        if (mSpecAdapter.getAvailableStock() == 0) {
            "库存不足，请重新选择产品规格".toast()
            return false
        }
        // Reports only the first unchosen row in adapter order, e.g. rows color and size with only
        // size chosen gives a toast asking for color.
        if (mSpecAdapter.mSelectedSpec.size != mSpecAdapter.data.size) {
            mSpecAdapter.data.forEach {
                if (!mSpecAdapter.mSelectedSpec.keys.contains(it.first)) {
                    "请选择${it.first}".toast()
                    return false
                }
            }
        }
        // Runs after the stock check, so a zero count is reported only when the stock is positive.
        if (findViewById<AddSubView>(R.id.addSubView).getCount() == 0) {
            "请选择购买数量".toast()
            return false
        }
        return true
    }

    private fun updateGoodsInfo() {
        // Price uses the adapter's filtered SKUs; the quantity clamp runs last because it reads
        // the same available stock the stock text shows.
        updatePrice(mSpecAdapter.getFilterSkus())
        updateStock()
        updateBuyQuality()
    }

    private fun resetSkuData() {
        // Rebuilt from scratch on every call, so values from a previous SKU list do not carry
        // over.
        mSpecs.clear()
        mallGoodsSkuBean = null
        mSkuList.forEach { it ->
            for (spec in it.specs) {
                if (mSpecs.containsKey(spec.name)) {
                    mSpecs[spec.name]!!.add(spec)
                } else {
                    mSpecs[spec.name] = linkedSetOf(spec)
                }
            }
            // If several SKUs share the id, the last one in list order is kept.
            if (!TextUtils.isEmpty(mSelectedSkuId) && it.id == mSelectedSkuId) {
                mallGoodsSkuBean = it
            }
        }
        //更新选中规格值
        val selectedSpec = linkedMapOf<String, SpecBean>()
        if (null != mallGoodsSkuBean) {
            mallGoodsSkuBean!!.specs.forEach {
                selectedSpec[it.name] = it
            }
            // The adapter's selection is replaced only when a matching SKU is found; otherwise its
            // previous selection stays.
            mSpecAdapter.mSelectedSpec = selectedSpec
        }
        mSpecAdapter.mSkuList = mSkuList
        val specList = mutableListOf<Pair<String, HashSet<SpecBean>>>()
        if (!mSpecLables.isNullOrEmpty()) {
            mSpecLables!!.forEach {
                if (mSpecs.containsKey(it)) {
                    specList.add(Pair(it, mSpecs[it]!!))
                }
            }
        } else {
            for (key in mSpecs.keys) {
                specList.add(Pair(key, mSpecs[key]!!))
            }
        }
        mSpecAdapter.setNewData(specList)
        // The divider shows only when at least one spec row exists.
        findViewById<TMDividerView>(R.id.divider_spec).show(!ListUtils.isEmpty(mSpecAdapter.data))
        updateGoodsInfo()
    }

    /**
     * 更新价格
     */
    private fun updatePrice(skus: ArrayList<MallGoodsSkuBean>) {
        // Valid club members see tmclub_price and everyone else sees price; with no SKUs, the
        // return leaves the old text in place.
        val priceList = mutableListOf<BigDecimal>()
        for (sku in skus) {
            if (GolfApplication.userViewModel.isValidClubMember()) {
                priceList.add(sku.tmclub_price)
            } else {
                priceList.add(sku.price)
            }
        }
        priceList.sort()
        if (priceList.isEmpty()) return
        val s = priceList.first()
        val e = priceList.last()
        if (s == e) {
            findViewById<TextView>(R.id.tv_price).text =
                PriceFormatHelper.formatPrice(s, pre = "")
        } else {
            // When prices differ, a range is shown; #.## drops trailing zeros, so 99.50 and 120.00
            // display as 99.5-120.
            val decimalFormat = DecimalFormat("#.##")
            findViewById<TextView>(R.id.tv_price).text =
                SpanUtils()
                    .append("")
                    .setFontProportion(0.75f)
                    .append(
                        decimalFormat.format(s)
                    )
                    .append("-")
                    .append(
                        decimalFormat.format(e)
                    )
                    .create()
        }
    }

    /**
     * 更新库存
     */
    private fun updateStock() {
        // Reads the same adapter stock figure that updateBuyQuality uses as the limit.
        findViewById<TextView>(R.id.tv_stock).text = "库存剩${mSpecAdapter.getAvailableStock()}件"
    }

    /**
     * 选中的规格是否为空
     */
    private fun isSelectedSpecEmpty(): Boolean {
        return mSpecAdapter.mSelectedSpec.size == 0
    }

    /**
     * 更新已选规格文字
     */
    private fun updateSelectedSpecs() {
        if (isSelectedSpecEmpty()) {
            findViewById<TextView>(R.id.tv_selected_spec).text = ""
        } else {
            val spannableStringBuilder = SpanUtils()
                .append("已选：")
                .setForegroundColor(ContextCompat.getColor(context, R.color.c_dark))
            // Lists the values in the map's insertion order, each in brackets followed by two
            // spaces.
            mSpecAdapter.mSelectedSpec.values.forEach {
                spannableStringBuilder.append("[${it.value}]  ")
            }
            findViewById<TextView>(R.id.tv_selected_spec).text = spannableStringBuilder.create()
        }
    }

    /**
     * 获取当前选中的 Sku
     */
    private fun getSelectedSku(): MallGoodsSkuBean? {
        // Returns the first SKU, in list order, whose every spec equals the chosen value for that
        // name; selected names that the SKU lacks are ignored.
        mSkuList.forEach {
            if (isSelectedSpec(it.specs)) {
                return it
            }
        }
        return null
    }

    private fun isSelectedSpec(specs: List<SpecBean>): Boolean {
        specs.forEach {
            // A spec name with no choice yields null here, which fails the comparison, so partial
            // selections match only SKUs that lack those names.
            if (it != mSpecAdapter.mSelectedSpec[it.name]) {
                return false
            }
        }
        return true
    }

    /**
     * show() runs first, then the list is replaced and rebuilt; mOperator is set afterwards and
     * decides which button group is visible.
     */
    fun show(skus: ArrayList<MallGoodsSkuBean>, @Operator operator: Int) {
        show()
        mSkuList = skus
        resetSkuData()
        mOperator = operator
        if (OPERATOR_ADD_AND_BUY == operator) {
            findViewById<ConstraintLayout>(R.id.cl_operation).show(true)
            findViewById<TextView>(R.id.tv_confirm).show(false)
        } else {
            findViewById<ConstraintLayout>(R.id.cl_operation).show(false)
            findViewById<TextView>(R.id.tv_confirm).show(true)
        }
    }
}
