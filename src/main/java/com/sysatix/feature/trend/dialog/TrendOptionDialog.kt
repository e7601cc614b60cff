/*
 * Bottom sheet for one TrendBean that offers follow or unfollow, report and cancel, and passes the
 * choice to the caller through OnTrendOptionCallback. The follow label is set once from
 * trendBean.isFollow. Follow and report run their callback through dismissWith, so it fires only
 * after the popup has closed; cancel just dismisses.
 */
package com.sysatix.feature.trend.dialog

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.lxj.xpopup.core.BottomPopupView
import com.sysatix.R
import com.sysatix.databinding.DialogTrendOptionBinding
import com.sysatix.entity.TrendBean

class TrendOptionDialog(
    context: Context,
    private val trendBean: TrendBean,
    private val callback: OnTrendOptionCallback
) : BottomPopupView(context) {

    private lateinit var binding: DialogTrendOptionBinding

    override fun onCreate() {
        super.onCreate()
        // The binding is force-unwrapped, so the layout from getImplLayoutId must be a
        // data-binding layout or this throws.
        binding = DataBindingUtil.bind(popupImplView)!!

        initUI()
        binding.tvFollowOrUnfollow.text = if (trendBean.isFollow) "取消关注" else "关注"
    }

    private fun initUI() {
        binding.tvFollowOrUnfollow.setOnClickListener {
            dismissWith {
                callback.onFollowOrUnfollow()
            }
        }
        binding.tvCancel.setOnClickListener {
            smartDismiss()
        }
        binding.tvReport.setOnClickListener {
            dismissWith {
               callback.onReport()
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_trend_option
    }

    interface OnTrendOptionCallback {
        fun onFollowOrUnfollow()
        fun onReport()
    }
}
