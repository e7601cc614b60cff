/*
 * Hosts a team list fragment that is already placed in the layout and adds a city picker and a
 * team search entry above it. A city picked in the city select screen is shown in the header and
 * passed to the list, which then reloads from its first page.
 */
package com.sysatix.feature.team

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.sysatix.R
import com.sysatix.core.base.BaseBindingFragment
import com.sysatix.databinding.FragmentAllTeamBinding
import com.sysatix.entity.CityItem
import com.sysatix.feature.common.CitySelectActivity

class AllTeamFragment : BaseBindingFragment<FragmentAllTeamBinding>() {

    private lateinit var allTeamListFragment: AllTeamListFragment

    companion object{

        fun getInstance(): AllTeamFragment {
            return AllTeamFragment()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_all_team
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initWidget()
    }

    private fun initWidget() {
        // The cast expects the layout's container to already hold an AllTeamListFragment when
        // onViewCreated runs; any other fragment, or none, throws here.
        allTeamListFragment =
            childFragmentManager.findFragmentById(R.id.all_team_container_view) as AllTeamListFragment
        val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (Activity.RESULT_OK == result.resultCode) {
                // Both non-null assertions mean that an OK result without data, or without a
                // "data_city" extra, crashes.
                val cityItem = result.data!!.getParcelableExtra<CityItem>("data_city")!!
                mBinding.tvCity.text=cityItem.name
                allTeamListFragment.notifyCityChange(cityItem.id)
            }
        }

        // Each tap starts the city picker through the launcher, so its result comes back to the
        // callback above.
        mBinding.llChoiceCity.setOnClickListener { launcher.launch(CitySelectActivity.getIntent(requireContext(),false,false)) }

        mBinding.llSearchTeam.setOnClickListener { TeamSearchActivity.startActivity(activity) }
    }
}
