/*
 * Shows the contacts screen as one mixed list: a search entry, customer entries, an
 * add-organization row, contacts and departments. Each is a ViewTypeBean whose view type is a
 * layout resource id used for inflation. Binding handles add-organization rows on their two
 * buttons. Every other row gets binding variable 5 set to its data, and contact rows also get a
 * status label. Those other rows share one click handler that checks the view type at tap time and
 * calls the listener for that type if it is set.
 */
package com.selvedor.phone.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvedor.base.listener.IOnItemClickListener;
import com.selvedor.base.view.adapter.BaseRecyclerAdapter;
import com.selvedor.base.view.holder.BaseViewHolder;
import com.selvedor.phone.R;
import com.selvedor.phone.bean.ViewTypeBean;
import com.selvedor.phone.databinding.ItemAddOrganizationBinding;
import com.selvedor.phone.databinding.ItemContactsBinding;
import com.selvedor.phone.db.entity.ContactsBean;
import com.selvedor.phone.db.entity.DepartmentBean;

import java.util.List;

public class ContactsAdapter extends BaseRecyclerAdapter<BaseViewHolder> {

    private final Context context;
    /**
     * Owned by the caller and read directly. After it changes, call refresh().
     */
    private final List<ViewTypeBean<?>> viewTypeList;

    private IOnItemClickListener<String> searchItemClickListener;//搜索
    private IOnItemClickListener<String> myCustomerItemClickListener;//我的客户
    private IOnItemClickListener<String> addContactsItemClickListener;//添加联系人
    private IOnItemClickListener<String> addCustomerItemClickListener;//添加客户
    private IOnItemClickListener<ContactsBean> contactsItemClickListener;//联系人
    /**
     * Called with the DepartmentBean of an item_department row.
     */
    private IOnItemClickListener<DepartmentBean> departmentItemClickListener;

    public ContactsAdapter(Context context, List<ViewTypeBean<?>> viewTypeList) {
        this.context = context;
        this.viewTypeList = viewTypeList;
    }

    public void setSearchItemClickListener(IOnItemClickListener<String> searchItemClickListener) {
        this.searchItemClickListener = searchItemClickListener;
    }

    public void setMyCustomerItemClickListener(IOnItemClickListener<String> myCustomerItemClickListener) {
        this.myCustomerItemClickListener = myCustomerItemClickListener;
    }

    public void setAddContactsItemClickListener(IOnItemClickListener<String> addContactsItemClickListener) {
        this.addContactsItemClickListener = addContactsItemClickListener;
    }

    public void setAddCustomerItemClickListener(IOnItemClickListener<String> addCustomerItemClickListener) {
        this.addCustomerItemClickListener = addCustomerItemClickListener;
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
        // viewType is the layout resource id returned by getItemViewType.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), viewType, parent, false);
        return new BaseViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        ViewTypeBean<?> item = getItem(position);
        // This branch does not set variable 5, and it calls both button listeners without a null
        // check. setAddContactsItemClickListener and setAddCustomerItemClickListener must
        // therefore be called before these buttons are tapped. The item data is cast to String for
        // both.
        if (item.getViewType() == R.layout.item_add_organization) {
            ItemAddOrganizationBinding dataBinding = (ItemAddOrganizationBinding) holder.getDataBinding();
            dataBinding.btnAddContacts.setOnClickListener(view -> addContactsItemClickListener.onItemClick(position, (String) item.getData()));
            dataBinding.btnAddCustomer.setOnClickListener(view -> addCustomerItemClickListener.onItemClick(position, (String) item.getData()));
        } else {
            // setVariable returns false and leaves the row unchanged if the layout has no variable
            // with id 5.
            holder.getDataBinding().setVariable(5, item.getData());
            if (item.getViewType() == R.layout.item_contacts) {
                ItemContactsBinding dataBinding = (ItemContactsBinding) holder.getDataBinding();
                // The label is reset to GONE first because holders are reused and an earlier row
                // may have shown it. The creator label takes priority. With isCreator 1 and
                // activeStatus 0, only the creator text shows. With isCreator 0 and activeStatus
                // 0, the not-active text shows. Any other pair leaves the label hidden.
                dataBinding.tvDesc.setVisibility(View.GONE);
                // The contact is read back from the binding and not from the item. This relies on
                // variable 5 having filled the binding's data, which must not be null.
                ContactsBean data = dataBinding.getData();
                if (data.getIsCreator() == 1) {
                    dataBinding.tvDesc.setVisibility(View.VISIBLE);
                    dataBinding.tvDesc.setText(context.getString(R.string.text_create_people));
                } else if (data.getActiveStatus() == 0) {
                    dataBinding.tvDesc.setVisibility(View.VISIBLE);
                    dataBinding.tvDesc.setText(context.getString(R.string.text_no_active));
                }
            }
            // The view type is checked at tap time, and a row whose type has no listener, or whose
            // type is not listed, ignores the tap. addCustomerItemClickListener serves both
            // item_customer_add rows and the add-customer button of the add-organization row.
            holder.getDataBinding().getRoot().setOnClickListener(view -> {
                if (item.getViewType() == R.layout.item_search_text && searchItemClickListener != null) {
                    //搜索
                    searchItemClickListener.onItemClick(position, (String) item.getData());
                } else if (item.getViewType() == R.layout.item_customer_my && myCustomerItemClickListener != null) {
                    //我的客户
                    myCustomerItemClickListener.onItemClick(position, (String) item.getData());
                } else if (item.getViewType() == R.layout.item_customer_add && addCustomerItemClickListener != null) {
                    //添加客户
                    addCustomerItemClickListener.onItemClick(position, (String) item.getData());
                } else if (item.getViewType() == R.layout.item_contacts && contactsItemClickListener != null) {
                    //联系人
                    contactsItemClickListener.onItemClick(position, (ContactsBean) item.getData());
                } else if (item.getViewType() == R.layout.item_department && departmentItemClickListener != null) {
                    //部门
                    departmentItemClickListener.onItemClick(position, (DepartmentBean) item.getData());
                }
            });
        }
    }

    /**
     * Rebinds every row. This is needed after the list or any listener changes, since rows take
     * their click actions at bind time.
     */
    public void refresh() {
        notifyDataSetChanged();
    }
}
