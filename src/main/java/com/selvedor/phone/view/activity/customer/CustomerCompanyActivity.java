/*
 * Lists the user's customer companies beneath two fixed rows, a search row and a "my customer"
 * header. initData seeds those rows and requests the companies. The observer appends one
 * item_customer_company row per company to viewTypeList and switches between the recycler and the
 * no-data layout. The title's right text opens CustomerAddActivity. A company tap hands its bean
 * to CustomerActivity, and tvRefresh repeats the companies request.
 */
package com.selvedor.phone.view.activity.customer;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selvedor.base.view.activity.BaseActivity;
import com.selvedor.phone.R;
import com.selvedor.phone.bean.ViewTypeBean;
import com.selvedor.phone.databinding.ActivityCustomerCompanyBinding;
import com.selvedor.phone.view.activity.search.SearchActivity;
import com.selvedor.phone.view.adapter.CustomerAdapter;
import com.selvedor.phone.viewmodel.CustomerViewModel;
import com.selvedor.tool.manager.IntentManager;
import com.selvedor.tool.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class CustomerCompanyActivity extends BaseActivity<CustomerViewModel, ActivityCustomerCompanyBinding> {
    /**
     * Indices 0 and 1 always hold the search row and the header, and company rows follow them.
     */
    private final List<ViewTypeBean<?>> viewTypeList = new ArrayList<>();
    private CustomerAdapter adapter;

    @Override
    protected CustomerViewModel createViewModel() {
        return new ViewModelProvider(this).get(CustomerViewModel.class);
    }

    @Override
    protected void initData() {
        viewTypeList.add(new ViewTypeBean<>(R.layout.item_search_text, ""));
        // The header row's data is the resolved string, so the adapter receives text rather than a
        // resource id.
        viewTypeList.add(new ViewTypeBean<>(R.layout.item_describe, getString(R.string.text_my_customer)));

        showLoading();
        viewModel.getCustomerCompanies();
    }

    @Override
    protected void initView() {
        // The left icon closes the screen, and the right text opens the add-customer screen
        // without waiting for a result.
        dataBinding.commonTitleView.showLeftIconRightText(R.mipmap.ic_back_black, v -> finish(), R.string.text_add,
                v -> IntentManager.build(CustomerAddActivity.class).startActivity(activity));
        dataBinding.commonTitleView.setCenterText(R.string.text_my_customer);

        dataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new CustomerAdapter(activity, viewTypeList);
        dataBinding.recyclerView.setAdapter(adapter);
        adapter.setSearchItemClickListener((position, itemData) -> IntentManager.build(SearchActivity.class).startActivity(activity));

        // This key is the one CustomerActivity reads in initData, so renaming either side breaks
        // the hand-off.
        adapter.setCustomerCompanyItemClickListener((position, itemData) -> IntentManager.build(CustomerActivity.class)
                .putSerializable("customer_company_bean", itemData)
                .startActivity(activity));

        dataBinding.tvRefresh.setOnClickListener(v -> {
            showLoading();
            viewModel.getCustomerCompanies();
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_customer_company;
    }

    @Override
    protected void registerObserve() {
        viewModel.getCustomerCompaniesLiveData().observe(this, data -> {
            dismissLoading();
            // Visibility depends only on the size of this response. For example, an empty response
            // hides the whole recycler, including its search and header rows.
            if (data.size() == 0) {
                dataBinding.recyclerView.setVisibility(View.GONE);
                dataBinding.llNoData.setVisibility(View.VISIBLE);
            } else {
                dataBinding.recyclerView.setVisibility(View.VISIBLE);
                dataBinding.llNoData.setVisibility(View.GONE);
            }
            // Company rows go after the two fixed rows, and the adapter is refreshed once all of
            // them are added.
            data.forEach(bean -> viewTypeList.add(new ViewTypeBean<>(R.layout.item_customer_company, bean)));
            adapter.refresh();
        });
        // On failure only the loading indicator and a toast change; the rows and the visibility
        // state stay as they were.
        viewModel.getErrorLiveData().observe(this, error -> {
            dismissLoading();
            ToastUtil.showToast(activity, error.getMessage());
        });
    }
}
