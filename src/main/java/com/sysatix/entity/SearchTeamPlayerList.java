/*
 * Page of member search results that reuses TeamPlayerList's member type.
 */
package com.sysatix.entity;

import java.util.List;

public class SearchTeamPlayerList {

    public String moreData;

    public List<TeamPlayerList.ItemsBean.MembersBean> listData;
}
