/*
 * Shows a shopping cart as a list of shop groups, each drawing its goods in a nested RecyclerView,
 * plus one group for goods that can no longer be bought. Every user action is passed to the
 * ICartOperation given to the constructor, together with the shop and goods positions it applies
 * to. Selection is read from each SkusBean's is_selected text flag ("T"/"F"), from which the
 * public getters work out counts, totals, stock checks and comma-joined cart ids. updateGoods and
 * bathDeleteCart change the shared data list in place and then redraw it.
 */
package com.sysatix.feature.mall.adapter

import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.GolfApplication
import com.sysatix.R
import com.sysatix.core.extension.isTrue
import com.sysatix.entity.resbody.AvailableBean
import com.sysatix.entity.resbody.SkusBean
import com.sysatix.utils.ListUtils
import com.sysatix.utils.StringConversionUtils
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import java.math.BigDecimal

/**
 * 购物车
 */
class MallCartAdapter(private val cartOperation: ICartOperation) :
    BaseMultiItemQuickAdapter<AvailableBean, BaseViewHolder>(ArrayList()) {

    /**
     * Ties each view type to its layout, so convert can pick a binder from helper.itemViewType.
     */
    init {
        addItemType(TYPE_AVAILABLE, R.layout.item_cart_shop)
        addItemType(TYPE_DISABLE, R.layout.item_cart_shop_disable)
    }

    /**
     * The item is taken to be non-null for both known view types, and any other view type is left
     * unbound.
     */
    override fun convert(helper: BaseViewHolder, item: AvailableBean?) {
        when (helper.itemViewType) {
            TYPE_AVAILABLE -> convertAvailableData(helper, item!!)
            TYPE_DISABLE -> convertDisableData(helper, item!!)
        }
    }

    private fun convertAvailableData(helper: BaseViewHolder, item: AvailableBean) {
        helper.getView<TextView>(R.id.tv_shop_name).text = item.shop.name

        val recyclerView: RecyclerView = helper.getView(R.id.recycler_view)
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.layoutManager = LinearLayoutManager(mContext)
        // A new goods adapter is built on every bind, so a recycled row always shows the current
        // item's skus.
        recyclerView.adapter = MallCartGoodsAdapter(
            item.skus,
            object : MallCartGoodsAdapter.GoodsCallback {
                override fun onGoodsClick(skus: SkusBean) {
                    cartOperation.onGoodsClick(skus.goods_id)
                }

                override fun onGoodsDeleted(skus: SkusBean) {
                    cartOperation.onDeletedGoods(skus.id)
                }

                override fun onGoodsQualityChange(
                    skus: SkusBean,
                    quality: Int,
                    position: Int
                ) {
                    // The shop position is read from the holder when the callback fires, not at
                    // bind time, so it stays correct after rows above are removed.
                    cartOperation.onGoodsQualityChange(
                        skus,
                        quality,
                        helper.bindingAdapterPosition,
                        position
                    )
                }

                override fun onSkuClick(skus: SkusBean, position: Int) {
                    cartOperation.onSkuClick(
                        item,
                        skus,
                        helper.bindingAdapterPosition,
                        position
                    )
                }

                override fun onGoodsSelected(
                    skus: SkusBean,
                    position: Int,
                    isSelected: String
                ) {
                    cartOperation.onGoodsSelected(
                        skus,
                        helper.bindingAdapterPosition,
                        position,
                        isSelected
                    )
                }
            })

        // Recycled holders keep their nested RecyclerView, so without this check each rebind would
        // stack one more divider.
        if (recyclerView.itemDecorationCount == 0) {
            recyclerView.addItemDecoration(
                HorizontalDividerItemDecoration.Builder(mContext).sizeResId(R.dimen.text_size_24)
                    .colorResId(R.color.c_white).build()
            )
        }

        val cbShop = helper.getView<ImageView>(R.id.cb_shop)
        // The shop checkbox can only be clicked when the shop has at least one valid sku.
        cbShop.isEnabled = isShopSelectedAllEnable(item)
        cbShop.setOnClickListener(
            DotOnclickListener.getDotOnclickListener {
                // Asks for the opposite of the current state: a selected box sends "F" and an
                // unselected one sends "T".
                cartOperation.onShopSelected(
                    item,
                    helper.bindingAdapterPosition,
                    if (cbShop.isSelected) "F" else "T"
                )
            })
        // Only non-invalid skus count toward "all selected", so a shop whose skus are all invalid,
        // or that has none, shows as selected.
        cbShop.isSelected = isAllGoodSelected(item)
    }

    /**
     * Compares against the literal "F", so a sku whose flag is any other text counts as selected
     * here.
     */
    private fun isAllGoodSelected(availableBean: AvailableBean): Boolean {
        for (skusBean in availableBean.skus) {
            if (skusBean.is_selected == "F" && !skusBean.isInvalidSku()) {
                return false
            }
        }
        return true
    }

    /**
     * Returns true as soon as one sku passes isInvalidSku as false, and false for an empty list.
     */
    private fun isShopSelectedAllEnable(availableBean: AvailableBean): Boolean {
        for (skusBean in availableBean.skus) {
            if (!skusBean.isInvalidSku()) {
                return true
            }
        }
        return false
    }

    private fun convertDisableData(helper: BaseViewHolder, item: AvailableBean) {
        helper.getView<TextView>(R.id.tv_tip).text =
            "失效商品" + ListUtils.getSize(item.skus) + "件"
        // Clearing uses the ids from getDisableCartIds, which reads only the last group in data,
        // so the disabled group must stay at the end of the list.
        helper.getView<TextView>(R.id.tv_clear_disable_goods)
            .setOnClickListener(DotOnclickListener.getDotOnclickListener {
                cartOperation.onDeletedGoods(
                    getDisableCartIds()
                )
            })

        val recyclerView: RecyclerView = helper.getView(R.id.recycler_view)
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.layoutManager = LinearLayoutManager(mContext)
        // The disabled goods adapter gets cartOperation directly instead of a GoodsCallback
        // wrapper.
        recyclerView.adapter = MallCartGoodsDisableAdapter(item.skus, cartOperation)
    }

    private fun getDisableCartIds(): String {
        val list = ArrayList<String>()
        for (availableBean in data.last().skus) {
            list.add(availableBean.id)
        }
        return ListUtils.listToString(list, ",")
    }

    /**
     * Builds new AvailableBean copies holding only the selected skus, and leaves out shops with no
     * selected sku.
     */
    fun getSelectedData(): ArrayList<AvailableBean> {
        val list = ArrayList<AvailableBean>()
        for (availablesBean in data) {
            val filter = availablesBean.skus.filter {
                StringConversionUtils.parseBoolean(
                    it.is_selected
                )
            }
            if (!ListUtils.isEmpty(filter)) {
                list.add(AvailableBean(availablesBean.shop, filter as ArrayList<SkusBean>))
            }
        }
        return list
    }

    fun checkStock(): Boolean {
        for (availablesBean in data) {
            for (skusBean in availablesBean.skus) {
                // Fails on any selected sku whose quantity is more than its stock, for example
                // quantity 3 against available_stock 2.
                if (skusBean.available_stock < skusBean.quantity && skusBean.is_selected.isTrue()) return false
            }
        }
        return true
    }

    /**
     * 已选择商品数
     */
    fun getSelectedGoodsCount(): Int {
        var count = 0
        for (availablesBean in data) {
            for (skusBean in availablesBean.skus) {
                if (StringConversionUtils.parseBoolean(skusBean.is_selected)) {
                    count++
                }
            }
        }
        return count
    }

    /**
     * Adds up quantities, not lines: two selected lines with quantities 2 and 3 give 5, while
     * getSelectedGoodsCount gives 2.
     */
    fun getSelectedGoodsSkuCount(): Int {
        var count = 0
        for (availablesBean in data) {
            for (skusBean in availablesBean.skus) {
                if (StringConversionUtils.parseBoolean(skusBean.is_selected)) {
                    count += skusBean.quantity
                }
            }
        }
        return count
    }

    fun getSelectedGoodsTotalPrice(): BigDecimal {
        var price = BigDecimal.ZERO
        for (availablesBean in data) {
            for (skusBean in availablesBean.skus) {
                // The club-member check runs for each sku, so every selected sku uses the same
                // price field within one call.
                if (StringConversionUtils.parseBoolean(skusBean.is_selected)) {
                    //价钱
                    val bigDecimal = if (GolfApplication.userViewModel.isValidClubMember()) {
                        // Multiplies the unit price by the quantity, so 10.50 times 3 adds 31.50
                        // to the total.
                        skusBean.tmclub_price.multiply(
                            BigDecimal.valueOf(skusBean.quantity.toLong())
                        )
                    } else {
                        skusBean.price.multiply(
                            BigDecimal.valueOf(skusBean.quantity.toLong())
                        )
                    }
                    price = price.add(bigDecimal)
                }
            }
        }
        return price
    }

    /**
     * Counts sku lines in every group, the disabled group included.
     */
    fun getGoodsCount(): Int {
        var count = 0
        for (availablesBean in data) {
            count += ListUtils.getSize(availablesBean.skus)
        }
        return count
    }

    val isSelectedAllGoods: Boolean
        get() {
            // An empty selection never counts as "all selected", even when nothing could be
            // selected.
            if (getSelectedGoodsCount() == 0) return false
            for (availablesBean in data) {
                for (skusBean in availablesBean.skus) {
                    // Skus under a shop with an empty id, and invalid skus, are ignored when
                    // deciding whether everything is selected.
                    if (!StringConversionUtils.parseBoolean(skusBean.is_selected) && !TextUtils.isEmpty(
                            availablesBean.shop.id
                        ) && !skusBean.isInvalidSku()
                    ) {
                        return false
                    }
                }
            }
            return true
        }

    /**
     * True when at least one valid sku sits under a shop with a non-empty id, which is what a
     * select-all control needs to be usable.
     */
    val isSelectedAllEnable: Boolean
        get() {
            for (availablesBean in data) {
                for (skusBean in availablesBean.skus) {
                    if (!TextUtils.isEmpty(availablesBean.shop.id) && !skusBean.isInvalidSku()) {
                        return true
                    }
                }
            }
            return false
        }


    /**
     * Joins the ids of every selected sku with commas, and does not check isInvalidSku.
     */
    fun getSelectedCartIds(): String {
        val list = ArrayList<String>()
        for (availablesBean in data) {
            for (skusBean in availablesBean.skus) {
                if (StringConversionUtils.parseBoolean(skusBean.is_selected)) {
                    list.add(skusBean.id)
                }
            }
        }
        return ListUtils.listToString(list, ",")
    }

    /**
     * 所有非空的商家id
     */
    val allShopIds: List<String>
        get() {
            // Shops with an empty id are left out, so this list can be shorter than data.
            val list = ArrayList<String>()
            for (availablesBean in data) {
                if (!TextUtils.isEmpty(availablesBean.shop.id)) {
                    list.add(availablesBean.shop.id)
                }
            }
            return list
        }

    /**
     * 部分更新列表数据
     */
    fun updateGoods(skus: SkusBean, shopPosition: Int, goodsPosition: Int) {
        // Both positions must be in range; the whole shop row is redrawn, which rebuilds its
        // nested goods adapter.
        data[shopPosition].skus[goodsPosition] = skus
        notifyItemChanged(shopPosition)
    }

    /**
     * Takes the same comma-joined id format that getSelectedCartIds produces.
     */
    fun bathDeleteCart(cartIds: String) {
        val ids = cartIds.split(",").toTypedArray()
        // The inner removeIf changes each group's skus in place, and then the outer call drops a
        // group once its skus are empty. For "a,b", a shop holding only a and b is removed
        // entirely.
        data.removeIf {
            it.skus.removeIf { skusBean -> ids.contains(skusBean.id) }
            ListUtils.isEmpty(it.skus)
        }
        notifyDataSetChanged()

        // Called after the redraw, so the host can swap in its empty view once the last group is
        // gone.
        if (ListUtils.isEmpty(data)) {
            cartOperation.showEmptyLayout()
        }
    }

    /**
     * 购物车操作
     */
    interface ICartOperation {
        /**
         * isSelected is the requested state as "T" or "F", not the current one.
         */
        fun onShopSelected(item: AvailableBean, shopPosition: Int, isSelected: String)

        fun onGoodsSelected(
            skus: SkusBean,
            shopPosition: Int,
            goodsPosition: Int,
            isSelected: String
        )

        fun onGoodsQualityChange(
            skus: SkusBean,
            quality: Int,
            shopPosition: Int,
            goodsPosition: Int
        )

        /**
         * cartId may hold several ids joined by commas, as the disabled-goods clear button sends.
         */
        fun onDeletedGoods(cartId: String)

        fun onGoodsClick(goodsId: String)

        fun onSkuClick(item: AvailableBean, skus: SkusBean, shopPosition: Int, goodsPosition: Int)

        fun showEmptyLayout()

        fun notifyRefresh()
    }

    /**
     * View type values that init maps to the available and disabled layouts.
     */
    companion object {
        private const val TYPE_AVAILABLE = 1
        private const val TYPE_DISABLE = 2
    }
}
