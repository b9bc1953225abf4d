// Stand-in for DBFlow 4.x Operator: `column`=? or `column` IS NULL. As in DBFlow, eq(null) is
// written `column`=NULL, which matches no row.
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

public class Operator<T> implements SQLOperator {

    private final String columnName;
    private final boolean isNull;
    private final T value;

    private Operator(String columnName, boolean isNull, T value) {
        this.columnName = columnName;
        this.isNull = isNull;
        this.value = value;
    }

    public static <T> Operator<T> eq(String columnName, T value) {
        return new Operator<>(columnName, false, value);
    }

    public static <T> Operator<T> isNull(String columnName) {
        return new Operator<>(columnName, true, null);
    }

    @Override
    public void appendConditionToQuery(StringBuilder query, List<Object> args) {
        query.append(columnName);
        if (isNull) {
            query.append(" IS NULL");
        } else if (value == null) {
            query.append("=NULL");
        } else {
            // Unlike DBFlow, which writes the value into the SQL text, this stub binds it as a ?
            // parameter.
            query.append("=?");
            args.add(value);
        }
    }
}
