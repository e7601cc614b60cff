/*
 * Attaches an XPopup popup menu that lists the given strings in a vertical RecyclerView, with
 * 0.5dp divider lines between rows. A row tap calls the listener with this popup and the tapped
 * index. The popup is not dismissed here, so the listener has to close it through the popup it
 * receives.
 */
package com.sysatix.feature.common.dialog

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.lxj.xpopup.core.AttachPopupView
import com.lxj.xpopup.core.BasePopupView
import com.sysatix.R
import com.sysatix.feature.common.adapter.BaseAdapter
import com.sysatix.utils.SizeUtils
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

class MallNavMenuDialog(context: Context, val data: MutableList<String>, private val listener: (BasePopupView, Int) -> Unit) : AttachPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_nav_menu
    }

    override fun onCreate() {
        super.onCreate()

        val rv = findViewById<RecyclerView>(R.id.rv_menu)
        rv.layoutManager = LinearLayoutManager(context)

        val divider = HorizontalDividerItemDecoration.Builder(context)
                .size(SizeUtils.dp2px(0.5f))
                .colorResId(R.color.c_divider)
                .build()

        rv.addItemDecoration(divider)

        // The adapter is built from data, so the index passed to the listener is a position in
        // that list.
        val adapter = MenuAdapter(data)
        adapter.setOnItemClickListener { _, _, position ->
            listener(this, position)
        }

        rv.adapter = adapter
    }

    class MenuAdapter(data: MutableList<String>) : BaseAdapter<String>(R.layout.item_nav_menu, data) {

        override fun convert(helper: BaseViewHolder, item: String?) {
            helper.setText(R.id.tv_menu_name, item)
        }
    }
}
