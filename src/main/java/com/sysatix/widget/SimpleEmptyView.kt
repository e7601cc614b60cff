/*
 * Shows an icon and a message as a placeholder for empty content. When no values are given, it
 * uses ic_message_empty and "暂无数据~".
 */
package com.sysatix.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.annotation.DrawableRes
import androidx.databinding.DataBindingUtil

import com.sysatix.R
import com.sysatix.databinding.LayoutSimpleEmptyViewBinding

class SimpleEmptyView(context: Context, @DrawableRes icon: Int = R.mipmap.ic_message_empty, msg: String = "暂无数据~") : LinearLayout(context) {

    init {
        // The layout is inflated without a parent, so its root gets no layout params from the XML.
        // The MATCH_PARENT params passed to addView make it fill this view.
        val binding = DataBindingUtil.inflate<LayoutSimpleEmptyViewBinding>(LayoutInflater.from(context), R.layout.layout_simple_empty_view, null, false)
        binding.ivIcon.setImageResource(icon)
        binding.tvMsg.text = msg
        addView(binding.root, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }
}
