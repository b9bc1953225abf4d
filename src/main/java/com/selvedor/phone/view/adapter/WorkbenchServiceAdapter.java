/*
 * Binds service entries into a three-column grid and draws divider lines between them. Each cell
 * hides its right line in the third column and its bottom line in the last row. maxLine is
 * computed once in the constructor from the list size. refresh rebinds but does not recompute
 * maxLine, so a list that changes size needs a new adapter for the bottom lines to be right.
 */
package com.selvedor.phone.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvedor.base.listener.IOnItemClickListener;
import com.selvedor.base.view.adapter.BaseRecyclerAdapter;
import com.selvedor.base.view.holder.BaseViewHolder;
import com.selvedor.phone.R;
import com.selvedor.phone.bean.workbench.WorkbenchServiceBean;
import com.selvedor.phone.databinding.ItemWorkbenchServiceBinding;

import java.util.List;

/**
 * banner下服务适配器
 */
public class WorkbenchServiceAdapter extends BaseRecyclerAdapter<BaseViewHolder> {

    private final Context context;
    private final List<WorkbenchServiceBean> dataList;  // 数据源
    private IOnItemClickListener<WorkbenchServiceBean> onItemClickListener; // 回调
    /**
     * The number of rows, rounded up. Set only in the constructor.
     */
    private int maxLine;    // 最大行数

    public WorkbenchServiceAdapter(Context context, List<WorkbenchServiceBean> dataList) {
        this.context = context;
        this.dataList = dataList;
        // Ceiling division by 3. For example, 7 items give 7/3+1 = 3 rows, 6 items give 2, and an
        // empty list gives 0.
        if (dataList.size() % 3 == 0) {
            maxLine = dataList.size() / 3;
        } else {
            maxLine = dataList.size() / 3 + 1;
        }
    }

    public void setOnItemClickListener(IOnItemClickListener<WorkbenchServiceBean> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(context), R.layout.item_workbench_service, parent, false);
        return new BaseViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        ItemWorkbenchServiceBinding binding = (ItemWorkbenchServiceBinding) holder.getDataBinding();
        binding.setData(dataList.get(position));
        // 控制右横线的显示隐藏
        if ((position + 1) % 3 == 0) {
            binding.vRight.setVisibility(View.GONE);
        } else {
            binding.vRight.setVisibility(View.VISIBLE);
        }
        // 控制下横线的显示隐藏
        int currentLine;
        // The 1-based row number. For example, position 4 gives 5/3+1 = 2, and position 5 gives
        // 6/3 = 2.
        if ((position + 1) % 3 == 0) {
            currentLine = (position + 1) / 3;
        } else {
            currentLine = (position + 1) / 3 + 1;
        }
        // Only the last row hides its bottom line. For example, with 7 items position 6 is in row
        // 3, which equals maxLine.
        if (currentLine == maxLine) {
            binding.vBottom.setVisibility(View.GONE);
        } else {
            binding.vBottom.setVisibility(View.VISIBLE);
        }
        // With no listener, no click handler is attached to the cell.
        if (onItemClickListener == null)
            return;
        // The click reports the position captured at bind time.
        binding.getRoot().setOnClickListener(v -> onItemClickListener.onItemClick(position, dataList.get(position)));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * 刷新全部
     */
    public void refresh() {
        notifyDataSetChanged();
    }
}
