// Stand-in for DBFlow 4.x DatabaseDefinition: one SQLite database (android.database.sqlite) with
// its table adapters, its migrations and a queue that runs async transactions one at a time.
package com.raizlabs.android.dbflow.config;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.raizlabs.android.dbflow.sql.migration.BaseMigration;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction;
import com.raizlabs.android.dbflow.structure.database.transaction.Transaction;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;

public class DatabaseDefinition {

    private final Map<Class<?>, ModelAdapter<?>> modelAdapters = new LinkedHashMap<>();
    private final Map<Integer, List<BaseMigration>> migrations;
    private final SQLiteOpenHelper openHelper;
    private final ExecutorService transactionQueue = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "DBFlow Transaction Queue");
        thread.setDaemon(true);
        return thread;
    });
    private DatabaseWrapper wrapper;

    DatabaseDefinition(Context context, DatabaseConfig config) {
        for (Function<DatabaseDefinition, ModelAdapter<?>> creator : config.getAdapterCreators()) {
            ModelAdapter<?> adapter = creator.apply(this);
            modelAdapters.put(adapter.getModelClass(), adapter);
        }
        migrations = config.getMigrations();
        openHelper = new SQLiteOpenHelper(context, config.getDatabaseName() + ".db", null, config.getVersion()) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // A new database gets only its tables here, where DBFlow's onCreate also runs
                // every migration up to the current version and creates the model views.
                createTables(new DatabaseWrapper(db));
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                DatabaseWrapper database = new DatabaseWrapper(db);
                createTables(database);
                // Only the registered BaseMigration objects run, where DBFlow also runs SQL
                // migration files kept under the app's assets.
                for (Map.Entry<Integer, List<BaseMigration>> entry : migrations.entrySet()) {
                    if (entry.getKey() > oldVersion && entry.getKey() <= newVersion) {
                        for (BaseMigration migration : entry.getValue()) {
                            migration.onPreMigrate();
                            migration.migrate(database);
                            migration.onPostMigrate();
                        }
                    }
                }
            }
        };
    }

    private void createTables(DatabaseWrapper database) {
        for (ModelAdapter<?> adapter : modelAdapters.values()) {
            database.execSQL(adapter.getCreationQuery());
        }
    }

    List<Class<?>> getModelClasses() {
        return new ArrayList<>(modelAdapters.keySet());
    }

    @SuppressWarnings("unchecked")
    <T> ModelAdapter<T> getModelAdapter(Class<T> table) {
        return (ModelAdapter<T>) modelAdapters.get(table);
    }

    public synchronized DatabaseWrapper getWritableDatabase() {
        SQLiteDatabase database = openHelper.getWritableDatabase();
        if (wrapper == null || wrapper.getDatabase() != database) {
            wrapper = new DatabaseWrapper(database);
        }
        return wrapper;
    }

    /**
     * Runs the transaction inside one SQLite transaction on the calling thread.
     */
    public void executeTransaction(ITransaction transaction) {
        DatabaseWrapper database = getWritableDatabase();
        database.beginTransaction();
        try {
            transaction.execute(database);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public Transaction.Builder beginTransactionAsync(ITransaction transaction) {
        return new Transaction.Builder(transaction, this);
    }

    public void addTransaction(Runnable runnable) {
        transactionQueue.execute(runnable);
    }

    synchronized void close() {
        transactionQueue.shutdown();
        openHelper.close();
        wrapper = null;
    }
}
