/*
 * Lets the user browse a department tree one level at a time and pick one department. The choice
 * is either returned to the caller or, when contacts and departments were passed in for moving,
 * used as the target of one batch move request. Every level loaded through getIncOrganization is
 * merged into allDataList, and dataList is rebuilt from it as the children of clickBean for
 * display. departs is the path of opened levels, starting with the root placeholder; the title
 * back icon and the hardware back key walk it upward. Departments being moved, and their loaded
 * descendants, are held at checkStatus 2 so they cannot be chosen.
 */
package com.selvedor.phone.view.activity.department;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selvedor.base.view.activity.BaseActivity;
import com.selvedor.phone.R;
import com.selvedor.phone.bean.ViewTypeBean;
import com.selvedor.phone.bean.dto.BatchMoveDto;
import com.selvedor.phone.databinding.ActivityDepartmentSelectBinding;
import com.selvedor.phone.db.entity.ContactsBean;
import com.selvedor.phone.db.entity.DepartmentBean;
import com.selvedor.phone.manager.UserCompanyManager;
import com.selvedor.phone.view.adapter.DepartmentSelectAdapter;
import com.selvedor.phone.viewmodel.ContactsViewModel;
import com.selvedor.tool.utils.StringUtil;
import com.selvedor.tool.utils.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * @Desc: 选择部门
 */
public class DepartmentSelectActivity extends BaseActivity<ContactsViewModel, ActivityDepartmentSelectBinding> {

    /**
     * 数据列表适配器
     */
    private DepartmentSelectAdapter adapter;
    /**
     * 当前点击的部门
     */
    private DepartmentBean clickBean;
    /**
     * 历史路径
     */
    private final List<DepartmentBean> departs = new ArrayList<>();
    /**
     * 所有数据
     */
    private final List<DepartmentBean> allDataList = new ArrayList<>();
    /**
     * 当前页面显示的数据集合
     */
    private final List<DepartmentBean> dataList = new ArrayList<>();
    /**
     * 批量移动的联系人
     */
    private final List<ContactsBean> moveContacts = new ArrayList<>();
    /**
     * 批量移动的部门
     */
    private final List<DepartmentBean> moveDeparts = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_department_select;
    }

    @Override
    protected ContactsViewModel createViewModel() {
        return new ViewModelProvider(this).get(ContactsViewModel.class);
    }

    @Override
    protected void initData() {
        // The extra is a mixed list: each item's data is sorted by type into contacts or
        // departments to move, and data of any other type is dropped. If either list ends up
        // non-empty, OK sends a batch move instead of returning a result.
        if (getIntent().hasExtra("contacts_move")) {
            ArrayList<ViewTypeBean> serializableExtra = (ArrayList<ViewTypeBean>) getIntent().getSerializableExtra("contacts_move");
            serializableExtra.stream().filter(t -> t.getData() instanceof ContactsBean).forEach(bean -> moveContacts.add((ContactsBean) bean.getData()));
            serializableExtra.stream().filter(t -> t.getData() instanceof DepartmentBean).forEach(bean -> moveDeparts.add((DepartmentBean) bean.getData()));
        }
        // 默认为外层，创建不为空的参数
        clickBean = new DepartmentBean();
        // The root placeholder has a null id, so the first request asks for the top level with a
        // null id, and the back handler reads a null id as being at the root. Its name becomes the
        // title at the root.
        clickBean.setDepartName(getString(R.string.text_choose_dept));
        // Company-name row with no id or parent, which the item click ignores.
        DepartmentBean bean = new DepartmentBean();
        bean.setDepartName(UserCompanyManager.getCompanyName());
        // This row's parentId is also null, so it appears in the root listing next to the
        // top-level departments.
        allDataList.add(bean);
        // 查询组织信息
        viewModel.getIncOrganization(clickBean.getDepartId());
    }

    @Override
    protected void initView() {
        dataBinding.commonTitleView.showLeftIconRightText(R.mipmap.ic_back_black, onTitleLeftClickListener, R.string.text_ok, onTitleRightClickListener);
        dataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new DepartmentSelectAdapter(this, dataList);
        dataBinding.recyclerView.setAdapter(adapter);
        // A tap only records the target and requests its children; the observer then either moves
        // to that level or reverts when the level has no departments.
        adapter.setOnItemClickListener((position, itemData) -> {
            // 外层禁止点击 (the company-name row, the only one without an id)
            if (itemData.getDepartId() == null) {
                return;
            }
            // 记录当前点击的部门
            clickBean = itemData;
            // 查询组织信息
            viewModel.getIncOrganization(itemData.getDepartId());
        });
        adapter.setOnSelectedClickListener((position, itemData) -> {
            // Selection is single: every loaded department is reset to 0 before the tapped one is
            // marked 1. The disabling then runs again, so tapping a department being moved, or one
            // of its loaded descendants, sets it back to 2 and leaves nothing selected.
            allDataList.forEach(bean -> bean.setCheckStatus(0));
            itemData.setCheckStatus(1);
            // 禁用待移动的部门及其子部门
            moveDeparts.forEach(bean -> recursionDisable(bean.getDepartId()));
            adapter.refresh();
        });
    }

    /**
     * 标题左侧点击监听
     */
    private final View.OnClickListener onTitleLeftClickListener = v -> {
        // A null id means the root placeholder is current, so back leaves the screen.
        if (clickBean.getDepartId() == null) {
            finish();
            return;
        }
        // Requests the parent's children, then pops the current level off the path. With path
        // [root, A, A1] and A1 current, the path becomes [root, A] and A is current before the
        // answer arrives; from [root, A] it becomes [root] with the root current.
        viewModel.getIncOrganization(clickBean.getParentId());
        departs.remove(clickBean);
        clickBean = departs.get(departs.size() - 1);
    };

    /**
     * 标题右侧点击监听
     */
    private final View.OnClickListener onTitleRightClickListener = v -> {
        // Only rows on the current page are checked, so a department marked on another level that
        // is no longer shown does not count as chosen. Disabled rows hold 2 and never pass.
        List<DepartmentBean> list = dataList.stream().filter(t -> t.getCheckStatus() == 1).collect(Collectors.toList());
        if (list.size() == 0) {
            ToastUtil.showToast(activity, R.string.toast_choose_dept);
            return;
        }
        if (moveContacts.size() != 0 || moveDeparts.size() != 0) {
            // 批量转移; its answer closes the screen
            batchMove(list.get(0).getDepartId());
            return;
        }
        // In plain selection mode, the first checked department goes back to the caller under
        // "department_bean".
        Intent intent = new Intent();
        intent.putExtra("department_bean", (Serializable) list.get(0));
        setResult(RESULT_OK, intent);
        finish();
    };

    /**
     * 递归禁用点击选择移动目录的部门及其子部门
     *
     * @param departId 部门id
     */
    private void recursionDisable(String departId) {
        // Marks the department itself, then each loaded child of it, recursing on each child's id.
        // Example: moving A, where A1 has parent A and A11 has parent A1, marks A, A1 and A11 as
        // 2. Descendants not yet loaded into allDataList are not marked, so the observer runs this
        // again after each load.
        allDataList.stream().filter(t -> StringUtil.equals(departId, t.getDepartId())).forEach(bean -> bean.setCheckStatus(2));
        allDataList.stream().filter(t -> StringUtil.equals(departId, t.getParentId())).forEach(bean -> {
            bean.setCheckStatus(2);
            recursionDisable(bean.getDepartId());
        });
    }

    /**
     * 批量移动
     *
     * @param departId 部门id
     */
    private void batchMove(String departId) {
        // Departments go first with type 1 and their department id, then contacts with type 2 and
        // their user-company id; all of them move to departId in one request.
        List<BatchMoveDto.Data> list = new ArrayList<>();
        moveDeparts.forEach(bean -> {
            BatchMoveDto.Data data = new BatchMoveDto.Data();
            data.setId(bean.getDepartId());
            data.setDataType(1);
            list.add(data);
        });
        moveContacts.forEach(bean -> {
            BatchMoveDto.Data data = new BatchMoveDto.Data();
            data.setId(bean.getUserCompanyId());
            data.setDataType(2);
            list.add(data);
        });
        BatchMoveDto dto = new BatchMoveDto();
        dto.setDepartId(departId);
        dto.setDataArr(list);
        // The batch-move observer or the error observer clears this indicator, depending on how
        // the request ends.
        showLoading();
        viewModel.batchMove(dto);
    }

    @Override
    protected void registerObserve() {
        viewModel.getIncOrganizationLiveData().observe(this, data -> {
            // 无子部门，返回上级
            if (data.getDeparts().size() == 0 && departs.size() > 0) {
                // A leaf has nothing to show, so the tapped department stops being current and the
                // last opened level stays on screen unchanged. On the first load the path is still
                // empty, so the root is shown even with no departments.
                clickBean = departs.get(departs.size() - 1);
                return;
            }
            // The first answer adds the root placeholder, and each later level is appended once.
            // Going back requests a level that is already in the path, so it is not added twice.
            if (!departs.contains(clickBean)) {
                departs.add(clickBean);
            }
            dataList.clear();
            // 先过滤已存在的，再添加，保证每个部门只有一份数据
            List<String> list = allDataList.stream().map(DepartmentBean::getDepartId).collect(Collectors.toList());
            // 保留所有没有添加过的数据
            List<DepartmentBean> list1 = data.getDeparts().stream().filter(e -> !list.contains(e.getDepartId())).collect(Collectors.toList());
            // Departments whose ids are already loaded keep their existing objects, so check
            // states set on them survive reloading a level.
            allDataList.addAll(list1);
            // 展示当前列表
            allDataList.stream().filter(t -> clickBean.getDepartId() == null ? t.getParentId() == null : StringUtil.equals(clickBean.getDepartId(), t.getParentId())).forEach(bean -> dataList.add(bean));
            // At the root, rows with a null parentId are shown: the company row and the top-level
            // departments. On other levels, rows whose parentId equals the current id are shown.
            adapter.refresh();
            dataBinding.commonTitleView.setCenterText(clickBean.getDepartName());
            // 禁用待移动的部门及其子部门
            moveDeparts.forEach(bean -> recursionDisable(bean.getDepartId()));
        });
        viewModel.getBatchMoveLiveData().observe(this, data -> {
            // Success returns RESULT_OK with no extras and closes the screen.
            dismissLoading();
            setResult(RESULT_OK);
            finish();
        });
        viewModel.getErrorLiveData().observe(this, error -> {
            dismissLoading();
            ToastUtil.showToast(activity, error.getMessage());
            // If a level request fails after a tap, clickBean points at a department that was
            // never added to the path, so it reverts to the last opened level.
            if (!departs.contains(clickBean) && departs.size() > 0) {
                clickBean = departs.get(departs.size() - 1);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Hardware back walks up one level, like the title icon, and is always consumed. Other
        // keys return false without reaching the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onTitleLeftClickListener.onClick(null);
            return true;
        }
        return false;
    }

}
