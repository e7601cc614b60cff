/*
 * Hosts two tabs in one container, an event list and a member space, switched by a radio group.
 * The select-kind extra picks the first tab: zero opens events, and any other value opens member
 * space. Each fragment is created on first selection and is afterwards only hidden or shown, never
 * replaced, so it keeps its state across tab switches. State saving and restoring skip super, and
 * fragments added earlier are looked up again by tag in onCreate.
 */
package com.sysatix.feature.event

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.Toolbar

import com.tendcloud.dot.DotGroupRadioOnCheckedChangeListener
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.core.base.BaseActivity
import com.sysatix.feature.club.ClubRightsActivity
import com.sysatix.feature.club.MemberSpaceFragment

import kotlinx.android.synthetic.main.activity_schedule_event.*

class ClubActivity : BaseActivity() {

    // Stays null until its tab is first chosen or it is found by tag in onCreate.
    private var memberSpaceFragment: MemberSpaceFragment? = null
    private var eventFragment: EventFragment? = null
    // Set from the intent extra; 0 means the events tab, any other value the member space tab.
    private var mSelectKind = 0

    override fun getBaseTitle(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_schedule_event
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // 不调用 super, 不保存状态
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // 不调用 super, fragment 在 onCreate 中按 tag 找回
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            // The tags match the ones switchFragment passes to add; if no fragment is found, the
            // field stays null and a fresh instance is added on the next switch.
            memberSpaceFragment = supportFragmentManager.findFragmentByTag("tag_member_space") as MemberSpaceFragment?
            eventFragment = supportFragmentManager.findFragmentByTag("tag_event") as EventFragment?
        }
        super.onCreate(savedInstanceState)
    }

    override fun initWidget(mainContent: View) {
        super.initWidget(mainContent)
        // Clearing before the listener is set means the later check is always a change, so the
        // listener fires and the first fragment is always added.
        rb_club.clearCheck()
        rb_club.setOnCheckedChangeListener(DotGroupRadioOnCheckedChangeListener.getOnCheckChangeListener { radioGroup, id ->
            switchFragment(
                    id
            )
        })
        // For example, selectKind 1 starts on member space, while 0 or a missing extra starts on
        // events.
        val checkId = if (mSelectKind == 0) rb_activity_event.id else rb_member_space.id
        rb_club.check(checkId)
        iv_back.setOnClickListener(DotOnclickListener.getDotOnclickListener(
                View.OnClickListener {
                    onBackPressed()
                }
        ))
        tv_menu.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            ClubRightsActivity.startActivity(this)
        })
    }

    override fun needToolbar(viewToolbar: Toolbar): Boolean {
        return false
    }

    // Hides both fragments first, so only the chosen one is visible when the transaction commits.
    // Any id other than the event button falls through to member space.
    private fun switchFragment(checkId: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        eventFragment?.let { transaction.hide(it) }
        memberSpaceFragment?.let { transaction.hide(it) }
        if (checkId == rb_activity_event.id) {
            if (eventFragment == null) {
                eventFragment = EventFragment.getInstance()
                transaction.add(R.id.fl_content, eventFragment!!, "tag_event")
            } else {
                transaction.show(eventFragment!!)
            }
        } else {
            if (memberSpaceFragment == null) {
                memberSpaceFragment = MemberSpaceFragment()
                transaction.add(R.id.fl_content, memberSpaceFragment!!, "tag_member_space")
            } else {
                transaction.show(memberSpaceFragment!!)
            }
        }
        // Allowing state loss avoids an exception when a switch happens after state is saved, at
        // the cost of possibly dropping that transaction.
        transaction.commitAllowingStateLoss()
    }

    override fun initIntentData(intent: Intent) {
        super.initIntentData(intent)
        // A missing extra defaults to 0, which opens on the events tab.
        mSelectKind = getIntent().getIntExtra(BUNDLE_SELECT_KIND, 0)
    }

    companion object {
        private const val BUNDLE_SELECT_KIND = "bundle_select_kind"
        /**
         * Pass 0 to open on events; any other number opens on member space.
         */
        fun startActivity(context: Context, selectKind: Int) {
            val intent = Intent(context, ClubActivity::class.java)
            intent.putExtra(BUNDLE_SELECT_KIND, selectKind)
            context.startActivity(intent)
        }
    }
}
