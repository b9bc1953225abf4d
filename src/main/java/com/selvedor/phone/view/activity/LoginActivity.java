/*
 * Password login screen that prefills the last saved mobile and password and requires the
 * agreement box before CheckUtil lets a login through. The login result passes through
 * SchemeManager; when that does not take over, the company list is fetched, and its arrival both
 * saves the entered credentials and picks the next screen by company count. Errors from any
 * request dismiss the spinner and show a toast. Activity results are handed to the mobile input
 * view.
 */
package com.selvedor.phone.view.activity;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.selvedor.base.view.activity.BaseActivity;
import com.selvedor.jsbridge.JSBridgeConfig;
import com.selvedor.phone.R;
import com.selvedor.phone.databinding.ActivityLoginBinding;
import com.selvedor.phone.db.entity.CompanyBean;
import com.selvedor.phone.manager.SchemeManager;
import com.selvedor.phone.utils.CheckUtil;
import com.selvedor.phone.view.activity.company.CompanyActivity;
import com.selvedor.phone.view.activity.company.CompanyJoinActivity;
import com.selvedor.phone.view.activity.company.CompanyLandingPageActivity;
import com.selvedor.phone.view.activity.password.RetrievePasswordFirstActivity;
import com.selvedor.phone.viewmodel.LoginViewModel;
import com.selvedor.tool.manager.IntentManager;
import com.selvedor.tool.utils.SPUtil;
import com.selvedor.tool.utils.ToastUtil;

import java.util.ArrayList;

public class LoginActivity extends BaseActivity<LoginViewModel, ActivityLoginBinding> {

    /**
     * Starts false on every launch, so the box must be ticked each time; only the checkbox handler
     * changes it.
     */
    private boolean isAgreement = false;

    @Override
    protected LoginViewModel createViewModel() {
        return new ViewModelProvider(this).get(LoginViewModel.class);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // 返回
        dataBinding.commonTitleView.showLeftIcon(R.mipmap.ic_back_black, v -> finish());

        // 手机号
        dataBinding.inputMobileView.setText(SPUtil.getString("current_mobile"));
        // The mobile shown comes from "current_mobile", written only once a login reaches the
        // company-list step.
        dataBinding.inputMobileView.setHint(R.string.text_mobile_number);

        // 密码
        dataBinding.inputPasswordView.setText(SPUtil.getString("last_password"));
        // The password shown is restored from "last_password", saved together with the mobile.
        dataBinding.inputPasswordView.setHint(R.string.text_password);

        // 忘记密码
        dataBinding.tvForgetPassword.setOnClickListener(v -> {
            IntentManager
                    .build(RetrievePasswordFirstActivity.class)
                    .startActivity(activity);
        });

        dataBinding.ivCheckBox.setOnClickListener(v -> {
            // The icon follows the value before the flip: false shows ic_selected, then
            // isAgreement becomes true.
            if (!isAgreement) {
                dataBinding.ivCheckBox.setImageResource(R.mipmap.ic_selected);
            } else {
                dataBinding.ivCheckBox.setImageResource(R.mipmap.ic_unselected);
            }

            isAgreement = !isAgreement;
        });

        dataBinding.tvUserAgreement.setOnClickListener(v -> {
            JSBridgeConfig.openWebViewActivity(activity, getString(R.string.text_user_agreement), getString(R.string.text_user_agreement_url));
        });

        dataBinding.tvPrivacyPolicy.setOnClickListener(v -> {
            JSBridgeConfig.openWebViewActivity(activity, getString(R.string.text_privacy_policy), getString(R.string.text_privacy_policy_url));
        });

        dataBinding.btnLogin.setOnClickListener(v -> {
            String countryCode = dataBinding.inputMobileView.getCountryCode();
            String mobile = dataBinding.inputMobileView.getMobile();
            String password = dataBinding.inputPasswordView.getPassword();

            // Nothing is sent unless CheckUtil accepts country code, mobile, password and the
            // agreement flag.
            if (CheckUtil.checkLogin(activity, countryCode, mobile, password, isAgreement)) {
                showLoading();
                // Country code and mobile are joined by one space, e.g. "86" and "12345" become
                // "86 12345".
                viewModel.login(countryCode + " " + mobile, password);
            }
        });
    }

    @Override
    protected void registerObserve() {
        viewModel.getLoginLiveData().observe(this, userInfo -> {
            // 分析数据中的scheme，进行跳转
            SchemeManager.getInstance().setScheme(activity, handler -> {
                // True only dismisses the spinner; false fetches the company list, whose observer
                // dismisses it.
                if (handler) {
                    dismissLoading();
                } else {
                    viewModel.getCompanyList();
                }
            });
        });

        viewModel.getCompanyListLiveData().observe(this, companyList -> {
            dismissLoading();

            // Credentials are stored only after login and the company list both succeed, using
            // whatever the views hold at that moment; a failed login leaves the stored values
            // unchanged.
            SPUtil.putString("current_mobile", dataBinding.inputMobileView.getMobile());
            SPUtil.putString("last_password", dataBinding.inputPasswordView.getPassword());

            // 获取当前公司
            if (companyList.size() == 0) {
                // 加入公司
                IntentManager.build(CompanyJoinActivity.class).startActivity(activity);
            } else if (companyList.size() == 1) {
                IntentManager.build(CompanyLandingPageActivity.class)
                        .putInt("company_landing_page_type", CompanyLandingPageActivity.INTO)
                        .putSerializable("company_bean", companyList.get(0))
                        .startActivity(activity);
            } else {
                // 有多个团队
                ArrayList<CompanyBean> list = (ArrayList<CompanyBean>) companyList;
                // Relies on the list being an ArrayList at runtime, or the cast above throws
                // ClassCastException.
                IntentManager.build(CompanyActivity.class)
                        .putInt("join_type", CompanyActivity.SELECT_COMPANY_INTO)
                        .putSerializable("company_list", list)
                        .startActivity(activity);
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
        // Every result is forwarded, unfiltered by request code, to the mobile input view after
        // the default handling.
        dataBinding.inputMobileView.onActivityResult(requestCode, resultCode, data);
    }

}
