package com.sysatix.feature.space

import androidx.fragment.app.FragmentActivity
import com.sysatix.entity.SpaceOrderDetail
import com.sysatix.utils.NavigationUtil

internal class SpaceOrderDetailActivitySetUpViewClosure1x2x3x1 : () -> Unit {
    private val activity: SpaceOrderDetailActivity
    private val bean: SpaceOrderDetail

    constructor(activity: SpaceOrderDetailActivity, bean: SpaceOrderDetail) {
        this.activity = activity
        this.bean = bean
    }

    /**
     * Throws if bean.space is null; navigation needs the space's name and coordinates.
     */
    override fun invoke() {
        NavigationUtil.startNav(activity as FragmentActivity, bean.space!!.name, bean.space!!.longitude, bean.space!!.latitude)
    }
}
