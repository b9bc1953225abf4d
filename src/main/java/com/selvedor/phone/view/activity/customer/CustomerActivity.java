/*
 * Shows the customers of one company that arrives through the intent. initData reads the
 * CustomerCompanyBean, seeds the list with a search row and asks CustomerViewModel for that
 * company's customers. The customers observer then appends one item_customer row per customer to
 * the shared viewTypeList and refreshes CustomerAdapter. initView puts the company name in the
 * title, sends a tap on the search row to SearchActivity and a tap on a customer row to
 * ContactsLandingPageActivity. Because initView reads companyBean, it relies on initData having
 * run first.
 */
package com.selvedor.phone.view.activity.customer;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selvedor.base.view.activity.BaseActivity;
import com.selvedor.phone.R;
import com.selvedor.phone.bean.ViewTypeBean;
import com.selvedor.phone.bean.customer.CustomerCompanyBean;
import com.selvedor.phone.databinding.ActivityCustomerBinding;
import com.selvedor.phone.view.activity.contacts.ContactsLandingPageActivity;
import com.selvedor.phone.view.activity.search.SearchActivity;
import com.selvedor.phone.view.adapter.CustomerAdapter;
import com.selvedor.phone.viewmodel.CustomerViewModel;
import com.selvedor.tool.manager.IntentManager;
import com.selvedor.tool.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class CustomerActivity extends BaseActivity<CustomerViewModel, ActivityCustomerBinding> {
    private CustomerCompanyBean companyBean;
    /**
     * Mixed-layout rows drawn by the adapter: index 0 is the search row added in initData, and
     * customer rows follow in response order.
     */
    private final List<ViewTypeBean<?>> viewTypeList = new ArrayList<>();
    private CustomerAdapter adapter;

    @Override
    protected CustomerViewModel createViewModel() {
        return new ViewModelProvider(this).get(CustomerViewModel.class);
    }

    @Override
    protected void initData() {
        // The key matches the one CustomerCompanyActivity puts. If the extra is missing,
        // companyBean stays null and the getExternalCompanyId call below throws a
        // NullPointerException.
        companyBean = (CustomerCompanyBean) getIntent().getSerializableExtra("customer_company_bean");
        // The search row carries an empty string as its data; only its layout id matters to the
        // adapter.
        viewTypeList.add(new ViewTypeBean<>(R.layout.item_search_text, ""));
        showLoading();
        viewModel.getCustomers(companyBean.getExternalCompanyId());
    }

    @Override
    protected void initView() {
        dataBinding.commonTitleView.showLeftIcon(R.mipmap.ic_back_black, v -> finish());
        dataBinding.commonTitleView.setCenterText(companyBean.getCompanyName());

        dataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new CustomerAdapter(activity, viewTypeList);
        dataBinding.recyclerView.setAdapter(adapter);
        adapter.setSearchItemClickListener((position, itemData) ->
                IntentManager.build(SearchActivity.class).startActivity(activity));

        // The landing page receives only the customer's user company id, as a string extra.
        adapter.setCustomerItemClickListener((position, itemData) ->
                IntentManager.build(ContactsLandingPageActivity.class).putString("user_company_id", itemData.getUserCompanyId()).startActivity(activity));
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_customer;
    }

    @Override
    protected void registerObserve() {
        viewModel.getCustomersLiveData().observe(this, data -> {
            dismissLoading();
            // Rows are appended after the search row, and the adapter is refreshed once after all
            // of them are added rather than once per customer.
            data.forEach(bean -> viewTypeList.add(new ViewTypeBean<>(R.layout.item_customer, bean)));
            adapter.refresh();
        });
        // A failed request only hides the loading indicator and toasts the message, so the search
        // row stays on screen.
        viewModel.getErrorLiveData().observe(this, error -> {
            dismissLoading();
            ToastUtil.showToast(activity, error.getMessage());
        });
    }
}
