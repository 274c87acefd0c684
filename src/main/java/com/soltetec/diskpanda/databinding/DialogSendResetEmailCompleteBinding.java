/*
 * Gives typed access to the two text views of the reset-email-complete dialog layout and creates
 * bindings for it. Each inflate overload without a component argument forwards to its deprecated
 * twin with DataBindingUtil's default component, and that twin inflates
 * R.layout.dialog_send_reset_email_complete through inflateInternal. bind wraps a view that
 * already holds that layout.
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

public abstract class DialogSendResetEmailCompleteBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvEmail;

  /**
   * A subclass supplies the views after mapping the layout; _localFieldCount is the number of
   * observable fields it tracks.
   */
  public DialogSendResetEmailCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvDone, TextView tvEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDone = tvDone;
    this.tvEmail = tvEmail;
  }

  @NonNull
  public static DialogSendResetEmailCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSendResetEmailCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false leaves the root detached, so the caller decides
    // where to add it.
    return ViewDataBinding.<DialogSendResetEmailCompleteBinding>inflateInternal(inflater, R.layout.dialog_send_reset_email_complete, null, false, component);
  }

  @NonNull
  public static DialogSendResetEmailCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSendResetEmailCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DialogSendResetEmailCompleteBinding>inflateInternal(inflater, R.layout.dialog_send_reset_email_complete, parent, attachToParent, component);
  }

  public static DialogSendResetEmailCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSendResetEmailCompleteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from dialog_send_reset_email_complete, the
    // layout id this lookup is keyed on.
    return (DialogSendResetEmailCompleteBinding)bind(component, view, R.layout.dialog_send_reset_email_complete);
  }
}
