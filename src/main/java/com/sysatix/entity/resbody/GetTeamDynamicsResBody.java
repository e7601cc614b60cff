/*
 * Page of TeamMainInfo.DynamicsBean entries, with moreData and isManager kept as strings.
 */
package com.sysatix.entity.resbody;

import com.sysatix.entity.TeamMainInfo;
import com.sysatix.entity.base.Entity;

import java.util.List;

public class GetTeamDynamicsResBody extends Entity {

    public String moreData;

    public String isManager;

    public List<TeamMainInfo.DynamicsBean> listData;

}
