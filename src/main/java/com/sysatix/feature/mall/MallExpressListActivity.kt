/*
 * Lets the user pick one express option from a list fetched by api.mallExpressList and hands the
 * pick back to the caller as an activity result. A caller builds the launch intent with getIntent,
 * optionally passing the currently chosen ExpressBean. initIntentData reads it, and initWidget
 * gives it to ExpressAdapter, which draws a check icon beside the matching row. loadData fills the
 * list and appends one locally built entry at the end. Tapping a row returns that bean with
 * RESULT_OK under BUNDLE_EXPRESS and finishes the activity.
 */
package com.sysatix.feature.mall

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.BaseListActivity
import com.sysatix.entity.ExpressBean
import com.sysatix.entity.resbody.BaseListResBody
import com.sysatix.feature.common.adapter.BaseAdapter
import com.sysatix.utils.SizeUtils
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import java.io.Serializable

class MallExpressListActivity : BaseListActivity<ExpressBean, MallExpressListActivity.ExpressAdapter>() {
    private var expressBean: ExpressBean? = null

    override fun getBaseTitle(): Int =
        R.string.title_choose_mall_express

    override fun hideLoadMoreEnd(): Boolean {
        return true
    }

    override fun initIntentData(intent: Intent) {
        super.initIntentData(intent)
        // Null when the caller passed no preselection; then no row shows the check icon.
        expressBean = intent.getSerializableExtra(BUNDLE_EXPRESS) as ExpressBean?
    }

    override fun initWidget(mainContent: View) {
        super.initWidget(mainContent)
        mAdapter.run {
            onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, _, position ->
                setResult(RESULT_OK, Intent().putExtra(BUNDLE_EXPRESS, mAdapter.data[position] as Serializable))
                finish()
            }
            setSelectedExpress(expressBean)
        }
    }

    override fun loadData(offset: Int) {
        // The offset is ignored, so the whole list comes from this one request.
        val observable = api.mallExpressList()
        sendHttpRequest(observable, object : AbstractRequestCallback<BaseListResBody<ExpressBean>>() {
            override fun onSuccess(res: BaseListResBody<ExpressBean>?, msg: String?) {
                super.onSuccess(res, msg)
                res?.apply { setResultData(res.items.apply {
                    // The local entry is added after the server items, so it is the last row; when
                    // res is null, no data is set.
                    add(ExpressBean("0", "其他"))
                }, true, false) }
            }
        })
    }

    override fun getAdapter() = ExpressAdapter()

    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        return HorizontalDividerItemDecoration.Builder(mContext)
                .margin(SizeUtils.dp2px(15f), SizeUtils.dp2px(15f))
                .colorResId(R.color.c_page_bg)
                .sizeResId(R.dimen.divider_size)
                .build()
    }

    class ExpressAdapter : BaseAdapter<ExpressBean>(R.layout.item_express) {
        private var mSelectedExpress: ExpressBean? = null

        override fun convert(helper: BaseViewHolder, item: ExpressBean?) {
            item?.let {
                // The == comparison calls equals, so the icon appears only on an item equal to the
                // preselected bean; a drawable id of 0 in the end slot clears the icon.
                val check = if (item == mSelectedExpress) R.mipmap.ic_circle_check else 0
                helper.itemView.findViewById<TextView>(R.id.tv_express_name).run {
                    setCompoundDrawablesWithIntrinsicBounds(0, 0, check, 0)
                    text = it.name
                }

            }
        }

        fun setSelectedExpress(expressBean: ExpressBean?) {
            mSelectedExpress = expressBean
            // Every row is rebound, so the icon moves even when the list data is unchanged.
            notifyDataSetChanged()
        }


    }


    companion object {
        const val BUNDLE_EXPRESS = "bundle_express"

        /**
         * @param activity 调用页
         * @param expressBean 默认选中
         */
        fun getIntent(activity: Activity, expressBean: ExpressBean?): Intent {
            return Intent(activity, MallExpressListActivity::class.java)
                    .putExtra(BUNDLE_EXPRESS, expressBean)
        }
    }
}
