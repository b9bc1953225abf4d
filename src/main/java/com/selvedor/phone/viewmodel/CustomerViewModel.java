/*
 * Wraps the customer-related requests of CustomerModel for the UI. Each public method starts one
 * request, routes its success payload into a LiveData field and sends its Error to the inherited
 * errorLiveData. Some requests share one output: three list queries all write customersLiveData,
 * and the two contact lookups both write contactsLiveData, so an observer sees whichever reply
 * arrived last. Screens that switch between those queries must therefore keep track of which one
 * they issued. setValue is used throughout, so replies have to arrive on the main thread.
 */
package com.selvedor.phone.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.selvedor.base.viewmodel.BaseViewModel;
import com.selvedor.netowrk.bean.Error;
import com.selvedor.netowrk.listener.IRequestListener;
import com.selvedor.phone.bean.contacts.ContactsInfoBean;
import com.selvedor.phone.bean.customer.CustomerAddBean;
import com.selvedor.phone.bean.customer.CustomerBean;
import com.selvedor.phone.bean.customer.CustomerCompanyBean;
import com.selvedor.phone.model.CustomerModel;

import java.util.List;

public class CustomerViewModel extends BaseViewModel<CustomerModel, Error> {

    private final MutableLiveData<List<CustomerCompanyBean>> customerCompaniesLiveData = new MutableLiveData<>();
    /**
     * Shared by getCustomers, getCustomersStayJoin and getCustomersMyInvitation. If two of these
     * are in flight at once, the later reply overwrites the earlier one, whichever was requested
     * first.
     */
    private final MutableLiveData<List<CustomerBean>> customersLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<CustomerAddBean>> customerByMobileLiveData = new MutableLiveData<>();
    private final MutableLiveData<String> customerInvitationLiveData = new MutableLiveData<>();
    private final MutableLiveData<String> agreeApplyLiveData = new MutableLiveData<>();
    private final MutableLiveData<String> refuseApplyLiveData = new MutableLiveData<>();
    private final MutableLiveData<String> customerAddByQrCodeLiveData = new MutableLiveData<>();
    /**
     * Filled either by the QR-code lookup or by the userCompanyId lookup. Both yield a
     * ContactsInfoBean, so one observer handles both sources.
     */
    private final MutableLiveData<ContactsInfoBean> contactsLiveData = new MutableLiveData<>();
    private final MutableLiveData<CustomerBean> customerLiveData = new MutableLiveData<>();

    public MutableLiveData<List<CustomerCompanyBean>> getCustomerCompaniesLiveData() {
        return customerCompaniesLiveData;
    }

    public MutableLiveData<List<CustomerBean>> getCustomersLiveData() {
        return customersLiveData;
    }

    public MutableLiveData<List<CustomerAddBean>> getCustomerByMobileLiveData() {
        return customerByMobileLiveData;
    }

    public MutableLiveData<String> getCustomerInvitationLiveData() {
        return customerInvitationLiveData;
    }

    public MutableLiveData<String> getAgreeApplyLiveData() {
        return agreeApplyLiveData;
    }

    public MutableLiveData<String> getRefuseApplyLiveData() {
        return refuseApplyLiveData;
    }

    public MutableLiveData<String> getCustomerAddByQrCodeLiveData() {
        return customerAddByQrCodeLiveData;
    }

    public MutableLiveData<ContactsInfoBean> getContactsLiveData() {
        return contactsLiveData;
    }

    public MutableLiveData<CustomerBean> getCustomerLiveData() {
        return customerLiveData;
    }

    @Override
    protected CustomerModel createModel() {
        return new CustomerModel();
    }

    /**
     * Takes no argument, and the list of customer companies replaces any previous value in
     * customerCompaniesLiveData.
     */
    public void getCustomerCompanies() {
        model.getCustomerCompanies(new IRequestListener<List<CustomerCompanyBean>>() {
            @Override
            public void onSuccess(List<CustomerCompanyBean> data) {
                customerCompaniesLiveData.setValue(data);
            }

            @Override
            public void onFailure(Error error) {
                errorLiveData.setValue(error);
            }
        });
    }

    /**
     * Loads the customers for the given id into the shared customersLiveData. The id is forwarded
     * as is, with no check for null or empty.
     */
    public void getCustomers(String id) {
        model.getCustomers(id, new IRequestListener<List<CustomerBean>>() {
            @Override
            public void onSuccess(List<CustomerBean> data) {
                customersLiveData.setValue(data);
            }

            @Override
            public void onFailure(Error error) {
                errorLiveData.setValue(error);
            }
        });
    }

    public void getCustomersStayJoin() {
        model.getCustomersStayJoin(new IRequestListener<List<CustomerBean>>() {
            @Override
            public void onSuccess(List<CustomerBean> data) {
                customersLiveData.setValue(data);
            }

            @Override
            public void onFailure(Error error) {
                errorLiveData.setValue(error);
            }
        });
    }

    public void getCustomersMyInvitation() {
        model.getCustomersMyInvitation(new IRequestListener<List<CustomerBean>>() {
            @Override
            public void onSuccess(List<CustomerBean> data) {
                customersLiveData.setValue(data);
            }

            @Override
            public void onFailure(Error error) {
                errorLiveData.setValue(error);
            }
        });
    }

    /**
     * The lookup can match more than one entry, so the reply is a list of CustomerAddBean rather
     * than a single customer.
     */
    public void getCustomerByMobile(String mobilePhone) {
        model.getCustomerByMobile(mobilePhone, new IRequestListener<List<CustomerAddBean>>() {
            @Override
            public void onSuccess(List<CustomerAddBean> data) {
                customerByMobileLiveData.setValue(data);
            }

            @Override
            public void onFailure(Error error) {
                errorLiveData.setValue(error);
            }
        });
    }

    /**
     * Sends the mobile number and remark together in one request and publishes the server's string
     * reply.
     */
    public void customerInvitation(String mobilePhone, String businessSystemRemark) {
        model.customerInvitation(mobilePhone, businessSystemRemark, new IRequestListener<String>() {
            @Override
            public void onSuccess(String data) {
                customerInvitationLiveData.setValue(data);
            }

            @Override
            public void onFailure(Error error) {
                errorLiveData.setValue(error);
            }
        });
    }

    /**
     * agreeApply and refuseApply take the same companyInvitationId but publish to separate
     * LiveData, so a screen can react differently to each outcome.
     */
    public void agreeApply(String companyInvitationId) {
        model.agreeApply(companyInvitationId, new IRequestListener<String>() {
            @Override
            public void onSuccess(String data) {
                agreeApplyLiveData.setValue(data);
            }

            @Override
            public void onFailure(Error error) {
                errorLiveData.setValue(error);
            }
        });
    }

    public void refuseApply(String companyInvitationId) {
        model.refuseApply(companyInvitationId, new IRequestListener<String>() {
            @Override
            public void onSuccess(String data) {
                refuseApplyLiveData.setValue(data);
            }

            @Override
            public void onFailure(Error error) {
                errorLiveData.setValue(error);
            }
        });
    }

    /**
     * customerAddByQrCode and getContactsByQrCode take the same scanned string. The first
     * publishes a string reply to customerAddByQrCodeLiveData, while the second publishes a
     * ContactsInfoBean to contactsLiveData.
     */
    public void customerAddByQrCode(String qrCodeStr) {
        model.customerAddByQrCode(qrCodeStr, new IRequestListener<String>() {
            @Override
            public void onSuccess(String data) {
                customerAddByQrCodeLiveData.setValue(data);
            }

            @Override
            public void onFailure(Error error) {
                errorLiveData.setValue(error);
            }
        });
    }

    public void getContactsByQrCode(String qrCodeStr) {
        model.getContactsByQrCode(qrCodeStr, new IRequestListener<ContactsInfoBean>() {
            @Override
            public void onSuccess(ContactsInfoBean data) {
                contactsLiveData.setValue(data);
            }

            @Override
            public void onFailure(Error error) {
                errorLiveData.setValue(error);
            }
        });
    }

    public void getContactsByUserCompanyId(String userCompanyId) {
        model.getContactsByUserCompanyId(userCompanyId, new IRequestListener<ContactsInfoBean>() {
            @Override
            public void onSuccess(ContactsInfoBean data) {
                contactsLiveData.setValue(data);
            }

            @Override
            public void onFailure(Error error) {
                errorLiveData.setValue(error);
            }
        });
    }

    /**
     * Resolves an invitation id to a single CustomerBean and publishes it on customerLiveData
     * rather than the list-valued customersLiveData, so a list already on screen is left
     * untouched.
     */
    public void getCustomerByCompanyInvitationId(String companyInvitationId) {
        model.getCustomerByCompanyInvitationId(companyInvitationId, new IRequestListener<CustomerBean>() {
            @Override
            public void onSuccess(CustomerBean data) {
                customerLiveData.setValue(data);
            }

            @Override
            public void onFailure(Error error) {
                errorLiveData.setValue(error);
            }
        });
    }

}
