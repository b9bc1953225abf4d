/*
 * Base view model that owns one model, created by the subclass, and a LiveData through which it
 * reports errors of type E to observers.
 */
package com.selvedor.base.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.selvedor.base.model.BaseModel;

/**
 * The model is built in the constructor, so createModel must not rely on subclass fields.
 */
public abstract class BaseViewModel<M extends BaseModel, E> extends ViewModel {
    protected final String TAG = getClass().getSimpleName();
    protected M model;
    /**
     * Observers such as screens subscribe to this LiveData and receive each error value posted to
     * it.
     */
    protected MutableLiveData<E> errorLiveData = new MutableLiveData<>();

    public BaseViewModel() {
        // createModel runs while this constructor runs, so the subclass's fields are still unset
        // at that point.
        model = createModel();
    }

    protected abstract M createModel();

    public MutableLiveData<E> getErrorLiveData() {
        return errorLiveData;
    }
}
