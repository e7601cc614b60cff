/*
 * Shows member info for one team in a Banner. startActivity writes the team id into the intent,
 * and initIntent reads it back. initUI requests the member infos and, on success, installs an
 * adapter built from the returned list. The activity itself serves as the loading view for that
 * request.
 */
package com.sysatix.feature.team

import android.app.Activity
import android.content.Intent
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.BaseBindActivity
import com.sysatix.databinding.ActivityEnterpriseFeaturesBinding
import com.sysatix.entity.GetTeamMemberInfos
import com.sysatix.feature.common.dialog.LoadingControl
import com.sysatix.feature.team.adapter.EnterpriseFeatureAdapter
import com.youth.banner.Banner

class EnterpriseFeaturesActivity : BaseBindActivity<ActivityEnterpriseFeaturesBinding>() {

    /**
     * Filled from the intent in initIntent. It is 0 before that and -1 when the extra is missing,
     * and that value is sent unchanged in the request.
     */
    private var teamId = 0

    companion object {

        private const val BUNDLE_TEAM_ID = "bundle_team_id"

        @JvmStatic
        fun startActivity(fromActivity: Activity, teamId: Int) {
            val intent = Intent(fromActivity, EnterpriseFeaturesActivity::class.java)
            intent.putExtra(BUNDLE_TEAM_ID, teamId)
            fromActivity.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_enterprise_features
    }

    override fun initIntent() {
        super.initIntent()
        teamId = intent.getIntExtra(BUNDLE_TEAM_ID, -1)
    }

    override fun initUI() {
        super.initUI()
        val teamMemberInfos = api.getTeamMemberInfos(teamId);
        sendHttpRequest(teamMemberInfos, object : AbstractRequestCallback<List<GetTeamMemberInfos>>() {
            override fun onSuccess(res: List<GetTeamMemberInfos>?, msg: String?) {
                (mBinding.viewPager as Banner<GetTeamMemberInfos, EnterpriseFeatureAdapter>).setAdapter(
                    EnterpriseFeatureAdapter(res!!))
            }

            override fun getLoadingView(): LoadingControl {
                // Returning this activity makes it the LoadingControl for this request.
                return this@EnterpriseFeaturesActivity
            }
        })
    }
}
