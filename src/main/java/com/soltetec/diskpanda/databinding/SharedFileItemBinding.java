package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltetec.diskpanda.R;
import com.soltetec.diskpanda.view.widget.FileCoverView;


public abstract class SharedFileItemBinding extends ViewDataBinding {
  @NonNull
  public final FileCoverView coverView;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvFilename;

  @NonNull
  public final TextView tvSize;

  protected SharedFileItemBinding(Object _bindingComponent, View _root, int _localFieldCount, FileCoverView coverView, ImageView ivPlay, ImageView ivSelect, TextView tvFilename, TextView tvSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverView = coverView;
    this.ivPlay = ivPlay;
    this.ivSelect = ivSelect;
    this.tvFilename = tvFilename;
    this.tvSize = tvSize;
  }

  @NonNull
  public static SharedFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.shared_file_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static SharedFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SharedFileItemBinding>inflateInternal(inflater, R.layout.shared_file_item, root, attachToRoot, component);
  }

  @NonNull
  public static SharedFileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.shared_file_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static SharedFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SharedFileItemBinding>inflateInternal(inflater, R.layout.shared_file_item, null, false, component);
  }

  public static SharedFileItemBinding bind(@NonNull View view) {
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
  public static SharedFileItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SharedFileItemBinding)bind(component, view, R.layout.shared_file_item);
  }
}
