/*
 * A folder picker for moving the entries whose ids arrive in "datum_ids". It uses the same
 * parentList stack as CloudFileActivity, but listings pass isDirectory 1 and the search box text.
 * Tapping an entry descends into it unless it is one of the entries being moved. llMoveFile sends
 * the ids with the current folder as target; on success the screen returns RESULT_OK and finishes.
 * Back pops one level and closes the screen once the root is popped.
 */
package com.selvedor.phone.view.activity.cloud;

import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selvedor.base.view.activity.BaseActivity;
import com.selvedor.phone.R;
import com.selvedor.phone.bean.cloud.CloudFileBean;
import com.selvedor.phone.databinding.ActivityCloudFileMoveBinding;
import com.selvedor.phone.view.adapter.CloudFileAdapter;
import com.selvedor.phone.view.dialog.CommonEditDialog;
import com.selvedor.phone.viewmodel.CloudFileViewModel;
import com.selvedor.tool.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 移动文件
 */
public class CloudFileMoveActivity extends BaseActivity<CloudFileViewModel, ActivityCloudFileMoveBinding> {

    private List<String> datumIds;

    private final int isDirectory = 1;
    /**
     * Updated by the search box on every text change and reused in every later listing, including
     * after navigating to another folder.
     */
    private String datumName = "";
    private final List<CloudFileBean> dataList = new ArrayList<>();
    // 文件列表
    private CloudFileAdapter adapter;
    // 记录父级
    private final List<CloudFileBean> parentList = new ArrayList<>();

    // 新建文件夹
    private CommonEditDialog newFolderDialog;


    @Override
    protected int getLayout() {
        return R.layout.activity_cloud_file_move;
    }

    @Override
    protected CloudFileViewModel createViewModel() {
        return new ViewModelProvider(this).get(CloudFileViewModel.class);
    }

    @Override
    protected void initData() {
        datumIds = getIntent().getStringArrayListExtra("datum_ids");
        parentList.add(new CloudFileBean());
        showLoading();
        viewModel.getCloudFile(getCurrentCloudFile().getDatumId(), isDirectory, datumName);
    }

    @Override
    protected void initView() {
        // The back icon goes through onKeyDown with a null event; the KEYCODE_BACK branch never
        // reads the event.
        dataBinding.commonTitleView.showLeftIcon(R.mipmap.ic_back_black, v -> onKeyDown(KeyEvent.KEYCODE_BACK, null));
        dataBinding.commonTitleView.setCenterText(getIntent().getStringExtra("service_name"));
        adapter = new CloudFileAdapter(activity, dataList);
        adapter.setOnItemClickListener((position, itemData) -> {
            // Entries that are themselves being moved cannot be opened as a target; tapping one
            // only shows a toast.
            if (datumIds.contains(itemData.getDatumId())) {
                ToastUtil.showToast(activity, R.string.toast_no_move);
                return;
            }
            parentList.add(itemData);
            dataBinding.commonTitleView.setCenterText(itemData.getDatumName());
            showLoading();
            viewModel.getCloudFile(getCurrentCloudFile().getDatumId(), isDirectory, datumName);
        });


        dataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        dataBinding.recyclerView.setAdapter(adapter);
        dataBinding.llNewFolder.setOnClickListener(view -> {
            if (newFolderDialog == null) {
                newFolderDialog = new CommonEditDialog(activity);
                newFolderDialog.setMaxLength(255);
                newFolderDialog.setTitle(R.string.text_new_folder);
                newFolderDialog.setHint(R.string.toast_please_input_file_name);
                newFolderDialog.setOnSureClickListener(name -> {
                    if (TextUtils.isEmpty(name)) {
                        ToastUtil.showToast(activity, R.string.toast_please_input_file_name);
                        return;
                    } else {
                        showLoading();
                        viewModel.newFolder(name, getCurrentCloudFile().getDatumId());
                    }
                });
            }
            newFolderDialog.show();
        });
        dataBinding.llMoveFile.setOnClickListener(view -> {
            showLoading();
            // The target is the folder currently open; at the root this is the seeded bean's id.
            viewModel.moveFile(datumIds, getCurrentCloudFile().getDatumId());
        });

        // 输入框
        dataBinding.searchTitleView.hideBack();
        dataBinding.searchTitleView.setOnTextChangeListener(s -> {
            // Each keystroke reloads the current folder without showing the loading indicator.
            datumName = s;
            viewModel.getCloudFile(getCurrentCloudFile().getDatumId(), isDirectory, datumName);
        });
    }

    @Override
    protected void registerObserve() {
        // Unlike the main screen, there is no empty-state view here; the list is just refilled.
        viewModel.getCloudFileLiveData().observe(this, datas -> {
            dismissLoading();
            dataList.clear();
            dataList.addAll(datas);
            adapter.refresh();
        });

        viewModel.getNewFolderLiveData().observe(this, datas -> viewModel.getCloudFile(getCurrentCloudFile().getDatumId(), isDirectory, datumName));
        viewModel.getMoveFileLiveData().observe(this, datas -> {
            dismissLoading();
            // RESULT_OK makes CloudFileActivity reload its current folder.
            setResult(RESULT_OK);
            finish();
        });

        viewModel.getErrorLiveData().observe(this, error -> {
            dismissLoading();
            ToastUtil.showToast(activity, error.getMessage());
        });
    }

    private CloudFileBean getCurrentCloudFile() {
        return parentList.get(parentList.size() - 1);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Pops one level. Example: [root, A] becomes [root], so the title returns to service_name
        // and the root is reloaded; [root] becomes [], so the screen finishes. The key is consumed
        // in both cases, and other keys return false.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            parentList.remove(parentList.size() - 1);
            if (parentList.size() == 0) {
                finish();
                return true;
            }
            if (parentList.size() == 1) {
                dataBinding.commonTitleView.setCenterText(getIntent().getStringExtra("service_name"));
            } else {
                dataBinding.commonTitleView.setCenterText(getCurrentCloudFile().getDatumName());
            }
            showLoading();
            viewModel.getCloudFile(getCurrentCloudFile().getDatumId(), isDirectory, datumName);
            return true;
        }
        return false;
    }
}
