/*
 * Lets the user browse the organization tree one department level at a time, mark members and
 * departments, and then hand the marks to DepartmentSelectActivity. Each getIncOrganization
 * response is merged into the cumulative lists contactsList and departmentList, deduplicated by
 * id, so checkStatus set on a bean survives navigation. viewTypeList is then rebuilt with the
 * members and sub-departments of clickBean, or with the root level when clickBean is null. departs
 * keeps the path of opened departments, and the back handler pops it while requesting the parent
 * level. checkStatus 1 counts as selected; recursionDisable sets 2, recursionNo resets to 0, and
 * refreshCheckAdapter rebuilds the selected strip from those states.
 */
package com.selvedor.phone.view.activity.contacts;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selvedor.base.view.activity.BaseActivity;
import com.selvedor.phone.R;
import com.selvedor.phone.bean.ViewTypeBean;
import com.selvedor.phone.databinding.ActivityContactsMoveBinding;
import com.selvedor.phone.db.entity.ContactsBean;
import com.selvedor.phone.db.entity.DepartmentBean;
import com.selvedor.phone.view.activity.department.DepartmentSelectActivity;
import com.selvedor.phone.view.adapter.ContactsMoveAdapter;
import com.selvedor.phone.view.adapter.ContactsMoveCheckedAdapter;
import com.selvedor.phone.viewmodel.ContactsViewModel;
import com.selvedor.tool.manager.IntentManager;
import com.selvedor.tool.utils.StringUtil;
import com.selvedor.tool.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 功能：成员转部门
 */
public class ContactsMoveActivity extends BaseActivity<ContactsViewModel, ActivityContactsMoveBinding> {

    /**
     * Identifies the department picker's result in onActivityResult.
     */
    private static final int REQUEST_CODE = 1001;
    //当前选中的部门
    private DepartmentBean clickBean = null;
    /**
     * Path of opened levels, oldest first; the first response pushes null, since clickBean is null
     * then, so the root is always the bottom entry.
     */
    private final List<DepartmentBean> departs = new ArrayList<>();  //base部门信息s
    /**
     * Cache of every department received so far, unique by departId and never cleared, so each
     * bean keeps its checkStatus while the user navigates.
     */
    private final List<DepartmentBean> departmentList = new ArrayList<DepartmentBean>();
    /**
     * Cache of every member received so far, unique by userCompanyId and never cleared.
     */
    private final List<ContactsBean> contactsList = new ArrayList<ContactsBean>();
    private final List<ViewTypeBean<?>> viewTypeList = new ArrayList<>();//通用ViewType类型的bean集合

    /**
     * Rows of the selected strip and also the payload sent to the picker; it is declared as
     * ArrayList so it can be put as a serializable extra.
     */
    private final ArrayList<ViewTypeBean<?>> checkedViewTypeList = new ArrayList<>();
    private ContactsMoveCheckedAdapter checkedAdapter;

    private ContactsMoveAdapter moveAdapter;

    @Override
    protected ContactsViewModel createViewModel() {
        return new ViewModelProvider(this).get(ContactsViewModel.class);
    }

    @Override
    protected void initData() {
        // A null id requests the top level, which the observer renders while clickBean is still
        // null.
        viewModel.getIncOrganization(null);
    }

    @Override
    protected void initView() {
        dataBinding.commonTitleView.showLeftIcon(R.mipmap.ic_back_black, onTitleLeftClickListener);
        dataBinding.commonTitleView.setCenterText(R.string.text_move_member);
        dataBinding.recyclerViewVertical.setLayoutManager(new LinearLayoutManager(this));
        moveAdapter = new ContactsMoveAdapter(this, viewTypeList);
        dataBinding.recyclerViewVertical.setAdapter(moveAdapter);
        // The tapped department becomes current before its children are requested, so the response
        // is filtered by it and pushed onto departs.
        moveAdapter.setOnDepartmentItemClickListener((position, itemData) -> {
            clickBean = itemData;
            viewModel.getIncOrganization(itemData.getDepartId());
        });

        LinearLayoutManager manager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        manager.setStackFromEnd(true);//列表从底部开始展示
        dataBinding.recyclerViewHorizontal.setLayoutManager(manager);
        checkedAdapter = new ContactsMoveCheckedAdapter(this, checkedViewTypeList);
        dataBinding.recyclerViewHorizontal.setAdapter(checkedAdapter);
        // Moving needs at least one selected row; the strip list is what the picker receives.
        dataBinding.tvMove.setOnClickListener(v -> {
            //转部门
            if (checkedViewTypeList.size() == 0) {
                ToastUtil.showToast(activity, R.string.toast_choose_dept);
                return;
            }
            IntentManager.build(DepartmentSelectActivity.class)
                    .putSerializable("contacts_move", checkedViewTypeList)
                    .startActivityForResult(activity, REQUEST_CODE);
        });
    }

    @Override
    protected void registerObserve() {
        //组织架构数据获取
        viewModel.getIncOrganizationLiveData().observe(this, data -> {
            // Push the current level unless it is already present; on the first load this adds
            // null for the root.
            if (!departs.contains(clickBean)) {
                departs.add(clickBean);
            }

            // Only members with a new userCompanyId are added, so beans already held keep their
            // checkStatus instead of being replaced by fresh copies.
            List<String> contactsIds = contactsList.stream().map(ContactsBean::getUserCompanyId).collect(Collectors.toList());
            List<ContactsBean> contactsBeanList = data.getEmployees().stream().filter(e -> !contactsIds.contains(e.getUserCompanyId())).collect(Collectors.toList());
            contactsList.addAll(contactsBeanList);

            List<String> departMentIds = departmentList.stream().map(DepartmentBean::getDepartId).collect(Collectors.toList());
            // Departments are merged the same way, keyed by departId.
            List<DepartmentBean> departMentBeanList = data.getDeparts().stream().filter(e -> !departMentIds.contains(e.getDepartId())).collect(Collectors.toList());
            departmentList.addAll(departMentBeanList);

            //防止下层选中
            departmentList.stream().filter(t -> t.getCheckStatus() == 1).forEach(bean -> {
                // Each checked department disables every member and department beneath it, at any
                // depth.
                recursionDisable(bean.getDepartId());
            });

            // Rows are rebuilt from the caches on every response, members first and departments
            // after.
            viewTypeList.clear();
            // At the root, show members with no department and departments with no parent.
            if (clickBean == null) {
                contactsList.stream().filter(t -> t.getDepartId() == null).forEach(bean -> {
                    viewTypeList.add(new ViewTypeBean<>(R.layout.item_contacts_select, bean));
                });
                departmentList.stream().filter(t -> t.getParentId() == null).forEach(bean -> {
                    viewTypeList.add(new ViewTypeBean<>(R.layout.item_department_select, bean));
                });
            } else {
                // Inside a department, show its members and its direct child departments; a
                // current bean whose departId is null falls back to the root filters.
                contactsList.stream().filter(t -> {
                    if (clickBean.getDepartId() != null) {
                        return StringUtil.equals(clickBean.getDepartId(), t.getDepartId());
                    } else {
                        return t.getDepartId() == null;
                    }
                }).forEach(bean -> {
                    viewTypeList.add(new ViewTypeBean<>(R.layout.item_contacts_select, bean));
                });
                departmentList.stream().filter(t -> {
                    if (clickBean.getDepartId() != null) {
                        return StringUtil.equals(clickBean.getDepartId(), t.getParentId());
                    } else {
                        return t.getParentId() == null;
                    }
                }).forEach(bean -> {
                    viewTypeList.add(new ViewTypeBean<>(R.layout.item_department_select, bean));
                });
            }
            // Refreshes only the browse list; the selected strip is rebuilt separately by
            // refreshCheckAdapter.
            moveAdapter.refresh();
        });
        viewModel.getErrorLiveData().observe(this, err -> {
            ToastUtil.showToast(activity, err.getMessage());
        });
    }

    /**
     * 功能：递归禁用下级部门
     */
    public void recursionDisable(String departId) {
        //禁用所有成员
        contactsList.stream().filter(t -> StringUtil.equals(departId, t.getDepartId())).forEach(bean -> {
            // Overwrites any state, including a checked 1, so a checked member under a checked
            // department drops out of the strip on its next rebuild.
            bean.setCheckStatus(2);
        });
        //禁用所有下级部门成员
        departmentList.stream().filter(t -> StringUtil.equals(departId, t.getParentId())).forEach(bean -> {
            bean.setCheckStatus(2);
            // Depth-first descent through child departments; the recursion ends when a department
            // has no children in the cache.
            recursionDisable(bean.getDepartId());
        });
    }

    /**
     * 功能：递归取消选中下级部门
     */
    public void recursionNo(String departId) {
        //取消选中所有成员
        contactsList.stream().filter(t -> StringUtil.equals(departId, t.getDepartId())).forEach(bean -> {
            // Setting 0 also re-enables beans that recursionDisable had set to 2.
            bean.setCheckStatus(0);
        });
        //取消选中所有下级部门成员
        departmentList.stream().filter(t -> StringUtil.equals(departId, t.getParentId())).forEach(bean -> {
            bean.setCheckStatus(0);
            recursionNo(bean.getDepartId());
        });
    }

    /**
     * 功能：刷新选中列表的适配器
     */
    public void refreshCheckAdapter() {
        // Built from the whole caches rather than the visible level, so marks made in other
        // departments are included; members come first as avatar rows, then departments as name
        // rows.
        checkedViewTypeList.clear();
        contactsList.stream().filter(t -> t.getCheckStatus() == 1).forEach(bean -> {
            checkedViewTypeList.add(new ViewTypeBean<>(R.layout.item_selected_avatar, bean));
        });
        departmentList.stream().filter(t -> t.getCheckStatus() == 1).forEach(bean -> {
            checkedViewTypeList.add(new ViewTypeBean<>(R.layout.item_selected_name, bean));
        });
        // The strip is hidden whenever nothing is selected.
        if (checkedViewTypeList.size() > 0) {
            dataBinding.llChecked.setVisibility(View.VISIBLE);
        } else {
            dataBinding.llChecked.setVisibility(View.GONE);
        }
        checkedAdapter.refresh();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any picker result, including a cancel, is forwarded unchanged to this screen's caller
        // and the screen closes.
        if (requestCode == REQUEST_CODE) {
            setResult(resultCode);
            finish();
        }
    }

    // 返回键的监听
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key reuses the title back action, stepping up one level until the root
        // is reached.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onTitleLeftClickListener.onClick(null);
            return true;
        }
        return false;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_contacts_move;
    }

    /**
     * At the root it closes; otherwise it pops the current department and makes the previous path
     * entry current. For example, with path [null, A, B] and B open, it requests B's parent, drops
     * B and makes A current. A's response then pushes nothing, because A is already in the path.
     */
    private final View.OnClickListener onTitleLeftClickListener = v -> {
        if (clickBean == null) {
            finish();
        } else {
            // The request is asynchronous, so clickBean is updated below before the response is
            // rendered.
            viewModel.getIncOrganization(clickBean.getParentId());
            departs.remove(clickBean);
            clickBean = departs.get(departs.size() - 1);
        }
    };

}
