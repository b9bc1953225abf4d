// Stand-in for DBFlow 4.x Transaction: the body runs on the database's transaction queue inside
// one SQLite transaction; success and error callbacks are posted to the main thread.
package com.raizlabs.android.dbflow.structure.database.transaction;

import android.os.Handler;
import android.os.Looper;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;

public final class Transaction {

    public interface Success {
        void onSuccess(Transaction transaction);
    }

    public interface Error {
        void onError(Transaction transaction, Throwable error);
    }

    private static Handler transactionHandler;

    private final ITransaction transaction;
    private final DatabaseDefinition databaseDefinition;
    private final Success successCallback;
    private final Error errorCallback;

    private Transaction(Builder builder) {
        transaction = builder.transaction;
        databaseDefinition = builder.databaseDefinition;
        successCallback = builder.successCallback;
        errorCallback = builder.errorCallback;
    }

    private static synchronized Handler getTransactionHandler() {
        // A new handler is made whenever the held one is not on the current main looper, while
        // DBFlow 4.x creates its static handler once.
        if (transactionHandler == null || transactionHandler.getLooper() != Looper.getMainLooper()) {
            transactionHandler = new Handler(Looper.getMainLooper());
        }
        return transactionHandler;
    }

    public void execute() {
        databaseDefinition.addTransaction(this::executeSync);
    }

    public void executeSync() {
        try {
            databaseDefinition.executeTransaction(transaction);
            if (successCallback != null) {
                // Callbacks always go to the main thread here, while the DBFlow 4.x Builder also
                // offers runCallbacksOnSameThread, which this stub lacks.
                getTransactionHandler().post(() -> successCallback.onSuccess(Transaction.this));
            }
        } catch (Throwable throwable) {
            if (errorCallback != null) {
                getTransactionHandler().post(() -> errorCallback.onError(Transaction.this, throwable));
            } else {
                throw new RuntimeException("An exception occurred while executing a transaction", throwable);
            }
        }
    }

    public static final class Builder {
        private final ITransaction transaction;
        private final DatabaseDefinition databaseDefinition;
        private Success successCallback;
        private Error errorCallback;

        public Builder(ITransaction transaction, DatabaseDefinition databaseDefinition) {
            this.transaction = transaction;
            this.databaseDefinition = databaseDefinition;
        }

        public Builder success(Success successCallback) {
            this.successCallback = successCallback;
            return this;
        }

        public Builder error(Error errorCallback) {
            this.errorCallback = errorCallback;
            return this;
        }

        public Transaction build() {
            return new Transaction(this);
        }

        public void execute() {
            build().execute();
        }
    }
}
