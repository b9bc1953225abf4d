/*
 * Shows the user's companies in a list, either to pick one to enter or to manage them, depending
 * on the "join_type" extra. initData fills dataList from a serialized "company_list" extra, or
 * asks the view model to fetch the list. When fetched, the observer rebuilds the same dataList and
 * refreshes the adapter. In edit mode, a create row and a pending-join row follow the company
 * rows. Clicking a company opens the landing page in INTO mode, or opens the edit screen for a
 * result; a RESULT_OK from that screen fetches the list again.
 */
package com.selvedor.phone.view.activity.company;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selvedor.base.view.activity.BaseActivity;
import com.selvedor.phone.R;
import com.selvedor.phone.bean.ViewTypeBean;
import com.selvedor.phone.databinding.ActivityCompanyBinding;
import com.selvedor.phone.db.entity.CompanyBean;
import com.selvedor.phone.view.adapter.CompanyAdapter;
import com.selvedor.phone.viewmodel.CompanyViewModel;
import com.selvedor.tool.manager.IntentManager;
import com.selvedor.tool.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class CompanyActivity extends BaseActivity<CompanyViewModel, ActivityCompanyBinding> {


    /**
     * Used when starting CompanyEditActivity and matched in onActivityResult, so that only that
     * screen's OK result triggers a reload.
     */
    private static final int REQUEST_CODE = 1001;

    /**
     * Values of the "join_type" extra. Titles and click handling test for INTO and treat anything
     * else as edit, but the extra rows are added only for an exact SELECT_COMPANY_EDIT.
     */
    public static final int SELECT_COMPANY_INTO = 1;
    public static final int SELECT_COMPANY_EDIT = 2;


    private CompanyAdapter adapter;
    /**
     * Filled in initData before initView passes it to the adapter. The observer later clears and
     * refills it in place and then calls refresh, so the list object itself is never replaced.
     */
    private final List<ViewTypeBean<?>> dataList = new ArrayList<>();
    private int joinType;


    @Override
    protected CompanyViewModel createViewModel() {
        return new ViewModelProvider(this).get(CompanyViewModel.class);
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_company;
    }

    @Override
    protected void initData() {
        // A missing extra falls back to INTO, the plain selection mode.
        joinType = getIntent().getIntExtra("join_type", SELECT_COMPANY_INTO);

        if (getIntent().hasExtra("company_list")) {
            ArrayList<CompanyBean> beans = (ArrayList<CompanyBean>) getIntent().getSerializableExtra("company_list");
            beans.forEach(bean -> {
                dataList.add(new ViewTypeBean<>(R.layout.item_company, bean));
            });
            // For example, three passed companies in edit mode give five rows: three company rows,
            // then the create row and the stay-join row, whose data is null.
            if (joinType == SELECT_COMPANY_EDIT) {
                dataList.add(new ViewTypeBean<>(R.layout.item_company_create, null));
                dataList.add(new ViewTypeBean<>(R.layout.item_company_stay_join, null));
            }
        } else {
            // Without a passed list, the rows arrive later through the observer registered in
            // registerObserve.
            viewModel.getIncCompanyList();
        }
    }

    @Override
    protected void initView() {
        dataBinding.commonTitleView.showLeftIcon(R.mipmap.ic_back_black, v -> finish());
        if (joinType == SELECT_COMPANY_INTO) {
            dataBinding.commonTitleView.setCenterText(R.string.text_select_identity_into);
        } else {
            dataBinding.commonTitleView.setCenterText(R.string.text_manager_company);
        }
        dataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new CompanyAdapter(activity, dataList);
        dataBinding.recyclerView.setAdapter(adapter);
        // itemData is the company bean of the tapped row. It is forwarded as a Serializable extra
        // to the next screen.
        adapter.setOnCompanyItemClickListener((position, itemData) -> {
            if (joinType == SELECT_COMPANY_INTO) {
                IntentManager.build(CompanyLandingPageActivity.class)
                        .putInt("company_landing_page_type", CompanyLandingPageActivity.INTO)
                        .putSerializable("company_bean", itemData)
                        .startActivity(activity);
            } else {
                // Started for a result with REQUEST_CODE, so an exit or dismiss on that screen can
                // make this list reload.
                IntentManager.build(CompanyEditActivity.class)
                        .putSerializable("company_bean", itemData)
                        .startActivityForResult(activity, REQUEST_CODE);
            }
        });
        adapter.setOnCreateCompanyItemClickListener((position, itemData) -> IntentManager.build(CompanyCreateActivity.class).startActivity(activity));
        adapter.setOnStayJoinCompanyItemClickListener((position, itemData) -> IntentManager.build(CompanyStayJoinActivity.class).startActivity(activity));
    }

    @Override
    protected void registerObserve() {
        viewModel.getIncCompanyListLiveData().observe(this, beans -> {
            // Clearing first makes a reload replace the rows rather than append a second copy
            // after the old ones.
            dataList.clear();
            beans.forEach(bean -> {
                dataList.add(new ViewTypeBean<>(R.layout.item_company, bean));
            });
            if (joinType == SELECT_COMPANY_EDIT) {
                dataList.add(new ViewTypeBean<>(R.layout.item_company_create, null));
                dataList.add(new ViewTypeBean<>(R.layout.item_company_stay_join, null));
            }
            adapter.refresh();
        });

        viewModel.getErrorLiveData().observe(this, error -> {
            ToastUtil.showToast(activity, error.getMessage());
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled edit keeps the current rows and does not fetch again.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CODE:
                viewModel.getIncCompanyList();
                break;
        }
    }
}
