/*
 * Shows a vertical list of strings and reports the tapped item to a listener, closing itself on
 * the tap. Items are collected in dataList, which initData creates, and are displayed by a
 * CommonDialogListAdapter that initView builds. Show then sizes the panel for the current
 * orientation and item count, and refreshes the adapter.
 */
package com.selvedor.phone.view.dialog;

import android.content.res.Configuration;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selvedor.base.listener.IOnItemClickListener;
import com.selvedor.base.view.dialog.BaseDialog;
import com.selvedor.phone.R;
import com.selvedor.phone.databinding.DialogCommonListBinding;
import com.selvedor.phone.view.adapter.CommonDialogListAdapter;
import com.selvedor.tool.utils.ConvertUtil;

import java.util.ArrayList;
import java.util.List;

public class CommonListDialog extends BaseDialog<DialogCommonListBinding> {
    /**
     * Backing list of labels. addItem and addItems only append here and do not notify the adapter;
     * show refreshes it after sizing.
     */
    private List<String> dataList;
    private CommonDialogListAdapter adapter;

    public CommonListDialog(AppCompatActivity activity) {
        super(activity);
    }

    public CommonListDialog(Fragment fragment) {
        super(fragment);
    }

    @Override
    protected int getLayout() {
        return R.layout.dialog_common_list;
    }

    @Override
    protected void initData() {
        dataList = new ArrayList<>();
    }

    @Override
    protected void initView() {
        adapter = new CommonDialogListAdapter(getContext(), dataList);
        dataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        dataBinding.recyclerView.setAdapter(adapter);
    }

    public void addItem(String item) {
        dataList.add(item);
    }

    public void addItems(List<String> items) {
        dataList.addAll(items);
    }

    /**
     * Wraps the caller's listener so the dialog is dismissed before the listener receives the
     * position and item text. It uses adapter, which only initView creates.
     */
    public void setOnItemClickListener(IOnItemClickListener<String> onItemClickListener) {
        adapter.setOnItemClickListener((position, itemData) -> {
            dismiss();
            onItemClickListener.onItemClick(position, itemData);
        });
    }

    @Override
    public void show() {
        super.show();
        // 设置弹窗宽度
        LinearLayoutCompat.LayoutParams contentLayoutParams = (LinearLayoutCompat.LayoutParams) dataBinding.llContent.getLayoutParams();
        // In landscape the panel is fixed at 360dp wide; otherwise it fills the parent's width.
        if (getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // 横屏
            contentLayoutParams.width = ConvertUtil.dp2px(getContext(), 360);
        } else {
            contentLayoutParams.width = LinearLayoutCompat.LayoutParams.MATCH_PARENT;
        }
        dataBinding.llContent.setLayoutParams(contentLayoutParams);

        // 设置列表高度
        LinearLayoutCompat.LayoutParams recyclerLayoutParams = (LinearLayoutCompat.LayoutParams) dataBinding.recyclerView.getLayoutParams();
        // More than four items gives the list a fixed 202dp height so that it scrolls. Five items
        // are held at 202dp, while three items wrap to their own height.
        if (dataList.size() > 4) {
            recyclerLayoutParams.height = ConvertUtil.dp2px(getContext(), 202);
        } else {
            recyclerLayoutParams.height = LinearLayoutCompat.LayoutParams.WRAP_CONTENT;
        }
        dataBinding.recyclerView.setLayoutParams(recyclerLayoutParams);
        adapter.refresh();
    }
}
