/*
 * Shows a mixed list of contact and department rows for editing. Each row's view type is the
 * layout resource id carried by its ViewTypeBean. getItemViewType returns that id,
 * onCreateViewHolder inflates it directly through data binding, and onBindViewHolder pushes the
 * bean's data into the binding. A tap is routed to the contact or department listener chosen by
 * that same id. The list is held by reference, so a caller changes it and then calls refresh to
 * redraw every row.
 */
package com.selvedor.phone.view.adapter;

import android.content.Context;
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
import com.selvedor.phone.db.entity.ContactsBean;
import com.selvedor.phone.db.entity.DepartmentBean;

import java.util.List;

public class ContactsEditAdapter extends BaseRecyclerAdapter<BaseViewHolder> {

    private final Context context;
    private final List<ViewTypeBean<?>> viewTypeList;

    private IOnItemClickListener<ContactsBean> contactsItemClickListener;
    private IOnItemClickListener<DepartmentBean> departmentItemClickListener;

    public ContactsEditAdapter(Context context, List<ViewTypeBean<?>> viewTypeList) {
        this.context = context;
        this.viewTypeList = viewTypeList;
    }

    public void setContactsItemClickListener(IOnItemClickListener<ContactsBean> contactsItemClickListener) {
        this.contactsItemClickListener = contactsItemClickListener;
    }

    public void setDepartmentItemClickListener(IOnItemClickListener<DepartmentBean> departmentItemClickListener) {
        this.departmentItemClickListener = departmentItemClickListener;
    }

    @Override
    public int getItemCount() {
        return viewTypeList.size();
    }

    public ViewTypeBean<?> getItem(int position) {
        return viewTypeList.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getViewType();
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is a layout resource id here, so every id put into a ViewTypeBean must name a
        // layout that uses data binding for the holder to receive a binding.
        ViewDataBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), viewType, parent, false);
        return new BaseViewHolder(dataBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        ViewTypeBean<?> item = getItem(position);
        // 5 is the generated binding variable id of "data"
        holder.getDataBinding().setVariable(5, item.getData());
        // Every row gets a click listener. A tap does nothing when it lands on a contact or
        // department row whose listener is unset, or on a row with any other layout. The cast to
        // ContactsBean or DepartmentBean relies on each bean's data matching the layout it names.
        holder.getDataBinding().getRoot().setOnClickListener(v -> {
            if (item.getViewType() == R.layout.item_contacts_edit && contactsItemClickListener != null) {
                contactsItemClickListener.onItemClick(position, (ContactsBean) item.getData());
            } else if (item.getViewType() == R.layout.item_department && departmentItemClickListener != null) {
                departmentItemClickListener.onItemClick(position, (DepartmentBean) item.getData());
            }
        });
    }

    public void refresh() {
        notifyDataSetChanged();
    }

}
