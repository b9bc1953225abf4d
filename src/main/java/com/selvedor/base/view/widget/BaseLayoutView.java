/*
 * Base custom view that inflates its data-bound layout as a child of itself and then calls
 * initView. Before inflating, it walks the context's wrapper chain to find the hosting
 * AppCompatActivity. The activity field stays null when no such activity is found.
 */
package com.selvedor.base.view.widget;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * A widget whose layout is inflated into this FrameLayout. initView runs inside the constructor,
 * before subclass field initializers.
 */
public abstract class BaseLayoutView<DB extends ViewDataBinding> extends FrameLayout {

    protected final String TAG = getClass().getSimpleName();
    public AppCompatActivity activity;
    public DB dataBinding;

    public BaseLayoutView(@NonNull Context context) {
        this(context, null);
    }

    public BaseLayoutView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseLayoutView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Context base = context;
        // Unwraps ContextWrapper layers, such as theme wrappers added during inflation, until an
        // AppCompatActivity turns up or the chain ends at a context that is not a wrapper.
        while (!(base instanceof AppCompatActivity) && base instanceof ContextWrapper) {
            base = ((ContextWrapper) base).getBaseContext();
        }
        // For an application context or any other host that is not an AppCompatActivity, activity
        // stays null.
        if (base instanceof AppCompatActivity) {
            activity = (AppCompatActivity) base;
        }
        // attachToRoot is true, so the layout's root becomes a child of this FrameLayout.
        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayout(), this, true);
        // Subclass fields that have initializers are assigned only after this constructor returns.
        // Anything initView stores in such a field is therefore overwritten.
        initView();
    }

    /**
     * Hosts forward their activity results here.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    protected abstract int getLayout();

    protected abstract void initView();
}
