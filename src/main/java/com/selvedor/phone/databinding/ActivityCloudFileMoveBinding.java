/*
 * Declares the cloud-file move screen's typed views: a title bar, a search title bar, a list, and
 * new-folder and move-file blocks. The protected constructor takes those views from a subclass and
 * stores them in final fields. The static inflate and bind helpers get an instance through the
 * library for the activity_cloud_file_move layout, using the default component when the caller
 * gives none.
 */
package com.selvedor.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvedor.phone.R;
import com.selvedor.phone.view.widget.CommonTitleView;
import com.selvedor.phone.view.widget.SearchTitleView;

public abstract class ActivityCloudFileMoveBinding extends ViewDataBinding {

  // views
  @NonNull
  public final CommonTitleView commonTitleView;
  @NonNull
  public final LinearLayoutCompat llMoveFile;
  @NonNull
  public final LinearLayoutCompat llNewFolder;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final SearchTitleView searchTitleView;

  /**
   * llMoveFile and llNewFolder share a type, so swapping them at a call site would still compile.
   */
  protected ActivityCloudFileMoveBinding(Object _bindingComponent, View _root, int _localFieldCount
      , CommonTitleView commonTitleView
      , LinearLayoutCompat llMoveFile
      , LinearLayoutCompat llNewFolder
      , RecyclerView recyclerView
      , SearchTitleView searchTitleView
    ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitleView = commonTitleView;
    this.llMoveFile = llMoveFile;
    this.llNewFolder = llNewFolder;
    this.recyclerView = recyclerView;
    this.searchTitleView = searchTitleView;
  }

  @NonNull
  public static ActivityCloudFileMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCloudFileMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root is allowed; no parent layout params are then applied.
    return ViewDataBinding.<ActivityCloudFileMoveBinding>inflateInternal(inflater, R.layout.activity_cloud_file_move, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCloudFileMoveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCloudFileMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCloudFileMoveBinding>inflateInternal(inflater, R.layout.activity_cloud_file_move, null, false, component);
  }

  public static ActivityCloudFileMoveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCloudFileMoveBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from activity_cloud_file_move; the cast
    // requires that layout.
    return (ActivityCloudFileMoveBinding)bind(component, view, R.layout.activity_cloud_file_move);
  }
}
