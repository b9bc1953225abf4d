/*
 * Edits a group's name, with the field filled in from the intent. Confirming sends the typed text
 * through IMManager. On success the screen returns RESULT_OK, so the profile screen reloads and
 * shows the new name. On failure it stays open with a toast; cancel closes it with no result.
 */
package com.selvedor.phone.view.activity.chat;

import androidx.lifecycle.ViewModelProvider;

import com.selvedor.base.view.activity.BaseActivity;
import com.selvedor.base.viewmodel.TemplateViewModel;
import com.selvedor.netowrk.bean.Error;
import com.selvedor.netowrk.listener.IRequestListener;
import com.selvedor.phone.R;
import com.selvedor.phone.databinding.ActivityUpdateGroupNameBinding;
import com.selvedor.phone.manager.IMManager;
import com.selvedor.tool.utils.ToastUtil;

public class UpdateGroupNameActivity extends BaseActivity<TemplateViewModel, ActivityUpdateGroupNameBinding> {

    private String groupId;
    private String groupName;

    @Override
    protected TemplateViewModel createViewModel() {
        return new ViewModelProvider(this).get(TemplateViewModel.class);
    }

    @Override
    protected void initData() {
        groupId = getIntent().getStringExtra("group_id");
        // Used only to fill the text field; confirming overwrites it with the typed text.
        groupName = getIntent().getStringExtra("group_name");
    }

    @Override
    protected void initView() {
        dataBinding.commonTitleView.setLeftTextColor(R.color.color_2c2c2c);
        // Cancel finishes without setting a result, so the profile screen does not reload.
        dataBinding.commonTitleView.showLeftTextRightText(R.string.text_cancel, view -> finish(), R.string.text_sure, view -> {
            // The text is read at the moment of confirming and sent exactly as typed.
            groupName = dataBinding.etGroupName.getText().toString();
            showLoading();
            IMManager.getInstance().modifyGroupName(groupId, groupName, new IRequestListener<String>() {
                @Override
                public void onSuccess(String object) {
                    dismissLoading();
                    // The profile screen reloads its data only on RESULT_OK.
                    setResult(RESULT_OK);
                    finish();
                }

                @Override
                public void onFailure(Error error) {
                    dismissLoading();
                    // The screen stays open with the typed text, so the user can try again.
                    ToastUtil.showToast(activity, error.getMessage());
                }
            });
        });
        dataBinding.commonTitleView.setCenterText(R.string.text_modify_group_name);
        dataBinding.etGroupName.setText(groupName);
    }

    @Override
    protected void registerObserve() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_update_group_name;
    }
}
