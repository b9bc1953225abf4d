// Stand-in for DBFlow 4.x FlowManager: holds the databases registered through FlowConfig and finds
// each table's ModelAdapter and database.
package com.raizlabs.android.dbflow.config;

import com.raizlabs.android.dbflow.structure.ModelAdapter;

import java.util.HashMap;
import java.util.Map;

public class FlowManager {

    private static volatile Map<Class<?>, DatabaseDefinition> databases = new HashMap<>();
    private static volatile Map<Class<?>, DatabaseDefinition> tableDatabases = new HashMap<>();

    /**
     * Registers the databases of the config. A second call replaces (and closes) what the first one
     * registered.
     */
    public static synchronized void init(FlowConfig flowConfig) {
        Map<Class<?>, DatabaseDefinition> newDatabases = new HashMap<>();
        Map<Class<?>, DatabaseDefinition> newTableDatabases = new HashMap<>();
        for (DatabaseConfig databaseConfig : flowConfig.getDatabaseConfigs()) {
            DatabaseDefinition definition = new DatabaseDefinition(flowConfig.getContext(), databaseConfig);
            newDatabases.put(databaseConfig.getDatabaseClass(), definition);
            for (Class<?> table : definition.getModelClasses()) {
                newTableDatabases.put(table, definition);
            }
        }
        Map<Class<?>, DatabaseDefinition> oldDatabases = databases;
        databases = newDatabases;
        tableDatabases = newTableDatabases;
        for (DatabaseDefinition definition : oldDatabases.values()) {
            definition.close();
        }
    }

    public static DatabaseDefinition getDatabase(Class<?> databaseClass) {
        DatabaseDefinition definition = databases.get(databaseClass);
        // An unregistered database class throws IllegalStateException in this stub, whereas DBFlow
        // throws its own InvalidDBConfiguration.
        if (definition == null) {
            throw new IllegalStateException("Database: " + databaseClass.getName()
                    + " is not registered. Did you call FlowManager.init()?");
        }
        return definition;
    }

    public static DatabaseDefinition getDatabaseForTable(Class<?> table) {
        DatabaseDefinition definition = tableDatabases.get(table);
        // An unregistered table throws IllegalStateException here, whereas DBFlow throws
        // InvalidDBConfiguration.
        if (definition == null) {
            throw new IllegalStateException("Model object: " + table.getName()
                    + " is not registered with a Database. Did you call FlowManager.init()?");
        }
        return definition;
    }

    public static <T> ModelAdapter<T> getModelAdapter(Class<T> table) {
        return getDatabaseForTable(table).getModelAdapter(table);
    }
}
