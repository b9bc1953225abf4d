/*
 * Entry screen offering MobManager verification login, password login and registration, then
 * routing a logged-in user by how many companies they belong to. initData starts a
 * pre-verification whose callbacks set isPre, and the login button tries verify only after that
 * has completed, otherwise it opens LoginActivity. A completed verify is passed to mobLogin; the
 * login result goes through SchemeManager and, when not handled there, triggers getCompanyList,
 * whose result picks the next screen. Until the agreement is accepted, a dialog is shown and IM,
 * TBS and the version check wait for its click.
 */
package com.selvedor.phone.view.activity;

import android.view.KeyEvent;

import androidx.lifecycle.ViewModelProvider;

import com.selvedor.base.manager.ActivityManager;
import com.selvedor.base.view.activity.BaseActivity;
import com.selvedor.phone.R;
import com.selvedor.phone.bean.dto.MobLoginDto;
import com.selvedor.phone.databinding.ActivityGuideBinding;
import com.selvedor.phone.db.entity.CompanyBean;
import com.selvedor.phone.interfaces.IMobPreVerifyListener;
import com.selvedor.phone.interfaces.IMobVerifyListener;
import com.selvedor.phone.manager.IMManager;
import com.selvedor.phone.manager.MobManager;
import com.selvedor.phone.manager.SchemeManager;
import com.selvedor.phone.manager.VersionUpdateManager;
import com.selvedor.phone.view.activity.company.CompanyActivity;
import com.selvedor.phone.view.activity.company.CompanyJoinActivity;
import com.selvedor.phone.view.activity.company.CompanyLandingPageActivity;
import com.selvedor.phone.view.activity.register.RegisterActivity;
import com.selvedor.phone.view.dialog.UserAgreementDialog;
import com.selvedor.phone.viewmodel.LoginViewModel;
import com.selvedor.tool.manager.IntentManager;
import com.selvedor.tool.utils.SPUtil;
import com.selvedor.tool.utils.ToastUtil;
import com.tencent.smtt.sdk.QbSdk;

import java.util.ArrayList;
import java.util.HashMap;

public class GuideActivity extends BaseActivity<LoginViewModel, ActivityGuideBinding> {

    /**
     * Assigned only when the agreement has not been accepted; otherwise it stays null, which
     * onKeyDown treats as not showing.
     */
    private UserAgreementDialog dialog;
    /**
     * Set asynchronously, so a tap before preVerify reports back, or after it fails, goes straight
     * to password login.
     */
    private boolean isPre = false;
    /**
     * Blocks repeated taps while verify is pending; every branch below resets it, or the button
     * would stay inert for good.
     */
    boolean isClick = false;

    @Override
    protected LoginViewModel createViewModel() {
        return new ViewModelProvider(this).get(LoginViewModel.class);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_guide;
    }

    @Override
    protected void initData() {
        MobManager.getInstance().preVerify(new IMobPreVerifyListener() {
            @Override
            public void onComplete() {
                isPre = true;
            }

            @Override
            public void onFailure(int code, String msg) {
                isPre = false;
            }
        });
    }

    @Override
    protected void initView() {
        // 登录
        dataBinding.btnLogin.setOnClickListener(v -> {
            if (isClick) {
                return;
            }
            isClick = true;

            if (!isPre) {
                IntentManager.build(LoginActivity.class).startActivity(activity);
                isClick = false;
                return;
            }

            MobManager.getInstance().verify(new IMobVerifyListener() {
                @Override
                public void onOtherLogin() {
                    IntentManager.build(LoginActivity.class).startActivity(activity);
                    isClick = false;
                }

                @Override
                public void onUserCanceled() {
                    isClick = false;
                }

                @Override
                public void onComplete(MobLoginDto dto) {
                    // Reset before the login request so a later tap still works; the spinner is
                    // cleared by the error observer, the scheme callback or the company-list
                    // observer.
                    isClick = false;
                    showLoading();
                    viewModel.mobLogin(dto);
                }

                // Any verify failure, whatever its code, falls back to password login.
                @Override
                public void onFailure(int code, String msg) {
                    isClick = false;
                    IntentManager
                            .build(LoginActivity.class)
                            .startActivity(activity);
                }
            });
        });

        // 注册
        dataBinding.btnRegister.setOnClickListener(v -> {
            IntentManager.build(RegisterActivity.class).startActivity(activity);
        });

        if (!SPUtil.getBoolean("is_agree_agreement")) {
            dialog = new UserAgreementDialog(activity);
            // The callback ignores its isAgreement argument, so IM, TBS and the version check run
            // for either value it receives.
            dialog.setOnClickListener(isAgreement -> {
                initIM();
                initTbs();
                VersionUpdateManager.getInstance().updateVersion(this, false);
            });
            dialog.show();
        } else {
            // When already agreed, only the version check runs here; IM and TBS are not
            // initialised by this screen.
            VersionUpdateManager.getInstance().updateVersion(this, false);
        }
    }


    @Override
    protected void registerObserve() {
        viewModel.getLoginLiveData().observe(this, userInfo -> {
            // 分析数据中的scheme，进行跳转
            SchemeManager.getInstance().setScheme(activity, handler -> {
                // When the callback passes true, only the spinner is dismissed and no company list
                // is fetched; false requests the list, whose observer dismisses it.
                if (handler) {
                    dismissLoading();
                } else {
                    viewModel.getCompanyList();
                }
            });
        });

        // None opens CompanyJoinActivity, exactly one opens the landing page with INTO and that
        // company, two or more open CompanyActivity with SELECT_COMPANY_INTO and the whole list.
        viewModel.getCompanyListLiveData().observe(this, companyList -> {
            dismissLoading();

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
                // The cast above needs the LiveData to carry an ArrayList at runtime, or it throws
                // ClassCastException; ArrayList is Serializable, as putSerializable requires.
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
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed: it calls finishActivityList unless the agreement dialog is
        // showing, in which case nothing happens. Other keys return false without reaching super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (dialog == null || !dialog.isShowing()) {
                ActivityManager.getInstance().finishActivityList();
            }
            return true;
        }
        return false;
    }

    /**
     * 初始化IM
     */
    private void initIM() {
        // Initialised with the application context rather than the activity; init runs before the
        // two registrations.
        IMManager.getInstance().init(activity.getApplicationContext());
        IMManager.getInstance().registerSearchView();
        IMManager.getInstance().registerAppEvent();
    }

    /**
     * 初始化TBS
     */
    private void initTbs() {
        // Both TBS settings are applied before initX5Environment starts the X5 core; the callback
        // methods are empty, so completion is not observed.
        HashMap<String, Object> map = new HashMap<>();
        map.put("use_speedy_classloader", true);
        map.put("use_dexloader_service", true);
        QbSdk.initTbsSettings(map);
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {

            @Override
            public void onViewInitFinished(boolean arg0) {
                // x5內核初始化完成的回调
            }

            @Override
            public void onCoreInitFinished() {
            }
        };
        //x5内核初始化接口
        QbSdk.initX5Environment(this, cb);
    }

}
