/*
 * Builds the workspace list from WorkbenchViewModel each time the fragment is shown. The list
 * holds an optional banner row, one row per service group and a closing description row, all kept
 * in dataList and drawn by WorkbenchAdapter. Banner taps open their redirect URL in a web view.
 * Service taps either open a native screen parsed from the redirect string or, for URL targets,
 * first fetch a third-party auth code and then open the stored URL with that code appended. The
 * serviceName and serviceUrl fields carry the target from the tap to the auth code observer.
 */
package com.selvedor.phone.view.fragment;

import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selvedor.base.view.fragment.BaseFragment;
import com.selvedor.jsbridge.JSBridgeConfig;
import com.selvedor.phone.R;
import com.selvedor.phone.bean.ViewTypeBean;
import com.selvedor.phone.databinding.FragmentWorkbenchBinding;
import com.selvedor.phone.view.activity.cloud.CloudFileActivity;
import com.selvedor.phone.view.adapter.WorkbenchAdapter;
import com.selvedor.phone.viewmodel.WorkbenchViewModel;
import com.selvedor.tool.manager.IntentManager;
import com.selvedor.tool.utils.StringUtil;
import com.selvedor.tool.utils.ToastUtil;
import com.selvedor.tool.utils.UrlUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 内容描述：工作台
 */
public class WorkbenchFragment extends BaseFragment<WorkbenchViewModel, FragmentWorkbenchBinding> {
    @Override
    protected int getLayout() {
        return R.layout.fragment_workbench;
    }

    /**
     * Shared with the adapter; the workbench observer clears and refills this same list and then
     * calls adapter.refresh.
     */
    private final List<ViewTypeBean<?>> dataList = new ArrayList<>();
    private WorkbenchAdapter adapter;
    @Override
    protected WorkbenchViewModel createViewModel() {
        return new ViewModelProvider(this).get(WorkbenchViewModel.class);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void showFragment() {
        super.showFragment();
        // Reloads on every show, so the list is rebuilt each time the fragment becomes visible.
        viewModel.getWorkbench();
    }

    @Override
    protected void initView() {
        dataBinding.commonTitleView.setCenterText(R.string.text_workspace);

        adapter = new WorkbenchAdapter(getContext(), dataList);
        adapter.setOnBannerItemClickListener((position, itemData) -> {
            // 跳转对应banner的页面
            if (!TextUtils.isEmpty(itemData.getRedirectUrl())) {
                JSBridgeConfig.openWebViewActivity(activity, itemData.getBannerName(), itemData.getRedirectUrl());
            }
        });
        adapter.setOnServiceItemClickListener((position, itemData) -> {
            if (itemData.getServiceType() == 1) {    // sdk服务
                // A type 1 service whose redirect is a plain URL goes through the same auth code
                // flow as a web service.
                if (UrlUtil.isUrl(itemData.getRedirectUrl())) {
                    serviceName = itemData.getServiceName();
                    serviceUrl = itemData.getRedirectUrl();
                    activity.showLoading();
                    viewModel.getThirdAuthCode();
                    return;
                }
                // Otherwise the redirect is parsed in parts. For example,
                // "x;action:app.intent.action.CLOUD_FILE" splits on ';' into two parts, and the
                // second part splits on ':' into "action" and the action name that is compared
                // below. Fewer than two parts at either step shows the not-yet-open toast.
                String[] redirectUrlSplits = itemData.getRedirectUrl().split(";");
                if (redirectUrlSplits.length <= 1) {
                    ToastUtil.showToast(activity, R.string.toast_not_yet_open);
                    return;
                }
                String[] intentPackageSplits = redirectUrlSplits[1].split(":");
                if (intentPackageSplits.length <= 1) {
                    ToastUtil.showToast(activity, R.string.toast_not_yet_open);
                    return;
                }

                // 跳转到sdk原生对应的界面（编排服）
                if (StringUtil.equals(intentPackageSplits[1], "app.intent.action.CLOUD_FILE")) {
                    IntentManager.build(CloudFileActivity.class).
                            putString("service_name", itemData.getServiceName())
                            .startActivity(activity);
                } else {
                    ToastUtil.showToast(activity, R.string.toast_not_yet_open);
                }
            } else if (itemData.getServiceType() == 2) { // web服务
                serviceName = itemData.getServiceName();
                serviceUrl = itemData.getRedirectUrl();
                activity.showLoading();
                viewModel.getThirdAuthCode();
            } else {
                // 敬请期待
                ToastUtil.showToast(activity, R.string.toast_not_yet_open);
            }
        });
        dataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        dataBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void registerObserve() {
        viewModel.getWorkbenchLiveData().observe(this, data -> {
            dataList.clear();
            // The banner row is added only when there is at least one banner.
            if (data.getBanners().size() > 0) {
                dataList.add(new ViewTypeBean<>(R.layout.item_workbench_banner, data.getBanners()));
            }
            data.getGroups().forEach(bean -> dataList.add(new ViewTypeBean<>(R.layout.item_workbench_group, bean)));
            // A description row always closes the list, even when there are no groups.
            dataList.add(new ViewTypeBean<>(R.layout.item_describe, ""));
            adapter.refresh();
        });
        // serviceName and serviceUrl hold the last service tap made before this auth code request.
        // A stored URL that already has a query, such as "…?a=1", opens as "…?a=1&code=X"; one
        // without a query opens as "…?code=X".
        viewModel.getThirdAuthCodeLiveData().observe(this, data -> {
            activity.dismissLoading();
            // The auth code is added to the stored URL as a "code" query parameter.
            JSBridgeConfig.openWebViewActivity(activity, serviceName, serviceUrl + (serviceUrl.contains("?") ? "&code=" : "?code=") + data);
        });
        viewModel.getErrorLiveData().observe(this, data -> {
            activity.dismissLoading();
            ToastUtil.showToast(getContext(), data.getMessage());
        });
    }

    /**
     * Hold the target of the last URL-bound service tap until the auth code arrives; a later tap
     * made before the response overwrites them.
     */
    private String serviceName;
    private String serviceUrl;
}
