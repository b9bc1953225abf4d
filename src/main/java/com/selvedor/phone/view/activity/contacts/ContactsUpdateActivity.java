/*
 * Edits one contact passed as the "contacts_bean" extra: its name, its department, or its removal.
 * The bean is bound to the layout and changed in place. A department picked in
 * DepartmentSelectActivity is written into it and rebound, and Save copies the typed name into it
 * before calling contactsUpdate with the bean's current department. A successful update or delete
 * returns RESULT_OK and closes, while errors only show a toast.
 */
package com.selvedor.phone.view.activity.contacts;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.selvedor.base.view.activity.BaseActivity;
import com.selvedor.phone.R;
import com.selvedor.phone.databinding.ActivityContactsUpdateBinding;
import com.selvedor.phone.db.entity.ContactsBean;
import com.selvedor.phone.db.entity.DepartmentBean;
import com.selvedor.phone.manager.UserCompanyManager;
import com.selvedor.phone.view.activity.department.DepartmentSelectActivity;
import com.selvedor.phone.view.dialog.CommonTextDialog;
import com.selvedor.phone.viewmodel.ContactsViewModel;
import com.selvedor.tool.manager.IntentManager;
import com.selvedor.tool.utils.StringUtil;
import com.selvedor.tool.utils.ToastUtil;

public class ContactsUpdateActivity extends BaseActivity<ContactsViewModel, ActivityContactsUpdateBinding> {
    private ContactsBean contactsBean;
    private CommonTextDialog contactsDeleteDialog;
    /**
     * Identifies the department picker's result; the picker is started without any extras.
     */
    private static final int REQUEST_CODE = 1001;

    @Override
    protected ContactsViewModel createViewModel() {
        return new ViewModelProvider(this).get(ContactsViewModel.class);
    }

    @Override
    protected void initData() {
        // Must be present, since initView and the button handlers dereference it.
        contactsBean = (ContactsBean) getIntent().getSerializableExtra("contacts_bean");
    }

    @Override
    protected void initView() {
        dataBinding.commonTitleView.showLeftIconRightText(R.mipmap.ic_back_black, v -> finish()
                , R.string.text_save, v -> {
                    //保存
                    String name = dataBinding.etName.getText().toString();
                    // The name is stored on the bean before the request so the success observer
                    // can copy it to UserCompanyManager.
                    contactsBean.setName(name);
                    showLoading();
                    // Sends the department currently on the bean, which may have been changed by
                    // the picker before Save.
                    viewModel.contactsUpdate(contactsBean.getUserCompanyId(), name, contactsBean.getDepartId());
                });
        dataBinding.commonTitleView.setCenterText(R.string.text_update_contacts);

        dataBinding.setContacts(contactsBean);

        dataBinding.llSelectDepartment.setOnClickListener(v -> {
            IntentManager.build(DepartmentSelectActivity.class)
                    .startActivityForResult(activity, REQUEST_CODE);
        });

        // A contact flagged as creator (1) cannot be deleted, so the button is hidden.
        if (contactsBean.getIsCreator() == 1) {
            //企业创建则无法删除
            dataBinding.btnDelete.setVisibility(View.GONE);
        } else {
            dataBinding.btnDelete.setVisibility(View.VISIBLE);
        }

        dataBinding.btnDelete.setOnClickListener(v -> {
            // The confirmation dialog is created on first use and reused, so its confirm listener
            // is registered only once.
            if (contactsDeleteDialog == null) {
                contactsDeleteDialog = new CommonTextDialog(activity);
                contactsDeleteDialog.setOnSureClickListener(data -> {
                    showLoading();
                    viewModel.contactsDelete(contactsBean.getUserCompanyId());
                });
            }
            contactsDeleteDialog.show();
            contactsDeleteDialog.setTips(R.string.text_confirm_delete_contacts);
        });

    }

    @Override
    protected void registerObserve() {
        //联系人更新成功
        viewModel.getContactsUpdateLiveData().observe(this, data -> {
            dismissLoading();
            // The locally held name is updated only when the edited contact is the signed-in user.
            if (StringUtil.equals(contactsBean.getUserCompanyId(), UserCompanyManager.getUserCompanyId())) {
                //如果是当前用户更改姓名
                UserCompanyManager.setName(contactsBean.getName());
            }
            setResult(RESULT_OK);
            finish();
        });
        //联系人删除成功
        viewModel.getContactsDeleteLiveData().observe(this, data -> {
            dismissLoading();
            setResult(RESULT_OK);
            finish();
        });
        viewModel.getErrorLiveData().observe(this, err -> {
            dismissLoading();
            ToastUtil.showToast(activity, err.getMessage());
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_contacts_update;
    }

    /**
     * 功能：接收返回结果成功，需要给接口数据赋值
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the bean and the view unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CODE) {
            // Only the department's id and name are copied; rebinding updates what is shown, but
            // nothing is sent until Save.
            DepartmentBean departmentBean = (DepartmentBean) data.getSerializableExtra("department_bean");
            contactsBean.setDepartId(departmentBean.getDepartId());
            contactsBean.setDepartName(departmentBean.getDepartName());
            dataBinding.setContacts(contactsBean);
        }
    }
}
