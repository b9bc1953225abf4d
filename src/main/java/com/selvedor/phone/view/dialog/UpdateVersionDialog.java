/*
 * Offers an app update. Confirm downloads the file at url into the local download folder and opens
 * it, or opens it at once if the file is already there. The confirm button also serves as the
 * progress display and, after a finished download, as an open button, so the click handler reads
 * its label as state. setUrl must be called before the confirm tap.
 */
package com.selvedor.phone.view.dialog;

import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.selvedor.base.view.dialog.BaseDialog;
import com.selvedor.netowrk.listener.IDownloadListener;
import com.selvedor.netowrk.manager.Download;
import com.selvedor.phone.R;
import com.selvedor.phone.databinding.DialogUpdateVersionBinding;
import com.selvedor.phone.utils.SaveFileUtils;
import com.selvedor.tool.utils.FileUtil;
import com.selvedor.tool.utils.ToastUtil;

import java.io.File;

/**
 * 版本更新
 */
public class UpdateVersionDialog extends BaseDialog<DialogUpdateVersionBinding> {

    /**
     * Download address. The name FileUtil.getFileName takes from it, URL-decoded, is used as the
     * local file name.
     */
    private String url;

    public UpdateVersionDialog(AppCompatActivity activity) {
        super(activity);
    }

    public UpdateVersionDialog(Fragment fragment) {
        super(fragment);
    }

    @Override
    protected int getLayout() {
        return R.layout.dialog_update_version;
    }

    @Override
    protected void initData() {
        // Back presses and outside taps cannot dismiss the dialog, so only the buttons close it.
        setCancelable(false);
    }

    @Override
    protected void initView() {
        dataBinding.tvCancel.setOnClickListener(v -> dismiss());
        dataBinding.tvSure.setOnClickListener(v -> {
            String fileName =  Uri.decode(FileUtil.getFileName(url));
            // 保存路径
            String localDownloadPath = SaveFileUtils.getLocalDownloadPath(activity);

            // 判断当前本地是否已经存在
            File file = new File(localDownloadPath, fileName);
            if (file.exists()) {
                // 本地已经存在，直接打开
                FileUtil.openFile(getContext(), localDownloadPath, fileName);
                return;
            } else {
                // If the label already reads text_open, the download finished in this dialog, so
                // the file is opened instead of fetched again.
                if (dataBinding.tvSure.getText().toString().equals(activity.getString(R.string.text_open))) {
                    // 已下载完成，直接打开
                    FileUtil.openFile(getContext(), localDownloadPath, fileName);
                    return;
                }
            }
            // The current label is kept so a failed download can restore it. The button is
            // disabled so repeated taps cannot start a second download.
            CharSequence sureText = dataBinding.tvSure.getText();
            dataBinding.tvSure.setText(R.string.text_downloading);
            dataBinding.tvSure.setEnabled(false);
            Download.build(url)
                    .setSavePath(localDownloadPath + fileName)
                    .downloadFile(new IDownloadListener() {
                        @Override
                        public void onStart() {
                            // Each callback posts its view changes with runOnUiThread, because
                            // views may only be updated on the main thread.
                            activity.runOnUiThread(() -> dataBinding.tvSure.setText(R.string.text_downloading));
                        }
                        @Override
                        public void onProgress(int progress) {
                            // The label becomes text_downloading_1 followed by the number, so a
                            // progress of 42 appends "42".
                            activity.runOnUiThread(() -> dataBinding.tvSure.setText(activity.getString(R.string.text_downloading_1) + progress));
                        }
                        @Override
                        public void onFinish(String savePath, long contentLength) {
                            activity.runOnUiThread(() -> {
                                // Re-enables the button with the text_open label, which the click
                                // handler later reads to open the file instead of downloading it.
                                dataBinding.tvSure.setEnabled(true);
                                dataBinding.tvSure.setText(R.string.text_open);
                                FileUtil.openFile(getContext(), localDownloadPath, fileName);
                            });
                        }
                        @Override
                        public void onFailure(int code, String message) {
                            activity.runOnUiThread(() -> {
                                dataBinding.tvSure.setEnabled(true);
                                dataBinding.tvSure.setText(sureText);
                                ToastUtil.showToast(getContext(), message);
                            });
                        }
                    });
        });
    }

    public void setTitle(String title) {
        dataBinding.tvTitle.setText(title);
    }

    public void setTips(String tips) {
        dataBinding.tvTips.setText(tips);
    }

    public void setTips(int tips) {
        dataBinding.tvTips.setText(tips);
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setForce(boolean force) {
        // Only true changes anything; passing false does not bring back a cancel button that is
        // already hidden.
        if (force) {
            dataBinding.tvCancel.setVisibility(View.GONE);
            dataBinding.vLine.setVisibility(View.GONE);
        }
    }
}
