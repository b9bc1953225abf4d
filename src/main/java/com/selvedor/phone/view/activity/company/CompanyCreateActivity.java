/*
 * A form for creating a company, with a company name, a person's name, an industry and a staff
 * size. The industry and staff-size options are loaded from the view model on the first tap. The
 * loaded LiveData value then serves as a cache, so later taps open the dialog without another
 * request. Picked options are kept as DictBean fields and validated with the text inputs by
 * CheckUtil before companyCreate is called. On success the landing page opens in INTO mode for the
 * new company, and this screen finishes.
 */
package com.selvedor.phone.view.activity.company;

import androidx.lifecycle.ViewModelProvider;

import com.selvedor.base.view.activity.BaseActivity;
import com.selvedor.phone.R;
import com.selvedor.phone.bean.dict.DictBean;
import com.selvedor.phone.databinding.ActivityCompanyCreateBinding;
import com.selvedor.phone.utils.CheckUtil;
import com.selvedor.phone.view.dialog.CommonListDialog;
import com.selvedor.phone.viewmodel.CompanyViewModel;
import com.selvedor.tool.manager.IntentManager;
import com.selvedor.tool.utils.ToastUtil;

import java.util.List;
import java.util.stream.Collectors;

public class CompanyCreateActivity extends BaseActivity<CompanyViewModel, ActivityCompanyCreateBinding> {

    /**
     * Each dialog is built on its first show, with the option list given at that time, and is then
     * reused.
     */
    private CommonListDialog industryDialog;
    private CommonListDialog staffSizeDialog;

    /**
     * Null until the user picks from the matching dialog. CheckUtil receives them as they are, and
     * getValue is read only after the check has passed.
     */
    private DictBean industryDict;
    private DictBean staffSizeDict;


    @Override
    protected CompanyViewModel createViewModel() {
        return new ViewModelProvider(this).get(CompanyViewModel.class);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_company_create;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        dataBinding.commonTitleView.showLeftIcon(R.mipmap.ic_back_black, v -> finish());
        dataBinding.inputCompanyName.setHint(R.string.text_company);
        // Limits the company name to 50 characters and the person's name to 20.
        dataBinding.inputCompanyName.setMaxLength(50);
        dataBinding.inputName.setHint(R.string.text_name);
        dataBinding.inputName.setMaxLength(20);

        dataBinding.tvIndustryType.setOnClickListener(v -> {
            //行业类型
            if (viewModel.getCompanyIndustriesLiveData().getValue() == null) {
                showLoading();
                viewModel.getCompanyIndustries();
            } else {
                showIndustryDialog(viewModel.getCompanyIndustriesLiveData().getValue());
            }
        });
        dataBinding.tvStaffSize.setOnClickListener(v -> {
            //人员规模
            if (viewModel.getStaffSizeLiveData().getValue() == null) {
                showLoading();
                viewModel.getStaffSize();
            } else {
                showStaffSizeDialog(viewModel.getStaffSizeLiveData().getValue());
            }
        });
        dataBinding.btnCreate.setOnClickListener(v -> {
            //创建公司
            String companyName = dataBinding.inputCompanyName.getText();
            String name = dataBinding.inputName.getText();
            // industryDict and staffSizeDict are dereferenced only inside this branch, after
            // CheckUtil has accepted them.
            if (CheckUtil.checkCreateCompany(activity, companyName, industryDict, staffSizeDict, name)) {
                showLoading();
                viewModel.companyCreate(companyName, name, industryDict.getValue(), staffSizeDict.getValue());
            }
        });
    }

    @Override
    protected void registerObserve() {
        viewModel.getCompanyIndustriesLiveData().observe(this, beans -> {
            dismissLoading();
            showIndustryDialog(beans);
        });
        viewModel.getStaffSizeLiveData().observe(this, beans -> {
            dismissLoading();
            showStaffSizeDialog(beans);
        });
        // Finishing here means going back from the landing page skips this form.
        viewModel.getCompanyCreateLiveData().observe(this, companyBean -> {
            IntentManager.build(CompanyLandingPageActivity.class)
                    .putInt("company_landing_page_type", CompanyLandingPageActivity.INTO)
                    .putSerializable("company_bean", companyBean)
                    .startActivity(activity);
            finish();
        });
        // One handler covers failures of all three requests, so it always removes the loading
        // overlay.
        viewModel.getErrorLiveData().observe(this, error -> {
            dismissLoading();
            ToastUtil.showToast(activity, error.getMessage());
        });
    }

    private void showIndustryDialog(List<DictBean> beans) {
        // The dialog and its click lambda capture the beans list from the first call, so a label
        // position maps straight back to that list. Tapping the third label, for example, stores
        // beans.get(2).
        if (industryDialog == null) {
            industryDialog = new CommonListDialog(activity);
            industryDialog.addItems(beans.stream().map(DictBean::getLabel).collect(Collectors.toList()));
            industryDialog.setOnItemClickListener((position, itemData) -> {
                dataBinding.tvIndustryType.setText(itemData);
                industryDict = beans.get(position);
            });
        }
        industryDialog.show();
    }


    /**
     * Works the same way as the industry dialog: built once from the first list, and a tapped
     * position indexes into that same list.
     */
    private void showStaffSizeDialog(List<DictBean> beans) {
        if (staffSizeDialog == null) {
            staffSizeDialog = new CommonListDialog(activity);
            staffSizeDialog.addItems(beans.stream().map(DictBean::getLabel).collect(Collectors.toList()));
            staffSizeDialog.setOnItemClickListener((position, itemData) -> {
                dataBinding.tvStaffSize.setText(itemData);
                staffSizeDict = beans.get(position);
            });
        }
        staffSizeDialog.show();
    }


}
