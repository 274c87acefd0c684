package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltetec.diskpanda.R;
import com.soltetec.diskpanda.view.activity.payment.PaymentAfterViewModel;


public abstract class ActivityPaymentAfterBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleBarLayoutBinding toolbar;

  @NonNull
  public final TextView tvDone;

  @Bindable
  protected PaymentAfterViewModel mVm;

  protected ActivityPaymentAfterBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonTitleBarLayoutBinding toolbar, TextView tvDone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvDone = tvDone;
  }

  public abstract void setVm(@Nullable PaymentAfterViewModel vm);

  @Nullable
  public PaymentAfterViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityPaymentAfterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_payment_after, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPaymentAfterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPaymentAfterBinding>inflateInternal(inflater, R.layout.activity_payment_after, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaymentAfterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_payment_after, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPaymentAfterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPaymentAfterBinding>inflateInternal(inflater, R.layout.activity_payment_after, null, false, component);
  }

  public static ActivityPaymentAfterBinding bind(@NonNull View view) {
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
  public static ActivityPaymentAfterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPaymentAfterBinding)bind(component, view, R.layout.activity_payment_after);
  }
}
