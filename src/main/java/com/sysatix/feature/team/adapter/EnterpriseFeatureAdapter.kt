/*
 * Banner adapter that renders one member-information card per page. Each page inflates
 * ViewTeamMemberInfoBinding. It loads the avatar as a circle and a blurred background, both from
 * the same logo path. It then fills in the name with a gender icon, the join date, and the job and
 * company fields.
 */
package com.sysatix.feature.team.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.sysatix.R
import com.sysatix.core.BindingViewHolder
import com.sysatix.core.extension.loadBlur
import com.sysatix.core.extension.loadCircle
import com.sysatix.databinding.ViewTeamMemberInfoBinding
import com.sysatix.entity.GetTeamMemberInfos
import com.youth.banner.adapter.BannerAdapter

class EnterpriseFeatureAdapter(data: List<GetTeamMemberInfos>) : BannerAdapter<GetTeamMemberInfos, BindingViewHolder<ViewTeamMemberInfoBinding>>(data) {

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BindingViewHolder<ViewTeamMemberInfoBinding> {
        val binding = ViewTeamMemberInfoBinding.inflate(LayoutInflater.from(parent!!.context), parent, false)
        return BindingViewHolder(binding)
    }

    override fun onBindView(holder: BindingViewHolder<ViewTeamMemberInfoBinding>?, info: GetTeamMemberInfos?, position: Int, size: Int) {
        // A null holder binds nothing, but a null info throws at the !! below.
        holder?.binding?.apply {
            ivUserHeader.loadCircle(info!!.logo_path, R.mipmap.ic_default_avatar)
            ivBlurry.loadBlur(info.logo_path)
            tvTeamName.text = info.name
            // Only the exact string "1" gets the blue man icon, and any other value, null
            // included, gets the pink woman icon.
            if ("1" == info.gender) {
                tvTeamName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_sex_man_blue, 0)
            } else {
                tvTeamName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_sex_woman_pink, 0)
            }
            tvJoinDate.text = info.join_at
            etJob.setText(info.company_position)
            tvCompany.text = info.company
            tvCompanyBrief.text = info.company_brif
            etCompanySale.setText(info.company_business)
            etCompanyTel.setText(info.company_phone)
            etCompanyEmail.setText(info.email)
            etCompanyFax.setText(info.company_fax)
        }
    }
}
