/*
 * Lists contacts and departments as selectable rows for moving, with each ViewTypeBean's layout id
 * serving as both view type and inflate target. Tapping a contact row toggles its check status.
 * Tapping a department's select icon toggles its status and has the owning ContactsMoveActivity
 * act on the department's id. After any toggle, only that row is redrawn and the activity is told
 * to refresh its list of checked items. A separate listener, when set, handles taps on the rest of
 * a department row.
 */
package com.selvedor.phone.view.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvedor.base.listener.IOnItemClickListener;
import com.selvedor.base.view.adapter.BaseRecyclerAdapter;
import com.selvedor.base.view.holder.BaseViewHolder;
import com.selvedor.phone.R;
import com.selvedor.phone.bean.ViewTypeBean;
import com.selvedor.phone.databinding.ItemDepartmentSelectBinding;
import com.selvedor.phone.db.entity.ContactsBean;
import com.selvedor.phone.db.entity.DepartmentBean;
import com.selvedor.phone.view.activity.contacts.ContactsMoveActivity;

import java.util.List;

public class ContactsMoveAdapter extends BaseRecyclerAdapter<BaseViewHolder> {

    private final ContactsMoveActivity activity;
    private final List<ViewTypeBean<?>> viewTypeList;

    private IOnItemClickListener<DepartmentBean> onDepartmentItemClickListener;

    public ContactsMoveAdapter(ContactsMoveActivity activity, List<ViewTypeBean<?>> viewTypeList) {
        this.activity = activity;
        this.viewTypeList = viewTypeList;
    }

    public void setOnDepartmentItemClickListener(IOnItemClickListener<DepartmentBean> onDepartmentItemClickListener) {
        this.onDepartmentItemClickListener = onDepartmentItemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        return viewTypeList.get(position).getViewType();
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), viewType, parent, false);
        return new BaseViewHolder(dataBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        ViewTypeBean<?> viewTypeBean = viewTypeList.get(position);
        // 5 is the generated binding variable id of "data"
        holder.getDataBinding().setVariable(5, viewTypeBean.getData());

        if (viewTypeBean.getViewType() == R.layout.item_contacts_select) {
            ContactsBean contactsBean = (ContactsBean) viewTypeBean.getData();
            // Status 0 becomes 1, and any other status except 2 becomes 0. The status is changed
            // before refresh(position) so the rebind reads the new value, and refreshCheckAdapter
            // keeps the activity's checked list in step.
            holder.getDataBinding().getRoot().setOnClickListener(v -> {
                if (contactsBean.getCheckStatus() == 2) return; // 被禁用
                if (contactsBean.getCheckStatus() == 0) {
                    contactsBean.setCheckStatus(1);
                } else {
                    contactsBean.setCheckStatus(0);
                }
                refresh(position);
                activity.refreshCheckAdapter();
            });
        } else if (viewTypeBean.getViewType() == R.layout.item_department_select) {
            ItemDepartmentSelectBinding itemDepartmentSelectBinding = (ItemDepartmentSelectBinding) holder.getDataBinding();
            DepartmentBean departmentBean = (DepartmentBean) viewTypeBean.getData();
            // Only the select icon toggles a department, so a tap elsewhere on the row stays free
            // for the department listener. Checking passes the department id to recursionDisable
            // and unchecking passes it to recursionNo, both before the row is redrawn and the
            // checked list is refreshed.
            itemDepartmentSelectBinding.ivSelect.setOnClickListener(v -> {
                if (departmentBean.getCheckStatus() == 2) return; // 被禁用
                if (departmentBean.getCheckStatus() == 0) {
                    departmentBean.setCheckStatus(1);
                    activity.recursionDisable(departmentBean.getDepartId());
                } else {
                    departmentBean.setCheckStatus(0);
                    activity.recursionNo(departmentBean.getDepartId());
                }
                refresh(position);
                activity.refreshCheckAdapter();
            });
            if (onDepartmentItemClickListener == null) return;
            itemDepartmentSelectBinding.getRoot().setOnClickListener(v -> {
                onDepartmentItemClickListener.onItemClick(position, departmentBean);
            });
        }
    }

    @Override
    public int getItemCount() {
        return viewTypeList.size();
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    /**
     * Redraws a single row; the toggles above use it so that only the tapped item is rebound
     * rather than the whole list.
     */
    public void refresh(int position) {
        notifyItemChanged(position);
    }

}
