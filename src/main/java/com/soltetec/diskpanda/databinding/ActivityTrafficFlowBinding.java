/*
 * Exposes the traffic-flow screen's views as typed fields, plus titleBar, which is the nested
 * binding of an included title-bar layout rather than a view. inflate builds
 * R.layout.activity_traffic_flow through ViewDataBinding.inflateInternal, and bind wraps an
 * existing root. The overloads without a component fill in DataBindingUtil's default one and
 * delegate to the deprecated forms. The subclass creates the nested binding and registers it so
 * that rebinds reach it.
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

public abstract class ActivityTrafficFlowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLimit;

  @NonNull
  public final ImageView ivNoLimit;

  /**
   * A child binding for the included common_title_bar_layout; reach the title-bar views through
   * its own fields.
   */
  @NonNull
  public final CommonTitleBarLayoutBinding titleBar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvUpgrade;

  @NonNull
  public final TextView tvUsage;

  @NonNull
  public final TextView tvVipDesc;

  /**
   * The subclass passes 1 for _localFieldCount because titleBar is tracked as local field 0.
   */
  public ActivityTrafficFlowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLimit, ImageView ivNoLimit, CommonTitleBarLayoutBinding titleBar,
      TextView tvDesc, TextView tvReset, TextView tvUpgrade, TextView tvUsage, TextView tvVipDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLimit = ivLimit;
    this.ivNoLimit = ivNoLimit;
    this.titleBar = titleBar;
    this.tvDesc = tvDesc;
    this.tvReset = tvReset;
    this.tvUpgrade = tvUpgrade;
    this.tvUsage = tvUsage;
    this.tvVipDesc = tvVipDesc;
  }

  @NonNull
  public static ActivityTrafficFlowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given; the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTrafficFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false applies no parent layout params.
    return ViewDataBinding.<ActivityTrafficFlowBinding>inflateInternal(inflater, R.layout.activity_traffic_flow, null, false, component);
  }

  @NonNull
  public static ActivityTrafficFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent's layout params apply to the root; it is added to the parent only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTrafficFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTrafficFlowBinding>inflateInternal(inflater, R.layout.activity_traffic_flow, root, attachToRoot, component);
  }

  public static ActivityTrafficFlowBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_traffic_flow layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTrafficFlowBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed on this layout id, which makes the cast hold.
    return (ActivityTrafficFlowBinding)bind(component, view, R.layout.activity_traffic_flow);
  }
}
