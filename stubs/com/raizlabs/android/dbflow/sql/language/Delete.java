// Stand-in for DBFlow 4.x Delete: DELETE FROM a table.
package com.raizlabs.android.dbflow.sql.language;

public class Delete {

    Delete() {
    }

    public <T> From<T> from(Class<T> table) {
        return new From<>("DELETE", table, From.TYPE_DELETE);
    }
}
