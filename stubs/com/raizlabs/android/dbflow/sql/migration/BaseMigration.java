// Stand-in for DBFlow 4.x BaseMigration: a migration registered with DatabaseConfig.addMigration.
package com.raizlabs.android.dbflow.sql.migration;

import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public abstract class BaseMigration {

    public void onPreMigrate() {
    }

    public abstract void migrate(DatabaseWrapper database);

    public void onPostMigrate() {
    }
}
