/*
 * Gives typed access to the adapter_download_title item, which exposes a single number text view.
 * The bind and inflate overloads use DataBindingUtil's default component unless one is passed.
 * They end in ViewDataBinding's bind or inflateInternal with this layout's id, and the result is
 * cast to this type.
 */
package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltetec.diskpanda.R;

public abstract class AdapterDownloadTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvNum;

  /**
   * tvNum is stored once. _localFieldCount is forwarded to ViewDataBinding as the number of
   * observable fields the subclass tracks.
   */
  public AdapterDownloadTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNum = tvNum;
  }

  public static AdapterDownloadTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterDownloadTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterDownloadTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterDownloadTitleBinding)bind(component, view, R.layout.adapter_download_title);
  }

  @Deprecated
  @NonNull
  public static AdapterDownloadTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AdapterDownloadTitleBinding)inflateInternal(inflater, R.layout.adapter_download_title, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller has to place the returned
   * root in a hierarchy.
   */
  @NonNull
  public static AdapterDownloadTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterDownloadTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AdapterDownloadTitleBinding)inflateInternal(inflater, R.layout.adapter_download_title, null, false, component);
  }
}
