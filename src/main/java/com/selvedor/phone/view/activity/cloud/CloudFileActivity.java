/*
 * Shows one level of a cloud folder tree and lets the user open folders, preview files, create
 * folders, rename, delete, move and upload entries. parentList works as a navigation stack: it is
 * seeded with a blank CloudFileBean as the root, and every listing request uses the datum id of
 * its last element. User actions call CloudFileViewModel, and the observers in registerObserve
 * either redraw the list or, after a create, rename, delete or upload result, request the current
 * folder again. Moving is handed to CloudFileMoveActivity, and its OK result triggers a reload. An
 * upload first sends the file through UploadFileUtil, then passes the returned url to the view
 * model.
 */
package com.selvedor.phone.view.activity.cloud;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selvedor.base.view.activity.BaseActivity;
import com.selvedor.phone.R;
import com.selvedor.phone.bean.cloud.CloudFileBean;
import com.selvedor.phone.bean.cloud.UploadCloudFileDto;
import com.selvedor.phone.databinding.ActivityCloudFileBinding;
import com.selvedor.phone.utils.UploadFileUtil;
import com.selvedor.phone.view.adapter.CloudFileAdapter;
import com.selvedor.phone.view.dialog.CommonEditDialog;
import com.selvedor.phone.view.dialog.CommonListDialog;
import com.selvedor.phone.view.dialog.CommonTextDialog;
import com.selvedor.phone.view.preview.PreviewActivity;
import com.selvedor.phone.viewmodel.CloudFileViewModel;
import com.selvedor.tool.interfaces.ICosUploadListener;
import com.selvedor.tool.manager.IntentManager;
import com.selvedor.tool.utils.FileUtil;
import com.selvedor.tool.utils.MediaUtil;
import com.selvedor.tool.utils.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 云盘详情
 */
public class CloudFileActivity extends BaseActivity<CloudFileViewModel, ActivityCloudFileBinding> {

    // 移动文件标识
    private static final int REQUEST_CODE_MOVE = 1003;
    /**
     * Passed unchanged to every getCloudFile call in this screen; the move screen passes 1
     * instead.
     */
    private final int isDirectory = 0;
    /**
     * Never reassigned here, so every listing in this screen sends the same name argument.
     */
    private final String datumName = "";

    /**
     * Shared with the adapter by reference, so it is cleared and refilled in place and followed by
     * adapter.refresh(). The manage-mode move and delete buttons read each entry's isCheck flag
     * from it.
     */
    private final List<CloudFileBean> dataList = new ArrayList<>();
    // 文件列表
    private CloudFileAdapter adapter;
    // 记录父级
    private final List<CloudFileBean> parentList = new ArrayList<>();

    // 重命名
    private CommonEditDialog renameDialog;
    // 新建文件夹
    private CommonEditDialog newFolderDialog;
    // 上传文件
    private CommonListDialog uploadFileDialog;
    // 删除文件
    private CommonTextDialog deleteDialog;


    @Override
    protected int getLayout() {
        return R.layout.activity_cloud_file;
    }

    @Override
    protected CloudFileViewModel createViewModel() {
        return new ViewModelProvider(this).get(CloudFileViewModel.class);
    }

    @Override
    protected void initData() {
        // Seeds the root entry so getCurrentCloudFile has an element before the first request; the
        // root id is whatever a new bean holds.
        parentList.add(new CloudFileBean());
        showLoading();
        viewModel.getCloudFile(getCurrentCloudFile().getDatumId(), isDirectory, datumName);
    }

    @Override
    protected void initView() {
        dataBinding.commonTitleView.showLeftIcon(R.mipmap.ic_back_black, v -> {
            // A visible tvBackLast means a subfolder is open, so the icon pops one level instead
            // of closing. Manage mode hides tvBackLast, so while it is active the icon closes the
            // screen even inside a subfolder.
            if (dataBinding.tvBackLast.getVisibility() == View.VISIBLE) {
                backLast();
            } else {
                finish();
            }
        });

        dataBinding.commonTitleView.setCenterText(getIntent().getStringExtra("service_name"));

        adapter = new CloudFileAdapter(activity, dataList);
        dataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        dataBinding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((position, itemData) -> {
            // Type 0 is handled as a folder: it is pushed onto parentList, shown as title and
            // breadcrumb, and its contents are loaded. Any other type opens PreviewActivity with
            // the entry's name and url.
            if (itemData.getDatumType() == 0) {
                parentList.add(itemData);
                dataBinding.commonTitleView.setCenterText(itemData.getDatumName());
                dataBinding.tvBackLast.setVisibility(View.VISIBLE);
                dataBinding.tvBackLast.setText(itemData.getDatumName());
                showLoading();
                viewModel.getCloudFile(getCurrentCloudFile().getDatumId(), isDirectory, datumName);
            } else {
                // 图片 视频 文件预览
                IntentManager.build(PreviewActivity.class).putString("file_name", itemData.getDatumName()).putString("file_path", itemData.getDatumUrl()).startActivity(activity);
            }


        });
        adapter.setOnRenameClickListener(bean -> {
            if (renameDialog == null) {
                renameDialog = new CommonEditDialog(activity);
                renameDialog.setTitle(R.string.text_update_file_name);
                renameDialog.setHint(R.string.toast_please_input_file_name);
                // Both edit dialogs cap input at 255 characters.
                renameDialog.setMaxLength(255);
            }
            // 每次都绑定当前点击的文件
            renameDialog.setOnSureClickListener(content -> {
                // Blank input only shows a toast and leaves the dialog for another try.
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.showToast(activity, R.string.toast_please_input_file_name);
                    return;
                }
                showLoading();
                viewModel.renameFile(content, bean.getDatumId());
            });
            renameDialog.show();
            // The content is set on each opening, so the field starts with the clicked file's
            // current name.
            renameDialog.setContent(bean.getDatumName());
        });
        adapter.setOnDeleteClickListener(bean -> {
            if (deleteDialog == null) {
                deleteDialog = new CommonTextDialog(activity);
                deleteDialog.setTips(R.string.text_confirm_delete_file);
            }
            // The listener is replaced on every click so that confirming deletes the entry last
            // clicked. The same deleteDialog is reused by the manage-mode delete button, which
            // rebinds it as well.
            deleteDialog.setOnSureClickListener(content -> {
                List<String> datumIds = new ArrayList<>();
                datumIds.add(bean.getDatumId());
                showLoading();
                viewModel.deleteFile(datumIds);
            });
            deleteDialog.show();
        });


        dataBinding.tvBackLast.setOnClickListener(view -> backLast());
        dataBinding.ivNewFolder.setOnClickListener(view -> {
            if (newFolderDialog == null) {
                newFolderDialog = new CommonEditDialog(activity);
                newFolderDialog.setTitle(R.string.text_new_folder);
                newFolderDialog.setHint(R.string.toast_please_input_file_name);
                newFolderDialog.setMaxLength(255);
                // Bound only once, when the dialog is created. It still targets the right folder
                // because it reads getCurrentCloudFile at confirm time, not at creation.
                newFolderDialog.setOnSureClickListener(content -> {
                    if (TextUtils.isEmpty(content)) {
                        ToastUtil.showToast(activity, R.string.toast_please_input_file_name);
                        return;
                    }
                    showLoading();
                    viewModel.newFolder(content, getCurrentCloudFile().getDatumId());
                });
            }
            newFolderDialog.show();
        });
        dataBinding.ivUploadFile.setOnClickListener(view -> {
            if (uploadFileDialog == null) {
                uploadFileDialog = new CommonListDialog(activity);
                uploadFileDialog.addItem(getString(R.string.text_album));
                uploadFileDialog.addItem(getString(R.string.text_local_file));
                uploadFileDialog.setOnItemClickListener((position, itemData) -> {
                    // Position 0 opens the album and position 1 the local file picker; both
                    // results arrive in onActivityResult.
                    if (position == 0) {
                        MediaUtil.openAlbumAll(activity);
                    } else if (position == 1) {
                        MediaUtil.openLocalFile(activity);
                    }
                });
            }
            uploadFileDialog.show();
        });
        // 进入管理模式
        dataBinding.ivExit.setOnClickListener(view -> {
            // Manage mode swaps the add toolbar for the edit toolbar, switches the adapter to its
            // edit state and hides the breadcrumb.
            dataBinding.llAdd.setVisibility(View.GONE);
            dataBinding.llExit.setVisibility(View.VISIBLE);
            adapter.setEdit(true);
            adapter.refresh();
            dataBinding.tvBackLast.setVisibility(View.GONE);
        });
        // 移动
        dataBinding.ivMove.setOnClickListener(view -> {
            // Collects the ids of checked entries; with none checked, only a toast is shown.
            List<String> datumIds = dataList.stream().filter(CloudFileBean::isCheck).map(CloudFileBean::getDatumId).collect(Collectors.toList());
            if (datumIds.size() == 0) {
                ToastUtil.showToast(activity, R.string.toast_please_select_file);
                return;
            }
            // Leaves manage mode before launching the move screen, which restores the toolbars
            // and, when inside a subfolder, the breadcrumb.
            dataBinding.ivExitEdit.performClick();
            // REQUEST_CODE_MOVE lets onActivityResult reload the folder after a successful move.
            IntentManager.build(CloudFileMoveActivity.class).putStringArrayList("datum_ids", (ArrayList<String>) datumIds).putString("service_name", getIntent().getStringExtra("service_name")).startActivityForResult(activity, REQUEST_CODE_MOVE);
        });
        // 删除
        dataBinding.ivDelete.setOnClickListener(view -> {
            List<String> datumIds = dataList.stream().filter(CloudFileBean::isCheck).map(CloudFileBean::getDatumId).collect(Collectors.toList());
            if (datumIds.size() == 0) {
                ToastUtil.showToast(activity, R.string.toast_please_select_file);
                return;
            }

            if (deleteDialog == null) {
                deleteDialog = new CommonTextDialog(activity);
                deleteDialog.setTips(R.string.text_confirm_delete_file);
            }
            // datumIds is captured when the button is pressed, so the entries checked at that
            // moment are the ones deleted.
            deleteDialog.setOnSureClickListener(content -> {
                showLoading();
                viewModel.deleteFile(datumIds);
            });
            deleteDialog.show();
        });
        // 退出管理模式
        dataBinding.ivExitEdit.setOnClickListener(view -> {
            dataBinding.llAdd.setVisibility(View.VISIBLE);
            dataBinding.llExit.setVisibility(View.GONE);
            adapter.setEdit(false);
            adapter.refresh();
            // The breadcrumb is shown again only when the stack holds more than the root.
            if (parentList.size() > 1) {
                dataBinding.tvBackLast.setVisibility(View.VISIBLE);
            }
        });
        // 刷新
        dataBinding.tvRefresh.setOnClickListener(view -> {
            showLoading();
            viewModel.getCloudFile(getCurrentCloudFile().getDatumId(), isDirectory, datumName);
        });
    }

    /**
     * Pops the current folder and shows the new top. Example: [root, A, B] becomes [root, A], so
     * the title and breadcrumb show A and A is reloaded; [root, A] becomes [root], which restores
     * the service_name title and hides the breadcrumb.
     */
    private void backLast() {
        parentList.remove(parentList.size() - 1);
        if (parentList.size() == 1) {
            dataBinding.commonTitleView.setCenterText(getIntent().getStringExtra("service_name"));
            dataBinding.tvBackLast.setVisibility(View.GONE);
            dataBinding.tvBackLast.setText("");
        } else {
            dataBinding.commonTitleView.setCenterText(getCurrentCloudFile().getDatumName());
            dataBinding.tvBackLast.setVisibility(View.VISIBLE);
            dataBinding.tvBackLast.setText(getCurrentCloudFile().getDatumName());
        }
        showLoading();
        viewModel.getCloudFile(getCurrentCloudFile().getDatumId(), isDirectory, datumName);
    }

    @Override
    protected void registerObserve() {
        // An empty result hides the list and shows llNoData; dataList is refilled in both cases.
        viewModel.getCloudFileLiveData().observe(this, datas -> {
            dismissLoading();
            dataList.clear();
            if (datas.size() == 0) {
                dataBinding.recyclerView.setVisibility(View.GONE);
                dataBinding.llNoData.setVisibility(View.VISIBLE);
            } else {
                dataBinding.recyclerView.setVisibility(View.VISIBLE);
                dataBinding.llNoData.setVisibility(View.GONE);
            }
            dataList.addAll(datas);
            adapter.refresh();
        });

        // Reloads the current folder after a new folder is created. showLoading was called before
        // the request, and the list observer dismisses it when the reload arrives.
        viewModel.getNewFolderLiveData().observe(this, datas -> viewModel.getCloudFile(getCurrentCloudFile().getDatumId(), isDirectory, datumName));

        // Rename, delete and upload results trigger the same reload of the current folder.
        viewModel.getRenameFileLiveData().observe(this, data -> viewModel.getCloudFile(getCurrentCloudFile().getDatumId(), isDirectory, datumName));

        viewModel.getDeleteFileLiveData().observe(this, data -> viewModel.getCloudFile(getCurrentCloudFile().getDatumId(), isDirectory, datumName));

        viewModel.getUploadFileLiveData().observe(this, datas -> viewModel.getCloudFile(getCurrentCloudFile().getDatumId(), isDirectory, datumName));

        // Any failed request ends the loading state and shows the error message.
        viewModel.getErrorLiveData().observe(this, error -> {
            dismissLoading();
            ToastUtil.showToast(activity, error.getMessage());
        });
    }

    private CloudFileBean getCurrentCloudFile() {
        // The current folder is always the last entry of the navigation stack.
        return parentList.get(parentList.size() - 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored.
        if (resultCode != RESULT_OK) {
            return;
        }
        // Request codes 21 and 22 both deliver a content Uri in data, and both go through
        // uploadCos.
        if (requestCode == 21) {
            uploadCos(data.getData());
        } else if (requestCode == 22) {
            uploadCos(data.getData());
        } else if (requestCode == REQUEST_CODE_MOVE) {
            showLoading();
            viewModel.getCloudFile(getCurrentCloudFile().getDatumId(), isDirectory, datumName);
        }
    }

    private void uploadCos(Uri data) {
        if (data == null) {
            ToastUtil.showToast(activity, R.string.toast_no_get_file);
            return;
        }
        // Resolves the Uri to a file path and checks the file exists before reading its size and
        // name.
        String filePath = FileUtil.getPathFromUri(activity, data);
        File file = new File(filePath);
        if (!file.exists()) {
            ToastUtil.showToast(activity, R.string.toast_no_get_file);
            return;
        }
        String mimeType = FileUtil.getMimeType(activity, data);
        UploadCloudFileDto uploadDto = new UploadCloudFileDto();
        uploadDto.setParentId(getCurrentCloudFile().getDatumId());
        uploadDto.setDatumSize(file.length());
        uploadDto.setDatumName(FileUtil.getFileName(filePath));
        // The mime type picks the datum type: image is 1, video is 2 and pdf is 3. Images must
        // also decode, so their width and height can be sent; anything else is rejected before any
        // upload starts.
        if (mimeType.contains("image")) {
            uploadDto.setDatumType(1);
            Bitmap bitmap = BitmapFactory.decodeFile(filePath);
            if (bitmap == null) {
                ToastUtil.showToast(activity, R.string.toast_no_support_file_upload);
                return;
            }
            uploadDto.setPicWidth(bitmap.getWidth());
            uploadDto.setPicHeight(bitmap.getHeight());
        } else if (mimeType.contains("video")) {
            uploadDto.setDatumType(2);
        } else if (mimeType.contains("pdf")) {
            uploadDto.setDatumType(3);
        } else {
            ToastUtil.showToast(activity, R.string.toast_no_support_file_upload);
            return;
        }

        showLoading();
        // Uploads under "/datum/". On success the url is stored in the dto and registered through
        // viewModel.uploadFile, whose observer reloads the list. On failure the loading state ends
        // here.
        UploadFileUtil.uploadCos(activity, "/datum/", filePath, new ICosUploadListener() {
            @Override
            public void onSuccess(String url) {
                uploadDto.setDatumUrl(url);
                viewModel.uploadFile(uploadDto);
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                dismissLoading();
                ToastUtil.showToast(activity, errorMessage);
            }
        });
    }
}
