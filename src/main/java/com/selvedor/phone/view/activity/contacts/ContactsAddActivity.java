/*
 * Form for adding a colleague: it collects a name, a mobile number and optionally a department
 * picked on another screen, then sends them to the view model. Save validates the input, shows a
 * loader and calls contactsAdd. On success the observer closes with RESULT_OK so the opener can
 * reload; on error it hides the loader and shows the message. Until a department is picked, the
 * label shows the company name and a null department id is sent.
 */
package com.selvedor.phone.view.activity.contacts;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.selvedor.base.view.activity.BaseActivity;
import com.selvedor.phone.R;
import com.selvedor.phone.databinding.ActivityContactsAddBinding;
import com.selvedor.phone.db.entity.DepartmentBean;
import com.selvedor.phone.manager.UserCompanyManager;
import com.selvedor.phone.utils.CheckUtil;
import com.selvedor.phone.view.activity.department.DepartmentSelectActivity;
import com.selvedor.phone.viewmodel.ContactsViewModel;
import com.selvedor.tool.manager.IntentManager;
import com.selvedor.tool.utils.ToastUtil;

/**
 * 添加同事
 */
public class ContactsAddActivity extends BaseActivity<ContactsViewModel, ActivityContactsAddBinding> {
    /**
     * Request code for the department picker, checked in onActivityResult to tell its result apart
     * from others.
     */
    private static final int REQUEST_CODE = 1001;
    /**
     * Stays null until the picker returns RESULT_OK; null means no department is sent.
     */
    private DepartmentBean departmentBean;

    @Override
    protected int getLayout() {
        return R.layout.activity_contacts_add;
    }

    @Override
    protected ContactsViewModel createViewModel() {
        return new ViewModelProvider(this).get(ContactsViewModel.class);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        dataBinding.commonTitleView.showLeftIconRightText(R.mipmap.ic_back_black, v -> finish(), R.string.text_save,
                v -> addStaff());

        dataBinding.commonTitleView.setCenterText(R.string.text_add_contacts);
        dataBinding.inputMobileView.setHint(R.string.text_mobile_number);

        // The company name is the default placement shown before any department is picked.
        dataBinding.tvDepartment.setText(UserCompanyManager.getCompanyName());
        dataBinding.llSelectDepartment.setOnClickListener(v -> IntentManager.build(DepartmentSelectActivity.class)
                .startActivityForResult(activity, REQUEST_CODE));
    }

    /**
     * Reads the form and stops at the first failed check, name before mobile. The number is sent
     * as country code, a space, then the mobile, e.g. code 86 and number 12345 become "86 12345".
     */
    private void addStaff() {
        String name = dataBinding.etName.getText().toString();
        String countryCode = dataBinding.inputMobileView.getCountryCode();
        String mobile = dataBinding.inputMobileView.getMobile();

        if (!CheckUtil.checkName(activity, name) || !CheckUtil.checkMobile(activity, countryCode, mobile))
            return;

        // Both the success and the error observer dismiss this loader.
        showLoading();
        if (departmentBean == null)
            viewModel.contactsAdd(countryCode + " " + mobile, name, null);
        else
            viewModel.contactsAdd(countryCode + " " + mobile, name, departmentBean.getDepartId());
    }

    @Override
    protected void registerObserve() {
        viewModel.getContactsAddLiveData().observe(this, data -> {
            dismissLoading();
            // RESULT_OK tells the opener the add worked; ContactsEditActivity reloads the current
            // department on it.
            setResult(RESULT_OK);
            finish();
        });

        viewModel.getErrorLiveData().observe(this, error -> {
            dismissLoading();
            ToastUtil.showToast(activity, error.getMessage());
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the mobile input view before the code checks below, so it can
        // handle results for requests it started itself.
        dataBinding.inputMobileView.onActivityResult(requestCode, resultCode, data);

        if (resultCode != RESULT_OK)
            return;

        if (requestCode == REQUEST_CODE) {
            // The picker must return a DepartmentBean under "department_bean".
            departmentBean = (DepartmentBean) data.getSerializableExtra("department_bean");
            dataBinding.tvDepartment.setText(departmentBean.getDepartName());
        }
    }
}
