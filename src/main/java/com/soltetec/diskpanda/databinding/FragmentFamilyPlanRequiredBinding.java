/*
 * Gives typed access to the close icon and upgrade text of the fragment_family_plan_required
 * layout. Its static inflate and bind factories all resolve to that layout id. Overloads that omit
 * a component pass the library's default component on to the overloads that take one, and those do
 * the actual work.
 */
package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltetec.diskpanda.R;

public abstract class FragmentFamilyPlanRequiredBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvUpgrade;

  /**
   * Only stores the two views, after the base class records the component, root and
   * observable-field count.
   */
  public FragmentFamilyPlanRequiredBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, TextView tvUpgrade) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvUpgrade = tvUpgrade;
  }

  @NonNull
  public static FragmentFamilyPlanRequiredBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains through the two-argument overload to inflateInternal, with no parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFamilyPlanRequiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component; attachToRoot decides whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFamilyPlanRequiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFamilyPlanRequiredBinding>inflateInternal(inflater, R.layout.fragment_family_plan_required, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFamilyPlanRequiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFamilyPlanRequiredBinding>inflateInternal(inflater, R.layout.fragment_family_plan_required, null, false, component);
  }

  public static FragmentFamilyPlanRequiredBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFamilyPlanRequiredBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for a view already inflated from this layout and casts it to this type.
    return (FragmentFamilyPlanRequiredBinding)bind(component, view, R.layout.fragment_family_plan_required);
  }
}
