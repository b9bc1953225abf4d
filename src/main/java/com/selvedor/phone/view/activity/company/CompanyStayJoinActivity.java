/*
 * Lists the companies the user is waiting to join, loaded through CompanyViewModel. A request is
 * made when the page opens and again when the refresh text is tapped. Each result reaches one
 * LiveData observer, which ends the loading state and switches between the list and the no-data
 * layout. It then adds the items to the adapter's backing list and redraws. Tapping a company
 * opens the landing page in join-by-invitation mode with that company attached, and errors end
 * loading and show their message as a toast.
 */
package com.selvedor.phone.view.activity.company;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selvedor.base.view.activity.BaseActivity;
import com.selvedor.base.view.adapter.CommonRecyclerAdapter;
import com.selvedor.phone.R;
import com.selvedor.phone.databinding.ActivityCompanyStayJoinBinding;
import com.selvedor.phone.db.entity.CompanyBean;
import com.selvedor.phone.viewmodel.CompanyViewModel;
import com.selvedor.tool.manager.IntentManager;
import com.selvedor.tool.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 待加入的公司
 */
public class CompanyStayJoinActivity extends BaseActivity<CompanyViewModel, ActivityCompanyStayJoinBinding> {

    /**
     * Grid-less single-column adapter over dataList; the observer calls refreshData on it after
     * each result.
     */
    private CommonRecyclerAdapter<CompanyBean> adapter;

    /**
     * Backing list handed to the adapter; results are added here before the adapter is asked to
     * redraw.
     */
    private final List<CompanyBean> dataList = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_company_stay_join;
    }

    @Override
    protected CompanyViewModel createViewModel() {
        return new ViewModelProvider(this).get(CompanyViewModel.class);
    }

    @Override
    protected void initData() {
        showLoading();
        viewModel.getCompanyStayJoin();
    }

    @Override
    protected void initView() {
        dataBinding.commonTitleView.showLeftIcon(R.mipmap.ic_back_black, v -> finish());
        dataBinding.commonTitleView.setCenterText(R.string.text_stay_join_company_1);
        dataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new CommonRecyclerAdapter<>(activity, dataList, R.layout.item_company, 5);
        dataBinding.recyclerView.setAdapter(adapter);
        // The landing page receives its mode under company_landing_page_type and the tapped
        // company as a Serializable under company_bean.
        adapter.setOnItemClickListener((position, itemData) -> IntentManager
                .build(CompanyLandingPageActivity.class)
                .putInt("company_landing_page_type", CompanyLandingPageActivity.JOIN_BY_INVITATION_ID)
                .putSerializable("company_bean", itemData)
                .startActivity(activity)
        );
        // Refresh repeats the initial request with its loading indicator, and its result arrives
        // through the same observer.
        dataBinding.tvRefresh.setOnClickListener(v -> {
            showLoading();
            viewModel.getCompanyStayJoin();
        });
    }

    @Override
    protected void registerObserve() {
        viewModel.getCompanyStayJoinLiveData().observe(this, data -> {
            dismissLoading();
            // An empty result hides the list and shows the no-data layout; any non-empty result
            // does the reverse.
            if (data.size() == 0) {
                dataBinding.recyclerView.setVisibility(View.GONE);
                dataBinding.llNoData.setVisibility(View.VISIBLE);
            } else {
                dataBinding.recyclerView.setVisibility(View.VISIBLE);
                dataBinding.llNoData.setVisibility(View.GONE);
            }
            // Received items are added to dataList, and the adapter then redraws from it.
            dataList.addAll(data);
            adapter.refreshData();
        });
        viewModel.getErrorLiveData().observe(this, error -> {
            dismissLoading();
            ToastUtil.showToast(activity, error.getMessage());
        });
    }
}
