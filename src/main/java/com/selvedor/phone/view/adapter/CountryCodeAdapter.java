/*
 * Lists country code dictionary entries with heading rows mixed in, one list of DictBeans backing
 * both. getItemViewType treats an entry as a heading when its label equals "key" and returns the
 * item_describe layout; otherwise it returns item_country_code. onCreateViewHolder inflates
 * whichever layout id it is given. Headings only show their value as text, while code rows bind
 * the whole bean and report taps to the item listener.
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
import com.selvedor.phone.bean.dict.DictBean;
import com.selvedor.phone.databinding.ItemCountryCodeBinding;
import com.selvedor.phone.databinding.ItemDescribeBinding;
import com.selvedor.tool.utils.StringUtil;

import java.util.List;

public class CountryCodeAdapter extends BaseRecyclerAdapter<BaseViewHolder> {

    private final Context context;
    private final List<DictBean> dataList;

    private IOnItemClickListener<DictBean> onItemClickListener;

    public CountryCodeAdapter(Context context, List<DictBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    public void setOnItemClickListener(IOnItemClickListener<DictBean> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), viewType, parent, false);
        return new BaseViewHolder(dataBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // Calls getItemViewType again so the cast matches the layout inflated for this position. A
        // label of "key" gives an ItemDescribeBinding, and any other label gives an
        // ItemCountryCodeBinding.
        if (getItemViewType(position) == R.layout.item_describe) {
            ((ItemDescribeBinding) holder.getDataBinding()).tvDescribe.setText(dataList.get(position).getValue());
        } else {
            ItemCountryCodeBinding itemCountryCodeBinding = (ItemCountryCodeBinding) holder.getDataBinding();
            itemCountryCodeBinding.setData(dataList.get(position));
            // The tap goes straight to onItemClickListener without a null check, so the listener
            // must be set before code rows are tapped.
            itemCountryCodeBinding.getRoot().setOnClickListener(v -> {
                onItemClickListener.onItemClick(position, dataList.get(position));
            });
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (StringUtil.equals(dataList.get(position).getLabel(), "key")) {
            return R.layout.item_describe;
        }
        return R.layout.item_country_code;
    }

    public void refresh() {
        notifyDataSetChanged();
    }

}
