package com.sysatix.entity.resbody

import android.text.TextUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.sysatix.entity.base.Entity

data class AvailableBean(val shop: ShopBean, var skus: ArrayList<SkusBean>) : Entity(), MultiItemEntity {
    // 1: item with a shop, 2: item without a shop
    override fun getItemType(): Int {
        // An empty or null shop id yields type 2, so items with no shop use the shop-less layout.
        if (!TextUtils.isEmpty(shop.id)) return 1
        return 2
    }
}
