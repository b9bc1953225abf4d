/*
 * Lets the user choose between following the system language, Chinese and English. The stored
 * choice is read into a local field, and the matching row gets a check mark. Row taps only move
 * the mark and update the field; nothing changes until Save passes the field to LanguageManager.
 * Leaving with the back icon discards the selection.
 */
package com.selvedor.phone.view.activity.system;

import androidx.lifecycle.ViewModelProvider;

import com.selvedor.base.view.activity.BaseActivity;
import com.selvedor.base.viewmodel.TemplateViewModel;
import com.selvedor.phone.R;
import com.selvedor.phone.databinding.ActivityUpdateLanguageBinding;
import com.selvedor.phone.manager.LanguageManager;
import com.selvedor.tool.utils.SPUtil;
import com.selvedor.tool.utils.StringUtil;

/**
 * 切换语言
 */
public class UpdateLanguageActivity extends BaseActivity<TemplateViewModel, ActivityUpdateLanguageBinding> {
    /**
     * Holds "system", "zh" or "en" after any tap; before a tap it holds the stored value as read,
     * whatever it is.
     */
    private String language;

    @Override
    protected TemplateViewModel createViewModel() {
        return new ViewModelProvider(this).get(TemplateViewModel.class);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_update_language;
    }

    @Override
    protected void initData() {
        // Reads the saved preference under the key language, falling back to "system" when none is
        // stored.
        language = SPUtil.getString("language", "system");
    }

    @Override
    protected void initView() {
        dataBinding.commonTitleView.showLeftIconRightText(R.mipmap.ic_back_black,
                v -> finish(), R.string.text_save,
                v -> {
                    // Applies whichever row is currently selected, even if it equals the saved
                    // one.
                    LanguageManager.getInstance().changeLanguage(activity, language);
                });
        dataBinding.commonTitleView.setLeftTextColor(R.color.color_2c2c2c);
        dataBinding.commonTitleView.setCenterText(R.string.text_language);
        // Any value other than "zh" or "en", including an unknown saved string, marks the system
        // row.
        if (StringUtil.equals(language, "zh")) {
            dataBinding.tvChinese.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_checked, 0);
        } else if (StringUtil.equals(language, "en")) {
            dataBinding.tvEnglish.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_checked, 0);
        } else {
            dataBinding.tvSystem.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_checked, 0);
        }
        dataBinding.tvSystem.setOnClickListener(v -> {
            // Each handler sets all three rows explicitly, so exactly one check mark is visible
            // after any tap.
            dataBinding.tvSystem.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_checked, 0);
            dataBinding.tvChinese.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            dataBinding.tvEnglish.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            language = "system";
        });
        dataBinding.tvChinese.setOnClickListener(v -> {
            dataBinding.tvSystem.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            dataBinding.tvChinese.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_checked, 0);
            dataBinding.tvEnglish.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            language = "zh";
        });
        dataBinding.tvEnglish.setOnClickListener(v -> {
            dataBinding.tvSystem.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            dataBinding.tvChinese.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            dataBinding.tvEnglish.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_checked, 0);
            language = "en";
        });
    }

    @Override
    protected void registerObserve() {

    }
}
