// Stand-in for DBFlow 4.x QueryBuilder: only the name quoting the *_Table classes use.
package com.raizlabs.android.dbflow.sql;

public class QueryBuilder {

    public static String quoteIfNeeded(String name) {
        if (name == null || name.equals("*") || (name.startsWith("`") && name.endsWith("`") && name.length() > 1)) {
            return name;
        }
        return "`" + name.replace("`", "") + "`";
    }
}
