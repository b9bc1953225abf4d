/*
 * Shows a barcode scanner using the journeyapps CaptureManager bound to the layout's
 * DecoratedBarcodeView. initView makes the title bar transparent with a white back icon and white
 * title text. It blanks the scanner prompt, draws a custom frame bitmap into the viewfinder, then
 * builds the manager from the launching intent and saved state and starts decoding. The lifecycle
 * overrides forward resume, pause, destroy and state saving to the manager.
 */
package com.selvedor.phone.view.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.journeyapps.barcodescanner.CaptureManager;
import com.selvedor.base.view.activity.BaseActivity;
import com.selvedor.base.viewmodel.TemplateViewModel;
import com.selvedor.phone.R;
import com.selvedor.phone.databinding.ActivityScanBinding;

public class ScanActivity extends BaseActivity<TemplateViewModel, ActivityScanBinding> {

    /**
     * Stays null until initView assigns it, so each lifecycle override checks it before
     * forwarding.
     */
    private CaptureManager capture;

    @Override
    protected TemplateViewModel createViewModel() {
        return new ViewModelProvider(this).get(TemplateViewModel.class);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_scan;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {

        setStatusBarTxtColorWhite();

        //设置标题
        dataBinding.commonTitleView.setBackgroundResource(R.color.color_00ffffff);
        dataBinding.commonTitleView.showLeftIcon(R.mipmap.ic_back_white, view -> finish());
        dataBinding.commonTitleView.setCenterTextColor(R.color.white);
        dataBinding.commonTitleView.setCenterText(R.string.text_scan_qr_code);

        //去除提示
        dataBinding.decoratedBarcodeView.setStatusText("");

        //扫码框
        Bitmap frame = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_scan_frame);
        // The decoded frame image is handed to the viewfinder to be drawn over the scan area.
        dataBinding.decoratedBarcodeView.getViewFinder().drawResultBitmap(frame);

        //初始化扫码
        capture = new CaptureManager(activity, dataBinding.decoratedBarcodeView);
        // Scan options come from the intent, and prior state from the base class's
        // savedInstanceState; decode() then starts a single scan.
        capture.initializeFromIntent(getIntent(), savedInstanceState);
        capture.decode();
    }

    @Override
    protected void registerObserve() {
    }

    @Override
    public void onResume() {
        super.onResume();
        if (capture == null) {
            return;
        }
        // Starts the camera preview again, paired with the stop in onPause.
        capture.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (capture == null) {
            return;
        }
        capture.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (capture == null) {
            return;
        }
        capture.onDestroy();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (capture == null) {
            return;
        }
        // Lets the manager add its own state to outState so initializeFromIntent can restore it
        // after the activity is recreated.
        capture.onSaveInstanceState(outState);
    }

}
