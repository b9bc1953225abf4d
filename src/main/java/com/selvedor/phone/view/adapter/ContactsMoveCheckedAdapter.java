/*
 * Shows the items the ContactsMoveActivity has checked, as a list of ViewTypeBeans whose layout
 * ids are the view types and inflate targets. Binding puts a single string into each row: a
 * contact's avatar URL or a department's name, so these layouts take that value rather than the
 * whole bean. Rows have no click handling and are redrawn through refresh.
 */
package com.selvedor.phone.view.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvedor.base.view.adapter.BaseRecyclerAdapter;
import com.selvedor.base.view.holder.BaseViewHolder;
import com.selvedor.phone.bean.ViewTypeBean;
import com.selvedor.phone.db.entity.ContactsBean;
import com.selvedor.phone.db.entity.DepartmentBean;
import com.selvedor.phone.view.activity.contacts.ContactsMoveActivity;

import java.util.ArrayList;

public class ContactsMoveCheckedAdapter extends BaseRecyclerAdapter<BaseViewHolder> {

    private final ContactsMoveActivity activity;
    private final ArrayList<ViewTypeBean<?>> checkedViewTypeList;

    public ContactsMoveCheckedAdapter(ContactsMoveActivity activity, ArrayList<ViewTypeBean<?>> checkedViewTypeList) {
        this.activity = activity;
        this.checkedViewTypeList = checkedViewTypeList;
    }

    @Override
    public int getItemViewType(int position) {
        return checkedViewTypeList.get(position).getViewType();
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), viewType, parent, false);
        return new BaseViewHolder(dataBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        ViewTypeBean<?> viewTypeBean = checkedViewTypeList.get(position);
        // 5 is the generated binding variable id of "data"
        if (viewTypeBean.getData() instanceof ContactsBean) {
            holder.getDataBinding().setVariable(5, ((ContactsBean) viewTypeBean.getData()).getAvatarUrl());
        }
        if (viewTypeBean.getData() instanceof DepartmentBean) {
            holder.getDataBinding().setVariable(5, ((DepartmentBean) viewTypeBean.getData()).getDepartName());
        }
    }

    @Override
    public int getItemCount() {
        return checkedViewTypeList.size();
    }

    public void refresh() {
        notifyDataSetChanged();
    }

}
