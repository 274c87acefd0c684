/*
 * Exposes the single RecyclerView of publish_user_attach_view_layout and builds the binding by
 * inflation or by attaching to an existing view. Calls without a component fetch DataBindingUtil's
 * default component and forward to the deprecated overloads. Those overloads call
 * ViewDataBinding's bind or inflateInternal with R.layout.publish_user_attach_view_layout and cast
 * the result to this type.
 */
package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltetec.diskpanda.R;

public abstract class PublishUserAttachViewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The base constructor runs first, and then the one view reference is stored for the lifetime of
   * the binding.
   */
  public PublishUserAttachViewLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Used when the layout is already inflated; it resolves the binding through the default
   * component.
   */
  public static PublishUserAttachViewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PublishUserAttachViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload forwards the parent and attach choice unchanged; a null root together with
    // attachToRoot false behaves like the single-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PublishUserAttachViewLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PublishUserAttachViewLayoutBinding)bind(component, view, R.layout.publish_user_attach_view_layout);
  }

  @Deprecated
  @NonNull
  public static PublishUserAttachViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding in one step; the cast assumes the
    // result is a subclass of this type.
    return (PublishUserAttachViewLayoutBinding)inflateInternal(inflater, R.layout.publish_user_attach_view_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PublishUserAttachViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PublishUserAttachViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach leave the new root detached, so the caller has to add
    // getRoot() to a parent.
    return (PublishUserAttachViewLayoutBinding)inflateInternal(inflater, R.layout.publish_user_attach_view_layout, null, false, component);
  }
}
