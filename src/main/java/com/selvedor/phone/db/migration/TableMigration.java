/*
 * Migration that drops and recreates the company, contacts, department and updated-time tables
 * from their DBFlow model adapters, which discards every stored row. Because the updated-time rows
 * are gone too, the managers' next querySingle calls return null and fresh timestamps get
 * inserted.
 */
package com.selvedor.phone.db.migration;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.migration.BaseMigration;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.selvedor.phone.db.entity.CompanyBean;
import com.selvedor.phone.db.entity.ContactsBean;
import com.selvedor.phone.db.entity.DepartmentBean;
import com.selvedor.phone.db.entity.UpdatedTimeBean;

import java.util.ArrayList;
import java.util.List;

public class TableMigration extends BaseMigration {
    @Override
    public void migrate(DatabaseWrapper database) {
        List<ModelAdapter> modelAdapterList = new ArrayList<>();
        modelAdapterList.add(FlowManager.getModelAdapter(CompanyBean.class));
        modelAdapterList.add(FlowManager.getModelAdapter(ContactsBean.class));
        modelAdapterList.add(FlowManager.getModelAdapter(DepartmentBean.class));
        modelAdapterList.add(FlowManager.getModelAdapter(UpdatedTimeBean.class));
        modelAdapterList.forEach(adapter -> {
            // IF EXISTS lets the drop succeed even when a table was never created. The creation
            // query comes from the adapter, so the new table matches the current entity
            // definition.
            database.execSQL("DROP TABLE IF EXISTS " + adapter.getTableName());
            database.execSQL(adapter.getCreationQuery());
        });

    }
}
