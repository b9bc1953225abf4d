/*
 * Builds a group chat from selected contacts, or opens a one-to-one chat when the selection comes
 * to one other person. initData reads an optional fixed participant from the "user_company_id"
 * extra and the signed-in user's id, then loads contacts. The observer locks those two and resets
 * every other contact to unselected. On confirm, the id list is the selection plus the fixed
 * participant and the user. A list of two ids opens a direct chat; otherwise
 * IMManager.createGroupChat is called with a name built by getGroupName.
 */
package com.selvedor.phone.view.activity.chat;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvedor.base.manager.ActivityManager;
import com.selvedor.base.view.activity.BaseActivity;
import com.selvedor.base.view.adapter.CommonRecyclerAdapter;
import com.selvedor.netowrk.bean.Error;
import com.selvedor.netowrk.listener.IRequestListener;
import com.selvedor.phone.R;
import com.selvedor.phone.bean.contacts.ContactsCustomerBean;
import com.selvedor.phone.databinding.ActivityGroupChatCreateBinding;
import com.selvedor.phone.manager.IMManager;
import com.selvedor.phone.manager.UserCompanyManager;
import com.selvedor.phone.view.activity.MainActivity;
import com.selvedor.phone.viewmodel.ContactsViewModel;
import com.selvedor.tool.utils.LogUtil;
import com.selvedor.tool.utils.StringUtil;
import com.selvedor.tool.utils.ToastUtil;
import com.tencent.qcloud.tuikit.tuicontact.util.ContactUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class GroupChatCreateActivity extends BaseActivity<ContactsViewModel, ActivityGroupChatCreateBinding> {
    private final List<ContactsCustomerBean> dataList = new ArrayList<>();
    private final List<ContactsCustomerBean> searchDataList = new ArrayList<>();
    private final List<ContactsCustomerBean> checkedDataList = new ArrayList<>();
    private CommonRecyclerAdapter<ContactsCustomerBean> searchAdapter;
    private CommonRecyclerAdapter<ContactsCustomerBean> checkedAdapter;
    /**
     * Optional peer id passed by the one-to-one chat profile screen. When present, it is added to
     * every member list and locked in the contact list.
     */
    private String partyPeopleId;
    /**
     * The signed-in user's id, added to every member list on confirm and locked in the contact
     * list.
     */
    private String userCompanyId;

    @Override
    protected ContactsViewModel createViewModel() {
        return new ViewModelProvider(this).get(ContactsViewModel.class);
    }

    @Override
    protected void initData() {
        partyPeopleId = getIntent().getStringExtra("user_company_id");
        userCompanyId = UserCompanyManager.getUserCompanyId();
        showLoading();
        viewModel.getContactsCustomer(null);
    }

    @Override
    protected void initView() {
        dataBinding.commonTitleView.showLeftIcon(R.mipmap.ic_back_black, v -> finish());
        dataBinding.commonTitleView.setCenterText(R.string.text_select_contacts);

        dataBinding.searchTitleView.hideBack();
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
            // status 2: fixed participant, cannot be toggled
            if (itemData.getCheckStatus() == 2) return;
            if (itemData.getCheckStatus() == 0) {
                itemData.setCheckStatus(1);
                checkedDataList.add(itemData);
            } else {
                itemData.setCheckStatus(0);
                checkedDataList.remove(itemData);
            }
            searchAdapter.refreshItem(position);
            checkedAdapter.refreshData();
            if (checkedDataList.size() > 0) {
                dataBinding.llChecked.setVisibility(View.VISIBLE);
            } else {
                dataBinding.llChecked.setVisibility(View.GONE);
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false);
        manager.setStackFromEnd(true);
        dataBinding.recyclerViewHorizontal.setLayoutManager(manager);
        checkedAdapter = new CommonRecyclerAdapter<>(activity, checkedDataList, R.layout.item_contacts_customer_checked, 5);
        dataBinding.recyclerViewHorizontal.setAdapter(checkedAdapter);

        dataBinding.tvSure.setOnClickListener(v -> {
            // Selected ids come first, then the fixed participant if there is one, then the user.
            // For example, checked [B, C] with fixed A and user S gives [B, C, A, S].
            List<String> list = checkedDataList.stream().map(ContactsCustomerBean::getUserCompanyId).collect(Collectors.toList());
            if (!StringUtil.isEmpty(partyPeopleId)) {
                list.add(partyPeopleId);
            }
            list.add(userCompanyId);
            // Two ids means the user plus one other person. With no fixed participant and one
            // checked contact B, the list is [B, S], so a direct chat with B opens instead of a
            // group.
            if (list.size() == 2) {
                List<ContactsCustomerBean> chats = checkedDataList.stream().filter(t -> !StringUtil.equals(t.getUserCompanyId(), userCompanyId)).collect(Collectors.toList());
                // Type 1 with the contact's id and name opens a one-to-one chat, and this screen
                // then finishes.
                ContactUtils.startChatActivity(chats.get(0).getUserCompanyId(), 1, chats.get(0).getName(), "");
                finish();
            } else {
                showLoading();
                // getGroupName runs here and again on success. Both runs read the same lists, so
                // they give the same name while the selection is unchanged.
                IMManager.getInstance().createGroupChat(getGroupName(), list, new IRequestListener<String>() {
                    @Override
                    public void onSuccess(String data) {
                        dismissLoading();
                        // On success, ActivityManager is called with MainActivity before the new
                        // group chat opens with the returned id, type 2 and the generated name.
                        ActivityManager.getInstance().finishActivityList(MainActivity.class);
                        ContactUtils.startChatActivity(data, 2, getGroupName(), "Work");
                    }

                    @Override
                    public void onFailure(Error error) {
                        dismissLoading();
                        ToastUtil.showToast(activity, error.getMessage());
                    }
                });
            }

        });
    }

    @Override
    protected void registerObserve() {
        viewModel.getContactsCustomerLiveData().observe(this, data -> {
            dismissLoading();
            data.forEach(bean -> {
                // Contacts matching the fixed participant or the user get status 2 so taps cannot
                // toggle them. Every other contact is reset to 0, clearing any status carried in
                // the loaded data.
                if (StringUtil.equals(bean.getUserCompanyId(), partyPeopleId) || StringUtil.equals(bean.getUserCompanyId(), userCompanyId)) {
                    bean.setCheckStatus(2);
                } else {
                    bean.setCheckStatus(0);
                }
            });
            dataList.addAll(data);
            searchDataList.addAll(data);
            searchAdapter.refreshData();
            checkedAdapter.refreshData();
        });
        viewModel.getErrorLiveData().observe(this, error -> {
            dismissLoading();
            ToastUtil.showToast(activity, error.getMessage());
        });
    }

    /**
     * Builds the group name from the user, the fixed participant and the selected contacts, in
     * that order, joined with "、".
     */
    final String getGroupName() {
        // Each selected name gets a trailing "、", so checked [B, C] gives "B、C、".
        String name = checkedDataList.stream().map(t -> t.getName() + "、").reduce("", (s, s2) -> s + s2);
        if (!StringUtil.isEmpty(partyPeopleId)) {
            String finalName = name;
            List<ContactsCustomerBean> list = dataList.stream().filter(t -> StringUtil.equals(partyPeopleId, t.getUserCompanyId())).collect(Collectors.toList());
            // The fixed participant's name is looked up in the loaded contacts and placed in
            // front, giving "A、B、C、".
            name = list.get(0).getName() + "、" + finalName;
        }
        name = UserCompanyManager.getName() + "、" + name;
        // After the user's name is prefixed ("S、A、B、C、"), the last character, the trailing "、", is
        // dropped, giving "S、A、B、C".
        name = name.substring(0, name.length() - 1);
        LogUtil.logD(TAG, name);
        // Limit the name to 30 bytes, truncating with an ellipsis
        if (name.getBytes().length <= 30) {
            return name;
        } else {
            // Byte counts use the platform default charset. The loop grows a prefix one character
            // at a time and returns the longest prefix that still fits in 30 bytes with "..."
            // added. For a 40-character ASCII name, at i = 27 the 28-character prefix plus "..."
            // is 31 bytes, so the 27-character prefix plus "..." (30 bytes) is returned.
            // Multi-byte characters such as "、" use more bytes per character.
            int i = 0;
            while (i < name.length()) {
                String temp = name.substring(0, i + 1) + "...";
                if (temp.getBytes().length > 30) {
                    String result = name.substring(0, i) + "...";
                    return result;
                } else {
                    i++;
                }
            }
        }
        return name;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_group_chat_create;
    }
}
