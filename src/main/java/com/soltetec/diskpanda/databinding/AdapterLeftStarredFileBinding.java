/*
 * Exposes the icon, row container and file name views of the adapter_left_starred_file layout as
 * final typed fields. The static factories either inflate that layout or bind to a view already
 * inflated from it. Each one passes the layout id to ViewDataBinding, whose runtime supplies the
 * concrete instance that fills the fields.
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

public abstract class AdapterLeftStarredFileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout item;

  @NonNull
  public final TextView tvFilename;

  /**
   * Takes views that the concrete binding has already found and assigns each to its field once.
   */
  public AdapterLeftStarredFileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, LinearLayout item, TextView tvFilename) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.item = item;
    this.tvFilename = tvFilename;
  }

  /**
   * Supplies the default component. root, if given, provides layout parameters, and attachToRoot
   * decides whether the row is also added to it.
   */
  @NonNull
  public static AdapterLeftStarredFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterLeftStarredFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterLeftStarredFileBinding>inflateInternal(inflater, R.layout.adapter_left_starred_file, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with a null parent, so attaching the returned root view is the caller's
   * job.
   */
  @NonNull
  public static AdapterLeftStarredFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterLeftStarredFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterLeftStarredFileBinding>inflateInternal(inflater, R.layout.adapter_left_starred_file, null, false, component);
  }

  /**
   * Binds to a view already inflated from adapter_left_starred_file, using the default component.
   */
  public static AdapterLeftStarredFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes that the runtime maps adapter_left_starred_file to a subclass of this type.
   */
  @Deprecated
  public static AdapterLeftStarredFileBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterLeftStarredFileBinding)bind(component, view, R.layout.adapter_left_starred_file);
  }
}
