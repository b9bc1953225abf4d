/*
 * Shows the settings screen for a one-to-one chat. It reads the chat id from the intent, loads the
 * matching conversation through IMManager to fill the avatar, name and two switches, and sends
 * each later switch change back as a request. The loaded ConversationInfo is kept in a field, and
 * the add-member and clear-history actions return early until it is set. When a switch request
 * fails, the switch goes back to its previous state under the reverting flag. Clearing history
 * reopens the chat screen and closes this one.
 */
package com.selvedor.phone.view.activity.chat;

import androidx.lifecycle.ViewModelProvider;

import com.selvedor.base.view.activity.BaseActivity;
import com.selvedor.base.viewmodel.TemplateViewModel;
import com.selvedor.netowrk.bean.Error;
import com.selvedor.netowrk.listener.IRequestListener;
import com.selvedor.phone.R;
import com.selvedor.phone.bean.user.IMUserBean;
import com.selvedor.phone.databinding.ActivityC2cChatProfileBinding;
import com.selvedor.phone.manager.IMManager;
import com.selvedor.phone.utils.BindingAdapterUtil;
import com.selvedor.phone.view.activity.complaint.ComplaintActivity;
import com.selvedor.phone.view.dialog.CommonTextDialog;
import com.selvedor.tool.manager.IntentManager;
import com.selvedor.tool.utils.ToastUtil;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuicontact.util.ContactUtils;

public class C2CChatProfileActivity extends BaseActivity<TemplateViewModel, ActivityC2cChatProfileBinding> {
    /**
     * Peer id from the "chat_id" extra. It is passed bare to the receive-option, complaint and
     * history calls, and with the "c2c_" prefix to the conversation calls.
     */
    String chatId;
    /**
     * Null until getConversation succeeds in registerObserve, so the listeners that need it return
     * early before then.
     */
    ConversationInfo conversationInfo;
    /**
     * Built on the first tap of the clear-record row and reused on later taps, so its confirm
     * listener is registered only once.
     */
    private CommonTextDialog clearHistoryMessageDialog;
    /**
     * True while a switch is being put back after a failed request, so its listener sends nothing.
     */
    private boolean reverting;

    @Override
    protected TemplateViewModel createViewModel() {
        return new ViewModelProvider(this).get(TemplateViewModel.class);
    }

    @Override
    protected void initData() {
        chatId = getIntent().getStringExtra("chat_id");
    }

    @Override
    protected void initView() {
        dataBinding.commonTitleView.showLeftIcon(R.mipmap.ic_back_black, v -> finish());
        dataBinding.commonTitleView.setCenterText(R.string.text_chat_info);

        dataBinding.tvAddMember.setOnClickListener(v -> {
            if (conversationInfo == null) return;
            IMUserBean bean = new IMUserBean();
            bean.setId(conversationInfo.getId());
            bean.setIcon(conversationInfo.getIconPath());
            bean.setNickName(conversationInfo.getShowName());
            // Opens group creation with the peer's id as "user_company_id".
            // GroupChatCreateActivity reads that extra as a fixed participant that cannot be
            // unchecked.
            IntentManager.build(GroupChatCreateActivity.class)
                    .putString("user_company_id", conversationInfo.getId())
                    .startActivity(activity);
        });

        // The conversation id is "c2c_" plus the chat id, e.g. "42" gives "c2c_42". Setting this
        // switch in code also fires this listener, including the load in registerObserve; the
        // revert below is skipped.
        dataBinding.chatTop.setOnCheckedChangeListener((buttonView, isChecked) -> { if (!reverting) IMManager.getInstance().setConversationTop(String.format("c2c_%s", chatId), isChecked, new IRequestListener<String>() {
            @Override
            public void onSuccess(String data) {
            }

            @Override
            public void onFailure(Error error) {
                ToastUtil.showToast(activity, error.getMessage());
                reverting = true;
                // isChecked is the value the failed request asked for, so its negation is the
                // earlier state. For example, a failed attempt to pin (true) puts the switch back
                // to false.
                dataBinding.chatTop.setChecked(!isChecked);
                reverting = false;
            }
        }); });

        // Unlike the pin switch, the receive option is keyed by the bare chat id, not the "c2c_"
        // form. As with the pin switch, the value set in registerObserve also reaches this
        // listener.
        dataBinding.msgRevOpt.setOnCheckedChangeListener((buttonView, isChecked) -> { if (!reverting) IMManager.getInstance().setC2CReceiveMessageOpt(chatId, isChecked, new IRequestListener<String>() {
            @Override
            public void onSuccess(String data) {
            }

            @Override
            public void onFailure(Error error) {
                ToastUtil.showToast(activity, error.getMessage());
                reverting = true;
                dataBinding.msgRevOpt.setChecked(!isChecked);
                reverting = false;
            }
        }); });

        dataBinding.tvComplaint.setOnClickListener(v -> {
            // Passes chat type 1, the same value this code gives ContactUtils.startChatActivity
            // for one-to-one chats, together with the peer id.
            IntentManager.build(ComplaintActivity.class)
                    .putInt("chat_type",1)
                    .putString("chat_id",chatId)
                    .startActivity(activity);
        });

        dataBinding.tvClearChatRecord.setOnClickListener(v -> {
            if (conversationInfo == null) return;
            if (clearHistoryMessageDialog == null) {
                clearHistoryMessageDialog = new CommonTextDialog(activity);
                clearHistoryMessageDialog.setTips(R.string.text_comfirm_clear_chat_record);
                clearHistoryMessageDialog.setOnSureClickListener(data -> {
                    // The loading indicator is dismissed on both outcomes of the clear request.
                    showLoading();
                    IMManager.getInstance().clearC2CHistoryMessage(chatId, new IRequestListener<String>() {
                        @Override
                        public void onSuccess(String data) {
                            dismissLoading();
                            // On success the chat screen starts again for the same peer, with type
                            // 1 and the loaded show name, and then this screen finishes.
                            // conversationInfo is non-null here because the click handler returned
                            // early otherwise.
                            ContactUtils.startChatActivity(chatId, 1, conversationInfo.getShowName(), "");
                            finish();
                        }

                        @Override
                        public void onFailure(Error error) {
                            dismissLoading();
                            ToastUtil.showToast(activity, error.getMessage());
                        }
                    });
                });
            }
            clearHistoryMessageDialog.show();
        });
    }

    @Override
    protected void registerObserve() {
        IMManager.getInstance().getConversation(String.format("c2c_%s", chatId), new IRequestListener<ConversationInfo>() {
            @Override
            public void onSuccess(ConversationInfo data) {
                // Both switches are set before conversationInfo is assigned. isShowDisturbIcon
                // seeds the receive-option switch, so the same flag drives the muted icon and this
                // switch.
                BindingAdapterUtil.loadHead(dataBinding.ivAvatar, data.getIconPath());
                dataBinding.tvNickname.setText(data.getShowName());
                dataBinding.chatTop.setChecked(data.isTop());
                dataBinding.msgRevOpt.setChecked(data.isShowDisturbIcon());
                conversationInfo = data;
            }

            @Override
            public void onFailure(Error error) {
                // On failure the views keep their layout defaults, and conversationInfo stays
                // null, which keeps the add-member and clear-record rows inert.
                ToastUtil.showToast(activity, error.getMessage());
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_c2c_chat_profile;
    }
}
