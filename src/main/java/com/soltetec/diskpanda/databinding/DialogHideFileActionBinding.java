/*
 * Keeps the four views of the dialog_hide_file_action layout, three LinearLayout rows and a
 * TextView, in public final fields. The inflate overloads create that layout and the bind
 * overloads wrap a tree already inflated from it. Each path ends in one library call carrying
 * R.layout.dialog_hide_file_action, and the overloads without a component argument first look up
 * DataBindingUtil's default component.
 */
package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltetec.diskpanda.R;

public abstract class DialogHideFileActionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCancelHide;

  @NonNull
  public final LinearLayout llHideFile;

  @NonNull
  public final LinearLayout llTempShow;

  @NonNull
  public final TextView tvOffline;

  /**
   * Takes the views a subclass located and keeps them; the parameter list fixes their order, so a
   * subclass that swaps two LinearLayout arguments still compiles.
   */
  public DialogHideFileActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llCancelHide, LinearLayout llHideFile, LinearLayout llTempShow,
      TextView tvOffline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCancelHide = llCancelHide;
    this.llHideFile = llHideFile;
    this.llTempShow = llTempShow;
    this.tvOffline = tvOffline;
  }

  @NonNull
  public static DialogHideFileActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogHideFileActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHideFileActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding that inflateInternal builds for this layout id; when attachToRoot is
    // true, the new views are added under root.
    return ViewDataBinding.<DialogHideFileActionBinding>inflateInternal(inflater, R.layout.dialog_hide_file_action, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogHideFileActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogHideFileActionBinding>inflateInternal(inflater, R.layout.dialog_hide_file_action, null, false, component);
  }

  public static DialogHideFileActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHideFileActionBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogHideFileActionBinding)bind(component, view, R.layout.dialog_hide_file_action);
  }
}
