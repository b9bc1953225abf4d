/*
 * Callback pair that reports whether an asynchronous database transaction finished or failed with
 * a message.
 */
package com.selvedor.phone.db.interfaces;

public interface ITransactionListener {

    void onSuccess();

    void onError(String msg);
}
