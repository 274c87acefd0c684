/*
 * Presents the views of the adapter_book_source_item layout as three final fields: ivSelect,
 * tvName and tvTime. The inflate methods create the tree through ViewDataBinding.inflateInternal,
 * and the bind methods wrap a tree that is already inflated. The subclass returned by either fills
 * the fields in its constructor. Calls without a component use DataBindingUtil's default.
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

public abstract class AdapterBookSourceItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * No field holds the root view; it is reached through getRoot from the base class.
   */
  public AdapterBookSourceItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivSelect, TextView tvName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelect = ivSelect;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @NonNull
  public static AdapterBookSourceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterBookSourceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree under root; false only borrows root's layout parameters.
    return ViewDataBinding.<AdapterBookSourceItemBinding>inflateInternal(inflater, R.layout.adapter_book_source_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterBookSourceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterBookSourceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the tree unattached and without container layout parameters.
    return ViewDataBinding.<AdapterBookSourceItemBinding>inflateInternal(inflater, R.layout.adapter_book_source_item, null, false, component);
  }

  public static AdapterBookSourceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterBookSourceItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of adapter_book_source_item, since this layout id
    // chooses the binding class.
    return (AdapterBookSourceItemBinding)bind(component, view, R.layout.adapter_book_source_item);
  }
}
