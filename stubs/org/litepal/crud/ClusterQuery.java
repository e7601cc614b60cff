// Stand-in for LitePal's ClusterQuery (org.litepal.crud): a query built by chaining where/order/
// limit, run by find/findFirst; the where values go to SQLite as parameters.
package org.litepal.crud;

import java.util.List;

/**
 * Only where, order, limit, find and findFirst; LitePal's ClusterQuery also has select, offset,
 * findLast and aggregates such as count.
 */
public class ClusterQuery {
    String[] conditions;
    String orderBy;
    String limit;

    ClusterQuery() {
    }

    /** conditions[0] is the where clause with ? marks, the rest are its values. */
    public ClusterQuery where(String... conditions) {
        this.conditions = conditions;
        return this;
    }

    public ClusterQuery order(String column) {
        this.orderBy = column;
        return this;
    }

    public ClusterQuery limit(int value) {
        this.limit = String.valueOf(value);
        return this;
    }

    public <T> List<T> find(Class<T> modelClass) {
        return DataSupport.query(modelClass, conditions, orderBy, limit);
    }

    /** The first matching row, or null when none matches. */
    public <T> T findFirst(Class<T> modelClass) {
        List<T> list = DataSupport.query(modelClass, conditions, orderBy, "1");
        return list.isEmpty() ? null : list.get(0);
    }
}
