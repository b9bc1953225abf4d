/*
 * Empty common parent for the app's RecyclerView adapters; it adds no behaviour.
 */
package com.selvedor.base.view.adapter;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseRecyclerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
}
