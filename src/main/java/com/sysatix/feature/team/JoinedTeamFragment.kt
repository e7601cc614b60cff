/*
 * Lists the teams the current user has joined, 10 per page, and passes flags from each response to
 * an optional host callback. After every successful page, the host learns whether to show the
 * personal event entry. Only the first page also asks the host to refresh team member info.
 * Business errors are ignored, so no callback fires on them.
 */
package com.sysatix.feature.team

import com.sysatix.GolfApplication
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.BaseListFragment
import com.sysatix.entity.TeamList
import com.sysatix.feature.team.adapter.JoinedTeamAdapter
import com.sysatix.utils.StringConversionUtils

class JoinedTeamFragment : BaseListFragment<TeamList.ListDataBean, JoinedTeamAdapter>() {

    /**
     * Optional; when it is unset, responses only fill the list.
     */
    private var onDataCallBackInterface: OnDataCallBackInterface? = null

    companion object {
        fun getInstance(): JoinedTeamFragment {
            return JoinedTeamFragment()
        }
    }

    override fun getAdapter(): JoinedTeamAdapter {
        return JoinedTeamAdapter()
    }

    override fun initUI() {
        super.initUI()
        mAdapter.setOnItemClickListener { adapter, view, position -> TeamDetailActivity.startActivity(activity, mAdapter.getItem(position)!!.id) }
    }

    fun setOnDataCallBackInterface(callBackInterface: OnDataCallBackInterface) {
        this.onDataCallBackInterface = callBackInterface
    }

    interface OnDataCallBackInterface {
        /**
         * 是否需要显示个人赛事入口
         */
        fun needShowPersonalEvent(showPersonalEvent: Boolean);
        /**
         * 刷新球队信息
         */
        fun refreshTeamMemberInfo();
    }

    override fun loadData(offset: Int) {
        // Uses type 1 and no city or keyword filter. The user id is read from GolfApplication's
        // view model.
        val teamList = api.getTeamList(GolfApplication.userViewModel.userId, 1, offset, 10, null, null)
        sendHttpRequest(teamList, object : AbstractRequestCallback<TeamList>() {
            override fun onSuccess(res: TeamList?, msg: String?) {
                setResultData(res!!.listData, offset == 0, StringConversionUtils.parseBoolean(res.moreData))
                if (null != onDataCallBackInterface) {
                    // show_event is parsed with false given as the second argument.
                    onDataCallBackInterface?.needShowPersonalEvent(StringConversionUtils.parseBoolean(res.show_event, false))
                    // Loading later pages does not ask the host to refresh member info again.
                    if (offset == 0){
                        onDataCallBackInterface?.refreshTeamMemberInfo()
                    }
                }
            }

            // The empty override replaces the base callback's handling, so the list and the host
            // are left unchanged on a business error.
            override fun onBizErr(errorCode: String, errorMsg: String) {
                // 业务错误不做处理
            }
        })
    }
}
