/*
 * Exposes the six views of the dialog_file_select layout, a FrameLayout container, an ImageView
 * and four TextViews, as public final fields. The short inflate overloads lead to the
 * four-argument form, which calls the library with R.layout.dialog_file_select. Binding an
 * existing tree follows the same route through bind. Only the overloads without a component
 * argument are not marked deprecated.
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

public abstract class DialogFileSelectBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvPath;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order must match the order in which a subclass passes the located views; swapping
   * two TextView arguments still compiles but wires the wrong views.
   */
  public DialogFileSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer, ImageView ivBack, TextView tvPath, TextView tvSave,
      TextView tvSelectAll, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.ivBack = ivBack;
    this.tvPath = tvPath;
    this.tvSave = tvSave;
    this.tvSelectAll = tvSelectAll;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogFileSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers that set no component get the same
    // path as the deprecated overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFileSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFileSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFileSelectBinding>inflateInternal(inflater, R.layout.dialog_file_select, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogFileSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFileSelectBinding>inflateInternal(inflater, R.layout.dialog_file_select, null, false, component);
  }

  public static DialogFileSelectBinding bind(@NonNull View view) {
    // Delegates with the default component; the layout id used is dialog_file_select, whichever
    // view is passed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFileSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFileSelectBinding)bind(component, view, R.layout.dialog_file_select);
  }
}
