/*
 * Static helpers that push data into views: two Glide image loads, a QR code drawn at the
 * ImageView's own size, and a masked phone number in a TextView. The methods share no state and
 * can be called independently. createQrCode defers its work with post so the view's size is read
 * later on the UI thread.
 */
package com.selvedor.phone.utils;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.selvedor.phone.R;

import java.util.HashMap;
import java.util.Map;

public class BindingAdapterUtil {

    /**
     * path is typed as Object, so any source Glide's load accepts can be passed straight through.
     */
    public static void loadImage(ImageView imageView, Object path) {
        Glide.with(imageView.getContext()).load(path).into(imageView);
    }

    /**
     * 加载头像
     */
    public static void loadHead(ImageView imageView, Object path) {
        // Shows ic_head_default while the avatar loads.
        Glide.with(imageView.getContext())
                .load(path)
                .placeholder(R.mipmap.ic_head_default)
                .into(imageView);
    }

    /**
     * 创建二维码
     */
    public static void createQrCode(ImageView imageView, String content) {
        // Null or empty content returns at once and leaves the current image in place.
        if (TextUtils.isEmpty(content)) { return; }
        // Posting queues the drawing behind pending UI work, so getWidth and getHeight are read
        // after a layout pass that is already queued.
        imageView.post(() -> {
            int imageViewWidth = imageView.getWidth();
            int imageViewHeight = imageView.getHeight();
            QRCodeWriter qrCodeWriter = new QRCodeWriter();
            //参数类型,参数值
            Map<EncodeHintType, String> hst = new HashMap<EncodeHintType, String>();
            // The UTF-8 hint lets non-ASCII content be encoded.
            hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
            try {
                BitMatrix bm = qrCodeWriter.encode(content, BarcodeFormat.QR_CODE, imageViewWidth, imageViewHeight, hst);
                // The buffer is row-major: cell (x=j, y=i) sits at i*width+j, so in a 200-wide
                // view (5,2) lands at index 405.
                int[] pixels = new int[imageViewWidth * imageViewHeight];
                for (int i = 0; i < imageViewHeight; i++) {
                    for (int j = 0; j < imageViewWidth; j++) {
                        if (bm.get(j, i)) {
                            // RGB_565 keeps no alpha, so only the RGB bytes count: 000000 (black)
                            // for set modules and ffffff (white) for the rest.
                            pixels[i * imageViewWidth + j] = 0x00000000;  //0全黑
                        } else {
                            pixels[i * imageViewWidth + j] = 0x00ffffff; //ff全白
                        }
                    }
                }
                // The stride equals the width, matching the buffer layout above.
                Bitmap bitmap = Bitmap.createBitmap(pixels, 0, imageViewWidth, imageViewWidth, imageViewHeight, Bitmap.Config.RGB_565);
                // If encode throws WriterException, the empty catch leaves the view showing what
                // it had.
                imageView.setImageBitmap(bitmap);
            } catch (WriterException e) {
            }
        });
    }

    /**
     * 显示手机号
     */
    public static void setMobile(TextView textView, String mobile) {
        // A null or empty number hides the view rather than showing blank text.
        if (TextUtils.isEmpty(mobile)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            // Expects "<country code> <number>"; a number stored with no country code is masked
            // alone. Only the number part is masked.
            String[] newMobile = mobile.split(" ");
            // With no space there is no country code, so a single part becomes the number with an
            // empty prefix. With more than one space, only the first two parts are used.
            if (newMobile.length < 2) {
                newMobile = new String[]{"", mobile};
            }
            String x = "****";
            String s1 = "";
            String s2 = "";
            // Each branch keeps up to three leading digits and the last four. Example: "+86
            // 13812345678" has 11 digits, so s1 is "138" and s2 is "5678", giving "+86
            // 138****5678". With 7 digits the mask is "***"; any other length leaves s1 and s2
            // empty, showing only the prefix and "****".
            if (newMobile[1].length() == 7) {
                x = "***";
                s2 = newMobile[1].substring(3, 7);
            } else if (newMobile[1].length() == 8) {
                s1 = newMobile[1].substring(0, 0);
                s2 = newMobile[1].substring(4, 8);
            } else if (newMobile[1].length() == 9) {
                s1 = newMobile[1].substring(0, 1);
                s2 = newMobile[1].substring(5, 9);
            } else if (newMobile[1].length() == 10) {
                s1 = newMobile[1].substring(0, 2);
                s2 = newMobile[1].substring(6, 10);
            } else if (newMobile[1].length() == 11) {
                s1 = newMobile[1].substring(0, 3);
                s2 = newMobile[1].substring(7, 11);
            }
            // trim removes the leading space when there is no country code, so "1234567" shows as
            // "***4567".
            mobile = (newMobile[0] + " " + s1 + x + s2).trim();
            textView.setText(mobile);
        }
    }


}
