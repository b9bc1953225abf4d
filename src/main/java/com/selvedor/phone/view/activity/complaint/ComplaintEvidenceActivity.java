/*
 * Collects evidence for a complaint, up to nine pictures plus a description, and submits it
 * through ComplaintViewModel. dataList mixes one Integer entry, the add-picture icon, with String
 * URLs of uploaded pictures, and the grid, the picker guard, the counters and the submit step all
 * read it. Tapping the icon offers camera or album. The picked file returns in onActivityResult,
 * is uploaded by UploadFileUtil.uploadCos under /complaint/, and the returned URL is inserted
 * before the icon. Submitting sends the text, chat id, mapped chat type and the URLs as a JSON
 * array; on success both this page and ComplaintActivity are closed.
 */
package com.selvedor.phone.view.activity.complaint;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.selvedor.base.manager.ActivityManager;
import com.selvedor.base.view.activity.BaseActivity;
import com.selvedor.base.view.adapter.CommonRecyclerAdapter;
import com.selvedor.phone.R;
import com.selvedor.phone.bean.dto.ComplaintDto;
import com.selvedor.phone.databinding.ActivityComplaintEvidenceBinding;
import com.selvedor.phone.utils.UploadFileUtil;
import com.selvedor.phone.view.dialog.CommonListDialog;
import com.selvedor.phone.viewmodel.ComplaintViewModel;
import com.selvedor.tool.interfaces.ICosUploadListener;
import com.selvedor.tool.interfaces.IPermissionListener;
import com.selvedor.tool.utils.FileUtil;
import com.selvedor.tool.utils.MediaUtil;
import com.selvedor.tool.utils.PermissionUtil;
import com.selvedor.tool.utils.StringUtil;
import com.selvedor.tool.utils.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 举报页
 */
public class ComplaintEvidenceActivity extends BaseActivity<ComplaintViewModel, ActivityComplaintEvidenceBinding> {

    /**
     * Taken from chat_type, default 1, and mapped to the dto's chat type string at submit time.
     */
    private int chatType;

    private String chatId;

    /**
     * Built on first use and reused afterwards, so its items and listener are set only once.
     */
    private CommonListDialog commonListDialog;

    private CommonRecyclerAdapter<Object> adapter;

    /**
     * While fewer than nine pictures are held, the URLs come first and the Integer icon is last;
     * with nine URLs the icon is removed.
     */
    private final List<Object> dataList = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_complaint_evidence;
    }

    @Override
    protected ComplaintViewModel createViewModel() {
        return new ViewModelProvider(this).get(ComplaintViewModel.class);
    }

    @Override
    protected void initData() {
        chatType = getIntent().getIntExtra("chat_type", 1);
        chatId = getIntent().getStringExtra("chat_id");
        // The icon is the only starting entry, so a size of 1 means no picture has been uploaded
        // yet; submit relies on this.
        dataList.add(R.mipmap.ic_pic_plus);
    }

    @Override
    protected void initView() {
        dataBinding.commonTitleView.showLeftIcon(R.mipmap.ic_back_black, v -> finish());

        adapter = new CommonRecyclerAdapter<>(activity, dataList, R.layout.item_complaint_pic, 5);
        adapter.setOnItemClickListener((position, itemData) -> {
            // Tapping an uploaded picture does nothing; only the non-String icon opens the picker.
            if (dataList.get(position) instanceof String) {
                return;
            }
            List<Object> collect = dataList.stream().filter(t -> t instanceof String).collect(Collectors.toList());
            // No picker is offered once nine URLs are held.
            if (collect.size() == 9) {
                return;
            }
            showDialog();
        });
        dataBinding.recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
        dataBinding.recyclerView.setAdapter(adapter);

        dataBinding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length over 200, for example 35 characters gives 35/200.
                int length = dataBinding.etContent.getText().toString().length();
                dataBinding.tvContentCount.setText(length + "/200");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        dataBinding.btnSubmit.setOnClickListener(v -> {
            // Only the icon left in the list means no picture has been uploaded.
            if (dataList.size() == 1) {
                ToastUtil.showToast(activity, R.string.toast_select_pic_complaint);
                return;
            }
            String content = dataBinding.etContent.getText().toString();
            if (StringUtil.isEmpty(content)) {
                ToastUtil.showToast(activity, R.string.toast_input_complaint_content);
                return;
            }
            showLoading();
            ComplaintDto dto = new ComplaintDto();
            dto.setContent(content);
            dto.setChatTarget(chatId);
            // The value is swapped for the dto: intent type 2 becomes "1", and 1 or any other
            // value becomes "2".
            if (chatType == 2) {
                dto.setChatType("1");
            } else {
                dto.setChatType("2");
            }
            // Only String entries are sent, so the icon never reaches pictures; two uploads give a
            // JSON array of two URLs.
            List<Object> collect = dataList.stream().filter(t -> t instanceof String).collect(Collectors.toList());
            dto.setPictures(JSON.toJSONString(collect));
            viewModel.addComplaint(dto);
        });
    }

    /**
     * Item 0 is take photo and item 1 is album, matching the order they are added. The camera
     * choice asks for permission first, while the album opens directly.
     */
    private void showDialog() {
        if (commonListDialog == null) {
            commonListDialog = new CommonListDialog(activity);
            commonListDialog.addItem(getString(R.string.text_take_photo));
            commonListDialog.addItem(getString(R.string.text_album));
            commonListDialog.setOnItemClickListener((position, itemData) -> {
                if (position == 0) {
                    PermissionUtil.requestCamera(activity, new IPermissionListener() {
                        @Override
                        public void onAgree() {
                            MediaUtil.openCameraPhoto(activity);
                        }

                        @Override
                        public void onRefuse() {
                            ToastUtil.showToast(activity, R.string.toast_permission_camera_and_file);
                        }
                    });
                    return;
                }
                if (position == 1) {
                    MediaUtil.openAlbumPhoto(activity);
                }
            });
        }
        commonListDialog.show();
    }

    @Override
    protected void registerObserve() {
        viewModel.getAddComplaintLiveData().observe(this, data -> {
            ToastUtil.showToast(activity, R.string.text_complaint_success);
            // Also closing the reason page takes the user back past both complaint screens.
            ActivityManager.getInstance().finishActivity(ComplaintActivity.class);
            finish();
        });
        viewModel.getErrorLiveData().observe(this, error -> {
            dismissLoading();
            ToastUtil.showToast(activity, error.getMessage());
        });
    }

    /**
     * 接收返回值
     *
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param data        数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored.
        if (resultCode != RESULT_OK) {
            return;
        }
        // 17: camera, 19: album
        if (requestCode == 17) {
            // The camera path comes from MediaUtil.getCameraPhotoPath rather than the returned
            // intent, while the album path is resolved from the returned content Uri.
            uploadCos(MediaUtil.getCameraPhotoPath());
        } else if (requestCode == 19) {
            uploadCos(FileUtil.getPathFromUri(activity, data.getData()));
        }
    }

    /**
     * Rejects an empty or missing file with a toast, otherwise uploads. On success it inserts the
     * URL and updates the count; on failure it shows the returned message.
     */
    private void uploadCos(String picPath) {
        if (StringUtil.isEmpty(picPath)) {
            ToastUtil.showToast(activity, R.string.toast_no_get_file);
            return;
        }
        File file = new File(picPath);
        if (!file.exists()) {
            ToastUtil.showToast(activity, R.string.toast_no_get_file);
            return;
        }
        showLoading();
        UploadFileUtil.uploadCos(activity, "/complaint/", picPath, new ICosUploadListener() {
            @Override
            public void onSuccess(String fileUrl) {
                dismissLoading();
                // Inserting at size-1 keeps the icon last. Trace: [icon] becomes [url1, icon];
                // with eight URLs and the icon (size 9), the ninth insert makes size 10, so the
                // last entry, the icon, is dropped, leaving nine URLs and no add tile.
                dataList.add(dataList.size() - 1, fileUrl);
                if (dataList.size() > 9) {
                    dataList.remove(dataList.size() - 1);
                }
                adapter.refreshData();

                // Only String entries are counted, for example 3/9 after three uploads.
                List<Object> collect = dataList.stream().filter(t -> t instanceof String).collect(Collectors.toList());
                dataBinding.tvPicCount.setText(collect.size() + "/9");
            }

            @Override
            public void onFailure(final int code, String result) {
                dismissLoading();
                ToastUtil.showToast(activity, result);
            }
        });
    }
}
