/*
 * Gives typed, non-null handles to the views of the fragment_add_cloud_download layout: a text
 * input, an add-torrent image, a list, and "more", "next" and select-directory texts. It is
 * created by inflating that layout or by binding an existing root view. The convenience overloads
 * supply DataBindingUtil's default component and call the deprecated overloads, which pass
 * R.layout.fragment_add_cloud_download to inflateInternal or ViewDataBinding.bind.
 */
package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltetec.diskpanda.R;

public abstract class FragmentAddCloudDownloadBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivAddTorrent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSelectDir;

  /**
   * The views are passed by position from FragmentAddCloudDownloadBindingImpl. The three TextViews
   * share a type, so the order here and the casts there must stay in step.
   */
  public FragmentAddCloudDownloadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etContent, ImageView ivAddTorrent, RecyclerView recyclerView,
      TextView tvMore, TextView tvNext, TextView tvSelectDir) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.ivAddTorrent = ivAddTorrent;
    this.recyclerView = recyclerView;
    this.tvMore = tvMore;
    this.tvNext = tvNext;
    this.tvSelectDir = tvSelectDir;
  }

  @NonNull
  public static FragmentAddCloudDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent and without attaching, through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddCloudDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddCloudDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false gives the root view the parent's layout params
    // without adding it to root.
    return ViewDataBinding.<FragmentAddCloudDownloadBinding>inflateInternal(inflater, R.layout.fragment_add_cloud_download, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAddCloudDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddCloudDownloadBinding>inflateInternal(inflater, R.layout.fragment_add_cloud_download, null, false, component);
  }

  public static FragmentAddCloudDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddCloudDownloadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of fragment_add_cloud_download, because
    // ViewDataBinding.bind selects the class by that layout id.
    return (FragmentAddCloudDownloadBinding)bind(component, view, R.layout.fragment_add_cloud_download);
  }
}
