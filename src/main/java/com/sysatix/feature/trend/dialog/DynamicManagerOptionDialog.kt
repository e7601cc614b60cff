/*
 * Bottom sheet listing management actions for one trend post: follow or unfollow, report, delete,
 * delete-and-block, stick to top and only-me visibility. Tapping an action dismisses the sheet and
 * then calls the matching callback method. Cancel only dismisses. The follow row's text reflects
 * trendBean.isFollow, and the row is hidden when the post's mid matches the current user's id.
 */
package com.sysatix.feature.trend.dialog

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.lxj.xpopup.core.BottomPopupView
import com.sysatix.GolfApplication
import com.sysatix.R
import com.sysatix.core.extension.show
import com.sysatix.databinding.DialogDynamicManagerOptionBinding
import com.sysatix.entity.TrendBean

class DynamicManagerOptionDialog(
    context: Context,
    private val trendBean: TrendBean,
    private val callback: OnDynamicManagerOptionCallback
) : BottomPopupView(context) {
    private lateinit var binding: DialogDynamicManagerOptionBinding

    override fun onCreate() {
        super.onCreate()
        // The binding must be assigned before initUI and the label update, because both read the
        // lateinit field.
        binding = DataBindingUtil.bind(popupImplView)!!
        initUI()
        // Shows the unfollow label when the post is already followed and the follow label
        // otherwise. The callback receives no state, so the host decides which one applies.
        binding.tvFollow.text = if (trendBean.isFollow) {
            "取消关注"
        } else {
            "关注"
        }
    }

    private fun initUI() {
        binding.tvFollow.setOnClickListener {
            // dismissWith runs the callback after the dismiss, so the host acts on a closed sheet.
            dismissWith { callback.onFollow() }
        }
        binding.tvCancel.setOnClickListener {
            // Cancel closes the sheet without calling any callback.
            smartDismiss()
        }
        binding.tvReport.setOnClickListener {
            dismissWith { callback.onReport() }
        }
        binding.tvDelete.setOnClickListener {
            dismissWith { callback.onDelete() }
        }
        binding.tvDeleteAndBlockBack.setOnClickListener {
            dismissWith { callback.onDeleteAndBlockBlack() }
        }
        binding.tvSettingStick.setOnClickListener {
            dismissWith { callback.onStickTop() }
        }
        binding.tvOnlyPersonalVisible.setOnClickListener {
            dismissWith { callback.onOnlyPersonalVisible() }
        }
        // With no user loaded, the id is null, null differs from mid, and the follow row stays
        // visible.
        binding.tvFollow.show(GolfApplication.userViewModel.mUser.value?.id != trendBean.mid)
    }

    override fun getImplLayoutId() = R.layout.dialog_dynamic_manager_option

    interface OnDynamicManagerOptionCallback {
        fun onFollow()
        fun onReport()
        fun onDelete()
        fun onDeleteAndBlockBlack()
        fun onStickTop()
        fun onOnlyPersonalVisible()
    }
}
