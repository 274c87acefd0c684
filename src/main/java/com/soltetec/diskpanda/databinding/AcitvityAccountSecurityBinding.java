/*
 * Base data-binding type for the acitvity_account_security layout. It exposes the layout's views
 * that have ids as final fields, and toolBar holds the binding of the included common title bar
 * layout. Each static inflate and bind overload ends in ViewDataBinding, passing this layout's
 * resource id; the overloads without a component argument fill in DataBindingUtil's default
 * component. The concrete binding that the library returns is cast to this type.
 */
package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltetec.diskpanda.R;

public abstract class AcitvityAccountSecurityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clChangePsw;

  @NonNull
  public final ConstraintLayout clDeleteAccount;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final CommonTitleBarLayoutBinding toolBar;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. The view arguments are
   * already located in the inflated tree by the subclass, which maps them from the layout.
   */
  public AcitvityAccountSecurityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clChangePsw, ConstraintLayout clDeleteAccount, ImageView imageView,
      TextView textView, TextView textView2, CommonTitleBarLayoutBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clChangePsw = clChangePsw;
    this.clDeleteAccount = clDeleteAccount;
    this.imageView = imageView;
    this.textView = textView;
    this.textView2 = textView2;
    this.toolBar = toolBar;
  }

  /**
   * When root is given, it supplies layout parameters for the inflated view, and with attachToRoot
   * set to true it also becomes the view's parent.
   */
  @NonNull
  public static AcitvityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AcitvityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, which is the same as the deprecated overload that is called with
    // a null root and attachToRoot set to false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcitvityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (AcitvityAccountSecurityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.acitvity_account_security, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static AcitvityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (AcitvityAccountSecurityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.acitvity_account_security, null, false, _bindingComponent);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static AcitvityAccountSecurityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcitvityAccountSecurityBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast holds only if the view came from acitvity_account_security, since the layout id
    // selects which binding class is created.
    return (AcitvityAccountSecurityBinding)bind(_bindingComponent, view, R.layout.acitvity_account_security);
  }
}
