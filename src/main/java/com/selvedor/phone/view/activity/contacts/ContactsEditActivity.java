/*
 * Manages the organization tree. It browses departments the same way as the contacts list, and
 * adds staff, adds, renames and deletes sub-departments, and moves members. The root is a
 * synthetic DepartmentBean with no depart id, titled with the manage-contacts string. `departs`
 * stacks the visited departments and `clickBean` is the current one; each change made here ends by
 * reloading clickBean's contents through getIncOrganization. Dialogs are built on first use and
 * reused, and their callbacks read clickBean at click time, so they act on whichever department is
 * current. Child screens trigger a reload only on RESULT_OK, and a successful delete moves up one
 * level.
 */
package com.selvedor.phone.view.activity.contacts;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selvedor.base.view.activity.BaseActivity;
import com.selvedor.phone.R;
import com.selvedor.phone.bean.ViewTypeBean;
import com.selvedor.phone.databinding.ActivityContactsEditBinding;
import com.selvedor.phone.db.entity.DepartmentBean;
import com.selvedor.phone.manager.UserCompanyManager;
import com.selvedor.phone.view.adapter.ContactsEditAdapter;
import com.selvedor.phone.view.dialog.CommonEditDialog;
import com.selvedor.phone.view.dialog.CommonListDialog;
import com.selvedor.phone.view.dialog.CommonTextDialog;
import com.selvedor.phone.viewmodel.ContactsViewModel;
import com.selvedor.tool.manager.IntentManager;
import com.selvedor.tool.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 通讯录管理
 */
public class ContactsEditActivity extends BaseActivity<ContactsViewModel, ActivityContactsEditBinding> {
    /**
     * Shared by the add-staff, edit-member and move-members screens, since all three end in the
     * same reload.
     */
    private static final int REQUEST_CODE_CONTACTS = 1001;
    /**
     * Visited departments with the synthetic root first; the root's depart id is null, so the back
     * listener finishes there instead of popping it.
     */
    private final List<DepartmentBean> departs = new ArrayList<>();
    private final List<ViewTypeBean<?>> viewTypeList = new ArrayList<>();
    private ContactsEditAdapter adapter;
    private DepartmentBean clickBean;
    private CommonListDialog moreManagerDialog;
    private CommonEditDialog departmentAddDialog, departmentUpdateDialog;
    private CommonTextDialog departDeleteDialog;
    /**
     * Held until the rename succeeds, then written into clickBean by the update observer.
     */
    private String updateDepartName;

    @Override
    protected int getLayout() {
        return R.layout.activity_contacts_edit;
    }

    @Override
    protected ContactsViewModel createViewModel() {
        return new ViewModelProvider(this).get(ContactsViewModel.class);
    }

    @Override
    protected void initData() {
        //以管理通讯录作为根节点
        clickBean = new DepartmentBean();
        clickBean.setDepartName(getString(R.string.text_manager_contacts));
        // The depart id is null here, the same value the back listener treats as the root.
        viewModel.getIncOrganization(clickBean.getDepartId());
    }

    @Override
    protected void initView() {
        // The left icon goes up one level; the right text closes the whole screen from any depth.
        dataBinding.commonTitleView.showLeftIconRightText(R.mipmap.ic_back_black, onTitleLeftClickListener,
                R.string.text_close, v -> finish());
        dataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ContactsEditAdapter(activity, viewTypeList);
        dataBinding.recyclerView.setAdapter(adapter);

        adapter.setContactsItemClickListener((position, itemData) -> {
            //未分配部门的成员显示公司名称
            if (itemData.getDepartId() == null)
                itemData.setDepartName(UserCompanyManager.getCompanyName());

            // The edit screen's result comes back under REQUEST_CODE_CONTACTS and reloads the
            // current department.
            IntentManager.build(ContactsUpdateActivity.class).putSerializable("contacts_bean", itemData)
                    .startActivityForResult(activity, REQUEST_CODE_CONTACTS);
        });

        adapter.setDepartmentItemClickListener((position, itemData) -> {
            clickBean = itemData;
            viewModel.getIncOrganization(itemData.getDepartId());
        });

        dataBinding.tvAddStaff.setOnClickListener(v -> IntentManager.build(ContactsAddActivity.class)
                .startActivityForResult(activity, REQUEST_CODE_CONTACTS));
        dataBinding.tvAddSubDepartment.setOnClickListener(v -> showAddDepartmentDialog());
        dataBinding.tvMoreManager.setOnClickListener(v -> showMoreManageDialog());

        // Manual reload of the current department.
        dataBinding.tvRefresh.setOnClickListener(v -> viewModel.getIncOrganization(clickBean.getDepartId()));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onTitleLeftClickListener.onClick(null);
            return true;
        }
        return false;
    }

    @Override
    protected void registerObserve() {
        viewModel.getIncOrganizationLiveData().observe(this, data -> {
            // An empty response swaps the list for the no-data view; the rows are still rebuilt
            // below, so none from the previous department stay.
            if (data.getDeparts().size() == 0 && data.getEmployees().size() == 0) {
                dataBinding.llNoData.setVisibility(View.VISIBLE);
                dataBinding.recyclerView.setVisibility(View.GONE);
            } else {
                dataBinding.llNoData.setVisibility(View.GONE);
                dataBinding.recyclerView.setVisibility(View.VISIBLE);
            }

            if (!departs.contains(clickBean))
                departs.add(clickBean);

            dataBinding.commonTitleView.setCenterText(clickBean.getDepartName());
            viewTypeList.clear();
            // Unlike the browse screen there is no search row: employees come first, then
            // departments.
            data.getEmployees().forEach(bean -> viewTypeList.add(new ViewTypeBean<>(R.layout.item_contacts_edit, bean)));
            data.getDeparts().forEach(bean -> viewTypeList.add(new ViewTypeBean<>(R.layout.item_department, bean)));
            adapter.refresh();
        });

        viewModel.getDepartmentAddLiveData().observe(this, data -> {
            dismissLoading();
            // Reloads the current department so the new sub-department appears.
            viewModel.getIncOrganization(clickBean.getDepartId());
        });

        viewModel.getDepartmentUpdateLiveData().observe(this, data -> {
            dismissLoading();
            // The title is taken from clickBean, not from the response, so the new name must be
            // written into it before the reload.
            clickBean.setDepartName(updateDepartName);
            dataBinding.commonTitleView.setCenterText(clickBean.getDepartName());
            viewModel.getIncOrganization(clickBean.getDepartId());
        });

        viewModel.getDepartmentDeleteLiveData().observe(this, data -> {
            dismissLoading();
            // Leaves the deleted department by running the back logic, which pops it and loads its
            // parent.
            onTitleLeftClickListener.onClick(null);
        });

        viewModel.getErrorLiveData().observe(this, error -> {
            dismissLoading();
            ToastUtil.showToast(activity, error.getMessage());
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode != RESULT_OK)
            return;

        // Any of the three child screens returning RESULT_OK reloads the current department.
        if (requestCode == REQUEST_CODE_CONTACTS)
            viewModel.getIncOrganization(clickBean.getDepartId());
    }

    private void showAddDepartmentDialog() {
        if (departmentAddDialog == null) {
            departmentAddDialog = new CommonEditDialog(activity);
            departmentAddDialog.setTitle(R.string.text_add_branch);
            // Department names are capped at 20 characters, the same as in the rename dialog.
            departmentAddDialog.setMaxLength(20);
            departmentAddDialog.setHint(R.string.text_input_dept_name);
            departmentAddDialog.setRightText(R.string.text_add);
            departmentAddDialog.setOnSureClickListener(data -> {
                if (TextUtils.isEmpty(data)) {
                    ToastUtil.showToast(activity, R.string.toast_dept_name_cannot_empty);
                    return;
                }
                showLoading();
                // The current department's id is the parent of the new one; at the root this id is
                // null.
                viewModel.departmentAdd(clickBean.getDepartId(), data);
            });
        }
        departmentAddDialog.show();
    }

    private void showMoreManageDialog() {
        if (moreManagerDialog == null) {
            moreManagerDialog = new CommonListDialog(activity);
            moreManagerDialog.addItem(getString(R.string.text_update_dept_name));
            moreManagerDialog.addItem(getString(R.string.text_move_members));
            moreManagerDialog.addItem(getString(R.string.text_delete_dept));
            // Positions follow the addItem order: 0 rename, 1 move members, 2 delete. Rename and
            // delete are refused at the root, where the depart id is null.
            moreManagerDialog.setOnItemClickListener((position, itemData) -> {
                if (position == 0) {
                    if (clickBean.getDepartId() == null) {
                        ToastUtil.showToast(activity, R.string.toast_company_name_cannot_update);
                        return;
                    }
                    showUpdateDepartmentDialog();
                } else if (position == 1) {
                    IntentManager.build(ContactsMoveActivity.class).startActivityForResult(activity, REQUEST_CODE_CONTACTS);
                } else if (position == 2) {
                    if (clickBean.getDepartId() == null) {
                        ToastUtil.showToast(activity, R.string.toast_company_name_cannot_delete);
                        return;
                    }
                    showDeleteDepartmentDialog();
                }
            });
        }
        moreManagerDialog.show();
    }

    private void showUpdateDepartmentDialog() {
        if (departmentUpdateDialog == null) {
            departmentUpdateDialog = new CommonEditDialog(activity);
            departmentUpdateDialog.setMaxLength(20);
            departmentUpdateDialog.setTitle(R.string.text_update_dept_name);
            departmentUpdateDialog.setHint(R.string.text_input_dept_name);
            departmentUpdateDialog.setOnSureClickListener(data -> {
                if (TextUtils.isEmpty(data)) {
                    ToastUtil.showToast(activity, R.string.toast_dept_name_cannot_empty);
                    return;
                }

                updateDepartName = data;
                showLoading();
                // The current parent id is sent along with the new name.
                viewModel.departmentUpdate(clickBean.getDepartId(), clickBean.getParentId(), data);
            });
        }
        departmentUpdateDialog.show();
        // Set after show() on every open, so the field starts with the current department's name
        // each time.
        departmentUpdateDialog.setContent(clickBean.getDepartName());
    }

    private void showDeleteDepartmentDialog() {
        if (departDeleteDialog == null) {
            departDeleteDialog = new CommonTextDialog(activity);
            departDeleteDialog.setOnSureClickListener(data -> {
                showLoading();
                viewModel.departmentDelete(clickBean.getDepartId());
            });
        }
        departDeleteDialog.show();
        // The tips are set after show() on every open.
        departDeleteDialog.setTips(R.string.text_confirm_delete_department);
    }

    /**
     * A null clickBean or a null depart id (the synthetic root) closes the screen; otherwise the
     * parent id is read before clickBean is replaced. For example, stack [root, A, B] showing B
     * requests B's parent and leaves [root, A] with clickBean A.
     */
    private final View.OnClickListener onTitleLeftClickListener = v -> {
        if (clickBean == null) {
            finish();
            return;
        }

        if (clickBean.getDepartId() == null) {
            finish();
            return;
        }

        // Pop the stack before requesting the parent: the observer, which the request may call at
        // once, uses the new top for the title.
        String parentId = clickBean.getParentId();
        departs.remove(clickBean);
        clickBean = departs.get(departs.size() - 1);
        viewModel.getIncOrganization(parentId);
    };
}
