/*
 * Each construction calls Connector.getDatabase(), so LitePal's database is opened before any row
 * is used.
 */
package com.sysatix.entity.base;

import org.litepal.crud.DataSupport;
import org.litepal.tablemanager.Connector;

/**
 * 数据库的基类
 */
public class Db extends DataSupport {

    public Db() {
        Connector.getDatabase();
    }
}
