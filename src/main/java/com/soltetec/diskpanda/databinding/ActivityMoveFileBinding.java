package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltetec.diskpanda.R;


public abstract class ActivityMoveFileBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSave;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llNewFolder;

  @NonNull
  public final RecyclerView rvFolder;

  @NonNull
  public final TextView tvCurrDir;

  @NonNull
  public final TextView tvPath;

  protected ActivityMoveFileBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnSave, ImageView ivBack, ImageView ivClose, LinearLayout llNewFolder, RecyclerView rvFolder, TextView tvCurrDir, TextView tvPath) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.llNewFolder = llNewFolder;
    this.rvFolder = rvFolder;
    this.tvCurrDir = tvCurrDir;
    this.tvPath = tvPath;
  }

  @NonNull
  public static ActivityMoveFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_move_file, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMoveFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMoveFileBinding>inflateInternal(inflater, R.layout.activity_move_file, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMoveFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_move_file, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMoveFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMoveFileBinding>inflateInternal(inflater, R.layout.activity_move_file, null, false, component);
  }

  public static ActivityMoveFileBinding bind(@NonNull View view) {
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
  public static ActivityMoveFileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMoveFileBinding)bind(component, view, R.layout.activity_move_file);
  }
}
