/*
 * Shows a group's members, as handed over in the intent, and lets the user filter them by
 * nickname, open a member's contact page, or remove a member from the group. dataList holds every
 * member and searchDataList holds the rows the adapter shows. searchDataList is rebuilt from
 * dataList on each text change, and a confirmed removal takes the member out of both lists.
 * Leaving by the back icon or the back key sets RESULT_OK, so the screen that opened this one
 * reloads its member data.
 */
package com.selvedor.phone.view.activity.chat;

import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selvedor.base.view.activity.BaseActivity;
import com.selvedor.base.viewmodel.TemplateViewModel;
import com.selvedor.netowrk.bean.Error;
import com.selvedor.netowrk.listener.IRequestListener;
import com.selvedor.phone.R;
import com.selvedor.phone.bean.user.IMUserBean;
import com.selvedor.phone.databinding.ActivityGroupChatMemberBinding;
import com.selvedor.phone.manager.IMManager;
import com.selvedor.phone.view.activity.contacts.ContactsLandingPageActivity;
import com.selvedor.phone.view.adapter.GroupChatMemberAdapter;
import com.selvedor.tool.manager.IntentManager;
import com.selvedor.tool.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.stream.Collectors;

public class GroupChatMemberActivity extends BaseActivity<TemplateViewModel, ActivityGroupChatMemberBinding> {

    private String groupId;
    GroupChatMemberAdapter searchAdapter;
    /**
     * Final, so the instance given to the adapter in initView is never replaced; each filter and
     * removal changes its contents in place and then calls refresh.
     */
    final ArrayList<IMUserBean> searchDataList = new ArrayList<>();
    /**
     * Full member list from the intent. The filter reads from it and removal shrinks it, so the
     * title count always follows its size.
     */
    ArrayList<IMUserBean> dataList;

    @Override
    protected TemplateViewModel createViewModel() {
        return new ViewModelProvider(this).get(TemplateViewModel.class);
    }

    @Override
    protected void initData() {
        groupId = getIntent().getStringExtra("group_id");

        dataList = (ArrayList<IMUserBean>) getIntent().getSerializableExtra("group_members");
        // Starts unfiltered, with every member shown.
        searchDataList.addAll(dataList);
    }

    @Override
    protected void initView() {
        dataBinding.commonTitleView.showLeftIcon(R.mipmap.ic_back_black, view -> {
            // The profile screen reloads only on RESULT_OK for its request code, so leaving this
            // way always makes it refresh, even when nothing was removed.
            setResult(RESULT_OK);
            finish();
        });
        // The title is the label followed by the count in brackets; 12 members gives the label
        // then "(12)".
        dataBinding.commonTitleView.setCenterText(getString(R.string.text_group_members) + "(" + dataList.size() + ")");

        dataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        searchAdapter = new GroupChatMemberAdapter(activity, searchDataList);
        dataBinding.recyclerView.setAdapter(searchAdapter);

        dataBinding.searchTitleView.hideBack();
        dataBinding.searchTitleView.setOnTextChangeListener(text -> {
            searchDataList.clear();
            // Empty or null text restores the whole list.
            if (TextUtils.isEmpty(text)) {
                searchDataList.addAll(dataList);
            } else {
                // Case-sensitive substring match on the nickname: the text "an" keeps "Jane" but
                // not "ANNA".
                searchDataList.addAll(dataList.stream().filter(dataList -> dataList.getNickName().contains(text)).collect(Collectors.toList()));
            }
            searchAdapter.refresh();
        });
        searchAdapter.setOnMemberItemClickListener((position, itemData) -> {
            // Opens the member's contact page, passing the member id under the "user_company_id"
            // key.
            IntentManager.build(ContactsLandingPageActivity.class).putString("user_company_id", itemData.getId()).startActivity(activity);
        });
        searchAdapter.setOnRemoveItemClickListener((position, itemData) -> {
            showLoading();
            // Sends one id per removal; the local lists change only after the server confirms.
            IMManager.getInstance().removeGroupMembers(groupId, Arrays.asList(itemData.getId()), new IRequestListener<String>() {
                @Override
                public void onSuccess(String object) {
                    dismissLoading();
                    dataList.remove(itemData);
                    // searchDataList holds the same objects that came from dataList, so
                    // remove(Object) finds the row. Without this call the row would stay visible
                    // until the next text change.
                    searchDataList.remove(itemData);
                    searchAdapter.refresh();
                    dataBinding.commonTitleView.setCenterText(getString(R.string.text_group_members) + "(" + dataList.size() + ")");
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
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key does the same as the back icon, so the result is still set.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(RESULT_OK);
            finish();
            return true;
        }
        return false;
    }

    @Override
    protected void registerObserve() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_group_chat_member;
    }
}
