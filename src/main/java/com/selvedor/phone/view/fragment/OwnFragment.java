/*
 * Drives the profile screen: it loads the user through UserViewModel when the data is first set
 * up, each time the screen is shown and on refresh, then binds the result with a version badge
 * chosen from the version key. Tapping the avatar opens a photo source dialog that is built once.
 * The camera or album result comes back through onActivityResult, UCrop crops it to a square, and
 * the cropped file is uploaded. The returned URL is sent to the view model. The avatarUrl field
 * carries that URL from the upload callback to the observer that stores and shows it, while the
 * other rows open other screens or confirm logout.
 */
package com.selvedor.phone.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.ViewModelProvider;

import com.selvedor.base.view.fragment.BaseFragment;
import com.selvedor.jsbridge.JSBridgeConfig;
import com.selvedor.phone.R;
import com.selvedor.phone.bean.user.UserBean;
import com.selvedor.phone.databinding.FragmentOwnBinding;
import com.selvedor.phone.manager.LanguageManager;
import com.selvedor.phone.manager.UserCompanyManager;
import com.selvedor.phone.utils.BindingAdapterUtil;
import com.selvedor.phone.utils.SaveFileUtils;
import com.selvedor.phone.utils.UploadFileUtil;
import com.selvedor.phone.view.activity.account.AccountPasswordActivity;
import com.selvedor.phone.view.activity.account.MyBusinessCardActivity;
import com.selvedor.phone.view.activity.company.CompanyActivity;
import com.selvedor.phone.view.activity.system.AboutActivity;
import com.selvedor.phone.view.activity.system.CommonSettingsActivity;
import com.selvedor.phone.view.activity.xr.XRBindingActivity;
import com.selvedor.phone.view.dialog.CommonListDialog;
import com.selvedor.phone.view.dialog.CommonTextDialog;
import com.selvedor.phone.viewmodel.UserViewModel;
import com.selvedor.tool.interfaces.ICosUploadListener;
import com.selvedor.tool.interfaces.IPermissionListener;
import com.selvedor.tool.manager.IntentManager;
import com.selvedor.tool.utils.FileUtil;
import com.selvedor.tool.utils.MediaUtil;
import com.selvedor.tool.utils.PermissionUtil;
import com.selvedor.tool.utils.SPUtil;
import com.selvedor.tool.utils.StringUtil;
import com.selvedor.tool.utils.ToastUtil;
import com.yalantis.ucrop.UCrop;

import java.io.File;

/**
 * 内容描述：我的界面
 */
public class OwnFragment extends BaseFragment<UserViewModel, FragmentOwnBinding> {

    @Override
    protected int getLayout() {
        return R.layout.fragment_own;
    }

    /**
     * Built on the first logout tap and reused afterwards, so its sure listener is attached only
     * once.
     */
    private CommonTextDialog exitLoginDialog;
    /**
     * Built on the first avatar tap with its items and listener, then reused; position 0 is the
     * take-photo item and 1 the album item, following the order of the addItem calls.
     */
    private CommonListDialog commonListDialog;
    @Override
    protected UserViewModel createViewModel() {
        return new ViewModelProvider(this).get(UserViewModel.class);
    }

    @Override
    protected void initData() {
        viewModel.getUserInfo();
    }

    @Override
    protected void initView() {
        dataBinding.commonTitleView.setBackgroundResource(R.color.color_f6f6f6);
        dataBinding.ivHead.setOnClickListener(v -> {
            if (commonListDialog == null) {
                commonListDialog = new CommonListDialog(fragment);
                commonListDialog.addItem(getString(R.string.text_take_photo));
                commonListDialog.addItem(getString(R.string.text_album));
                commonListDialog.setOnItemClickListener((position, itemData) -> {
                    if (position == 0) {
                        // Camera capture asks for the runtime permission first, while the album
                        // branch below opens without a request.
                        PermissionUtil.requestCamera(activity, new IPermissionListener() {

                            @Override
                            public void onAgree() {
                                MediaUtil.openCameraPhoto(fragment);
                            }

                            @Override
                            public void onRefuse() {
                                ToastUtil.showToast(activity, R.string.toast_permission_camera_and_file);
                            }
                        });
                    } else if (position == 1) {
                        MediaUtil.openAlbumPhoto(fragment);
                    }
                });
            }
            commonListDialog.show();
        });

        dataBinding.llMyBusinessCard.setOnClickListener(v -> IntentManager.build(MyBusinessCardActivity.class).startActivity(activity));

        dataBinding.tvVersionDetail.setOnClickListener(v -> {
            String language = LanguageManager.getInstance().getCurrentLanguage();
            String accessToken = SPUtil.getString("access_token");
            // The current language and the stored access token are appended as query parameters of
            // the page that is opened.
            String url = "https://workspace.example/index_combo.html?lang=" + language + "&token=" + accessToken;
            JSBridgeConfig.openWebViewActivity(activity, "", url);
        });
        dataBinding.tvXrBinding.setOnClickListener(v -> IntentManager.build(XRBindingActivity.class).startActivity(activity));

        dataBinding.tvCommonSettings.setOnClickListener(v -> IntentManager.build(CommonSettingsActivity.class).startActivity(activity));
        dataBinding.tvAccountPassword.setOnClickListener(v -> IntentManager.build(AccountPasswordActivity.class).startActivity(activity));
        // The join_type extra opens CompanyActivity in its SELECT_COMPANY_EDIT mode.
        dataBinding.tvMyCompany.setOnClickListener(v -> IntentManager.build(CompanyActivity.class).putInt("join_type", CompanyActivity.SELECT_COMPANY_EDIT).startActivity(activity));
        dataBinding.tvAbout.setOnClickListener(v -> IntentManager.build(AboutActivity.class).startActivity(activity));
        dataBinding.tvExitLogin.setOnClickListener(v -> {
            if (exitLoginDialog == null) {
                exitLoginDialog = new CommonTextDialog(fragment);
                exitLoginDialog.setOnSureClickListener(data -> {
                    UserCompanyManager.exitLogin();
                });
            }
            exitLoginDialog.show();
            // The tip text is set again on every tap rather than once when the dialog is built.
            exitLoginDialog.setTips(R.string.text_sure_exit_login);
        });
    }

    @Override
    protected void registerObserve() {
        viewModel.getUserLiveData().observe(this, this::refreshUserInfo);
        viewModel.getUpdateAvatarUrlLiveData().observe(this, data -> {
            // Ends the loading state started in uploadCos once the avatar update succeeds.
            activity.dismissLoading();

            // Reads the avatarUrl field set by the upload success callback rather than the
            // observed value, so the URL saved and shown is the one just uploaded.
            UserCompanyManager.setAvatarUrl(avatarUrl);
            BindingAdapterUtil.loadHead(dataBinding.ivHead, avatarUrl);
        });
        viewModel.getErrorLiveData().observe(this, data -> {
            // Also ends loading when the view model reports a failure, such as a failed avatar
            // update.
            activity.dismissLoading();

            ToastUtil.showToast(activity, data.getMessage());
        });
    }

    @Override
    protected void showFragment() {
        super.showFragment();

        viewModel.getUserInfo();
    }

    @Override
    public void refresh() {
        super.refresh();

        viewModel.getUserInfo();
    }

    /**
     * Binds the bean, then picks the icon and tip from the version key: BASIC_VERSION and
     * ADVANCED_VERSION each get their own pair, and any other key, for example an unrecognised
     * string, falls through to the free version icon and tip.
     */
    private void refreshUserInfo(UserBean data) {
        dataBinding.setData(data);
        if (StringUtil.equals(data.getVersionKey(), "BASIC_VERSION")) {
            dataBinding.tvVersion.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_basic_version, 0);
            dataBinding.tvVersionContent.setText(R.string.text_version_basic_tips);
        } else if (StringUtil.equals(data.getVersionKey(), "ADVANCED_VERSION")) {
            dataBinding.tvVersion.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_advanced, 0);
            dataBinding.tvVersionContent.setText(R.string.text_version_advanced_tips);
        } else {
            dataBinding.tvVersion.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_free_version, 0);
            dataBinding.tvVersionContent.setText(R.string.text_version_free_tips);
        }
    }

    /**
     * Result request code for which onActivityResult only reloads the user info.
     */
    private static final int REQUEST_CODE_UPDATE_SIGNATURE = 1001;

    /**
     * Written by the upload success callback and read by the avatar update observer, so it must be
     * assigned before updateAvatarUrl is called.
     */
    private String avatarUrl;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Checked before the RESULT_OK test because a crop error does not return RESULT_OK and
        // would otherwise be dropped without a toast.
        if (resultCode == UCrop.RESULT_ERROR) {
            ToastUtil.showToast(activity, R.string.toast_crop_fail);
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // Request 17 is handled as the camera capture, whose Uri comes from MediaUtil rather than
        // the result intent; 19 is handled as the album pick, whose Uri is read from the result
        // intent.
        if (requestCode == 17) {     // 拍照
            handlerCameraPhoto(MediaUtil.getCameraPhotoUri());
        } else if (requestCode == 19) {   //相册
            handlerCameraPhoto(data.getData());
        } else if (requestCode == UCrop.REQUEST_CROP) {
            // The crop output Uri is turned into a file path before it is uploaded.
            Uri resultUri = UCrop.getOutput(data);
            uploadCos(FileUtil.getPathFromUri(activity, resultUri));
        } else if (requestCode == REQUEST_CODE_UPDATE_SIGNATURE) {
            refresh();
        }
    }

    /**
     * A null source Uri, such as an album result carrying no data, stops here with a toast.
     */
    private void handlerCameraPhoto(Uri srcUri) {
        if (srcUri == null) {
            ToastUtil.showToast(getContext(), R.string.toast_no_get_file);
            return;
        }
        // The millisecond timestamp in the name gives each crop its own output file instead of
        // reusing an earlier one.
        Uri destinationUri = Uri.fromFile(new File(SaveFileUtils.getLocalPicPath(getContext()) + System.currentTimeMillis() + ".png"));

        UCrop.Options options = new UCrop.Options();
        options.setHideBottomControls(true);
        // Equal ratio values lock the crop to a square, and UCrop's bottom control bar is hidden.
        options.withAspectRatio(9, 9);
        // Started against the fragment, so the crop result returns to this fragment's
        // onActivityResult with UCrop.REQUEST_CROP.
        UCrop.of(srcUri, destinationUri)
                .withOptions(options)
                .start(getContext(), fragment);
    }

    /**
     * Shows loading for the whole upload-and-update chain; it is dismissed in onFailure here, or
     * later by the avatar update or error observers once the view model answers.
     */
    private void uploadCos(String picPath) {
        activity.showLoading();
        // Uploads under the /head/ folder; on success the file URL is stored and then handed to
        // the view model.
        UploadFileUtil.uploadCos(activity, "/head/", picPath, new ICosUploadListener() {

            @Override
            public void onSuccess(String fileUrl) {
                avatarUrl = fileUrl;
                viewModel.updateAvatarUrl(avatarUrl);
            }

            @Override
            public void onFailure(int code, String msg) {
                activity.dismissLoading();

                ToastUtil.showToast(getContext(), msg);
            }
        });
    }
}
