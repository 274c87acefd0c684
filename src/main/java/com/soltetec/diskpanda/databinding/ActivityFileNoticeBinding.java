/*
 * Holds typed references for the activity_file_notice layout: a FrameLayout container and toolBar,
 * the binding of the included title bar. The inflate overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and end in ViewDataBinding.inflateInternal with
 * R.layout.activity_file_notice, while bind wraps an existing root view. A concrete subclass must
 * pass both references to the constructor in that order.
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

public abstract class ActivityFileNoticeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  /**
   * A nested binding, not a view; the title bar's views are reached through it.
   */
  @NonNull
  public final CommonTitleBarLayoutBinding toolBar;

  public ActivityFileNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer, CommonTitleBarLayoutBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.toolBar = toolBar;
  }

  @NonNull
  public static ActivityFileNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFileNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFileNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFileNoticeBinding>inflateInternal(inflater, R.layout.activity_file_notice, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityFileNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, the same as the one-argument inflate.
    return ViewDataBinding.<ActivityFileNoticeBinding>inflateInternal(inflater, R.layout.activity_file_notice, null, false, component);
  }

  public static ActivityFileNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFileNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns ViewDataBinding; the layout id is
    // fixed.
    return (ActivityFileNoticeBinding)bind(component, view, R.layout.activity_file_notice);
  }
}
