/*
 * Base binding for activity_follow_recent that exposes two FrameLayouts, a PageRefreshLayout, a
 * RecyclerView and the included title bar's binding. Each is public and final and is assigned once
 * in the constructor. Every inflate overload ends in inflateInternal with this layout id, and bind
 * attaches to a view that is already inflated. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.soltetec.diskpanda.R;

public abstract class ActivityFollowRecentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flUser;

  @NonNull
  public final FrameLayout flUserList;

  @NonNull
  public final PageRefreshLayout pageRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Held as a nested binding, so its views are reached through its own fields rather than as a
   * view here.
   */
  @NonNull
  public final CommonTitleBarLayoutBinding toolBar;

  /**
   * _localFieldCount is the number of observable slots a subclass watches; it is passed straight
   * to ViewDataBinding.
   */
  public ActivityFollowRecentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flUser, FrameLayout flUserList, PageRefreshLayout pageRefresh,
      RecyclerView recyclerView, CommonTitleBarLayoutBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flUser = flUser;
    this.flUserList = flUserList;
    this.pageRefresh = pageRefresh;
    this.recyclerView = recyclerView;
    this.toolBar = toolBar;
  }

  @NonNull
  public static ActivityFollowRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFollowRecentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFollowRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // If attachToParent is true, the inflated root is added to parent; if false, parent only
    // supplies layout params.
    return ViewDataBinding.<ActivityFollowRecentBinding>inflateInternal(inflater, R.layout.activity_follow_recent, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFollowRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFollowRecentBinding>inflateInternal(inflater, R.layout.activity_follow_recent, null, false, component);
  }

  public static ActivityFollowRecentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFollowRecentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding the library builds, and the cast narrows it to this type.
    return (ActivityFollowRecentBinding)bind(component, view, R.layout.activity_follow_recent);
  }
}
