package com.selvedor.base.listener;

/**
 * The callback receives the clicked item only, with no position.
 */
public interface IOnClickListener<T> {

    void onClick(T data);
}
