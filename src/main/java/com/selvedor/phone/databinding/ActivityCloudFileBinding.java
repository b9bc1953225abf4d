/*
 * Exposes typed fields for the cloud-file screen: a title bar and a file list. It also has an
 * empty-state block with refresh and back-to-previous texts, an add block with new-folder and
 * upload icons, and an exit block with move, delete and leave-edit icons. The subclass constructor
 * supplies every view in the order listed. The static inflate and bind helpers go through the
 * library with the activity_cloud_file layout id, filling in the default component when none is
 * given.
 */
package com.selvedor.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvedor.phone.R;
import com.selvedor.phone.view.widget.CommonTitleView;

public abstract class ActivityCloudFileBinding extends ViewDataBinding {

  // views
  @NonNull
  public final CommonTitleView commonTitleView;
  @NonNull
  public final AppCompatImageView ivDelete;
  @NonNull
  public final AppCompatImageView ivExit;
  @NonNull
  public final AppCompatImageView ivExitEdit;
  @NonNull
  public final AppCompatImageView ivMove;
  @NonNull
  public final AppCompatImageView ivNewFolder;
  @NonNull
  public final AppCompatImageView ivUploadFile;
  @NonNull
  public final LinearLayoutCompat llAdd;
  @NonNull
  public final LinearLayoutCompat llExit;
  @NonNull
  public final LinearLayoutCompat llNoData;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final AppCompatTextView tvBackLast;
  @NonNull
  public final TextView tvRefresh;

  /**
   * Parameter order must match what the subclass passes. Six arguments share the
   * AppCompatImageView type, so a swap among them would still compile and attach the wrong icon to
   * a field.
   */
  protected ActivityCloudFileBinding(Object _bindingComponent, View _root, int _localFieldCount
      , CommonTitleView commonTitleView
      , AppCompatImageView ivDelete
      , AppCompatImageView ivExit
      , AppCompatImageView ivExitEdit
      , AppCompatImageView ivMove
      , AppCompatImageView ivNewFolder
      , AppCompatImageView ivUploadFile
      , LinearLayoutCompat llAdd
      , LinearLayoutCompat llExit
      , LinearLayoutCompat llNoData
      , RecyclerView recyclerView
      , AppCompatTextView tvBackLast
      , TextView tvRefresh
    ) {
    // _localFieldCount is the number of observable fields the binding watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitleView = commonTitleView;
    this.ivDelete = ivDelete;
    this.ivExit = ivExit;
    this.ivExitEdit = ivExitEdit;
    this.ivMove = ivMove;
    this.ivNewFolder = ivNewFolder;
    this.ivUploadFile = ivUploadFile;
    this.llAdd = llAdd;
    this.llExit = llExit;
    this.llNoData = llNoData;
    this.recyclerView = recyclerView;
    this.tvBackLast = tvBackLast;
    this.tvRefresh = tvRefresh;
  }

  @NonNull
  public static ActivityCloudFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCloudFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<ActivityCloudFileBinding>inflateInternal(inflater, R.layout.activity_cloud_file, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCloudFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCloudFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false yields a detached view.
    return ViewDataBinding.<ActivityCloudFileBinding>inflateInternal(inflater, R.layout.activity_cloud_file, null, false, component);
  }

  public static ActivityCloudFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCloudFileBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an already inflated view; the cast holds only if the
    // view came from activity_cloud_file.
    return (ActivityCloudFileBinding)bind(component, view, R.layout.activity_cloud_file);
  }
}
