/*
 * Lists plain strings as dialog rows, one row per string. A tap on a row reports its position and
 * string to the item listener. A divider is drawn under each row except the last one.
 */
package com.selvedor.phone.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.selvedor.base.listener.IOnItemClickListener;
import com.selvedor.base.view.adapter.BaseRecyclerAdapter;
import com.selvedor.base.view.holder.BaseViewHolder;
import com.selvedor.phone.R;
import com.selvedor.phone.databinding.ItemDialogCommonListBinding;

import java.util.List;

public class CommonDialogListAdapter extends BaseRecyclerAdapter<BaseViewHolder> {

    private final Context context;
    private final List<String> dataList;

    private IOnItemClickListener<String> onItemClickListener;

    public CommonDialogListAdapter(Context context, List<String> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    public void setOnItemClickListener(IOnItemClickListener<String> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemDialogCommonListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_dialog_common_list, parent, false);
        return new BaseViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        ItemDialogCommonListBinding dataBinding = (ItemDialogCommonListBinding) holder.getDataBinding();
        dataBinding.tvItem.setText(dataList.get(position));
        // The listener is read at tap time, so it must be set before the first tap. The string is
        // also read from the list at tap time.
        dataBinding.getRoot().setOnClickListener(view -> onItemClickListener.onItemClick(position, dataList.get(position)));
        // With 3 items, rows 0 and 1 show the divider and row 2 hides it. A single item shows no
        // divider. After the list changes, call refresh() so the old last row gets its divider
        // back.
        if (position == dataList.size() - 1) {
            dataBinding.vLine.setVisibility(View.GONE);
        } else {
            dataBinding.vLine.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void refresh() {
        notifyDataSetChanged();
    }
}
