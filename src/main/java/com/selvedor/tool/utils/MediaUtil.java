/*
 * Launches the camera and the image, media and file pickers for a result, from an activity or a
 * fragment. Each camera launch first creates a new target file and keeps its path and shareable
 * Uri in static fields. The caller reads them back through the getters when the result arrives,
 * and a later camera launch overwrites them.
 */
package com.selvedor.tool.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import java.io.File;

/**
 * Camera and pickers. Results come back with request codes 17 (camera), 19 (album),
 * 21 (images and videos) and 22 (any file).
 */
public class MediaUtil {
    public static final int REQUEST_CODE_CAMERA = 17;
    public static final int REQUEST_CODE_ALBUM = 19;
    public static final int REQUEST_CODE_ALBUM_ALL = 21;
    public static final int REQUEST_CODE_LOCAL_FILE = 22;

    private static String cameraPhotoPath;
    private static Uri cameraPhotoUri;

    public static void openCameraPhoto(Activity activity) {
        activity.startActivityForResult(cameraIntent(activity), REQUEST_CODE_CAMERA);
    }

    public static void openCameraPhoto(Fragment fragment) {
        // Started from the fragment, so the result returns to the fragment's onActivityResult.
        fragment.startActivityForResult(cameraIntent(fragment.requireContext()), REQUEST_CODE_CAMERA);
    }

    public static void openAlbumPhoto(Activity activity) {
        activity.startActivityForResult(albumIntent(), REQUEST_CODE_ALBUM);
    }

    public static void openAlbumPhoto(Fragment fragment) {
        fragment.startActivityForResult(albumIntent(), REQUEST_CODE_ALBUM);
    }

    public static void openAlbumAll(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        // OPENABLE asks only for Uris that can be opened as streams, which FileUtil.getPathFromUri
        // relies on when it copies them.
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        activity.startActivityForResult(intent, REQUEST_CODE_ALBUM_ALL);
    }

    public static void openLocalFile(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        activity.startActivityForResult(intent, REQUEST_CODE_LOCAL_FILE);
    }

    /**
     * The file the last camera capture writes.
     */
    public static String getCameraPhotoPath() {
        return cameraPhotoPath;
    }

    /**
     * The Uri handed to the camera for that file.
     */
    public static Uri getCameraPhotoUri() {
        return cameraPhotoUri;
    }

    private static Intent cameraIntent(Context context) {
        // Uses the app-specific external pictures directory, or the internal cache when that
        // directory is null.
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = context.getCacheDir();
        }
        dir.mkdirs();
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        cameraPhotoPath = file.getAbsolutePath();
        cameraPhotoUri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? FileProvider.getUriForFile(context, FileUtil.getAuthority(context), file) : Uri.fromFile(file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraPhotoUri);
        // The grants let the camera app write the photo to this app's Uri.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    private static Intent albumIntent() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        return intent;
    }
}
