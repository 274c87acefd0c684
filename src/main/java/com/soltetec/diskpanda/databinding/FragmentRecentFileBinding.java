/*
 * Binds the fragment_recent_file layout to a typed object whose only view reference is its
 * ViewPager2, so callers reach the pager without looking it up by id. Each inflate overload either
 * fills in the library's default binding component or inflates fragment_recent_file through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view tree that already holds this
 * layout.
 */
package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.soltetec.diskpanda.R;

public abstract class FragmentRecentFileBinding extends ViewDataBinding {
  /**
   * Pager from the layout, assigned once in the constructor and declared never null.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Hands the component, root view and count of observed local fields to ViewDataBinding, then
   * keeps the pager.
   */
  public FragmentRecentFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentRecentFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRecentFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates under the given parent; with attachToRoot true the new tree is also added to root,
   * with false root only supplies layout parameters.
   */
  @NonNull
  @Deprecated
  public static FragmentRecentFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecentFileBinding>inflateInternal(inflater, R.layout.fragment_recent_file, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRecentFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRecentFileBinding>inflateInternal(inflater, R.layout.fragment_recent_file, null, false, component);
  }

  public static FragmentRecentFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast to this type relies on the view having been inflated from fragment_recent_file.
   */
  @Deprecated
  public static FragmentRecentFileBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRecentFileBinding)bind(component, view, R.layout.fragment_recent_file);
  }
}
