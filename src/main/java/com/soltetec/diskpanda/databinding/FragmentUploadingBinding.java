package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.soltetec.diskpanda.R;


public abstract class FragmentUploadingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llController;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvStartPause;

  protected FragmentUploadingBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llController, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, TextView tvAll, TextView tvDelete, TextView tvMax, TextView tvStartPause) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llController = llController;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvAll = tvAll;
    this.tvDelete = tvDelete;
    this.tvMax = tvMax;
    this.tvStartPause = tvStartPause;
  }

  @NonNull
  public static FragmentUploadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_uploading, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentUploadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUploadingBinding>inflateInternal(inflater, R.layout.fragment_uploading, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUploadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_uploading, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentUploadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUploadingBinding>inflateInternal(inflater, R.layout.fragment_uploading, null, false, component);
  }

  public static FragmentUploadingBinding bind(@NonNull View view) {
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
  public static FragmentUploadingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUploadingBinding)bind(component, view, R.layout.fragment_uploading);
  }
}
