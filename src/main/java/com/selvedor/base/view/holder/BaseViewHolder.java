/*
 * Row holder that keeps the row's data binding; its item view is the binding's root.
 */
package com.selvedor.base.view.holder;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    private final ViewDataBinding dataBinding;

    public BaseViewHolder(ViewDataBinding dataBinding) {
        // The holder's item view is the binding's root, so the binding and the row stay
        // one-to-one.
        super(dataBinding.getRoot());
        this.dataBinding = dataBinding;
    }

    public ViewDataBinding getDataBinding() {
        return dataBinding;
    }
}
