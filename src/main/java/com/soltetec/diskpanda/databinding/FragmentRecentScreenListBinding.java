/*
 * Typed view holder for fragment_recent_screen_list, exposing a PageRefreshLayout from the BRV
 * library and a RecyclerView. The inflate overloads default the binding component and inflate
 * fragment_recent_screen_list via ViewDataBinding.inflateInternal, while bind wraps a tree that
 * was already inflated. FragmentRecentScreenListBindingImpl fills both fields, taking the refresh
 * layout from the root slot.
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

import com.drake.brv.PageRefreshLayout;
import com.soltetec.diskpanda.R;

public abstract class FragmentRecentScreenListBinding extends ViewDataBinding {
  /**
   * Root view of the layout, filled from slot 0 by FragmentRecentScreenListBindingImpl.
   */
  @NonNull
  public final PageRefreshLayout pageRefresh;

  /**
   * List view, filled from slot 1.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stores both views after the base class records the component, root and observed-field count.
   */
  public FragmentRecentScreenListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PageRefreshLayout pageRefresh, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageRefresh = pageRefresh;
    this.recyclerView = recyclerView;
  }

  /**
   * Passes the library's default component on to the four-argument overload.
   */
  @NonNull
  public static FragmentRecentScreenListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRecentScreenListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot decides whether the inflated tree is added to root or root only supplies layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static FragmentRecentScreenListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecentScreenListBinding>inflateInternal(inflater, R.layout.fragment_recent_screen_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRecentScreenListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRecentScreenListBinding>inflateInternal(inflater, R.layout.fragment_recent_screen_list, null, false, component);
  }

  public static FragmentRecentScreenListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for views inflated from fragment_recent_screen_list.
   */
  @Deprecated
  public static FragmentRecentScreenListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRecentScreenListBinding)bind(component, view, R.layout.fragment_recent_screen_list);
  }
}
