/*
 * Reads an invitation hidden in the clipboard a short time after an activity asks for it, then
 * opens the matching landing page. scheme takes the text between the first and last "##", decrypts
 * it with AESUtil, parses it as JSON and dispatches on its type. Type "1" loads a company by
 * bizId. Type "2" loads a customer, but only when a user company is stored. Early exits and
 * request outcomes go through handler, which tells the optional IHandlerListener whether an
 * invitation was acted on.
 */
package com.selvedor.phone.manager;

import android.os.Handler;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSONObject;
import com.selvedor.netowrk.listener.IRequestListener;
import com.selvedor.phone.bean.customer.CustomerBean;
import com.selvedor.phone.db.entity.CompanyBean;
import com.selvedor.phone.model.CompanyModel;
import com.selvedor.phone.model.CustomerModel;
import com.selvedor.phone.view.activity.company.CompanyLandingPageActivity;
import com.selvedor.phone.view.activity.contacts.ContactsLandingPageActivity;
import com.selvedor.tool.manager.IntentManager;
import com.selvedor.tool.utils.AESUtil;
import com.selvedor.tool.utils.DeviceUtil;
import com.selvedor.tool.utils.StringUtil;

public class SchemeManager {
    private final static String TAG = "SchemeManager";
    private final static SchemeManager instance = new SchemeManager();
    /**
     * Created with the no-argument constructor, so it binds to the looper of the thread that first
     * loads SchemeManager, and the delayed scheme calls run on that thread.
     */
    private Handler handler = new Handler();
    private final CompanyModel companyModel = new CompanyModel();
    private final CustomerModel customerModel = new CustomerModel();

    public static SchemeManager getInstance() {
        return instance;
    }

    private SchemeManager() {

    }

    public void setScheme(AppCompatActivity activity) {
        // scheme runs one second after this call; with a null listener, handler reports nothing.
        handler.postDelayed(() -> scheme(activity, null), 1000);
    }

    public void setScheme(AppCompatActivity activity, IHandlerListener handlerListener) {
        handler.postDelayed(() -> scheme(activity, handlerListener), 1000);
    }

    private void scheme(AppCompatActivity activity, IHandlerListener handlerListener) {
        String clipboardMsg = DeviceUtil.getClipboardMsg(activity);
        if (TextUtils.isEmpty(clipboardMsg)) {
            handler(false, handlerListener);
            return;
        }
        // Equal first and last indexes mean "##" appears once or not at all, so there is no
        // enclosed segment. Example: in "a##xyz##b" the indexes are 1 and 6, so the substring
        // below spans 3 to 6 and gives "xyz".
        if (clipboardMsg.indexOf("##") == clipboardMsg.lastIndexOf("##")) {
            handler(false, handlerListener);
            return;
        }
        String encryptedMsg = clipboardMsg.substring(clipboardMsg.indexOf("##") + 2, clipboardMsg.lastIndexOf("##"));
        if (TextUtils.isEmpty(encryptedMsg)) {
            handler(false, handlerListener);
            return;
        }
        String decryptedMsg = AESUtil.decrypt(encryptedMsg, "0000000000000000");
        JSONObject object;
        try {
            // Decrypted text that is not valid JSON is caught here and treated as no invitation.
            object = JSONObject.parseObject(decryptedMsg);
        } catch (Exception e) {
            handler(false, handlerListener);
            return;
        }
        // A null parse result also counts as no invitation.
        if (object == null) {
            handler(false, handlerListener);
            return;
        }
        // Both keys must be present and their values non-empty; a missing key and an empty value
        // both end with false.
        if (!object.containsKey("type") || !object.containsKey("bizId")) {
            handler(false, handlerListener);
            return;
        }
        String type = object.getString("type");
        String bizId = object.getString("bizId");
        if (TextUtils.isEmpty(type) || TextUtils.isEmpty(bizId)) {
            handler(false, handlerListener);
            return;
        }
        // 企业邀请
        if (StringUtil.equals(type, "1")) {
            // Company invitations come before the stored-user check below, so they are handled
            // even when no user company is saved.
            companyInvitation(activity, bizId, handlerListener);
            return;
        }
        // Every other type needs a stored user company; without one, handler reports false.
        if (UserCompanyManager.getUserCompanyBean() == null) {
            handler(false, handlerListener);
            return;
        }
        // 联系人邀请
        if (StringUtil.equals(type, "2")) {
            // Types other than "1" and "2" fall through without calling handler, so the listener
            // gets no report for them.
            customerInvitation(activity, bizId, handlerListener);
        }
    }

    private void companyInvitation(AppCompatActivity activity, String bizId, IHandlerListener handlerListener) {
        // The clipboard is cleared before the request is sent, so a later check will not find the
        // same invitation again, even if this request fails.
        DeviceUtil.clearClipboard(activity);
        companyModel.getCompanyByUserCompanyId(bizId, new IRequestListener<CompanyBean>() {
            @Override
            public void onSuccess(CompanyBean data) {
                // A null company returns without calling handler, so the listener receives no
                // result in that case.
                if (data == null) return;
                handler(true, handlerListener);
                // handler is told true before the landing page opens with page type
                // JOIN_BY_COMPANY_ID and the loaded company.
                IntentManager.build(CompanyLandingPageActivity.class)
                        .putInt("company_landing_page_type", CompanyLandingPageActivity.JOIN_BY_COMPANY_ID)
                        .putSerializable("company_bean", data)
                        .startActivity(activity);
            }

            @Override
            public void onFailure(com.selvedor.netowrk.bean.Error error) {
                handler(false, handlerListener);
            }
        });
    }

    private void customerInvitation(AppCompatActivity activity, String bizId, IHandlerListener handlerListener) {
        DeviceUtil.clearClipboard(activity);
        customerModel.getCustomerByCompanyInvitationId(bizId, new IRequestListener<CustomerBean>() {
            @Override
            public void onSuccess(CustomerBean data) {
                // Unlike the company path, a null customer is not checked: it still counts as
                // handled and opens the contacts page with the invitation id.
                handler(true, handlerListener);
                IntentManager.build(ContactsLandingPageActivity.class)
                        .putString("company_invitation_id", bizId)
                        .putSerializable("customer_bean", data)
                        .startActivity(activity);
            }

            @Override
            public void onFailure(com.selvedor.netowrk.bean.Error error) {
                handler(false, handlerListener);
            }
        });
    }

    /**
     * Every outcome ends here; with a null listener, each report does nothing.
     */
    private void handler(boolean handler, IHandlerListener handlerListener) {
        if (handlerListener == null) return;
        handlerListener.isHandler(handler);
    }

    public interface IHandlerListener {
        void isHandler(boolean handler);
    }
}
