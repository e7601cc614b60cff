/*
 * Shopping cart screen for the mall. It loads the cart from the server, lists each shop with its
 * SKUs in a RecyclerView, and keeps a bottom bar (select-all box, total price, settle/delete
 * button) in sync. Actions the user takes in the adapter come back through ICartOperation and
 * become server requests. For quantity and per-SKU selection, the local SkusBean is patched inside
 * the callback passed to mallCartUpdate, and then refreshBottomData recomputes the bar. Shop
 * toggles, deletes and SKU spec changes hand their responses to separate closure classes. The
 * isEdit flag switches the bottom button between checkout and deleting the selected items.
 */
package com.sysatix.feature.mall

import android.content.Context
import android.graphics.Rect
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.BaseFragment
import com.sysatix.core.extension.toast
import com.sysatix.entity.resbody.AvailableBean
import com.sysatix.entity.resbody.GetMallCartIndexResBody
import com.sysatix.entity.resbody.GetSkuIndexResBody
import com.sysatix.feature.common.dialog.GoodsSpecDialog
import com.sysatix.entity.resbody.ShopBean
import com.sysatix.entity.resbody.SkusBean
import com.sysatix.feature.mall.adapter.MallCartAdapter
import com.sysatix.utils.ListUtils
import com.sysatix.utils.PriceFormatHelper
import com.sysatix.utils.SizeUtils
import com.sysatix.utils.SpanUtils

import java.util.concurrent.atomic.AtomicReference

import kotlinx.android.synthetic.main.fragment_mall_cart.*

class MallCartFragment : BaseFragment() {
    //是否是编辑状态
    private var isEdit = false
    override fun initWidget(mainContent: View) {
        super.initWidget(mainContent)
        // Pulling to refresh reloads the whole cart; the spinner is stopped in that request's
        // onAfter.
        refreshLayout.setOnRefreshListener { getMallCartIndex() }
        tv_go_shopping.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener {
            postEvent("jump_mall_home")
        })

        rv_cart.layoutManager = LinearLayoutManager(mContext)
        // mMallCartAdapter is lateinit and is assigned here, so refreshBottomData or any other
        // adapter access must not run before initWidget.
        mMallCartAdapter = MallCartAdapter(object : MallCartAdapter.ICartOperation {
            override fun showEmptyLayout() {
                showCartEmpty()
            }

            override fun notifyRefresh() {
                refreshBottomData()
            }

            override fun onGoodsClick(goodsId: String) {
                MallGoodsDetailActivity.startActivity(activity!!, goodsId)
            }

            override fun onGoodsQualityChange(skus: SkusBean, quality: Int, shopPosition: Int, goodsPosition: Int) {
                // The amount goes by named argument, so skuId and isSelected stay null. The
                // callback given here patches skus.quantity and redraws that row and the bottom
                // bar.
                mallCartUpdate(skus.id, amount = quality.toString()) {
                    skus.quantity = quality
                    mMallCartAdapter.updateGoods(skus, shopPosition, goodsPosition)
                    refreshBottomData()
                }
            }

            override fun onDeletedGoods(cartId: String) {
                this@MallCartFragment.mallCartDelete(cartId)
            }

            override fun onShopSelected(item: AvailableBean, shopPosition: Int, isSelected: String) {
                // Selecting a shop sends its shop id to the server-side toggle, not each SKU id.
                mallCartToggleSelected(item.shop.id, isSelected)
            }

            override fun onGoodsSelected(skus: SkusBean, shopPosition: Int, goodsPosition: Int, isSelected: String) {
                // Same pattern as the quantity change: the request carries only the selection
                // flag, and the callback applies it locally.
                mallCartUpdate(skus.id, null, null, isSelected) {
                    skus.is_selected = isSelected
                    mMallCartAdapter.updateGoods(skus, shopPosition, goodsPosition)
                    refreshBottomData()
                }
            }

            override fun onSkuClick(item: AvailableBean, skus: SkusBean, shopPosition: Int, position: Int) {
                // The AtomicReference starts empty and gives the closure a mutable holder for the
                // spec dialog built from the SKU response.
                val dialog = AtomicReference<GoodsSpecDialog?>()
                sendHttpRequest(api.getMallGoodsSku(skus.goods_id),
                        MallCartFragmentInitWidgetOnSkuClickSpecDialogClosure(this@MallCartFragment, skus, dialog, item))
            }
        })
        rv_cart.adapter = mMallCartAdapter
        //商品项之间的顶部间距
        rv_cart.addItemDecoration(CartItemDecoration(mContext))
        // The label names the action that leaves the current mode: "完成" while editing, "编辑商品"
        // otherwise. The bottom bar is refreshed so the submit button's text follows the new mode.
        tv_edit_goods.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener {
            if (isEdit) {
                tv_edit_goods.text = "编辑商品"
            } else {
                tv_edit_goods.text = "完成"
            }
            isEdit = !isEdit
            refreshBottomData()
        })


        /**
         * 全选按钮
         */
        ll_selected_all.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            // The click does nothing while the adapter reports select-all as not enabled;
            // refreshBottomData sets this flag.
            if (!cb_all.isEnabled) {
                return@getDotOnclickListener
            }
            // Shop ids are joined with commas, for example ids a and b become "a,b". If everything
            // is already selected it sends "F" to clear all, otherwise "T". An empty joined string
            // makes mallCartToggleSelected return without a request.
            val allShopIds = mMallCartAdapter.allShopIds
            val listToString = ListUtils.listToString(allShopIds, ",")
            mallCartToggleSelected(listToString, if (cb_all.isSelected) "F" else "T")
        })



        /**
         * 结算按钮
         */
        tv_commit.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            // With nothing selected, both modes stop at a toast.
            if (ListUtils.isEmpty(mMallCartAdapter.getSelectedData())) {
                "请选择商品".toast()
                return@getDotOnclickListener
            }
            if (isEdit) {
                // In edit mode all selected cart ids go out in a single delete request.
                mallCartDelete(mMallCartAdapter.getSelectedCartIds())
            } else {
                // Checkout opens the order confirmation only if the adapter's stock check passes
                // for the selection.
                if (mMallCartAdapter.checkStock()) {
                    MallOrderConfirmActivity.startActivity(requireActivity(), mMallCartAdapter.getSelectedData(), "T")
                } else {
                    "库存不足，请重新选择产品数量".toast()
                }
            }
        })
    }

    override fun initData() {
        super.initData()
        // The cart is reloaded from initData, onResume and onLazyLoad. Each call sends its own
        // request, so the first display can fetch the cart more than once.
        getMallCartIndex()
    }

    override fun onResume() {
        super.onResume()
        getMallCartIndex()
    }

    /**
     * 购物车数据
     */
    internal fun getMallCartIndex() {
        sendHttpRequest(api.getMallCartIndex(), object : AbstractRequestCallback<GetMallCartIndexResBody>() {
            override fun onSuccess(res: GetMallCartIndexResBody?, msg: String?) {
                super.onSuccess(res, msg)
                res?.let {
                    // The empty layout is shown only when both the available count and the
                    // disabled count are zero or less. A null body changes nothing on screen.
                    if (it.count <= 0 && it.disabled.count <= 0) {
                        showCartEmpty()
                    } else {
                        setCartData(it)
                    }
                }
            }

            override fun onAfter() {
                super.onAfter()
                refreshLayout.finishRefresh()
            }
        })
    }

    /**
     * 购物车删除商品
     */
    internal fun mallCartDelete(cartIds: String) {
        sendHttpRequest(api.mallCartDelete(cartIds), MallCartFragmentMallCartDeleteClosure(this, cartIds))
    }

    /**
     * 全选或取消全选
     */
    private fun mallCartToggleSelected(shopIds: String, isSelected: String) {
        // A blank id list is dropped here, so no request is sent.
        if (TextUtils.isEmpty(shopIds)) {
            return
        }
        sendHttpRequest(api.mallCartToggleSelected(shopIds, isSelected), MallCartFragmentMallCartToggleSelectedClosure(this))
    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        getMallCartIndex()
    }

    private fun setCartData(resBody: GetMallCartIndexResBody) {
        //AvailableBean  商铺
        //没有商品的商铺直接去掉
        ll_cart_content.visibility = View.VISIBLE
        ll_empty.visibility = View.GONE
        // Shops whose SKU list is empty are left out of the list.
        val availableList = ArrayList<AvailableBean>()
        for (item in resBody.available) {
            if (!ListUtils.isEmpty(item.skus)) {
                availableList.add(item)
            }
        }
        // Each SKU entry counts as one, whatever its quantity. For example, shops with 3 and 1
        // SKUs plus 2 disabled SKUs give "共6件宝贝".
        val totalCount = getTotalCount(resBody)
        tv_total_count.text = "共" + totalCount + "件宝贝"
        if (!ListUtils.isEmpty(resBody.disabled.skus)) {
            // Disabled SKUs are appended as one last pseudo-shop with a blank ShopBean, so they
            // render in the same list after the real shops.
            availableList.add(AvailableBean(ShopBean("", "", ""), resBody.disabled.skus))
        }
        mMallCartAdapter.setNewData(availableList)
        //全选按钮
        cb_all.isSelected = mMallCartAdapter.isSelectedAllGoods
        refreshBottomData()
    }

    private fun getTotalCount(resBody: GetMallCartIndexResBody): Int {
        var totalCount = 0
        resBody.available.forEach {
            totalCount += ListUtils.getSize(it.skus)
        }
        totalCount += ListUtils.getSize(resBody.disabled.skus)
        return totalCount
    }


    internal fun refreshBottomData() {
        // The submit text is built the same way in both modes; getSubmitText picks "删除" or "结算"
        // from isEdit. Only the total price is hidden while editing.
        if (isEdit) {
            tv_total_price.visibility = View.GONE
            tv_commit.text = getSubmitText(isEdit, mMallCartAdapter.getSelectedGoodsSkuCount())
        } else {
            tv_total_price.visibility = View.VISIBLE
            tv_commit.text = getSubmitText(isEdit, mMallCartAdapter.getSelectedGoodsSkuCount())
        }

        // The button's colors come from the selected goods count, while its label shows the
        // selected SKU count.
        if (mMallCartAdapter.getSelectedGoodsCount() == 0) {
            tv_commit.setBackgroundResource(R.color.cl_disable)
            tv_commit.setTextColor(ContextCompat.getColor(mContext, R.color.c_light_dark))
        } else {
            tv_commit.setBackgroundResource(R.drawable.bg_settle_accounts)
            tv_commit.setTextColor(ContextCompat.getColor(mContext, R.color.c_white))
        }

        /*
        * 刷新全选按钮
        * */
        cb_all.isSelected = mMallCartAdapter.isSelectedAllGoods
        cb_all.isEnabled = mMallCartAdapter.isSelectedAllEnable

        // The label reads "合计：" in dark text at 0.78 size, followed by the formatted selected
        // total.
        tv_total_price.text = SpanUtils()
            .append("合计：").setForegroundColor(ContextCompat.getColor(mContext, R.color.c_dark)).setFontProportion(0.78f)
            .append(PriceFormatHelper.formatPrice(mMallCartAdapter.getSelectedGoodsTotalPrice()))
            .create()
    }

    // For example, edit mode with 3 selected gives "删除 (3)", with only the " (3)" part shrunk to
    // 0.74 size.
    private fun getSubmitText(isEdit: Boolean, count: Int): SpannableStringBuilder {
        var text = if (isEdit) "删除" else "结算"
        return SpanUtils()
            .append(text).append(" ($count)").setFontProportion(0.74f)
            .create()
    }

    /**
     * 修改购物车数量、选中状态等
     */
    internal fun mallCartUpdate(cartId: String
                               , skuId: String? = null
                               , amount: String? = null
                               , isSelected: String? = null
                               , callback: () -> Unit) {
        // Parameters left at null are passed through to the API call as null. The caller's lambda
        // is handed to the closure rather than run here.
        sendHttpRequest(api.mallCartUpdate(cartId, skuId, amount, isSelected),
                MallCartFragmentMallCartUpdateClosure(this, callback))
    }

    internal lateinit var mMallCartAdapter : MallCartAdapter
    private fun showCartEmpty() {
        // This only swaps visibility; the adapter keeps its old data.
        ll_cart_content.visibility = View.GONE
        ll_empty.visibility = View.VISIBLE
    }

    override fun getLayoutId(): Int = R.layout.fragment_mall_cart

    class CartItemDecoration(val context: Context) : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            // Every item, the first included, gets an 11dp top gap and no other offset.
            outRect.set(0, SizeUtils.dp2px(11f), 0, 0)
        }

    }
}
