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

import com.soltetec.diskpanda.R;
import com.soltetec.diskpanda.view.widget.DownloadView;


public abstract class FragmentTextFileBrowserBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnStart;

  @NonNull
  public final DownloadView downloadView;

  @NonNull
  public final FrameLayout flOpen;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llDownloading;

  @NonNull
  public final TextView tvCancelDownload;

  @NonNull
  public final TextView tvDownloadSize;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvSize;

  protected FragmentTextFileBrowserBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnStart, DownloadView downloadView, FrameLayout flOpen, ImageView ivIcon, LinearLayout llDownloading, TextView tvCancelDownload, TextView tvDownloadSize, TextView tvFileName, TextView tvSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStart = btnStart;
    this.downloadView = downloadView;
    this.flOpen = flOpen;
    this.ivIcon = ivIcon;
    this.llDownloading = llDownloading;
    this.tvCancelDownload = tvCancelDownload;
    this.tvDownloadSize = tvDownloadSize;
    this.tvFileName = tvFileName;
    this.tvSize = tvSize;
  }

  @NonNull
  public static FragmentTextFileBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_text_file_browser, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentTextFileBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTextFileBrowserBinding>inflateInternal(inflater, R.layout.fragment_text_file_browser, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTextFileBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_text_file_browser, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentTextFileBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTextFileBrowserBinding>inflateInternal(inflater, R.layout.fragment_text_file_browser, null, false, component);
  }

  public static FragmentTextFileBrowserBinding bind(@NonNull View view) {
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
  public static FragmentTextFileBrowserBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTextFileBrowserBinding)bind(component, view, R.layout.fragment_text_file_browser);
  }
}
