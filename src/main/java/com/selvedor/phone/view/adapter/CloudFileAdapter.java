/*
 * Binds a caller-owned list of cloud files to rows that have a swipe menu for rename and delete,
 * plus an edit mode for checking rows. In edit mode a tap on a row or its edit icon flips that
 * file's check flag and redraws only that row. Outside edit mode a row tap goes to the item
 * listener. setEdit switches the mode and clears every check but does not redraw. Callers follow
 * it with refresh().
 */
package com.selvedor.phone.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.selvedor.base.listener.IOnClickListener;
import com.selvedor.base.listener.IOnItemClickListener;
import com.selvedor.base.view.adapter.BaseRecyclerAdapter;
import com.selvedor.base.view.holder.BaseViewHolder;
import com.selvedor.phone.R;
import com.selvedor.phone.bean.cloud.CloudFileBean;
import com.selvedor.phone.databinding.ItemCloudFileBinding;

import java.util.List;

public class CloudFileAdapter extends BaseRecyclerAdapter<BaseViewHolder> {

    private final Context context;
    private final List<CloudFileBean> dataList;
    /**
     * Read each time a row is bound or tapped, so a change shows only after the rows are bound
     * again.
     */
    private boolean isEdit = false;
    private IOnItemClickListener<CloudFileBean> onItemClickListener;
    private IOnClickListener<CloudFileBean> onRenameClickListener;
    private IOnClickListener<CloudFileBean> onDeleteClickListener;

    public CloudFileAdapter(Context context, List<CloudFileBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    public void setOnItemClickListener(IOnItemClickListener<CloudFileBean> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnRenameClickListener(IOnClickListener<CloudFileBean> onRenameClickListener) {
        this.onRenameClickListener = onRenameClickListener;
    }

    public void setOnDeleteClickListener(IOnClickListener<CloudFileBean> onDeleteClickListener) {
        this.onDeleteClickListener = onDeleteClickListener;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCloudFileBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_cloud_file, parent, false);
        return new BaseViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        CloudFileBean bean = dataList.get(position);
        ItemCloudFileBinding dataBinding = (ItemCloudFileBinding) holder.getDataBinding();
        // Holders are reused, so each bind resets the swipe settings and closes the menu. Without
        // this, a recycled row could show a menu left open by another file.
        dataBinding.swipeMenuLayout.setIos(false);
        dataBinding.swipeMenuLayout.setSwipeEnable(true);
        dataBinding.setData(bean);
        dataBinding.swipeMenuLayout.smoothClose();
        if (isEdit) {
            dataBinding.ivEdit.setVisibility(View.VISIBLE);
        } else {
            dataBinding.ivEdit.setVisibility(View.GONE);
        }
        // Outside edit mode this calls onItemClickListener without a check, so
        // setOnItemClickListener must be called before rows are tapped. The rename and delete
        // listeners likewise must be set before their menu items are tapped.
        dataBinding.llItem.setOnClickListener(view -> {
            if (isEdit) {
                bean.setCheck(!bean.isCheck());
                // Uses the position captured at bind time, so the list must not change order
                // without a full refresh.
                refresh(position);
            } else {
                onItemClickListener.onItemClick(position, bean);
            }
        });
        dataBinding.ivEdit.setOnClickListener(view -> {
            bean.setCheck(!bean.isCheck());
            refresh(position);
        });
        dataBinding.llRename.setOnClickListener(view -> {
            onRenameClickListener.onClick(bean);
        });
        dataBinding.llDelete.setOnClickListener(view -> {
            onDeleteClickListener.onClick(bean);
        });
    }

    /**
     * Clears the check flag on every file so that each new mode starts with nothing selected. No
     * notify is sent here.
     */
    public void setEdit(boolean edit) {
        isEdit = edit;
        dataList.forEach(cloudFileBean -> cloudFileBean.setCheck(false));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    public void refresh(int position) {
        notifyItemChanged(position);
    }

}
