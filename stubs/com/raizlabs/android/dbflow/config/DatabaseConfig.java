// Stand-in for DBFlow 4.x DatabaseConfig. In place of the generated database class, the builder
// takes the name, the version, one creator per table adapter (e.g. CompanyBean_Table::new) and the
// migrations with their versions.
package com.raizlabs.android.dbflow.config;

import com.raizlabs.android.dbflow.sql.migration.BaseMigration;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Function;

public final class DatabaseConfig {

    private final Class<?> databaseClass;
    private final String databaseName;
    private final int version;
    private final List<Function<DatabaseDefinition, ModelAdapter<?>>> adapterCreators;
    private final Map<Integer, List<BaseMigration>> migrations;

    private DatabaseConfig(Builder builder) {
        databaseClass = builder.databaseClass;
        databaseName = builder.databaseName;
        version = builder.version;
        adapterCreators = builder.adapterCreators;
        migrations = builder.migrations;
    }

    public Class<?> getDatabaseClass() {
        return databaseClass;
    }

    public String getDatabaseName() {
        return databaseName;
    }

    public int getVersion() {
        return version;
    }

    public List<Function<DatabaseDefinition, ModelAdapter<?>>> getAdapterCreators() {
        return adapterCreators;
    }

    public Map<Integer, List<BaseMigration>> getMigrations() {
        return migrations;
    }

    public static final class Builder {
        private final Class<?> databaseClass;
        private String databaseName;
        private int version = 1;
        private final List<Function<DatabaseDefinition, ModelAdapter<?>>> adapterCreators = new ArrayList<>();
        private final Map<Integer, List<BaseMigration>> migrations = new TreeMap<>();

        public Builder(Class<?> databaseClass) {
            this.databaseClass = databaseClass;
            this.databaseName = databaseClass.getSimpleName();
        }

        public Builder databaseName(String databaseName) {
            this.databaseName = databaseName;
            return this;
        }

        public Builder version(int version) {
            this.version = version;
            return this;
        }

        public Builder addModelAdapter(Function<DatabaseDefinition, ModelAdapter<?>> adapterCreator) {
            adapterCreators.add(adapterCreator);
            return this;
        }

        /**
         * Runs on upgrade when oldVersion < version <= the database version, as @Migration did.
         */
        public Builder addMigration(int version, BaseMigration migration) {
            // Several migrations for one version stay in the order they were added here, while
            // DBFlow 4.x orders them by the priority given in @Migration.
            migrations.computeIfAbsent(version, v -> new ArrayList<>()).add(migration);
            return this;
        }

        public DatabaseConfig build() {
            return new DatabaseConfig(this);
        }
    }
}
