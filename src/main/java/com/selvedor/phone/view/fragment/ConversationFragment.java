/*
 * Runs the messages screen: it hosts a TUIConversationFragment child and adds a title bar with
 * drawer, XR-check and popup-menu buttons. initData casts the host to MainActivity and registers
 * this fragment for six TUICore event pairs; onDestroy unregisters the same six. onNotifyEvent
 * turns those events into title text, logout or the empty-state guide. View model results for the
 * bind check, the company lookup by QR code and the URL wrap arrive through LiveData observers
 * that open the matching screen. onActivityResult sorts a scanned QR string by URL or prefix, and
 * the guide row asks for camera permission before creating a video room.
 */
package com.selvedor.phone.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSONObject;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.selvedor.base.view.fragment.BaseFragment;
import com.selvedor.jsbridge.JSBridgeConfig;
import com.selvedor.netowrk.bean.Error;
import com.selvedor.netowrk.listener.IRequestListener;
import com.selvedor.netowrk.manager.Request;
import com.selvedor.phone.R;
import com.selvedor.phone.databinding.FragmentConversationBinding;
import com.selvedor.phone.manager.UserCompanyManager;
import com.selvedor.phone.view.activity.MainActivity;
import com.selvedor.phone.view.activity.PCLoginActivity;
import com.selvedor.phone.view.activity.company.CompanyLandingPageActivity;
import com.selvedor.phone.view.activity.contacts.ContactsLandingPageActivity;
import com.selvedor.phone.view.activity.trtc.TRTCVideoActivity;
import com.selvedor.phone.view.activity.xr.XRBindingActivity;
import com.selvedor.phone.view.activity.xr.XRMuteActivity;
import com.selvedor.phone.view.popup.ConversationPopup;
import com.selvedor.phone.viewmodel.CompanyViewModel;
import com.selvedor.tool.interfaces.IPermissionListener;
import com.selvedor.tool.manager.IntentManager;
import com.selvedor.tool.utils.PermissionUtil;
import com.selvedor.tool.utils.StringUtil;
import com.selvedor.tool.utils.ToastUtil;
import com.selvedor.tool.utils.UrlUtil;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.interfaces.ITUINotification;
import com.tencent.qcloud.tuikit.tuiconversation.ui.page.TUIConversationFragment;

import java.util.Map;

public class ConversationFragment extends BaseFragment<CompanyViewModel, FragmentConversationBinding> implements ITUINotification {

    /**
     * Set in initData; the click listeners and request callbacks dereference it, so initData must
     * run before any of them fire.
     */
    MainActivity activity;
    private TUIConversationFragment tuiConversationFragment;
    private ConversationPopup popup;
    /**
     * Kept after a scan because the company-by-QR observer runs later and forwards the same string
     * to the landing page.
     */
    private String qrCodeStr;

    private final View.OnClickListener titleLeftClickListener = v -> activity.openDrawer();
    /**
     * Shows loading before the bind check; the check-bind observer dismisses it when the result
     * arrives.
     */
    private final View.OnClickListener titleRightClickListener = v -> {
        activity.showLoading();
        viewModel.getCheckBind();

    };
    /**
     * The popup is created on first tap and reused afterwards, anchored below the tapped icon.
     */
    private final View.OnClickListener titleRight2ClickListener = v -> {
        if (popup == null) {
            popup = new ConversationPopup(fragment);
        }
        popup.showAsDropDown(v);
    };

    @Override
    protected CompanyViewModel createViewModel() {
        return new ViewModelProvider(this).get(CompanyViewModel.class);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_conversation;
    }

    @Override
    protected void initData() {
        // The host must be MainActivity, or this cast fails.
        activity = (MainActivity) getActivity();

        // These key/sub-key pairs must match the ones removed in onDestroy one for one.
        TUICore.registerEvent("eventConnectionStateChanged", "eventSubKeyConnecting", this);
        TUICore.registerEvent("eventConnectionStateChanged", "eventSubKeyConnectSuccess", this);
        TUICore.registerEvent("eventConnectionStateChanged", "eventSubKeyConnectFailed", this);
        TUICore.registerEvent("eventLoginStateChanged", "eventSubKeyUserKickedOffline", this);
        TUICore.registerEvent("eventLoginStateChanged", "eventSubKeyUserSigExpired", this);
        TUICore.registerEvent("eventApp", "eventSubLoadConversationSuccess", this);
    }

    @Override
    protected void initView() {
        dataBinding.commonTitleView.showLeftIconRightIconRightIcon2(R.mipmap.ic_sidebar, titleLeftClickListener,
                R.mipmap.ic_glass_operator, titleRightClickListener,
                R.mipmap.ic_conversation_more, titleRight2ClickListener);
        dataBinding.commonTitleView.setCenterText(R.string.text_messages);

        // Looked up from the layout by id; refresh calls into it, so it must exist once initView
        // has run.
        tuiConversationFragment = (TUIConversationFragment) getChildFragmentManager().findFragmentById(R.id.tui_conversation_fragment);

        // Starting a room needs both camera and recording permission; a refusal only shows a
        // toast.
        dataBinding.llGuide.setOnClickListener(v -> PermissionUtil.requestCameraVideo(activity, new IPermissionListener() {
            @Override
            public void onAgree() {
                activity.showLoading();
                createRoom();
            }

            @Override
            public void onRefuse() {
                ToastUtil.showToast(activity, R.string.toast_permission_record_and_camera);
            }
        }));
    }

    /**
     * Posts with request type 1 and an empty groupId. It reads roomNo from the JSON reply and
     * opens the video screen with that room and the company id as sponsor. No user ids and no
     * group are passed, and the role is 3. Both callbacks dismiss the loading shown by the guide
     * click.
     */
    final void createRoom() {
        new Request("/signal/assist/room/create")
                .setRequestType(1)
                .addRequestMap("groupId", "")
                .setResponseType(String.class)
                .request(new IRequestListener<String>() {

                    @Override
                    public void onSuccess(String data) {
                        activity.dismissLoading();
                        JSONObject jsonObject = JSONObject.parseObject(data);
                        Integer roomNo = jsonObject.getInteger("roomNo");
                        IntentManager
                                .build(TRTCVideoActivity.class)
                                .putInt("room_id", roomNo)
                                .putString("sponsor_id", UserCompanyManager.getCompanyId())
                                .putStrings("user_ids", new String[]{})
                                .putString("group_id", "")
                                .putInt("role", 3)
                                .startActivity(activity);
                    }

                    @Override
                    public void onFailure(Error error) {
                        activity.dismissLoading();
                        ToastUtil.showToast(activity, error.getMessage());
                    }
                });
    }

    /**
     * Re-runs initData, which casts the host and registers the TUICore events again, then asks the
     * child conversation list to redraw.
     */
    @Override
    public void refresh() {
        super.refresh();
        initData();
        tuiConversationFragment.refreshView();
    }

    @Override
    protected void registerObserve() {
        // Null results are ignored; otherwise the company found for the last scanned code opens in
        // join-by-QR mode.
        viewModel.getCompanyByQrCodeLiveData().observe(this, data -> {
            if (data == null) {
                return;
            }
            IntentManager.build(CompanyLandingPageActivity.class)
                    .putInt("company_landing_page_type", CompanyLandingPageActivity.JOIN_BY_QR_CODE)
                    .putString("qr_code_str", qrCodeStr)
                    .putSerializable("company_bean", data)
                    .startActivity(activity);
        });

        // The wrapped result opens in the JS bridge web view, with an empty string as the second
        // argument.
        viewModel.getWrapLiveData().observe(this, data -> JSBridgeConfig.openWebViewActivity(getContext(), "", data));

        // Closes the loading shown by the right title icon. True opens the mute screen with
        // is_xr_enable false; false opens the binding screen.
        viewModel.getCheckBindLiveData().observe(this, data -> {
            activity.dismissLoading();
            if (data) {
                IntentManager.build(XRMuteActivity.class).putBoolean("is_xr_enable", false).startActivity(fragment.getContext());
            } else {
                IntentManager.build(XRBindingActivity.class).startActivity(fragment.getContext());
            }
        });

        viewModel.getErrorLiveData().observe(this, error -> ToastUtil.showToast(activity, error.getMessage()));
    }

    /**
     * Cancelled or failed results return before anything is parsed, and only the ZXing scan
     * request code is handled.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case IntentIntegrator.REQUEST_CODE:
                IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
                qrCodeStr = result.getContents();
                // URL detection runs first, then the prefixes. For example, "user_info_qrcode:..."
                // opens the contact landing page, and "login_qr_code:..." opens the PC login
                // screen. Any other text gets a format-error toast.
                if (UrlUtil.isUrl(qrCodeStr)) {
                    viewModel.wrap(qrCodeStr);
                } else if (qrCodeStr.startsWith("internal_invitation_qrcode:")) {
                    viewModel.getCompanyByQrCode(qrCodeStr);
                } else if (qrCodeStr.startsWith("user_info_qrcode:")) {
                    IntentManager.build(ContactsLandingPageActivity.class).putString("qr_code_str", qrCodeStr).startActivity(activity);
                } else if (qrCodeStr.startsWith("login_qr_code:")){
                    IntentManager.build(PCLoginActivity.class).putString("qr_code_str", qrCodeStr).startActivity(activity);
                } else {
                    ToastUtil.showToast(activity, R.string.toast_qr_code_format_error);
                }
                break;
        }
    }

    /**
     * Connection events only change the title text. A kick-off and an expired signature both log
     * the user out, and expiry shows a toast first.
     */
    @Override
    public void onNotifyEvent(String key, String subKey, Map<String, Object> param) {
        if (StringUtil.equals(key, "eventConnectionStateChanged")) {
            if (StringUtil.equals(subKey, "eventSubKeyConnecting")) {
                dataBinding.commonTitleView.setCenterText(R.string.text_connecting);
            } else if (StringUtil.equals(subKey, "eventSubKeyConnectSuccess")) {
                dataBinding.commonTitleView.setCenterText(R.string.text_messages);
            } else if (StringUtil.equals(subKey, "eventSubKeyConnectFailed")) {
                dataBinding.commonTitleView.setCenterText(R.string.text_not_connect);
            }
        } else if (StringUtil.equals(key, "eventLoginStateChanged")) {
            if (StringUtil.equals(subKey, "eventSubKeyUserKickedOffline")) {
                UserCompanyManager.exitLogin();
            } else if (StringUtil.equals(subKey, "eventSubKeyUserSigExpired")) {
                ToastUtil.showToast(getContext(), R.string.toast_expired_login_tip);
                UserCompanyManager.exitLogin();
            }
        } else if (StringUtil.equals(key, "eventApp")) {
            if (StringUtil.equals(subKey, "eventSubLoadConversationSuccess")) {
                // show the guide only while there are no conversations
                if ((int) param.get("evenKeyConversationSize") == 0) {
                    dataBinding.llGuide.setVisibility(View.VISIBLE);
                } else {
                    dataBinding.llGuide.setVisibility(View.GONE);
                }
            }

        }
    }

    /**
     * Removes all six registrations made in initData, so TUICore stops calling back into a
     * destroyed fragment and its binding.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        TUICore.unRegisterEvent("eventConnectionStateChanged", "eventSubKeyConnecting", this);
        TUICore.unRegisterEvent("eventConnectionStateChanged", "eventSubKeyConnectSuccess", this);
        TUICore.unRegisterEvent("eventConnectionStateChanged", "eventSubKeyConnectFailed", this);
        TUICore.unRegisterEvent("eventLoginStateChanged", "eventSubKeyUserKickedOffline", this);
        TUICore.unRegisterEvent("eventLoginStateChanged", "eventSubKeyUserSigExpired", this);
        TUICore.unRegisterEvent("eventApp", "eventSubLoadConversationSuccess", this);
    }
}
