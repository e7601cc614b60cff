package com.sysatix.widget

import android.view.View
import android.widget.TextView

/**
 * 统一底部样式接口
 */
interface BaseBottomAction {
    /**
     * 设置价格
     */
    fun setOrderPrice(price: CharSequence)

    /**
     * 设置提交按钮点击监听
     */
    fun setCommitButtonListener(onClickListener: View.OnClickListener)

    /**
     * 获取支付按钮
     */
    fun getPayButton(): TextView

    /**
     * 获取显示金额
     */
    fun getPriceView(): TextView

    /**
     * 价格明细按钮
     */
    fun getPriceDetailButton(): View


    /**
     *是否显示底部价格明细
     */
    fun isDetailShow(): Boolean


    /**
     * 显示所有详情
     */
    fun showDetailView()

    /**
     *隐藏底部整个明细
     */
    fun hideDetailView()

    /**
     * 设置订单提示
     */
    fun setOrderNotice(notice: String)

    /**
     * 添加价格明细布局
     */
    fun addContentView(view: View)

    /**
     * 添加拼团价格明细
     */
    fun addOrderDetailPinTuanView(view: View)

    /**
     * 添加订单明细
     */
    fun addOrderDetailView(view: View)

    /**
     * 设置底部显示是否显示陪打者
     */
    fun showNoPlayerView(show:Boolean)
    /**
     * 设置底部布局单订金栏显示还是隐藏
     */
    fun setDepositVisible(visibility: Int)


}
