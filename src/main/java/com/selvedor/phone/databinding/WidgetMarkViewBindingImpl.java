/*
 * Binds widget_mark_view by mapping eighteen view ids to slots 1 to 18 of a bindings array, with
 * the root FrameLayout in slot 0. It hands those views to the parent constructor in the order its
 * parameters need. One dirty flag tracks pending rebinds. With no variables or expressions in the
 * layout, executing bindings only clears that flag.
 */
package com.selvedor.phone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvedor.phone.R;

public class WidgetMarkViewBindingImpl extends WidgetMarkViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot numbers follow the layout's order of views, not field names. For example, fl_mark_view is
   * 1 and fl_focus is 2. The constructor therefore passes bindings[2] first, because flFocus is
   * the first parameter, and bindings[1] second for flMarkView.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.fl_mark_view, 1);
    sViewsWithIds.put(R.id.fl_focus, 2);
    sViewsWithIds.put(R.id.iv_mute_mic, 3);
    sViewsWithIds.put(R.id.ll_menu_bottom, 4);
    sViewsWithIds.put(R.id.iv_exit, 5);
    sViewsWithIds.put(R.id.v_exit, 6);
    sViewsWithIds.put(R.id.iv_light, 7);
    sViewsWithIds.put(R.id.iv_ar, 8);
    sViewsWithIds.put(R.id.iv_screenshots, 9);
    sViewsWithIds.put(R.id.iv_whiteboard, 10);
    sViewsWithIds.put(R.id.iv_focus, 11);
    sViewsWithIds.put(R.id.iv_stuff, 12);
    sViewsWithIds.put(R.id.iv_open, 13);
    sViewsWithIds.put(R.id.ll_camera_operator, 14);
    sViewsWithIds.put(R.id.iv_enlarge, 15);
    sViewsWithIds.put(R.id.iv_narrow, 16);
    sViewsWithIds.put(R.id.iv_switch_camera, 17);
    sViewsWithIds.put(R.id.mark_whiteboard_view, 18);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public WidgetMarkViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 19 slots: the root at index 0 plus the eighteen ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private WidgetMarkViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view's real class. If the layout declares, for example, a different
    // class for iv_ar (slot 8), a ClassCastException is thrown here at construction time.
    super(bindingComponent, root, 0
      , (android.widget.FrameLayout) bindings[2]
      , (android.widget.FrameLayout) bindings[1]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
      , (com.selvedor.phone.view.widget.MarkWhiteboardView) bindings[18]
      , (android.view.View) bindings[6]
      );
    // The root is held here and not exposed, because only the mapped child views become public
    // fields.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the tag used during mapping. setRootTag then stores this binding on root so bind can
    // find it again.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The value 1 marks one pending pass. requestRebind then schedules executeBindings, which
        // sets the flag back to 0.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            // Any non-zero flag counts as pending, including the all-ones starting value.
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any variableId and reports it as set, without storing it.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed (the local field count passed is 0), so no change can require a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The reset is synchronized like the writes in invalidateAll, so a flag set on another
      // thread is read consistently.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
