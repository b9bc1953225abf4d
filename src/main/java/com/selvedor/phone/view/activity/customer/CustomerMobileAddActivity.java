/*
 * Searches customers by mobile number and sends invitations. Every text change, and every
 * country-code change, sends "<code> <number>" to getCustomerByMobile. The observer replaces
 * dataList with the results, or, when nothing matches and the typed number has 7 to 11 characters,
 * with one placeholder CustomerAddBean holding that number. Tapping a row calls customerInvitation
 * with the row's mobile and name. Leaving through ivBack or the hardware back key sets RESULT_OK,
 * so the caller reloads its list.
 */
package com.selvedor.phone.view.activity.customer;

import android.content.Intent;
import android.text.InputType;
import android.view.KeyEvent;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selvedor.base.view.activity.BaseActivity;
import com.selvedor.base.view.adapter.CommonRecyclerAdapter;
import com.selvedor.phone.R;
import com.selvedor.phone.bean.customer.CustomerAddBean;
import com.selvedor.phone.databinding.ActivityCustomerMobileAddBinding;
import com.selvedor.phone.view.activity.CountryCodeActivity;
import com.selvedor.phone.viewmodel.CustomerViewModel;
import com.selvedor.tool.manager.IntentManager;
import com.selvedor.tool.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class CustomerMobileAddActivity extends BaseActivity<CustomerViewModel, ActivityCustomerMobileAddBinding> {
    /**
     * Used only for the country-code picker, and distinct from the caller's request code.
     */
    private static final int REQUEST_CODE_COUNTRY_CODE = 10001;
    /**
     * The list the adapter renders; the observer clears and refills it, then calls refreshData.
     */
    private final List<CustomerAddBean> dataList = new ArrayList<>();
    private CommonRecyclerAdapter<CustomerAddBean> adapter;

    @Override
    protected CustomerViewModel createViewModel() {
        return new ViewModelProvider(this).get(CustomerViewModel.class);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        dataBinding.ivBack.setOnClickListener(data -> {
            // RESULT_OK is returned even when nothing was invited, so the calling screen reloads
            // every time.
            setResult(RESULT_OK);
            finish();
        });
        dataBinding.tvCountryCode.setOnClickListener(v -> IntentManager.build(CountryCodeActivity.class).startActivityForResult(activity, REQUEST_CODE_COUNTRY_CODE));

        dataBinding.searchTitleView.hideBack();
        // The 11-character cap matches the upper bound of the observer's placeholder check.
        dataBinding.searchTitleView.setMaxLength(11);
        dataBinding.searchTitleView.setHint(R.string.text_mobile_number);
        dataBinding.searchTitleView.setInputType(InputType.TYPE_CLASS_PHONE);
        dataBinding.searchTitleView.setOnTextChangeListener(text -> {
            String countryCode = dataBinding.tvCountryCode.getText().toString();
            // The query is the code, one space, then the typed text. For example, code text 44 and
            // typed 7123456 give "44 7123456".
            viewModel.getCustomerByMobile(countryCode + " " + text);
        });

        dataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // 5 is the data binding variable id of the item layout
        adapter = new CommonRecyclerAdapter<>(activity, dataList, R.layout.item_customer_mobile_add, 5);
        dataBinding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((position, itemData) -> {
            // Loading is dismissed by either the invitation observer or the error observer,
            // whichever fires.
            showLoading();
            // For a placeholder row, the mobile is the already prefixed number built in the
            // observer.
            viewModel.customerInvitation(itemData.getMobile(), itemData.getName());
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_customer_mobile_add;
    }

    @Override
    protected void registerObserve() {
        // No dismissLoading here, because searches are sent without showing loading.
        viewModel.getCustomerByMobileLiveData().observe(this, data -> {
            dataList.clear();
            String mobile = dataBinding.searchTitleView.getContent();
            // Example: no match for a 7-character entry gives one placeholder row, so the number
            // can still be invited. No match for a 5-character entry leaves the list empty. Any
            // match lists the results whatever the length.
            if (data.size() == 0 && mobile.length() >= 7 && mobile.length() <= 11) {
                String countryCode = dataBinding.tvCountryCode.getText().toString();
                CustomerAddBean bean = new CustomerAddBean();
                bean.setMobile(countryCode + " " + mobile);
                dataList.add(bean);
            } else {
                dataList.addAll(data);
            }
            adapter.refreshData();
        });
        viewModel.getCustomerInvitationLiveData().observe(this, data -> {
            dismissLoading();
            ToastUtil.showToast(activity, R.string.toast_invite_success);
        });
        viewModel.getErrorLiveData().observe(this, error -> {
            dismissLoading();
            ToastUtil.showToast(activity, error.getMessage());
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CODE_COUNTRY_CODE) {
            // The picker returns the chosen code in the "country_code" extra.
            String countryCode = data.getStringExtra("country_code");
            dataBinding.tvCountryCode.setText(countryCode);

            String mobile = dataBinding.searchTitleView.getContent();
            // Reruns the search with the new code, so the results match the prefix now shown.
            viewModel.getCustomerByMobile(countryCode + " " + mobile);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key behaves like ivBack, setting RESULT_OK before finishing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(RESULT_OK);
            finish();
            return true;
        }
        return false;
    }
}
