/*
 * Typed handle for the fragment_download_upload_action layout that holds an ImageView, a
 * LinearLayout and three TextViews as final public fields. Each static factory resolves to
 * ViewDataBinding.inflateInternal or bind with this layout id, and the overloads without a
 * component fill in DataBindingUtil's default.
 */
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

import com.soltetec.diskpanda.R;

public abstract class FragmentDownloadUploadActionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPoster;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOffline;

  /**
   * The parameter order fixes how a concrete subclass hands over its views, and _localFieldCount
   * is passed straight to ViewDataBinding.
   */
  public FragmentDownloadUploadActionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPoster, LinearLayout llCancel, TextView tvInfo,
      TextView tvName, TextView tvOffline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPoster = ivPoster;
    this.llCancel = llCancel;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvOffline = tvOffline;
  }

  @NonNull
  public static FragmentDownloadUploadActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given it supplies layout params, and the view is attached only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDownloadUploadActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDownloadUploadActionBinding bind(@NonNull View view) {
    // Uses the default component from DataBindingUtil, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDownloadUploadActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses the concrete binding class, and component is forwarded unchanged to
    // inflateInternal.
    return ViewDataBinding.<FragmentDownloadUploadActionBinding>inflateInternal(inflater, R.layout.fragment_download_upload_action, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDownloadUploadActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDownloadUploadActionBinding>inflateInternal(inflater, R.layout.fragment_download_upload_action, null, false, component);
  }

  @Deprecated
  public static FragmentDownloadUploadActionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view was inflated from fragment_download_upload_action.
    return (FragmentDownloadUploadActionBinding)bind(component, view, R.layout.fragment_download_upload_action);
  }
}
