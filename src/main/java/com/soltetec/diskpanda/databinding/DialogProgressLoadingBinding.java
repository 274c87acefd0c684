/*
 * Gives typed access to the title and description TextViews of the dialog_progress_loading layout.
 * The static bind and inflate overloads are the only way to get an instance. Overloads without a
 * component argument substitute DataBindingUtil's default component. Every path passes this layout
 * id to ViewDataBinding and casts the returned concrete binding to this type.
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

public abstract class DialogProgressLoadingBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views are assigned once to final fields, so the binding holds the same TextView objects
   * for its whole life.
   */
  public DialogProgressLoadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvDesc, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  public static DialogProgressLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogProgressLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogProgressLoadingBinding)bind(component, view, R.layout.dialog_progress_loading);
  }

  @NonNull
  public static DialogProgressLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, going through the deprecated overload with the
    // default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogProgressLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogProgressLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only has an effect when root is non-null.
    return (DialogProgressLoadingBinding)inflateInternal(inflater, R.layout.dialog_progress_loading, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogProgressLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogProgressLoadingBinding)inflateInternal(inflater, R.layout.dialog_progress_loading, null, false, component);
  }
}
