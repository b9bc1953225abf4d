/*
 * Lets the user pick contacts to add to an existing group. initData reads the group id and the
 * current member ids and asks ContactsViewModel for the contact list. The observer marks current
 * members as locked and fills both the full list and the search list. Taps on the vertical list
 * move a contact in and out of checkedDataList, which shows as chips in a horizontal strip. The
 * confirm button sends the selected ids to IMManager.addGroupMembers and sets RESULT_OK on
 * success.
 */
package com.selvedor.phone.view.activity.chat;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvedor.base.view.activity.BaseActivity;
import com.selvedor.base.view.adapter.CommonRecyclerAdapter;
import com.selvedor.netowrk.bean.Error;
import com.selvedor.netowrk.listener.IRequestListener;
import com.selvedor.phone.R;
import com.selvedor.phone.bean.contacts.ContactsCustomerBean;
import com.selvedor.phone.databinding.ActivityGroupChatAddMemberBinding;
import com.selvedor.phone.manager.IMManager;
import com.selvedor.phone.viewmodel.ContactsViewModel;
import com.selvedor.tool.utils.StringUtil;
import com.selvedor.tool.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class GroupChatAddMemberActivity extends BaseActivity<ContactsViewModel, ActivityGroupChatAddMemberBinding> {
    /**
     * All loaded contacts; each search filters this list again.
     */
    private final List<ContactsCustomerBean> dataList = new ArrayList<>();
    /**
     * Backing list of the vertical adapter. It holds the same bean objects as dataList, so a check
     * status set during one search still shows in later searches.
     */
    private final List<ContactsCustomerBean> searchDataList = new ArrayList<>();
    /**
     * Contacts selected by the user, in tap order. It backs the chip strip and supplies the ids
     * sent on confirm.
     */
    private final List<ContactsCustomerBean> checkedDataList = new ArrayList<>();
    private CommonRecyclerAdapter<ContactsCustomerBean> searchAdapter;
    private CommonRecyclerAdapter<ContactsCustomerBean> checkedAdapter;
    private String groupId;
    /**
     * User company ids already in the group, compared with each contact's getUserCompanyId when
     * the contacts load.
     */
    private ArrayList<String> memberUserIds;

    @Override
    protected ContactsViewModel createViewModel() {
        return new ViewModelProvider(this).get(ContactsViewModel.class);
    }

    @Override
    protected void initData() {
        groupId = getIntent().getStringExtra("group_id");
        memberUserIds = getIntent().getStringArrayListExtra("member_user_ids");
        showLoading();
        viewModel.getContactsCustomer(null);
    }

    @Override
    protected void initView() {
        dataBinding.commonTitleView.showLeftIcon(R.mipmap.ic_back_black, v -> finish());
        dataBinding.commonTitleView.setCenterText(R.string.text_add_group_member);

        dataBinding.searchTitleView.hideBack();
        // Matching is a case-sensitive substring test on the name; for example, "li" matches
        // "Alice" but not "Lin". Empty text restores the full list.
        dataBinding.searchTitleView.setOnTextChangeListener(text -> {
            searchDataList.clear();
            if (TextUtils.isEmpty(text)) {
                searchDataList.addAll(dataList);
            } else {
                searchDataList.addAll(dataList.stream().filter(t -> t.getName().contains(text)).collect(Collectors.toList()));
            }
            searchAdapter.refreshData();
        });

        dataBinding.recyclerViewVertical.setLayoutManager(new LinearLayoutManager(activity));
        searchAdapter = new CommonRecyclerAdapter<>(activity, searchDataList, R.layout.item_contacts_customer_select, 5);
        dataBinding.recyclerViewVertical.setAdapter(searchAdapter);
        searchAdapter.setOnItemClickListener((position, itemData) -> {
            // status 2: already a member, cannot be toggled
            if (itemData.getCheckStatus() == 2) return;
            // Status 0 (unselected) becomes 1 and the bean is appended to the selection. Status 1
            // goes back to 0 and the bean is removed. Both adapters refresh so the row and the
            // chip strip stay in step.
            if (itemData.getCheckStatus() == 0) {
                itemData.setCheckStatus(1);
                checkedDataList.add(itemData);
            } else {
                itemData.setCheckStatus(0);
                checkedDataList.remove(itemData);
            }
            searchAdapter.refreshItem(position);
            checkedAdapter.refreshData();
            // The chip strip is visible only while at least one contact is selected.
            if (checkedDataList.size() > 0) {
                dataBinding.llChecked.setVisibility(View.VISIBLE);
            } else {
                dataBinding.llChecked.setVisibility(View.GONE);
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false);
        // Stacking from the end anchors the chips to the trailing edge, so the most recently
        // appended chip stays in view.
        manager.setStackFromEnd(true);
        dataBinding.recyclerViewHorizontal.setLayoutManager(manager);
        checkedAdapter = new CommonRecyclerAdapter<>(activity, checkedDataList, R.layout.item_contacts_customer_checked, 5);
        dataBinding.recyclerViewHorizontal.setAdapter(checkedAdapter);

        dataBinding.tvSure.setOnClickListener(v -> {
            showLoading();
            // Only contacts the user checked are sent; locked members, status 2, never enter
            // checkedDataList.
            List<String> list = checkedDataList.stream().map(ContactsCustomerBean::getUserCompanyId).collect(Collectors.toList());
            IMManager.getInstance().addGroupMembers(groupId, list, new IRequestListener<String>() {
                @Override
                public void onSuccess(String data) {
                    dismissLoading();
                    // RESULT_OK is set before finishing so a caller waiting for a result can tell
                    // that members were added.
                    setResult(RESULT_OK);
                    finish();
                }

                @Override
                public void onFailure(Error error) {
                    dismissLoading();
                    ToastUtil.showToast(activity, error.getMessage());
                }
            });
        });
    }

    @Override
    protected void registerObserve() {
        viewModel.getContactsCustomerLiveData().observe(this, data -> {
            dismissLoading();
            // For each existing member id, every contact with that id gets status 2; other
            // contacts keep the status the view model delivered. The same data then fills both the
            // full list and the search list, and searchAdapter, created in initView, is refreshed.
            memberUserIds.forEach(memberUserId -> data.stream().filter(t -> StringUtil.equals(t.getUserCompanyId(), memberUserId)).forEach(bean -> bean.setCheckStatus(2)));
            dataList.addAll(data);
            searchDataList.addAll(data);
            searchAdapter.refreshData();
        });

        viewModel.getErrorLiveData().observe(this, error -> {
            // The loading indicator shown in initData is dismissed on error as well as on data.
            dismissLoading();
            ToastUtil.showToast(activity, error.getMessage());
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_group_chat_add_member;
    }
}
