/*
 * Base fragment that builds its UI in onCreateView in a fixed order. First it inflates the layout
 * through data binding, then asks the subclass for its view model, and then calls initData,
 * initView and registerObserve. The order means each hook can use both dataBinding and viewModel.
 * showFragment runs when a hidden fragment becomes visible again.
 */
package com.selvedor.base.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.selvedor.base.view.activity.BaseActivity;
import com.selvedor.base.viewmodel.BaseViewModel;

/**
 * Same order as BaseActivity: binding, view model, initData, initView, registerObserve.
 * The host must be a BaseActivity.
 */
public abstract class BaseFragment<VM extends BaseViewModel, DB extends ViewDataBinding> extends Fragment {

    protected final String TAG = getClass().getSimpleName();
    public BaseActivity activity;
    public Fragment fragment;
    public VM viewModel;
    public DB dataBinding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The cast throws ClassCastException when the host activity is not a BaseActivity.
        activity = (BaseActivity) getActivity();
        fragment = this;
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container.
        dataBinding = DataBindingUtil.inflate(inflater, getLayout(), container, false);
        // Created before the init hooks so that all of them can use it.
        viewModel = createViewModel();
        initData();
        initView();
        registerObserve();
        return dataBinding.getRoot();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // onHiddenChanged fires only on hide and show transactions, not on the first add, so
        // showFragment does not run at creation.
        if (!hidden) {
            showFragment();
        }
    }

    /**
     * Called each time a hidden fragment is shown again.
     */
    protected void showFragment() {
    }

    /**
     * Empty hook that callers may invoke; subclasses override it to reload their content.
     */
    public void refresh() {
    }

    protected abstract int getLayout();

    protected abstract VM createViewModel();

    protected abstract void initData();

    protected abstract void initView();

    protected abstract void registerObserve();
}
