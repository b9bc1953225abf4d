/*
 * Lists group chat members, each row a swipe menu layout that holds the member item and a remove
 * view. Binding puts the IMUserBean into the layout. It turns swiping off for the row whose id
 * equals the current user company id and on for every other row. It then attaches the member and
 * remove listeners when they are set. refresh(int) redraws one member after a change, and refresh
 * redraws the whole list.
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
import com.selvedor.phone.bean.user.IMUserBean;
import com.selvedor.phone.databinding.ItemGroupChatMemberBinding;
import com.selvedor.phone.manager.UserCompanyManager;
import com.selvedor.tool.utils.StringUtil;

import java.util.List;

public class GroupChatMemberAdapter extends BaseRecyclerAdapter<BaseViewHolder> {

    private final Context context;
    private final List<IMUserBean> dataList;

    private IOnItemClickListener<IMUserBean> onMemberItemClickListener;
    private IOnItemClickListener<IMUserBean> onRemoveItemClickListener;

    public GroupChatMemberAdapter(Context context, List<IMUserBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    public void setOnMemberItemClickListener(IOnItemClickListener<IMUserBean> onMemberItemClickListener) {
        this.onMemberItemClickListener = onMemberItemClickListener;
    }

    public void setOnRemoveItemClickListener(IOnItemClickListener<IMUserBean> onRemoveItemClickListener) {
        this.onRemoveItemClickListener = onRemoveItemClickListener;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses item_group_chat_member, so the incoming viewType is not used.
        ViewDataBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_group_chat_member, parent, false);
        return new BaseViewHolder(dataBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        IMUserBean imUserBean = dataList.get(position);
        // 5 is the generated binding variable id of "data"
        holder.getDataBinding().setVariable(5, imUserBean);

        ItemGroupChatMemberBinding itemGroupChatMemberBinding = (ItemGroupChatMemberBinding) holder.getDataBinding();
        itemGroupChatMemberBinding.swipeMenuLayout.setIos(false);
        itemGroupChatMemberBinding.swipeMenuLayout.setSwipeEnable(true);

        // 自己不允许滑动
        if (StringUtil.equals(imUserBean.getId(), UserCompanyManager.getUserCompanyId())) {
            itemGroupChatMemberBinding.swipeMenuLayout.setSwipeEnable(false);
        } else {
            itemGroupChatMemberBinding.swipeMenuLayout.setSwipeEnable(true);
        }

        // Listeners are attached only when they are set, so they should be assigned before rows
        // bind. A listener set later reaches a row only after that row rebinds, for example
        // through refresh.
        if (onMemberItemClickListener != null) {
            itemGroupChatMemberBinding.llItem.setOnClickListener(v -> onMemberItemClickListener.onItemClick(position, imUserBean));
        }
        if (onRemoveItemClickListener != null) {
            itemGroupChatMemberBinding.tvRemove.setOnClickListener(v -> onRemoveItemClickListener.onItemClick(position, imUserBean));
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    public void refresh(int position) {
        notifyItemChanged(position);
    }

}
