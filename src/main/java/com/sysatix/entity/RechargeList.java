/*
 * Account balances, including the mall balance, with a list of recharge amount entries, all held
 * as strings.
 */
package com.sysatix.entity;

import com.sysatix.entity.base.Entity;

import java.util.List;

public class RechargeList extends Entity {

    public String balance;
    public String mall_balance;
    public List<RechargeBean> data;

    public class RechargeBean extends Entity {
        public String account_recharge_amount;
    }
}
