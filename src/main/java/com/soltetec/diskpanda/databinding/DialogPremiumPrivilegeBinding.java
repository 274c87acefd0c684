/*
 * Exposes the two ImageViews of the dialog_premium_privilege layout as typed final fields. Callers
 * obtain an instance through bind on an existing tree or through one of the inflate overloads.
 * Overloads without a component argument delegate using DataBindingUtil's default component. The
 * rest cast whatever ViewDataBinding's bind or inflateInternal returns for this layout id.
 */
package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltetec.diskpanda.R;

public abstract class DialogPremiumPrivilegeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Both views are stored in final fields marked non-null, so the layout is expected to contain
   * each of them.
   */
  public DialogPremiumPrivilegeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.ivClose = ivClose;
  }

  public static DialogPremiumPrivilegeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPremiumPrivilegeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPremiumPrivilegeBinding)bind(component, view, R.layout.dialog_premium_privilege);
  }

  @NonNull
  public static DialogPremiumPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPremiumPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPremiumPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When given, root only shapes layout parameters, unless attachToRoot is true, in which case
    // the inflated tree is also added to it.
    return (DialogPremiumPrivilegeBinding)inflateInternal(inflater, R.layout.dialog_premium_privilege, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogPremiumPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as passing a null root with attachToRoot false.
    return (DialogPremiumPrivilegeBinding)inflateInternal(inflater, R.layout.dialog_premium_privilege, null, false, component);
  }
}
