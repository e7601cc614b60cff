/*
 * Shows a paged list of teams filtered by city and keyword, and the host pushes changes to these
 * filters in. Each filter change and each pull refresh reloads from offset 0. The list type comes
 * from the arguments. Any non-zero type swaps the empty view for a keyword prompt, and type 1
 * refuses to load while the keyword is empty.
 */
package com.sysatix.feature.team

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.BaseListFragment
import com.sysatix.entity.TeamList
import com.sysatix.feature.team.adapter.JoinedTeamAdapter
import com.sysatix.utils.StringConversionUtils
import com.sysatix.widget.EmptyLayout

class AllTeamListFragment : BaseListFragment<TeamList.ListDataBean, JoinedTeamAdapter>() {

  /**
   * Stays 0 when the fragment was created without arguments.
   */
  private var listType = 0
  private var mCityId: String? = null
  private var mKeyword: String? = null

  companion object {
    const val BUNDLE_LIST_TYPE = "bundle_list_type"

    @JvmStatic
    fun getInstance(type: Int): AllTeamListFragment {
      val fragment = AllTeamListFragment()
      val bundle = Bundle()
      bundle.putInt(BUNDLE_LIST_TYPE, type)
      fragment.arguments = bundle
      return fragment
    }
  }

  override fun initArguments() {
    super.initArguments()
    val bundle = arguments
    if (bundle != null) {
      listType = bundle.getInt(BUNDLE_LIST_TYPE, 0)
    }
  }

  // Only non-zero list types swap the empty-state text for a prompt to enter keywords, and this
  // has to run before the base setup uses the empty view (the base sets it in initUI).
  override fun getEmptyView(): View? {
    val emptyView = super.getEmptyView()
    if (listType != 0 && emptyView is EmptyLayout) {
      val emptyLayout = emptyView as EmptyLayout
      emptyLayout.setEmpty("请输入关键词...")
    }
    return emptyView
  }

  override fun initUI() {
    super.initUI()
    // The non-null assertion fails if the adapter has no item at the clicked position.
    mAdapter.setOnItemClickListener { adapter, view, position ->
      TeamDetailActivity.startActivity(activity, mAdapter.getItem(position)!!.id)
    }
  }

  override fun getAdapter(): JoinedTeamAdapter {
    return JoinedTeamAdapter()
  }

  override fun pageRefreshEnable(): Boolean {
    return true
  }

  override fun onPageRefresh() {
    super.onPageRefresh()
    loadData(0)
  }

  fun notifyCityChange(cityId: String) {
    // A city id of "0" is stored as an empty string rather than null. For example, "0" sends "" as
    // the city filter, while "12" sends "12".
    mCityId = if ("0" == cityId) "" else cityId
    loadData(0)
  }

  fun notifyKeywordChange(keyword: String?) {
    mKeyword = keyword
    loadData(0)
  }

  override fun loadData(offset: Int) {
    // With type 1 and a null or empty keyword, the list is cleared and no request is sent.
    if (listType == 1 && TextUtils.isEmpty(mKeyword)) {
      mAdapter.setNewData(ArrayList())
      return
    }

    // Requests 10 items per page starting at offset, with the fixed type 2 and the current user.
    // mCityId and mKeyword stay null until they are first set.
    val teamList = api.getTeamList(userViewModel.userId, 2, offset, 10, mCityId, mKeyword)
    sendHttpRequest(teamList, object : AbstractRequestCallback<TeamList>() {
      override fun onSuccess(res: TeamList?, msg: String?) {
        mAdapter.setKeyword(mKeyword)
        // offset == 0 marks the first page for setResultData, and the string moreData is parsed
        // into the has-more flag.
        setResultData(res!!.listData, offset == 0, StringConversionUtils.parseBoolean(res.moreData))
      }
    })
  }
}
