/*
 * Shows the company contacts screen as one RecyclerView list whose rows are ViewTypeBean entries,
 * each tagged with the item layout that draws it. The title bar icons depend on the role id from
 * UserCompanyManager and are set both in initView and again in refresh. Data is requested through
 * viewModel.getIncOrganization(null) in showFragment and onResume. The LiveData observer then
 * rebuilds viewTypeList and calls adapter.refresh(). Row clicks open search, customer,
 * contact-editing, contact landing or department screens through IntentManager.
 */
package com.selvedor.phone.view.fragment;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selvedor.base.view.fragment.BaseFragment;
import com.selvedor.phone.R;
import com.selvedor.phone.bean.ViewTypeBean;
import com.selvedor.phone.databinding.FragmentContactsBinding;
import com.selvedor.phone.manager.UserCompanyManager;
import com.selvedor.phone.view.activity.contacts.ContactsActivity;
import com.selvedor.phone.view.activity.contacts.ContactsEditActivity;
import com.selvedor.phone.view.activity.contacts.ContactsInvitationActivity;
import com.selvedor.phone.view.activity.contacts.ContactsLandingPageActivity;
import com.selvedor.phone.view.activity.customer.CustomerAddActivity;
import com.selvedor.phone.view.activity.customer.CustomerCompanyActivity;
import com.selvedor.phone.view.activity.search.SearchActivity;
import com.selvedor.phone.view.adapter.ContactsAdapter;
import com.selvedor.phone.viewmodel.ContactsViewModel;
import com.selvedor.tool.manager.IntentManager;
import com.selvedor.tool.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ContactsFragment extends BaseFragment<ContactsViewModel, FragmentContactsBinding> {

    /**
     * Passed to the adapter in initView; the observer refills this same instance before calling
     * adapter.refresh(), so the field must not be reassigned.
     */
    private final List<ViewTypeBean<?>> viewTypeList = new ArrayList<>();
    private ContactsAdapter adapter;

    /**
     * Kept as fields so that initView and refresh hand the title bar the same listener instances.
     */
    private final View.OnClickListener titleRightClickListener = v -> IntentManager.build(ContactsInvitationActivity.class).startActivity(getContext());
    private final View.OnClickListener titleRight2ClickListener = v -> IntentManager.build(ContactsEditActivity.class).startActivity(getContext());

    @Override
    protected ContactsViewModel createViewModel() {
        return new ViewModelProvider(this).get(ContactsViewModel.class);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_contacts;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // role 4 only gets the invitation icon, no settings icon
        if (UserCompanyManager.getRoleId() == 4) {
            dataBinding.commonTitleView.showRightIcon(R.mipmap.ic_contacts_add, titleRightClickListener);
        } else {
            dataBinding.commonTitleView.showRightIconRightIcon2(R.mipmap.ic_contacts_add, titleRightClickListener,
                    R.mipmap.ic_contacts_settings, titleRight2ClickListener);
        }
        // The title shows the current company name rather than a fixed string.
        dataBinding.commonTitleView.setCenterText(UserCompanyManager.getCompanyName());

        dataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Built with the host activity as context and the shared row list.
        adapter = new ContactsAdapter(activity, viewTypeList);
        dataBinding.recyclerView.setAdapter(adapter);

        adapter.setSearchItemClickListener((position, itemData) -> IntentManager.build(SearchActivity.class).startActivity(getContext()));
        adapter.setMyCustomerItemClickListener((position, itemData) -> IntentManager.build(CustomerCompanyActivity.class).startActivity(getContext()));
        adapter.setAddContactsItemClickListener((position, itemData) -> IntentManager.build(ContactsEditActivity.class).startActivity(getContext()));
        adapter.setAddCustomerItemClickListener((position, itemData) -> IntentManager.build(CustomerAddActivity.class).startActivity(getContext()));
        // Contacts whose active status is 0 do nothing when tapped; any other status opens the
        // landing page keyed by that contact's user company id.
        adapter.setContactsItemClickListener((position, itemData) -> {
            if (itemData.getActiveStatus() == 0) {
                return;
            }
            IntentManager.build(ContactsLandingPageActivity.class).putString("user_company_id", itemData.getUserCompanyId()).startActivity(getContext());
        });
        // The tapped department bean is handed over as a Serializable extra.
        adapter.setDepartmentItemClickListener((position, itemData) -> IntentManager.build(ContactsActivity.class).putSerializable("department_bean", itemData).startActivity(getContext()));
    }

    @Override
    protected void registerObserve() {
        viewModel.getIncOrganizationLiveData().observe(this, data -> {
            // Clearing first makes every emission replace the whole list, so the repeated loads
            // from showFragment and onResume never stack duplicate rows.
            viewTypeList.clear();
            // Five fixed rows come first: a search row with an empty payload, the "my customer"
            // caption, the my-customer entry, the add-customer entry and the company contacts
            // caption. Employees follow, then departments.
            viewTypeList.add(new ViewTypeBean<>(R.layout.item_search_text, ""));
            viewTypeList.add(new ViewTypeBean<>(R.layout.item_describe, getString(R.string.text_my_customer)));
            viewTypeList.add(new ViewTypeBean<>(R.layout.item_customer_my, getString(R.string.text_my_customer)));
            viewTypeList.add(new ViewTypeBean<>(R.layout.item_customer_add, getString(R.string.text_add_customer)));
            viewTypeList.add(new ViewTypeBean<>(R.layout.item_describe, getString(R.string.text_company_contacts)));
            data.getEmployees().forEach(bean -> viewTypeList.add(new ViewTypeBean<>(R.layout.item_contacts, bean)));
            data.getDeparts().forEach(bean -> viewTypeList.add(new ViewTypeBean<>(R.layout.item_department, bean)));
            // With exactly one employee and no departments, an add-organization row is appended
            // last, giving 5 + 1 + 1 = 7 rows.
            if (data.getEmployees().size() == 1 && data.getDeparts().size() == 0) {
                viewTypeList.add(new ViewTypeBean<>(R.layout.item_add_organization, ""));
            }
            adapter.refresh();
        });

        // Request failures surface only as a toast, and the current list stays as it is.
        viewModel.getErrorLiveData().observe(this, error -> ToastUtil.showToast(activity, error.getMessage()));
    }

    /**
     * Re-applies the role-dependent icons and the company name, which may have changed since
     * initView. initData does nothing in this class.
     */
    @Override
    public void refresh() {
        super.refresh();
        initData();
        if (UserCompanyManager.getRoleId() == 4) {
            dataBinding.commonTitleView.showRightIcon(R.mipmap.ic_contacts_add, titleRightClickListener);
        } else {
            dataBinding.commonTitleView.showRightIconRightIcon2(R.mipmap.ic_contacts_add, titleRightClickListener,
                    R.mipmap.ic_contacts_settings, titleRight2ClickListener);
        }
        dataBinding.commonTitleView.setCenterText(UserCompanyManager.getCompanyName());
    }

    /**
     * Both this method and onResume request the organization, and each result fully rebuilds the
     * list.
     */
    @Override
    protected void showFragment() {
        super.showFragment();
        viewModel.getIncOrganization(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        viewModel.getIncOrganization(null);
    }
}
