/*
 * Binds the views of R.layout.dialog_account_manager (a back image, a RecyclerView and an edit
 * text view) to typed fields, by inflating the layout or by wrapping a view tree already inflated
 * from it. Each overload without a component resolves DataBindingUtil.getDefaultComponent() and
 * delegates to the overload that takes one. All paths end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.soltetec.diskpanda.R;

public abstract class DialogAccountManagerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  /**
   * Exposed without an adapter or layout manager; whatever uses this binding has to set those
   * before the list shows items.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvEdit;

  /**
   * Passes the component, root and observed-field count to ViewDataBinding first, then stores the
   * three views, which are final.
   */
  public DialogAccountManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RecyclerView recyclerView, TextView tvEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.tvEdit = tvEdit;
  }

  @NonNull
  public static DialogAccountManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAccountManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAccountManagerBinding>inflateInternal(inflater, R.layout.dialog_account_manager, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAccountManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAccountManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false returns the tree detached, and the root's parent
    // layout params are ignored.
    return ViewDataBinding.<DialogAccountManagerBinding>inflateInternal(inflater, R.layout.dialog_account_manager, null, false, component);
  }

  public static DialogAccountManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAccountManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing tree from this layout; the cast throws ClassCastException if the binding
    // found is of another type.
    return (DialogAccountManagerBinding)bind(component, view, R.layout.dialog_account_manager);
  }
}
