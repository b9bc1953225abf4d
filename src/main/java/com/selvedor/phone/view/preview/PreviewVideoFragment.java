/*
 * Plays one video, with a play button over it. initView titles the screen and then finds a
 * playable file: the given path if it exists, otherwise a copy in the app's download folder,
 * downloading it when absent. show creates a MediaManager, attaches it to the content area and
 * starts playback. The status listener keeps the play button in step with the player, and
 * onDestroy releases the manager.
 */
package com.selvedor.phone.view.preview;

import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import com.selvedor.base.view.fragment.BaseFragment;
import com.selvedor.base.viewmodel.TemplateViewModel;
import com.selvedor.netowrk.listener.IDownloadListener;
import com.selvedor.netowrk.manager.Download;
import com.selvedor.phone.R;
import com.selvedor.phone.databinding.FragmentPreviewVideoBinding;
import com.selvedor.phone.utils.SaveFileUtils;
import com.selvedor.tool.interfaces.IMediaStatusListener;
import com.selvedor.tool.manager.MediaManager;
import com.selvedor.tool.utils.ToastUtil;

import java.io.File;
import java.io.IOException;

/**
 * 描述: 视频预览类
 */
public class PreviewVideoFragment extends BaseFragment<TemplateViewModel, FragmentPreviewVideoBinding> {

    // 文件名称
    private String fileName;
    // 文件资源地址
    private String filePath;

    private MediaManager mediaManager;

    @Override
    protected int getLayout() {
        return R.layout.fragment_preview_video;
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
        // The title is cut at the last dot, e.g. "clip.final.mp4" → "clip.final"; a name without a
        // dot is shown whole.
        dataBinding.commonTitleView.setCenterText(fileName.contains(".") ? fileName.substring(0, fileName.lastIndexOf(".")) : fileName);

        // 如果本地存在，不重新下载
        if (new File(filePath).exists()) {
            show(filePath);
        } else {
            // 查看本地是否下载过，没有则下载
            String downloadPath = SaveFileUtils.getLocalDownloadPath(getContext());
            // No separator is inserted, so the folder string must end with one, or the check below
            // rejects the joined path.
            String localPath = downloadPath + fileName;
            // Canonical resolution of ".." keeps a name like "../v.mp4" from reaching outside the
            // download folder; such names are refused with a toast.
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
            // Adding the separator stops "/dl2/v.mp4" from counting as inside "/dl". A resolution
            // error counts as outside.
            String prefix = base.endsWith(File.separator) ? base : base + File.separator;
            return target.startsWith(prefix);
        } catch (IOException e) {
            return false;
        }
    }

    private void download(String localPath) {
        // Downloads from the original path into localPath, and onFinish hands back the saved path
        // for show to play.
        Download.build(filePath).setSavePath(localPath).downloadFile(new IDownloadListener() {
            @Override
            public void onStart() {
                activity.runOnUiThread(() -> dataBinding.tvDownloadProgress.setVisibility(View.VISIBLE));
            }

            @Override
            public void onProgress(int progress) {
                activity.runOnUiThread(() -> dataBinding.tvDownloadProgress.setText(progress + "%"));
            }

            @Override
            public void onFinish(String savePath, long total) {
                activity.runOnUiThread(() -> {
                    // Playback is not started if the fragment was destroyed while the download
                    // ran.
                    if (getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                        return;
                    }
                    dataBinding.tvDownloadProgress.setVisibility(View.GONE);
                    show(savePath);
                });
            }

            @Override
            public void onFailure(int code, String errorInfo) {
                // On failure the progress text stays visible, and only the error message is
                // toasted.
                activity.runOnUiThread(() -> ToastUtil.showToast(activity, errorInfo));
            }
        });
    }

    private void show(String filePath) {
        // Each call builds a new manager. The field keeps the latest one so onDestroy can release
        // it.
        mediaManager = new MediaManager(statusListener);
        mediaManager.initVideo(dataBinding.llContent);
        mediaManager.playVideo(filePath, false);

        // A paused player resumes. In any other state the button calls onReset, which the listener
        // answers by hiding the button.
        dataBinding.ivPlay.setOnClickListener(v -> {
            if (mediaManager.isPause()) {
                mediaManager.onResume();
            } else {
                mediaManager.onReset();
            }
        });
    }

    @Override
    protected void registerObserve() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The manager exists only once show has run.
        if (mediaManager != null) {
            mediaManager.onDestroy();
        }
    }

    /**
     * As a field initializer this is set during construction, before initView can call show, so
     * MediaManager never receives null. The binding is read only when a callback fires, not when
     * the listener is built.
     */
    private final IMediaStatusListener statusListener = new IMediaStatusListener() {
        @Override
        public void onStart() {
            // The button is hidden while playback runs or restarts. It is shown again when
            // playback pauses, stops or completes.
            dataBinding.ivPlay.setVisibility(View.GONE);
        }

        @Override
        public void onPause() {
            dataBinding.ivPlay.setVisibility(View.VISIBLE);
        }

        @Override
        public void onResume() {
            dataBinding.ivPlay.setVisibility(View.GONE);
        }

        @Override
        public void onReset() {
            dataBinding.ivPlay.setVisibility(View.GONE);
        }

        @Override
        public void onStop() {
            dataBinding.ivPlay.setVisibility(View.VISIBLE);
        }

        @Override
        public void onComplete() {
            dataBinding.ivPlay.setVisibility(View.VISIBLE);
        }

        @Override
        public void onError(int what, String error) {
            // Errors only toast; the play button keeps whatever visibility it last had.
            ToastUtil.showToast(activity, error);
        }
    };
}
