/*
 * Opens a preview screen for one file. It reads the file's name and path from the launching intent
 * and picks a preview fragment from the path's MIME type. It then adds that fragment to the
 * container, with both values as arguments. Images, videos and PDFs each get their own fragment;
 * any other type leaves the screen empty.
 */
package com.selvedor.phone.view.preview;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.selvedor.base.view.activity.BaseActivity;
import com.selvedor.base.viewmodel.TemplateViewModel;
import com.selvedor.phone.R;
import com.selvedor.phone.databinding.ActivityPreviewBinding;
import com.selvedor.tool.utils.FileUtil;
import com.selvedor.tool.utils.StringUtil;

import java.net.URLDecoder;

public class PreviewActivity extends BaseActivity<TemplateViewModel, ActivityPreviewBinding> {

    // 文件名称
    private String fileName;
    // 文件资源地址
    private String filePath;

    @Override
    protected int getLayout() {
        return R.layout.activity_preview;
    }

    @Override
    protected TemplateViewModel createViewModel() {
        return new ViewModelProvider(this).get(TemplateViewModel.class);
    }

    @Override
    protected void initData() {
        fileName = getIntent().getStringExtra("file_name");
        // A missing or empty name becomes "", so the fragments can call string methods on it
        // without a null check.
        if (StringUtil.isEmpty(fileName)) {
            fileName = "";
        } else{
            // The one-argument decode uses the platform default charset and turns both "%20" and
            // "+" into spaces, so "my%20report.pdf" becomes "my report.pdf".
            fileName = URLDecoder.decode(fileName);
        }
        filePath = getIntent().getStringExtra("file_path");
    }

    @Override
    protected void initView() {
        String mineType = FileUtil.getMimeType(filePath);
        Fragment fragment;

        // The checks run in order and match substrings, so "image/png" picks the picture fragment
        // and "application/pdf" picks the file fragment.
        if (StringUtil.contains(mineType, "image")) {
            fragment = new PreviewPicFragment();
        } else if (StringUtil.contains(mineType, "video")) {
            fragment = new PreviewVideoFragment();
        } else if (StringUtil.contains(mineType, "pdf")) {
            fragment = new PreviewFileFragment();
        } else {
            // Unmatched types return before any fragment is added, so there is no title bar or
            // back button.
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putString("file_name", fileName);
        bundle.putString("file_path", filePath);
        fragment.setArguments(bundle);

        getSupportFragmentManager().beginTransaction()
                .add(R.id.ll_fragment, fragment)
                .show(fragment)
                .commit();
    }

    @Override
    protected void registerObserve() {

    }
}
