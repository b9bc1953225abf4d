/*
 * The entry screen for joining a company, with three routes: scan a QR code, create a company, or
 * view pending joins. Scanning needs camera permission first. The scanner's result returns through
 * onActivityResult, where the text's prefix decides between looking up the company, showing a
 * hint, or reporting a format error. A found company opens the landing page in JOIN_BY_QR_CODE
 * mode, together with the scanned text.
 */
package com.selvedor.phone.view.activity.company;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.google.zxing.integration.android.IntentIntegrator;
import com.selvedor.base.view.activity.BaseActivity;
import com.selvedor.phone.R;
import com.selvedor.phone.databinding.ActivityCompanyJoinBinding;
import com.selvedor.phone.manager.SchemeManager;
import com.selvedor.phone.view.activity.ScanActivity;
import com.selvedor.phone.viewmodel.CompanyViewModel;
import com.selvedor.tool.interfaces.IPermissionListener;
import com.selvedor.tool.manager.IntentManager;
import com.selvedor.tool.utils.PermissionUtil;
import com.selvedor.tool.utils.ScanUtil;
import com.selvedor.tool.utils.ToastUtil;

public class CompanyJoinActivity extends BaseActivity<CompanyViewModel, ActivityCompanyJoinBinding> {

    /**
     * Set in onActivityResult and read later by the observer, because the landing page needs the
     * raw scanned text to send the join request.
     */
    private String qrCodeStr;


    @Override
    protected CompanyViewModel createViewModel() {
        return new ViewModelProvider(this).get(CompanyViewModel.class);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_company_join;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        dataBinding.commonTitleView.showLeftIcon(R.mipmap.ic_back_black, v -> finish());
        dataBinding.tvScanJoin.setOnClickListener(v -> {
            //扫码加入公司
            PermissionUtil.requestCamera(activity, new IPermissionListener() {
                @Override
                public void onAgree() {
                    ScanUtil.openScan(activity, ScanActivity.class);
                }

                @Override
                public void onRefuse() {
                    ToastUtil.showToast(activity, R.string.toast_permission_camera);
                }
            });
        });
        dataBinding.tvCreateCompany.setOnClickListener(v -> {
            //创建公司
            IntentManager.build(CompanyCreateActivity.class).startActivity(activity);
        });
        dataBinding.tvStayJoinCompany.setOnClickListener(v -> {
            IntentManager.build(CompanyStayJoinActivity.class).startActivity(activity);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the scanner and from screens opened
        // here.
        SchemeManager.getInstance().setScheme(activity);
    }

    @Override
    protected void registerObserve() {
        viewModel.getCompanyByQrCodeLiveData().observe(this, companyBean -> {
            dismissLoading();
            // A null company still dismisses loading but opens nothing.
            if (companyBean == null) {
                return;
            }
            IntentManager.build(CompanyLandingPageActivity.class)
                    .putInt("company_landing_page_type", CompanyLandingPageActivity.JOIN_BY_QR_CODE)
                    .putString("qr_code_str", qrCodeStr)
                    .putSerializable("company_bean", companyBean)
                    .startActivity(activity);
        });
        viewModel.getErrorLiveData().observe(this, error -> {
            dismissLoading();
            ToastUtil.showToast(activity, error.getMessage());
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed scan is ignored before any parsing.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // request code used by the zxing scanner
            case 49374:
                // getContents gives the scanned text; the prefix tests below run in order on it.
                qrCodeStr = IntentIntegrator.parseActivityResult(requestCode, resultCode, data).getContents();
                // For example, text starting with "internal_invitation_qrcode:" triggers a company
                // lookup. "user_info_qrcode:" only shows a toast, and any other text gets the
                // format-error toast.
                if (qrCodeStr.startsWith("internal_invitation_qrcode:")) {
                    showLoading();
                    viewModel.getCompanyByQrCode(qrCodeStr);
                } else if (qrCodeStr.startsWith("user_info_qrcode:")) {
                    ToastUtil.showToast(activity, R.string.toast_qr_code_customer);
                } else {
                    ToastUtil.showToast(activity, R.string.toast_qr_code_format_error);
                }
                break;
        }
    }
}
