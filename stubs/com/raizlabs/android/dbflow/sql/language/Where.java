// Stand-in for DBFlow 4.x Where: the conditions (ANDed) of a select or delete, and its execution
// on the table's database.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.ArrayList;
import java.util.List;

public class Where<T> {

    private final From<T> from;
    private final SQLOperator[] conditions;

    Where(From<T> from, SQLOperator[] conditions) {
        this.from = from;
        this.conditions = conditions;
    }

    private String buildQuery(List<Object> args) {
        StringBuilder query = new StringBuilder(from.getQuery());
        if (conditions != null && conditions.length > 0) {
            query.append(" WHERE ");
            for (int i = 0; i < conditions.length; i++) {
                if (i > 0) {
                    query.append(" AND ");
                }
                conditions[i].appendConditionToQuery(query, args);
            }
        }
        return query.toString();
    }

    private static String[] toSelectionArgs(List<Object> args) {
        String[] selectionArgs = new String[args.size()];
        for (int i = 0; i < args.size(); i++) {
            Object arg = args.get(i);
            // Every value is bound as a string, with booleans as 1 or 0, while DBFlow 4.x writes
            // the values into the SQL text, so here the column affinity decides how SQLite
            // compares them.
            selectionArgs[i] = arg instanceof Boolean ? ((Boolean) arg ? "1" : "0") : String.valueOf(arg);
        }
        return selectionArgs;
    }

    private DatabaseWrapper getDatabase() {
        return FlowManager.getDatabaseForTable(from.getTable()).getWritableDatabase();
    }

    private List<T> query(DatabaseWrapper database, String suffix) {
        List<Object> args = new ArrayList<>();
        String query = buildQuery(args) + suffix;
        ModelAdapter<T> adapter = FlowManager.getModelAdapter(from.getTable());
        List<T> list = new ArrayList<>();
        try (FlowCursor cursor = database.rawQuery(query, toSelectionArgs(args))) {
            while (cursor.moveToNext()) {
                T model = adapter.newInstance();
                adapter.loadFromCursor(cursor, model);
                list.add(model);
            }
        }
        return list;
    }

    public List<T> queryList() {
        return query(getDatabase(), "");
    }

    public T querySingle() {
        List<T> list = query(getDatabase(), " LIMIT 1");
        return list.isEmpty() ? null : list.get(0);
    }

    public void execute() {
        List<Object> args = new ArrayList<>();
        String query = buildQuery(args);
        DatabaseWrapper database = getDatabase();
        if (from.getType() == From.TYPE_DELETE) {
            database.execSQL(query, args.toArray());
        } else {
            database.rawQuery(query, toSelectionArgs(args)).close();
        }
    }

    public boolean hasData(DatabaseWrapper database) {
        List<Object> args = new ArrayList<>();
        String query = buildQuery(args);
        try (FlowCursor cursor = database.rawQuery(query, toSelectionArgs(args))) {
            if (!cursor.moveToFirst()) {
                return false;
            }
            return from.getType() != From.TYPE_COUNT || cursor.getLong(0) > 0;
        }
    }
}
