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
import androidx.recyclerview.widget.RecyclerView;

import com.soltetec.diskpanda.R;


public abstract class FragmentSpacePaymentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPayMethod;

  @NonNull
  public final ImageView ivSwitchMethod;

  @NonNull
  public final RecyclerView rvPackage;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayMethod;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  protected FragmentSpacePaymentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivPayMethod, ImageView ivSwitchMethod, RecyclerView rvPackage, TextView tvDesc, TextView tvPay, TextView tvPayMethod, TextView tvRecharge, TextView tvTitle, TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPayMethod = ivPayMethod;
    this.ivSwitchMethod = ivSwitchMethod;
    this.rvPackage = rvPackage;
    this.tvDesc = tvDesc;
    this.tvPay = tvPay;
    this.tvPayMethod = tvPayMethod;
    this.tvRecharge = tvRecharge;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
  }

  @NonNull
  public static FragmentSpacePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_space_payment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSpacePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSpacePaymentBinding>inflateInternal(inflater, R.layout.fragment_space_payment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSpacePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_space_payment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSpacePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSpacePaymentBinding>inflateInternal(inflater, R.layout.fragment_space_payment, null, false, component);
  }

  public static FragmentSpacePaymentBinding bind(@NonNull View view) {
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
  public static FragmentSpacePaymentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSpacePaymentBinding)bind(component, view, R.layout.fragment_space_payment);
  }
}
