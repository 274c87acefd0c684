/*
 * Declares the ivTop, tvCancel and tvConfirm views of the dialog_notification_permission layout as
 * non-null fields, with static bind and inflate factories for that layout. Short overloads supply
 * DataBindingUtil's default component and forward to the deprecated overloads, which call
 * ViewDataBinding.bind or inflateInternal and cast. The two concrete subclasses below extend this
 * type and look up the three views themselves, passing them to this constructor.
 */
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

import com.soltetec.diskpanda.R;

public abstract class DialogNotificationPermissionBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * The parameter order is ivTop, tvCancel, then tvConfirm. Subclasses must match this order even
   * when their own view indexes list tvConfirm before tvCancel.
   */
  public DialogNotificationPermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivTop, TextView tvCancel, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTop = ivTop;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  public static DialogNotificationPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNotificationPermissionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes a view inflated from dialog_notification_permission, since that layout id
    // selects the binding type.
    return (DialogNotificationPermissionBinding)bind(component, view, R.layout.dialog_notification_permission);
  }

  @Deprecated
  @NonNull
  public static DialogNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true with a non-null root adds the inflated view to root. Otherwise root is
    // only used for layout parameters.
    return (DialogNotificationPermissionBinding)ViewDataBinding.<DialogNotificationPermissionBinding>inflateInternal(inflater, R.layout.dialog_notification_permission, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller must add getRoot() to a parent.
    return (DialogNotificationPermissionBinding)ViewDataBinding.<DialogNotificationPermissionBinding>inflateInternal(inflater, R.layout.dialog_notification_permission, null, false, component);
  }
}
