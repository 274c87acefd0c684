/*
 * Holds typed references to the PageRefreshLayout and the RecyclerView of the fragment_main_right
 * layout, and offers static factories that either inflate that layout or wrap a view tree that
 * already exists. Each overload without a component argument forwards to its deprecated
 * counterpart with DataBindingUtil's default component. That counterpart calls
 * ViewDataBinding.inflateInternal, or bind, with the layout id.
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

public abstract class FragmentMainRightBinding extends ViewDataBinding {
  @NonNull
  public final PageRefreshLayout pageRefresh;

  @NonNull
  public final RecyclerView rvComments;

  /**
   * The subclass passes in the views it has located, and each final field is assigned only here.
   */
  public FragmentMainRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageRefreshLayout pageRefresh, RecyclerView rvComments) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageRefresh = pageRefresh;
    this.rvComments = rvComments;
  }

  @NonNull
  public static FragmentMainRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is returned without being added
    // to any parent.
    return ViewDataBinding.<FragmentMainRightBinding>inflateInternal(inflater, R.layout.fragment_main_right, null, false, component);
  }

  @NonNull
  public static FragmentMainRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the inflated layout is added to root.
    return ViewDataBinding.<FragmentMainRightBinding>inflateInternal(inflater, R.layout.fragment_main_right, root, attachToRoot, component);
  }

  public static FragmentMainRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainRightBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view by the fragment_main_right layout id and casts the result to
    // this abstract type.
    return (FragmentMainRightBinding)bind(component, view, R.layout.fragment_main_right);
  }
}
