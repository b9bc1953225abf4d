/*
 * Inflates every data-binding layout of the phone module inside a real activity. It collects,
 * rather than stopping at, each layout whose inflation throws, whose binding class is not the
 * expected Impl, or whose public view fields stay null. HostActivity only supplies an activity
 * context, using the base module's loading layout.
 */
package com.selvedor.phone.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvedor.base.databinding.DialogLoadingBinding;
import com.selvedor.base.view.activity.BaseActivity;
import com.selvedor.base.viewmodel.TemplateViewModel;
import com.selvedor.phone.DataBinderMapperImpl;
import com.selvedor.phone.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Every layout of the phone mapper inflates through DataBindingUtil into its BindingImpl, with each
 * view field of its Binding found and its bindings executed.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneLayoutsTest {

    /**
     * A minimal BaseActivity with no-op hooks; it exists only to be launched so that inflation has
     * an activity context.
     */
    public static class HostActivity extends BaseActivity<TemplateViewModel, DialogLoadingBinding> {
        @Override
        protected TemplateViewModel createViewModel() {
            return new ViewModelProvider(this).get(TemplateViewModel.class);
        }

        @Override
        protected void registerObserve() {
        }

        @Override
        protected void initData() {
        }

        @Override
        protected int getLayout() {
            return com.selvedor.base.R.layout.dialog_loading;
        }

        @Override
        protected void initView() {
        }
    }

    @Test
    public void everyPhoneLayoutBindsAllItsViews() throws Exception {
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        DataBinderMapper mapper = new DataBinderMapperImpl();
        List<String> failures = new ArrayList<>();
        int layouts = 0;
        for (Field layout : R.layout.class.getFields()) {
            int id = layout.getInt(null);
            // Only layouts that the mapper resolves, by the key layout/<name>_0, to their own id
            // are data-binding layouts; every other R.layout field is skipped.
            if (mapper.getLayoutId("layout/" + layout.getName() + "_0") != id) {
                continue;
            }
            layouts++;
            try {
                ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), id, new FrameLayout(activity), false);
                binding.executePendingBindings();
                assertEquals(camel(layout.getName()) + "BindingImpl", binding.getClass().getSimpleName());
                // The generated Binding superclass declares the views as public fields, so a null
                // field names a view that the layout never produced.
                for (Field field : binding.getClass().getSuperclass().getDeclaredFields()) {
                    if (Modifier.isPublic(field.getModifiers()) && field.get(binding) == null) {
                        failures.add(layout.getName() + "." + field.getName());
                    }
                }
            } catch (RuntimeException e) {
                failures.add(layout.getName() + ": " + e);
            }
        }
        // Pins the count, so a layout that silently stops being a binding layout fails the test
        // instead of being skipped.
        assertEquals(124, layouts);
        assertTrue(failures.toString(), failures.isEmpty());
    }

    /**
     * Turns a layout name into the binding class prefix, for example item_user_list into
     * ItemUserList. Every underscore-separated part must be non-empty, because charAt(0) is read
     * from it.
     */
    private static String camel(String name) {
        StringBuilder sb = new StringBuilder();
        for (String part : name.split("_")) {
            sb.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return sb.toString();
    }
}
