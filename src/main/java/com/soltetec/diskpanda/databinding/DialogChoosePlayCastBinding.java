/*
 * Provides typed creation for the dialog_choose_play_cast layout, which exposes no view fields, so
 * the binding keeps only the root view held by the base class. The short overloads add
 * DataBindingUtil's default component. The deprecated ones call inflateInternal or bind with this
 * layout's id.
 */
package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltetec.diskpanda.R;

public abstract class DialogChoosePlayCastBinding extends ViewDataBinding {
  /**
   * With no views to store, the constructor only forwards the component, root and local field
   * count.
   */
  public DialogChoosePlayCastBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogChoosePlayCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChoosePlayCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters; when true, the inflated tree
    // is added to it.
    return ViewDataBinding.<DialogChoosePlayCastBinding>inflateInternal(inflater, R.layout.dialog_choose_play_cast, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChoosePlayCastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChoosePlayCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the root carries no container layout parameters until the
    // caller attaches it.
    return ViewDataBinding.<DialogChoosePlayCastBinding>inflateInternal(inflater, R.layout.dialog_choose_play_cast, null, false, component);
  }

  public static DialogChoosePlayCastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChoosePlayCastBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from dialog_choose_play_cast, because the library resolves the binding by
    // that layout id.
    return (DialogChoosePlayCastBinding)bind(component, view, R.layout.dialog_choose_play_cast);
  }
}
