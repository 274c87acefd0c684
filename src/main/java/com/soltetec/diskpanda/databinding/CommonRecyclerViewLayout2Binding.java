/*
 * Exposes the single RecyclerView of the common_recycler_view_layout2 layout. Every inflate
 * overload reaches ViewDataBinding.inflateInternal with this layout id, and both bind overloads
 * reach ViewDataBinding.bind. Overloads without a component argument pass DataBindingUtil's
 * default component. A concrete subclass locates the RecyclerView and passes it to the
 * constructor.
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

import com.soltetec.diskpanda.R;

public abstract class CommonRecyclerViewLayout2Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stores the RecyclerView found by the subclass; _localFieldCount is the number of observable
   * fields the binding tracks.
   */
  public CommonRecyclerViewLayout2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static CommonRecyclerViewLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    // The call goes to the component overload, which uses a null parent and attachToRoot false, so
    // the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonRecyclerViewLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the views are added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonRecyclerViewLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout through DataBindingUtil and returns the binding created
    // for it.
    return ViewDataBinding.<CommonRecyclerViewLayout2Binding>inflateInternal(inflater, R.layout.common_recycler_view_layout2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CommonRecyclerViewLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonRecyclerViewLayout2Binding>inflateInternal(inflater, R.layout.common_recycler_view_layout2, null, false, component);
  }

  public static CommonRecyclerViewLayout2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonRecyclerViewLayout2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of a layout inflated from
    // common_recycler_view_layout2.
    return (CommonRecyclerViewLayout2Binding)bind(component, view, R.layout.common_recycler_view_layout2);
  }
}
