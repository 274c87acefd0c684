/*
 * Gives typed access to the three views of the adapter_file_folder_item layout: an image, a
 * ConstraintLayout named item and a text view. The inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal, either under a parent or on its own. The bind overloads wrap a
 * view already inflated from it. Each overload without a component argument forwards with
 * DataBindingUtil.getDefaultComponent(), so all paths reach the library with the same layout id.
 */
package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltetec.diskpanda.R;

public abstract class AdapterFileFolderItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final TextView textView;

  /**
   * Parameters follow alphabetical field order, imageView, item, textView, not their order in the
   * layout; _localFieldCount is passed to the base class as the number of observed fields.
   */
  public AdapterFileFolderItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, ConstraintLayout item, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.item = item;
    this.textView = textView;
  }

  /**
   * With attachToRoot false and a non-null root, root only provides layout parameters, the usual
   * case for rows added by a list.
   */
  @NonNull
  public static AdapterFileFolderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit binding component; the other overloads pass the
   * default one here.
   */
  @NonNull
  @Deprecated
  public static AdapterFileFolderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterFileFolderItemBinding>inflateInternal(inflater, R.layout.adapter_file_folder_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root gets no parent layout parameters.
   */
  @NonNull
  public static AdapterFileFolderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterFileFolderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterFileFolderItemBinding>inflateInternal(inflater, R.layout.adapter_file_folder_item, null, false, component);
  }

  /**
   * The view must be the root inflated from adapter_file_folder_item; the result is cast to this
   * type.
   */
  public static AdapterFileFolderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterFileFolderItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterFileFolderItemBinding)bind(component, view, R.layout.adapter_file_folder_item);
  }
}
