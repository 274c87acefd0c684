/*
 * Binds a layout with a single text view, R.layout.device_head_view_layout, to a typed field,
 * either by inflating the layout or by wrapping a view already inflated from it. Each overload
 * without a component fills in DataBindingUtil.getDefaultComponent() and delegates to the overload
 * that takes one.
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

public abstract class DeviceHeadViewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDeviceNum;

  /**
   * Hands the component, root and observed-field count to ViewDataBinding before storing the text
   * view, which is never reassigned.
   */
  public DeviceHeadViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDeviceNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDeviceNum = tvDeviceNum;
  }

  @NonNull
  public static DeviceHeadViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceHeadViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the new tree is added to root; otherwise
    // root only supplies layout params.
    return ViewDataBinding.<DeviceHeadViewLayoutBinding>inflateInternal(inflater, R.layout.device_head_view_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceHeadViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceHeadViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false returns a detached tree, and its root's parent layout
    // params are ignored by LayoutInflater.
    return ViewDataBinding.<DeviceHeadViewLayoutBinding>inflateInternal(inflater, R.layout.device_head_view_layout, null, false, component);
  }

  public static DeviceHeadViewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceHeadViewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing tree from this layout; the cast throws ClassCastException if that view's
    // binding is of another type.
    return (DeviceHeadViewLayoutBinding)bind(component, view, R.layout.device_head_view_layout);
  }
}
