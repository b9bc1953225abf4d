/*
 * Group chat info screen. registerObserve loads the members into dataList and the conversation
 * into conversationInfo, and those two feed the avatar strip, the member count, the group name and
 * the two switches. The member list, add-member and rename screens are all opened with
 * REQUEST_CODE; any RESULT_OK return clears dataList and runs registerObserve again. Each switch
 * sends its new state to the server and flips itself back if the call fails, with revertingSwitch
 * blocking the listener during that flip. Clearing history and quitting each go through a confirm
 * dialog that is built on first use.
 */
package com.selvedor.phone.view.activity.chat;

import android.content.Intent;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.ViewModelProvider;

import com.selvedor.base.manager.ActivityManager;
import com.selvedor.base.view.activity.BaseActivity;
import com.selvedor.base.view.widget.RoundAngleImageView;
import com.selvedor.base.viewmodel.TemplateViewModel;
import com.selvedor.netowrk.bean.Error;
import com.selvedor.netowrk.listener.IRequestListener;
import com.selvedor.phone.R;
import com.selvedor.phone.bean.user.IMUserBean;
import com.selvedor.phone.databinding.ActivityGroupChatProfileBinding;
import com.selvedor.phone.manager.IMManager;
import com.selvedor.phone.utils.BindingAdapterUtil;
import com.selvedor.phone.view.activity.MainActivity;
import com.selvedor.phone.view.activity.complaint.ComplaintActivity;
import com.selvedor.phone.view.dialog.CommonTextDialog;
import com.selvedor.tool.manager.IntentManager;
import com.selvedor.tool.utils.ConvertUtil;
import com.selvedor.tool.utils.ToastUtil;
import com.tencent.qcloud.tuikit.tuicontact.util.ContactUtils;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

import java.util.ArrayList;
import java.util.stream.Collectors;

public class GroupChatProfileActivity extends BaseActivity<TemplateViewModel, ActivityGroupChatProfileBinding> {

    /**
     * One code shared by all three child screens. onActivityResult does not tell them apart, so
     * any OK return reloads everything.
     */
    private final static int REQUEST_CODE = 10001;
    String groupId;
    /**
     * Null until getConversation succeeds; the rename and clear-history handlers do nothing until
     * then.
     */
    ConversationInfo conversationInfo;
    private CommonTextDialog quitGroupChatDialog;
    private CommonTextDialog clearHistoryMessageDialog;
    /**
     * Shared by both switches and true only while a failed change is being flipped back in code.
     */
    private boolean revertingSwitch;

    /**
     * Passed to getGroupMemberList, whose success handler then reads members from it. Cleared
     * before every reload so entries are not added twice.
     */
    private final ArrayList<IMUserBean> dataList = new ArrayList<>();

    @Override
    protected TemplateViewModel createViewModel() {
        return new ViewModelProvider(this).get(TemplateViewModel.class);
    }

    @Override
    protected void initData() {
        groupId = getIntent().getStringExtra("group_id");
    }

    @Override
    protected void initView() {
        dataBinding.commonTitleView.showLeftIcon(R.mipmap.ic_back_black, view -> finish());
        dataBinding.commonTitleView.setCenterText(R.string.text_chat_info);

        dataBinding.llMemberCount.setOnClickListener(v -> {
            // Both member entries ignore taps until members have loaded.
            if (dataList.size() == 0) return;
            IntentManager.build(GroupChatMemberActivity.class)
                    .putString("group_id", groupId)
                    .putSerializable("group_members", dataList)
                    .startActivityForResult(activity, REQUEST_CODE);
        });

        dataBinding.tvAddMember.setOnClickListener(v -> {
            if (dataList.size() == 0) return;
            // Only the current member ids go to the add screen, under "member_user_ids".
            ArrayList<String> memberUserIds = (ArrayList<String>) dataList.stream().map(IMUserBean::getId).collect(Collectors.toList());
            IntentManager.build(GroupChatAddMemberActivity.class)
                    .putString("group_id", groupId)
                    .putStringArrayList("member_user_ids", memberUserIds)
                    .startActivityForResult(activity, REQUEST_CODE);
        });

        dataBinding.llUpdateGroupName.setOnClickListener(v -> {
            // The name to edit comes from the loaded conversation, so this stays disabled until
            // that load finishes.
            if (conversationInfo == null) return;
            IntentManager.build(UpdateGroupNameActivity.class)
                    .putString("group_id", groupId)
                    .putString("group_name", conversationInfo.getShowName())
                    .startActivityForResult(activity, REQUEST_CODE);
        });

        dataBinding.chatTop.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (revertingSwitch) return;
            // The conversation id is the group id with the "group_" prefix, the same form
            // getConversation uses below.
            IMManager.getInstance().setConversationTop("group_" + groupId, isChecked, new IRequestListener<String>() {
                @Override
                public void onSuccess(String object) {

                }

                @Override
                public void onFailure(Error error) {
                    ToastUtil.showToast(activity, error.getMessage());
                    // This reverts the switch to the state before the tap. setChecked fires this
                    // listener again, which returns early while the revert is in progress.
                    revertingSwitch = true;
                    buttonView.setChecked(!isChecked);
                    revertingSwitch = false;
                }
            });
        });

        // Do-not-disturb switch. It uses the same send-then-revert pattern as the chat-top switch,
        // and the shared flag guards both.
        dataBinding.msgRevOpt.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (revertingSwitch) return;
            IMManager.getInstance().setGroupReceiveMessageOpt(groupId, isChecked, new IRequestListener<String>() {
                @Override
                public void onSuccess(String object) {

                }

                @Override
                public void onFailure(Error error) {
                    ToastUtil.showToast(activity, error.getMessage());
                    revertingSwitch = true;
                    buttonView.setChecked(!isChecked);
                    revertingSwitch = false;
                }
            });
        });

        dataBinding.tvComplaint.setOnClickListener(v -> {
            IntentManager.build(ComplaintActivity.class).
                    putInt("chat_type", 2).
                    putString("chat_id", groupId).
                    startActivity(activity);
        });

        dataBinding.tvClearChatRecord.setOnClickListener(v -> {
            if (conversationInfo==null) return;
            // Built once on the first tap and reused on later taps, along with its confirm
            // listener.
            if (clearHistoryMessageDialog == null) {
                clearHistoryMessageDialog = new CommonTextDialog(activity);
                clearHistoryMessageDialog.setTips(R.string.text_comfirm_clear_chat_record);
                clearHistoryMessageDialog.setOnSureClickListener(data -> {
                    showLoading();
                    IMManager.getInstance().clearGroupHistoryMessage(groupId, new IRequestListener<String>() {
                        @Override
                        public void onSuccess(String object) {
                            dismissLoading();
                            // conversationInfo is non-null here because the tap handler returned
                            // early otherwise. The chat for this group is opened again and this
                            // screen closes.
                            ContactUtils.startChatActivity(groupId, 2, conversationInfo.getShowName(), conversationInfo.getGroupType());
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

        dataBinding.tvQuitGroup.setOnClickListener(v -> {
            // Built lazily like the clear-history dialog. Quitting needs no loaded data, so there
            // is no null guard.
            if (quitGroupChatDialog == null) {
                quitGroupChatDialog = new CommonTextDialog(activity);
                quitGroupChatDialog.setTips(R.string.text_quit_group_tip);
                quitGroupChatDialog.setOnSureClickListener(data -> {
                    showLoading();
                    IMManager.getInstance().quitGroup(groupId, new IRequestListener<String>() {
                        @Override
                        public void onSuccess(String object) {
                            dismissLoading();
                            // On success, control passes to ActivityManager with MainActivity as
                            // the argument; nothing else on this screen runs.
                            ActivityManager.getInstance().finishActivityList(MainActivity.class);
                        }

                        @Override
                        public void onFailure(Error error) {
                            dismissLoading();
                            ToastUtil.showToast(activity, error.getMessage());
                        }
                    });
                });
            }
            quitGroupChatDialog.show();
        });
    }

    @Override
    protected void registerObserve() {
        // Runs on first load and after every RESULT_OK return. dataList must be empty when it
        // starts, which onActivityResult ensures.
        IMManager.getInstance().getGroupMemberList(groupId, 0, dataList, new IRequestListener<String>() {
            @Override
            public void onSuccess(String object) {
                // Clears the old avatars so a reload does not stack a second set.
                dataBinding.llIcons.removeAllViews();
                // At most 7 avatars; with more members the last slot shows a "more" icon
                int showCount = dataList.size();
                if (showCount > 7) {
                    showCount = 7;
                }
                for (int i = 0; i < showCount; i++) {
                    RoundAngleImageView imageView = new RoundAngleImageView(activity);
                    imageView.setRoundWidth(ConvertUtil.dp2px(activity, 4));
                    imageView.setRoundHeight(ConvertUtil.dp2px(activity, 4));
                    dataBinding.llIcons.addView(imageView);
                    // The params are read after addView because a view built in code has none
                    // until the parent gives it defaults.
                    LinearLayoutCompat.LayoutParams layoutParams = (LinearLayoutCompat.LayoutParams) imageView.getLayoutParams();
                    layoutParams.width = ConvertUtil.dp2px(activity, 40);
                    layoutParams.height = ConvertUtil.dp2px(activity, 40);
                    // Sets a 7dp left gap before each 40dp avatar.
                    layoutParams.setMargins(ConvertUtil.dp2px(activity, 7), 0, 0, 0);
                    imageView.setLayoutParams(layoutParams);

                    if (dataList.size() > 7 && i == showCount - 1) {
                        BindingAdapterUtil.loadImage(imageView, R.mipmap.ic_more);
                    } else {
                        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        BindingAdapterUtil.loadImage(imageView, dataList.get(i).getIcon());
                    }
                }
                // The count shows the full member total, not the number of avatars drawn.
                dataBinding.tvMemberCount.setText(String.valueOf(dataList.size()));
            }

            @Override
            public void onFailure(Error error) {
                ToastUtil.showToast(activity, error.getMessage());
            }
        });

        IMManager.getInstance().getConversation("group_" + groupId, new IRequestListener<ConversationInfo>() {
            @Override
            public void onSuccess(ConversationInfo object) {
                dataBinding.tvGroupName.setText(object.getShowName());

                dataBinding.chatTop.setChecked(object.isTop());
                dataBinding.msgRevOpt.setChecked(object.isShowDisturbIcon());

                // Set only after the views are filled; this also enables the rename and
                // clear-history handlers.
                conversationInfo = object;
            }

            @Override
            public void onFailure(Error error) {
                ToastUtil.showToast(activity, error.getMessage());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled returns leave the screen as it is.
        if (resultCode != RESULT_OK) return;
        if (requestCode == REQUEST_CODE) {
            // Cleared first because the reload puts its results into this same list.
            dataList.clear();
            registerObserve();
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_group_chat_profile;
    }
}
