/*
 * The last step before entering or joining a company. It shows the passed company, a name field
 * and either an enter button or a join button, depending on the landing type. Entering calls
 * companyChange. Joining validates the name, then calls the QR-code, invitation-id or company-id
 * join that matches the type. Both success streams lead to companyChange, which stores the
 * returned user company, logs in to IM, and on success closes the other screens and opens
 * MainActivity.
 */
package com.selvedor.phone.view.activity.company;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.selvedor.base.manager.ActivityManager;
import com.selvedor.base.view.activity.BaseActivity;
import com.selvedor.netowrk.bean.Error;
import com.selvedor.netowrk.listener.IRequestListener;
import com.selvedor.phone.R;
import com.selvedor.phone.bean.user.UserCompanyBean;
import com.selvedor.phone.databinding.ActivityCompanyLandingPageBinding;
import com.selvedor.phone.db.entity.CompanyBean;
import com.selvedor.phone.manager.IMManager;
import com.selvedor.phone.manager.UserCompanyManager;
import com.selvedor.phone.utils.CheckUtil;
import com.selvedor.phone.view.activity.MainActivity;
import com.selvedor.phone.viewmodel.CompanyViewModel;
import com.selvedor.tool.manager.IntentManager;
import com.selvedor.tool.utils.StringUtil;
import com.selvedor.tool.utils.ToastUtil;

public class CompanyLandingPageActivity extends BaseActivity<CompanyViewModel, ActivityCompanyLandingPageBinding> {

    /**
     * Values of the "company_landing_page_type" extra; a missing extra falls back to INTO.
     */
    public static final int INTO = 1;
    public static final int JOIN_BY_QR_CODE = 2;
    public static final int JOIN_BY_INVITATION_ID = 3;
    public static final int JOIN_BY_COMPANY_ID = 4;

    private int landingPageType;//1-进入,2-扫码加入,3-通过 InvitationId加入,4-通过 CompanyId加入
    private CompanyBean companyBean;
    /**
     * Passed only by the QR-code route and read only in the JOIN_BY_QR_CODE branch; for other
     * types it is null.
     */
    private String qrCodeStr;


    @Override
    protected CompanyViewModel createViewModel() {
        return new ViewModelProvider(this).get(CompanyViewModel.class);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_company_landing_page;
    }

    @Override
    protected void initData() {
        landingPageType = getIntent().getIntExtra("company_landing_page_type", INTO);
        qrCodeStr = getIntent().getStringExtra("qr_code_str");
        companyBean = (CompanyBean) getIntent().getSerializableExtra("company_bean");
    }

    @Override
    protected void initView() {
        dataBinding.commonTitleView.showLeftIcon(R.mipmap.ic_back_black, v -> finish());
        dataBinding.setBean(companyBean);

        dataBinding.inputNameView.setHint(R.string.text_name);
        dataBinding.inputNameView.setLine(8);
        dataBinding.inputNameView.setMaxLength(20);

        // Prefill order: the name saved on the company first, then the current user's name if a
        // user company is set, otherwise empty.
        if (!TextUtils.isEmpty(companyBean.getName())) {
            //上次填写姓名一致
            dataBinding.inputNameView.setText(companyBean.getName());
        } else if (UserCompanyManager.getUserCompanyBean() != null) {
            //沿用用户姓名
            dataBinding.inputNameView.setText(UserCompanyManager.getName());
        }

        // When entering, the name is read-only, since it comes from the existing membership. Every
        // join type makes it editable.
        if (landingPageType == INTO) {
            dataBinding.btnInto.setVisibility(View.VISIBLE);
            dataBinding.inputNameView.setEnable(false);
            dataBinding.inputNameView.setLine(8);
        } else {
            dataBinding.btnJoin.setVisibility(View.VISIBLE);
            dataBinding.inputNameView.setEnable(true);
            dataBinding.inputNameView.setLine(0);
        }

        dataBinding.btnInto.setOnClickListener(v -> {
            //进入公司
            showLoading();
            viewModel.companyChange(companyBean.getCompanyId());
        });
        dataBinding.btnJoin.setOnClickListener(v -> {
            //加入公司
            String name = dataBinding.inputNameView.getText();
            // A rejected name stops here. Type values outside 2–4 also send nothing after
            // validation.
            if (!CheckUtil.checkName(activity, name)) {
                return;
            }
            if (landingPageType == JOIN_BY_QR_CODE) {
                showLoading();
                viewModel.companyJoinByQrCode(qrCodeStr, name);
            } else if (landingPageType == JOIN_BY_INVITATION_ID) {
                showLoading();
                viewModel.companyJoinByInvitationId(companyBean.getCompanyInvitationId(), name);
            } else if (landingPageType == JOIN_BY_COMPANY_ID) {
                showLoading();
                viewModel.companyJoinByCompanyId(companyBean.getCompanyId(), name);
            }
        });
    }

    @Override
    protected void registerObserve() {
        // Both observers leave loading showing; companyChange dismisses it only after the IM login
        // finishes.
        viewModel.getCompanyJoinLiveData().observe(this, this::companyChange);
        viewModel.getCompanyChangeLiveData().observe(this, this::companyChange);
        viewModel.getErrorLiveData().observe(this, error -> {
            dismissLoading();
            ToastUtil.showToast(activity, error.getMessage());
        });
    }


    private void companyChange(UserCompanyBean bean) {
        // Read before setUserCompanyBean overwrites it, so the login callback can compare the old
        // and new ids. For example, old "A" and new "B" call killIM("A"); if both are "A", nothing
        // is killed.
        String oldUserCompanyId = UserCompanyManager.getUserCompanyId();
        // Stored before the IM login. If the login fails, the new user company stays stored and
        // only the error toast is shown.
        UserCompanyManager.setUserCompanyBean(bean);
        IMManager.getInstance().login(bean.getUserCompanyId(), bean.getUserSig(), new IRequestListener<String>() {
            @Override
            public void onSuccess(String data) {
                dismissLoading();
                //如果切换了用户则关闭原来的 IM 连接
                if (!StringUtil.equals(oldUserCompanyId, bean.getUserCompanyId())) {
                    viewModel.killIM(oldUserCompanyId);
                }
                //销毁其他相关页面
                ActivityManager.getInstance().finishActivityList();
                //跳转MainActivity
                IntentManager.build(MainActivity.class).startActivity(activity);
            }

            @Override
            public void onFailure(Error error) {
                dismissLoading();
                ToastUtil.showToast(activity, error.getMessage());
            }
        });
    }


}
