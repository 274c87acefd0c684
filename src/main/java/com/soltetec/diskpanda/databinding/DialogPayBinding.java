package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltetec.diskpanda.R;
import com.soltetec.diskpanda.view.activity.payment.PaymentViewModel;


public abstract class DialogPayBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final RecyclerView rvDesc;

  @NonNull
  public final RecyclerView rvPackage;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvSubscribe;

  @Bindable
  protected PaymentViewModel mVm;

  protected DialogPayBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llService, RecyclerView rvDesc, RecyclerView rvPackage, TextView tvClose, TextView tvMore, TextView tvPrivacy, TextView tvSubscribe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llService = llService;
    this.rvDesc = rvDesc;
    this.rvPackage = rvPackage;
    this.tvClose = tvClose;
    this.tvMore = tvMore;
    this.tvPrivacy = tvPrivacy;
    this.tvSubscribe = tvSubscribe;
  }

  public abstract void setVm(@Nullable PaymentViewModel vm);

  @Nullable
  public PaymentViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_pay, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPayBinding>inflateInternal(inflater, R.layout.dialog_pay, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_pay, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPayBinding>inflateInternal(inflater, R.layout.dialog_pay, null, false, component);
  }

  public static DialogPayBinding bind(@NonNull View view) {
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
  public static DialogPayBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPayBinding)bind(component, view, R.layout.dialog_pay);
  }
}
