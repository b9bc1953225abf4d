/*
 * Shows one person's profile and offers actions that depend on how the screen was opened. initData
 * picks a source from the intent extras in priority order. A QR code string or a user-company id
 * starts a view-model lookup whose result arrives in the contacts observer. An invitation id
 * instead renders the passed CustomerBean at once. Both render paths fill the shared fields
 * userCompanyId, name and mobile, which the button handlers read later, and reveal only the
 * buttons that fit the record. Action results come back through LiveData observers that dismiss
 * the loading state and, on success, close the screen.
 */
package com.selvedor.phone.view.activity.contacts;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.selvedor.base.view.activity.BaseActivity;
import com.selvedor.phone.R;
import com.selvedor.phone.bean.customer.CustomerBean;
import com.selvedor.phone.databinding.ActivityContactsLandingPageBinding;
import com.selvedor.phone.manager.UserCompanyManager;
import com.selvedor.phone.utils.BindingAdapterUtil;
import com.selvedor.phone.viewmodel.CustomerViewModel;
import com.selvedor.tool.interfaces.IPermissionListener;
import com.selvedor.tool.utils.DeviceUtil;
import com.selvedor.tool.utils.PermissionUtil;
import com.selvedor.tool.utils.StringUtil;
import com.selvedor.tool.utils.ToastUtil;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.tuicontact.util.ContactUtils;

import java.util.HashMap;
import java.util.Map;

public class ContactsLandingPageActivity extends BaseActivity<CustomerViewModel, ActivityContactsLandingPageBinding> {
    /**
     * Also chooses the add-customer path: when non-empty, the add button adds by this code instead
     * of inviting by mobile and name.
     */
    private String qrCodeStr;//二维码信息
    /**
     * Filled only by the two render paths; the message and video buttons read it.
     */
    private String userCompanyId;
    private String name;
    private String companyInvitationId;//邀请ID
    private CustomerBean customerBean;
    /**
     * Filled from the displayed record, then used for dialing and for sending an invitation.
     */
    String mobile;

    @Override
    protected CustomerViewModel createViewModel() {
        return new ViewModelProvider(this).get(CustomerViewModel.class);
    }

    @Override
    protected void initData() {
        qrCodeStr = getIntent().getStringExtra("qr_code_str");
        // A local variable, so the field of the same name stays unset until a render path fills it
        // from the record.
        String userCompanyId = getIntent().getStringExtra("user_company_id");
        companyInvitationId = getIntent().getStringExtra("company_invitation_id");

        // Checked in order: a QR code wins over a user-company id, which wins over an invitation
        // id; if all three are empty, nothing is requested or rendered.
        if (!TextUtils.isEmpty(qrCodeStr)) {
            showLoading();
            viewModel.getContactsByQrCode(qrCodeStr);
        } else if (!TextUtils.isEmpty(userCompanyId)) {
            showLoading();
            viewModel.getContactsByUserCompanyId(userCompanyId);
        } else if (!TextUtils.isEmpty(companyInvitationId)) {
            // Only this branch reads the serialized bean, and it is rendered directly without a
            // request.
            customerBean = (CustomerBean) getIntent().getSerializableExtra("customer_bean");
            handlerCompanyInvitationId();
        }
    }

    @Override
    protected void initView() {
        dataBinding.commonTitleView.showLeftIcon(R.mipmap.ic_back_black, v -> finish());
        dataBinding.commonTitleView.setCenterText(R.string.text_personal_info);
        dataBinding.tvMobile.setOnClickListener(v -> {
            PermissionUtil.requestCallMobile(this, new IPermissionListener() {
                @Override
                public void onAgree() {
                    // mobile holds a value only after a record has been rendered; spaces are
                    // stripped before dialing, so "12 34" is dialed as "1234".
                    DeviceUtil.callMobile(activity, mobile.replace(" ", ""));
                }

                @Override
                public void onRefuse() {
                    ToastUtil.showToast(activity, R.string.toast_permission_call);
                }
            });
        });
        dataBinding.btnSendMessage.setOnClickListener(v -> {
            ContactUtils.startChatActivity(userCompanyId, 1, name, "");
        });
        dataBinding.btnSendVideo.setOnClickListener(v -> {
            // The callee array holds just this contact, the sponsor is the signed-in user, and the
            // group id is empty; the map goes to whatever subscribed to this TUICore event.
            String[] strings = {userCompanyId};
            Map<String, Object> param = new HashMap<>();
            param.put("eventKeySponsorId", UserCompanyManager.getUserCompanyId());
            param.put("eventKeyUserIds", strings);
            param.put("eventKeyGroupId", "");
            param.put("eventKeyIsFinish", false);
            TUICore.notifyEvent("eventApp", "eventSubOpenTRTCVideoActivity", param);
        });
        dataBinding.btnAddCustomer.setOnClickListener(v -> {
            showLoading();
            // A screen opened from a QR code adds by that code; the other sources send an
            // invitation built from the rendered mobile and name.
            if (!TextUtils.isEmpty(qrCodeStr)) {
                viewModel.customerAddByQrCode(this.qrCodeStr);
            } else {
                viewModel.customerInvitation(mobile, name);
            }
        });
        dataBinding.btnAgree.setOnClickListener(v -> {
            showLoading();
            viewModel.agreeApply(companyInvitationId);
        });
        dataBinding.btnRefuse.setOnClickListener(v -> {
            showLoading();
            viewModel.refuseApply(companyInvitationId);
        });
    }

    /**
     * Renders an invitation record: it copies the id, name and mobile used by the buttons, titles
     * the screen with the name, always labels the value row as company, and clears email.
     * activeStatus 0 shows agree and refuse, 1 shows messaging, with video only when the record is
     * not the signed-in user, and 2 shows the already-refused marker. Any other value shows none
     * of these.
     */
    private void handlerCompanyInvitationId() {
        userCompanyId = customerBean.getUserCompanyId();
        name = customerBean.getName();
        mobile = customerBean.getMobile();
        dismissLoading();
        dataBinding.commonTitleView.setCenterText(customerBean.getName());
        BindingAdapterUtil.loadHead(dataBinding.ivAvatar, customerBean.getAvatarUrl());
        dataBinding.tvName.setText(customerBean.getName());
        dataBinding.tvKey.setText(R.string.text_company);
        dataBinding.tvValue.setText(customerBean.getCompanyName());
        dataBinding.tvEmail.setText("");
        dataBinding.tvMobile.setText(customerBean.getMobile());
        if (customerBean.getActiveStatus() == 0) {
            dataBinding.btnAgree.setVisibility(View.VISIBLE);
            dataBinding.btnRefuse.setVisibility(View.VISIBLE);
        } else if (customerBean.getActiveStatus() == 1) {
            dataBinding.btnSendMessage.setVisibility(View.VISIBLE);
            if (!StringUtil.equals(customerBean.getUserCompanyId(), UserCompanyManager.getUserCompanyId())) {
                //判断不能向自己打视频
                dataBinding.btnSendVideo.setVisibility(View.VISIBLE);
            }
        } else if (customerBean.getActiveStatus() == 2) {
            dataBinding.btnAlreadyRefuse.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_contacts_landing_page;
    }

    @Override
    protected void registerObserve() {
        // Renders a looked-up contact and stores the fields the buttons need before touching the
        // views.
        viewModel.getContactsLiveData().observe(this, contactsInfoBean -> {
            userCompanyId = contactsInfoBean.getUserCompanyId();
            name = contactsInfoBean.getName();
            mobile = contactsInfoBean.getMobile();
            dismissLoading();
            BindingAdapterUtil.loadHead(dataBinding.ivAvatar, contactsInfoBean.getAvatarUrl());
            dataBinding.tvName.setText(contactsInfoBean.getName());
            // A contact in the signed-in user's own company shows its department; any other
            // contact shows its company name.
            if (StringUtil.equals(contactsInfoBean.getCompanyId(), UserCompanyManager.getCompanyId())) { //等于当前用户公司ID
                dataBinding.tvKey.setText(R.string.text_dept__);
                dataBinding.tvValue.setText(contactsInfoBean.getDepartName());
            } else {
                dataBinding.tvKey.setText(R.string.text_company);
                dataBinding.tvValue.setText(contactsInfoBean.getCompanyName());
            }
            dataBinding.tvEmail.setText(contactsInfoBean.getEmail());
            dataBinding.tvMobile.setText(contactsInfoBean.getMobile());
            // infoType 1 offers only adding as a customer, and 2 offers messaging plus video
            // unless the contact is the signed-in user; other values show no action button.
            if (contactsInfoBean.getInfoType() == 1) {
                dataBinding.btnAddCustomer.setVisibility(View.VISIBLE);
            } else if (contactsInfoBean.getInfoType() == 2) {
                dataBinding.btnSendMessage.setVisibility(View.VISIBLE);
                if (!StringUtil.equals(contactsInfoBean.getUserCompanyId(), UserCompanyManager.getUserCompanyId())) {
                    //判断不能向自己打视频
                    dataBinding.btnSendVideo.setVisibility(View.VISIBLE);
                }
            }
        });
        //发起客户邀请成功
        viewModel.getCustomerInvitationLiveData().observe(this, data -> {
            // An invitation success shows a toast and closes without setting a result code.
            dismissLoading();
            ToastUtil.showToast(activity, R.string.toast_invite_success);
            finish();
        });
        //扫码加客户成功
        viewModel.getCustomerAddByQrCodeLiveData().observe(this, data -> {
            // A QR add closes silently, also without a result code.
            dismissLoading();
            finish();
        });
        // Agree and refuse both report RESULT_OK to the caller before closing.
        viewModel.getAgreeApplyLiveData().observe(this, data -> {
            dismissLoading();
            setResult(RESULT_OK);
            finish();
        });
        viewModel.getRefuseApplyLiveData().observe(this, data -> {
            dismissLoading();
            setResult(RESULT_OK);
            finish();
        });
        // Errors from any request end here; the screen stays open, and the buttons remain as they
        // were.
        viewModel.getErrorLiveData().observe(this, err -> {
            dismissLoading();
            ToastUtil.showToast(activity, err.getMessage());
        });
    }
}
