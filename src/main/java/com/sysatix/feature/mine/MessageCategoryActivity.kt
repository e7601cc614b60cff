/*
 * Message center hosting three message fragments in a ViewPager2 with custom tab views. initUI
 * wires the back, clear-all and notification-tip controls, builds the pager adapter and attaches a
 * TabLayoutMediator. onResume re-checks notification permission every time the screen comes back.
 * Clearing all messages calls the server first, then on success marks local interactive messages
 * read on the IO dispatcher.
 */
package com.sysatix.feature.mine

import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.view.View
import androidx.activity.viewModels
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.BaseBindActivity
import com.sysatix.databinding.ActivityMessageCategoryBinding
import com.sysatix.databinding.ViewMessageCategoryBinding
import com.sysatix.entity.resbody.EmptyResBody
import com.sysatix.utils.UiTools
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 消息中心: account, promotion and interactive messages in three tabs. The clear icon marks every
 * message read, on the server and in the local interactive store. While the app may not post
 * notifications, a tip offers the system's notification settings.
 */
class MessageCategoryActivity : BaseBindActivity<ActivityMessageCategoryBinding>() {

    /**
     * Activity-scoped view model; its readAllMsg runs off the main thread, after the server call
     * succeeds.
     */
    private val messageViewModel: MessageViewModel by viewModels()

    private val titles = arrayOf("账户消息", "活动消息", "互动消息")

    override fun getLayoutId(): Int = R.layout.activity_message_category

    override fun initUI() {
        super.initUI()
        mBinding.ivBack.setOnClickListener { finish() }
        mBinding.ivClearAllMessage.setOnClickListener { readAllMessage() }
        // Closing the tip hides it only until the next onResume, which recomputes its visibility.
        mBinding.ivCloseNotificationTips.setOnClickListener { mBinding.clNotificationTips.visibility = View.GONE }
        mBinding.tvOpenNotification.setOnClickListener {
            // Opens this app's own notification settings page by passing the package name as an
            // extra.
            startActivity(Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, packageName))
        }

        mBinding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = titles.size

            // Every position past 1 maps to the interactive fragment.
            override fun createFragment(position: Int): Fragment = when (position) {
                0 -> AccountMessageFragment()
                1 -> PromotionMessageFragment()
                else -> InteractiveMsgFragment()
            }
        }
        // attach() is what makes the mediator create the tabs and keep them in step with the
        // pager.
        TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager) { tab, position ->
            val tabView = ViewMessageCategoryBinding.inflate(layoutInflater)
            tabView.tvCategoryName.text = titles[position]
            // Each tab is inflated with its red dot hidden.
            tabView.ivRedDot.visibility = View.GONE
            tab.customView = tabView.root
        }.attach()
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so the tip disappears once the user enables notifications in
        // settings and returns.
        val enabled = NotificationManagerCompat.from(this).areNotificationsEnabled()
        mBinding.clNotificationTips.visibility = if (enabled) View.GONE else View.VISIBLE
    }

    private fun readAllMessage() {
        sendHttpRequest(api.siteReadAllMessage(), object : AbstractRequestCallback<EmptyResBody>(this) {
            override fun onSuccess(res: EmptyResBody?, msg: String?) {
                UiTools.showToast(msg)
                // lifecycleScope cancels this job if the activity is destroyed first.
                lifecycleScope.launch(Dispatchers.IO) { messageViewModel.readAllMsg() }
            }
        })
    }

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, MessageCategoryActivity::class.java))
        }
    }
}
