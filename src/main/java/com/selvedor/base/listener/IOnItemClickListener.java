package com.selvedor.base.listener;

/**
 * The callback receives the position along with its item.
 */
public interface IOnItemClickListener<T> {

    void onItemClick(int position, T bean);
}
