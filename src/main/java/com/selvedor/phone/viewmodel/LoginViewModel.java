/*
 * Drives the sign-in screens. login and mobLogin install the returned token as the app-wide
 * network authorization before publishing the LoginBean. The remaining calls fetch the company
 * list, submit a PC login key and load country codes. Each result goes to its own LiveData and
 * every failure goes to the inherited errorLiveData, with getCountryCode also reshaping a grouped
 * JSON reply into one flat list.
 */
package com.selvedor.phone.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.selvedor.base.viewmodel.BaseViewModel;
import com.selvedor.netowrk.bean.Error;
import com.selvedor.netowrk.listener.IRequestListener;
import com.selvedor.phone.application.MyApplication;
import com.selvedor.phone.bean.dict.DictBean;
import com.selvedor.phone.bean.dto.MobLoginDto;
import com.selvedor.phone.bean.user.LoginBean;
import com.selvedor.phone.db.entity.CompanyBean;
import com.selvedor.phone.model.LoginMode;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LoginViewModel extends BaseViewModel<LoginMode, Error> {

    private final MutableLiveData<LoginBean> loginLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<CompanyBean>> companyListLiveData = new MutableLiveData<>();
    private final MutableLiveData<String> pcLoginLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<DictBean>> countryCodeLiveData = new MutableLiveData<>();

    public MutableLiveData<LoginBean> getLoginLiveData() {
        return loginLiveData;
    }

    public MutableLiveData<List<CompanyBean>> getCompanyListLiveData() {
        return companyListLiveData;
    }

    public MutableLiveData<String> getPcLoginLiveData() {
        return pcLoginLiveData;
    }

    public MutableLiveData<List<DictBean>> getCountryCodeLiveData() {
        return countryCodeLiveData;
    }

    @Override
    protected LoginMode createModel() {
        return new LoginMode();
    }

    public void login(String name, String pwd) {
        model.login(name, pwd, new IRequestListener<LoginBean>() {
            @Override
            public void onSuccess(LoginBean data) {
                // Setting the authorization first means an observer of loginLiveData that issues a
                // request right away already sends the new token_type and access_token.
                MyApplication.setNetworkAuthorization(data.getToken_type(), data.getAccess_token());
                loginLiveData.setValue(data);
            }

            @Override
            public void onFailure(Error error) {
                errorLiveData.setValue(error);
            }
        });
    }

    public void getCompanyList() {
        model.getCompanyList(new IRequestListener<List<CompanyBean>>() {
            @Override
            public void onSuccess(List<CompanyBean> data) {
                companyListLiveData.setValue(data);
            }

            @Override
            public void onFailure(Error error) {
                errorLiveData.setValue(error);
            }
        });
    }

    /**
     * The key is passed unchanged to the model, and only the server's string reply is published.
     */
    public void pcLogin(String key) {
        model.pcLogin(key, new IRequestListener<String>() {
            @Override
            public void onSuccess(String data) {
                pcLoginLiveData.setValue(data);
            }

            @Override
            public void onFailure(Error error) {
                errorLiveData.setValue(error);
            }
        });
    }

    /**
     * Shares loginLiveData with login, so one observer handles both sign-in paths the same way.
     */
    public void mobLogin(MobLoginDto mobLoginDto) {
        model.mobLogin(mobLoginDto, new IRequestListener<LoginBean>() {
            @Override
            public void onSuccess(LoginBean data) {
                MyApplication.setNetworkAuthorization(data.getToken_type(), data.getAccess_token());
                loginLiveData.setValue(data);
            }

            @Override
            public void onFailure(Error error) {
                errorLiveData.setValue(error);
            }
        });
    }

    public void getCountryCode() {
        model.getCountryCode(new IRequestListener<String>() {
            @Override
            public void onSuccess(String data) {
                // The reply is a JSON object whose keys name groups and whose values are arrays of
                // DictBean. Each group becomes a marker DictBean, built from the key and the
                // literal "key", followed by that group's entries. For example,
                // {"A":[x,y],"B":[z]} gives [marker A, x, y, marker B, z]. Group order follows the
                // JSONObject's own iteration, and an empty object yields an empty list.
                List<DictBean> countryCodeList = new ArrayList<>();
                JSONObject countryCodeObj = JSON.parseObject(data);
                for (Map.Entry<String, Object> entry : countryCodeObj.entrySet()) {
                    String key = entry.getKey();
                    countryCodeList.add(new DictBean(key, "key"));
                    // The value is turned back into JSON text so fastjson can parse it as a typed
                    // list of DictBean.
                    String value = entry.getValue().toString();
                    List<DictBean> valueList = JSON.parseArray(value, DictBean.class);
                    countryCodeList.addAll(valueList);
                }
                countryCodeLiveData.setValue(countryCodeList);
            }

            @Override
            public void onFailure(Error error) {
                errorLiveData.setValue(error);
            }
        });
    }

}
