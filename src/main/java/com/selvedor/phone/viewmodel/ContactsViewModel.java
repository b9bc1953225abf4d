/*
 * Exposes contact-directory operations to the UI. Each public action forwards its arguments to
 * ContactsModel with a listener that publishes the success result into that action's own LiveData,
 * and sends any failure to the shared errorLiveData inherited from BaseViewModel.
 * getIncOrganization works differently: it reads the locally stored organization first, then asks
 * the server only for changes since a stored timestamp, and publishes a fresh local read once
 * OrganizationManager has written those changes. Results are delivered with setValue, so the
 * model's listeners must be called on the main thread. Observers learn of success only through the
 * matching LiveData and of failure only through errorLiveData, so they must watch both.
 */
package com.selvedor.phone.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.selvedor.base.viewmodel.BaseViewModel;
import com.selvedor.netowrk.bean.Error;
import com.selvedor.netowrk.listener.IRequestListener;
import com.selvedor.phone.bean.contacts.ContactsCustomerBean;
import com.selvedor.phone.bean.contacts.ContactsInvitationBean;
import com.selvedor.phone.bean.contacts.OrganizationBean;
import com.selvedor.phone.bean.dto.BatchMoveDto;
import com.selvedor.phone.db.entity.DepartmentBean;
import com.selvedor.phone.db.entity.UpdatedTimeBean;
import com.selvedor.phone.db.interfaces.ITransactionListener;
import com.selvedor.phone.db.manager.OrganizationManager;
import com.selvedor.phone.db.manager.UpdatedTimeManager;
import com.selvedor.phone.model.ContactsModel;
import com.selvedor.tool.utils.LogUtil;

import java.util.List;

public class ContactsViewModel extends BaseViewModel<ContactsModel, Error> {

    /**
     * Holds the organization for the requested department. getIncOrganization can set it twice per
     * call: first from the local store, then again after a server update has been saved.
     */
    private final MutableLiveData<OrganizationBean> incOrganizationLiveData = new MutableLiveData<>();
    private final MutableLiveData<String> contactsAddLiveData = new MutableLiveData<>();
    private final MutableLiveData<String> contactsUpdateLiveData = new MutableLiveData<>();
    private final MutableLiveData<String> contactsDeleteLiveData = new MutableLiveData<>();
    private final MutableLiveData<ContactsInvitationBean> contactsInvitationLiveData = new MutableLiveData<>();
    private final MutableLiveData<DepartmentBean> departmentAddLiveData = new MutableLiveData<>();
    private final MutableLiveData<String> departmentUpdateLiveData = new MutableLiveData<>();
    private final MutableLiveData<String> departmentDeleteLiveData = new MutableLiveData<>();
    private final MutableLiveData<String> batchMoveLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<ContactsCustomerBean>> contactsCustomerLiveData = new MutableLiveData<>();

    public MutableLiveData<OrganizationBean> getIncOrganizationLiveData() {
        return incOrganizationLiveData;
    }

    public MutableLiveData<String> getContactsAddLiveData() {
        return contactsAddLiveData;
    }

    public MutableLiveData<String> getContactsUpdateLiveData() {
        return contactsUpdateLiveData;
    }

    public MutableLiveData<String> getContactsDeleteLiveData() {
        return contactsDeleteLiveData;
    }

    public MutableLiveData<ContactsInvitationBean> getContactsInvitationLiveData() {
        return contactsInvitationLiveData;
    }

    public MutableLiveData<DepartmentBean> getDepartmentAddLiveData() {
        return departmentAddLiveData;
    }

    public MutableLiveData<String> getDepartmentUpdateLiveData() {
        return departmentUpdateLiveData;
    }

    public MutableLiveData<String> getDepartmentDeleteLiveData() {
        return departmentDeleteLiveData;
    }

    public MutableLiveData<String> getBatchMoveLiveData() {
        return batchMoveLiveData;
    }

    public MutableLiveData<List<ContactsCustomerBean>> getContactsCustomerLiveData() {
        return contactsCustomerLiveData;
    }

    @Override
    protected ContactsModel createModel() {
        return new ContactsModel();
    }

    /**
     * Publishes the cached organization for departId at once, so the screen has data before the
     * network answers, and then fetches incremental changes. When the server reports nothing new,
     * that first value stays the final one.
     */
    public void getIncOrganization(String departId) {
        incOrganizationLiveData.setValue(OrganizationManager.getInstance().getOrganization(departId));
        // The update-time record with key 2 supplies the timestamp of the last sync. When no
        // record exists, an empty string is sent instead and the request is still made.
        UpdatedTimeBean updatedTimeBean = UpdatedTimeManager.getInstance().querySingle(2);
        String updatedTime = updatedTimeBean == null ? "" : updatedTimeBean.getUpdatedTime();
        model.getIncOrganization(updatedTime, new IRequestListener<OrganizationBean>() {
            @Override
            public void onSuccess(OrganizationBean data) {
                // Both lists are read without null checks, so the response must carry them even
                // when they are empty. When both are empty, nothing is written and no second value
                // is published, which avoids a needless database transaction and observer update.
                if (data.getDeparts().size() == 0 && data.getEmployees().size() == 0)
                    return;
                // The changes are merged into local storage through OrganizationManager, which
                // reports back through a callback. Only after that succeeds is the organization
                // re-read for the same departId, so observers see data that already includes the
                // new departments and employees.
                OrganizationManager.getInstance().handler(data, new ITransactionListener() {
                    @Override
                    public void onSuccess() {
                        incOrganizationLiveData.setValue(OrganizationManager.getInstance().getOrganization(departId));
                    }

                    @Override
                    public void onError(String msg) {
                        // A failed local write is only logged under TAG and never reaches
                        // errorLiveData, so the UI keeps showing the earlier cached value with no
                        // error.
                        LogUtil.logD(TAG, msg);
                    }
                });
            }

            @Override
            public void onFailure(Error error) {
                errorLiveData.setValue(error);
            }
        });
    }

    /**
     * Adding, updating and deleting contacts each report the server's string reply on a separate
     * LiveData, so one screen can tell the three outcomes apart. None of them refreshes
     * incOrganizationLiveData, so an observer sees the change only after getIncOrganization runs
     * again.
     */
    public void contactsAdd(String mobilePhone, String userName, String departId) {
        model.contactsAdd(mobilePhone, userName, departId, new IRequestListener<String>() {
            @Override
            public void onSuccess(String data) {
                contactsAddLiveData.setValue(data);
            }

            @Override
            public void onFailure(Error error) {
                errorLiveData.setValue(error);
            }
        });
    }

    public void contactsUpdate(String userCompanyId, String userName, String departId) {
        model.contactsUpdate(userCompanyId, userName, departId, new IRequestListener<String>() {
            @Override
            public void onSuccess(String data) {
                contactsUpdateLiveData.setValue(data);
            }

            @Override
            public void onFailure(Error error) {
                errorLiveData.setValue(error);
            }
        });
    }

    public void contactsDelete(String userCompanyId) {
        model.contactsDelete(userCompanyId, new IRequestListener<String>() {
            @Override
            public void onSuccess(String data) {
                contactsDeleteLiveData.setValue(data);
            }

            @Override
            public void onFailure(Error error) {
                errorLiveData.setValue(error);
            }
        });
    }

    public void getContactsInvitation() {
        model.getContactsInvitation(new IRequestListener<ContactsInvitationBean>() {
            @Override
            public void onSuccess(ContactsInvitationBean data) {
                contactsInvitationLiveData.setValue(data);
            }

            @Override
            public void onFailure(Error error) {
                errorLiveData.setValue(error);
            }
        });
    }

    /**
     * Unlike the other mutations, adding a department returns a DepartmentBean rather than a
     * string, and it is published unchanged.
     */
    public void departmentAdd(String parentId, String departName) {
        model.departmentAdd(parentId, departName, new IRequestListener<DepartmentBean>() {
            @Override
            public void onSuccess(DepartmentBean data) {
                departmentAddLiveData.setValue(data);
            }

            @Override
            public void onFailure(Error error) {
                errorLiveData.setValue(error);
            }
        });
    }

    public void departmentUpdate(String departId, String parentId, String departName) {
        model.departmentUpdate(departId, parentId, departName, new IRequestListener<String>() {
            @Override
            public void onSuccess(String data) {
                departmentUpdateLiveData.setValue(data);
            }

            @Override
            public void onFailure(Error error) {
                errorLiveData.setValue(error);
            }
        });
    }

    public void departmentDelete(String departId) {
        model.departmentDelete(departId, new IRequestListener<String>() {
            @Override
            public void onSuccess(String data) {
                departmentDeleteLiveData.setValue(data);
            }

            @Override
            public void onFailure(Error error) {
                errorLiveData.setValue(error);
            }
        });
    }

    /**
     * The whole move request travels in one BatchMoveDto, so a single callback reports the outcome
     * for the entire batch.
     */
    public void batchMove(BatchMoveDto batchMoveDto) {
        model.batchMove(batchMoveDto, new IRequestListener<String>() {
            @Override
            public void onSuccess(String data) {
                batchMoveLiveData.setValue(data);
            }

            @Override
            public void onFailure(Error error) {
                errorLiveData.setValue(error);
            }
        });
    }

    /**
     * The name is passed through unchanged as the query. The resulting list, which may be empty,
     * replaces any earlier result.
     */
    public void getContactsCustomer(String name) {
        model.getContactsCustomer(name, new IRequestListener<List<ContactsCustomerBean>>() {
            @Override
            public void onSuccess(List<ContactsCustomerBean> data) {
                contactsCustomerLiveData.setValue(data);
            }

            @Override
            public void onFailure(Error error) {
                errorLiveData.setValue(error);
            }
        });
    }

}
