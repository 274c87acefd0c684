/*
 * Holds direct references to the six views of the dialog_file_histroy_action layout, five
 * LinearLayout rows and one TextView, so callers reach them without lookups by id. The inflate
 * overloads build a new view tree from that layout, and the bind overloads attach to a tree that
 * already exists. Every overload ends in a single library call that carries the layout id, and the
 * short forms fill in the default binding component first.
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

public abstract class DialogFileHistroyActionBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llDownload;

  @NonNull
  public final LinearLayout llPreview;

  @NonNull
  public final LinearLayout llRestore;

  @NonNull
  public final LinearLayout llSaveAs;

  @NonNull
  public final TextView tvOffline;

  /**
   * Receives views a subclass has already located and keeps them in final fields; the local field
   * count goes to the superclass unchanged.
   */
  public DialogFileHistroyActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llDelete, LinearLayout llDownload, LinearLayout llPreview, LinearLayout llRestore,
      LinearLayout llSaveAs, TextView tvOffline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDelete = llDelete;
    this.llDownload = llDownload;
    this.llPreview = llPreview;
    this.llRestore = llRestore;
    this.llSaveAs = llSaveAs;
    this.tvOffline = tvOffline;
  }

  @NonNull
  public static DialogFileHistroyActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFileHistroyActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument form, which inflates with a null parent and attachToRoot
    // false, so the returned root has no parent until the caller places it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFileHistroyActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFileHistroyActionBinding>inflateInternal(inflater, R.layout.dialog_file_histroy_action, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogFileHistroyActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFileHistroyActionBinding>inflateInternal(inflater, R.layout.dialog_file_histroy_action, null, false, component);
  }

  public static DialogFileHistroyActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFileHistroyActionBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands this layout's id to the library bind so the returned object is the binding for this
    // layout, then narrows its type.
    return (DialogFileHistroyActionBinding)bind(component, view, R.layout.dialog_file_histroy_action);
  }
}
