package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltetec.diskpanda.R;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;


public abstract class FragmentOtherFileBrowserBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flProgress;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final CircularProgressBar progress;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final CircularProgressButton tvOpen;

  @NonNull
  public final TextView tvSize;

  protected FragmentOtherFileBrowserBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flProgress, ImageView ivIcon, CircularProgressBar progress, TextView tvFileName, CircularProgressButton tvOpen, TextView tvSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flProgress = flProgress;
    this.ivIcon = ivIcon;
    this.progress = progress;
    this.tvFileName = tvFileName;
    this.tvOpen = tvOpen;
    this.tvSize = tvSize;
  }

  @NonNull
  public static FragmentOtherFileBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_other_file_browser, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentOtherFileBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOtherFileBrowserBinding>inflateInternal(inflater, R.layout.fragment_other_file_browser, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOtherFileBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_other_file_browser, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentOtherFileBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOtherFileBrowserBinding>inflateInternal(inflater, R.layout.fragment_other_file_browser, null, false, component);
  }

  public static FragmentOtherFileBrowserBinding bind(@NonNull View view) {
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
  public static FragmentOtherFileBrowserBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOtherFileBrowserBinding)bind(component, view, R.layout.fragment_other_file_browser);
  }
}
