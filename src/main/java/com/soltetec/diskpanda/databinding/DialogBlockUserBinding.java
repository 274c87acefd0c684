/*
 * Holds typed references to the three text views of the block-user dialog layout and offers ways
 * to inflate that layout or to attach to a view already inflated from it. Each inflate overload
 * ends in inflateInternal with R.layout.dialog_block_user, and each bind overload ends in
 * ViewDataBinding.bind with that same id. The overloads without a component use DataBindingUtil's
 * default component.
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

public abstract class DialogBlockUserBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBlock;

  @NonNull
  public final TextView tvBlockDesc;

  @NonNull
  public final TextView tvCancel;

  /**
   * A concrete subclass supplies views it has already located; _localFieldCount is the number of
   * observed fields handed on to ViewDataBinding.
   */
  public DialogBlockUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBlock, TextView tvBlockDesc, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBlock = tvBlock;
    this.tvBlockDesc = tvBlockDesc;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static DialogBlockUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBlockUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that takes no layout params
    // from any parent.
    return ViewDataBinding.<DialogBlockUserBinding>inflateInternal(inflater, R.layout.dialog_block_user, null, false, component);
  }

  @NonNull
  public static DialogBlockUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBlockUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root as well as bound.
    return ViewDataBinding.<DialogBlockUserBinding>inflateInternal(inflater, R.layout.dialog_block_user, root, attachToRoot, component);
  }

  public static DialogBlockUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBlockUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding mapper which binding to build for the view; the result is
    // cast to this type.
    return (DialogBlockUserBinding)bind(component, view, R.layout.dialog_block_user);
  }
}
