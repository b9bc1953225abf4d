/*
 * Drives BaseActivity and CommonRecyclerAdapter under Robolectric through a minimal host.
 * HostActivity supplies only the layout and a view model from ViewModelProvider and leaves the
 * other hooks empty, so setup runs only the base class's lifecycle. One test checks that the
 * loading dialog stays up through a back press and a root tap until dismissLoading. The other
 * checks that a row added after setAdapter appears after refreshData, and that clicks report
 * adapter position and item.
 */
package com.selvedor.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvedor.base.databinding.DialogLoadingBinding;
import com.selvedor.base.view.activity.BaseActivity;
import com.selvedor.base.view.adapter.CommonRecyclerAdapter;
import com.selvedor.base.view.dialog.LoadingDialog;
import com.selvedor.base.viewmodel.TemplateViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Through the base library's own layout (dialog_loading doubles as screen and row layout). Needs
 * the data-binding glue, which adds the phone mapper and with it the base mapper.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseLibraryTest {

    /**
     * Public and static so that Robolectric can instantiate it by reflection.
     */
    public static class HostActivity extends BaseActivity<TemplateViewModel, DialogLoadingBinding> {
        @Override
        protected TemplateViewModel createViewModel() {
            // The view model is scoped to this activity.
            return new androidx.lifecycle.ViewModelProvider(this).get(TemplateViewModel.class);
        }

        @Override
        protected void registerObserve() {
        }

        @Override
        protected void initData() {
        }

        @Override
        protected int getLayout() {
            // The layout must contain ivLoading, because the first test reads it through
            // dataBinding.
            return R.layout.dialog_loading;
        }

        @Override
        protected void initView() {
        }
    }

    @Test
    public void loadingDialogShowsUntilDismissed() {
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        // Non-null only if setup inflated getLayout and bound it into dataBinding.
        assertNotNull(activity.dataBinding.ivLoading);
        activity.showLoading();
        // Runs anything showLoading posted to the main looper before the latest dialog is looked
        // up.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof LoadingDialog);
        assertTrue(dialog.isShowing());
        // not cancelable: neither back nor a tap on the root closes it
        ((LoadingDialog) dialog).dataBinding.getRoot().performClick();
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        // dismissLoading closes the same dialog instance that showLoading opened.
        activity.dismissLoading();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void adapterBindsRowsAndReportsClickedPosition() {
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        List<String> rows = new ArrayList<>(Arrays.asList("a", "b"));
        // BR._data is the binding variable each row's item is set into.
        CommonRecyclerAdapter<String> adapter = new CommonRecyclerAdapter<>(activity, rows, R.layout.dialog_loading, BR._data);
        List<String> clicks = new ArrayList<>();
        adapter.setOnItemClickListener((position, item) -> clicks.add(position + ":" + item));
        RecyclerView recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
        // The row is added after setAdapter. The later count of three shows that refreshData
        // picked it up.
        rows.add("c");
        adapter.refreshData();
        // The RecyclerView is not attached to a window, so it is measured and laid out by hand.
        // Without this, it creates no view holders and findViewHolderForAdapterPosition returns
        // null.
        layout(recyclerView);
        recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        // each row fills the screen: scroll to the last one
        recyclerView.scrollToPosition(2);
        layout(recyclerView);
        // Position 2 has a holder only after the scroll and a second layout pass.
        recyclerView.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(3, adapter.getItemCount());
        // Only the clicked rows are recorded, in click order, as position and item.
        assertEquals(Arrays.asList("0:a", "2:c"), clicks);
        // Runs any work the clicks left on the main looper before the test ends.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Fixed 480 by 800 bounds. One row fills them, so only one row is laid out at a time.
     */
    private static void layout(RecyclerView recyclerView) {
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 480, 800);
    }
}
