/*
 * Abstract binding for the activity_device layout that exposes a TabLayout, the included title
 * bar's binding and a ViewPager as typed final fields. The static bind overloads attach to a view
 * that has already been inflated, and the inflate overloads build the layout. Each overload casts
 * the result of ViewDataBinding's bind or inflateInternal for this layout id. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). The concrete subclass finds the views and
 * passes them to the constructor.
 */
package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.soltetec.diskpanda.R;

public abstract class ActivityDeviceBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  /**
   * A nested binding for the included title bar layout; the bar's views are reached through it,
   * not directly here.
   */
  @NonNull
  public final CommonTitleBarLayoutBinding titleBar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stored in argument order: tabs, title-bar binding, pager; the subclass reads them from
   * different array slots, so this order must match its casts.
   */
  public ActivityDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, CommonTitleBarLayoutBinding titleBar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  /**
   * The view must be the root of an inflated activity_device layout.
   */
  public static ActivityDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class bind against this layout before the result is cast.
    return (ActivityDeviceBinding)bind(component, view, R.layout.activity_device);
  }

  @Deprecated
  @NonNull
  public static ActivityDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityDeviceBinding)inflateInternal(inflater, R.layout.activity_device, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, giving a detached root with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the caller to add the returned root to a
    // container.
    return (ActivityDeviceBinding)inflateInternal(inflater, R.layout.activity_device, null, false, component);
  }
}
