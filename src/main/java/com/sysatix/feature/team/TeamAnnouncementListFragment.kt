/*
 * Shows one team's announcements in pages of 10, with the team id taken from the arguments set by
 * getInstance. Pull refresh reloads from offset 0. Tapping an item opens
 * CreateAnnouncementActivity with the team id and that announcement's id. After each successful
 * page, an optional listener receives the parsed is_create flag from the response.
 */
package com.sysatix.feature.team

import android.os.Bundle
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.BaseListFragment
import com.sysatix.entity.resbody.GetTeamAnnouncementListResBody
import com.sysatix.feature.team.adapter.AnnouncementAdapter
import com.sysatix.utils.StringConversionUtils

class TeamAnnouncementListFragment :
  BaseListFragment<GetTeamAnnouncementListResBody.ListDataBean, AnnouncementAdapter>() {

  private var mTeamId: String? = null
  private var onDataCallBack: OnDataCallBack? = null

  companion object {
    private const val EXTRA_TEAM_ID: String = "team_id"

    @JvmStatic
    fun getInstance(team_id: String?): TeamAnnouncementListFragment {
      val fragment = TeamAnnouncementListFragment()
      val bundle = Bundle()
      bundle.putString(EXTRA_TEAM_ID, team_id)
      fragment.arguments = bundle
      return fragment
    }
  }

  override fun initArguments() {
    super.initArguments()
    // requireArguments throws if the fragment has no arguments. The id itself can still be null,
    // because getInstance accepts null.
    mTeamId = requireArguments().getString(EXTRA_TEAM_ID)
  }

  override fun initUI() {
    super.initUI()
    mAdapter.setOnItemClickListener { adapter, view, position ->
      CreateAnnouncementActivity.startActivity(activity, mTeamId, mAdapter.getItem(position)!!.id)
    }
  }

  override fun getAdapter(): AnnouncementAdapter {
    return AnnouncementAdapter()
  }

  override fun pageRefreshEnable(): Boolean {
    return true
  }

  override fun onPageRefresh() {
    super.onPageRefresh()
    loadData(0)
  }

  fun setOnDataCallBack(listener: OnDataCallBack?) {
    this.onDataCallBack = listener
  }

  interface OnDataCallBack {
    /**
     * Called after every successful load, for later pages as well as for refreshes.
     */
    fun onPageRefresh(isCreate: Boolean)
  }

  override fun loadData(offset: Int) {
    val teamAnnouncementList =
      api.getTeamAnnouncementList(mTeamId, offset, 10)
    sendHttpRequest(teamAnnouncementList, object : AbstractRequestCallback<GetTeamAnnouncementListResBody>() {
      override fun onSuccess(res: GetTeamAnnouncementListResBody?, msg: String?) {
        // The items and the has-more string are nested under announcements. A null response fails
        // the assertion before any list update.
        setResultData(
          res!!.announcements.listData,
          offset == 0,
          StringConversionUtils.parseBoolean(res.announcements.moreData)
        )
        if (onDataCallBack != null) {
          // is_create is a string in the response and is parsed before it is handed over.
          onDataCallBack?.onPageRefresh(StringConversionUtils.parseBoolean(res.is_create))
        }
      }
    })
  }
}
