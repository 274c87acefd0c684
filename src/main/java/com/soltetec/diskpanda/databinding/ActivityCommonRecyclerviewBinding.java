/*
 * Abstract binding for the activity_common_recyclerview layout that exposes its page refresh
 * layout, its RecyclerView and the binding of the included title bar as typed final fields.
 * Callers obtain an instance through the static bind and inflate overloads. Each overload casts
 * the result of ViewDataBinding's bind or inflateInternal for this layout id. The overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent(). A concrete subclass
 * locates the views and passes them to the constructor, which only stores them.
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

public abstract class ActivityCommonRecyclerviewBinding extends ViewDataBinding {
  @NonNull
  public final PageRefreshLayout pageRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A nested binding object for the included title bar layout, not a View; the title bar's own
   * views are reached through its fields.
   */
  @NonNull
  public final CommonTitleBarLayoutBinding toolBar;

  /**
   * The view arguments are stored as given, so the caller must pass them in this order: refresh
   * layout, list, then title-bar binding.
   */
  public ActivityCommonRecyclerviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PageRefreshLayout pageRefresh, RecyclerView recyclerView,
      CommonTitleBarLayoutBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageRefresh = pageRefresh;
    this.recyclerView = recyclerView;
    this.toolBar = toolBar;
  }

  /**
   * The view must be the root of an already-inflated activity_common_recyclerview layout; no new
   * views are created here.
   */
  public static ActivityCommonRecyclerviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCommonRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonRecyclerviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which layout the view is expected to be, and the returned
    // binding is cast to this type.
    return (ActivityCommonRecyclerviewBinding)bind(component, view, R.layout.activity_common_recyclerview);
  }

  @Deprecated
  @NonNull
  public static ActivityCommonRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityCommonRecyclerviewBinding)inflateInternal(inflater, R.layout.activity_common_recyclerview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommonRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload below, which inflates with no parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommonRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root's layout params from the XML are not
    // resolved against any container, and the caller must add the root view itself.
    return (ActivityCommonRecyclerviewBinding)inflateInternal(inflater, R.layout.activity_common_recyclerview, null, false, component);
  }
}
