// Stand-in for TUIConversation of the (modified) TUIKit 6.x: the conversation list of the IM stand-in, views built in code.
package com.tencent.qcloud.tuikit.tuiconversation.ui.page;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUIConstants;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.component.UnreadCountTextView;
import com.tencent.qcloud.tuikit.tuichat.util.ChatTexts;
import com.tencent.qcloud.tuikit.tuicontact.util.ContactUtils;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.ui.view.ConversationIconView;
import com.tencent.qcloud.tuikit.tuiconversation.util.ConversationUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lists the logged-in user's conversations (pinned first, then the latest), opens the chat on a
 * tap, and after each load sends eventApp / eventSubLoadConversationSuccess with the count and the
 * total unread count.
 */
public class TUIConversationFragment extends Fragment {
    private static final int PAGE = 100;

    private final List<ConversationInfo> conversations = new ArrayList<>();
    private FrameLayout header;
    private ConversationAdapter adapter;
    private boolean loading;
    private boolean reloadPending;

    private final V2TIMConversationListener conversationListener = new V2TIMConversationListener() {
        @Override
        public void onNewConversation(List<V2TIMConversation> conversationList) {
            loadConversation();
        }

        @Override
        public void onConversationChanged(List<V2TIMConversation> conversationList) {
            loadConversation();
        }

        @Override
        public void onConversationDeleted(List<String> conversationIDList) {
            loadConversation();
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context context = requireContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        header = new FrameLayout(context);
        root.addView(header, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ListView listView = new ListView(context);
        adapter = new ConversationAdapter();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            ConversationInfo info = conversations.get(position);
            ContactUtils.startChatActivity(info.getId(), info.isGroup() ? V2TIMConversation.V2TIM_GROUP : V2TIMConversation.V2TIM_C2C,
                    info.getShowName(), info.getGroupType());
        });
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Map<String, Object> param = new HashMap<>();
        param.put(TUIConstants.TUIConversation.CONTEXT, requireContext());
        Map<String, Object> extension = TUICore.getExtensionInfo(TUIConstants.TUIConversation.EXTENSION_SEARCH, param);
        if (extension != null && extension.get(TUIConstants.TUIConversation.SEARCH_VIEW) instanceof View) {
            View searchView = (View) extension.get(TUIConstants.TUIConversation.SEARCH_VIEW);
            if (searchView.getParent() instanceof ViewGroup) {
                ((ViewGroup) searchView.getParent()).removeView(searchView);
            }
            header.addView(searchView);
        }
        V2TIMManager.getConversationManager().addConversationListener(conversationListener);
        loadConversation();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        V2TIMManager.getConversationManager().removeConversationListener(conversationListener);
    }

    /** Loads the list again. */
    public void refreshView() {
        loadConversation();
    }

    private void loadConversation() {
        if (loading) {
            reloadPending = true;
            return;
        }
        loading = true;
        reloadPending = false;
        loadPage(0, new ArrayList<>());
    }

    private void loadPage(long nextSeq, List<ConversationInfo> loaded) {
        V2TIMManager.getConversationManager().getConversationList(nextSeq, PAGE, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult result) {
                loaded.addAll(ConversationUtils.convertV2TIMConversationList(result.getConversationList()));
                if (!result.isFinished()) {
                    loadPage(result.getNextSeq(), loaded);
                    return;
                }
                loading = false;
                onLoaded(loaded);
                if (reloadPending) {
                    loadConversation();
                }
            }

            @Override
            public void onError(int code, String desc) {
                loading = false;
            }
        });
    }

    private void onLoaded(List<ConversationInfo> loaded) {
        if (!isAdded()) {
            return;
        }
        loaded.sort((a, b) -> a.isTop() != b.isTop() ? (a.isTop() ? -1 : 1) : Long.compare(b.getOrderKey(), a.getOrderKey()));
        conversations.clear();
        conversations.addAll(loaded);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        Map<String, Object> param = new HashMap<>();
        param.put(TUIConstants.App.KEY_CONVERSATION_SIZE, conversations.size());
        TUICore.notifyEvent(TUIConstants.App.EVENT_APP, TUIConstants.App.SUB_LOAD_CONVERSATION_SUCCESS, param);
        V2TIMManager.getConversationManager().getTotalUnreadMessageCount(new V2TIMValueCallback<Long>() {
            @Override
            public void onSuccess(Long count) {
                Map<String, Object> unread = new HashMap<>();
                unread.put(TUIConstants.TUIConversation.TOTAL_UNREAD_COUNT, count);
                TUICore.notifyEvent(TUIConstants.TUIConversation.EVENT_UNREAD, TUIConstants.TUIConversation.EVENT_SUB_KEY_UNREAD_CHANGED, unread);
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private final class ConversationAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return conversations.size();
        }

        @Override
        public Object getItem(int position) {
            return conversations.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Context context = parent.getContext();
            ConversationInfo info = conversations.get(position);
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(dp(16), dp(10), dp(16), dp(10));
            row.setBackgroundColor(info.isTop() ? Color.parseColor("#F4F5F9") : Color.WHITE);

            ConversationIconView icon = new ConversationIconView(context);
            icon.setConversation(info);
            row.addView(icon, new LinearLayout.LayoutParams(dp(44), dp(44)));

            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(LinearLayout.VERTICAL);
            texts.setPadding(dp(12), 0, dp(12), 0);
            TextView name = new TextView(context);
            name.setTextColor(Color.BLACK);
            name.setText(info.getShowName());
            name.setSingleLine(true);
            texts.addView(name);
            TextView message = new TextView(context);
            message.setTextColor(Color.GRAY);
            message.setSingleLine(true);
            message.setEllipsize(TextUtils.TruncateAt.END);
            String last = ChatTexts.getDisplayString(info.getLastMessage());
            if (info.isShowDisturbIcon() && info.getUnRead() > 0) {
                last = "[" + info.getUnRead() + "] " + last;
            }
            message.setText(last);
            texts.addView(message);
            row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

            UnreadCountTextView unread = new UnreadCountTextView(context);
            unread.setText(info.getUnRead() > 99 ? "99+" : String.valueOf(info.getUnRead()));
            unread.setVisibility(info.getUnRead() > 0 && !info.isShowDisturbIcon() ? View.VISIBLE : View.GONE);
            row.addView(unread, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(18)));
            return row;
        }
    }
}
