/*
 * Hosts the mall category screen: MallCategoryFragment fills the content frame, and a toolbar
 * button opens a popup nav menu. Each menu pick first goes through the login check. When that
 * check returns, the popup is dismissed whatever the result. Only with RESULT_OK does position 0,
 * 1 or 2 open messages, collections or vouchers. Any other position, or a failed login, opens
 * nothing.
 */
package com.sysatix.feature.mall

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.XPopup
import com.sysatix.R
import com.sysatix.core.base.BaseActivity
import com.sysatix.feature.common.VoucherActivity
import com.sysatix.feature.common.dialog.MallNavMenuDialog
import com.sysatix.feature.login.LoginMainActivity
import com.sysatix.feature.mine.CollectActivity
import com.sysatix.feature.mine.MessageCategoryActivity
import com.sysatix.utils.UiTools

class MallCategoryActivity : BaseActivity() {

    override fun getBaseTitle(): Int =
        R.string.category


    override fun getLayoutId(): Int =
        R.layout.activity_mall_category

    override fun initWidget(mainContent: View) {
        super.initWidget(mainContent)
        // The category lists and their search live in MallCategoryFragment.
        supportFragmentManager.beginTransaction().replace(R.id.fl_content, MallCategoryFragment()).commitAllowingStateLoss()
    }

    override fun initToolbarMenu(tvBaseMenu: TextView) {
        UiTools.setupToolbarMenu(tvBaseMenu, 0, R.mipmap.ic_nav_more) {
            // Menu entries are the string array in resource order, so reordering that array
            // changes which screen each position opens.
            val menuArray = resources.getStringArray(R.array.mall_home_nav_menu)
            XPopup.Builder(this)
                .atView(tvBaseMenu)
                .offsetX(40)
                .offsetY(-15)
                .asCustom(MallNavMenuDialog(this, menuArray.toMutableList()) { baseView, position ->
                    // 判断是否登录
                    LoginMainActivity.checkForLogin(this) { requestCode, resultCode, data ->
                        if (RESULT_OK == resultCode) {
                            // Positions above 2 match no branch and only close the popup.
                            when (position) {
                                0 -> MessageCategoryActivity.startActivity(this)
                                1 -> CollectActivity.startActivity(this, 1)
                                2 -> VoucherActivity.startActivity(this)
                            }
                        }
                        // 关闭弹窗
                        baseView.dismiss()
                    }
                })
                .show()
        }
    }

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, MallCategoryActivity::class.java))
        }
    }
}
