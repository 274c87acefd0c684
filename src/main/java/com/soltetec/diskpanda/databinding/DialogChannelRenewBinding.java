/*
 * Exposes the seven text views of the channel renewal dialog layout as final fields. Instances
 * come from inflate overloads that reach inflateInternal with R.layout.dialog_channel_renew, or
 * from bind overloads that wrap an existing view of that layout. The shorter overloads forward to
 * the deprecated ones, passing DataBindingUtil's default component.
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

import com.soltetec.diskpanda.R;

public abstract class DialogChannelRenewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvPackage;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvRenew;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  /**
   * The seven views are assigned once here and never change, so callers may keep any field for the
   * life of the binding.
   */
  public DialogChannelRenewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBalance, TextView tvJoin, TextView tvPackage, TextView tvRecharge, TextView tvRenew,
      TextView tvTitle, TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBalance = tvBalance;
    this.tvJoin = tvJoin;
    this.tvPackage = tvPackage;
    this.tvRecharge = tvRecharge;
    this.tvRenew = tvRenew;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
  }

  @NonNull
  public static DialogChannelRenewBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component; the deprecated overload then inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChannelRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root keeps no parent layout params until the caller adds it to a
    // container.
    return ViewDataBinding.<DialogChannelRenewBinding>inflateInternal(inflater, R.layout.dialog_channel_renew, null, false, component);
  }

  @NonNull
  public static DialogChannelRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Lets a caller supply a parent for layout params, and optionally attach, while still using
    // the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChannelRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths meet here or at the no-parent form; both pass the channel renewal layout
    // id, so the concrete class is chosen from that layout.
    return ViewDataBinding.<DialogChannelRenewBinding>inflateInternal(inflater, R.layout.dialog_channel_renew, root, attachToRoot, component);
  }

  public static DialogChannelRenewBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated, instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChannelRenewBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the mapper's binding for this layout is not a
    // DialogChannelRenewBinding.
    return (DialogChannelRenewBinding)bind(component, view, R.layout.dialog_channel_renew);
  }
}
