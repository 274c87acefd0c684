/*
 * Binds a title bar layout made of a back image and a title text to two typed fields, either by
 * inflating R.layout.common_simple_title_bar_layout or by wrapping a view already inflated from
 * it. Each overload without a component argument fills in DataBindingUtil.getDefaultComponent()
 * and delegates to the overload that takes one. Every path ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with the same layout id.
 */
package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltetec.diskpanda.R;

public abstract class CommonSimpleTitleBarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * Passes the component, root and observed-field count to ViewDataBinding, then stores both views
   * once; the fields are final and never change afterwards.
   */
  public CommonSimpleTitleBarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CommonSimpleTitleBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonSimpleTitleBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonSimpleTitleBarLayoutBinding>inflateInternal(inflater, R.layout.common_simple_title_bar_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CommonSimpleTitleBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonSimpleTitleBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false returns the root detached, and LayoutInflater then
    // ignores the root's parent layout params.
    return ViewDataBinding.<CommonSimpleTitleBarLayoutBinding>inflateInternal(inflater, R.layout.common_simple_title_bar_layout, null, false, component);
  }

  public static CommonSimpleTitleBarLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonSimpleTitleBarLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view tree instead of inflating a new one; the cast throws
    // ClassCastException if the binding found for that view is of another type.
    return (CommonSimpleTitleBarLayoutBinding)bind(component, view, R.layout.common_simple_title_bar_layout);
  }
}
