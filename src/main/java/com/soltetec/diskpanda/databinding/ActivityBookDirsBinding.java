/*
 * Holds the TabLayout, the ViewPager and the included title bar binding of the activity_book_dirs
 * layout, and offers static factories that either inflate that layout or wrap a view that is
 * already inflated. The shorter factories fill in DataBindingUtil's default component and forward
 * to the overloads that take a component. Those overloads pass the layout id to the base class and
 * cast its result.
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

public abstract class ActivityBookDirsBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CommonTitleBarLayoutBinding toolbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The three references are stored once here and never reassigned; _localFieldCount goes
   * unchanged to the base class.
   */
  public ActivityBookDirsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, CommonTitleBarLayoutBinding toolbar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  public static ActivityBookDirsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBookDirsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBookDirsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBookDirsBinding)bind(component, view, R.layout.activity_book_dirs);
  }

  @Deprecated
  @NonNull
  public static ActivityBookDirsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityBookDirsBinding)inflateInternal(inflater, R.layout.activity_book_dirs, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBookDirsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBookDirsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root is detached and must be
    // added to a window or parent by the caller.
    return (ActivityBookDirsBinding)inflateInternal(inflater, R.layout.activity_book_dirs, null, false, component);
  }
}
