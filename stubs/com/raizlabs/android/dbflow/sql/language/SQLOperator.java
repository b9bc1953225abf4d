// Stand-in for DBFlow 4.x SQLOperator: a condition of a where clause. Values go into the query as
// parameters.
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

public interface SQLOperator {

    void appendConditionToQuery(StringBuilder query, List<Object> args);
}
