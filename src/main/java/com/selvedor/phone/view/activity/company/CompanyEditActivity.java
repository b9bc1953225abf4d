/*
 * Shows one company passed in the "company_bean" extra and offers to dismiss it if the user
 * created it, or to leave it otherwise. Each action asks for confirmation in a CommonTextDialog
 * built on first use, then calls the view model with the company id. A success closes the screen
 * with RESULT_OK only when the company is not the user's current one.
 */
package com.selvedor.phone.view.activity.company;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.selvedor.base.view.activity.BaseActivity;
import com.selvedor.phone.R;
import com.selvedor.phone.databinding.ActivityCompanyEditBinding;
import com.selvedor.phone.db.entity.CompanyBean;
import com.selvedor.phone.manager.UserCompanyManager;
import com.selvedor.phone.view.dialog.CommonTextDialog;
import com.selvedor.phone.viewmodel.CompanyViewModel;
import com.selvedor.tool.utils.StringUtil;
import com.selvedor.tool.utils.ToastUtil;

public class CompanyEditActivity extends BaseActivity<CompanyViewModel, ActivityCompanyEditBinding> {

    private CommonTextDialog exitCompanyDialog;
    private CommonTextDialog dismissCompanyDialog;
    /**
     * Deserialized in initData and read by initView and by every listener for the name, the
     * creator flag and the ids.
     */
    private CompanyBean bean;


    @Override
    protected CompanyViewModel createViewModel() {
        return new ViewModelProvider(this).get(CompanyViewModel.class);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_company_edit;
    }

    @Override
    protected void initData() {
        bean = (CompanyBean) getIntent().getSerializableExtra("company_bean");
    }

    @Override
    protected void initView() {
        dataBinding.commonTitleView.showLeftIcon(R.mipmap.ic_back_black, v -> finish());
        dataBinding.tvCompanyName.setText(bean.getCompanyName());
        // Only the value 1 reveals the dismiss option; any other value reveals the exit option
        // instead.
        if (bean.getIsCreator() == 1) {
            dataBinding.tvDismissCompany.setVisibility(View.VISIBLE);
        } else {
            dataBinding.tvExitCompany.setVisibility(View.VISIBLE);
        }
        dataBinding.tvExitCompany.setOnClickListener(v -> {
            // The dialog is created once, and its confirm action reads the company id when
            // confirmed. It shows loading and sends the exit request.
            if (exitCompanyDialog == null) {
                exitCompanyDialog = new CommonTextDialog(activity);
                exitCompanyDialog.setOnSureClickListener(data -> {
                    showLoading();
                    viewModel.companyExit(bean.getCompanyId());
                });
            }
            exitCompanyDialog.show();
            exitCompanyDialog.setTips(R.string.text_confirm_exit_company);
        });
        dataBinding.tvDismissCompany.setOnClickListener(v -> {
            if (dismissCompanyDialog == null) {
                dismissCompanyDialog = new CommonTextDialog(activity);
                dismissCompanyDialog.setOnSureClickListener(data -> {
                    showLoading();
                    viewModel.companyDismiss(bean.getCompanyId());
                });
            }
            dismissCompanyDialog.show();
            dismissCompanyDialog.setTips(R.string.text_confirm_dismiss_company);
        });
    }

    @Override
    protected void registerObserve() {
        viewModel.getCompanyExitLiveData().observe(this, aBoolean -> {
            dismissLoading();
            // When the affected company is the user's active one, loading is dismissed but no
            // result is set, and the screen stays open.
            if (!StringUtil.equals(bean.getUserCompanyId(), UserCompanyManager.getUserCompanyId())) {
                setResult(RESULT_OK);
                finish();
            }
        });
        viewModel.getCompanyDismissLiveData().observe(this, aBoolean -> {
            dismissLoading();
            // The same rule as for exit: RESULT_OK and finish only when this is not the active
            // user company.
            if (!StringUtil.equals(bean.getUserCompanyId(), UserCompanyManager.getUserCompanyId())) {
                setResult(RESULT_OK);
                finish();
            }
        });
        // Any failed exit or dismiss request hides loading and shows the error text, leaving the
        // screen open.
        viewModel.getErrorLiveData().observe(this, error -> {
            dismissLoading();
            ToastUtil.showToast(activity, error.getMessage());
        });
    }


}
