/*
 * Wraps the dialog_multi_select layout, exposing its llEdit LinearLayout as a non-null field and
 * providing static factories for the binding. The overloads without a component use
 * DataBindingUtil's default component. They delegate to deprecated overloads that call
 * ViewDataBinding.bind or inflateInternal with this layout id and cast to this abstract type.
 */
package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltetec.diskpanda.R;

public abstract class DialogMultiSelectBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout llEdit;

  /**
   * The local field count is passed to ViewDataBinding, which sizes its observable-field tracking
   * from it.
   */
  public DialogMultiSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEdit = llEdit;
  }

  public static DialogMultiSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogMultiSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMultiSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from dialog_multi_select.
    return (DialogMultiSelectBinding)bind(component, view, R.layout.dialog_multi_select);
  }

  @Deprecated
  @NonNull
  public static DialogMultiSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new view is added to a non-null root. Otherwise root only
    // contributes layout parameters.
    return (DialogMultiSelectBinding)ViewDataBinding.<DialogMultiSelectBinding>inflateInternal(inflater, R.layout.dialog_multi_select, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMultiSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMultiSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, so adding getRoot() to a parent is the caller's job.
    return (DialogMultiSelectBinding)ViewDataBinding.<DialogMultiSelectBinding>inflateInternal(inflater, R.layout.dialog_multi_select, null, false, component);
  }
}
