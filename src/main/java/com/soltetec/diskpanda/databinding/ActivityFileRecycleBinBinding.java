/*
 * Base binding for activity_file_recycle_bin that exposes its FrameLayout as a public final field
 * set once in the constructor. Every inflate overload ends in inflateInternal with this layout id,
 * and bind attaches to a view that is already inflated. The overloads without a component argument
 * supply DataBindingUtil.getDefaultComponent().
 */
package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltetec.diskpanda.R;

public abstract class ActivityFileRecycleBinBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  /**
   * _localFieldCount is the number of observable slots a subclass watches; it is passed straight
   * to ViewDataBinding.
   */
  public ActivityFileRecycleBinBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
  }

  @NonNull
  public static ActivityFileRecycleBinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFileRecycleBinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFileRecycleBinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, parent only supplies layout params and the new root is returned
    // unattached.
    return ViewDataBinding.<ActivityFileRecycleBinBinding>inflateInternal(inflater, R.layout.activity_file_recycle_bin, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFileRecycleBinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFileRecycleBinBinding>inflateInternal(inflater, R.layout.activity_file_recycle_bin, null, false, component);
  }

  public static ActivityFileRecycleBinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFileRecycleBinBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, and the cast returns it
    // as this type.
    return (ActivityFileRecycleBinBinding)bind(component, view, R.layout.activity_file_recycle_bin);
  }
}
