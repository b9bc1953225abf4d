/*
 * Asks the user to accept the user agreement and privacy policy, with links that open each
 * document in a web page. Agreeing saves the choice with SPUtil and notifies the listener.
 * Refusing once switches to a second, firmer message, and refusing again finishes the activity
 * list and ends the process.
 */
package com.selvedor.phone.view.dialog;

import androidx.appcompat.app.AppCompatActivity;

import com.selvedor.base.listener.IOnClickListener;
import com.selvedor.base.manager.ActivityManager;
import com.selvedor.base.view.dialog.BaseDialog;
import com.selvedor.jsbridge.JSBridgeConfig;
import com.selvedor.phone.R;
import com.selvedor.phone.databinding.DialogUserAgreementBinding;
import com.selvedor.tool.utils.SPUtil;

/**
 * 用户协议页
 */
public class UserAgreementDialog extends BaseDialog<DialogUserAgreementBinding> {

    /**
     * Records whether refuse has already been tapped once. It decides between showing the second
     * message and exiting.
     */
    private boolean isRefuse = false;
    private IOnClickListener<String> onClickListener;

    public UserAgreementDialog(AppCompatActivity activity) {
        super(activity);
    }

    public void setOnClickListener(IOnClickListener<String> onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    protected void initView() {
        // 设置文本
        dataBinding.tvTitle.setText(R.string.text_user_agreement_and_privacy_policy);
        dataBinding.tvContent.setText(R.string.text_agreement_content);
        dataBinding.tvUserAgreement.setOnClickListener(v -> JSBridgeConfig.openWebViewActivity(activity, getContext().getString(R.string.text_user_agreement), getContext().getString(R.string.text_user_agreement_url)));
        dataBinding.tvPrivacyPolicy.setOnClickListener(v -> JSBridgeConfig.openWebViewActivity(activity, getContext().getString(R.string.text_privacy_policy), getContext().getString(R.string.text_privacy_policy_url)));
        dataBinding.btnAgree.setText(R.string.text_agree);
        dataBinding.btnAgree.setOnClickListener(v -> {
            // The listener is called with null before the is_agree_agreement flag is saved and the
            // dialog is dismissed.
            onClickListener.onClick(null);
            SPUtil.putBoolean("is_agree_agreement", true);
            dismiss();
        });
        dataBinding.btnRefuse.setText(R.string.text_refuse );
        dataBinding.btnRefuse.setOnClickListener(v -> {
            if (isRefuse) {
                // 如果已经点击过一次，就直接退出
                ActivityManager.getInstance().finishActivityList();
                // After finishActivityList, System.exit(0) ends the process, so nothing after this
                // line runs.
                System.exit(0);
            } else {
                isRefuse = true;
                dataBinding.tvTitle.setText(R.string.text_agree_user_agreement_all_service);
                dataBinding.tvContent.setText(R.string.text_agreement_tips);
                dataBinding.btnRefuse.setText(R.string.text_agree_no_exit);
            }
        });
        // The dialog is not cancelable, so the user must choose agree or refuse.
        setCancelable(false);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayout() {
        return R.layout.dialog_user_agreement;
    }
}
