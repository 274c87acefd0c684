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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltetec.diskpanda.R;


public abstract class FragmentTorrentContentBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvTotalSize;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvSelectDir;

  @NonNull
  public final TextView tvSpace;

  @NonNull
  public final TextView tvTorrentName;

  protected FragmentTorrentContentBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar, TextView tvSelect, TextView tvTotalSize, ImageView ivBack, LinearLayout llList, RecyclerView recyclerView, TextView tvDownload, TextView tvSelectDir, TextView tvSpace, TextView tvTorrentName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.tvSelect = tvSelect;
    this.tvTotalSize = tvTotalSize;
    this.ivBack = ivBack;
    this.llList = llList;
    this.recyclerView = recyclerView;
    this.tvDownload = tvDownload;
    this.tvSelectDir = tvSelectDir;
    this.tvSpace = tvSpace;
    this.tvTorrentName = tvTorrentName;
  }

  @NonNull
  public static FragmentTorrentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_torrent_content, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentTorrentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTorrentContentBinding>inflateInternal(inflater, R.layout.fragment_torrent_content, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTorrentContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_torrent_content, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentTorrentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTorrentContentBinding>inflateInternal(inflater, R.layout.fragment_torrent_content, null, false, component);
  }

  public static FragmentTorrentContentBinding bind(@NonNull View view) {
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
  public static FragmentTorrentContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTorrentContentBinding)bind(component, view, R.layout.fragment_torrent_content);
  }
}
