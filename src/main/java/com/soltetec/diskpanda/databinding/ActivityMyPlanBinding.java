package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltetec.diskpanda.R;


public abstract class ActivityMyPlanBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSubscribe;

  @NonNull
  public final LinearLayout llAutoRenew;

  @NonNull
  public final LinearLayout llExpired;

  @NonNull
  public final CommonTitleBarLayoutBinding titleBar;

  @NonNull
  public final TextView tvAutoRenew;

  @NonNull
  public final TextView tvCurrPlan;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvExpired;

  @NonNull
  public final TextView tvManageFamily;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvPlanName;

  @NonNull
  public final TextView tvRenew;

  @NonNull
  public final TextView tvSubscribeAt;

  @NonNull
  public final TextView tvUnsubscribe;

  protected ActivityMyPlanBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clSubscribe, LinearLayout llAutoRenew, LinearLayout llExpired, CommonTitleBarLayoutBinding titleBar, TextView tvAutoRenew, TextView tvCurrPlan, TextView tvDesc, TextView tvExpired, TextView tvManageFamily, TextView tvMore, TextView tvPlanName, TextView tvRenew, TextView tvSubscribeAt, TextView tvUnsubscribe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSubscribe = clSubscribe;
    this.llAutoRenew = llAutoRenew;
    this.llExpired = llExpired;
    this.titleBar = titleBar;
    this.tvAutoRenew = tvAutoRenew;
    this.tvCurrPlan = tvCurrPlan;
    this.tvDesc = tvDesc;
    this.tvExpired = tvExpired;
    this.tvManageFamily = tvManageFamily;
    this.tvMore = tvMore;
    this.tvPlanName = tvPlanName;
    this.tvRenew = tvRenew;
    this.tvSubscribeAt = tvSubscribeAt;
    this.tvUnsubscribe = tvUnsubscribe;
  }

  @NonNull
  public static ActivityMyPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_my_plan, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMyPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyPlanBinding>inflateInternal(inflater, R.layout.activity_my_plan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_my_plan, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMyPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyPlanBinding>inflateInternal(inflater, R.layout.activity_my_plan, null, false, component);
  }

  public static ActivityMyPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityMyPlanBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyPlanBinding)bind(component, view, R.layout.activity_my_plan);
  }
}
