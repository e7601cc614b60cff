/*
 * A rounded card that shows a consignee's name, phone and address. init inflates the layout into
 * itself, keeps the three text views and sets the padding, and setConsigneeAddress copies the
 * three fields onto those views.
 */
package com.sysatix.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import com.sysatix.R
import com.sysatix.entity.resbody.ConsigneeBean
import com.sysatix.utils.SizeUtils
import com.sysatix.widget.roundview.RoundConstraintLayout

/**
 * 描述:收货地址布局
 */
class MallConsigneeAddressWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RoundConstraintLayout(context, attrs, defStyleAttr) {
    private var tvConsigneeName: TextView
    private var tvConsigneeTel: TextView
    private var tvConsigneeAddress: TextView

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.widget_mall_consignee_address, this)
        tvConsigneeName = view.findViewById(R.id.tv_consignee_name)
        tvConsigneeTel = view.findViewById(R.id.tv_consignee_tel)
        tvConsigneeAddress = view.findViewById(R.id.tv_consignee_address)
        // Padding is 10dp left and right and 15dp top and bottom, converted to pixels by
        // SizeUtils.dp2px. Setting it here replaces any padding given in XML attributes.
        setPadding(SizeUtils.dp2px(10f), SizeUtils.dp2px(15f), SizeUtils.dp2px(10f), SizeUtils.dp2px(15f))
    }

    fun setConsigneeAddress(consignee: ConsigneeBean) {
        tvConsigneeName.text = consignee.name
        tvConsigneeTel.text = consignee.tel
        tvConsigneeAddress.text = consignee.address
    }
}
