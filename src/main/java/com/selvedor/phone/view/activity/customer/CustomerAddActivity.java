/*
 * Lists customers under two tabs: "new customer" (requestType 0, loaded by getCustomersStayJoin)
 * and "my invitation" (requestType 1, loaded by getCustomersMyInvitation). Both requests deliver
 * into the same customers LiveData. The observer therefore rebuilds viewTypeList and picks the
 * empty-state text from whatever requestType holds when the data arrives. Customers are added in
 * the business-card and mobile-search screens, which are started for result; a RESULT_OK return
 * reloads the current tab. Only rows in tab 0 react to taps, opening ContactsLandingPageActivity.
 */
package com.selvedor.phone.view.activity.customer;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selvedor.base.view.activity.BaseActivity;
import com.selvedor.phone.R;
import com.selvedor.phone.bean.ViewTypeBean;
import com.selvedor.phone.databinding.ActivityCustomerAddBinding;
import com.selvedor.phone.view.activity.account.MyBusinessCardActivity;
import com.selvedor.phone.view.activity.contacts.ContactsLandingPageActivity;
import com.selvedor.phone.view.adapter.CustomerAdapter;
import com.selvedor.phone.viewmodel.CustomerViewModel;
import com.selvedor.tool.manager.IntentManager;
import com.selvedor.tool.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class CustomerAddActivity extends BaseActivity<CustomerViewModel, ActivityCustomerAddBinding> {
    /**
     * All three screens started for result share one request code, so onActivityResult reloads the
     * list without telling them apart.
     */
    private static final int REQUEST_CODE = 1000;
    private final List<ViewTypeBean<?>> viewTypeList = new ArrayList<>();
    private CustomerAdapter adapter;
    /**
     * 0 selects the stay-join list and 1 the my-invitation list. It starts at 0 to match the
     * request sent in initData.
     */
    private int requestType = 0;

    @Override
    protected CustomerViewModel createViewModel() {
        return new ViewModelProvider(activity).get(CustomerViewModel.class);
    }

    @Override
    protected void initData() {
        showLoading();
        viewModel.getCustomersStayJoin();
    }

    @Override
    protected void initView() {
        dataBinding.commonTitleView.showLeftIcon(R.mipmap.ic_back_black, v -> finish());
        dataBinding.commonTitleView.setCenterText(R.string.text_add_customer);

        dataBinding.llFacingAdd.setOnClickListener(v -> IntentManager.build(MyBusinessCardActivity.class).startActivityForResult(activity, REQUEST_CODE));
        dataBinding.llPhoneSearchAdd.setOnClickListener(v -> IntentManager.build(CustomerMobileAddActivity.class).startActivityForResult(activity, REQUEST_CODE));
        dataBinding.tvNewCustomer.setOnClickListener(v -> {
            // Set before the request so the observer labels an empty result with this tab's text.
            requestType = 0;
            dataBinding.tvNewCustomer.setTextColor(getColor(R.color.color_1455f5));
            dataBinding.vNewCustomer.setBackgroundResource(R.color.color_1455f5);
            dataBinding.tvMyInvitation.setTextColor(getColor(R.color.color_6a6a6a));
            dataBinding.vMyInvitation.setBackgroundResource(R.color.color_e9e9e9);

            showLoading();
            viewModel.getCustomersStayJoin();
        });
        dataBinding.tvMyInvitation.setOnClickListener(v -> {
            requestType = 1;
            dataBinding.tvNewCustomer.setTextColor(getColor(R.color.color_6a6a6a));
            dataBinding.vNewCustomer.setBackgroundResource(R.color.color_e9e9e9);
            dataBinding.tvMyInvitation.setTextColor(getColor(R.color.color_1455f5));
            dataBinding.vMyInvitation.setBackgroundResource(R.color.color_1455f5);

            showLoading();
            viewModel.getCustomersMyInvitation();
        });
        // Repeats the request for whichever tab is currently selected.
        dataBinding.tvRefresh.setOnClickListener(v -> {
            showLoading();
            if (requestType == 0) {
                viewModel.getCustomersStayJoin();
            } else {
                viewModel.getCustomersMyInvitation();
            }
        });

        adapter = new CustomerAdapter(activity, viewTypeList);
        adapter.setCustomerItemClickListener((position, itemData) -> {
            // Taps in the invitation tab are ignored. In tab 0 the invitation id and the whole
            // bean go to the landing page, which is started for result so that a RESULT_OK return
            // reloads this list.
            if (requestType == 0) {
                IntentManager.build(ContactsLandingPageActivity.class)
                        .putString("company_invitation_id", itemData.getCompanyInvitationId())
                        .putSerializable("customer_bean", itemData)
                        .startActivityForResult(activity, REQUEST_CODE);
            }
        });
        dataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        dataBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_customer_add;
    }

    @Override
    protected void registerObserve() {
        viewModel.getCustomersLiveData().observe(this, data -> {
            dismissLoading();
            // The empty-state text is chosen per tab before the rows are rebuilt. Any requestType
            // other than 0 or 1 would leave the previous text in place.
            if (data.size() == 0) {
                if (requestType == 0) {
                    dataBinding.tvNoData.setText(R.string.text_no_data_new_customer);
                } else if (requestType == 1) {
                    dataBinding.tvNoData.setText(R.string.text_no_data_invite_customer);
                }
            }
            // Cleared first because each response is the complete list for one tab, so switching
            // tabs replaces rows instead of mixing them.
            viewTypeList.clear();
            data.forEach(bean -> viewTypeList.add(new ViewTypeBean<>(R.layout.item_customer, bean)));
            adapter.refresh();
            // Based on the rebuilt list. For example, zero customers gives size 0 and shows the
            // placeholder; three customers hide it.
            if (viewTypeList.size() == 0) {
                dataBinding.llNoData.setVisibility(View.VISIBLE);
            } else {
                dataBinding.llNoData.setVisibility(View.GONE);
            }
        });
        viewModel.getErrorLiveData().observe(this, error -> {
            dismissLoading();
            ToastUtil.showToast(activity, error.getMessage());
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed return leaves the current list untouched.
        if (resultCode != RESULT_OK) {
            return;
        }
        // Every screen launched from here uses REQUEST_CODE, so any of them returning RESULT_OK
        // reloads the tab that is currently selected.
        if (requestCode == REQUEST_CODE) {
            showLoading();
            if (requestType == 0) {
                viewModel.getCustomersStayJoin();
            } else {
                viewModel.getCustomersMyInvitation();
            }
        }
    }
}
