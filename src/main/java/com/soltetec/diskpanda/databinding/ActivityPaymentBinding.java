/*
 * Declares the binding for the activity_payment layout: public final references to its views and
 * included title bar, a @Bindable view model slot, and static factories that inflate or bind that
 * layout. Every inflate overload ends in inflateInternal with R.layout.activity_payment, and both
 * bind overloads end in bind with that same layout id. The overloads without a component argument
 * use DataBindingUtil.getDefaultComponent(). setVm is left abstract for a subclass, while getVm
 * only returns the stored field.
 */
package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltetec.diskpanda.R;
import com.soltetec.diskpanda.view.activity.payment.PaymentViewModel;
import com.soltetec.diskpanda.view.widget.UserAvatarView;

public abstract class ActivityPaymentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flName;

  @NonNull
  public final LinearLayout llAutoRenew;

  @NonNull
  public final RadioButton rbFamily;

  @NonNull
  public final RadioButton rbSingle;

  @NonNull
  public final RadioGroup rgPackageType;

  @NonNull
  public final RecyclerView rvDesc;

  @NonNull
  public final RecyclerView rvPackage;

  @NonNull
  public final CommonTitleBarLayoutBinding toolBar;

  @NonNull
  public final TextView tvExpireDate;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvViewAll;

  @NonNull
  public final UserAvatarView userAvatar;

  /**
   * Holds null until a setVm implementation stores a value; getVm returns it as is.
   */
  @Bindable
  protected PaymentViewModel mVm;

  /**
   * _localFieldCount is the number of observable ids the subclass tracks. The views are stored
   * exactly as passed, so the caller must supply them in this parameter order.
   */
  public ActivityPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flName, LinearLayout llAutoRenew, RadioButton rbFamily, RadioButton rbSingle,
      RadioGroup rgPackageType, RecyclerView rvDesc, RecyclerView rvPackage,
      CommonTitleBarLayoutBinding toolBar, TextView tvExpireDate, TextView tvPrivacy,
      TextView tvTotalMoney, TextView tvViewAll, UserAvatarView userAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flName = flName;
    this.llAutoRenew = llAutoRenew;
    this.rbFamily = rbFamily;
    this.rbSingle = rbSingle;
    this.rgPackageType = rgPackageType;
    this.rvDesc = rvDesc;
    this.rvPackage = rvPackage;
    this.toolBar = toolBar;
    this.tvExpireDate = tvExpireDate;
    this.tvPrivacy = tvPrivacy;
    this.tvTotalMoney = tvTotalMoney;
    this.tvViewAll = tvViewAll;
    this.userAvatar = userAvatar;
  }

  public abstract void setVm(@Nullable PaymentViewModel vm);

  @Nullable
  public PaymentViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is detached and gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with a null root, false must be
    // used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through untyped to inflateInternal, together with the fixed layout
    // id.
    return ViewDataBinding.<ActivityPaymentBinding>inflateInternal(inflater, R.layout.activity_payment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPaymentBinding>inflateInternal(inflater, R.layout.activity_payment, null, false, component);
  }

  public static ActivityPaymentBinding bind(@NonNull View view) {
    // view is expected to be the root of an inflated activity_payment layout, since that layout id
    // selects the binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPaymentBinding)bind(component, view, R.layout.activity_payment);
  }
}
