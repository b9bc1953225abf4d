/*
 * Previews a document, such as a PDF, inside an embedded reader view. initView titles the screen
 * with the name minus its extension and then looks for the file. It uses the given path if that
 * file exists locally; otherwise it uses a same-named copy in the app's download folder,
 * downloading it there when absent. show builds the reader and opens the file only if the reader
 * accepts the extension. onDestroy stops the reader.
 */
package com.selvedor.phone.view.preview;

import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import com.selvedor.base.view.fragment.BaseFragment;
import com.selvedor.base.viewmodel.TemplateViewModel;
import com.selvedor.netowrk.listener.IDownloadListener;
import com.selvedor.netowrk.manager.Download;
import com.selvedor.phone.R;
import com.selvedor.phone.databinding.FragmentPreviewFileBinding;
import com.selvedor.phone.utils.SaveFileUtils;
import com.selvedor.tool.utils.ToastUtil;
import com.tencent.smtt.sdk.TbsReaderView;

import java.io.File;
import java.io.IOException;

/**
 * 描述: 文件预览类
 */
public class PreviewFileFragment extends BaseFragment<TemplateViewModel, FragmentPreviewFileBinding> {

    // 文件名称
    private String fileName;
    // 文件资源地址
    private String filePath;

    private TbsReaderView tbsReaderView;

    @Override
    protected int getLayout() {
        return R.layout.fragment_preview_file;
    }

    @Override
    protected TemplateViewModel createViewModel() {
        return new ViewModelProvider(this).get(TemplateViewModel.class);
    }

    @Override
    protected void initData() {
        fileName = getArguments().getString("file_name");
        filePath = getArguments().getString("file_path");
    }

    @Override
    protected void initView() {
        dataBinding.commonTitleView.showLeftIcon(R.mipmap.ic_back_black, v -> activity.finish());

        // A name without a dot has no extension to open, so the full name is shown and nothing
        // loads. An empty name also ends here.
        if (!fileName.contains(".")) {
            dataBinding.commonTitleView.setCenterText(fileName);
            ToastUtil.showToast(activity, R.string.toast_not_supported_preview);
            return;
        }
        // Cuts at the last dot, so "report.v2.pdf" is titled "report.v2".
        dataBinding.commonTitleView.setCenterText(fileName.substring(0, fileName.lastIndexOf(".")));

        // 如果本地存在，不重新下载
        if (new File(filePath).exists()) {
            show(filePath);
        } else {
            // 查看本地是否下载过，没有则下载
            String downloadPath = SaveFileUtils.getLocalDownloadPath(getContext());
            // Plain concatenation adds no separator. A folder "/dl" and the name "x.pdf" give
            // "/dl" + "x.pdf" = "/dlx.pdf", which the next check rejects.
            String localPath = downloadPath + fileName;
            // Canonical paths resolve "." and "..", so a name like "../x.pdf" resolves outside the
            // folder and is refused before any read or download.
            if (!isInsideFolder(downloadPath, localPath)) {
                ToastUtil.showToast(activity, R.string.toast_not_supported_preview);
                return;
            }
            if (new File(localPath).exists()) {
                show(localPath);
            } else {
                download(localPath);
            }
        }
    }

    private static boolean isInsideFolder(String folder, String path) {
        try {
            String base = new File(folder).getCanonicalPath();
            String target = new File(path).getCanonicalPath();
            // The trailing separator keeps a sibling such as "/dl2/x" from matching the folder
            // "/dl". An IOException while resolving counts as outside.
            String prefix = base.endsWith(File.separator) ? base : base + File.separator;
            return target.startsWith(prefix);
        } catch (IOException e) {
            return false;
        }
    }

    private void show(String filePath) {
        // 创建阅读器
        tbsReaderView = new TbsReaderView(activity, (code, arg1, arg2) -> {

        });
        // 添加到视图
        dataBinding.llContent.addView(tbsReaderView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // 开启阅读器
        Bundle bundle = new Bundle();
        bundle.putString("filePath", filePath);
        // The reader gets a scratch folder named temp under external storage.
        bundle.putString("tempPath", Environment.getExternalStorageDirectory() + "/" + "temp");

        // The extension comes from the name, not the path. "a.docx" gives index 2 and "docx",
        // while "a." gives index 2, equal to its length, so nothing opens.
        int index = fileName.lastIndexOf(".") + 1;
        if (index >= fileName.length()) {
            ToastUtil.showToast(activity, R.string.toast_not_supported_preview);
            return;
        }

        String extName = fileName.substring(index);
        // preOpen reports whether the reader handles this extension, and openFile runs only when
        // it does.
        boolean result = tbsReaderView.preOpen(extName, false);
        if (result) {
            tbsReaderView.openFile(bundle);
        } else {
            ToastUtil.showToast(activity, R.string.toast_not_supported_preview);
        }
    }

    private void download(String savePath) {
        Download.build(filePath).setSavePath(savePath).downloadFile(new IDownloadListener() {
            @Override
            public void onStart() {
                // Every download callback touches views, so each one posts its work to the UI
                // thread.
                activity.runOnUiThread(() -> dataBinding.tvDownloadProgress.setVisibility(View.VISIBLE));
            }

            @Override
            public void onProgress(int progress) {
                activity.runOnUiThread(() -> dataBinding.tvDownloadProgress.setText(progress + "%"));
            }

            @Override
            public void onFinish(String savePath, long total) {
                activity.runOnUiThread(() -> {
                    // The download can finish after the fragment is destroyed, and returning then
                    // keeps the reader from being built on a dead screen.
                    if (getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                        return;
                    }
                    dataBinding.tvDownloadProgress.setVisibility(View.GONE);
                    show(savePath);
                });
            }

            @Override
            public void onFailure(int code, String errorInfo) {
                // On failure the progress text stays visible at its last value, and only the error
                // message is toasted.
                activity.runOnUiThread(() -> ToastUtil.showToast(activity, errorInfo));
            }
        });
    }

    @Override
    protected void registerObserve() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The reader exists only after show has run, hence the null check.
        if (tbsReaderView != null) {
            tbsReaderView.onStop();
        }
    }
}
