/*
 * Shows an invitation for contacts. On start it shows a loader and requests the invitation data.
 * The observer then binds the result to the layout, fills in the expiry text and makes the share
 * button visible. Sharing reads the bound data and passes its short url, title, description and
 * the round launcher icon to ShareManager's web share. Errors hide the loader and show the message
 * as a toast.
 */
package com.selvedor.phone.view.activity.contacts;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.selvedor.base.view.activity.BaseActivity;
import com.selvedor.phone.R;
import com.selvedor.phone.bean.contacts.ContactsInvitationBean;
import com.selvedor.phone.databinding.ActivityContactsInvitationBinding;
import com.selvedor.phone.manager.ShareManager;
import com.selvedor.phone.viewmodel.ContactsViewModel;
import com.selvedor.tool.utils.ToastUtil;

/**
 * 邀请联系人
 */
public class ContactsInvitationActivity extends BaseActivity<ContactsViewModel, ActivityContactsInvitationBinding> {
    @Override
    protected int getLayout() {
        return R.layout.activity_contacts_invitation;
    }

    @Override
    protected ContactsViewModel createViewModel() {
        return new ViewModelProvider(this).get(ContactsViewModel.class);
    }

    @Override
    protected void initData() {
        showLoading();
        viewModel.getContactsInvitation();
    }

    @Override
    protected void initView() {
        dataBinding.commonTitleView.showLeftIcon(R.mipmap.ic_back_black, v -> finish());
        dataBinding.commonTitleView.setCenterText(R.string.text_invite_contacts);
        dataBinding.btnShare.setOnClickListener(v -> {
            // Reads whatever the observer last bound with setData.
            ContactsInvitationBean data = dataBinding.getData();
            // The icon is decoded on each tap and passed as the share image.
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher_round);
            ShareManager.getInstance().shareWeb(data.getShareShortUrl(), data.getShareTitle(), data.getShareDesc(), bitmap);
        });
    }

    @Override
    protected void registerObserve() {
        viewModel.getContactsInvitationLiveData().observe(this, data -> {
            dismissLoading();
            dataBinding.btnShare.setVisibility(View.VISIBLE);
            // The expiry date is inserted into the text_qr_code_validity format string.
            dataBinding.tvExpireDate.setText(getString(R.string.text_qr_code_validity, data.getExpireDate()));
            dataBinding.setData(data);
        });

        viewModel.getErrorLiveData().observe(this, error -> {
            dismissLoading();
            ToastUtil.showToast(activity, error.getMessage());
        });
    }
}
