/*
 * Holds typed references to the views of R.layout.activity_feb_coin and to its included title bar
 * binding, with static factories that inflate or bind that layout. Every factory funnels into
 * ViewDataBinding.inflateInternal or bind with that layout id and casts the result to this type.
 * The overloads that take no component pass DataBindingUtil's default component.
 */
package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltetec.diskpanda.R;

public abstract class ActivityFebCoinBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final CommonTitleBarLayoutBinding titleBar;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvCharge;

  @NonNull
  public final TextView tvCoin;

  /**
   * The fields are filled once here by the subclass constructor, which decides which slot of the
   * mapped bindings array each view comes from.
   */
  public ActivityFebCoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer, ImageView imageView, TextView textView,
      CommonTitleBarLayoutBinding titleBar, TextView tvAll, TextView tvCharge, TextView tvCoin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.imageView = imageView;
    this.textView = textView;
    this.titleBar = titleBar;
    this.tvAll = tvAll;
    this.tvCharge = tvCharge;
    this.tvCoin = tvCoin;
  }

  @NonNull
  public static ActivityFebCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFebCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityFebCoinBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_feb_coin, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFebCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller has to add the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFebCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityFebCoinBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_feb_coin, null, false, component);
  }

  public static ActivityFebCoinBinding bind(@NonNull View view) {
    // Binds a view tree that already exists instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFebCoinBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view by this layout id and narrows it to this type.
    return (ActivityFebCoinBinding)bind(component, view, R.layout.activity_feb_coin);
  }
}
