/*
 * RecyclerView adapter for a mixed list whose view type is the layout resource id itself, so
 * onCreateViewHolder inflates whatever layout getViewType returns. onBindViewHolder handles two of
 * these layouts. A banner item feeds a list of banner beans to binding.xBanner. A group item binds
 * the group and builds a new WorkbenchServiceAdapter in a three-column grid. The banner listener
 * is read when a banner is clicked. The service listener is handed over at bind time, so it
 * reaches only grids bound after it is set.
 */
package com.selvedor.phone.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;

import com.selvedor.base.listener.IOnItemClickListener;
import com.selvedor.base.view.adapter.BaseRecyclerAdapter;
import com.selvedor.base.view.holder.BaseViewHolder;
import com.selvedor.phone.R;
import com.selvedor.phone.bean.ViewTypeBean;
import com.selvedor.phone.bean.workbench.WorkbenchBannerBean;
import com.selvedor.phone.bean.workbench.WorkbenchGroupBean;
import com.selvedor.phone.bean.workbench.WorkbenchServiceBean;
import com.selvedor.phone.databinding.ItemWorkbenchBannerBinding;
import com.selvedor.phone.databinding.ItemWorkbenchGroupBinding;
import com.selvedor.phone.utils.BindingAdapterUtil;

import java.util.List;

/**
 * 多样式轮播图适配器
 */
public class WorkbenchAdapter extends BaseRecyclerAdapter<BaseViewHolder> {

    private final Context context;
    /**
     * Held by reference. The caller changes this list and then calls refresh.
     */
    private final List<ViewTypeBean<?>> dataList;   // 数据源
    private IOnItemClickListener<WorkbenchBannerBean> onBannerItemClickListener;    // banner点击事件
    private IOnItemClickListener<WorkbenchServiceBean> onServiceItemClickListener;    // service点击事件

    public WorkbenchAdapter(Context context, List<ViewTypeBean<?>> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    public void setOnBannerItemClickListener(IOnItemClickListener<WorkbenchBannerBean> onBannerItemClickListener) {
        this.onBannerItemClickListener = onBannerItemClickListener;
    }

    public void setOnServiceItemClickListener(IOnItemClickListener<WorkbenchServiceBean> onServiceItemClickListener) {
        this.onServiceItemClickListener = onServiceItemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is a layout id, and onCreateViewHolder inflates it directly.
        return dataList.get(position).getViewType();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflated binding class must match the casts in onBindViewHolder for the two handled
        // layouts.
        ViewDataBinding viewDataBinding = DataBindingUtil
                .inflate(LayoutInflater.from(context), viewType, parent, false);
        return new BaseViewHolder(viewDataBinding);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        ViewTypeBean<?> bean = dataList.get(position);
        // Any view type other than these two layouts is inflated but gets no data bound.
        if (bean.getViewType() == R.layout.item_workbench_banner) {
            // banner
            ItemWorkbenchBannerBinding binding = (ItemWorkbenchBannerBinding) holder.getDataBinding();
            // Unchecked cast: the data of a banner bean must be a List of WorkbenchBannerBean.
            List<WorkbenchBannerBean> data = (List<WorkbenchBannerBean>) bean.getData();
            binding.xBanner.setBannerData(data);
            binding.xBanner.loadImage((xBanner, model, view, position1) -> {
                // The image URL is looked up by index in the data list, not taken from the model
                // argument.
                BindingAdapterUtil.loadImage((ImageView) view, data.get(position1).getBannerUrl());
            });
            binding.xBanner.setOnItemClickListener((banner, model, view, position12) -> {
                // The field is read at click time, so a listener set after binding still takes
                // effect.
                if (onBannerItemClickListener == null)
                    return;
                onBannerItemClickListener.onItemClick(position12, data.get(position12));
            });
        } else if (bean.getViewType() == R.layout.item_workbench_group) {
            // service
            WorkbenchGroupBean data = (WorkbenchGroupBean) bean.getData();
            ItemWorkbenchGroupBinding binding = (ItemWorkbenchGroupBinding) holder.getDataBinding();
            binding.setData(data);
            // A new nested adapter is built on every bind. Its row count comes from the services
            // list at that moment.
            WorkbenchServiceAdapter adapter = new WorkbenchServiceAdapter(context, data.getServices());
            // Passes the current listener. If it is set later, grids that are already bound keep
            // null until they are bound again.
            adapter.setOnItemClickListener(onServiceItemClickListener);
            // Three columns match the divider math of WorkbenchServiceAdapter, which assumes three
            // items per row.
            binding.recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
            binding.recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * 刷新全部
     */
    public void refresh() {
        // Rebinds every row, which rebuilds the banners and the nested service grids.
        notifyDataSetChanged();
    }

    /**
     * 刷新指定位置
     */
    public void refresh(int position) {
        // Rebinds only the row at this position.
        notifyItemChanged(position);
    }
}
