/*
 * Lets screens manage a user's company memberships: listing companies, loading industry and
 * staff-size dictionaries, creating, switching, joining by invitation, QR code or company id,
 * exiting and dismissing, plus a few account calls. Most methods forward to the company model,
 * copy the success value into a dedicated LiveData, and send any Error to the inherited
 * errorLiveData. getIncCompanyList differs: it reads the local database through CompanyManager and
 * UpdatedTimeManager and emits the cached list at once. It then asks the server for changes using
 * the stored marker and re-emits after the database transaction succeeds. killIM discards both
 * outcomes, and wrap unpacks a JSON reply before publishing.
 */
package com.selvedor.phone.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.selvedor.base.viewmodel.BaseViewModel;
import com.selvedor.netowrk.bean.Error;
import com.selvedor.netowrk.listener.IRequestListener;
import com.selvedor.phone.bean.company.CompanyDataBean;
import com.selvedor.phone.bean.dict.DictBean;
import com.selvedor.phone.bean.user.UserCompanyBean;
import com.selvedor.phone.db.entity.CompanyBean;
import com.selvedor.phone.db.entity.UpdatedTimeBean;
import com.selvedor.phone.db.interfaces.ITransactionListener;
import com.selvedor.phone.db.manager.CompanyManager;
import com.selvedor.phone.db.manager.UpdatedTimeManager;
import com.selvedor.phone.model.CompanyModel;
import com.selvedor.tool.utils.LogUtil;

import java.util.List;

public class CompanyViewModel extends BaseViewModel<CompanyModel, Error> {
    /**
     * Receives up to two values per getIncCompanyList call: the cached database list immediately,
     * and the re-read list after a non-empty server response has been handled.
     */
    private final MutableLiveData<List<CompanyBean>> incCompanyListLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<DictBean>> companyIndustriesLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<DictBean>> staffSizeLiveData = new MutableLiveData<>();
    private final MutableLiveData<CompanyBean> companyCreateLiveData = new MutableLiveData<>();
    private final MutableLiveData<UserCompanyBean> companyChangeLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<CompanyBean>> companyStayJoinLiveData = new MutableLiveData<>();
    /**
     * Written by all three join paths (invitation id, QR code, company id), so observers see one
     * UserCompanyBean stream whichever route was used.
     */
    private final MutableLiveData<UserCompanyBean> companyJoinLiveData = new MutableLiveData<>();
    private final MutableLiveData<CompanyBean> companyByQrCodeLiveData = new MutableLiveData<>();
    private final MutableLiveData<String> companyExitLiveData = new MutableLiveData<>();
    private final MutableLiveData<String> companyDismissLiveData = new MutableLiveData<>();
    /**
     * Carries only the extracted redirectUrl, not the raw reply from wrap.
     */
    private final MutableLiveData<String> wrapLiveData = new MutableLiveData<>();
    private final MutableLiveData<UserCompanyBean> reLoginLiveData = new MutableLiveData<>();
    /**
     * Holds a boxed Boolean, so observers should compare against Boolean.TRUE rather than unbox a
     * possibly null value.
     */
    private final MutableLiveData<Boolean> checkBindLiveData = new MutableLiveData<>();

    public MutableLiveData<List<CompanyBean>> getIncCompanyListLiveData() {
        return incCompanyListLiveData;
    }

    public MutableLiveData<List<DictBean>> getCompanyIndustriesLiveData() {
        return companyIndustriesLiveData;
    }

    public MutableLiveData<List<DictBean>> getStaffSizeLiveData() {
        return staffSizeLiveData;
    }

    public MutableLiveData<CompanyBean> getCompanyCreateLiveData() {
        return companyCreateLiveData;
    }

    public MutableLiveData<UserCompanyBean> getCompanyChangeLiveData() {
        return companyChangeLiveData;
    }

    public MutableLiveData<List<CompanyBean>> getCompanyStayJoinLiveData() {
        return companyStayJoinLiveData;
    }

    public MutableLiveData<UserCompanyBean> getCompanyJoinLiveData() {
        return companyJoinLiveData;
    }

    public MutableLiveData<CompanyBean> getCompanyByQrCodeLiveData() {
        return companyByQrCodeLiveData;
    }

    public MutableLiveData<String> getCompanyExitLiveData() {
        return companyExitLiveData;
    }

    public MutableLiveData<String> getCompanyDismissLiveData() {
        return companyDismissLiveData;
    }

    public MutableLiveData<String> getWrapLiveData() {
        return wrapLiveData;
    }

    public MutableLiveData<UserCompanyBean> getReLoginLiveData() {
        return reLoginLiveData;
    }

    public MutableLiveData<Boolean> getCheckBindLiveData() {
        return checkBindLiveData;
    }

    @Override
    protected CompanyModel createModel() {
        return new CompanyModel();
    }

    /**
     * The cached emit happens synchronously before the network call, so observers can render
     * stored data even if the request later fails.
     */
    public void getIncCompanyList() {
        // 先取出数据库的数据
        incCompanyListLiveData.setValue(CompanyManager.getInstance().queryList());
        // 那么就传递查询标记给后台
        UpdatedTimeBean updatedTimeBean = UpdatedTimeManager.getInstance().querySingle(1);
        // A missing marker row is sent as an empty string rather than null, so the model always
        // receives a non-null marker.
        model.getIncCompanyList(updatedTimeBean == null ? "" : updatedTimeBean.getUpdatedTime(), new IRequestListener<CompanyDataBean>() {
            @Override
            public void onSuccess(CompanyDataBean data) {
                // With an empty response list no transaction runs, and observers keep the cached
                // list from the first emit.
                if (data.getData().size() == 0) {
                    return;
                }
                // The whole response is handed to CompanyManager, which reports back through
                // ITransactionListener; only on success is the list re-read, so the LiveData
                // reflects stored rows rather than the raw response.
                CompanyManager.getInstance().handler(data, new ITransactionListener() {
                    @Override
                    public void onSuccess() {
                        incCompanyListLiveData.setValue(CompanyManager.getInstance().queryList());
                    }

                    @Override
                    public void onError(String message) {
                        // Transaction errors are only logged under the inherited TAG; observers
                        // get neither a new list nor an errorLiveData value.
                        LogUtil.logD(TAG, message);
                    }
                });
            }

            @Override
            public void onFailure(Error error) {
                // A network failure reaches errorLiveData, while the cached list already emitted
                // stays in incCompanyListLiveData.
                errorLiveData.setValue(error);
            }
        });
    }

    /**
     * Fetched from the server on every call with no local cache, unlike getIncCompanyList;
     * getStaffSize below follows the same pattern.
     */
    public void getCompanyIndustries() {
        model.getCompanyIndustries(new IRequestListener<List<DictBean>>() {
            @Override
            public void onSuccess(List<DictBean> data) {
                companyIndustriesLiveData.setValue(data);
            }

            @Override
            public void onFailure(Error error) {
                errorLiveData.setValue(error);
            }
        });
    }

    public void getStaffSize() {
        model.getStaffSize(new IRequestListener<List<DictBean>>() {
            @Override
            public void onSuccess(List<DictBean> data) {
                staffSizeLiveData.setValue(data);
            }

            @Override
            public void onFailure(Error error) {
                errorLiveData.setValue(error);
            }
        });
    }

    /**
     * All four values are forwarded unchanged; the CompanyBean published is the one the server
     * returns, not one built from these arguments.
     */
    public void companyCreate(String companyName, String name,
                              String dictIndustryId, String dictScaleId) {
        model.companyCreate(companyName, name, dictIndustryId, dictScaleId, new IRequestListener<CompanyBean>() {
            @Override
            public void onSuccess(CompanyBean data) {
                companyCreateLiveData.setValue(data);
            }

            @Override
            public void onFailure(Error error) {
                errorLiveData.setValue(error);
            }
        });
    }

    /**
     * Publishes the server's UserCompanyBean, but does not touch the CompanyManager cache, so the
     * cached company list is not updated by this call.
     */
    public void companyChange(String companyId) {
        model.companyChange(companyId, new IRequestListener<UserCompanyBean>() {
            @Override
            public void onSuccess(UserCompanyBean data) {
                companyChangeLiveData.setValue(data);
            }

            @Override
            public void onFailure(Error error) {
                errorLiveData.setValue(error);
            }
        });
    }

    public void getCompanyStayJoin() {
        model.getCompanyStayJoin(new IRequestListener<List<CompanyBean>>() {
            @Override
            public void onSuccess(List<CompanyBean> data) {
                companyStayJoinLiveData.setValue(data);
            }

            @Override
            public void onFailure(Error error) {
                errorLiveData.setValue(error);
            }
        });
    }

    /**
     * On success the result goes to the shared companyJoinLiveData, the same target as the QR-code
     * and company-id joins.
     */
    public void companyJoinByInvitationId(String companyInvitationId, String name) {
        model.companyJoinByInvitationId(companyInvitationId, name, new IRequestListener<UserCompanyBean>() {
            @Override
            public void onSuccess(UserCompanyBean data) {
                companyJoinLiveData.setValue(data);
            }

            @Override
            public void onFailure(Error error) {
                errorLiveData.setValue(error);
            }
        });
    }

    /**
     * Only looks up the company behind the code and fills companyByQrCodeLiveData; joining is a
     * separate call to companyJoinByQrCode with the same string.
     */
    public void getCompanyByQrCode(String qrCodeStr) {
        model.getCompanyByQrCode(qrCodeStr, new IRequestListener<CompanyBean>() {
            @Override
            public void onSuccess(CompanyBean data) {
                companyByQrCodeLiveData.setValue(data);
            }

            @Override
            public void onFailure(Error error) {
                errorLiveData.setValue(error);
            }
        });
    }

    public void companyJoinByQrCode(String qrCodeStr, String name) {
        model.companyJoinByQrCode(qrCodeStr, name, new IRequestListener<UserCompanyBean>() {
            @Override
            public void onSuccess(UserCompanyBean data) {
                companyJoinLiveData.setValue(data);
            }

            @Override
            public void onFailure(Error error) {
                errorLiveData.setValue(error);
            }
        });
    }

    /**
     * Exit and dismiss publish to separate LiveData fields, and neither one changes the local
     * company cache.
     */
    public void companyExit(String companyId) {
        model.companyExit(companyId, new IRequestListener<String>() {
            @Override
            public void onSuccess(String data) {
                companyExitLiveData.setValue(data);
            }

            @Override
            public void onFailure(Error error) {
                errorLiveData.setValue(error);
            }
        });
    }

    public void companyDismiss(String companyId) {
        model.companyDismiss(companyId, new IRequestListener<String>() {
            @Override
            public void onSuccess(String data) {
                companyDismissLiveData.setValue(data);
            }

            @Override
            public void onFailure(Error error) {
                errorLiveData.setValue(error);
            }
        });
    }

    public void companyJoinByCompanyId(String companyId, String name) {
        model.companyJoinByCompanyId(companyId, name, new IRequestListener<UserCompanyBean>() {
            @Override
            public void onSuccess(UserCompanyBean data) {
                companyJoinLiveData.setValue(data);
            }

            @Override
            public void onFailure(Error error) {
                errorLiveData.setValue(error);
            }
        });
    }

    /**
     * Fire-and-forget: both callbacks are empty, so neither the reply nor a failure reaches any
     * LiveData, errorLiveData included.
     */
    public void killIM(String userCompanyId) {
        model.killIM(userCompanyId, new IRequestListener<String>() {
            @Override
            public void onSuccess(String data) {

            }

            @Override
            public void onFailure(Error error) {

            }
        });
    }

    public void wrap(String ruleUrl) {
        model.wrap(ruleUrl, new IRequestListener<String>() {
            @Override
            public void onSuccess(String data) {
                // The reply must be JSON object text. For example {"redirectUrl":"x"} publishes
                // "x", and if the key is absent getString returns null and null is published.
                String redirectUrl = JSONObject.parseObject(data).getString("redirectUrl");
                wrapLiveData.setValue(redirectUrl);
            }

            @Override
            public void onFailure(Error error) {
                errorLiveData.setValue(error);
            }
        });
    }

    /**
     * No arguments are passed; the resulting UserCompanyBean goes to reLoginLiveData, kept apart
     * from companyChangeLiveData.
     */
    public void reLogin() {
        model.reLogin(new IRequestListener<UserCompanyBean>() {
            @Override
            public void onSuccess(UserCompanyBean data) {
                reLoginLiveData.setValue(data);
            }

            @Override
            public void onFailure(Error error) {
                errorLiveData.setValue(error);
            }
        });
    }

    public void getCheckBind() {
        model.getCheckBind(new IRequestListener<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                // The Boolean is published exactly as the model delivers it.
                checkBindLiveData.setValue(data);
            }

            @Override
            public void onFailure(Error error) {
                errorLiveData.setValue(error);
            }
        });
    }
}
