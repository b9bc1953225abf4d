/*
 * Backs a small pop-up menu with three actions: scan a code, start a group chat, or add a
 * customer. Each tap dismisses the popup before it acts, so the menu is never left open over the
 * screen it launches. Scanning first asks for camera permission and opens the scan screen from the
 * host fragment only when permission is granted. The other two actions start their screens
 * directly with the fragment's context.
 */
package com.selvedor.phone.view.popup;

import androidx.fragment.app.Fragment;

import com.selvedor.base.view.popup.BasePopup;
import com.selvedor.phone.R;
import com.selvedor.phone.databinding.PopupConversationBinding;
import com.selvedor.phone.view.activity.ScanActivity;
import com.selvedor.phone.view.activity.chat.GroupChatCreateActivity;
import com.selvedor.phone.view.activity.customer.CustomerAddActivity;
import com.selvedor.tool.interfaces.IPermissionListener;
import com.selvedor.tool.manager.IntentManager;
import com.selvedor.tool.utils.PermissionUtil;
import com.selvedor.tool.utils.ScanUtil;
import com.selvedor.tool.utils.ToastUtil;

public class ConversationPopup extends BasePopup<PopupConversationBinding> {

    public ConversationPopup(Fragment fragment) {
        super(fragment);
    }

    @Override
    protected void initView() {
        dataBinding.tvScan.setOnClickListener(v -> {
            dismiss();
            // A refusal only shows a toast. The popup is already closed, so the user has to reopen
            // the menu to try again.
            PermissionUtil.requestCamera(activity, new IPermissionListener() {
                @Override
                public void onAgree() {
                    ScanUtil.openScan(fragment, ScanActivity.class);
                }

                @Override
                public void onRefuse() {
                    ToastUtil.showToast(activity, R.string.toast_permission_camera);
                }
            });
        });
        dataBinding.tvInitiateGroupChat.setOnClickListener(v -> {
            dismiss();
            IntentManager.build(GroupChatCreateActivity.class).startActivity(fragment.getContext());
        });
        dataBinding.tvAddCustomer.setOnClickListener(v -> {
            dismiss();
            IntentManager.build(CustomerAddActivity.class).startActivity(fragment.getContext());
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.popup_conversation;
    }

    @Override
    protected void initData() {

    }
}
