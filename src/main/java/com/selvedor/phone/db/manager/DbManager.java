/*
 * Builds one DBFlow DatabaseConfig for DbConfig, registering a table adapter for each of the four
 * entities and a migration, then hands it to FlowManager.
 */
package com.selvedor.phone.db.manager;

import android.content.Context;

import com.raizlabs.android.dbflow.config.DatabaseConfig;
import com.raizlabs.android.dbflow.config.FlowConfig;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.selvedor.phone.db.config.DbConfig;
import com.selvedor.phone.db.entity.CompanyBean_Table;
import com.selvedor.phone.db.entity.ContactsBean_Table;
import com.selvedor.phone.db.entity.DepartmentBean_Table;
import com.selvedor.phone.db.entity.UpdatedTimeBean_Table;
import com.selvedor.phone.db.migration.TableMigration;

/**
 * Registers the app database (DbConfig) with its four tables and the migration to DB_VERSION. The
 * application calls init once, before the first query.
 */
public class DbManager {

    /**
     * Created eagerly with the class, so getInstance never returns null.
     */
    private static final DbManager instance = new DbManager();

    public static DbManager getInstance() {
        return instance;
    }

    public void init(Context context) {
        DatabaseConfig database = new DatabaseConfig.Builder(DbConfig.class)
                .databaseName(DbConfig.DB_NAME)
                .version(DbConfig.DB_VERSION)
                .addModelAdapter(CompanyBean_Table::new)
                .addModelAdapter(ContactsBean_Table::new)
                .addModelAdapter(DepartmentBean_Table::new)
                .addModelAdapter(UpdatedTimeBean_Table::new)
                .addMigration(DbConfig.DB_VERSION, new TableMigration())
                .build();
        // Only the context passed here is used to open the database; no connection is made until
        // the first query.
        FlowManager.init(new FlowConfig.Builder(context).addDatabaseConfig(database).build());
    }
}
