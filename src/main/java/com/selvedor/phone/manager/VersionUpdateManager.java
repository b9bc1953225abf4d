/*
 * Asks the server for the current app version for client type 2 and offers an update when the
 * server's version code is higher than the built-in one. updateVersion sends the request and
 * compares versionCode; update builds an UpdateVersionDialog from the response. isToast decides
 * whether the up-to-date and error cases are shown to the user. With false, both cases end
 * silently.
 */
package com.selvedor.phone.manager;

import com.selvedor.base.view.activity.BaseActivity;
import com.selvedor.netowrk.listener.IRequestListener;
import com.selvedor.netowrk.manager.Request;
import com.selvedor.phone.R;
import com.selvedor.phone.bean.VersionBean;
import com.selvedor.phone.view.dialog.UpdateVersionDialog;
import com.selvedor.tool.utils.ToastUtil;

public class VersionUpdateManager {
    private final static VersionUpdateManager instance = new VersionUpdateManager();

    public static VersionUpdateManager getInstance() {
        return instance;
    }

    /**
     * 更新版本
     *
     * @param activity
     */
    public void updateVersion(BaseActivity activity, boolean isToast) {
        new Request("/app/appVersion/current")
                .setRequestType(0)
                .addRequestMap("clientType", 2)
                .setResponseType(VersionBean.class)
                .request(new IRequestListener<VersionBean>() {
                    // Example: a server code of 10601 or lower ends in the branch below, with a
                    // toast only when isToast is true, while 10602 opens the dialog.
                    @Override
                    public void onSuccess(VersionBean data) {
                        // 10601为当前版本号
                        if (data.getVersionCode() <= 10601) {
                            if (isToast)
                                ToastUtil.showToast(activity, R.string.toast_latest_version);
                            return;
                        }
                        update(activity, data);
                    }

                    @Override
                    public void onFailure(com.selvedor.netowrk.bean.Error error) {
                        if (isToast)
                            ToastUtil.showToast(activity, error.getMessage());
                    }
                });
    }

    private void update(BaseActivity activity, VersionBean bean) {
        UpdateVersionDialog dialog = new UpdateVersionDialog(activity);
        dialog.setTitle(activity.getString(R.string.text_new_version) + bean.getVersionName());
        dialog.setTips(bean.getContent());
        dialog.setUrl(bean.getUrl());
        // updateType 1 marks the dialog as a forced update; any other value leaves it optional.
        dialog.setForce(bean.getUpdateType() == 1);
        dialog.show();
    }
}
