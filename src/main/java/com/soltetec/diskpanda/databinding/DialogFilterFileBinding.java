/*
 * Wraps the dialog_filter_file layout, whose one named view is a RecyclerView kept in a public
 * final field. The inflate overloads create that layout and the bind overloads adopt an existing
 * tree. Both paths funnel to the library with the same layout id, and the shorter forms first fill
 * in the default component.
 */
package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltetec.diskpanda.R;

public abstract class DialogFilterFileBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The subclass passes the RecyclerView it found; the field is final, so the reference stays
   * fixed for the life of this binding.
   */
  public DialogFilterFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static DialogFilterFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFilterFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFilterFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFilterFileBinding>inflateInternal(inflater, R.layout.dialog_filter_file, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogFilterFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means no parent's layout parameters are applied to the
    // root at inflation time.
    return ViewDataBinding.<DialogFilterFileBinding>inflateInternal(inflater, R.layout.dialog_filter_file, null, false, component);
  }

  public static DialogFilterFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFilterFileBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFilterFileBinding)bind(component, view, R.layout.dialog_filter_file);
  }
}
