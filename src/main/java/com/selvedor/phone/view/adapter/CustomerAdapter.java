/*
 * Renders a customer screen as one list of ViewTypeBeans that can hold search text rows, customer
 * company rows and customer rows. Each bean's layout id serves as both view type and inflate
 * target. Binding first puts the bean's data into the layout; customer rows then get a status
 * label computed from the customer's active status. A tap is routed by layout id to one of three
 * listeners, any of which may be left unset. The caller edits the shared list and calls refresh to
 * redraw.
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
import com.selvedor.phone.bean.customer.CustomerBean;
import com.selvedor.phone.bean.customer.CustomerCompanyBean;
import com.selvedor.phone.databinding.ItemCustomerBinding;

import java.util.List;

public class CustomerAdapter extends BaseRecyclerAdapter<BaseViewHolder> {

    private final Context context;
    private final List<ViewTypeBean<?>> viewTypeList;

    private IOnItemClickListener<String> searchItemClickListener;
    private IOnItemClickListener<CustomerCompanyBean> customerCompanyItemClickListener;
    private IOnItemClickListener<CustomerBean> customerItemClickListener;

    public CustomerAdapter(Context context, List<ViewTypeBean<?>> viewTypeList) {
        this.context = context;
        this.viewTypeList = viewTypeList;
    }

    public void setSearchItemClickListener(IOnItemClickListener<String> searchItemClickListener) {
        this.searchItemClickListener = searchItemClickListener;
    }

    public void setCustomerCompanyItemClickListener(IOnItemClickListener<CustomerCompanyBean> customerCompanyItemClickListener) {
        this.customerCompanyItemClickListener = customerCompanyItemClickListener;
    }

    public void setCustomerItemClickListener(IOnItemClickListener<CustomerBean> customerItemClickListener) {
        this.customerItemClickListener = customerItemClickListener;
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
        ViewDataBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), viewType, parent, false);
        return new BaseViewHolder(dataBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        ViewTypeBean<?> item = getItem(position);
        // 5 is the generated binding variable id of "data"
        holder.getDataBinding().setVariable(5, item.getData());
        if (item.getViewType() == R.layout.item_customer) {
            ItemCustomerBinding itemCustomerBinding = (ItemCustomerBinding) holder.getDataBinding();
            // Reads the customer back from the binding. This works only because setVariable above
            // has just stored this item's data; swapping these steps would read the bean of a
            // previously bound row.
            CustomerBean customerBean = itemCustomerBinding.getData();
            // The null check must come first because the status is boxed, and comparing null with
            // 0 would throw on unboxing. A null status hides the label. The values 0, 1 and 2 pick
            // the untreated, agreed and refused texts, and any other value shows the label without
            // setting new text.
            if (customerBean.getActiveStatus() == null) {
                itemCustomerBinding.tvStatus.setVisibility(View.GONE);
            } else {
                itemCustomerBinding.tvStatus.setVisibility(View.VISIBLE);
                if (customerBean.getActiveStatus() == 0) {
                    itemCustomerBinding.tvStatus.setText(R.string.text_untreated);
                } else if (customerBean.getActiveStatus() == 1) {
                    itemCustomerBinding.tvStatus.setText(R.string.text_agreed);
                } else if (customerBean.getActiveStatus() == 2) {
                    itemCustomerBinding.tvStatus.setText(R.string.text_refused);
                }
            }
        }

        // The data is cast to String, CustomerCompanyBean or CustomerBean according to the layout
        // id, so a bean's data must match the layout it names. Taps on rows whose listener is
        // unset are ignored.
        holder.getDataBinding().getRoot().setOnClickListener(v -> {
            if (item.getViewType() == R.layout.item_search_text && searchItemClickListener != null) {
                searchItemClickListener.onItemClick(position, (String) item.getData());
            } else if (item.getViewType() == R.layout.item_customer_company && customerCompanyItemClickListener != null) {
                customerCompanyItemClickListener.onItemClick(position, (CustomerCompanyBean) item.getData());
            } else if (item.getViewType() == R.layout.item_customer && customerItemClickListener != null) {
                customerItemClickListener.onItemClick(position, (CustomerBean) item.getData());
            }
        });
    }

    public void refresh() {
        notifyDataSetChanged();
    }

}
