/*
 * Shows a searchable list of contact customers: each text change in the search bar asks
 * ContactsViewModel for matching entries, and the observer swaps the results into the list behind
 * the recycler adapter. Tapping an entry opens ContactsLandingPageActivity with that entry's user
 * company id.
 */
package com.selvedor.phone.view.activity.search;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selvedor.base.view.activity.BaseActivity;
import com.selvedor.base.view.adapter.CommonRecyclerAdapter;
import com.selvedor.phone.R;
import com.selvedor.phone.bean.contacts.ContactsCustomerBean;
import com.selvedor.phone.databinding.ActivitySearchBinding;
import com.selvedor.phone.view.activity.contacts.ContactsLandingPageActivity;
import com.selvedor.phone.viewmodel.ContactsViewModel;
import com.selvedor.tool.manager.IntentManager;
import com.selvedor.tool.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity<ContactsViewModel, ActivitySearchBinding> {
    /**
     * Shared with the adapter by reference; it is refilled in place rather than replaced, so the
     * adapter keeps seeing the current results.
     */
    private final List<ContactsCustomerBean> dataList = new ArrayList<>();
    private CommonRecyclerAdapter<ContactsCustomerBean> adapter;

    @Override
    protected void initData() {
        // Loads a first result set with an empty query before the user types anything.
        viewModel.getContactsCustomer("");
    }

    @Override
    protected void initView() {
        dataBinding.searchTitleView.setOnTextChangeListener(text -> {
            // Each change of the search text sends a new request with the full current text.
            viewModel.getContactsCustomer(text);
        });
        dataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new CommonRecyclerAdapter<>(activity, dataList, R.layout.item_contacts_customer, 5);
        dataBinding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((int position, ContactsCustomerBean itemData) -> {
            IntentManager.build(ContactsLandingPageActivity.class).putString("user_company_id", itemData.getUserCompanyId()).startActivity(activity);
        });
    }

    @Override
    protected void registerObserve() {
        viewModel.getContactsCustomerLiveData().observe(this, data -> {
            // Clearing before addAll replaces the previous results entirely; refreshData then
            // redraws the list from the shared list.
            dataList.clear();
            dataList.addAll(data);
            adapter.refreshData();
        });
        viewModel.getErrorLiveData().observe(this, error -> {
            dismissLoading();
            ToastUtil.showToast(activity, error.getMessage());
        });
    }

    @Override
    protected ContactsViewModel createViewModel() {
        return new ViewModelProvider(this).get(ContactsViewModel.class);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_search;
    }
}
