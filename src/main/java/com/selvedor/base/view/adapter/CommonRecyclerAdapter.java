/*
 * Generic adapter in which every row inflates the same data-bound layout. On each bind, the row's
 * item is set as one binding variable and the views are updated at once. A tap on the row's root
 * reports the row's current position and item to an optional listener. The adapter reads the
 * caller's list directly, so any change is visible only after a refresh call.
 */
package com.selvedor.base.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvedor.base.listener.IOnItemClickListener;
import com.selvedor.base.view.holder.BaseViewHolder;

import java.util.List;

/**
 * One data-bound row layout per item: the item is set as binding variable variableId.
 * The list is kept by reference; callers change it and call refreshData or refreshItem.
 */
public class CommonRecyclerAdapter<T> extends BaseRecyclerAdapter<BaseViewHolder> {

    private final Context context;
    private final List<T> dataList;
    private final int layoutId;
    private final int variableId;
    /**
     * May be null or replaced at any time; it is read when a click happens, not when the row is
     * bound.
     */
    private IOnItemClickListener<T> onItemClickListener;

    public CommonRecyclerAdapter(Context context, List<T> dataList, int layoutId, int variableId) {
        this.context = context;
        this.dataList = dataList;
        this.layoutId = layoutId;
        this.variableId = variableId;
    }

    public void setOnItemClickListener(IOnItemClickListener<T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, parent, false);
        return new BaseViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        T item = dataList.get(position);
        holder.getDataBinding().setVariable(variableId, item);
        // Applies the new item at once. Without this, a reused row could show the previous item
        // until the next frame.
        holder.getDataBinding().executePendingBindings();
        holder.getDataBinding().getRoot().setOnClickListener(v -> {
            // Reads the position at click time, because rows can move after binding. A value of -1
            // means the row is being removed or waits for layout.
            int current = holder.getAdapterPosition();
            if (onItemClickListener != null && current != -1) {
                onItemClickListener.onItemClick(current, dataList.get(current));
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never reached with it.
        return dataList == null ? 0 : dataList.size();
    }

    public void refreshData() {
        // Rebinds every visible row; needed after any change to the list's contents or length.
        notifyDataSetChanged();
    }

    public void refreshItem(int position) {
        // The position must still be a valid index into dataList.
        notifyItemChanged(position);
    }
}
