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


public abstract class FragmentLeftTabBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flBottomShort;

  @NonNull
  public final ImageView ivToggleTab;

  @NonNull
  public final LinearLayout llBottomLong;

  @NonNull
  public final RecyclerView rvBottomLong;

  @NonNull
  public final RecyclerView rvBottomShort;

  @NonNull
  public final RecyclerView rvStarred;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final TextView tvStarred;

  protected FragmentLeftTabBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flBottomShort, ImageView ivToggleTab, LinearLayout llBottomLong, RecyclerView rvBottomLong, RecyclerView rvBottomShort, RecyclerView rvStarred, RecyclerView rvTab, TextView tvStarred) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBottomShort = flBottomShort;
    this.ivToggleTab = ivToggleTab;
    this.llBottomLong = llBottomLong;
    this.rvBottomLong = rvBottomLong;
    this.rvBottomShort = rvBottomShort;
    this.rvStarred = rvStarred;
    this.rvTab = rvTab;
    this.tvStarred = tvStarred;
  }

  @NonNull
  public static FragmentLeftTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_left_tab, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentLeftTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLeftTabBinding>inflateInternal(inflater, R.layout.fragment_left_tab, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLeftTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_left_tab, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentLeftTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLeftTabBinding>inflateInternal(inflater, R.layout.fragment_left_tab, null, false, component);
  }

  public static FragmentLeftTabBinding bind(@NonNull View view) {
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
  public static FragmentLeftTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLeftTabBinding)bind(component, view, R.layout.fragment_left_tab);
  }
}
