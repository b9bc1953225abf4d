/*
 * Browses an organization tree one department at a time. The department passed in the intent loads
 * first, and tapping a department row loads that department's contents. Back, from the title icon
 * or the hardware key, moves up to the parent, or closes the screen once there is no parent.
 * `departs` works as a stack of visited departments and `clickBean` as the department being shown;
 * the LiveData observer pushes `clickBean` and rebuilds the rows from each response. Each rebuild
 * puts a search row first, then employees, then sub-departments, each tagged with the layout the
 * adapter uses for it.
 */
package com.selvedor.phone.view.activity.contacts;

import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selvedor.base.view.activity.BaseActivity;
import com.selvedor.phone.R;
import com.selvedor.phone.bean.ViewTypeBean;
import com.selvedor.phone.databinding.ActivityContactsBinding;
import com.selvedor.phone.db.entity.DepartmentBean;
import com.selvedor.phone.view.activity.search.SearchActivity;
import com.selvedor.phone.view.adapter.ContactsAdapter;
import com.selvedor.phone.viewmodel.ContactsViewModel;
import com.selvedor.tool.manager.IntentManager;
import com.selvedor.tool.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 通讯录信息
 */
public class ContactsActivity extends BaseActivity<ContactsViewModel, ActivityContactsBinding> {
    /**
     * Visited departments in order, first-opened first; the back listener removes the current one
     * and takes the last remaining entry as the new current department.
     */
    private final List<DepartmentBean> departs = new ArrayList<>();
    /**
     * Rows handed to the adapter by reference; the observer clears and refills this same list,
     * then calls refresh.
     */
    private final List<ViewTypeBean<?>> viewTypeList = new ArrayList<>();
    private ContactsAdapter adapter;
    /**
     * Department whose contents are shown or being requested; the observer reads it for the title
     * and pushes it onto the stack.
     */
    private DepartmentBean clickBean;

    @Override
    protected int getLayout() {
        return R.layout.activity_contacts;
    }

    @Override
    protected ContactsViewModel createViewModel() {
        return new ViewModelProvider(this).get(ContactsViewModel.class);
    }

    @Override
    protected void initData() {
        // The caller must put a DepartmentBean under "department_bean"; the next line dereferences
        // it.
        clickBean = (DepartmentBean) getIntent().getSerializableExtra("department_bean");
        viewModel.getIncOrganization(clickBean.getDepartId());
    }

    @Override
    protected void initView() {
        dataBinding.commonTitleView.showLeftIcon(R.mipmap.ic_back_black, onTitleLeftClickListener);
        dataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new ContactsAdapter(activity, viewTypeList);
        dataBinding.recyclerView.setAdapter(adapter);

        adapter.setSearchItemClickListener((position, itemData) -> IntentManager.build(SearchActivity.class)
                .startActivity(activity));

        adapter.setContactsItemClickListener((position, itemData) -> {
            //未激活状态不进入落地页
            if (itemData.getActiveStatus() == 0)
                return;
            // Only the user company id is passed to the landing page, not the whole contact.
            IntentManager.build(ContactsLandingPageActivity.class)
                    .putString("user_company_id", itemData.getUserCompanyId())
                    .startActivity(activity);
        });

        adapter.setDepartmentItemClickListener((position, itemData) -> {
            // Set before the request so the observer titles and stacks the tapped department.
            clickBean = itemData;
            viewModel.getIncOrganization(itemData.getDepartId());
        });
    }

    @Override
    protected void registerObserve() {
        viewModel.getIncOrganizationLiveData().observe(this, data -> {
            // contains() keeps a department from being pushed twice, as when clickBean was just
            // taken from the stack by the back listener.
            if (!departs.contains(clickBean))
                departs.add(clickBean);

            dataBinding.commonTitleView.setCenterText(clickBean.getDepartName());
            viewTypeList.clear();
            // The search row always sits at position 0, ahead of every employee and department
            // row.
            viewTypeList.add(new ViewTypeBean<>(R.layout.item_search_text, ""));
            data.getEmployees().forEach(bean -> viewTypeList.add(new ViewTypeBean<>(R.layout.item_contacts, bean)));
            data.getDeparts().forEach(bean -> viewTypeList.add(new ViewTypeBean<>(R.layout.item_department, bean)));
            adapter.refresh();
        });

        viewModel.getErrorLiveData().observe(this, error -> ToastUtil.showToast(activity, error.getMessage()));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and routed through the same up-one-level logic as the title icon, so it
        // only closes the screen at the top.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onTitleLeftClickListener.onClick(null);
            return true;
        }
        return false;
    }

    /**
     * A null parent id means the screen closes; otherwise the parent is requested and the stack is
     * popped, e.g. stack [A, B, C] showing C requests C's parent and leaves [A, B] with clickBean
     * B.
     */
    private final View.OnClickListener onTitleLeftClickListener = v -> {
        if (clickBean.getParentId() == null) {
            finish();
        } else {
            viewModel.getIncOrganization(clickBean.getParentId());
            departs.remove(clickBean);
            // Needs at least one entry left after the removal.
            clickBean = departs.get(departs.size() - 1);
        }
    };
}
