// Stand-in for DBFlow 4.x From: the table of a select or delete; where() adds the conditions.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;

public class From<T> {

    static final int TYPE_SELECT = 0;
    static final int TYPE_COUNT = 1;
    static final int TYPE_DELETE = 2;

    private final String queryStart;
    private final Class<T> table;
    private final int type;

    From(String queryStart, Class<T> table, int type) {
        this.queryStart = queryStart;
        this.table = table;
        this.type = type;
    }

    /**
     * Only where() is offered here, while DBFlow 4.x From also has orderBy, limit and a direct
     * queryList.
     */
    public Where<T> where(SQLOperator... conditions) {
        return new Where<>(this, conditions);
    }

    Class<T> getTable() {
        return table;
    }

    int getType() {
        return type;
    }

    String getQuery() {
        return queryStart + " FROM " + FlowManager.getModelAdapter(table).getTableName();
    }
}
