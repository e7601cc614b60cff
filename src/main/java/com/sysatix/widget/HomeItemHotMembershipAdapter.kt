package com.sysatix.widget

import android.widget.ImageView

import com.chad.library.adapter.base.BaseViewHolder
import com.sysatix.R
import com.sysatix.core.extension.loadImage
import com.sysatix.databinding.ItemHomeHotMembershipBinding
import com.sysatix.entity.HomeHotMembershipItem
import com.sysatix.feature.common.adapter.BaseAdapter

import java.util.regex.Pattern

class HomeItemHotMembershipAdapter(var items : List<HomeHotMembershipItem>):
    BaseAdapter<HomeHotMembershipItem>(R.layout.item_home_hot_membership,items) {
    override fun convert(helper: BaseViewHolder, item: HomeHotMembershipItem) {
        helper.getView<ImageView>(R.id.iv_logo).loadImage(item.logo, R.mipmap.ic_golf_space_default)

        helper.setText(R.id.tvMemberTitle, "${item.spaceName}·${item.name}")

        // The price string doubles as a label: when it consists solely of CJK characters, the
        // currency symbol is hidden (setGone(id, false) hides the view); a numeric price shows it.
        if (isChinese(item.price)) {
            helper.setGone(R.id.rmb_symbol, false)
        } else {
            helper.setGone(R.id.rmb_symbol, true)
        }
        helper.setText(R.id.tvMemberPrice, item.price)
    }

    private fun isChinese(str: String): Boolean {
        val regex = "[\\u4e00-\\u9fa5]+"
        // matches() requires the whole string to be in the range, so an empty or mixed string such
        // as "100元" returns false.
        return Pattern.compile(regex).matcher(str).matches()
    }
}
