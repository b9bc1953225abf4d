/*
 * Lists departments for a DepartmentSelectActivity, with every row using the
 * item_department_select layout. Each row binds its DepartmentBean and sets the select icon's
 * right margin by whether the department has an id. It also wires two taps: the row itself goes to
 * the item listener and the select icon goes to the selected listener. Both taps do nothing while
 * the department's check status is 2. refresh(int) redraws one row after a caller changes that
 * department's state.
 */
package com.selvedor.phone.view.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvedor.base.listener.IOnItemClickListener;
import com.selvedor.base.view.adapter.BaseRecyclerAdapter;
import com.selvedor.base.view.holder.BaseViewHolder;
import com.selvedor.phone.R;
import com.selvedor.phone.databinding.ItemDepartmentSelectBinding;
import com.selvedor.phone.db.entity.DepartmentBean;
import com.selvedor.phone.view.activity.department.DepartmentSelectActivity;
import com.selvedor.tool.utils.ConvertUtil;

import java.util.List;

public class DepartmentSelectAdapter extends BaseRecyclerAdapter<BaseViewHolder> {

    private final DepartmentSelectActivity activity;
    private final List<DepartmentBean> dataList;

    private IOnItemClickListener<DepartmentBean> onItemClickListener;

    private IOnItemClickListener<DepartmentBean> onSelectedClickListener;

    public DepartmentSelectAdapter(DepartmentSelectActivity activity, List<DepartmentBean> dataList) {
        this.activity = activity;
        this.dataList = dataList;
    }

    public void setOnItemClickListener(IOnItemClickListener<DepartmentBean> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnSelectedClickListener(IOnItemClickListener<DepartmentBean> onSelectedClickListener) {
        this.onSelectedClickListener = onSelectedClickListener;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public DepartmentBean getItem(int position) {
        return dataList.get(position);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The viewType argument is not used, so every holder this adapter creates has the same
        // layout and binding class.
        ViewDataBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_department_select, parent, false);
        return new BaseViewHolder(dataBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        DepartmentBean departmentBean = getItem(position);
        // 5 is the generated binding variable id of "data"
        holder.getDataBinding().setVariable(5, departmentBean);

        ItemDepartmentSelectBinding itemDepartmentSelectBinding = (ItemDepartmentSelectBinding) holder.getDataBinding();
        // The cast assumes ivSelect's parent is a LinearLayoutCompat; any other parent would make
        // it throw ClassCastException.
        LinearLayoutCompat.LayoutParams layoutParams = (LinearLayoutCompat.LayoutParams) itemDepartmentSelectBinding.ivSelect.getLayoutParams();
        int margin = ConvertUtil.dp2px(activity, 20);
        // A department with an id gets a 20 dp right margin, converted to pixels for this
        // activity; one without an id gets no margin. Both branches set all four margins, so a
        // recycled holder never keeps the previous row's spacing.
        if (departmentBean.getDepartId() != null) {
            layoutParams.setMargins(0, 0, margin, 0);
        } else {
            layoutParams.setMargins(0, 0, 0, 0);
        }
        itemDepartmentSelectBinding.ivSelect.setLayoutParams(layoutParams);

        itemDepartmentSelectBinding.getRoot().setOnClickListener(v -> {
            if (departmentBean.getCheckStatus() == 2) return; // 被禁用
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(position, departmentBean);
            }
        });
        itemDepartmentSelectBinding.ivSelect.setOnClickListener(v -> {
            if (departmentBean.getCheckStatus() == 2) return; // 被禁用
            if (onSelectedClickListener != null) {
                onSelectedClickListener.onItemClick(position, departmentBean);
            }
        });
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    public void refresh(int position) {
        notifyItemChanged(position);
    }

}
