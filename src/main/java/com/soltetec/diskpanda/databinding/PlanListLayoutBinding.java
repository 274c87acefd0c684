/*
 * Holds typed references to the views of the plan_list_layout resource, either by inflating that
 * layout or by attaching to a view tree that is already inflated. Each public entry point without
 * a component argument fetches DataBindingUtil's default component and hands off to the matching
 * deprecated overload. That overload calls ViewDataBinding's bind or inflateInternal with
 * R.layout.plan_list_layout and casts the result to this type. A subclass constructor supplies the
 * five views, so the final fields are filled once and never change.
 */
package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltetec.diskpanda.R;

public abstract class PlanListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvPlan;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvMonthly;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYearly;

  /**
   * The views must arrive in exactly this parameter order; the concrete subclass casts its
   * bindings array slots into these positions, so reordering the parameters means reordering those
   * casts too.
   */
  public PlanListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvPlan, TextView tvDiscount, TextView tvMonthly, TextView tvTitle,
      TextView tvYearly) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPlan = rvPlan;
    this.tvDiscount = tvDiscount;
    this.tvMonthly = tvMonthly;
    this.tvTitle = tvTitle;
    this.tvYearly = tvYearly;
  }

  public static PlanListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlanListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlanListLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the binding machinery which layout the view came from, and the cast
    // expects that lookup to produce a subclass of this type.
    return (PlanListLayoutBinding)bind(component, view, R.layout.plan_list_layout);
  }

  @Deprecated
  @NonNull
  public static PlanListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PlanListLayoutBinding)inflateInternal(inflater, R.layout.plan_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PlanListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlanListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root detached, so the caller must
    // add getRoot() to a parent itself.
    return (PlanListLayoutBinding)inflateInternal(inflater, R.layout.plan_list_layout, null, false, component);
  }
}
