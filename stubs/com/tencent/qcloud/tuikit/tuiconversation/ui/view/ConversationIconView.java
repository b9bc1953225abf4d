// Stand-in for TUIConversation of the (modified) TUIKit 6.x: a conversation's avatar: the picture at a local icon path, else the name's first letter.
package com.tencent.qcloud.tuikit.tuiconversation.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

import java.io.File;

public class ConversationIconView extends FrameLayout {
    private final ImageView imageView;
    private final TextView letterView;

    public ConversationIconView(Context context) {
        this(context, null);
    }

    public ConversationIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#4A90E2"));
        background.setCornerRadius(8 * getResources().getDisplayMetrics().density);
        setBackground(background);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        letterView = new TextView(context);
        letterView.setGravity(Gravity.CENTER);
        letterView.setTextColor(Color.WHITE);
        addView(letterView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setConversation(ConversationInfo info) {
        if (info == null) {
            return;
        }
        String iconPath = info.getIconPath();
        Bitmap bitmap = iconPath != null && !iconPath.isEmpty() && new File(iconPath).isFile() ? BitmapFactory.decodeFile(iconPath) : null;
        imageView.setImageBitmap(bitmap);
        imageView.setVisibility(bitmap == null ? View.GONE : View.VISIBLE);
        String name = info.getShowName();
        letterView.setText(name == null || name.isEmpty() ? "" : name.substring(0, name.offsetByCodePoints(0, 1)));
        letterView.setVisibility(bitmap == null ? View.VISIBLE : View.GONE);
        setContentDescription(iconPath);
    }
}
