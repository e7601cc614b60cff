/*
 * Team home screen with two tabs, the user's joined teams and other teams, plus shortcuts to
 * personal events and personal info. initUI wires the shortcuts, builds the two fragments,
 * attaches them to the view pager and tab layout, and then requests member info.
 * JoinedTeamFragment reports back through a callback that toggles the personal-event shortcut and
 * asks for member info to be fetched again. The member-info result alone decides whether the
 * personal-info shortcut is visible.
 */
package com.sysatix.feature.team

import android.content.Context
import android.content.Intent
import android.view.Menu
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter

import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.api.RequestCallback
import com.sysatix.core.base.BaseBindActivity
import com.sysatix.databinding.ActivityTeamMainBinding
import com.sysatix.entity.resbody.GetTeamMemberInfoResBody

/**
 * 球队
 * 我的球队、其他球队
 */
class TeamMainActivity : BaseBindActivity<ActivityTeamMainBinding>() {

    companion object {

        @JvmStatic
        fun startActivity(context: Context) {
            val intent = Intent(context, TeamMainActivity::class.java)
            // SINGLE_TOP together with CLEAR_TOP reuses an instance already in the task and clears
            // the activities above it, instead of stacking a second team screen.
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId() = R.layout.activity_team_main

    private val mFragments: MutableList<Fragment> = ArrayList()
    /**
     * Indexed by pager position, so the order must match mFragments: 0 is joined teams, 1 is all
     * teams.
     */
    private val mTitles = arrayOf("我的球队", "其他球队")

    override fun initUI() {
        mBinding.tvPersonalEvent.setOnClickListener {
            // 个人赛事列表
            TeamPersonalEventListActivity.startActivity(this)
        }

        mBinding.tvPersonalInfo.setOnClickListener {
            TeamMyInfoActivity.startActivity(this)
        }

        val joinedTeamFragment = JoinedTeamFragment.getInstance()
        // Kept in a local so that instantiateItem can attach the same callback again.
        val dataCallBack: JoinedTeamFragment.OnDataCallBackInterface = object : JoinedTeamFragment.OnDataCallBackInterface {
            override fun needShowPersonalEvent(showPersonalEvent: Boolean) {
                mBinding.tvPersonalEvent.visibility = if (showPersonalEvent) View.VISIBLE else View.GONE
            }

            override fun refreshTeamMemberInfo() {
                getMemberInfo()
            }
        }
        joinedTeamFragment.setOnDataCallBackInterface(dataCallBack)
        mFragments.add(joinedTeamFragment)
        mFragments.add(AllTeamFragment.getInstance())

        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen reaches the resumed
        // state.
        mBinding.vpTeam.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

            override fun getItem(position: Int) = mFragments[position]

            // After the activity is recreated, the fragment manager can return a restored fragment
            // here rather than the one from getItem, so the callback is set again on whatever
            // comes back.
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val fragment = super.instantiateItem(container, position)
                if (fragment is JoinedTeamFragment) {
                    fragment.setOnDataCallBackInterface(dataCallBack)
                }
                return fragment
            }

            override fun getCount() = mFragments.size

            override fun getPageTitle(position: Int) = mTitles[position]
        }

        mBinding.tlTeam.setupWithViewPager(mBinding.vpTeam)

        // First fetch; refreshTeamMemberInfo from the joined-team fragment repeats it.
        getMemberInfo()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_team_home, menu)
        // The listener sits on the item's action view, so taps there open team creation directly.
        menu.findItem(R.id.menu_create_team)?.actionView?.setOnClickListener {
            CreateTeamActivity.startActivity(this)
        }
        return super.onCreateOptionsMenu(menu)
    }

    private fun getMemberInfo() {
        val call = api.getTeamMemberInfo()
        sendHttpRequest(call, object : AbstractRequestCallback<GetTeamMemberInfoResBody>() {
            override fun onSuccess(res: GetTeamMemberInfoResBody?, msg: String?) {
                // Non-null info shows the personal-info shortcut; null info hides it.
                if (res!!.info != null) {
                    mBinding.tvPersonalInfo.visibility = View.VISIBLE
                } else {
                    mBinding.tvPersonalInfo.visibility = View.GONE
                }
            }

            // On failure the shortcut keeps whatever visibility it already had.
            override fun onError(error: Throwable) {
                // errors are silently ignored here
            }

            override fun onBizErr(errorCode: String, errorMsg: String, authListener: RequestCallback.LoginAuthListener) {
                // errors are silently ignored here
            }

        })
    }
}
