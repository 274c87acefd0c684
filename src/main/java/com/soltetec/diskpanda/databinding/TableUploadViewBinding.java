/*
 * Gives typed access to the two views of the table_upload_view layout, the ImageView ivWaiting and
 * a CircleProgressBar, and offers static factories that either inflate that layout or wrap a view
 * already inflated from it. Each short inflate or bind overload supplies DataBindingUtil's default
 * component and delegates to the overload that takes a component. That overload passes the layout
 * id to ViewDataBinding's inflateInternal or bind. Callers then reach the views through the public
 * final fields.
 */
package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dinuscxj.progressbar.CircleProgressBar;
import com.soltetec.diskpanda.R;

public abstract class TableUploadViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivWaiting;

  @NonNull
  public final CircleProgressBar progressBar;

  /**
   * Stores the views that a concrete subclass has already located; _localFieldCount is passed to
   * the superclass unchanged.
   */
  public TableUploadViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivWaiting, CircleProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWaiting = ivWaiting;
    this.progressBar = progressBar;
  }

  @NonNull
  public static TableUploadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null if none was ever set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TableUploadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TableUploadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TableUploadViewBinding>inflateInternal(inflater, R.layout.table_upload_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TableUploadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root is detached and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<TableUploadViewBinding>inflateInternal(inflater, R.layout.table_upload_view, null, false, component);
  }

  public static TableUploadViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TableUploadViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (TableUploadViewBinding)bind(component, view, R.layout.table_upload_view);
  }
}
