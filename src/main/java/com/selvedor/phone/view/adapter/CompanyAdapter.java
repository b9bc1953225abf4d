/*
 * Shows a mixed list of company rows, a create-company row and a pending-join row. Each item is a
 * ViewTypeBean whose view type is a layout resource id. getItemViewType returns that id and
 * onCreateViewHolder inflates it directly, so each view type must be a valid layout. Binding puts
 * the item's data into binding variable 5 and then gives the row a click action for its layout,
 * but only if the matching listener is set.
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
import com.selvedor.phone.databinding.ItemCompanyCreateBinding;
import com.selvedor.phone.databinding.ItemCompanyStayJoinBinding;
import com.selvedor.phone.db.entity.CompanyBean;

import java.util.List;

public class CompanyAdapter extends BaseRecyclerAdapter<BaseViewHolder> {

    private final Context context;
    private final List<ViewTypeBean<?>> dataList;

    private IOnItemClickListener<CompanyBean> onCompanyItemClickListener;
    private IOnItemClickListener<Void> onCreateCompanyItemClickListener;
    private IOnItemClickListener<Void> onStayJoinCompanyItemClickListener;

    public CompanyAdapter(Context context, List<ViewTypeBean<?>> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    public void setOnCompanyItemClickListener(IOnItemClickListener<CompanyBean> onCompanyItemClickListener) {
        this.onCompanyItemClickListener = onCompanyItemClickListener;
    }

    public void setOnCreateCompanyItemClickListener(IOnItemClickListener<Void> onCreateCompanyItemClickListener) {
        this.onCreateCompanyItemClickListener = onCreateCompanyItemClickListener;
    }

    public void setOnStayJoinCompanyItemClickListener(IOnItemClickListener<Void> onStayJoinCompanyItemClickListener) {
        this.onStayJoinCompanyItemClickListener = onStayJoinCompanyItemClickListener;
    }

    /**
     * Returns the caller's list entry directly, with no copy, so changes to it affect the row.
     */
    public ViewTypeBean<?> getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getViewType();
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is the layout resource id taken from getItemViewType.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), viewType, parent, false);
        return new BaseViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        ViewTypeBean<?> item = getItem(position);
        // setVariable returns false and leaves the row unchanged if the layout declares no
        // variable with id 5. Each layout used here is therefore expected to declare that id.
        holder.getDataBinding().setVariable(5, item.getData());
        // A row gets a click action only when its layout matches and the matching listener was set
        // before binding. A listener set later takes effect after refresh().
        if (item.getViewType() == R.layout.item_company && onCompanyItemClickListener != null) {
            //公司
            holder.getDataBinding().getRoot().setOnClickListener(view -> onCompanyItemClickListener.onItemClick(position, (CompanyBean) item.getData()));
        } else if (item.getViewType() == R.layout.item_company_create && onCreateCompanyItemClickListener != null) {
            //创建企业
            ((ItemCompanyCreateBinding) holder.getDataBinding()).setContext(context);
            // The data is cast to Void, so create and pending-join items must carry null data,
            // because casting any other object throws ClassCastException.
            holder.getDataBinding().getRoot().setOnClickListener(view -> onCreateCompanyItemClickListener.onItemClick(position, (Void) item.getData()));
        } else if (item.getViewType() == R.layout.item_company_stay_join && onStayJoinCompanyItemClickListener != null) {
            //待加入企业
            ((ItemCompanyStayJoinBinding) holder.getDataBinding()).setContext(context);
            holder.getDataBinding().getRoot().setOnClickListener(view -> onStayJoinCompanyItemClickListener.onItemClick(position, (Void) item.getData()));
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
