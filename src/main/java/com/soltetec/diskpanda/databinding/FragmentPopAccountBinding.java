package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltetec.diskpanda.R;
import com.soltetec.diskpanda.view.widget.UserAvatarView;


public abstract class FragmentPopAccountBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final UserAvatarView ivAvatar;

  @NonNull
  public final ImageView ivPackage;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llScan;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final LinearLayout llSpace;

  @NonNull
  public final LinearLayout llTheme;

  @NonNull
  public final ProgressBar pbStorage;

  @NonNull
  public final RecyclerView rvFunction;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStorage;

  @NonNull
  public final TextView tvTheme;

  protected FragmentPopAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clTop, UserAvatarView ivAvatar, ImageView ivPackage, LinearLayout llContainer, LinearLayout llScan, LinearLayout llSetting, LinearLayout llSpace, LinearLayout llTheme, ProgressBar pbStorage, RecyclerView rvFunction, TextView tvName, TextView tvStorage, TextView tvTheme) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTop = clTop;
    this.ivAvatar = ivAvatar;
    this.ivPackage = ivPackage;
    this.llContainer = llContainer;
    this.llScan = llScan;
    this.llSetting = llSetting;
    this.llSpace = llSpace;
    this.llTheme = llTheme;
    this.pbStorage = pbStorage;
    this.rvFunction = rvFunction;
    this.tvName = tvName;
    this.tvStorage = tvStorage;
    this.tvTheme = tvTheme;
  }

  @NonNull
  public static FragmentPopAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_pop_account, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPopAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPopAccountBinding>inflateInternal(inflater, R.layout.fragment_pop_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPopAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_pop_account, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPopAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPopAccountBinding>inflateInternal(inflater, R.layout.fragment_pop_account, null, false, component);
  }

  public static FragmentPopAccountBinding bind(@NonNull View view) {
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
  public static FragmentPopAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPopAccountBinding)bind(component, view, R.layout.fragment_pop_account);
  }
}
