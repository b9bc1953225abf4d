/*
 * Shows the complaint reasons for a chat and sends the user on to the evidence page. Chat type and
 * id come from the launching intent; type 1 selects the one-to-one reason array and any other
 * value selects the group array. All setup runs in initData, so initView and registerObserve stay
 * empty.
 */
package com.selvedor.phone.view.activity.complaint;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selvedor.base.view.activity.BaseActivity;
import com.selvedor.base.view.adapter.CommonRecyclerAdapter;
import com.selvedor.phone.R;
import com.selvedor.phone.databinding.ActivityComplaintBinding;
import com.selvedor.phone.viewmodel.ComplaintViewModel;
import com.selvedor.tool.manager.IntentManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 投诉原因页
 */
public class ComplaintActivity extends BaseActivity<ComplaintViewModel, ActivityComplaintBinding> {

    /**
     * Read from chat_type with default 1; it chooses the reason array and is forwarded unchanged.
     */
    private int chatType;

    /**
     * Read from chat_id and forwarded as is; getStringExtra gives null when the extra is absent.
     */
    private String chatId;

    @Override
    protected int getLayout() {
        return R.layout.activity_complaint;
    }

    @Override
    protected ComplaintViewModel createViewModel() {
        return new ViewModelProvider(this).get(ComplaintViewModel.class);
    }

    @Override
    protected void initData() {
        chatType = getIntent().getIntExtra("chat_type", 1);
        chatId = getIntent().getStringExtra("chat_id");

        dataBinding.commonTitleView.showLeftIcon(R.mipmap.ic_back_black, v -> finish());
        dataBinding.commonTitleView.setCenterText(R.string.text_complaint_reason);
        List<String> list = new ArrayList<>();
        // Example: chat_type 1 or a missing extra loads text_c2c_chat_complaint, while 2 loads
        // text_group_chat_complaint.
        if (chatType == 1) {
            list.addAll(Arrays.asList(getResources().getStringArray(R.array.text_c2c_chat_complaint)));
        } else {
            list.addAll(Arrays.asList(getResources().getStringArray(R.array.text_group_chat_complaint)));
        }
        CommonRecyclerAdapter<String> adapter = new CommonRecyclerAdapter<>(activity, list, R.layout.item_complaint,
                5);
        // Every reason opens the same evidence page; only chat type and id are passed on, not the
        // tapped position or text.
        adapter.setOnItemClickListener((position, itemData) -> IntentManager
                .build(ComplaintEvidenceActivity.class)
                .putInt("chat_type", chatType)
                .putString("chat_id", chatId)
                .startActivity(activity)
        );
        dataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        dataBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void registerObserve() {

    }
}
