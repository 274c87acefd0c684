package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltetec.diskpanda.R;


public abstract class ActivitySharedFolderBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flEdit;

  @NonNull
  public final FrameLayout flLinkManager;

  @NonNull
  public final FrameLayout flView;

  @NonNull
  public final ImageView ivEditSelect;

  @NonNull
  public final ImageView ivViewSelect;

  @NonNull
  public final LinearLayout llMembers;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CommonTitleBarLayoutBinding toolBar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvMembers;

  @NonNull
  public final TextView tvNoPermissionHint;

  @NonNull
  public final TextView tvRemove;

  @NonNull
  public final TextView tvUnshared;

  protected ActivitySharedFolderBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flEdit, FrameLayout flLinkManager, FrameLayout flView, ImageView ivEditSelect, ImageView ivViewSelect, LinearLayout llMembers, RecyclerView recyclerView, CommonTitleBarLayoutBinding toolBar, TextView tvDesc, TextView tvFileName, TextView tvMembers, TextView tvNoPermissionHint, TextView tvRemove, TextView tvUnshared) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flEdit = flEdit;
    this.flLinkManager = flLinkManager;
    this.flView = flView;
    this.ivEditSelect = ivEditSelect;
    this.ivViewSelect = ivViewSelect;
    this.llMembers = llMembers;
    this.recyclerView = recyclerView;
    this.toolBar = toolBar;
    this.tvDesc = tvDesc;
    this.tvFileName = tvFileName;
    this.tvMembers = tvMembers;
    this.tvNoPermissionHint = tvNoPermissionHint;
    this.tvRemove = tvRemove;
    this.tvUnshared = tvUnshared;
  }

  @NonNull
  public static ActivitySharedFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_shared_folder, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySharedFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySharedFolderBinding>inflateInternal(inflater, R.layout.activity_shared_folder, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySharedFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_shared_folder, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySharedFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySharedFolderBinding>inflateInternal(inflater, R.layout.activity_shared_folder, null, false, component);
  }

  public static ActivitySharedFolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivitySharedFolderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySharedFolderBinding)bind(component, view, R.layout.activity_shared_folder);
  }
}
