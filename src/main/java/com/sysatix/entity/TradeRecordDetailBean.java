/*
 * One trade record: id, type, amount, time and body, all as strings.
 */
package com.sysatix.entity;

import com.sysatix.entity.base.Entity;

public class TradeRecordDetailBean extends Entity{

    public String id;
    public String type;
    public String amount;
    public String trade_time;
    public String body;
}
