/*
 * An immutable pairing of a row's layout id with its payload. Both values are fixed in the
 * constructor, and there are no setters.
 */
package com.selvedor.phone.bean;

import java.io.Serializable;

/**
 * A row of a multi-type list: viewType is the row's R.layout id. data may be null.
 */
public class ViewTypeBean<T> implements Serializable {

    private final int viewType;
    /**
     * Java serialization of this bean succeeds only if data is itself Serializable or null.
     */
    private final T data;

    public ViewTypeBean(int viewType, T data) {
        this.viewType = viewType;
        this.data = data;
    }

    public int getViewType() {
        return viewType;
    }

    public T getData() {
        return data;
    }
}
