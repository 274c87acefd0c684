/*
 * Holds the fourteen identified views of the adapter_order_item layout, covering the order number,
 * copy action, package name, prices, times, coupon, payment method and action row, as final typed
 * fields. The root container is not one of them. The static factories inflate that layout or
 * attach to a view already inflated from it, always passing the layout id to ViewDataBinding. The
 * runtime then creates the concrete subclass, which supplies every field through the constructor.
 */
package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltetec.diskpanda.R;

/**
 * Abstract, so instances come only from the factories below or from the runtime.
 */
public abstract class AdapterOrderItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llPaymentTime;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvPackageName;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvPaymentMethods;

  @NonNull
  public final TextView tvPaymentTime;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSubmissionTime;

  /**
   * Assigns fourteen views in declaration order. The concrete subclass must cast each bindings
   * slot into the matching position, because a swap between two TextViews would compile and
   * silently mislabel them.
   */
  public AdapterOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMore, LinearLayout llAction, LinearLayout llCoupon, LinearLayout llPaymentTime,
      TextView tvContinue, TextView tvCopy, TextView tvCoupon, TextView tvOrderNumber,
      TextView tvPackageName, TextView tvPayPrice, TextView tvPaymentMethods,
      TextView tvPaymentTime, TextView tvPrice, TextView tvSubmissionTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMore = ivMore;
    this.llAction = llAction;
    this.llCoupon = llCoupon;
    this.llPaymentTime = llPaymentTime;
    this.tvContinue = tvContinue;
    this.tvCopy = tvCopy;
    this.tvCoupon = tvCoupon;
    this.tvOrderNumber = tvOrderNumber;
    this.tvPackageName = tvPackageName;
    this.tvPayPrice = tvPayPrice;
    this.tvPaymentMethods = tvPaymentMethods;
    this.tvPaymentTime = tvPaymentTime;
    this.tvPrice = tvPrice;
    this.tvSubmissionTime = tvSubmissionTime;
  }

  /**
   * Uses the default component. root supplies layout parameters, and attachToRoot decides whether
   * the row is added to it at once.
   */
  @NonNull
  public static AdapterOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the component straight through to inflateInternal together with adapter_order_item.
   */
  @Deprecated
  @NonNull
  public static AdapterOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterOrderItemBinding>inflateInternal(inflater, R.layout.adapter_order_item, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent or attachment, so the caller must insert the returned view.
   */
  @NonNull
  public static AdapterOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterOrderItemBinding>inflateInternal(inflater, R.layout.adapter_order_item, null, false, component);
  }

  /**
   * Works only on a view whose tree came from adapter_order_item.
   */
  public static AdapterOrderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the runtime mapping adapter_order_item to a subclass of this type.
   */
  @Deprecated
  public static AdapterOrderItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterOrderItemBinding)bind(component, view, R.layout.adapter_order_item);
  }
}
