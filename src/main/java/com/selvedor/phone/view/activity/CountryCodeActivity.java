/*
 * Shows a list of country codes and returns the one the user taps. Loading starts in initData and
 * is cleared by whichever observer fires first, list or error. When the list arrives it fills the
 * recycler view, a tap sends that item's value back to the caller, and the letter index scrolls to
 * the first matching entry.
 */
package com.selvedor.phone.view.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selvedor.base.view.activity.BaseActivity;
import com.selvedor.phone.R;
import com.selvedor.phone.bean.dict.DictBean;
import com.selvedor.phone.databinding.ActivityCountryCodeBinding;
import com.selvedor.phone.view.adapter.CountryCodeAdapter;
import com.selvedor.phone.viewmodel.LoginViewModel;
import com.selvedor.tool.utils.StringUtil;
import com.selvedor.tool.utils.ToastUtil;

public class CountryCodeActivity extends BaseActivity<LoginViewModel, ActivityCountryCodeBinding> {

    @Override
    protected LoginViewModel createViewModel() {
        return new ViewModelProvider(this).get(LoginViewModel.class);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_country_code;
    }

    @Override
    protected void initData() {
        // The spinner stays up until either the country code list or an error is posted, since
        // both observers dismiss it.
        showLoading();
        viewModel.getCountryCode();
    }

    @Override
    protected void initView() {
        dataBinding.commonTitleView.showLeftIcon(R.mipmap.ic_back_black, v -> finish());
        dataBinding.commonTitleView.setCenterText(R.string.text_select_region);
        dataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
    }

    @Override
    protected void registerObserve() {
        viewModel.getCountryCodeLiveData().observe(this, dataList -> {
            dismissLoading();
            CountryCodeAdapter adapter = new CountryCodeAdapter(activity, dataList);
            // The caller receives data.getValue() under "country_code" with RESULT_OK; the back
            // icon finishes without calling setResult.
            adapter.setOnItemClickListener((position, data) -> {
                Intent intent = new Intent();
                intent.putExtra("country_code", data.getValue());
                setResult(Activity.RESULT_OK, intent);
                finish();
            });
            dataBinding.recyclerView.setAdapter(adapter);

            // Linear scan for the first entry whose value equals the tapped letter; with no match
            // the list stays where it is. The listener is replaced each time a list is posted, so
            // it always searches the latest one.
            dataBinding.letterIndexView.setOnLetterListener(letter -> {
                for (int i = 0; i < dataList.size(); i++) {
                    DictBean bean = dataList.get(i);
                    if (StringUtil.equals(bean.getValue(), letter)) {
                        dataBinding.recyclerView.scrollToPosition(i);
                        return;
                    }
                }
            });
        });

        viewModel.getErrorLiveData().observe(this, error -> {
            dismissLoading();
            ToastUtil.showToast(activity, error.getMessage());
        });
    }
}
