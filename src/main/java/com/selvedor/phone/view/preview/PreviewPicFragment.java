/*
 * Shows a single image with a back button and the file name, minus its extension, as the title. It
 * reads the name and path from its arguments and passes the path to the shared image loader.
 */
package com.selvedor.phone.view.preview;

import androidx.lifecycle.ViewModelProvider;

import com.selvedor.base.view.fragment.BaseFragment;
import com.selvedor.base.viewmodel.TemplateViewModel;
import com.selvedor.phone.R;
import com.selvedor.phone.databinding.FragmentPreviewPicBinding;
import com.selvedor.phone.utils.BindingAdapterUtil;

/**
 * 描述: 图片预览类
 */
public class PreviewPicFragment extends BaseFragment<TemplateViewModel, FragmentPreviewPicBinding> {

    // 文件名称
    private String fileName;
    // 文件资源地址
    private String filePath;

    @Override
    protected int getLayout() {
        return R.layout.fragment_preview_pic;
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
        // The title is cut at the last dot, so "photo.small.jpg" shows as "photo.small", and a
        // name without a dot is shown whole. The name must not be null; PreviewActivity passes at
        // least "".
        dataBinding.commonTitleView.setCenterText(fileName.contains(".") ? fileName.substring(0, fileName.lastIndexOf(".")) : fileName);
        BindingAdapterUtil.loadImage(dataBinding.ivPic, filePath);
    }

    @Override
    protected void registerObserve() {

    }
}
