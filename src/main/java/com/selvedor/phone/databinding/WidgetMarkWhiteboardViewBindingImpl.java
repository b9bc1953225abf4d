/*
 * Binds widget_mark_whiteboard_view by giving each of thirteen view ids a slot, 1 to 13, in a
 * bindings array that holds the root FrameLayout at 0. It passes those slots to the parent
 * constructor in its parameter order. Pending work is tracked by one dirty flag, and since the
 * layout binds no expressions, running the bindings only clears it.
 */
package com.selvedor.phone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvedor.phone.R;

public class WidgetMarkWhiteboardViewBindingImpl extends WidgetMarkWhiteboardViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots follow layout order. For example, iv_bitmap is 2 and iv_apply_anchor is 4, yet
   * ivApplyAnchor comes first among the parent's image-view parameters, so bindings[4] is passed
   * before bindings[2].
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.fl_mark, 1);
    sViewsWithIds.put(R.id.iv_bitmap, 2);
    sViewsWithIds.put(R.id.whiteboard_view, 3);
    sViewsWithIds.put(R.id.iv_apply_anchor, 4);
    sViewsWithIds.put(R.id.iv_color, 5);
    sViewsWithIds.put(R.id.iv_line, 6);
    sViewsWithIds.put(R.id.v_line, 7);
    sViewsWithIds.put(R.id.iv_undo, 8);
    sViewsWithIds.put(R.id.v_undo, 9);
    sViewsWithIds.put(R.id.iv_clear, 10);
    sViewsWithIds.put(R.id.iv_exit, 11);
    sViewsWithIds.put(R.id.iv_send, 12);
    sViewsWithIds.put(R.id.iv_mute_mic, 13);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public WidgetMarkWhiteboardViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 14 slots: the root at 0 and the thirteen mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private WidgetMarkWhiteboardViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.FrameLayout) bindings[1]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
      , (android.view.View) bindings[7]
      , (android.view.View) bindings[9]
      , (com.selvedor.tool.widget.WhiteboardView) bindings[3]
      );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the mapping tag. setRootTag then attaches this binding to root for later bind calls.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The value 1 marks a pending pass, and requestRebind schedules executeBindings to clear
        // it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any variableId and keeps nothing.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so nothing is observed and no field change can trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The only work left is resetting the flag, under the same lock that invalidateAll uses.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
