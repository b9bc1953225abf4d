/*
 * Turns file, camera and picker Uris into local paths, finds MIME types from the resolver or a
 * name's extension, and opens a file in a viewer app. getPathFromUri prefers a real file path and
 * otherwise copies the content into cache/picked. getMimeType, getFileName and getAuthority feed
 * openFile, which wraps the file in a content Uri on Android 7 and later. Failures are logged
 * through LogUtil and end in null, or for openFile in nothing happening.
 */
package com.selvedor.tool.utils;

import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;
import java.util.Locale;

public class FileUtil {

    /**
     * The app's FileProvider authority (manifest provider with @xml/tool_file_paths).
     */
    public static String getAuthority(Context context) {
        return context.getPackageName() + ".fileprovider";
    }

    /**
     * A local path for a file, camera or picker Uri. A content Uri without a readable file path
     * is copied into the cache first. Null when it can't be read.
     */
    public static String getPathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        // A Uri without a scheme is taken as a bare path, the same as a file Uri.
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        if (!ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            return null;
        }
        ContentResolver resolver = context.getContentResolver();
        String name = null;
        try (Cursor cursor = resolver.query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                // Some providers expose the underlying path in the _data column; it is returned
                // only if that file exists on this device.
                int dataIndex = cursor.getColumnIndex("_data");
                if (dataIndex >= 0) {
                    String path = cursor.getString(dataIndex);
                    if (path != null && new File(path).exists()) {
                        return path;
                    }
                }
                int nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (nameIndex >= 0) {
                    String displayName = cursor.getString(nameIndex);
                    // getName keeps only the last segment of the display name, so the copy always
                    // lands directly in the picked directory.
                    name = displayName == null ? null : new File(displayName).getName();
                }
            }
        } catch (Exception e) {
            // A failed query doesn't end the method: the copy below still runs with a fallback
            // name.
            LogUtil.logD("FileUtil", e.getMessage());
        }
        if (name == null) {
            // Without a display name, the Uri's last segment is used, or the current time in
            // milliseconds if there is none.
            name = uri.getLastPathSegment() == null ? String.valueOf(System.currentTimeMillis()) : new File(uri.getLastPathSegment()).getName();
        }
        File dir = new File(context.getCacheDir(), "picked");
        dir.mkdirs();
        // A file with the same name replaces the earlier copy in the cache.
        File file = new File(dir, name);
        try (InputStream is = resolver.openInputStream(uri); OutputStream os = new FileOutputStream(file)) {
            if (is == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int count;
            while ((count = is.read(buffer)) != -1) {
                os.write(buffer, 0, count);
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            LogUtil.logD("FileUtil", e.getMessage());
            return null;
        }
    }

    /**
     * @return the type the resolver reports, else the one of the name's extension, else ""
     */
    public static String getMimeType(Context context, Uri uri) {
        String type = context.getContentResolver().getType(uri);
        if (type == null) {
            // When the resolver reports no type, the path's extension decides; a path ending in
            // Report.PDF gives application/pdf.
            type = getMimeType(uri.getPath());
        }
        return type == null ? "" : type;
    }

    /**
     * The type of a path or URL from its extension, or null.
     */
    public static String getMimeType(String filePath) {
        String name = getFileName(filePath);
        if (name == null || name.lastIndexOf('.') < 0) {
            return null;
        }
        // Lowercased so that PDF and pdf map to the same type.
        String extension = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        if (type == null) {
            // apk gets its type here when MimeTypeMap returns none. Any other unknown extension
            // falls back to URLConnection's guess, which can also be null.
            type = "apk".equals(extension) ? "application/vnd.android.package-archive" : URLConnection.guessContentTypeFromName(name);
        }
        return type;
    }

    /**
     * The last segment of a path or URL, without query or fragment.
     */
    public static String getFileName(String filePath) {
        if (filePath == null) {
            return null;
        }
        String path = filePath;
        int end = path.indexOf('?');
        if (end >= 0) {
            path = path.substring(0, end);
        }
        end = path.indexOf('#');
        if (end >= 0) {
            path = path.substring(0, end);
        }
        // The query is cut before the fragment, so /x/y.apk?v=2#top gives y.apk. A name with no
        // slash is returned whole, and a trailing slash gives an empty string.
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /**
     * Opens the file in an app that views its type.
     */
    public static void openFile(Context context, String dirPath, String fileName) {
        File file = new File(dirPath, fileName);
        Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? FileProvider.getUriForFile(context, getAuthority(context), file) : Uri.fromFile(file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, getMimeType(fileName));
        // The read grant lets the viewer open the content Uri; NEW_TASK allows starting from a
        // context that is not an activity.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtil.logD("FileUtil", e.getMessage());
        }
    }
}
